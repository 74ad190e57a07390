/*
 * Drives a swipeable review deck of notes. initSwipeView sets fling and click listeners on a
 * SwipeFlingAdapterView, creates the InnerAdapter on first use and fills it through initData. It
 * also records a review-count statistic and may show a reminder dialog. initData draws random
 * notes from the allNote pool on a computation thread and adds them as cards on the main thread,
 * so the pool shrinks with each batch and is reloaded from QueryManager only when it is empty. A
 * card swiped off to the left is passed to the model's insertReviewItem, and tapping a card opens
 * NoteDetailActivity for that note's id.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.jj.reviewnote.app.service.funUtils.anauser.RecordOperationFun;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.InnerAdapter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Note;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ReviewPresenter extends BasePresenter<ReviewContract.Model, ReviewContract.View> {
    /**
     * Pool of notes not yet dealt as cards. Each initData run removes the notes it turns into
     * cards. When the pool is empty it is replaced by the list from getNoDelAllNote, which must
     * therefore be a list that supports remove.
     */
    private List<Note> allNote = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private InnerAdapter mAdapter;
    private QueryManager manager;
    private OperationDao operationDao;

    @Inject
    public ReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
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
     * The Context is used only for the reminder dialog; Intents are built from the Application
     * instead.
     */
    public void initSwipeView(SwipeFlingAdapterView view, final Context context) {

        view.setFlingListener(new SwipeFlingAdapterView.FlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // this is the simplest way to delete an object from the Adapter (/AdapterView)
                mAdapter.remove(0);
                // Refreshes the counter the view shows with the number of cards left after the top
                // card is removed.
                mRootView.setText(mAdapter.objs.size() + "");
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // Only left exits are recorded through insertReviewItem. Right exits, scrolling
                // and the about-to-empty signal have no effect here.
                InnerAdapter.Talent card = (InnerAdapter.Talent) dataObject;
                mModel.insertReviewItem(card.note);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
            }

            @Override
            public void onScroll(float scrollProgressX, float scrollProgressY) {
            }
        });


        // Optionally add an OnItemClickListener
        view.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(MotionEvent e, View v, Object dataObject) {
                // Passes the note's id to the detail screen under the "noteId" extra key.
                InnerAdapter.Talent card = (InnerAdapter.Talent) dataObject;
                Intent intent = new Intent(mApplication, NoteDetailActivity.class);
                intent.putExtra("noteId", card.note.getId());
                mRootView.launchActivity(intent);
            }
        });

        // Listeners are set on every call, but the adapter and the first batch are created only
        // while mAdapter is null. Calling this method again therefore rebinds the listeners
        // without adding more cards.
        if (mAdapter == null) {
            mAdapter = new InnerAdapter();
            mRootView.setAdapter(mAdapter);
            initData();
        }
        /**
         * 记录次数
         */
        RecordOperationFun record = new RecordOperationFun();
        // Records an entry under SP_REVIEW_TIMES on every call, including repeat calls where the
        // adapter already existed.
        record.saveData(RecordOperationFun.SP_REVIEW_TIMES, true);


        showNoticeDiaLogue(context);
    }

    private void showNoticeDiaLogue(Context context) {
        /**
         * 点击了不再提示按钮
         */
        int board = ShareSaveUtils.getIntFromTable("Remind_Review");
        // A stored 100 means the reminder was turned off, so the dialog is skipped; any other
        // value shows it.
        if (board == 100) {
            return;
        } else {
            MyDialogueUtils utils = new MyDialogueUtils(context, 1);
            utils.setTitle(context.getString(R.string.note_dia_back_title));
            utils.setBody(mApplication.getString(R.string.remind_review_card));
            utils.setFoot(context.getString(R.string.ho_cancel), mApplication.getString(R.string.remind_know));
            utils.showDiaNoCancel();
            utils.registerListenser(new MyDialogueUtilsListenser(){
                @Override
                public void onPositiveClick(String s) {
                    // Only the positive-click callback stores 100, so closing the dialog any other
                    // way lets the reminder appear the next time the screen is set up.
                    ShareSaveUtils.saveIntInTable("Remind_Review", 100);
                }
            });
        }
    }

    public void initData() {
        // Picks up to 10 random notes and removes them from the pool
        Observable.create(new ObservableOnSubscribe<ArrayList<InnerAdapter.Talent>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ArrayList<InnerAdapter.Talent>> e) throws Exception {
                // The pool is refilled only once it is used up, so every note is dealt once before
                // any note repeats.
                if (allNote.size() == 0) {
                    allNote = manager.getNoteQuery().getNoDelAllNote();
                }
                ArrayList<InnerAdapter.Talent> list = new ArrayList<>();
                // The batch size is capped at 10 and at the pool size. For example, 4 notes left
                // gives done = 4, and an empty pool after a reload gives 0, which emits an empty
                // list.
                int done = 10;
                if (allNote.size() < 10) {
                    done = allNote.size();
                }
                for (int i = 0; i < done; i++) {
                    // getPositon draws from the current pool size, which drops by one after each
                    // removal, so the index always stays in range. For example, with 10 notes the
                    // first draw falls in 0-9 and the second in 0-8.
                    int p = getPositon();
                    Note note = allNote.get(p);
                    InnerAdapter.Talent card = new InnerAdapter.Talent();
                    card.title = note.getNote_title();
                    // The card text comes from the note's HTML content filtered through
                    // MatcherUtils, while the card also keeps the full Note for the click and
                    // swipe handlers.
                    card.noticeMessage = MatcherUtils.filterHtmlCode(note.getNote_content(), 4);
                    card.note = note;
                    list.add(card);
                    allNote.remove(p);
                }
                // Emits exactly one list per initData call.
                e.onNext(list);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<InnerAdapter.Talent>>() {
                    @Override
                    public void accept(@NonNull ArrayList<InnerAdapter.Talent> list) throws Exception {
                        // Runs on the main thread because of observeOn, so the adapter changes,
                        // the refresh and the counter update all happen on the UI thread.
                        mAdapter.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mRootView.setText(mAdapter.objs.size() + "");
                    }
                });
    }

    /**
     * Creates a new Random on each call. allNote must not be empty here, because nextInt throws
     * for a bound of 0.
     */
    private int getPositon() {
        return new Random().nextInt(allNote.size());
    }

    /**
     * Receives InnerAdapter.Talent events posted under the "Ev_ReviewCardMessage" tag.
     */
    @Subscriber(tag = "Ev_ReviewCardMessage")
    private void getTitleClick(InnerAdapter.Talent talent) {
    }
}
