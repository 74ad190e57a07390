/*
 * Supports the last-reminder screen: it marks a review note as done and plays a sound, and it
 * tells whether the remember button should show. initPlaySount must run before completeTask or
 * playSount, because the sound helper is assigned only there. Each lookup fetches the shared
 * QueryManager and searches review notes by id.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.HomeFragmentUtils;
import com.jj.reviewnote.app.futils.SoundPlayUtils;
import com.jj.reviewnote.mvp.contract.AttachLastContract;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.ReviewNote;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 关于 最后提醒
 *
 */

@ActivityScope
public class AttachLastPresenter extends BasePresenter<AttachLastContract.Model, AttachLastContract.View> {
    /**
     * Injected collaborators; onDestroy clears them after base teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttachLastPresenter(AttachLastContract.Model model, AttachLastContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appMgr) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appMgr;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /*
    * 完成任务
    * */
    public void completeTask(String id) {
        QueryManager manager = QueryManager.getManager();
        ReviewNote mReviewNote = manager.getReviewNoteQuery().getReviewNoteEntitybyId(id);
        // An unknown id returns quietly, with no completion and no sound.
        if (mReviewNote == null) {
            return;
        }
        HomeFragmentUtils.doneReview(mReviewNote);
        playSount();
    }

    /**
     * Stays null until initPlaySount assigns it.
     */
    SoundPlayUtils soundPlayUtils;

    public void playSount() {
        soundPlayUtils.playSound();
    }

    /*
    * 初始化
    * */
    public void initPlaySount(AppCompatActivity context) {
        soundPlayUtils = SoundPlayUtils.getInstanceAll(context);
    }

    /*
    * 判断是否显示记住
    *
    * */
    public boolean checkShowRemeberBtn(String mLastNoteId) {
        QueryManager manager = QueryManager.getManager();
        // Returns true exactly when a review note with that id exists.
        if (manager.getReviewNoteQuery().getReviewNoteEntitybyId(mLastNoteId) == null) {
            return false;
        } else {
            return true;
        }

    }
}
