/*
 * Keeps the injected Gson and Application and uploads the local database file to remote storage.
 * uploadDatabaseToServer runs only for one fixed author email and uploads the database file named
 * after that email through AliUplodImage. On success it saves the returned URL in the user's
 * record through ProxyNetUerManager and then posts an EventBus message.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.TypeChildContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class TypeChildModel extends BaseModel implements TypeChildContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TypeChildModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears mApplication, which uploadDatabaseToServer dereferences, so the upload is usable only
     * before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 上传学习教程使用的数据库到服务器
     */
    @Override
    public void uploadDatabaseToServer() {
        // Any other author returns here and nothing is uploaded.
        if (!MyApplication.getAuthor().getEmail().equals("tutorial.owner@mail.example")) {
            return;
        }

        // The database file is looked up using the author's email as its name.
        File file = mApplication.getDatabasePath(MyApplication.getAuthor().getEmail());
        new AliUplodImage().upLoadFileGuid(mApplication, file, new IUploadImageStatus() {
            @Override
            public void onProgress(long currentBite) {

            }

            // Only a successful upload leads further: the returned url is stored under
            // ValueOfConstant.UserDataUrl for the user.
            @Override
            public void onSuccess(String url) {
                ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, url, new SubjectNetUserManager.UpdateStatue() {
                    @Override
                    public void onSuccess() {
                        MyLog.log(ValueOfTag.Tag_DataCloud, "Success upload the local database!", 6);
                        Timber.tag(ValueOfTag.Tag_DataCloud).i("****   ");
                        // Posted under the tag "Ev_TestCaseEnd", so only subscribers for that tag
                        // receive it.
                        EventBus.getDefault().post("教程数据库上传成功", "Ev_TestCaseEnd");
                    }

                    @Override
                    public void onFailed(String string) {
                        MyLog.log(ValueOfTag.Tag_DataCloud, "Failed upload the local database!", 6);
                    }
                });
            }

            // Upload failures and progress are ignored, so no event is posted and nothing is
            // logged.
            @Override
            public void onFailed(String error) {

            }
        });

    }


    public void publishNote() {

    }
}
