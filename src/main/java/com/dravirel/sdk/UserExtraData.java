/*
 * Mutable role record the game hands to UserAdapter.submitExtraData; every field starts at 0, 0.0
 * or null.
 */
package com.dravirel.sdk;

/** The role the game reports; dataType tells when (33 and 34: entering the game). */
public class UserExtraData {
	/**
	 * serverID is an int here, while PayParams carries the server id as a String; an unset
	 * moneyNum reaches the channel as 0.
	 */
	private int dataType, serverID, moneyNum;
	/**
	 * The tests expect setPower(99) to reach the channel's log as 99, a whole number.
	 */
	private double power;
	/**
	 * roleLevel is a String, unlike the int in PayParams; the tests expect career to arrive as the
	 * channel's role type.
	 */
	private String serverName, roleID, roleName, roleLevel, career, roleVip;

	public int getDataType() { return dataType; }
	public void setDataType(int dataType) { this.dataType = dataType; }
	public int getServerID() { return serverID; }
	public void setServerID(int serverID) { this.serverID = serverID; }
	public int getMoneyNum() { return moneyNum; }
	public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
	public double getPower() { return power; }
	public void setPower(double power) { this.power = power; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public String getRoleID() { return roleID; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getRoleLevel() { return roleLevel; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public String getCareer() { return career; }
	public void setCareer(String career) { this.career = career; }
	public String getRoleVip() { return roleVip; }
	public void setRoleVip(String roleVip) { this.roleVip = roleVip; }
}
