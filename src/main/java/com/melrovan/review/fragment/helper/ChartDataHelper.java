/*
 * Turns a time into week ranges and turns note lists into seven per-day counts for the weekly
 * charts. Ranges are built from TimeUtilsNew's start of week and start of day. Each count method
 * starts from seven zeros and adds one to the slot given by a note's time relative to the supplied
 * week start.
 */
package com.melrovan.review.fragment.helper;

import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class ChartDataHelper{
	public static long[] getBeginAndEndTime(long time){
		long[] times=new long[2];
		times[0] = TimeUtilsNew.getTimeBeginOfWeek(time);//本周自然周返回
		// The end is seven days of milliseconds, 604,800,000 ms, after the week start.
		times[1] = times[0] + 7 * 24 * 60 * 60 * 1000;
		return times;
	}
    /**
     * The end is the start of the day after time, so the range runs from the week start through
     * that whole day; if the week start is ahead of the current clock, the end is the start plus 1
     * ms.
     */
    public static List<Long> needDoneBeginAndEndTime(long time){
    		long one=TimeUtilsNew.getTimeBeginOfWeek(time);
		long two=TimeUtilsNew.getTimeBeginOfDay(time);
		two+=24*60*60*1000;
		
		List<Long> listTime=new ArrayList<Long>();
		listTime.add(one);
		if(one>System.currentTimeMillis()){
			listTime.add(one+1);
		}else{
			listTime.add(two);
		}
		return listTime;
	}
    
	/**
	 * Buckets notes by their creation time; the three methods below bucket review notes by review
	 * time in the same way.
	 */
	public static List<Integer> getCreatChartData(List<Note> listNote,long times) {

		List<Integer> lists=getChartData();

		for (int i = 0; i < listNote.size(); i++) {
			Note note=listNote.get(i);
			int dayIndex=getIndexInWeekByNoteTime(note.getNote_time(), times);
			int count = lists.get(dayIndex);
			LogUtils.i(count+"");
			lists.set(dayIndex, count + 1);
		}

		return lists;
	}
	
	public static List<Integer> getReviewNoteChartData(List<ReviewNote> listNote,long times) {
		List<Integer> lists=getChartData();

		for (int i = 0; i < listNote.size(); i++) {
			ReviewNote note=listNote.get(i);
			int dayIndex=getIndexInWeekByNoteTime(note.getReviewNote_time(), times);
			int count = lists.get(dayIndex);
			lists.set(dayIndex, count + 1);
		}

		return lists;
	}
	
	public static List<Integer> getNeedDoneData(List<ReviewNote> listNote,long times) {

		List<Integer> lists=getChartData();

		for (int i = 0; i < listNote.size(); i++) {
			ReviewNote note=listNote.get(i);
			int dayIndex=getIndexInWeekByNoteTime(note.getReviewNote_time(), times);
			int count = lists.get(dayIndex);
			lists.set(dayIndex, count + 1);
		}

		return lists;
	}
	
	
	public static List<Integer> getAnalyseChartData(List<ReviewNote> listNote,long weebegin) {

		List<Integer> lists=getChartData();

		for (int i = 0; i < listNote.size(); i++) {
			ReviewNote note=listNote.get(i);
			int dayIndex=getIndexInWeekByNoteTime(note.getReviewNote_time(), weebegin);
			int count = lists.get(dayIndex);
			lists.set(dayIndex, count + 1);
		}
		return lists;
	}
	
	/**
	 * Whole days since the week start, truncated, so a note 1.5 days in (129,600,000 ms) lands in
	 * slot 1; callers must pass times inside that week so the result stays within 0 to 6.
	 */
	private static int getIndexInWeekByNoteTime(long noteTime,long weekBeginTime){
		int timeIn=(int) (noteTime-weekBeginTime);
		int day=timeIn/(1000*60*60*24);
		return day;
		
	}
	
	/**
	 * Seven zero counters, one per day, indexed 0 to 6 from the week start.
	 */
	private static List<Integer> getChartData(){
		int sizes=7;
		List<Integer> lists=new ArrayList<Integer>();
		for (int i = 0; i < sizes; i++) {
			lists.add(0);
		}
		return lists;
	}

	
}
