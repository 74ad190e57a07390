/*
 * Same Bmob user extension as MyUserServer with the same serial id, but without the creation and
 * update strings, the user id and the password field. Every added field is a plain getter/setter
 * pair.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobUser;

public class MyUserServerOrigin extends BmobUser{

	/**
	 * Matches MyUserServer's value. Altering it breaks deserialization of instances serialized
	 * before the change.
	 */
	private static final long serialVersionUID = 155L;
	private Integer userDeviceType;//用户注册移动设备类型
	private Integer userType;
	private String dataUrl;//bmob和阿里的数据文件url
	/**
	 * Boxed Double and Long fields start as null, so unboxing an unset counter or time throws
	 * NullPointerException.
	 */
	private Double flowCount;//物理流量
	private Double allFlowCount;//云服务流量
	private Long reSetFlowTime;//重置流量的时间点
	private Long endTime;//最后一次打开数据文件的时间
	private String curVersion;//当前版本
	private String imageUrl;//默认头像
	
	private String userModel;//设备型号

	public Integer getUserDeviceType() {
		return userDeviceType;
	}

	public void setUserDeviceType(Integer userDeviceType) {
		this.userDeviceType = userDeviceType;
	}

	public Double getAllFlowCount() {
		return allFlowCount;
	}

	public void setAllFlowCount(Double allFlowCount) {
		this.allFlowCount = allFlowCount;
	}

	public String getDataUrl() {
		return dataUrl;
	}
	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Long getReSetFlowTime() {
		return reSetFlowTime;
	}

	public void setReSetFlowTime(Long reSetFlowTime) {
		this.reSetFlowTime = reSetFlowTime;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Double getFlowCount() {
		return flowCount;
	}

	public void setFlowCount(Double flowCount) {
		this.flowCount = flowCount;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public String getCurVersion() {
		return curVersion;
	}

	public void setCurVersion(String curVersion) {
		this.curVersion = curVersion;
	}
	public String getUserModel() {
		return userModel;
	}

	public void setUserModel(String userModel) {
		this.userModel = userModel;
	}

	/**
	 * Returns the constant 155L whatever instance exists.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
