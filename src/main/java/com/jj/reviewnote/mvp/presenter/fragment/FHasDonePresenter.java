/*
 * Shows the notes completed in one day and lets the user uncheck them, filter them and change
 * their order. initRecycleView must run first, because it creates the adapter and stores the
 * context. initData then loads the day on a background thread. The result is shown only after a
 * network request for that day's review statuses comes back; on success the statuses fill the
 * static reviewStatueMap and rebuild the filter lists. mData is the list the adapter shows.
 * originReviewData keeps the type-grouped source from which the filters, showAll and
 * switchShowList rebuild mData.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.HomeFragmentUtils;
import com.jj.reviewnote.app.futils.HomeTUtils;
import com.jj.reviewnote.app.futils.NoteDetailUtils;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.ui.adapter.FHasDownAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Scoped per activity by Dagger; it implements IAddDisPose so that code such as ProxyGroupManager
 * can register its disposables through addDispose2, which passes them to this presenter's
 * addDispose.
 */
@ActivityScope
public class FHasDonePresenter extends BasePresenter<FHasDownContract.Model, FHasDownContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private FHasDownAdapter mAdapter;
    /**
     * The adapter's list: it is only cleared and refilled, never reassigned, so the reference
     * given to the adapter and to NoteDetailUtils stays the same list object.
     */
    private List<ReviewData> mData = new ArrayList<>();
    private Context context;
    private QueryManager queryManager;
    /**
     * Start of the loaded day in milliseconds; zero means no day has been chosen yet, which
     * initRecycleView uses to pick the configured time on the first load.
     */
    private long mBeginTime=0;
    private long mEndTime=0;

    @Inject
    public FHasDonePresenter(FHasDownContract.Model model, FHasDownContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    /**
     * 初始化
     */
    public void initRecycleView(Context context) {
        // Entry point for loading; it must run before reFresh or any filter or switch method,
        // since those use the context stored here and the adapter created here.
        mRootView.showLoading();
        this.context = context;
        // The adapter and its click listener are created only on the first call; later calls reuse
        // them and only reload the data.
        if (mAdapter == null) {
            mAdapter = new FHasDownAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // Emptying the list and notifying at once makes old rows disappear while the background
        // load runs.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        // On the first call the begin time comes from the configured time; later calls keep it,
        // unless the configured label is "今日", in which case it moves to the start of the current
        // day.
        if(mBeginTime==0){
            long setTimeLong = HomeTUtils.getSetTimeLong();
            MyLog.log(ValueOfTag.Tag_Home_Load_Data,"a -- "+TimeUtilsNew.getAllStringTimelByLong(setTimeLong),3);
            mBeginTime=setTimeLong;
        }else{
            if(HomeTUtils.getSetTime().equals("今日")){
                mBeginTime=TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
            }
        }
        MyLog.log(ValueOfTag.Tag_Home_Load_Data,"b -- "+ TimeUtilsNew.getAllStringTimelByLong(mBeginTime),6);
        // The range spans 86400000 ms, 24 hours; a begin at midnight loads everything up to the
        // next midnight.
        initData(mBeginTime,mBeginTime+86400000);
    }


    /**
     * Drops every type-0 header row, sorts the rest with SortReviewDone and, if any row remains,
     * inserts one new header at index 0. For example, [header A, n1, n2, header B, n3] becomes
     * [new header, n1, n2, n3 in sorted order]. Empty or header-only input gives an empty list;
     * the input list itself is not changed.
     */
    private List<ReviewData> sortByCompleteTime(List<ReviewData> mReviewData) {
        List<ReviewData> haveTypeNameByCompleteTime = new ArrayList<>();
        for (ReviewData model : mReviewData) {
            if (model.getType() != 0) {
                haveTypeNameByCompleteTime.add(model);
            }
        }
        Collections.sort(haveTypeNameByCompleteTime, new SortListUtils.SortReviewDone());

        if (haveTypeNameByCompleteTime.size() > 0) {
            ReviewData firstitemTag = new ReviewData();
            firstitemTag.setType(0);
            firstitemTag.setShowName("顺序显示");
            haveTypeNameByCompleteTime.add(0, firstitemTag);
        }
        return haveTypeNameByCompleteTime;
    }
    private List<ReviewData> originData=new ArrayList<>();
    /**
     * Type-grouped result of the last load; the filter lists, showAll and switchShowList all
     * rebuild from it, and delTheOriginData removes unchecked notes from it.
     */
    private List<ReviewData> originReviewData = new ArrayList<>();
    //按完成时间排序（完成数据）
    private List<ReviewData> sortData=new ArrayList<>();
    /**
     * Queries on the computation scheduler and delivers the completion-time-sorted list on the
     * main thread; the subscription goes to addDispose.
     */
    public void initData(long beginTime,long endTime) {
        MyLog.log(ValueOfTag.Tag_Home_Load_Data,"c -- "+TimeUtilsNew.getAllStringTimelByLong(beginTime),9);
        this.mBeginTime = beginTime;
        this.mEndTime = endTime;
        addDispose(Observable.create(new ObservableOnSubscribe<List<ReviewData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ReviewData>> emitter) throws Exception {
                // The 300 ms pause runs on the computation thread, so it delays the result without
                // blocking the UI.
                Thread.sleep(300);
                List<ReviewData> homeDataSize = HomeDataHelper.getInstance().creatReviewListData(1,mBeginTime,mEndTime);
                // The same list object is stored in both originData and originReviewData, so a
                // removal through one is seen through the other.
                originData=homeDataSize;

                originReviewData = homeDataSize;

                Timber.tag(ValueOfTag.Tag_Home).i(homeDataSize.size() + "---homeDataSize---");

                // sortByCompleteTime returns a new list, so originReviewData keeps the grouped
                // order for the category view.
                List<ReviewData> sortByCompleteTime = sortByCompleteTime(homeDataSize);
                //按完成时间排序（完成数据）
                sortData=sortByCompleteTime;
                // This must run after originReviewData is set, because it builds the filter lists
                // from that field. It reads reviewStatueMap as filled by the previous network
                // load; the lists are rebuilt once the request that follows succeeds.
                initFilterData();
                emitter.onNext(sortByCompleteTime);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ReviewData>>() {
            @Override
            public void accept(List<ReviewData> reviewData) throws Exception {
                // mData is not filled here; laodSomeDayReviewData fills it once the status request
                // ends, whether it succeeds or fails.
                laodSomeDayReviewData(reviewData);
                // The bottom buttons are set right after the status request starts, and set
                // again once the new statuses arrive.
                initBottomData();
            }
        }));
    }

    /**
     * Each title is a fixed label plus getShowData of a list size; those sizes include the header
     * rows.
     */
    private void initBottomData() {
        mRootView.initBottomButtonTitle("全部"+getShowData(originReviewData.size()),
                "跳过1-3"+getShowData(listFilter2Data.size()),
                "跳过4+"+getShowData(listFilter3Data.size()),"重点"+getShowData(listHard.size()));
    }

    /**
     * Formats the begin time as a yyyy-MM-dd day and requests that day's statuses, passing this
     * presenter so the request is disposed with it. The list is shown on success and on failure,
     * but the status map, filter lists and bottom titles are rebuilt only on success.
     */
    private void laodSomeDayReviewData(List<ReviewData> reviewData) {
         String curDate = TimeUtilsNew.getStringTimeByLong(mBeginTime, "yyyy-MM-dd");
        ProxyGroupManager.getInstance().laodSomeDayReviewDetail(this,curDate, new CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>>() {
                    @Override
                    public void onSuccess(BaseResultModel<List<CurReviewStatueUIModel>> resultModel) {
                        // Cleared first so the map holds only this day's statuses; a later entry
                        // with a duplicate note ID replaces the earlier one.
                        reviewStatueMap.clear();
                        List<CurReviewStatueUIModel> data = resultModel.getData();
                        for(int i=0;i<data.size();i++){
                            reviewStatueMap.put(data.get(i).getNoteID(),data.get(i));
                        }
                        // Filters are rebuilt before the titles, because initBottomData reads the
                        // sizes of the filter lists.
                        initFilterData();
                        initBottomData();
                        initViewData(reviewData);
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure reviewStatueMap and the filter lists keep whatever the
                        // previous successful load left.
                        mRootView.showMessage(message);
                        initViewData(reviewData);
                    }
                });
    }


    /**
     * Copies into mData instead of replacing it, hides the pull-to-refresh progress, then sets the
     * empty image and the bottom view by whether any row exists.
     */
    private void initViewData(List<ReviewData> reviewData) {
        mData.clear();
        mData.addAll(reviewData);
        mRootView.hideLoading(); //隐藏下拉刷新的进度条
        mAdapter.notifyDataSetChanged();
        switchImage();
        mRootView.switchBottomView(mData.size() != 0);
        mRootView.initRefreshData();
    }

    public void reFresh() {
        // Runs the HomeRefreshCloud sync and reloads the list whether the sync is cancelled or
        // finishes; the mRootView null check skips the reload once the view has been released.
        UploadAllUtils.getInstance().beginCloud(context, UploadAllUtils.CloudType.HomeRefreshCloud, new CloudAllStatueCallBack() {
            @Override
            public void onCancel() {
                if (mRootView != null) {
                    initRecycleView(context);
                    mRootView.hideLoading(); //隐藏下拉刷新的进度条
                }
            }

            @Override
            public void onFinish() {
                if (mRootView != null) {
                    mRootView.hideLoading(); //隐藏下拉刷新的进度条
                    initRecycleView(context);
                }
            }
        });
    }

    /**
     * 在TypeName里面显示该类别下还需要复习的个数
     */
    private void refreshTypeName(int clickPosition) {
        // Lowers by one the count in the nearest header above the clicked position; a header named
        // "name 5" becomes "name 4". A name that does not split on spaces into exactly two parts
        // keeps its text, but the row is still redrawn. The method returns without change when the
        // feature is switched off or the list is empty.
        if (CustomUtils.checkTypeCountIsClose()) { // 关闭该功能
            return;
        }
        MyLog.log(ValueOfTag.Tag_HomeCount, "clickPosition" + clickPosition, 2);
        if (mData.size() == 0)
            return;
        // Returns early when the rows on both sides are headers, or when the position is at or
        // past the end and the row above is a header.
        if (mData.size() > clickPosition + 1) {
            if (mData.get(clickPosition - 1).getType() == 0 && mData.get(clickPosition + 1).getType() == 0)
                return;
        } else {
            if (mData.get(clickPosition - 1).getType() == 0) {
                return;
            }
        }
        // Walks upward to the first header only, then stops.
        for (int i = clickPosition - 1; i >= 0; i--) {
            ReviewData item = mData.get(i);
            if (item.getType() == 0) {
                String showName = item.getShowName();
                String[] split = showName.split(" ");
                if (split.length == 2) {
                    String numShow = split[1];
                    int num = Integer.parseInt(numShow) - 1;
                    item.setShowName(split[0] + " " + num);
                }
                MyLog.log(ValueOfTag.Tag_HomeCount, "curentRefreshItem" + i, 4);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }



    /**
     * 刷新单个条目
     */
    public void refreshItem(int position) {
        // Positions past the end are ignored rather than passed to the adapter.
        if (mData.size() <= position) return;
        mAdapter.notifyItemChanged(position);
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnHomeItemClickListener() {
            @Override
            public void onContentClick(View v, int curentParentPostion, int position) {
                // Guards against a click that arrives after mData has shrunk.
                if (mData.size() <= position) {
                    return;
                }
                String noteId = mData.get(position).getNoteId();
                // Opens the note detail with type 2, the current day range and the position. The
                // live mData list, not a copy, is put in NoteDetailUtils.showReviewDoneData, and
                // the position in ValueOfConstant.FHasDoneItemPosition.
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                intent.putExtra("noteId", noteId);
                intent.putExtra("type", 2);
                intent.putExtra("beginTime", mBeginTime);
                intent.putExtra("position", position);
                intent.putExtra("endTime", mEndTime);
                NoteDetailUtils.showReviewDoneData = mData;
                new HomeFragmentUtils().addRecentReadForHasDone(noteId);
                mRootView.dontNeedReload();
                mRootView.launchForRes(intent,position);
                MyLog.log(ValueOfTag.Tag_Home_Has_done_update, position + "  has put  ", 1);
                ValueOfConstant.FHasDoneItemPosition = position;

            }

            @Override
            public void onCheckBoxClick(View v, int curentParentPostion, int position) {
                // Removal is posted to the main-thread scheduler, so the count update below runs
                // before the row is actually removed.
                removeItem(position);
                refreshTypeName(position);
            }

            @Override
            public void onCountDownFinish(int position) {

            }

            @Override
            public void onHeadClick(int position, String clickTag) {

            }

            @Override
            public void onNeedDoneCheckClick(long date) {

            }

        });
    }

    /**
     * Unchecks a done row. The row leaves mData, and so does its header if no rows remain under
     * it. The note's done flag is then set to 0 and saved, and the note is removed from
     * originReviewData.
     */
    private synchronized void removeItem(final int position) {
        // The position is checked again inside the task because the task runs later, when mData
        // may already be shorter.
        if (position < 0 || position >= mData.size()) {
            return;
        }

        addDispose(io.reactivex.Observable.create(emitter -> {
            synchronized (mData) {
                // Ensure the position is valid
                if (position >= mData.size()) {
                    emitter.onError(new Throwable("Invalid position"));
                    return;
                }

                // Remove item from the list and get the note
                ReviewData model = mData.get(position);
                // The entity is read before removal, because the position indexes into mData.
                ReviewNote reviewNoteEntity = queryManager.getReviewNoteQuery().getReviewNoteEntitybyId(model.getReviewNoteId());
                mData.remove(position);

                // Check whether the item now at the removed position is a type name or the list end
                boolean isLastItemTypeName = false;
                // The removed row was the last in its group when the row now at its position is a
                // header or the list has ended. For example, removing b at 3 from [H1, a, H2, b]
                // leaves size 3, so position == size; row 2 is H2, so H2 is removed as well and
                // two rows are reported from index 2.
                if ((position < mData.size() && mData.get(position).getType() == 0) || position == mData.size()) {
                    isLastItemTypeName = true;
                }



                // If the preceding type name has no items left, remove it as well
                boolean removeTwoItems = false;
                if (position > 0 && mData.get(position - 1).getType() == 0 && isLastItemTypeName) {
                    removeTwoItems = true;
                }

                if (removeTwoItems) {
                    mData.remove(position - 1);
                    // The range starts at the header, position - 1, and covers it and the removed
                    // row.
                    mAdapter.notifyItemRangeRemoved(position - 1, 2);
                } else {
                    mAdapter.notifyItemRemoved(position);
                }

                // Switch image based on remaining data
                switchImage();

                // Emit the removed note entity to the next operation
                emitter.onNext(reviewNoteEntity);
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        obj -> {
                            ReviewNote reviewNoteEntity = (ReviewNote) obj;
                            // Done flag 0 is saved through BaseDao.manager's review-note query.
                            reviewNoteEntity.setReviewNote_done(0); // Mark note as undone
                            BaseDao.manager.getReviewNoteQuery().update(reviewNoteEntity); // Update database
                            // Keeps originReviewData in step, so showAll and switchShowList, which
                            // rebuild from it, no longer show this note.
                            delTheOriginData(reviewNoteEntity); // Remove data from original list
                        },
                        error -> {
                            // Errors, such as an invalid position, are only logged; mData is left
                            // as it was.
                            Log.e("RemoveItem", "Error: ", error); // Log error
                        }
                ));
    }

    /**
     * Scans backwards so that removing index i never shifts an index not yet visited; every row
     * whose note ID matches is removed, and rows with a null note ID are skipped.
     */
    private void delTheOriginData(ReviewNote reviewNoteEntity) {
        MyLog.log(ValueOfTag.Tag_Home_Filter,reviewNoteEntity.getNoteId(),2);
        for (int i = originReviewData.size() - 1; i >= 0; i--) {
            ReviewData reviewData = originReviewData.get(i);
            MyLog.log(ValueOfTag.Tag_Home_Filter,reviewData.getNoteId(),4);
            if (originReviewData.get(i).getNoteId() == null) continue;
            if (originReviewData.get(i).getNoteId().equals(reviewNoteEntity.getNoteId())) {
                originReviewData.remove(i);
                MyLog.log(ValueOfTag.Tag_Home_Filter, "del " + i, 2);
            }
        }
    }

    /**
     * Groups rows by type ID, drops any group with fewer than two rows and joins the rest. For
     * type IDs [t1, t1, t2] only the two t1 rows remain. Rows keep their order inside a group, but
     * the order of groups follows HashMap iteration, not the input; a null type ID forms its own
     * group.
     */
    private List<ReviewData> deleteTheOriginTypeNameItem(List<ReviewData> homeDataSize) {

        // 创建一个 Map 用于存储每个 typeId 对应的 ReviewData 列表
        Map<String, List<ReviewData>> map = new HashMap<>();

        // 遍历 homeDataSize，将每个 typeId 对应的数据分组存储到 map 中
        for (ReviewData reviewData : homeDataSize) {
            String typeId = reviewData.getTypeID();
            List<ReviewData> listByType = map.get(typeId);
            if (listByType == null) {
                listByType = new ArrayList<>();
                map.put(typeId, listByType);
            }
            listByType.add(reviewData);
        }

        List<ReviewData> reviewData=new ArrayList<>();
        // 遍历 Map 并获取 key 和 value
        for (Map.Entry<String, List<ReviewData>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<ReviewData> value = entry.getValue();
            MyLog.log(ValueOfTag.Tag_Home_Filter,"Key: " + key + ", Value: " + value.size(),1);
            //因为筛选绝对不需要某个typeId对应的List<Review>只有一个的情况，所以要进行过滤
            if (value.size() < 2) {
                continue;
            }
            reviewData.addAll(value);
        }


        return reviewData;
    }

    /**
     * Checks for null because removeItem can call it after the view has been released.
     */
    private void switchImage() {
        if (mRootView == null) {
            return;
        }
        if (mData.size() == 0) {
            mRootView.switchImage(false);
        } else {
            mRootView.switchImage(true);

        }

    }
    /**
     * Returns an empty string for every size, so each bottom title shows only its label.
     */
    private String getShowData(int size){
        if(size==0)
            return "";
        return "";
    }



    /**
     * Static, so it is shared by every presenter instance; it maps note ID to that day's status
     * and is replaced on each successful status load.
     */
    public static Map<String,CurReviewStatueUIModel> reviewStatueMap=new HashMap<>();

    private List<ReviewData> listHard=new ArrayList<>();
    private List<ReviewData> listFilter2Data=new ArrayList<>();
    private List<ReviewData> listFilter3Data=new ArrayList<>();
    /**
     * Header rows go into all three lists. A note goes into listHard if it is forgotten or
     * delayDays > 0, into listFilter2Data if skipTimes is 2 to 4, and into listFilter3Data if
     * skipTimes is above 4. So skipTimes 4 goes to listFilter2Data, 5 to listFilter3Data and 1 to
     * neither; a note with no status joins none.
     */
    private void initFilterData() {
        listHard.clear();
        listFilter2Data.clear();
        listFilter3Data.clear();
        for(int i=0;i<originReviewData.size();i++){
            ReviewData reviewData = originReviewData.get(i);
            if(reviewData.getType()==0){
                listHard.add(reviewData);
                listFilter2Data.add(reviewData);
                listFilter3Data.add(reviewData);
            }else {
                CurReviewStatueUIModel curReviewStatueUIModel = reviewStatueMap.get(reviewData.getNoteId());
                if(curReviewStatueUIModel!=null&&(curReviewStatueUIModel.isForget||curReviewStatueUIModel.delayDays>0)){
                    listHard.add(reviewData);
                }
                if(curReviewStatueUIModel!=null&&curReviewStatueUIModel.skipTimes>1&&curReviewStatueUIModel.skipTimes<=4){
                    listFilter2Data.add(reviewData);
                }
                if(curReviewStatueUIModel!=null&&curReviewStatueUIModel.skipTimes>4){
                    listFilter3Data.add(reviewData);
                }
            }
        }


    }

    /**
     * Filters show the grouped order and leave isSortData unchanged.
     */
    public void filterHardData() {
        initFilterRcView(listHard);
    }
    public void filter2Data() {
        initFilterRcView(listFilter2Data);
    }

    public void filter3Data() {
        initFilterRcView(listFilter3Data);
    }
    /**
     * Strips groups left with a single row, so a header with no notes under it is not shown.
     */
    private void initFilterRcView(List<ReviewData> filterList) {
        //去掉因为筛选后单个标题的情况
        List<ReviewData> filterListHas = deleteTheOriginTypeNameItem(filterList);
        initFilterRcViewNoFilter(filterListHas);

    }

    /**
     * An empty result shows the image with a no-match message instead of rows.
     */
    private void initFilterRcViewNoFilter(List<ReviewData> filterList) {
        if(filterList.size()==0){
            mRootView.switchImage(false, "= 没有符合条件的数据 = ");
        }else {
            mRootView.switchImage(true);
        }
        mData.clear();
        mData.addAll(filterList);
        mAdapter.notifyDataSetChanged();

    }


    /**
     * Rebuilds from originReviewData, re-sorting by completion time when isSortData is set.
     */
    public void showAll() {
        if(isSortData){
            List<ReviewData> reviewData1 = sortByCompleteTime(originReviewData);
            initFilterRcViewNoFilter(reviewData1);
        }else {
            initFilterRcViewNoFilter(originReviewData);
        }

    }
    /**
     * True means completion-time order; it starts true because initData displays the sorted list.
     */
    public boolean isSortData=true;
    private void logTheReviewTimeString() {
        for(int i=0;i<originReviewData.size();i++){
            ReviewData reviewData1 = originReviewData.get(i);
            if(reviewData1.getType()==0){
                MyLog.log(ValueOfTag.Tag_HomeCount_Test,reviewData1.getShowName()+" --------",2);
            }else {
                String reviewNoteId = reviewData1.getReviewNoteId();
                ReviewNote reviewNoteEntitybyId = queryManager.getReviewNoteQuery().getReviewNoteEntitybyId(reviewNoteId);
                String dayStringByLong2 = TimeUtilsNew.getDayStringByLong2(reviewNoteEntitybyId.getReviewNote_time());
                MyLog.log(ValueOfTag.Tag_HomeCount_Test,reviewData1.getShowName()+" --------"+dayStringByLong2+"------------"+i,4);
            }


        }

    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * Resets the flag and the button to the sorted look without changing mData.
     */
    public void refreshFlImage() {
        isSortData=true;
        mRootView.setFlImage(R.drawable.ic_baseline_low_priority_24_has_done);
        mRootView.setFlBg(mApplication.getResources().getColor(R.color.green));


    }

    /**
     * Toggles between the grouped originReviewData and a freshly sorted copy, setting the button
     * icon and colour to match the new mode.
     */
    public void switchShowList() {
        if(isSortData){ //展示类别
            mRootView.toastMessage("类别显示");
            mData.clear();
            mData.addAll(originReviewData);
            mRootView.setFlImage(R.drawable.ic_baseline_sync_alt_24_has_done);
            mRootView.setFlBg(mApplication.getResources().getColor(R.color.type_text));
            isSortData=false;
        }else {
            mData.clear();
            mData.addAll(sortByCompleteTime(originReviewData));
            mRootView.toastMessage("顺序显示");
            isSortData=true;
            mRootView.setFlImage(R.drawable.ic_baseline_low_priority_24_has_done);
            mRootView.setFlBg(mApplication.getResources().getColor(R.color.green));
        }
        mAdapter.notifyDataSetChanged();
    }


    private List<ReviewData> addTypeName(List<ReviewData> homeDataSize) {
        return null;

    }

}
