/*
 * Builds a seven-bar chart from a list of integer counts, logging each value as it is read. Bar
 * colors come from getColors, which marks the bar whose index matches the current weekday. The
 * shorter overload forwards with an entry position of -1. After the data is set, the chart is
 * invalidated and animated along the y axis over 600 ms.
 */
package com.melrovan.review.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.value.StaticValue;

import java.util.ArrayList;
import java.util.List;

public class CreatNoteChartSetting {
	private static Context mContext;

	public static void inItCreatNoteChart(BarChart barChart,
			Context mContext, final List<Integer> listData,
			OnChartValueDoubleSelectedListener onChartValueDoubleSelectedListener) {
		// Forwards to the full overload with -1 as the entry position.
		inItCreatNoteChart(barChart, mContext,  listData,
				onChartValueDoubleSelectedListener, -1);
	}

	/**
	 * listData must hold at least seven non-null values; the i-th value and the index i form the
	 * i-th bar entry.
	 */
	public static void inItCreatNoteChart(BarChart barChart,
			Context mContext, final List<Integer> listData,
			OnChartValueDoubleSelectedListener onChartValueDoubleSelectedListener,
			int entryPosition) {
		CreatNoteChartSetting.mContext = mContext;
		inItView(barChart, mContext, onChartValueDoubleSelectedListener);
		ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
		ArrayList<String> xVals = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			yVals.add(new BarEntry(i, listData.get(i)));
			LogUtils.i(String.valueOf(listData.get(i)) + "listData.get(i)");
			xVals.add(StaticValue.weekDate[i]);
		}
		BarDataSet barDataSet = new BarDataSet(yVals,
				"Data Set");
		barDataSet.setColors((getColors()));

		ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
		dataSets.add(barDataSet); // add the datasets
		// BarData is built directly from the one dataset.
		barChart.setData(new BarData(barDataSet));

		// 刷新视图
		barChart.invalidate();
		// 设置animator  
		barChart.animateY(600);
	}

	/**
	 * Returns exactly seven colors, one per bar: the index equal to
	 * TimeUtilsNew.getWeekByTime(now) gets the second color and all others the first. For example,
	 * if day is 3, colors[3] differs and indices 0-2 and 4-6 share the base color. If day is
	 * outside 0-6, every bar gets the base color.
	 */
	private static int[] getColors() {
		int day = TimeUtilsNew
				.getWeekByTime(System.currentTimeMillis());
		int[] colors = new int[7];
		for (int i = 0; i < 7; i++) {
			if (i != day) {
				colors[i] = 0xff0d91a0;
			} else {
				colors[i] = 0xfff0693a;
			}
		}
		return colors;
	}

	private static void inItView(BarChart barChart, Context mContext,
			OnChartValueDoubleSelectedListener onChartValueDoubleSelectedListener) {
	}

	/**
	 * Declares no methods, so a caller can only pass an instance or null.
	 */
	public interface OnChartValueDoubleSelectedListener {

	}
}
