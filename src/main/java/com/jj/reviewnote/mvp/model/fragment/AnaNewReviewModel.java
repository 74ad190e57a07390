/*
 * Counts stored records per day, per week or per calendar month over a time range and draws the
 * counts on an MPAndroidChart line chart. initChart must run first, because it stores the chart
 * and context that setData uses and installs an x-axis formatter that reads the range fields every
 * time it draws. setData picks one of three counting methods through dataType: review records,
 * created notes, or review records queried with a third argument of 1. Each counting method
 * records the range, the bucket width and the total. The bucket width picks the mode: one day or
 * seven days per bucket give day or week buckets, and any other width gives calendar months.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.ReviewNoteQuery;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnaNewReviewModel extends BaseModel implements AnaNewReviewContract.Model {
    /**
     * Selects the counting method in getChartData; set through setGetDataType and compared against
     * the presenter's constants.
     */
    public int dataType = 0;
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;
    private Context context;
    /**
     * Total of records found by the latest counting call. Each call resets it, and setData returns
     * it.
     */
    private long allReviewNoteDataSize = 0;
    private LineChart mChart;
    /**
     * The range and bucket width of the latest counting call. The x-axis formatter reads these at
     * draw time, so the labels always follow the last setData.
     */
    private long beginTime;
    private long endTime;
    private long per;

    @Inject
    public AnaNewReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // Obtained from the query manager's static accessor rather than injected like the other
        // fields.
        queryManager = QueryManager.getManager();
    }

    /**
     * Returns a mutable list of count zeros that the counting methods fill by index. A count of
     * zero or less gives an empty list.
     */
    private static List<Integer> getChartListData(long count) {
        List<Integer> chartList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            chartList.add(0);
        }
        return chartList;
    }

    @Override
    public void onDestroy() {
        // After this, queryManager is null, so setData must not be called on this instance again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager = null;
    }

    @Override
    public String getXAxisShowData(float value, long begin, long end, long per) {
        // index of the entry, nudged by the fractional part of the axis value
        long time = (long) ((long) value + value * 100 % 100 * 0.018);
        // This is integer division, so any width from one day up to just under two days counts as
        // day mode, and seven up to just under eight days counts as week mode.
        long time2 = per / 86400000L;
        if (time2 == 1){//一天的时间
            return TimeUtils.getTimebyLong(begin + time * per,"MM/dd");
        }else if(time2 == 7){//一周的时间
            String data1 = TimeUtils.getTimebyLong(begin + time * per,"MM/dd");
            String data2 = TimeUtils.getTimebyLong(begin + (time+1) * per,"MM/dd");

            return data1+" - "+data2;
        }else { //一个月的时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(begin);
            // Calendar.MONTH is zero-based, hence the +1. For example, begin in November with
            // index 3 gives 11 + 3 = 14, which wraps to 2.
            long month = calendar.get(Calendar.MONTH)+1+time;
            if (month>12){
                month = month - 12;
            }
            return month+"月";
        }
    }

    @Override
    public long getItemBeginTime(float value, long begin, long end, long per) {
        long time = (long) ((long) value + value * 100 % 100 * 0.018);
        long time2 = per / 86400000L;
        if (time2 == 1) {//一天的时间
            return begin + time * per;
        } else if (time2 == 7) {//一周的时间
            return begin + time * per;
        } else { //一个月的时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(begin);
            // Month mode adds whole calendar months to begin, so bucket starts follow real month
            // lengths instead of a fixed per.
            calendar.add(Calendar.MONTH, (int) time);
            return calendar.getTimeInMillis();
        }
    }

    /**
     * Counts review records per bucket. It also stores the range and width that the axis formatter
     * reads, so it must run before the chart redraws its labels.
     */
    private List<Integer> getReviewPlanChartData(long dataBegin, long dataEnd, long per) {
        this.beginTime = dataBegin;
        this.endTime = dataEnd;
        this.per = per;
        List<Integer> chartList;
        long time2 = per / 86400000L;
        //一天的时间
        if (time2 == 1) {
            // Day mode runs one query over the whole range and puts each record into a bucket by
            // its offset from dataBegin divided by per.
            allReviewNoteDataSize =0;
            long during = dataEnd - dataBegin;
            // Integer division drops a partial last day. For example, a range of 7.5 days gives 7
            // buckets.
            chartList = getChartListData(during / per);
            MyLog.log(ValueOfTag.Tag_AnaNote, "data1__" + dataBegin + "_data2_" + dataEnd + "__during__" + during, 3);
            ReviewNoteQuery reviewNoteQuery = queryManager.getReviewNoteQuery();
            List<ReviewNote> reviewDuringData = reviewNoteQuery.getReviewDuringData(dataBegin, dataEnd);
            // The total is the raw query size, taken before the bucket filter below.
            allReviewNoteDataSize = reviewDuringData.size();
            MyLog.log(ValueOfTag.Tag_AnaNote, "noteSize__" + reviewDuringData.size(), 1);
            for (ReviewNote note : reviewDuringData) {
                int position = (int) ((note.getReviewNote_time() - dataBegin) / per);
                // Records dated in the dropped partial day would index past the list end, so they
                // are left out of the buckets.
                if (position < chartList.size()) {
                    int count = chartList.get(position);
                    count++;
                    chartList.set(position, count);
                }
            }
            return chartList;
        } else if (time2 == 7) {//一周的时间
            allReviewNoteDataSize =0;
            // Week mode runs one query per bucket, from begin + i*per to begin + (i+1)*per, and
            // adds each result size to the total.
            chartList = getChartListData((dataEnd-dataBegin) / per);
            for (int i = 0;i<chartList.size();i++){
                ReviewNoteQuery reviewNoteQuery = queryManager.getReviewNoteQuery();
                List<ReviewNote> reviewDuringData = reviewNoteQuery.getReviewDuringData(dataBegin + i*per, dataBegin + (i+1)*per);
                chartList.set(i,reviewDuringData.size());
                allReviewNoteDataSize += reviewDuringData.size();
            }
            return chartList;
        } else { //一个月的时间
            // Month mode sizes the list by the helper's month count. Bucket i queries the calendar
            // month that lies i months after dataBegin, from its first moment to its last.
            chartList = getChartListData(TimeUtilsNew.getDuringMonth(dataBegin,dataEnd));
            allReviewNoteDataSize =0;
            for (int i =0;i<chartList.size();i++){
                ReviewNoteQuery reviewNoteQuery = queryManager.getReviewNoteQuery();
                long beginTime = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(dataBegin, i));
                long endTime = TimeUtilsNew.getTimeEndMonth(TimeUtilsNew.getLongOfMonthsLater(dataBegin, i));
                List<ReviewNote> reviewDuringData = reviewNoteQuery.getReviewDuringData(beginTime,endTime);
                MyLog.log(ValueOfTag.Tag_AnaNote,"reviewNoteSize --- "+reviewDuringData.size(),5);
                chartList.set(i,reviewDuringData.size());
                allReviewNoteDataSize += reviewDuringData.size();
            }
            return chartList;
        }
    }

    /**
     * Uses the same bucketing as getReviewPlanChartData, but counts notes by creation time through
     * the note query instead of review records.
     */
    private List<Integer> getCreateNoteChartData(long dataBegin, long dataEnd, long per) {
        this.beginTime = dataBegin;
        this.endTime = dataEnd;
        this.per = per;
        List<Integer> chartList;
        long time2 = per / 86400000L;
        //一天的时间
        if (time2 == 1) {
            allReviewNoteDataSize =0;
            long during = dataEnd - dataBegin;
            chartList = getChartListData(during / per);
            MyLog.log(ValueOfTag.Tag_AnaNote, "data1__" + dataBegin + "_data2_" + dataEnd + "__during__" + during, 3);
            // A single creation-date query over the whole range, bucketed below by each note's
            // time.
            List<Note> notes = queryManager.getNoteQuery().getCreatNoteDate(dataBegin, dataEnd).list();
            allReviewNoteDataSize = notes.size();
            MyLog.log(ValueOfTag.Tag_AnaNote, "noteSize__" + notes.size(), 1);
            for (Note note : notes) {
                // Skips notes dated inside the dropped partial day, which would index past the
                // list end.
                int position = (int) ((note.getNote_time() - dataBegin) / per);
                if (position < chartList.size()) {
                    int count = chartList.get(position);
                    count++;
                    chartList.set(position, count);
                }
            }
            return chartList;
        } else if (time2 == 7) {//一周的时间
            allReviewNoteDataSize =0;
            chartList = getChartListData((dataEnd-dataBegin) / per);
            for (int i = 0;i<chartList.size();i++){
                // One creation-date query per seven-day bucket; the results are summed into the
                // total.
                List<Note> notes = queryManager.getNoteQuery().getCreatNoteDate(dataBegin + i*per, dataBegin + (i+1)*per).list();
                chartList.set(i,notes.size());
                allReviewNoteDataSize += notes.size();
            }
            return chartList;
        } else { //一个月的时间
            chartList = getChartListData(TimeUtilsNew.getDuringMonth(dataBegin,dataEnd));
            allReviewNoteDataSize =0;
            for (int i =0;i<chartList.size();i++){
                // Each month bucket queries the full calendar month i months after dataBegin.
                long beginTime = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(dataBegin, i));
                long endTime = TimeUtilsNew.getTimeEndMonth(TimeUtilsNew.getLongOfMonthsLater(dataBegin, i));
                List<Note> notes = queryManager.getNoteQuery().getCreatNoteDate(beginTime,endTime).list();
                MyLog.log(ValueOfTag.Tag_AnaNote,"reviewNoteSize --- "+notes.size(),5);
                chartList.set(i,notes.size());
                allReviewNoteDataSize += notes.size();
            }
            return chartList;
        }
    }

    /**
     * Uses the same bucketing and totals as getReviewPlanChartData, except that every review query
     * passes 1 as a third argument.
     */
    private List<Integer> getCompleteChartData(long dataBegin, long dataEnd, long per) {
        this.beginTime = dataBegin;
        this.endTime = dataEnd;
        this.per = per;
        List<Integer> chartList;
        long time2 = per / 86400000L;
        //一天的时间
        if (time2 == 1) {
            allReviewNoteDataSize =0;
            long during = dataEnd - dataBegin;
            chartList = getChartListData(during / per);
            MyLog.log(ValueOfTag.Tag_AnaNote, "data1__" + dataBegin + "_data2_" + dataEnd + "__during__" + during, 3);
            ReviewNoteQuery reviewNoteQuery = queryManager.getReviewNoteQuery();
            List<ReviewNote> reviewDuringData = reviewNoteQuery.getReviewDuringData(dataBegin, dataEnd,1);
            allReviewNoteDataSize = reviewDuringData.size();
            MyLog.log(ValueOfTag.Tag_AnaNote, "noteSize__" + reviewDuringData.size(), 1);
            for (ReviewNote note : reviewDuringData) {
                int position = (int) ((note.getReviewNote_time() - dataBegin) / per);
                if (position < chartList.size()) {
                    int count = chartList.get(position);
                    count++;
                    chartList.set(position, count);
                }
            }
            return chartList;
        } else if (time2 == 7) {//一周的时间
            allReviewNoteDataSize =0;
            chartList = getChartListData((dataEnd-dataBegin) / per);
            for (int i = 0;i<chartList.size();i++){
                ReviewNoteQuery reviewNoteQuery = queryManager.getReviewNoteQuery();
                List<ReviewNote> reviewDuringData = reviewNoteQuery.getReviewDuringData(dataBegin + i*per, dataBegin + (i+1)*per,1);
                chartList.set(i,reviewDuringData.size());
                allReviewNoteDataSize += reviewDuringData.size();
            }
            return chartList;
        } else { //一个月的时间
            chartList = getChartListData(TimeUtilsNew.getDuringMonth(dataBegin,dataEnd));
            allReviewNoteDataSize =0;
            for (int i =0;i<chartList.size();i++){
                ReviewNoteQuery reviewNoteQuery = queryManager.getReviewNoteQuery();
                long beginTime = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(dataBegin, i));
                long endTime = TimeUtilsNew.getTimeEndMonth(TimeUtilsNew.getLongOfMonthsLater(dataBegin, i));
                List<ReviewNote> reviewDuringData = reviewNoteQuery.getReviewDuringData(beginTime,endTime,1);
                MyLog.log(ValueOfTag.Tag_AnaNote,"reviewNoteSize --- "+reviewDuringData.size(),5);
                chartList.set(i,reviewDuringData.size());
                allReviewNoteDataSize += reviewDuringData.size();
            }
            return chartList;
        }
    }


    /**
     * Any dataType other than the two presenter constants falls through to the completed-review
     * counts.
     */
    private List<Integer> getChartData(long dataBegin, long dataEnd, long per){
        if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA){
            return getReviewPlanChartData(dataBegin,dataEnd,per);
        }else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA){
            return getCreateNoteChartData(dataBegin,dataEnd,per);
        }else{
            return getCompleteChartData(dataBegin,dataEnd,per);
        }
    }

    @Override
    public long setData(long dataBegin, long dataEnd, long per) {
        List<Integer> chartList = getChartData(dataBegin, dataEnd, per);
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < chartList.size(); i++) {
            // Each entry carries an icon drawable, but a newly created data set turns icon drawing
            // off.
            values.add(new Entry(i, chartList.get(i), context.getResources().getDrawable(R.drawable.ic_note_statue_x)));
        }

        // If the chart already holds a data set, only the values of its first set are replaced, so
        // the styling below runs once per chart. Both the data and the chart are then told to
        // recompute.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a label
            LineDataSet set1 = new LineDataSet(values, "复习计划");

            set1.setDrawIcons(false);

            // draw dashed line
            set1.enableDashedLine(10f, 0f, 0f);

            // Like the main line above, the highlight line has a zero gap length, so it draws
            // solid.
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            set1.setColor(context.getResources().getColor(R.color.orange));
            set1.setCircleColor(context.getResources().getColor(R.color.orange));

            // line thickness and point size
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);

            // text size of values
            set1.setValueTextSize(9f);  //数据的大小

            // set the filled area
            set1.setDrawFilled(true);

            // customize legend entry
            set1.setFormLineWidth(1f);
            // The legend form uses the same zero-gap pattern, so it also draws as a solid stroke.
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 0f}, 0f));

            set1.setFormSize(15.f);
            // Point values are not written next to the points.
            set1.setDrawValues(false);
            // The library supports drawable fills only from API 18, so older devices get a plain
            // black fill.
            if (Utils.getSDKInt() >= 18) {
                set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.color_chart_bg));//设置背景
            } else {
                set1.setFillColor(Color.BLACK);//设置背景
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            mChart.setData(data);
        }

        // This is the total stored by the counting call inside getChartData above.
        return allReviewNoteDataSize;
    }

    @Override
    public void setGetDataType(int type) {
        this.dataType = type;
    }

    @Override
    public void initChart(LineChart mChart, Context context) {
        this.mChart = mChart;
        this.context = context;

        // no description text
        mChart.getDescription().setEnabled(false);   //描述文字（在右下角）

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // Counts are never negative, so the y axis starts at zero.
        leftAxis.setAxisMinimum(0f); // start at zero
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(true);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left y axis is shown.
        mChart.getAxisRight().setEnabled(false);
        //设置横坐标
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(context.getResources().getColor(R.color.text_color));
        xAxis.setDrawAxisLine(true);//坐标轴
        xAxis.setDrawGridLines(false);//网格数
        xAxis.setLabelRotationAngle(-60f);  //设置x轴标签的显示角度
        // The formatter reads beginTime, endTime and per when the chart draws, so labels make
        // sense only after setData has stored a range.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return getXAxisShowData(value, beginTime, endTime, per);
            }
        });

        // Limits zoom to twice the default scale on each axis.
        mChart.getViewPortHandler().setMaximumScaleY(2f);
        mChart.getViewPortHandler().setMaximumScaleX(2f);

        //图例
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        // The legend is configured above but then hidden.
        l.setEnabled(false);
    }


}
