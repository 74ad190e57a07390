/*
 * Builds a seven-point line chart from a list of integers and styles the line, its points, its
 * highlight and the legend with colors from the app resources. The entry method first stores the
 * context and its Resources in static fields, then builds the entries, and the color lookups that
 * follow read from those fields, so the order matters.
 */
package com.melrovan.review.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melrovan.review.R;
import com.melrovan.review.value.StaticValue;

import java.util.ArrayList;
import java.util.List;

public class CompleteChartSetting {

	/**
	 * Static and shared: every call overwrites it, so it always holds the context from the latest
	 * call.
	 */
	private static Context mContext;
	private static Resources res;

	/**
	 * CompleteData must hold at least seven non-null values; with six, get(6) throws
	 * IndexOutOfBoundsException, and a null element fails on unboxing.
	 */
	public static void inItCompleteChart(Context mContext, LineChart completeChart,
			final List<Integer> CompleteData) {
		CompleteChartSetting.mContext = mContext;
		// Must run before the setters below, since every color is looked up through res.
		res = CompleteChartSetting.mContext.getResources();
		inItView(completeChart);
		ArrayList<String> xValues = new ArrayList<String>();
		ArrayList<Entry> yValues = new ArrayList<Entry>();
		// The loop also reads StaticValue.weekDate[0..6], so that array needs at least seven
		// elements.
		for (int i = 0; i < 7; i++) {
			xValues.add(StaticValue.weekDate[i]);
			Entry entry = new Entry(CompleteData.get(i), i);
			yValues.add(entry);
		}
		LineDataSet completeLineDataSet = new LineDataSet(yValues,
				"完成率");
		completeLineDataSet.setColor(res.getColor(R.color.text_nbg));//设置线颜色  
		completeLineDataSet.setCircleColor(res.getColor(R.color.text_nbg));//设置折线上的点颜色
		completeLineDataSet.setLineWidth(3f);//设置折线宽度
		completeLineDataSet.setCircleSize(5f);
		// With alpha 0 any fill that is drawn is fully transparent, so the black fill color on the
		// next line is not visible.
		completeLineDataSet.setFillAlpha(0);
		completeLineDataSet.setFillColor(Color.BLACK);
		completeLineDataSet.setHighLightColor(res.getColor(R.color.orange));

		ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
		lineDataSets.add(completeLineDataSet);
		// The LineDataSet list is copied into a list of the interface type that LineData accepts.
		completeChart.setData(new LineData(new ArrayList<ILineDataSet>(lineDataSets)));
		completeChart.animateX(600);
		//图例
		Legend legend = completeChart.getLegend();
		legend.setForm(Legend.LegendForm.LINE);
		legend.setTextColor(res.getColor(R.color.text_nbg));
	}

	private static void inItView(LineChart completeChart) {
	}

}
