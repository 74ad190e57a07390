/*
 * Presenter for a file-search screen. It stores the injected error handler, application, image
 * loader and app manager, and sets all four to null in onDestroy once the base teardown has run.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SearchFileContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchFilePresenter extends BasePresenter<SearchFileContract.Model,SearchFileContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchFilePresenter(SearchFileContract.Model model,SearchFileContract.View rootView,RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager){
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Clearing these after super.onDestroy() means the presenter holds no reference to the
        // application, image loader or app manager once the screen is torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void searchNote(String name){
    }
}
