package com.melrovan.review.cloud.bean;

/**
 * Plain holder for usage statistics. It does not extend BmobObject, so it gets no server table or
 * object id of its own.
 */
public class Table2430 {
	/**
	 * Every field is a primitive int, so unset values read as 0.
	 */
	private int userPayType;
	private int userUseType;
	private int userHistory;//使用历史(天)
	/**
	 * Total number of attachments, tracked separately from the per-type note counts below.
	 */
	private int pAllAttach;//附件总数
	private int pNoteCreat;//添加的笔记
	/**
	 * The image, file and text counts are broken down separately and need not add up to
	 * pNoteCreat.
	 */
	private int pNoteImage;//添加的笔记(图片)
	private int pNoteFile;//添加的笔记(文件)
	private int pNoteText;//添加的笔记(文字)
	/**
	 * pNoteCom and pNoteNoCom are separate counts; neither is derived from the other.
	 */
	private int pNoteCom;
	private int pNoteNoCom;
	
	/**
	 * reviewCount counts review actions, while reviewNoteCount counts the cards reviewed. One card
	 * reviewed three times gives 3 and 1.
	 */
	private int reviewCount;//复习次数
	private int reviewNoteCount;//复习的卡片总数
	
	/**
	 * Measured per hour, unlike the cumulative counts around it.
	 */
	private int perHourClick;//每小时点击数
	
	private int pOpenTimes;//开屏的次数
	
	private int pNoteUrl;//云数据库连接个数
	
	/**
	 * Accessors for p-prefixed fields keep the lowercase p right after get/set.
	 */
	public int getpAllAttach() {
		return pAllAttach;
	}
	public void setpAllAttach(int pAllAttach) {
		this.pAllAttach = pAllAttach;
	}
	public int getpNoteUrl() {
		return pNoteUrl;
	}
	public void setpNoteUrl(int pNoteUrl) {
		this.pNoteUrl = pNoteUrl;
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
	 * @return the pNoteCreat
	 */
	public int getpNoteCreat() {
		return pNoteCreat;
	}
	/**
	 * @param pNoteCreat the pNoteCreat to set
	 */
	public void setpNoteCreat(int pNoteCreat) {
		this.pNoteCreat = pNoteCreat;
	}
	/**
	 * @return the pNoteImage
	 */
	public int getpNoteImage() {
		return pNoteImage;
	}
	/**
	 * @param pNoteImage the pNoteImage to set
	 */
	public void setpNoteImage(int pNoteImage) {
		this.pNoteImage = pNoteImage;
	}
	/**
	 * @return the pNoteFile
	 */
	public int getpNoteFile() {
		return pNoteFile;
	}
	/**
	 * @param pNoteFile the pNoteFile to set
	 */
	public void setpNoteFile(int pNoteFile) {
		this.pNoteFile = pNoteFile;
	}
	/**
	 * @return the pNoteText
	 */
	public int getpNoteText() {
		return pNoteText;
	}
	/**
	 * @param pNoteText the pNoteText to set
	 */
	public void setpNoteText(int pNoteText) {
		this.pNoteText = pNoteText;
	}
	/**
	 * @return the pNoteCom
	 */
	public int getpNoteCom() {
		return pNoteCom;
	}
	/**
	 * @param pNoteCom the pNoteCom to set
	 */
	public void setpNoteCom(int pNoteCom) {
		this.pNoteCom = pNoteCom;
	}
	/**
	 * @return the pNoteNoCom
	 */
	public int getpNoteNoCom() {
		return pNoteNoCom;
	}
	/**
	 * @param pNoteNoCom the pNoteNoCom to set
	 */
	public void setpNoteNoCom(int pNoteNoCom) {
		this.pNoteNoCom = pNoteNoCom;
	}
	/**
	 * @return the reviewCount
	 */
	public int getReviewCount() {
		return reviewCount;
	}
	/**
	 * @param reviewCount the reviewCount to set
	 */
	public void setReviewCount(int reviewCount) {
		this.reviewCount = reviewCount;
	}
	/**
	 * @return the reviewNoteCount
	 */
	public int getReviewNoteCount() {
		return reviewNoteCount;
	}
	/**
	 * @param reviewNoteCount the reviewNoteCount to set
	 */
	public void setReviewNoteCount(int reviewNoteCount) {
		this.reviewNoteCount = reviewNoteCount;
	}
	/**
	 * @return the pOpenTimes
	 */
	public int getpOpenTimes() {
		return pOpenTimes;
	}
	/**
	 * @param pOpenTimes the pOpenTimes to set
	 */
	public void setpOpenTimes(int pOpenTimes) {
		this.pOpenTimes = pOpenTimes;
	}
	/**
	 * @return the perHourClick
	 */
	public int getPerHourClick() {
		return perHourClick;
	}
	/**
	 * @param perHourClick the perHourClick to set
	 */
	public void setPerHourClick(int perHourClick) {
		this.perHourClick = perHourClick;
	}
	
}
