/*
 * Configures an MPAndroidChart line chart and fills it with a single data set. initChart sets up
 * touch, zoom limits, axes and a hidden legend. setLineChartWithFakeData builds five points from a
 * fixed list and either swaps them into the chart's existing first data set or creates a styled
 * set and attaches it. setLineChartData attaches a caller-built LineData as is. Nothing is kept
 * between calls; all state lives in the chart passed in.
 */
package com.jj.reviewnote.app.futils.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class LineCharUtils {

    /**
     * The context is used only to resolve the x-axis text color resource.
     */
    public void initChart(LineChart chart, Context context) {

        chart.getDescription().setEnabled(false);
        //手势操作
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setPinchZoom(true);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid
        // overlapping lines
        //Y轴起始位置以0开始
        leftAxis.setAxisMinimum(0f);
        // Horizontal grid lines are drawn with a dash length of 10, a gap of 10 and phase 0.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // The zero line is off; with the minimum fixed at 0, the axis line itself marks zero.
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLimitLinesBehindData(true);


        // remove the right axis
        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(context.getResources().getColor(R.color.text_color));
        xAxis.setDrawAxisLine(true);
        //x轴的网格 不显示
        xAxis.setDrawGridLines(false);
        //X轴文字旋转60度
        xAxis.setLabelRotationAngle(-60);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels are the raw float value with a prefix, so x = 2 shows as "test2.0".
                return "test" + value;
            }
        });
        // Zooming is capped at twice the normal scale on each axis.
        chart.getViewPortHandler().setMaximumScaleY(2f);
        chart.getViewPortHandler().setMaximumScaleX(2f);

        Legend leg = chart.getLegend();
        leg.setForm(Legend.LegendForm.LINE);
        leg.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        leg.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        leg.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        leg.setEnabled(false);

    }

    public void initData() {

    }

    /**
     * Replaces the chart's data as given; all styling comes from the caller's data sets.
     */
    public void setLineChartData(LineChart chart, LineData mLineData) {
        chart.setData(mLineData);
    }

    public void setLineChartWithFakeData(LineChart chart, Context context) {

        //测假数据
        List<Integer> fakeData = new ArrayList<>();
        // Fixed sample values 1, 3, 5, 7 and 9.
        fakeData.add(1);
        fakeData.add(3);
        fakeData.add(5);
        fakeData.add(7);
        fakeData.add(9);

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < fakeData.size(); i++) {
            // Each value becomes a point at x equal to its index, giving (0,1), (1,3) through
            // (4,9). The icon attached to each entry is not drawn in sets created here, because
            // those sets call setDrawIcons(false).
            values.add(new Entry(i, fakeData.get(i), context.getResources().getDrawable(R.drawable.ic_note_statue_x)));
        }

        LineDataSet mLineDataSet;

        // Reusing the first data set keeps its styling; only the points change, and both notify
        // calls make the chart recompute from the new values.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            mLineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            mLineDataSet.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // 创建一个数据集,并给它一个类型
            mLineDataSet = new LineDataSet(values, "复习计划");
            // 在这里设置线
            mLineDataSet.setDrawIcons(false);
            // draw dashed line
            mLineDataSet.enableDashedLine(10f, 0f, 0f);
            // 长按的时候显示一条虚线
            mLineDataSet.enableDashedHighlightLine(10f, 0f, 0f);
            // 线的颜色
            mLineDataSet.setColor(context.getResources().getColor(R.color.orange));
            // 点的颜色
            mLineDataSet.setCircleColor(context.getResources().getColor(R.color.orange));
            // 线宽
            mLineDataSet.setLineWidth(1f);
            // 点的大小
            mLineDataSet.setCircleRadius(3f);
            // Points are drawn as solid filled circles with no hole.
            mLineDataSet.setDrawCircleHole(false);
            // 点的坐标值大小
            mLineDataSet.setValueTextSize(9f);
            // 填充线下区域
            mLineDataSet.setDrawFilled(true);

            // customize legend entry
            mLineDataSet.setFormLineWidth(1f);
            // 是用长虚线来表示
            mLineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]
                    {10f,
                            0f}, 0f));
            // Size of this set's legend entry, which only shows if the legend is enabled.
            mLineDataSet.setFormSize(15.f);

            //不显示线上的点具体数字
            mLineDataSet.setDrawValues(false);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.color_chart_bg);
                mLineDataSet.setFillDrawable(drawable);
            } else {
                // Older platforms fall back to a plain black fill under the line.
                mLineDataSet.setFillColor(Color.BLACK);
            }
            // The single styled set is wrapped in a list because LineData is built from a list of
            // data sets.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(mLineDataSet); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
        }
    }
}
