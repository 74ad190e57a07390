/*
 * Presenter for the PDF viewing screen. It keeps the injected helpers until teardown and saves the
 * current page number in MMKV storage, so the page can be read back when the screen opens again.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.mvp.contract.NotePdfContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NotePdfPresenter extends BasePresenter<NotePdfContract.Model, NotePdfContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NotePdfPresenter(NotePdfContract.Model model, NotePdfContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the helper references after the base teardown so they are not held past the screen's
     * life.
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
     * All PDFs share the single key pdfPosition, so paging through any document overwrites the
     * page saved for another.
     */
    public void saveOnPageChange(int position) {
        MMKVUtils.saveInt("pdfPosition",position);
    }

    /**
     * Reads the value that saveOnPageChange stored under the same key.
     */
    public int getPosition() {
       return MMKVUtils.getInt("pdfPosition");
    }
}
