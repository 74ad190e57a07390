/*
 * Drives a list of review entries for a fragment view. initRecycleView binds an adapter to the
 * shared mData list, loads entries from HomeDataHelper on a computation thread and refills mData
 * on the main thread. Clicking an entry's content opens NoteDetailActivity with its note id.
 * Clicking its check box removes the entry from mData, sometimes together with the type-0 entry
 * above it, then resets the note's done flag and stores it with a local update message on a
 * computation thread. After each load or removal the view is told whether the list is empty.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.ui.adapter.FHasDownAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.activity.note.NoteDetailActivity;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class FHasDownPresenter extends BasePresenter<FHasDownContract.Model, FHasDownContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;//图片管理器
    private Application mApplication;
    private FHasDownAdapter mAdapter;
    /**
     * Backing list given to mAdapter when it is created; it is only changed in place (clear,
     * addAll, remove) and never reassigned.
     */
    private List<ReviewData> mData = new ArrayList<>();

    private OperationDao operationDao;
    /**
     * Set by initRecycleView and used as the source Context of the detail-screen intent, so clicks
     * depend on initRecycleView having run first.
     */
    private Context context;

    @Inject
    public FHasDownPresenter(FHasDownContract.Model model, FHasDownContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        operationDao = OperationDao.getOperation();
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
     * Can be called more than once: the adapter and click listener are created only on the first
     * call, while every call clears mData and starts a new load.
     */
    public void initRecycleView(Context context) {
        mRootView.showLoading();
        this.context = context;
        if (mAdapter == null) {
            mAdapter = new FHasDownAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // The consumer clears again before adding, so the results of one load never stack on top
        // of earlier contents.
        mData.clear();

        Observable<List<ReviewData>> observable= Observable.create(new ObservableOnSubscribe<List<ReviewData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ReviewData>> emitter) throws Exception {
                List<ReviewData> homeDataSize = HomeDataHelper.getInstance().creatReviewListData(1);
                Timber.tag(ValueOfTag.Tag_Home).i(  homeDataSize.size() + "---homeDataSize---");
                emitter.onNext(homeDataSize);
            }
        });

        Consumer<List<ReviewData>> consumer = new Consumer<List<ReviewData>>() {
            @Override
            public void accept(List<ReviewData> reviewDataList) throws Exception {
                mData.clear();
                mData.addAll(reviewDataList);
                mRootView.hideLoading();
                mAdapter.notifyDataSetChanged();
                switchImage();
            }
        };

        // Loading runs on a computation thread, and the consumer runs on the main thread, where
        // mData and the adapter are changed.
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnHomeItemClickListener() {

            @Override
            public void onCheckBoxClick(View view, int viewType, int position) {
                removeItem(position);
            }

            @Override
            public void onContentClick(View view, int viewType, int position) {
                // position indexes mData directly, so it must match the index of the entry in the
                // list the adapter shows.
                ReviewData reviewData = mData.get(position);
                String noteId = reviewData.getNoteId();
                Intent intent = new Intent(context, NoteDetailActivity.class);
                // The note id travels under the extra key "noteId".
                intent.putExtra("noteId", noteId);
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * The removal body runs on the main thread (subscribeOn) because it changes mData and notifies
     * mAdapter; the database write runs afterwards on a computation thread (observeOn).
     */
    private void removeItem(final int position) {
        Observable<ReviewNote> observable = Observable.create(new ObservableOnSubscribe<ReviewNote>() {
            @Override
            public void subscribe(ObservableEmitter<ReviewNote> emitter) throws Exception {
                ReviewData reviewData = mData.get(position);
                ReviewNote reviewNote = reviewData.getReviewNote();
                mData.remove(position);

                // Example: from [T0, A, T0', C], removing A at 1 leaves [T0, T0', C]; the entry
                // now at 1 has type 0, so isLastItem becomes true, and since T0 above also has
                // type 0 both go. Removing C at 3 from [T0, A, T0', C] leaves size 3 == position,
                // and T0' above also goes.
                boolean isLastItem = false;
                /*如果是最后一个条目*/
                if (mData.size() == position) isLastItem = true;
                /*根据条目删除分界处情况，进行不同删除*/
                if (!isLastItem) {
                    ReviewData lastItem = mData.get(position);
                    if (lastItem.getType() == 0) isLastItem = true;
                }
                // Reads the entry just above the removed one, so position must be at least 1.
                ReviewData top = mData.get(position - 1);
                if (top.getType() == 0 && isLastItem) {
                    mData.remove(position - 1);
                    // The type-0 entry and the removed entry sat at position-1 and position, hence
                    // a range of 2 starting at position-1.
                    mAdapter.notifyItemRangeRemoved(position - 1, 2);
                } else {
                    mAdapter.notifyItemRemoved(position);
                }
                switchImage();
                emitter.onNext(reviewNote);
            }
        });

        Consumer<ReviewNote> consumer = new Consumer<ReviewNote>() {
            @Override
            public void accept(ReviewNote reviewNote) throws Exception {
                // Runs on a computation thread: sets the done flag to 0, writes the note through
                // the ReviewNoteDao and records a local ENTITY_UPDATE message of kind C_REVIEWNOTE
                // keyed by the note's id.
                reviewNote.setReviewNote_done(0);
                BaseDao.operate.getReviewNoteDao().update(reviewNote);
                LocalMessageManager.getInstance().creatMessage(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE,
                        reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
            }
        };
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .subscribe(consumer);
    }

    /**
     * Passes false when mData is empty and true otherwise; called after every load and every
     * removal.
     */
    private void switchImage() {
        if (mData.size() == 0) mRootView.switchImage(false);
        else mRootView.switchImage(true);
    }

    /**
     * The refresh gesture only hides the loading indicator; mData is not reloaded here.
     */
    public void handleRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRootView.hideLoading();
            }
        });
    }
}
