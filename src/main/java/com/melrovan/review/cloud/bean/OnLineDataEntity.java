/*
 * Bmob record with two boxed integer flags: isBome selects between the two backends noted beside
 * it, and isMuchMoney is a second flag. Both are null until set.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

public class OnLineDataEntity extends  BmobObject{
	
	private Integer isBome;//阿里是0,bmob是1
	private Integer isMuchMoney;
	
	public Integer getIsBome() {
		return isBome;
	}
	public void setIsBome(Integer isBome) {
		this.isBome = isBome;
	}
	public Integer getIsMuchMoney() {
		return isMuchMoney;
	}
	public void setIsMuchMoney(Integer isMuchMoney) {
		this.isMuchMoney = isMuchMoney;
	}
	
}
