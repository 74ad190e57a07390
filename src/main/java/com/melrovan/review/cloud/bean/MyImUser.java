/*
 * Bmob record for a user's profile and study figures: nickname, avatar URL, email, the owning
 * MyUserServer account, the number of items to review, a completion percentage and a card count.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

public class MyImUser extends BmobObject {

	private String nike;
	private String headImageUrl;
	private String email;
	/**
	 * Reference to the account this profile belongs to.
	 */
	private MyUserServer author;
	/**
	 * The counters are boxed Integers, so an unset value is null, and unboxing it into an int
	 * throws NullPointerException.
	 */
	private Integer reviewTime;//需要复习的条目
	private Integer completePercent; //完成百分比
	private Integer noteCount;//卡片总数
	
	public String getNike() {
		return nike;
	}
	public void setNike(String nike) {
		this.nike = nike;
	}
	public String getHeadImageUrl() {
		return headImageUrl;
	}
	public void setHeadImageUrl(String headImageUrl) {
		this.headImageUrl = headImageUrl;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public MyUserServer getAuthor() {
		return author;
	}
	public void setAuthor(MyUserServer author) {
		this.author = author;
	}
	public Integer getReviewTime() {
		return reviewTime;
	}
	public void setReviewTime(Integer reviewTime) {
		this.reviewTime = reviewTime;
	}
	public Integer getCompletePercent() {
		return completePercent;
	}
	public void setCompletePercent(Integer completePercent) {
		this.completePercent = completePercent;
	}
	public Integer getNoteCount() {
		return noteCount;
	}
	public void setNoteCount(Integer noteCount) {
		this.noteCount = noteCount;
	}

	
	
}
