/*
 * Exports the user's notes through ExcelUtils off the main thread and reports the outcome to the
 * view. checkOutNote shows a loading indicator, then on a computation thread queries every
 * non-deleted note, passes them to the exporter and turns its boolean result into a "success" or
 * "failed" string. On the main thread it hides the indicator and shows a matching message. The
 * injected collaborators other than model and view are only held here and released in onDestroy.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.ExcelUtils;
import com.jj.reviewnote.mvp.contract.SetCheckOutContract;
import com.melrovan.review.dao.base.QueryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 数据导出
 */

@ActivityScope
public class SetCheckOutPresenter extends BasePresenter<SetCheckOutContract.Model, SetCheckOutContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetCheckOutPresenter(SetCheckOutContract.Model model, SetCheckOutContract.View rootView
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
     * The subscription goes through addDispose, so it is kept with the presenter's other
     * disposables instead of being left unreferenced.
     */
    public void checkOutNote() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Both the query and the export run inside subscribe, so they happen on the
                // computation scheduler, not on the caller's thread.
                if (ExcelUtils.checkOutNote(QueryManager.getManager().getNoteQuery().getNoDelAllNote())) {
                    e.onNext("success");
                } else {
                    e.onNext("failed");
                }
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(@NonNull String str) throws Exception {
						// The result arrives as a string, and any value other than "success" is
						// reported as a failure.
						if (str.equals("success")){
							mRootView.hideLoading();
							mRootView.showMessage("数据导出成功");
						}else {
							mRootView.hideLoading();
							mRootView.showMessage("数据导出失败");
						}
				
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(@NonNull Throwable throwable) throws Exception {
						mRootView.hideLoading();
						mRootView.showMessage("数据导出失败");
					}
				}));
    }
}
