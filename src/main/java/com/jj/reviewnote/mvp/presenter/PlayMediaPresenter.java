/*
 * Plays a local media file full screen. The activity's intent carries the file path under "data",
 * and initMedia hands that path to the layout's video player as a file URI, with a title taken
 * from the file on disk. The injected collaborators are held only until onDestroy releases them.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayerStandard;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.PlayMediaContract;
import com.melrovan.review.R;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PlayMediaPresenter extends BasePresenter<PlayMediaContract.Model, PlayMediaContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PlayMediaPresenter(PlayMediaContract.Model model, PlayMediaContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * Call this after the activity's content view is set, because the video player is looked up by
     * id and cast to JZVideoPlayerStandard.
     */
    public void initMedia(AppCompatActivity activity) {
        String filePath = activity.getIntent().getStringExtra("data");
        JZVideoPlayerStandard videoplayer=(JZVideoPlayerStandard) activity.findViewById(R.id.videoplayer);
        videoplayer.setUp("file://"+filePath
                , JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL,getFileName(filePath));
        videoplayer.startVideo();
        videoplayer.startWindowFullscreen();
    }

    /**
     * Returns the last path component only when the file exists, e.g. clip.mp4 for
     * /sdcard/Movies/clip.mp4; a null or nonexistent path gets the same fixed placeholder text.
     */
    private String getFileName(String filePath){
        if(filePath==null){
            return "文件不存在";
        }
        File file=new File(filePath);
        if(file.exists()){
            return file.getName();
        }else {
            return "文件不存在";
        }
    }
}
