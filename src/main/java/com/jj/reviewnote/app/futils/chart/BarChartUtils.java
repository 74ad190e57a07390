/*
 * Turns a list of BarChartModel rows into a single-series MPAndroidChart bar chart. initData
 * converts each row into a BarEntry and tracks the largest y value in maxY. initBarChart stores
 * the rows, calls initData, styles the axes and legend, caps the left axis at maxY, and ends by
 * calling showEntries to attach the entries. The chart, the rows and the entry list are instance
 * fields, so the x-axis label formatter reads mData at draw time, and a later initData call
 * changes what those labels show.
 */
package com.jj.reviewnote.app.futils.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class BarChartUtils {

    BarChart chart;
    ArrayList<BarEntry> mEntries;
    /**
     * maxY starts at 0 and is only ever raised, never reset. It holds the largest yData seen
     * across all initData calls on this instance, and stays 0 for empty or all-negative data.
     */
    int maxY = 0;
    List<BarChartModel> mData;

    //柱状图
    private  void initBarChartDemo(BarChart barChart){
        //设置最大显示数目
        chart.setMaxVisibleValueCount(60);
        //禁用右侧
        chart.getAxisRight().setEnabled(false);
        //是否可以缩放
        chart.setPinchZoom(true);

        //阴影
        chart.setDrawBarShadow(true);
        //不可拖动
        chart.setDragXEnabled(false);
        // Values are drawn inside the top of each bar rather than above it.
        chart.setDrawValueAboveBar(false);
        //显示右下详细文字
        chart.getDescription().setEnabled(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Every x position gets the same fixed label.
                return "x轴数据";

            }
        });
        //x轴网格
        xAxis.setDrawGridLines(false);
        //旋转60度
        xAxis.setLabelRotationAngle(-60);

        //设置背景网格
        chart.setDrawGridBackground(false);
        // A minimum of -2.5 leaves room below the zero baseline, so short bars do not sit on the
        // bottom edge.
        YAxis YAxis = chart.getAxisLeft();
        //坐标轴最小值
        YAxis.setAxisMinimum(-2.5f);

    }
    /**
     * Order matters: initData must run before the axis maximum is set from maxY and before
     * showEntries reads mEntries.
     */
    public void initBarChart(BarChart barChart, List<BarChartModel> data, Context context) {
        mData = data;
        initData(mData);
        chart = barChart;
        chart.setDrawValueAboveBar(false);
        //禁用右下文字显示
        chart.getDescription().setEnabled(false);
        //禁用右侧坐标轴
        chart.getAxisRight().setEnabled(false);
        chart.setPinchZoom(false);
        //可拖动
        chart.setDragXEnabled(true);
        // Dragging is allowed along both axes, while pinch zoom stays off.
        chart.setDragYEnabled(true);
        //设置背景网格
        chart.setDrawGridBackground(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        //设置X轴位于底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不显示网格
        xAxis.setDrawGridLines(false);
        //旋转60度
        xAxis.setLabelRotationAngle(-60);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so a fractional x such as 2.7 becomes 2 and then maps to row
                // 1.
                int index = (int) value;
                // Labels are looked up one below the x value, so a bar at x = 1 shows
                // mData.get(0). An x value of 0 gives index -1, which the range check below
                // catches.
                index = index - 1;
                // Returns an empty label for x values outside the data, e.g. x = 6 with five rows.
                if(index < 0 || index  >= mData.size()){
                    return "";
                }
                // Labels line up with bars only when each row's xData equals its list position
                // plus one, because initData uses xData as the bar's x value.
                return mData.get(index ).getxMessage();
            }
        });
        YAxis yAxis = chart.getAxisLeft();
        // Example: rows with yData 3, 7 and 2 give maxY 7, so the axis tops out at 7.
        yAxis.setAxisMaximum(maxY);
        // Axis labels are never spaced closer than 0.1 apart, even when zoomed.
        yAxis.setGranularity(0.1f);
        Legend mlegend = chart.getLegend();
        // The legend is hidden, so the placement and sizing set below matter only if it is shown
        // again.
        mlegend.setEnabled(false);
        mlegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mlegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mlegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mlegend.setDrawInside(false);
        mlegend.setForm(Legend.LegendForm.CIRCLE);

        mlegend.setFormSize(9f);
        mlegend.setTextSize(11f);
        mlegend.setXEntrySpace(14f);
        // Both axes animate over 1500 ms.
        chart.animateXY(1500, 1500);


        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Runs last, after maxY and the label formatter are in place, so the data is attached to a
        // fully configured chart.
        showEntries();
    }
    /**
     * Shows the real entries from initData. On a chart that already has
     * data, it updates the first data set in place and then still replaces the chart data with a
     * new BarData.
     */
    private void showEntries() {
        ArrayList<BarEntry> mEntries = this.mEntries;


        BarDataSet mBarDataSet;
        // An existing first data set is reused, so its label and color stay and only its values
        // are swapped.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            mBarDataSet = (BarDataSet) chart.getData().getDataSetByIndex(0);

            mBarDataSet.setValues(mEntries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            mBarDataSet = new BarDataSet(mEntries,"笔记数量");
            mBarDataSet.setColor(Color.rgb(240,120,124));

        }


        // A new BarData wraps the set in both branches, so the chart's previous BarData object is
        // dropped.
        BarData BarData = new BarData(mBarDataSet);
        BarData.setValueTextSize(10f);
        BarData.setDrawValues(false);
        // Bar width is in x-axis units: with bars one x apart, 0.8 leaves a 0.2 gap between
        // neighbours.
        BarData.setBarWidth(0.8f);
        chart.setData(BarData);
    }

    /**
     * Rebuilds mEntries from scratch on each call, but only raises maxY and never lowers it.
     */
    public void initData(List<BarChartModel> data){

        mData = data;
        mEntries = new ArrayList<BarEntry>();
        int maxData;
        for (int i = 0; i< data.size(); i++){
             maxData = data.get(i).getyData();
            if(maxY < maxData){
                maxY =maxData;
            }
            // x comes from xData, y from yData, and the row index i is stored as the entry's data
            // object. For example, row 0 with xData 1 and yData 4 becomes a bar at x 1 of height
            // 4.
            BarEntry barEntry = new BarEntry(data.get(i).getxData(),maxData,i);
            mEntries.add(barEntry);
        }
    }

    /**
     * Returns six fixed entries at x 1 to 6, peaking at height 6 at x 4; it does not read mData.
     */
    private ArrayList<BarEntry> getBarEntry() {
        ArrayList<BarEntry> entries = new ArrayList<>();

        entries.add(new   BarEntry(1,1));
        entries.add(new   BarEntry(2,2));
        entries.add(new   BarEntry(3,3));
        entries.add(new   BarEntry(4,6));
        entries.add(new   BarEntry(5,3));
        entries.add(new   BarEntry(6,1));

        return entries;
    }
}
