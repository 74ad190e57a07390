/*
 * Extends the Bmob SDK's user class with account fields for the app. These cover creation and
 * update times held as strings, a server-side user id, device type and model, a user type and a
 * password field. They also cover the data-file URL, two flow counters with a reset time, the time
 * the data file was last opened, the current version and a default avatar URL. Each added field is
 * a plain getter/setter pair with no checks, so callers own any validation.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobUser;

public class MyUserServer extends BmobUser {

	/**
	 * Serial id fixed at 155L, the same value as in MyUserServerOrigin. Changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 155L;

	/**
	 * These string timestamps are separate fields from the createdAt and updatedAt that BmobObject
	 * keeps itself.
	 */
	private String userCreatedAt;// 用户注册时间
	private String userUpdatedAt;// 数据最后更新时间
	private String userID;// 用户在本服务器的id
	private Integer userDeviceType;// 用户注册移动设备类型
	private Integer userType;
	private String userPwd;
	private String dataUrl;// bmob和阿里的数据文件url
	/**
	 * The flow counters are boxed Doubles and the times below are boxed Longs, so each reads as
	 * null until set. Arithmetic on an unset value throws NullPointerException when it is unboxed.
	 */
	private Double flowCount;// 物理流量
	private Double allFlowCount;// 云服务流量
	private Long reSetFlowTime;// 重置流量的时间点
	private Long endTime;// 最后一次打开数据文件的时间
	private String curVersion;// 当前版本
	private String imageUrl;// 默认头像

	private String userModel;// 设备型号
	
	
	public String getUserCreatedAt() {
		return userCreatedAt;
	}

	public void setUserCreatedAt(String userCreatedAt) {
		this.userCreatedAt = userCreatedAt;
	}

	public String getUserUpdatedAt() {
		return userUpdatedAt;
	}

	public void setUserUpdatedAt(String userUpdatedAt) {
		this.userUpdatedAt = userUpdatedAt;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public Integer getUserDeviceType() {
		return userDeviceType;
	}

	public void setUserDeviceType(Integer userDeviceType) {
		this.userDeviceType = userDeviceType;
	}

	public String getUserPwd() {
		return userPwd;
	}

	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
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
	 * Static accessor for the fixed serial id. It returns the same constant for every instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
