/*
 * Bmob record linking a MyUserServer account to a device id, with a usage flag and a use counter.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

public class Table2432 extends BmobObject{
	private MyUserServer myUserServer;
	/**
	 * Primitive fields default to false and 0, unlike the boxed fields in the other records, so an
	 * unset value cannot be told apart from a real false or 0.
	 */
	private boolean isUse;
	private int useTimes;
	private String devicesId;//设备的MACID
	
	public String getDevicesId() {
		return devicesId;
	}
	public void setDevicesId(String devicesId) {
		this.devicesId = devicesId;
	}
	public MyUserServer getMyUserServer() {
		return myUserServer;
	}
	public void setMyUserServer(MyUserServer myUserServer) {
		this.myUserServer = myUserServer;
	}
	/**
	 * The getter and setter drop the "is" prefix of the field name.
	 */
	public boolean isUse() {
		return isUse;
	}
	public void setUse(boolean isUse) {
		this.isUse = isUse;
	}
	public int getUseTimes() {
		return useTimes;
	}
	public void setUseTimes(int useTimes) {
		this.useTimes = useTimes;
	}
	
}
