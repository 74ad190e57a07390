/*
 * Drives the home screen's to-do list of today's review notes. It loads one day's review rows on a
 * background thread, keeps the unfiltered result in originReviewDataList, and shows mData through
 * FNeedDoneAdapter. Type filtering and shuffling rewrite mData in place, so the adapter always
 * holds the same list object. Ticking a row runs a fixed chain: it lowers the header count,
 * removes the row (and its header when that header is left empty), marks the note reviewed, and
 * refreshes reminders. Two shortcut grids, fastData and fastToData, route taps to other screens.
 * initRecycleView must run first, because it stores the Context and sound player that later
 * handlers use.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.functionUtils.home.FNeedDoneUtils;
import com.jj.reviewnote.app.futils.AnaRemeberUtils;
import com.jj.reviewnote.app.futils.HomeFragmentUtils;
import com.jj.reviewnote.app.futils.HomeTUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteDetailUtils;
import com.jj.reviewnote.app.futils.SoundPlayUtils;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.homefast.HomeFastEntity;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.app.futils.inter.OnHomeSelectCallback;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.uientity.HomeFilterEntity;
import com.jj.reviewnote.app.uientity.HomeSortEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.HomeFilterUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.TreeViewItem;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.type.TypeLineTimeModel;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.group.GroupListActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeFastSetActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetUserTeaTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingShareActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailWithTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.jj.reviewnote.mvp.ui.adapter.FNeedDoneAdapter;
import com.jj.reviewnote.mvp.ui.adapter.FastNoteAdapter;
import com.jj.reviewnote.mvp.ui.adapter.HomeFastAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.utils.TimeUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.ReviewNote;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Injected per activity scope. Holds the model and view from FNeedDooneContract and registers
 * every subscription through addDispose, so they end with the presenter.
 */
@ActivityScope
public class FNeedDoonePresenter extends BasePresenter<FNeedDooneContract.Model, FNeedDooneContract.View> implements IAddDisPose {

    /**
     * Start of the day window being shown, in epoch milliseconds. Zero means no window has been
     * chosen yet. It is also passed to detail screens and used as the day key when a completed day
     * is saved.
     */
    long mBeginTime = 0;
    /**
     * Shared with the adapter and changed only in place. Rows with type 0 are headers whose
     * showName ends in a count; rows with type 1 are notes.
     */
    private List<ReviewData> mData = new ArrayList<>();
    private FNeedDoneAdapter mAdapter;//今日计划adapter
    private HomeFastAdapter fastAdapter;

    /**
     * Maps a type id to that type's review rows. It is rebuilt from originReviewDataList after
     * each load and each time the filter dialog opens.
     */
    private LinkedHashMap<String, HomeSortEntity> filterData;
    /**
     * Scratch list that getAllChildData fills recursively; filterData clears it before each walk.
     */
    List<ReviewData> childData = new ArrayList<>();
    private FastNoteAdapter fastToAdapter;
    /**
     * Full result of the last load. Filters are always computed from this list, never from the
     * already filtered mData.
     */
    private List<ReviewData> originReviewDataList = new ArrayList<>();
    private Context context;
    private List<HomeFastEntity> fastData = new ArrayList<>();
    private List<Type> fastToData = new ArrayList<>();
    private QueryManager queryManager;
    private OperationDao operationDao;
    /**
     * True keeps the loader's grouped order; false shows one shuffled block. The setting is
     * reapplied after every reload.
     */
    private boolean isOriginSort = true;
    public FNeedDooneFragment.CompleteCallback completeCallback;
    private SoundPlayUtils soundPlayUtils;
    private RxErrorHandler mErrorHandler;
    /**
     * Limits the "all done" teaching dialog to once per presenter instance.
     */
    private boolean hasShownRemind = false;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FNeedDoonePresenter(FNeedDooneContract.Model model, FNeedDooneContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Both DAO helpers are process-wide singletons, fetched once and reused by the handlers
        // below.
        operationDao = OperationDao.getOperation();
        queryManager = QueryManager.getManager();

    }

    /**
     * Drops the injected references. Callbacks that run after this and touch mApplication will see
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The active type filter; null means the whole list is shown.
     */
    private HomeFilterEntity homeFilterEntity;

    /**
     * 先处理数据
     */
    private void operateData() {
        boolean hasSetCountDownShow = false;
        for (int i = 0; i < mData.size(); i++) {
            ReviewData entity = mData.get(i);
            boolean checkHasCountDown = checkHasCountDown(entity);
            if (checkHasCountDown && !hasSetCountDownShow) {
                entity.setWithSecond(1);
                hasSetCountDownShow = true;
                MyLog.log(ValueOfTag.Tag_Home_Filter, "true",entity.getShowName(),11);

            } else {
                MyLog.log(ValueOfTag.Tag_Home_Filter, "false",entity.getShowName(),11);
                entity.setWithSecond(2);
            }

        }
    }

    /**
     * Both conditions must hold: the judge time falls after today's midnight, and noteTime is
     * positive.
     */
    private boolean checkHasCountDown(ReviewData entity) {
        boolean isTodayReview = entity.getJudgeTime() > TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        boolean hasCountDown = entity.getNoteTime() > 0;
        return isTodayReview && hasCountDown;
    }

    /**
     * 初始化待办
     *
     * @param context
     */
    public void initRecycleView(Context context) {
        mRootView.showLoading();
        this.context = context;
        if (mAdapter == null) {
            operateData();
            mAdapter = new FNeedDoneAdapter(mData);

            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }

        // The first call takes the user's chosen day. Later calls keep the day picked earlier,
        // unless the setting is "today", in which case midnight is recomputed in case the date has
        // changed.
        if (mBeginTime == 0) {
            mBeginTime = HomeTUtils.getSetTimeLong();
        } else {
            //如果本来就是今日显示,再次进入,就需要使用重复刷新
            if (HomeTUtils.getSetTime().equals("今日")) {
                mBeginTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
            }
        }
        soundPlayUtils = SoundPlayUtils.getInstanceAll(context);
        // The window is 60*60*24*1000 = 86,400,000 ms, exactly one day from mBeginTime.
        initData(mBeginTime, mBeginTime + 60 * 60 * 24 * 1000);
    }

    private long mEndTime = 0;

    /**
     * Writes the window fields first. The background task reads mBeginTime and mEndTime only when
     * it runs, so it queries whatever the fields hold at that moment.
     */
    public synchronized void initData(long beginTime, long endTime) {
        this.mBeginTime = beginTime;
        this.mEndTime = endTime;
        Observable<List<ReviewData>> observable = Observable.create(new ObservableOnSubscribe<List<ReviewData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ReviewData>> emitter) throws Exception {
                try {
                    // Pauses 300 ms on the worker thread before querying; any interruption is
                    // ignored.
                    Thread.sleep(300);
                } catch (Exception e) {
                }
                List<ReviewData> list = HomeDataHelper.getInstance().creatReviewListData(0, mBeginTime, mEndTime);
                Timber.tag(ValueOfTag.Tag_Home).i(list.size() + "---homeDataSize---");
                emitter.onNext(list);
            }
        });

        Consumer<List<ReviewData>> consumer = new Consumer<List<ReviewData>>() {
            @Override
            public void accept(List<ReviewData> reviewData) throws Exception {
                // Runs on the main thread. Both lists receive the same rows, and the countdown
                // flags are recomputed before the first redraw.
                originReviewDataList.clear();
                originReviewDataList.addAll(reviewData);
                mData.clear();
                mData.addAll(reviewData);

                mRootView.hideLoading();

                operateData();
                notifyDataChange();

                // Rebuilds the type map from the new rows, then reapplies any active filter.
                // filterData() returns at once when no filter is set.
                filterData = HomeFilterUtils.toHomeFilterData(originReviewDataList);
                filterData();

                // Shuffling happens after filtering, so only the rows that survived the filter are
                // mixed. Flags are recomputed because row order has changed.
                if (!isOriginSort) {
                    reviewData = showNoOrderData(mData);
                    mData.clear();
                    mData.addAll(reviewData);
                    operateData();
                    notifyDataChange();
                }

                // Chooses between the empty and filled layouts, and handles the day-completed
                // case.
                switchImage();

            }
        };

        // The query runs on a fresh thread and the result is delivered on the UI thread. The
        // disposable is tied to the presenter.
        addDispose(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(consumer));
    }

    /**
     * Clears and reloads both shortcut lists. It needs fastAdapter and fastToAdapter already
     * created by initSortAdapter and initFastNote.
     */
    private void refreshFastData() {
        fastData.clear();
        fastData.addAll(HomeFastSetUtils.toHomeFastShowData());
        fastAdapter.notifyDataSetChanged();

        fastToData.clear();
        List<Type> actionTypeList = QueryManager.getManager().getTypeQuery().getAllFastAction();

        fastToData.addAll(actionTypeList);
        // Passes true when no shortcut types exist, so the view can show its hint message.
        mRootView.swithShowFastMessage(fastToData.size() == 0);
        fastToAdapter.notifyDataSetChanged();

    }

    /**
     * Must be called before any bottom-nav tap or empty-list result, since both call
     * completeCallback directly.
     */
    public void initCompleteCallback(FNeedDooneFragment.CompleteCallback callback) {
        this.completeCallback = callback;
    }

    /**
     * 初始化分类
     */
    public void initSortAdapter() {
        if (fastAdapter == null) {
            fastAdapter = new HomeFastAdapter(fastData);
            mRootView.setHomeFastAdapter(fastAdapter);
            handFastItemClick();
        }

        fastData.addAll(HomeFastSetUtils.toHomeFastShowData());

        fastAdapter.notifyDataSetChanged();

    }

    /**
     * 自动添加复习操作
     *
     * @param view
     */
    public void showAutoAddOperate(View view) {

        FNeedDoneUtils fNeedDoneUtils = new FNeedDoneUtils();
        fNeedDoneUtils.showAutoAddOperate(view);

        fNeedDoneUtils.setCallback(new FNeedDoneUtils.OnFeedDownCallback() {
            @Override
            public void onLoading() {
                mRootView.showLoading();
            }

            @Override
            public void onFinish() {
                mRootView.hideLoading();
                initRecycleView(context);
            }

            @Override
            public void addDisposable(Disposable d) {
                addDispose(d);
            }
        });

    }

    /**
     * 初始化快捷笔记方式
     */
    public void initFastNote() {
        if (fastToAdapter == null) {
            fastToAdapter = new FastNoteAdapter(fastToData);
            mRootView.setHomeFastToAdapter(fastToAdapter);
            handFastToClick();
        }
        List<Type> actionTypeList = queryManager.getTypeQuery().getAllFastAction();

        fastToData.addAll(actionTypeList);
        mRootView.swithShowFastMessage(fastToData.size() == 0);
        fastToAdapter.notifyDataSetChanged();
    }

    /**
     * 处理底部选项
     */
    public void handBottonNavClick(int id) {
        completeCallback.onBottomNavClick(id);
    }

    /**
     * The first callback opens a target by kind: 1 a type detail, 2 a note, 3 an image-tag view, 4
     * a test history entry. Any other kind does nothing. For kind 3 the suffix is appended to the
     * id, so "abc" becomes "abcimagetag".
     */
    private void handFastToClick() {
        fastToAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onFastActionClick(long type, String entityId, int position) {
                if (type == 1) {
                    Intent intent = new Intent(context, TypeDetailWithTypeActivity.class);
                    intent.putExtra("typeId", entityId);
                    mRootView.launchActivity(intent);
                } else if (type == 2) {
                    Intent intent = ToolUtils.getNoteIntent(mApplication);
                    intent.putExtra("noteId", entityId);
                    mRootView.launchActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent(context, TypeTDetailActivity.class);
                    intent.putExtra("typeId", entityId + "imagetag");
                    mRootView.launchActivity(intent);
                } else if (type == 4) {
                    Intent intent = new Intent(context, TestHistoryDetailActivity.class);
                    intent.putExtra("data", entityId);
                    mRootView.launchActivity(intent);
                }
            }

            // Removes a shortcut. The type is marked default and saved, and the row is animated
            // out. The list is then reloaded from the database so the adapter matches stored
            // state.
            @Override
            public void onActionClick(int position) {

                Type type = fastToData.get(position);

                type.setType_default(true);

                fastToData.remove(position);
                queryManager.getTypeQuery().update(type);

                fastToAdapter.notifyItemRemoved(position);

                fastToData.clear();
                fastToData.addAll(queryManager.getTypeQuery().getAllFastAction());
                fastToAdapter.notifyDataSetChanged();
            }

        });

    }

    /**
     * 快捷操作——点击事件
     */
    private void handFastItemClick() {

        // Routes by substring match on the entry id, tested in this order, so an id containing
        // several keys opens the first match. The check for "allNote" comes before the check for
        // "type".
        fastAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                if (fastData.get(position).getId().contains("setting")) {
                    Intent intent = new Intent(mApplication, HomeFastSetActivity.class);
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("tea")) {
                    Intent intent = new Intent(mApplication, SetUserTeaTwoActivity.class);
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("group")) {
                    Intent intent = new Intent(mApplication, GroupListActivity.class);
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("model")) {
                    Intent intent = new Intent(mApplication, ModelTActivity.class);
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("customSet")) {
                    Intent intent = new Intent(mApplication, MySettingActivity.class);
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("store")) {
                    Intent intent = new Intent(mApplication, SellHomeTwoActivity.class);
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("share")) {
                    Intent intent = new Intent(mApplication, SettingShareActivity.class);
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("allNote")) {
                    // This branch builds its intent from the stored Context; the others use the
                    // Application.
                    Intent intent = new Intent(context, TypeTDetailActivity.class);
                    intent.putExtra("typeId", "allNote");
                    mRootView.launchActivity(intent);
                } else if (fastData.get(position).getId().contains("type")) {

                    Intent intent = new Intent(mApplication, TypeTwoActivity.class);
                    mRootView.launchActivity(intent);
                }
            }

        });
    }

    /**
     * 刷新item 1
     */
    public void refreshItem(int position) {
        if (position >= mData.size()) {
            return;
        }
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 处理笔记显示    2
     */
    private void handNoteItemClick(int position) {
        String noteId = mData.get(position).getNoteId();
        HomeFragmentUtils homeFragmentUtils = new HomeFragmentUtils();
        homeFragmentUtils.addRecentRead(noteId);
        refreshItem(position);

        //个人设置，点击到笔记后
        int reviewStatue = MMKVUtils.getReviewStatue();
        // Review mode 0 opens note detail for a result. It passes the row position and the window
        // so the detail screen can page through the same day and return to the same row.
        if (reviewStatue == 0) {

            Intent intent = ToolUtils.getNoteIntent(mApplication);
            intent.putExtra("noteId", noteId);
            intent.putExtra("type", 1);
            intent.putExtra("position", position);///为了方便第一时间返回，显示的笔记在哪个位置
            intent.putExtra("beginTime", mBeginTime);
            intent.putExtra("endTime", mEndTime);

            // Tells the view to skip its reload when the detail screen returns. The static
            // position lets other screens locate the row.
            mRootView.dontNeedReload();

            ValueOfConstant.FNeedDoneItemPosition = position;

            mRootView.launchActivityForRes(intent, position);

        } else if (reviewStatue == 1) {

            Intent intent = new Intent(mApplication, HomeReviewActivity.class);
            intent.putExtra("type", ReviewPresenter.ReviewType.TestTask);
            intent.putExtra("data", noteId);
            intent.putExtra("time", mBeginTime);
            mRootView.launchActivity(intent);

        } else {

            Intent intent = ToolUtils.getNoteIntent(mApplication);
            intent.putExtra("noteId", noteId);
            intent.putExtra("type", 1);
            intent.putExtra("position", position);///为了方便第一时间返回，显示的笔记在哪个位置
            intent.putExtra("beginTime", mBeginTime);
            intent.putExtra("endTime", mEndTime);
            intent.putExtra("from", "blockModel");

            mRootView.dontNeedReload();

            ValueOfConstant.FNeedDoneItemPosition = position;
            mRootView.launchActivityForRes(intent, position);
        }


    }

    /**
     * 笔记项item的点击事件
     */
    private void handleItemClick() {
        // Content taps hand the live mData list, not a copy, to NoteDetailUtils before opening a
        // note. Out-of-range positions are dropped.
        mAdapter.setOnItemClickListenser(new OnHomeItemClickListener() {
            @Override
            public void onContentClick(View view, int parentPosition, int childPosition) {

                NoteDetailUtils.showReviewData = mData;

                if (childPosition < mData.size() && childPosition >= 0) {
                    handNoteItemClick(childPosition);
                }
            }

            @Override
            public void onCheckBoxClick(View view, int parentPosition, int childPosition) {
                removeItem(childPosition);

            }

            // The countdown is converted from ms to whole minutes with integer division. For
            // example, 150,000 ms gives 150 s, which gives 2 minutes.
            @Override
            public void onNeedDoneCheckClick(long time) {
                long showTime = (time / 1000) / 60;
                if (mRootView != null) {
                    mRootView.showMessage("该笔记在   " + showTime + "分钟   之后可完成");
                }
            }

            @Override
            public void onHeadClick(int position, String content) {
                showBottomFilter();
            }

            // When one countdown ends, the flags are recomputed so the next countdown row gets
            // withSecond 1.
            @Override
            public void onCountDownFinish(int position) {
                notifyDataChange();
            }
        });
    }

    /**
     * Walks the tree depth-first and appends the rows of every descendant type found in
     * filterData. Types with no rows are skipped, but their children are still visited. It does
     * not clear childData itself.
     */
    private void getAllChildData(TreeNode treeNode) {
        for (TreeNode treeNode1 : treeNode.getChildren()) { //遍历子节点，收集其下的笔记

            TreeViewItem child = ((TreeViewItem) treeNode1.getValue());
            MyLog.log(ValueOfTag.Tag_Home_Filter, child.type.getType_name(),3);

            HomeSortEntity entity = filterData.get(child.type.getId());
            if (entity != null) {
                List<ReviewData> list = entity.getContentReviewNote();
                childData.addAll(list);
            }
            if (treeNode1.getChildren().size() > 0) {
                getAllChildData(treeNode1);
            }
        }
    }

    /**
     * 显示底部过滤考题
     */
    public void showBottomFilter() {
        filterData = HomeFilterUtils.toHomeFilterData(originReviewDataList);
        HomeFilterUtils filterUtils = new HomeFilterUtils();
        List<Type> homeTypeList = filterUtils.toHomeFilterTypes(filterData);
        ValueOfConstant.HomeFilerData = filterData;
        FunXpopUpUtils.showTypeSelectDia(context, homeTypeList, isOriginSort,
                new TypeTreeItemClickCallback() {
                    @Override
                    public void onClick(AndroidTreeView treeViewDia, TreeNode node, Type type) {
                        homeFilterEntity = new HomeFilterEntity(node, type);
                        filterData();
                    }
                },
                new TypeTreeItemClickCallback() {
                    @Override
                    public void onClick(AndroidTreeView treeViewDia, TreeNode node, Type type) {
                        homeFilterEntity = new HomeFilterEntity(type);
                        filterData();
                    }
                }, new OnHomeSelectCallback() {
                    @Override
                    public void onSortClick(boolean isOrigin) {
                        isOriginSort = isOrigin;
                        handSortData();
                    }
                }
        );
    }

    /**
     * Counts today's plan on a computation thread and passes the count to the view on the main
     * thread.
     */
    public void switchDelayBottomView() {
        Observable<Integer> observable = Observable.
                create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        emitter.onNext(TypeLineTimeModel.laodTodayPlanOnlyLoad().size());
                        emitter.onComplete();
                    }
                });
        Consumer<Integer> consumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer size) throws Exception {
                mRootView.switchDelayBottomView(size);
            }
        };

        addDispose(observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(consumer));
    }

    /**
     * 排序
     */
    private void handSortData() {
        if (isOriginSort) {
            mRootView.showMessage("稍后将切换到 顺序显示");
            reFresh();
        } else {
            mRootView.showMessage("已切换到 乱序显示");
            List<ReviewData> list = showNoOrderData(mData);
            mData.clear();
            mData.addAll(list);
            notifyDataChange();
        }
    }

    /**
     * Same as handSortData, but it flips isOriginSort itself instead of taking the value from the
     * dialog.
     */
    public void handSortDataV2() {
        isOriginSort = !isOriginSort;
        if (isOriginSort) {
            mRootView.showMessage("稍后将切换到 顺序显示");
            reFresh();
        } else {
            mRootView.showMessage("已切换到 乱序显示");
            List<ReviewData> list = showNoOrderData(mData);
            mData.clear();
            mData.addAll(list);
            notifyDataChange();
        }
    }

    /**
     * 乱序显示Review
     *
     * @param listData
     * @return
     */
    private List<ReviewData> showNoOrderData(List<ReviewData> listData) {
        List<ReviewData> tempDataList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getType() == 1) {
                tempDataList.add(listData.get(i));
            }
        }
        Collections.shuffle(tempDataList);
        ReviewData allReviewData = new ReviewData();
        allReviewData.setType(0);
        allReviewData.setShowName("乱序显示");
        tempDataList.add(0, allReviewData);
        return tempDataList;
    }

    /**
     * Applies homeFilterEntity to mData using the type map built from originReviewDataList.
     */
    private void filterData() {
        if (homeFilterEntity == null) {
            return;
        }

        // The "showAllTask" entry clears the filter and reloads the full list.
        if (homeFilterEntity.getType().getType_uuid() != null && homeFilterEntity.getType().getType_uuid().equals("showAllTask")) {
            homeFilterEntity = null;
            initRecycleView(context);
            return;
        }

        // Filter type 1 shows only the selected type's rows. If that type has no entry in the map,
        // mData is left unchanged.
        if (homeFilterEntity.getFilterType() == 1) {
            HomeSortEntity entity = filterData.get(homeFilterEntity.getType().getId());
            if (entity != null) {
                List<ReviewData> list = entity.getContentReviewNote();
                mData.clear();
                mData.addAll(list);

                notifyDataChange();
            }
        } else {
            // Every other filter type shows the selected type's rows followed by the rows of all
            // its descendant types.
            mData.clear();
            HomeSortEntity entity = filterData.get(homeFilterEntity.getType().getId());
            if (entity != null) {
                List<ReviewData> list = entity.getContentReviewNote();
                mData.addAll(list);
            }

            childData.clear();
            getAllChildData(homeFilterEntity.getTreeNode());

            mData.addAll(childData);

            notifyDataChange();

        }
        // A filter that leaves nothing to show is dropped, and the full day is reloaded.
        if (mData.size() == 0) {
            homeFilterEntity = null;
            initRecycleView(context);
        }

    }

    /**
     * 处理item的数据
     */
    private void notifyDataChange() {

        operateData();

        mAdapter.notifyDataSetChanged();
    }


    /**
     * 笔记移除选中
     * 先更改类型计数，再移除指定View，并判断是否需要移除Title
     *
     * @param position
     */
    private void removeItem(final int position) {

        if (position >= mData.size() || position < 0) {
            return;
        }

        Observable<ReviewData> observable = Observable.create(new ObservableOnSubscribe<ReviewData>() {
            @Override
            public void subscribe(ObservableEmitter<ReviewData> emitter) throws Exception {

                ReviewData reviewDataItem = mData.get(position);

                refreshTypeName(position);
                removeItemUi(position);
                emitter.onNext(reviewDataItem);

            }
        });

        Consumer<ReviewData> consumer = new Consumer<ReviewData>() {
            @Override
            public void accept(ReviewData reviewDataItem) throws Exception {
                // Looks up the stored review note by id and marks it done. soundPlayUtils must
                // already be set by initRecycleView.
                ReviewNote reviewNote1 = BaseDao.manager.getReviewNoteQuery().getReviewNoteEntitybyId(reviewDataItem.getReviewNoteId());

                HomeFragmentUtils.doneReview(reviewNote1);

                soundPlayUtils.playSound();

                new AnaRemeberUtils().uploadAnaRemeberData(FNeedDoonePresenter.this, reviewNote1, 21);
                noticeNextTime(reviewNote1.getNoteId());
                refreshTodayRemind();

            }
        };
        addDispose(observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(consumer));

    }

    //提示下次复习时间
    private void noticeNextTime(String noteId) {

        ToastyUtils.showNextRemindMessage(context, noteId);

    }

    /**
     * Returns true only when at least one review was completed today and the custom time-refresh
     * check also passes.
     */
    private boolean checkNeedRefresh() {
        long begin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long end = TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis());

        boolean isForceCheck = false;

        long count = QueryManager.getManager().getReviewNoteQuery().getReviewDuringDataDoneCount(begin, end);

        if (count > 0) {
            boolean aBoolean = CustomUtils.isTimeRefreshCalendarFneedDone();

            if (aBoolean) {
                isForceCheck = true;
            } else {
                isForceCheck = false;
            }
        }
        return isForceCheck;
    }

    /**
     * 空布局状态切换
     */
    private void switchImage() {
        if (mRootView == null) {
            return;
        }
        if (checkNeedRefresh()) {
            refreshTodayRemind();
        }

        if (mData.size() == 0) {
            mRootView.switchImage(false);
            completeCallback.onComplete();

            queryManager.getTypeQuery().saveCompleteData(TimeUtils.getTimeBeginOfDay(mBeginTime), 0L);

            MyLog.log(ValueOfTag.Tag_Excel, TimeUtilsNew.getAllStringTimelByLong(mBeginTime), 2);


            mRootView.showResultData();

            if (!hasShownRemind) {
                TeachDialogueUtils teachDialogueUtils = new TeachDialogueUtils();
                teachDialogueUtils.showHasDoneView(context);
                hasShownRemind = true;
            }
        } else {
            mRootView.switchImage(true);
        }
    }

    /**
     * On a computation thread, inserts calendar reminders with argument 3 when the time-refresh
     * check passes. The emitted value is ignored.
     */
    public void refreshTodayRemind() {

        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                boolean refreshCalendarTime = CustomUtils.isTimeRefreshCalendar();
                if (refreshCalendarTime) {
                    CalendarRemindManagerUtils.getInsertReminderUtils().insertRemind(3);
                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                    }
                }));
    }

    /**
     * 在已经更改了类型数字后，再移除类型名称
     *
     * @param position
     */
    private void removeItemUi(int position) {
        mData.remove(position);

        //引入标题后，需要考虑下一个item是不是head，是的话，就需要连当前的标题一起删除

        boolean needRemoveHead = (mData.size() == position) || (mData.get(position).getType() == 0);
        needRemoveHead = (mData.get(position - 1).getType() == 0) && needRemoveHead;

        if (needRemoveHead) {
            mData.remove(position - 1);
            mAdapter.notifyItemRangeRemoved(position - 1, 2);
        } else {
            mAdapter.notifyItemRemoved(position);
        }

        //下面是判断是否需要引导
        if (mData.size() > 0) {
            TeachDialogueUtils teachDialogueUtils = new TeachDialogueUtils();
            teachDialogueUtils.showItemDoneRemind(context);
        }

        // When a filter view becomes empty, the full list is reloaded. Clearing the filter after
        // the call still works, because the load result reaches the main thread only after this
        // method returns.
        if (mData.size() == 0 && homeFilterEntity != null) {
            initRecycleView(context);
            homeFilterEntity = null;
            return;
        }

        switchImage();
    }

    /**
     * 刷新标题显示内容
     *
     * @param position 需要刷新的item的位置
     */
    private void refreshTypeName(int position) {

        if (CustomUtils.checkTypeCountIsClose()) {
            return;
        }

        MyLog.log(ValueOfTag.Tag_HomeCount, "clickPosition" + position, 2);

        if (mData.size() == 0) {
            return;
        }

        // When both neighbours are headers, or the row is last and sits right below a header, that
        // header disappears with the row, so its count is not updated.
        if (mData.size() > position + 1) {
            if (mData.get(position - 1).getType() == 0 && mData.get(position + 1).getType() == 0) {//上下两个都是head&&!finalItem
                return;
            }
        } else {
            if (mData.get(position - 1).getType() == 0) {
                return;
            }
        }

        for (int i = position - 1; i >= 0; i--) {
            ReviewData entity = mData.get(i);
            if (entity.getType() == 0) {

                String showName = entity.getShowName();
                String[] split = showName.split(" ");
                if (split.length == 2) {
                    int num = Integer.parseInt(split[1]) - 1;
                    entity.setShowName(split[0] + " " + num);
                }

                MyLog.log(ValueOfTag.Tag_HomeCount, "curentRefreshItem" + i, 4);

                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * 刷新界面
     */
    public void reFresh() {

        reFreshWithType(UploadAllUtils.CloudType.HomeRefreshCloud);

    }

    /**
     * The callbacks may arrive after the view has detached, so each one checks for it. Only
     * onFinish reloads the data; onCancel just hides the spinner.
     */
    public void reFreshWithType(UploadAllUtils.CloudType type) {
        mRootView.showLoadingNoBg();
        UploadAllUtils.getInstance().beginCloud(context, type, new CloudAllStatueCallBack() {
            @Override
            public void onCancel() {
                if (mRootView != null) {
                    mRootView.hidLoadingNobg();
                }
            }

            @Override
            public void onFinish() {
                if (mRootView != null) {
                    mRootView.hidLoadingNobg();
                    initRecycleView(context);
                }
            }
        });
    }


    /**
     * Starts the full test-review screen directly from the given Context, without going through
     * the view.
     */
    public void showTestActivity(Context context) {
        Intent intent = new Intent(context, HomeReviewActivity.class);
        intent.putExtra("type", ReviewPresenter.ReviewType.TestAll);
        context.startActivity(intent);
    }

    /**
     * Shows a static dialog explaining how to add note, type and tag shortcuts. Its listener
     * overrides nothing.
     */
    public void showTeaFast() {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("如何添加快捷方式？");
        dialogueUtils.setBody("快捷方式可以把常用笔记，类别，标签放到首页，节省查找的时间。\n" +
                "\n" +
                "笔记快捷方式：笔记详情界面 >  右上角菜单按钮  > 快捷方式 ；\n" +
                "\n" +
                " 类别快捷方式：类别界面 > 长按类别 > 更多操作 > 快捷方式 ； \n" +
                "\n" +
                " 标签快捷方式： 标签界面 > 条目菜单按钮 > 快捷方式。");
        dialogueUtils.setFoot("知道了");
        dialogueUtils.setColour(false);
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
        });
    }

    /**
     * Lets helpers that receive this presenter as IAddDisPose, such as AnaRemeberUtils, tie their
     * subscriptions to the presenter's lifecycle.
     */
    @Override
    public void addDispose2(Disposable d) {
        addDispose(d);
    }
}
