/*
 * Builds a seven-bar chart of integer counts in one fixed color, logging each value. The chart is
 * then invalidated and animated along the y axis over 600 ms.
 */
package com.melrovan.review.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.value.StaticValue;

import java.util.ArrayList;
import java.util.List;

public class ReviewPlanChartSetting {
	private static Context mContext;

	/**
	 * Needs at least seven non-null values in listData. StaticValue.weekDate needs seven entries
	 * too.
	 */
	public static void inItCreatNoteChart(BarChart barChart,
			Context mContext, final List<Integer> listData) {
		ReviewPlanChartSetting.mContext = mContext;
		inItView(barChart, mContext);
		ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
		ArrayList<String> xVals = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			// Index i and the i-th value make up the i-th bar entry.
			yVals.add(new BarEntry(i, listData.get(i)));
			LogUtils.i(String.valueOf(listData.get(i)) + "listData.get(i)");
			xVals.add(StaticValue.weekDate[i]);
		}
		BarDataSet barDataSet = new BarDataSet(yVals,
				"Data Set");
		// One color in the array colors every bar alike.
		barDataSet.setColors((new int[]{0xff0d91a0}));

		ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
		dataSets.add(barDataSet); // add the datasets
		barChart.setData(new BarData(barDataSet));

		// 刷新视图
		barChart.invalidate();
		// 设置animator
		barChart.animateY(600);
	}

	private static void inItView(BarChart barChart, Context mContext) {
	}
}
