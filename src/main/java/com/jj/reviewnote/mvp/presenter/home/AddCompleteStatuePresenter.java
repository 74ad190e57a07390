/*
 * Drives a screen where the user picks an image, uploads it, and then posts a status made of text
 * plus that image. upLoadImage sends the file off, and on success toUiThread stores the returned
 * string in urlImage and passes it to the view on the main thread. addCompleteStatue will not send
 * anything until both the message and urlImage are non-blank, so an upload must have succeeded
 * first. A successful post puts the returned entity into a static field on MyStatueHisPresenter,
 * opens the detail screen and closes this one.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.MyStatueEntity;
import com.jj.reviewnote.mvp.contract.AddCompleteStatueContract;
import com.jj.reviewnote.mvp.presenter.account.MyStatueHisPresenter;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueDetailActivity;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddCompleteStatuePresenter extends BasePresenter<AddCompleteStatueContract.Model, AddCompleteStatueContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Result string of the latest successful upload. It starts empty, which makes
     * addCompleteStatue refuse to post until an upload has succeeded, and each later upload
     * overwrites it.
     */
    private String urlImage = "";

    @Inject
    public AddCompleteStatuePresenter(AddCompleteStatueContract.Model model, AddCompleteStatueContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * Shows loading, then uploads the file at the Uri's path. Both outcomes hide the loading view:
     * success goes through toUiThread, failure shows the message directly. Progress callbacks are
     * ignored.
     */
    public void upLoadImage(Uri uri) {
        mRootView.showLoading();
        UploadImageAndFileUtils.uploadImage(new File(uri.getPath()), new IUploadImageStatus() {
            @Override
            public void onSuccess(String s) {
                // The result is routed through toUiThread so that urlImage and the view are
                // updated on the Android main thread.
                toUiThread(s);
            }

            @Override
            public void onFailed(String s) {
                mRootView.hideLoading();
                mRootView.showMessage(s);
            }

            @Override
            public void onProgress(long l) {

            }
        });
    }

    /**
     * Wraps s in an Observable that emits it once on a computation thread and is observed on the
     * main thread. The emitter never calls onComplete; the single value is all the subscriber
     * needs.
     */
    private void toUiThread(String s) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(s);
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())//每次发射一个数据 就返回主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String value) throws Exception {
                        // Stored before the view is refreshed, so a post made after the preview
                        // appears already uses this value.
                        urlImage = value;
                        mRootView.hideLoading();
                        mRootView.initSelectView(value);
                    }
                });

    }

    /**
     * Checks run in order, so if both inputs are blank only the message prompt appears. Blank
     * means empty after trim(): for example, "   " has trimmed length 0 and is rejected.
     */
    public void addCompleteStatue(String message) {
        if (message.trim().length() == 0) {
            mRootView.showMessage("请填写内容");
            return;
        }
        if (urlImage.trim().length() == 0) {
            mRootView.showMessage("选择一张配图");
            return;
        }
        mRootView.showLoading();
        // Passing this as the IAddDisPose lets the request register its Disposable through
        // addDispose2. The values 1, 2 and 3 are passed through as they are.
        ProxyGroupManager.getInstance().addStatue_32(this, message, urlImage, 1, 2, 3, new CommonInterface<BaseResultModel<MyStatueEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<MyStatueEntity> myStatueEntityBaseResultModel) {
                mRootView.hideLoading();
                // The static field is set before launchActivity, so it already holds the new
                // entity when the detail screen starts.
                MyStatueHisPresenter.statueEntity = myStatueEntityBaseResultModel.getData();
                Intent intent = new Intent(mApplication, MyStatueDetailActivity.class);
                mRootView.launchActivity(intent);
                // Closed after launching, so going back does not return to this form.
                mRootView.killMyself();
            }

            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * Public bridge to BasePresenter's protected addDispose, so outside callers can tie their
     * subscriptions to this presenter's lifecycle.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
