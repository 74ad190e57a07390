/*
 * Presenter that adds no screen logic of its own and only holds what it is given. The constructor
 * passes the model and view to BasePresenter and keeps the error handler, application, image
 * loader and app manager, and onDestroy clears those four after the base teardown.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteDetailMsgNewPresenter extends BasePresenter<NoteDetailMsgNewContract.Model, NoteDetailMsgNewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NoteDetailMsgNewPresenter(NoteDetailMsgNewContract.Model model, NoteDetailMsgNewContract.View rootView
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
        // Cleared only after super.onDestroy() has run, so the base class finishes its own
        // teardown while these helpers are still set; afterwards the presenter no longer holds the
        // Application or the helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
