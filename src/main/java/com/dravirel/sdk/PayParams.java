/*
 * Plain mutable holder for one purchase, filled by the game and passed to IPay.pay or, through
 * SySdk.order, to the help plug-in. Nothing here checks values, so unset strings stay null and
 * unset numbers stay 0.
 */
package com.dravirel.sdk;

/** What the game pays for. */
public class PayParams {
	/**
	 * The tests expect a price of 0 or a null productId to stop pay before any charge view opens,
	 * and a price of 6 to show as amount 6.
	 */
	private int price;
	/**
	 * An int here, while UserExtraData carries the role level as a String.
	 */
	private int roleLevel;
	private String productId, productName, productDesc, roleId, roleName, serverId, serverName, vip, extension, extraParam;

	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public int getRoleLevel() { return roleLevel; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
	public String getProductId() { return productId; }
	public void setProductId(String productId) { this.productId = productId; }
	public String getProductName() { return productName; }
	public void setProductName(String productName) { this.productName = productName; }
	public String getProductDesc() { return productDesc; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getVip() { return vip; }
	public void setVip(String vip) { this.vip = vip; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
	public String getExtraParam() { return extraParam; }
	public void setExtraParam(String extraParam) { this.extraParam = extraParam; }
}
