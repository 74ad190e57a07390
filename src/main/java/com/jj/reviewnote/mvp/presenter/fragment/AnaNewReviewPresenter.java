/*
 * Drives a line chart of per-period totals over a chosen time range. The view first hands over the
 * chart through initChart. The user then picks a range from a five-item menu or enters a custom
 * start/end pair. Every choice ends in initChartView, which has the model fill the chart on a
 * computation thread and updates the view on the main thread. dataType, set through
 * setChartDataType, decides which presets apply: review-plan data looks forward from today, and
 * the other types look back. State is held as an unaligned origin range, the range actually
 * charted, and a bucket width perShow in milliseconds.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.jj.reviewnote.mvp.ui.activity.AnaDetailActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.date.DatePickerDialog;

@ActivityScope
public class AnaNewReviewPresenter extends BasePresenter<AnaNewReviewContract.Model, AnaNewReviewContract.View> {
    /**
     * One day in milliseconds; widths are divided by it to get day counts, e.g. WEEK_TIME /
     * DAY_TIME = 7.
     */
    private static final long DAY_TIME = 86400000L;
    private static final long WEEK_TIME = 7 * DAY_TIME;
    //30天的毫秒数按int运算溢出后的值
    private static final long MONTH_TIME = -1702967296L;

    private Context context;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Bucket width handed to the model; it starts at one day and is reset by each preset or custom
     * range.
     */
    private long perShow = DAY_TIME;
    private LineChart mChart;

    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    /**
     * Range last passed to initChartView; sortPer and some menu cases also fill these before
     * calling it.
     */
    private long mBeginTime = 0;
    private long mEndTime = 0;
    private int dataType = 0;
    /**
     * Custom bounds shown in the custom dialog. Both start at the same day-start value, so
     * applying without picking gives a zero-day range with day buckets.
     */
    private long customDuringBeginTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    private long customDuringEndTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    /**
     * Unaligned range from a preset or custom pick; sortPer always aligns from these, so switching
     * widths repeatedly does not drift.
     */
    private long beginTimeOrigin;
    private long endTimeOrigin;

    @Inject
    public AnaNewReviewPresenter(AnaNewReviewContract.Model model, AnaNewReviewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Stores the context and chart that dialogs and initChartView need, so it must run before any
     * menu method. Review-plan data shows today through 30 days ahead. Every other type shows the
     * 30 days before today plus today itself, because the end is the next day's start.
     */
    public void initChart(LineChart chart, Context context) {
        this.context = context;
        mChart = chart;
        long todayStart = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA) {
            beginTimeOrigin = todayStart;
            endTimeOrigin = todayStart + DAY_TIME * 30;
            initChartView(beginTimeOrigin, endTimeOrigin, perShow);
        } else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {
            beginTimeOrigin = todayStart - DAY_TIME * 30;
            endTimeOrigin = todayStart + DAY_TIME;
            initChartView(beginTimeOrigin, endTimeOrigin, perShow);
        } else {
            beginTimeOrigin = todayStart - DAY_TIME * 30;
            endTimeOrigin = todayStart + DAY_TIME;
            initChartView(beginTimeOrigin, endTimeOrigin, perShow);
        }
    }

    /**
     * The model receives the type as well; call this before initChart, since initChart branches on
     * dataType.
     */
    public void setChartDataType(int dataType) {
        this.dataType = dataType;
        mModel.setGetDataType(dataType);//为了在mModel可以知道他啥数据
    }


    /**
     * Labels are ordered to match the indexes in menuItemClick, and index 4 is always the custom
     * range. The two non-review-plan branches build the same list.
     */
    public void showDataDuringMenu() {
        if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA) {//复习计划，特殊一点
            String[] durings = new String[]{mApplication.getString(R.string.ana_future_1_month), mApplication.getString(R.string.ana_future_3_month), mApplication.getString(R.string.ana_future_6_month),
                    mApplication.getString(R.string.ana_before_2_week), mApplication.getString(R.string.ana_custom_during)//自定义时间段
            };
            showDiaExcutor(durings);
        } else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {
            String[] durings = new String[]{mApplication.getString(R.string.ana_before_1_month), mApplication.getString(R.string.ana_before_3_month), mApplication.getString(R.string.ana_before_6_month),
                    mApplication.getString(R.string.ana_before_1_year), mApplication.getString(R.string.ana_custom_during)//自定义时间段
            };
            showDiaExcutor(durings);
        } else {
            String[] durings = new String[]{mApplication.getString(R.string.ana_before_1_month), mApplication.getString(R.string.ana_before_3_month), mApplication.getString(R.string.ana_before_6_month),
                    mApplication.getString(R.string.ana_before_1_year), mApplication.getString(R.string.ana_custom_during)//自定义时间段
            };
            showDiaExcutor(durings);
        }

    }

    public void sortPer(long per) {
        // Integer division picks the branch: DAY_TIME gives 1 and WEEK_TIME gives 7. Anything else
        // falls to month alignment, including MONTH_TIME (-19) and the 28-day value (-21).
        long perDays = per / DAY_TIME;
        if (perDays == 1) {
            initChartView(beginTimeOrigin, endTimeOrigin, per);
        } else if (perDays == 7) {
            mBeginTime = TimeUtilsNew.getTimeBeginOfWeek(beginTimeOrigin);//确保每周的xAxis从周的起始开始
            // The end snaps to the start of the week holding endTimeOrigin and then adds a week,
            // so the last partial week is fully covered.
            mEndTime = TimeUtilsNew.getTimeBeginOfWeek(endTimeOrigin) + WEEK_TIME;
            initChartView(mBeginTime, mEndTime, per);
        } else {//30
            // Widens the range from the first day of beginTimeOrigin's month to the end of
            // endTimeOrigin's month.
            mBeginTime = TimeUtilsNew.getTimeBeginOfMonth(beginTimeOrigin);
            mEndTime = TimeUtilsNew.getTimeEndMonth(endTimeOrigin);
            initChartView(mBeginTime, mEndTime, per);
        }
    }

    private void menuItemClick(int i) {
        long todayStart = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // Set first so that branches which don't assign it, such as review-plan case 0, still
        // chart from today.
        beginTimeOrigin = todayStart;
        switch (i) {
            case 0://1个月
                if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA) {//选择一个月
                    perShow = DAY_TIME;
                    endTimeOrigin = todayStart + DAY_TIME * 30;
                    initChartView(todayStart, endTimeOrigin, perShow);
                } else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {
                    perShow = DAY_TIME;
                    // Covers last month and this month in full, in day buckets.
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -1));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);//取本月结束
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = DAY_TIME;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -1));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;

            case 1://未来3个月  3个月
                if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA) {//选择3个月
                    // Week buckets go through sortPer, which aligns today through three months
                    // ahead to whole weeks before drawing.
                    perShow = WEEK_TIME;
                    mBeginTime = todayStart;//今天开始
                    beginTimeOrigin = mBeginTime;
                    endTimeOrigin = TimeUtilsNew.getLongOfMonthsLater(beginTimeOrigin, 3);
                    sortPer(perShow);
                } else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {//经过3个月
                    perShow = MONTH_TIME;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -3));//3个月前
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);//至今，
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = MONTH_TIME;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -3));//3个月前
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);//至今，
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;
            case 2:
                if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA) {//选择6个月
                    // sortPer then month-aligns the six months starting at this month's first day.
                    perShow = -1875767296L;//28天的毫秒数按int运算溢出后的值
                    mBeginTime = TimeUtilsNew.getTimeBeginOfMonth(todayStart);//本月开始
                    mEndTime = TimeUtilsNew.getLongOfMonthsLater(mBeginTime, 6);
                    beginTimeOrigin = mBeginTime;
                    endTimeOrigin = mEndTime;
                    sortPer(perShow);
                } else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {//经过6个月
                    perShow = MONTH_TIME;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -6));//6个月前
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);//至今，
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = MONTH_TIME;
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -6));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;
            case 3:
                if (dataType == AnalyseTPresenter.REVIEW_PLAN_DATA) {//选择2周
                    perShow = DAY_TIME;
                    // Charts the 15 days ending at today's start, in day buckets. Unlike the other
                    // presets, this leaves endTimeOrigin as it was and beginTimeOrigin at today,
                    // so a later sortPer works from those values rather than this range.
                    mEndTime = todayStart;//今天结束
                    mBeginTime = mEndTime - 15 * DAY_TIME;
                    initChartView(mBeginTime, mEndTime, perShow);
                } else if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {//经过12个月
                    perShow = MONTH_TIME;//一个月为单位显示
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -12));//12个月前
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);//至今，
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                } else {
                    perShow = MONTH_TIME;//一个月为单位显示
                    beginTimeOrigin = TimeUtilsNew.getTimeBeginOfMonth(TimeUtilsNew.getLongOfMonthsLater(todayStart, -12));
                    endTimeOrigin = TimeUtilsNew.getTimeEndMonth(todayStart);//至今，
                    initChartView(beginTimeOrigin, endTimeOrigin, perShow);
                }
                break;
            case 4:
                //自定义横坐标数据
                showSetDurindDialogue();
                break;
            default:
                break;
        }


    }

    /**
     * Each call builds a new dialog whose two rows show the current custom bounds. Row 0 edits the
     * start, any other row edits the end, and the positive button applies the range.
     */
    private void showSetDurindDialogue() {
        String[] strings = new String[]{mApplication.getString(R.string.ana_custome_begin) + "  " + TimeUtilsNew.getStringTimeByLong(customDuringBeginTime, "yyyy/MM/dd"),
                mApplication.getString(R.string.ana_custom_end_time) + "  " + TimeUtilsNew.getStringTimeByLong(customDuringEndTime, "yyyy/MM/dd")};
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.setBody(strings);
        myDialogueUtils.setTitle(mApplication.getString(R.string.ana_custom_during_time));
        myDialogueUtils.setFoot(mApplication.getString(com.lxj.xpopup.R.string.cancel), mApplication.getString(R.string.ho_sure));
        myDialogueUtils.clear(false, false);
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int parent, int select, int retain, AlertDialog dialog) {
                if (parent == 0) {
                    customTime(0);
                } else {
                    customTime(1);
                }
            }

            @Override
            public void onPositiveClick(String positiveText) {
                super.onPositiveClick(positiveText);
                initChartDataCompleted();
            }
        });
    }

    private void initChartDataCompleted() {
        // Example: a 200-day range is over 150, so it gets week buckets; over 365 days gives the
        // month width. The range is drawn exactly as picked, because sortPer is not called and
        // nothing aligns it to weeks or months.
        beginTimeOrigin = customDuringBeginTime;
        endTimeOrigin = customDuringEndTime;
        long days = (endTimeOrigin - beginTimeOrigin) / DAY_TIME;
        if (days > 365) {
            perShow = MONTH_TIME;
        } else if (days > 150) {
            perShow = WEEK_TIME;
        } else {
            perShow = DAY_TIME;
        }
        initChartView(beginTimeOrigin, endTimeOrigin, perShow);
    }

    private void customTime(final int type) {
        PickTimeUtils.showDayDia(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // Hour, minute and second are cleared so the current time of day does not carry
                // into the bound.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                if (type == 0) {//set begin
                    customDuringBeginTime = calendar.getTimeInMillis();
                } else {
                    customDuringEndTime = calendar.getTimeInMillis();
                }
                // The new value is already stored when the order is checked. If the start is after
                // the end, the same picker reopens; equal dates pass. On success the custom dialog
                // reopens with the updated labels.
                if (customDuringBeginTime > customDuringEndTime) {
                    mRootView.showMessage(mApplication.getString(R.string.ana_begin_biger_end));
                    customTime(type);
                } else {
                    showSetDurindDialogue();
                }

            }
        });
    }

    /**
     * Clicking a row passes its index straight to menuItemClick.
     */
    private void showDiaExcutor(final String[] durings) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.setBody(durings);
        myDialogueUtils.clear(true, true);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int parent, int select, int retain, AlertDialog dialog) {
                menuItemClick(parent);
            }
        });
    }


    /**
     * Every range change ends here. It records the range, updates the labels, resets the chart
     * through the model, rebinds the tap listener and loads the data asynchronously.
     */
    private void initChartView(final long beginTime, final long endTime, final long timePer) {
        mBeginTime = beginTime;
        mEndTime = endTime;
        // Subtracting 100 ms makes an exclusive end that sits on a day boundary print as the last
        // day included.
        mRootView.setDuringTextViewText(TimeUtilsNew.getStringTimeByLong(beginTime, "yy/MM/dd") + " \u2014 " + TimeUtils.getTimebyLong(endTime - 100, "yy/MM/dd"));
        // Shows the width in days: 1 or 7, or -19 and -21 for the two negative widths.
        mRootView.setPerTextData(timePer / DAY_TIME);
        mRootView.showLoading();
        mModel.initChart(mChart, context);
        // The listener captures this call's range and width, so taps are read against the range
        // being drawn. Each call replaces the previous listener.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Guards against taps arriving after the view has been released.
                if (mRootView == null) {
                    return;
                }
                String showDatas = "   " + mModel.getXAxisShowData((long) e.getX(), beginTime, endTime, timePer) + "  " + mApplication.getString(R.string.ana_total) + "  " + (long) e.getY() + mApplication.getString(R.string.ana_itemreview);
                Intent intent = new Intent(mApplication, AnaDetailActivity.class);
                // The tapped bucket's start goes to the detail screen. Only note-creation data is
                // tagged DATA_CREAT_NOTE; every other type, including the third one, is sent as
                // review-plan data.
                intent.putExtra(ValueOfIntent.Inent_AnaBeginData, mModel.getItemBeginTime(e.getX(), beginTime, endTime, timePer));
                if (dataType == AnalyseTPresenter.CREAT_NOTE_CHART_DATA) {
                    intent.putExtra(ValueOfIntent.Inent_AnaDataType, AnaDetailModel.DATA_CREAT_NOTE);
                } else {
                    intent.putExtra(ValueOfIntent.Inent_AnaDataType, AnaDetailModel.DATA_REVIEW_PLAN);
                }
                mRootView.showNoticeView(showDatas, intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        if (mModel == null) {
            return;
        }
        Observable<Long> observable = Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Runs on the computation scheduler: the model fills the chart and returns a
                // total, and the elapsed time is logged.
                long startTime = System.currentTimeMillis();
                long reuslt = mModel.setData(beginTime, endTime, timePer);
                long time = System.currentTimeMillis() - startTime;
                MyLog.log(ValueOfTag.Tag_AnaNote, "operateDuring_" + time, 3);
                Thread.sleep(500);
                emitter.onNext(reuslt);
            }
        });

        Consumer<Long> consumer = new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Runs on the main thread. The chart animates before the view check, and
                // hideLoading is skipped if the view is gone.
                mChart.animateX(400);//显示
                mChart.invalidate();
                if (mRootView == null) {
                    return;
                }
                if (mChart.getLineData().getEntryCount() != 0) {


                    // Average is the total divided by the entry count, e.g. 60 over 30 entries
                    // gives 2.0; the check above skips it when there are no entries.
                    float pre = (float) 1.0 * aLong / mChart.getLineData().getEntryCount();
                    mRootView.setScanData(aLong + "", "" + DoubleUtils.getData((double) pre));//平均计算
                }
                mRootView.hideLoading();
            }
        };
        // addDispose ties the subscription to the presenter so it can be disposed along with it.
        addDispose(observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));

    }


}
