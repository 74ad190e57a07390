/*
 * Model for an image-management screen that keeps the injected Gson and Application until
 * onDestroy, builds a list of viewable image locations and opens a browser activity with it, and
 * asks the OSS proxy whether a stored image URL still has its object. Preview work scans files on
 * a computation thread and switches to the main thread only to start the activity, using the
 * Application as context. The existence check reports its outcome through log lines alone.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ImageManagerModel extends BaseModel implements ImageManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ImageManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first; clearing mApplication afterwards means any later preview would
     * build its intent with a null context.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public void preViewImage(final List<Image> mData, final int position) {
        // File.exists touches storage for every image, so the scan runs on the computation
        // scheduler and the Consumer receives the list on the main thread, where the activity is
        // started.
        Observable
            .create(new ObservableOnSubscribe<ArrayList<String>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                    ArrayList<String> picList = new ArrayList<>();
                    for (Image mediaBean: mData) {
                        if (new File(mediaBean.getImage_path().replace("file://","")).exists()) {
                            picList.add(mediaBean.getImage_path());
                        } else {
                            //本地文件不存在 又上传成功了  网络可以访问
                            if(mediaBean.getImage_uploadImage()){
                                picList.add(mediaBean.getImage_url());
                            }
                        }
                    }
                    // Emits exactly once; an empty mData still yields one empty list, so the
                    // browser activity is started either way.
                    emitter.onNext(picList);
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ArrayList<String>>() {
                @Override
                public void accept(@NonNull ArrayList<String> picList) throws Exception {
                    // The intent carries only the three extras set below: not note mode, not
                    // add-image mode, and opening at the position the caller passed in.
                    Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
                    intent.putExtra("isNote", false);
                    intent.putExtra("currIndex", position);
                    intent.putExtra("isAddImage", false);
                    UiUtils.startActivity(intent);
                }
            });
    }


    //测试数据库里面的url有没有被删除
    @Override
    public void checkImageExistByUrl(String objectKey) {
        // Turns a full image URL into the bucket object key by deleting the bucket address prefix,
        // e.g. prefix followed by notes/a.jpg becomes notes/a.jpg; a string without that prefix
        // passes through unchanged.
        objectKey = objectKey.replace("http://notes-bucket.example/","");
        MyLog.log(ValueOfTag.Tag_AliyunOss, "objectKey_" + objectKey,2);
        // The answer arrives through this callback, and both branches only write a log line, so
        // the caller receives no result from this method.
        new ProxyOssFileManager().checkFileExist(objectKey, new SubjectOssFileManager.CheckFileExistStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_AliyunOss, "objectKey_exist",3);
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_AliyunOss, "objectKey_not_exist",3);
            }
        });
    }
}
