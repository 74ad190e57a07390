/*
 * Declares a line-chart screen. The view shows a notice with an Intent, a period label, note-count
 * and time strings, and a per-interval value. The model prepares a LineChart, computes data for a
 * start, end and minutes-per-interval range, and maps chart x values back to labels and item start
 * times.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AnaNewReviewContract {

    interface View extends IView {
        void showNoticeView(String msg, Intent intent);

        void setDuringTextViewText(String str);

        void setScanData(String noteNumstr, String timeStr);

        void setPerTextData(long time);
    }

    interface Model extends IModel {

        long setData(long startTime, long endTime, long perTimeMinue);

        /**
         * Takes a chart x value together with the same start, interval and end arguments that
         * setData uses.
         */
        String getXAxisShowData(float x, long startTime, long perTimeMinue, long endTime);

        long getItemBeginTime(float x, long startTime, long perTimeMinue, long endTime);

        void initChart(LineChart barChart, Context context);

        /**
         * Takes an int type code; the meaning of each value is defined by the implementation.
         */
        void setGetDataType(int type);
    }
}
