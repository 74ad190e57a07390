/*
 * Presenter for the ContractPersons screen, built by Dagger from a model, a view and four app-wide
 * helpers. In the code shown it only stores the helpers and clears them on destroy.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractPersonsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of ContractPersonsFragment; it holds the injected references until onDestroy.
 */
@ActivityScope
public class ContractPersonsPresenter extends BasePresenter<ContractPersonsContract.Model, ContractPersonsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which keeps them; the error handler, Application, image
     * loader and app manager stay in this class's fields.
     */
    @Inject
    public ContractPersonsPresenter(ContractPersonsContract.Model model, ContractPersonsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before these four fields are nulled, so the base class releases
        // model and view first; any use of the fields after this throws a NullPointerException.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
