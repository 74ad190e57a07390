/*
 * Runs a note search for the search screen. searchNote builds the list adapter on the first call,
 * asks the model for matches on a computation thread, and copies them into the shared mData list
 * on the main thread before refreshing the adapter. Only one search is live at a time, because
 * each new call and onDestroy dispose the previous subscription. Tapping a result reads the note
 * at that position from the same mData list and opens the detail screen with its id.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.SearchAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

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

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private SearchAdapter mAdapter;
    /**
     * Backing list shared with SearchAdapter. It is cleared and refilled in place, never
     * reassigned, so the adapter always sees the current results.
     */
    private List<Note> mData = new ArrayList<>();
    /**
     * Subscription of the latest search, kept so that a newer search or onDestroy can cancel it
     * before its result arrives.
     */
    private Disposable mSearchDisposable;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a search still in flight so its callback does not touch the view after
        // destruction.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void searchNote(final String text) {
        mRootView.showLoading();
        // The adapter and its click handler are set up on the first search only; later searches
        // reuse them and just refresh the data.
        if (mAdapter == null) {
            mAdapter = new SearchAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }

        // Dropping the previous search stops a slower, older query from overwriting the results of
        // a newer one, for example typing "ab" and then "abc".
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        mSearchDisposable = Observable.create(new ObservableOnSubscribe<List<Note>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Note>> e) throws Exception {
                // The results are gathered on a computation thread into a new list; mData itself
                // is only changed on the main thread, right before notifyDataSetChanged below.
                List<Note> result = new ArrayList<Note>();
                result.addAll(mModel.getSearchResult(text));
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Note>>() {
                    @Override
                    public void accept(@NonNull List<Note> result) throws Exception {
                        mData.clear();
                        mData.addAll(result);
                        // An empty result shows the no-result message instead of the list;
                        // hideLoading runs in both cases.
                        if (mData.size() == 0) {
                            mRootView.setText(mApplication.getString(R.string.search_noresult_remind));
                        } else {
                            mRootView.hidView();
                        }
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                    }
                });

    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes mData, which matches the adapter's rows because both use the
                // same list object.
                Note note = mData.get(position);
                String id = note.getId();

                Intent intent = new Intent(mApplication.getApplicationContext(), NoteDetailActivity.class);
                // The detail screen receives only the note id, under the key noteId.
                intent.putExtra("noteId", id);
                mRootView.launchActivity(intent);
            }
        });
    }
}
