/*
 * Loads the notes that belong to one tag into the adapter of the sort screen. initData creates the
 * adapter once over the shared mData list. Each call then replaces the list contents with a fresh
 * synchronous query for the given image id and redraws the rows.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;
import com.jj.reviewnote.mvp.ui.adapter.TypeNoteSortAdapter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeNoteSortPresenter extends BasePresenter<TypeNoteSortContract.Model, TypeNoteSortContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The adapter keeps this same instance, so the list is refilled in place and never reassigned.
     */
    private List<Note> mData = new ArrayList<>();
    private TypeNoteSortAdapter adapter;

    @Inject
    public TypeNoteSortPresenter(TypeNoteSortContract.Model model, TypeNoteSortContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * The note query runs synchronously on the calling thread before the adapter is notified. A
     * second call with another id replaces the whole list.
     */
    public void initData(Context context,String imageId) {

        // Only the first call creates and attaches the adapter; later calls reuse it.
        if(adapter==null) {
            adapter = new TypeNoteSortAdapter(mData );
            mRootView.setAdapter(adapter);
        }
        mData.clear();
        //加载内容
        List<Note> mD = QueryManager.getManager().getNoteQuery().getAllTypeNote(imageId).list();
        mData.addAll(mD);
        adapter.notifyDataSetChanged();
    }
}
