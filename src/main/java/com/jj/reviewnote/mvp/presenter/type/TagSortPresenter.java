/*
 * Presenter that loads every tagged image and shows it through TagSortAdapter. initView has to run
 * before initData: it stores the context, creates the adapter once and gives it to the view.
 * initData then runs the image query on the RxJava computation scheduler and delivers the result
 * to the main thread, where mData is refilled and the adapter is notified. The subscription is
 * passed to addDispose, so the base presenter keeps track of it.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TagSortContract;
import com.jj.reviewnote.mvp.ui.adapter.TagSortAdapter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;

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

@ActivityScope
public class TagSortPresenter extends BasePresenter<TagSortContract.Model, TagSortContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The same list object the adapter was built with; it is only cleared and refilled, never
     * reassigned.
     */
    private List<Image> mData = new ArrayList<>();
    private TagSortAdapter mAdapter;
    private Context context;

    @Inject
    public TagSortPresenter(TagSortContract.Model model, TagSortContract.View rootView
            , RxErrorHandler handler, Application application,
                            ImageLoader imageLoader, AppManager appManager) {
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
     * Creates the adapter only on the first call, but hands it to the view on every call.
     */
    public void initView(Context context){
        this.context=context;
        if(mAdapter==null){
            mAdapter=new TagSortAdapter(mData);
        }
        mRootView.setAdapter(mAdapter);
    }

    /**
     * Requires initView to have run first, since the consumer calls mAdapter.notifyDataSetChanged
     * on each emission.
     */
    public void initData() {
        Observable<List<Image>> observable= Observable.create(new ObservableOnSubscribe<List<Image>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Image>> emitter) throws Exception {
                // The query runs on a computation thread, and mData is replaced on the main
                // thread in the consumer below, right before the adapter is notified.
                List<Image> temp=QueryManager.getManager().getImageQuery().getAllTagImage();
                // The emitter never calls onComplete.
                emitter.onNext(temp);
            }
        });
        Consumer<List<Image>> consumer=new Consumer<List<Image>>() {
            @Override
            public void accept(List<Image> temp) throws Exception {
                // Clearing and refilling keeps the adapter's list reference valid; an empty query
                // result leaves an empty list.
                mData.clear();
                mData.addAll(temp);
                mAdapter.notifyDataSetChanged();
            }
        };
        // subscribeOn moves the query off the main thread; observeOn brings the consumer back to
        // it so adapter changes happen on the UI thread.
        addDispose(observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
    }

}
