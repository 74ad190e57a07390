/*
 * Holds one row of the review list, either a type header or a review-note entry, as HomeDataHelper
 * builds them. The constructors set type, name, review-note id and two times, and the longer forms
 * also set noteId. The remaining fields are reached only through setters. getTimeId and
 * getReviewNoteId read the same field.
 */
package com.melrovan.review.fragment.helper;

import de.greenrobot.daoreview.ReviewNote;

public class ReviewData {

	private int type;// 0表示是类型,1表示是复习备注

	private String typeID;
	
	private String showName;// 显示名字

	/**
	 * Shared by the ReviewNoteId and TimeId accessor pairs; constructors fill it from their timeId
	 * argument.
	 */
	private String reviewNoteId;

	public int getWithSecond() {
		return withSecond;
	}

	public void setWithSecond(int withSecond) {
		this.withSecond = withSecond;
	}

	public long getSortTime() {
		return sortTime;
	}

	public void setSortTime(long sortTime) {
		this.sortTime = sortTime;
	}

	/**
	 * Along with withSecond and reiewRealTime, set only through setters; no constructor touches
	 * them.
	 */
	private long sortTime;
	
	private int withSecond;
	
	/**
	 * As HomeDataHelper builds it, the milliseconds left until the note's time, 0 once that time
	 * has passed, and -1 on header rows.
	 */
	private long noteTime;
	/**
	 * As HomeDataHelper builds it, the note's own time, and -1 on header rows.
	 */
	private long judgeTime;// 判断时间
	
	private String noteId;
	private long reiewRealTime;//实际完成时间

	public ReviewData() {

	}

	public long getReiewRealTime() {
		return reiewRealTime;
	}

	public void setReiewRealTime(long reiewRealTime) {
		this.reiewRealTime = reiewRealTime;
	}

	public String getReviewNoteId() {
		return reviewNoteId;
	}

	public void setReviewNoteId(String reviewNoteId) {
		this.reviewNoteId = reviewNoteId;
	}

	public String getNoteId() {
		return noteId;
	}

	public void setNoteId(String noteId) {
		this.noteId = noteId;
	}

	public ReviewData(int type, String reviewName, String timeId,long noteTime,long judgeTime,String noteId) {
		this.type = type;
		this.showName = reviewName;
		this.reviewNoteId = timeId;
		this.noteTime = noteTime;
		this.judgeTime = judgeTime;
		this.noteId=noteId;
	}
	
	/**
	 * Sets the same fields as the six-argument constructor; the ReviewNote argument is not kept.
	 */
	public ReviewData(int type, String reviewName, String timeId,long noteTime,long judgeTime,String noteId,ReviewNote revi) {
		this.type = type;
		this.showName = reviewName;
		this.reviewNoteId = timeId;
		this.noteTime = noteTime;
		this.judgeTime = judgeTime;
		this.noteId=noteId;
	}
	
	/**
	 * Leaves noteId null; HomeDataHelper uses this form for both header and note rows.
	 */
	public ReviewData(int type,String reviewName,String timeId,long noteTime,long judgeTime){
		this.type=type;
		this.showName=reviewName;
		this.reviewNoteId=timeId;
		this.noteTime=noteTime;
		this.judgeTime=judgeTime;
	}

	
	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeId) {
		this.typeID = typeId;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}



	public String getShowName() {
		return showName;
	}

	public void setShowName(String reviewName) {
		this.showName = reviewName;
	}

	public String getTimeId() {
		return reviewNoteId;
	}

	public void setTimeId(String timeId) {
		this.reviewNoteId = timeId;
	}
	
	public long getNoteTime() {
		return noteTime;
	}

	public void setNoteTime(long noteTime) {
		this.noteTime = noteTime;
	}

	public long getJudgeTime() {
		return judgeTime;
	}

	public void setJudgeTime(long judgeTime) {
		this.judgeTime = judgeTime;
	}

}
