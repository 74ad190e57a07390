package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

/**
 * Per-user statistics record. Primitive fields default to 0, so an unset value cannot be told
 * apart from a real 0.
 */
public class Table2429 extends BmobObject{
	private int uNoteUrl;//云数据库连接个数
	private int userPayType;//支付方式
	private int userUseType;//使用方式
	private int userHistory;//使用历史(天)
	/**
	 * Float completion value, stored separately from the uComplete count.
	 */
	private float uCompleteP;//用户完成度
	/**
	 * Per the comment, uComplete is the completed count taken before the log was added.
	 */
	private int uComplete;//完成的数量   添加的日志前-完成的数目
	private int userCreate;//创建的数目
	private int uAttacthC;
	private int uNoteImageC;//图片附件个数
	private int uNoteFile;//文件附件个数
	private int uNoteText;//文字附件个数
	public int getuNoteUrl() {
		return uNoteUrl;
	}
	public void setuNoteUrl(int uNoteUrl) {
		this.uNoteUrl = uNoteUrl;
	}

	/**
	 * @return the userPayType
	 */
	public int getUserPayType() {
		return userPayType;
	}
	/**
	 * @param userPayType the userPayType to set
	 */
	public void setUserPayType(int userPayType) {
		this.userPayType = userPayType;
	}
	/**
	 * @return the userUseType
	 */
	public int getUserUseType() {
		return userUseType;
	}
	/**
	 * @param userUseType the userUseType to set
	 */
	public void setUserUseType(int userUseType) {
		this.userUseType = userUseType;
	}
	/**
	 * @return the userHistory
	 */
	public int getUserHistory() {
		return userHistory;
	}
	/**
	 * @param userHistory the userHistory to set
	 */
	public void setUserHistory(int userHistory) {
		this.userHistory = userHistory;
	}
	
	
	/**
	 * Accessor names use a lowercase prefix after get/set, matching the field names.
	 */
	public float getuCompleteP() {
		return uCompleteP;
	}
	public void setuCompleteP(float uCompleteP) {
		this.uCompleteP = uCompleteP;
	}
	public int getuComplete() {
		return uComplete;
	}
	public void setuComplete(int uComplete) {
		this.uComplete = uComplete;
	}
	/**
	 * @return the userCreate
	 */
	public int getUserCreate() {
		return userCreate;
	}
	/**
	 * @param userCreate the userCreate to set
	 */
	public void setUserCreate(int userCreate) {
		this.userCreate = userCreate;
	}
	public int getuAttacthC() {
		return uAttacthC;
	}
	public void setuAttacthC(int uAttacthC) {
		this.uAttacthC = uAttacthC;
	}
	public int getuNoteImageC() {
		return uNoteImageC;
	}
	public void setuNoteImageC(int uNoteImageC) {
		this.uNoteImageC = uNoteImageC;
	}
	public int getuNoteFile() {
		return uNoteFile;
	}
	public void setuNoteFile(int uNoteFile) {
		this.uNoteFile = uNoteFile;
	}
	public int getuNoteText() {
		return uNoteText;
	}
	public void setuNoteText(int uNoteText) {
		this.uNoteText = uNoteText;
	}
	
}
