/*
 * Activity-scoped presenter for NoteItemContract that adds no behaviour of its own beyond holding
 * the four injected helpers. Model and view go to BasePresenter. onDestroy runs the base teardown
 * first and then drops the error handler, app manager, image loader and application references.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteItemContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteItemPresenter extends BasePresenter<NoteItemContract.Model, NoteItemContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected by Dagger through NoteItemPresenter_Factory; only model and view reach the base
     * class.
     */
    @Inject
    public NoteItemPresenter(NoteItemContract.Model model, NoteItemContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * After this runs, the four fields are null, so any later use of them would throw.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
