/*
 * Shows a chart dialogue with the given names as its body under a title, after recording the
 * caller's dialogue type.
 */
package com.melrovan.review.fragment.helper;

import android.content.Context;

import com.melrovan.review.utils.DialogueUtils;

public class ChartDialogueHelper {
	public static int CHART_CREAT=0;
	public static int CHART_PLAN=2;
	public static int CHART_NEED=3;
	/**
	 * Static, so a single value is shared by all callers and each showMenuDiaType call overwrites
	 * it.
	 */
	private static int diaType=CHART_CREAT;
	public static void showMenuDiaType(String[] reviewname, Context context, String contentTitle,int diaType) {
		ChartDialogueHelper.diaType=diaType;
		DialogueUtils dia=new DialogueUtils(context, 3);
		dia.setTitle(contentTitle);
		dia.clear(false, true);
		dia.setBodyChart(reviewname);
		dia.showDia();					
	}
	
	
}
