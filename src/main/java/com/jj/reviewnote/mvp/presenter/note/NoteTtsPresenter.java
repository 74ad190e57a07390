/*
 * Backs the text-to-speech playback screen. Beyond holding its injected references, it acts as the
 * IAddDisPose for a TtsView, so subscriptions the view starts are registered through this
 * presenter's addDispose.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.view.ttsview.TtsView;
import com.jj.reviewnote.mvp.contract.NoteTtsContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * TTS 语音合成播放
 */
@ActivityScope
public class NoteTtsPresenter extends BasePresenter<NoteTtsContract.Model, NoteTtsContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public NoteTtsPresenter(NoteTtsContract.Model model, NoteTtsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base class teardown.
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
     * Forwards to the protected addDispose so holders of the IAddDisPose interface, such as the
     * TtsView, can register subscriptions.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * The view gets this presenter itself as its IAddDisPose, not a copy of any of its state.
     */
    public void initTTSView(TtsView ttsView){
        ttsView.initAddDisPose(this);
    }
}
