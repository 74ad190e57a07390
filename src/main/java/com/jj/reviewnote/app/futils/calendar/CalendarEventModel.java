/*
 * Holds one reminder before it becomes a calendar event: a title, a subtitle that is stored as the
 * event description, and a begin time used as the event start.
 */
package com.jj.reviewnote.app.futils.calendar;

public class CalendarEventModel {
	private String calTitle;
	private String calSubTitle;
	private long beginTime;

	public String getCalTitle() {
		return calTitle;
	}

	public void setCalTitle(String calTitle) {
		this.calTitle = calTitle;
	}

	public String getCalSubTitle() {
		return calSubTitle;
	}

	public void setCalSubTitle(String calSubTitle) {
		this.calSubTitle = calSubTitle;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

}
