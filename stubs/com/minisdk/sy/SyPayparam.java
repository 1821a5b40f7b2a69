// Stand-in for the SY back end's client.
package com.minisdk.sy;

public class SyPayparam {
	public String accname, extraInfo, level, money, notifyUrl, productId, productName, roleId, roleName, serverId,
			serverName, cpId, vip, extraParam;

	public void setAccname(String accname) { this.accname = accname; }
	public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
	public void setLevel(String level) { this.level = level; }
	public void setMoney(String money) { this.money = money; }
	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setCpId(String cpId) { this.cpId = cpId; }
	public void setVip(String vip) { this.vip = vip; }
	public void setExtraParam(String extraParam) { this.extraParam = extraParam; }
}
