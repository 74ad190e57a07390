/*
 * Analyses the review progress of every note in one chosen type and shows it as a header and a bar
 * chart. A type picked in a tree dialog supplies an id, and initTypeDataMessage then runs anaData
 * on a computation thread. anaData sorts each note of that type into exactly one bucket list,
 * based on how many review records fall before and after the end of today. Back on the main
 * thread, the consumer reads the shared fields allTypeNote and type, and initBarView charts the
 * bucket sizes. initBarViewData must have supplied the chart and context before a result arrives.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.chart.BarChartModel;
import com.jj.reviewnote.app.futils.chart.BarChartUtils;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.TypeAnaContract;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Bucket lists and the last loaded notes and type live on this activity-scoped instance, so each
 * analysis overwrites the previous one's state.
 */
@ActivityScope
public class TypeAnaPresenter extends BasePresenter<TypeAnaContract.Model, TypeAnaContract.View>
        implements IAddDisPose
{
    /**
     * The four injected collaborators are held only until onDestroy, which drops them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by the injection factory with values from its providers in this parameter order.
     */
    @Inject
    public TypeAnaPresenter(TypeAnaContract.Model model, TypeAnaContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager){
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown first, then releases the injected references.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only opens the type-selection dialog; analysis starts when a tree node is clicked, not when
     * this method returns.
     */
    public void selectType(final Context context){
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type note) {
                // The callback's third argument is a Type despite its name, and its id is used as
                // the type id for the analysis.
                initTypeDataMessage(note.getId());

            }
        });
    }

    //1.每种放在一个园里面例如 0，1，2，3，4，5，6等次
    private List<Note> noPlan = new ArrayList<>();
    /**
     * inDelayLine holds auto-added notes without progress, plan0 to plan12 hold unfinished notes
     * by progress count, planMore holds counts above twelve, and completePlan holds notes with
     * progress but nothing left.
     */
    private List<Note> inDelayLine = new ArrayList<>();
    private List<Note> plan0 = new ArrayList<>();
    private List<Note> plan1 = new ArrayList<>();
    private List<Note> plan2 = new ArrayList<>();
    private List<Note> plan3 = new ArrayList<>();
    private List<Note> plan4 = new ArrayList<>();
    private List<Note> plan5 = new ArrayList<>();
    private List<Note> plan6 = new ArrayList<>();
    private List<Note> plan7 = new ArrayList<>();
    private List<Note> plan8 = new ArrayList<>();
    private List<Note> plan9 = new ArrayList<>();
    private List<Note> plan10 = new ArrayList<>();
    private List<Note> plan11 = new ArrayList<>();
    private List<Note> plan12 = new ArrayList<>();
    private List<Note> planMore = new ArrayList<>();
    private List<Note> completePlan = new ArrayList<>();

    /**
     * Must run at the start of every analysis, or counts from a previously selected type would add
     * to the new ones.
     */
    private void clearData(){
        noPlan.clear();
        inDelayLine.clear();
        plan0.clear();
        plan1.clear();
        plan2.clear();
        plan3.clear();
        plan4.clear();
        plan5.clear();
        plan6.clear();
        plan7.clear();
        plan8.clear();
        plan9.clear();
        plan10.clear();
        plan11.clear();
        plan12.clear();
        planMore.clear();
        completePlan.clear();
    }

    /**
     * Forwards to the base addDispose so code holding this presenter as an IAddDisPose can tie its
     * subscriptions to this presenter.
     */
    @Override
    public void addDispose2(Disposable disposable){
        addDispose(disposable);
    }

    /**
     * Shows loading first, then computes off the main thread and hands the result back to the main
     * thread; the subscription is registered through addDispose.
     */
    public void initTypeDataMessage(final String msg){
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception{
                // Emits a single value; the consumer ignores the text and reads the fields that
                // anaData filled.
                emitter.onNext(anaData(msg));
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>()
        {
            @Override
            public void accept(@NonNull String s) throws Exception{
                // Reads allTypeNote and type, which were written on the computation thread;
                // observeOn delivers only after anaData has returned.
                mRootView.initTopTwoMessage(allTypeNote.size() + "", type.getType_name());
                mRootView.hideLoading();
                initBarView();
            }
        }));
    }

    /**
     * Set by initBarViewData and only read in initBarView.
     */
    BarChart barChart;
    Context context;

    /**
     * Builds sixteen entries with x positions 1 to 16 in a fixed order; for example, three notes
     * in plan2 give the entry at x=5 a value of 3.
     */
    private void initBarView(){
        List<BarChartModel> list = new ArrayList<>();
        list.add(new BarChartModel(1, noPlan.size(), "没有计划"));
        list.add(new BarChartModel(2, inDelayLine.size(), "延时队列"));
        list.add(new BarChartModel(3, plan0.size(), "0次"));
        list.add(new BarChartModel(4, plan1.size(), "1次"));
        list.add(new BarChartModel(5, plan2.size(), "2次"));
        list.add(new BarChartModel(6, plan3.size(), "3次"));
        list.add(new BarChartModel(7, plan4.size(), "4次"));
        list.add(new BarChartModel(8, plan5.size(), "5次"));
        list.add(new BarChartModel(9, plan6.size(), "6次"));
        list.add(new BarChartModel(10, plan7.size(), "7次"));
        list.add(new BarChartModel(11, plan8.size(), "8次"));
        list.add(new BarChartModel(12, plan9.size(), "9次"));
        list.add(new BarChartModel(13, plan10.size(), "10次"));
        list.add(new BarChartModel(14, plan11.size(), "11次"));
        list.add(new BarChartModel(15, planMore.size(), "更多"));
        list.add(new BarChartModel(16, completePlan.size(), "完成"));
        BarChartUtils barChartUtils = new BarChartUtils();
        barChartUtils.initBarChart(barChart, list, context);
    }

    /**
     * Only stores the chart and context; nothing is drawn until an analysis result arrives.
     */
    public void initBarViewData(BarChart barChart, Context context){
        this.barChart = barChart;
        this.context = context;
    }

    /**
     * Last result of anaData, replaced on each run and read by the main-thread consumer.
     */
    List<Note> allTypeNote;
    Type type;

    /**
     * Runs on the computation thread. When no type matches the id it returns "" before any
     * bucketing, so all buckets stay empty from clearData; otherwise it returns the summary text.
     */
    private String anaData(String typeId){
        clearData();
        StringBuilder stringBuilder = new StringBuilder();
        allTypeNote = QueryManager.getManager()
                .getNoteQuery()
                .getAllTypeNote(typeId)
                .list();
        stringBuilder.append("所有笔记数量:" + allTypeNote.size());
        type = QueryManager.getManager()
                .getTypeQuery()
                .getTheTypeEntityById(typeId);
        if(type == null){
            return "";
        }
        stringBuilder.append("\n\n");
        for(Note note:allTypeNote){
            // Cutoff is the end of the current day, recomputed for each note, and is passed to
            // both review queries; progress is the size of the first query's result.
            long rightTime = TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis());
            long progress = QueryManager.getManager()
                    .getReviewNoteQuery()
                    .getAllReviewNoteByIdForType(note.getId(), rightTime)
                    .size();
            // Counts the note's remaining review records, those after the end of today.
            long rest = QueryManager.getManager()
                    .getReviewNoteQuery()
                    .getAllReviewNoteByIdRestForType(note.getId(), rightTime)
                    .size();
            // A note with no progress has no active plan. Auto-added notes count as
            // waiting in the delay queue; all others count as unplanned.
            if(progress == 0){
                if(QueryManager.getManager().getNoteWithImageQuery().checkIsAutoAdd(note)){
                    //在延时队列中
                    inDelayLine.add(note);
                }else{
                    noPlan.add(note);
                }
            }else if(rest>0){
                // Still has remaining records, so the note goes to a bucket by progress count; for
                // example, progress 3 goes to plan3.
                handProgress(progress,note);
            }else{
                // Has progress but no records after today's end, so the note counts as finished.
                completePlan.add(note);
            }
        }
        return initMessage(stringBuilder);
    }
    /**
     * Appends each bucket's List.toString in a fixed order (unplanned, delay, progress 0 to 12,
     * more, complete), each followed by a blank line, and returns the whole text.
     */
    private String initMessage(StringBuilder stringBuilder){
        stringBuilder.append("未安排复习" + noPlan);
        stringBuilder.append("\n\n");
        stringBuilder.append("延时队列：" + inDelayLine);
        stringBuilder.append("\n\n");

        stringBuilder.append("进度0：" + plan0);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度1：" + plan1);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度2：" + plan2);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度3：" + plan3);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度4：" + plan4);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度5：" + plan5);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度6：" + plan6);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度7：" + plan7);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度8：" + plan8);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度9：" + plan9);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度10：" + plan10);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度11：" + plan11);
        stringBuilder.append("\n\n");
        stringBuilder.append("进度12：" + plan12);
        stringBuilder.append("\n\n");
        stringBuilder.append("更多：" + planMore);
        stringBuilder.append("\n\n");
        stringBuilder.append("全部完成：" + completePlan);
        stringBuilder.append("\n\n");
        return stringBuilder.toString();
    }


    /**
     * The long is cast to int for the switch; 0 to 12 select the matching list, and any other
     * value falls to planMore.
     */
    private void handProgress(long progress, Note note){
        switch((int) progress){
            case 0:
                plan0.add(note);
                break;
            case 1:
                plan1.add(note);
                break;
            case 2:
                plan2.add(note);
                break;
            case 3:
                plan3.add(note);
                break;
            case 4:
                plan4.add(note);
                break;
            case 5:
                plan5.add(note);
                break;
            case 6:
                plan6.add(note);
                break;
            case 7:
                plan7.add(note);
                break;
            case 8:
                plan8.add(note);
                break;
            case 9:
                plan9.add(note);
                break;
            case 10:
                plan10.add(note);
                break;
            case 11:
                plan11.add(note);
                break;
            case 12:
                plan12.add(note);
                break;
            // Catches 13 and above, e.g. progress 15 lands in planMore.
            default:
                planMore.add(note);
                break;

        }
    }

}
