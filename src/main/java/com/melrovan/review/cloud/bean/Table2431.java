/*
 * Bmob cloud record of one purchase, stored through the BmobObject mapping of its fields. Every
 * number is an Integer object, so an unset price, isFailed or userUsedType reads as null rather
 * than 0. author refers to the buying MyUserServer user.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

/**
 * Record of one purchase: who bought, at which price, on which device, and whether the account
 * upgrade after it had failed (1) or not (0).
 */
public class Table2431 extends BmobObject {

	private MyUserServer author;
	private String email;
	private Integer price;
	private Integer isFailed;
	private Integer userUsedType;
	private String deviceLogo;
	private String deviceName;

	public MyUserServer getAuthor() {
		return author;
	}
	public void setAuthor(MyUserServer author) {
		this.author = author;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public Integer getPrice() {
		return price;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public Integer getIsFailed() {
		return isFailed;
	}
	public void setIsFailed(Integer isFailed) {
		this.isFailed = isFailed;
	}
	public Integer getUserUsedType() {
		return userUsedType;
	}
	public void setUserUsedType(Integer userUsedType) {
		this.userUsedType = userUsedType;
	}
	public String getDeviceLogo() {
		return deviceLogo;
	}
	public void setDeviceLogo(String deviceLogo) {
		this.deviceLogo = deviceLogo;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
}
