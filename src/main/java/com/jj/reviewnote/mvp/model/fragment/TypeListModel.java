/*
 * Backs a type list screen and also acts as a hidden test console. handleData looks for a command
 * code in the entered text and runs one maintenance task on the local database through
 * QueryManager. The tasks include deleting types, wiping local tables, resetting sync stamps,
 * removing images linked to deleted notes on a background thread, and uploading the database file
 * before saving its address on the user record. Several tasks report completion only by posting a
 * string to EventBus under the Ev_TestCaseEnd tag.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.TypeListContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.ipayutils.IPayHelper;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class TypeListModel extends BaseModel implements TypeListContract.Model {
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;
    private OperationDao operationDao;

    @Inject
    public TypeListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // QueryManager comes from a static getter, not from the injected arguments, and onDestroy
        // below leaves it set.
        queryManager=QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    //根据输入中包含的测试指令执行隐藏功能
    @Override
    public void handleData(String pName) {
        // Nothing runs unless a user is signed in. Codes are matched with contains in the order
        // written, so the first match wins: the input "1101" holds both "101" and "110" and runs
        // deleteType, never reDownlandData.
        MyUserServer userServer = MyApplication.getAuthor();
        if (userServer == null) return;
        MyLog.log(ValueOfTag.Tag_FunctionTest, "data_" + pName, 1);
        if (pName.contains("101")) {
            deleteType();
        } else if (pName.contains("102")) {
            // This branch also requires the signed-in account's email to equal one fixed address;
            // for any other account the code "102" does nothing.
            if (MyApplication.getAuthor().getEmail().equals("tester@mail.example")){
                uploadDatabaseToServer();
            }
        } else if (pName.contains("103")) {
            deleteNoUseImage();
        } else if (pName.contains("104")) {
            clearReview();
        } else if (pName.contains("105")) {
            clearMessage();
        } else if (pName.contains("106")) {
            // Saves the six-month price constant as an int under a key made of test_data_ followed
            // by the user's email.
            ShareSaveUtils.saveIntInTable("test_data_" + userServer.getEmail(), IPayHelper.Pay_Month_6_Price);
        } else if (pName.contains("107")) {

        } else if (pName.contains("109")) {
            clearAllData();
        } else if (pName.contains("110")) {
            reDownlandData();
        }

    }
    //把各类数据的时间戳重置为0
    private void reDownlandData() {
        // Each of the six stamp kinds (type, note, image, model, model time, review note) is set
        // to 0 by its own call; the stored records themselves are left untouched.
        queryManager.getMessageLineQuery().insertTypeStamp(0L);
        queryManager.getMessageLineQuery().insertNoteStamp(0L);
        queryManager.getMessageLineQuery().insertImageStamp(0L);
        queryManager.getMessageLineQuery().insertModelStamp(0L);
        queryManager.getMessageLineQuery().insertModelTimeStamp(0L);
        queryManager.getMessageLineQuery().insertReviewNoteStamp(0L);
    }
    //本地数据清空
    private void clearAllData() {
        // The tables are cleared one call at a time, so an exception part way through leaves the
        // earlier tables already empty.
        queryManager.getTimeQuery().clear();
        queryManager.getModelQuery().clear();
        queryManager.getImageQuery().clear();
        queryManager.getNoteQuery().clear();
        queryManager.getTypeQuery().clear();
        queryManager.getNoteWithImageQuery().clear();
    }

    private void clearMessage() {

    }

    private void clearReview() {

    }

    private void deleteType() {
        MyLog.log(ValueOfTag.Tag_FunctionTest, "deleteAllType", 2);
        // Removes every type row, then posts a localized message on the Ev_TestCaseEnd tag so
        // listeners know the step ended.
        queryManager.getTypeQuery().deleteAll();
        EventBus.getDefault().post(mApplication.getString(R.string.type_clear_all), "Ev_TestCaseEnd");
    }
    //清除已删除笔记关联的图片
    private void deleteNoUseImage() {
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> pObservableEmitter) throws Exception {
                // Two sources are swept: the link rows the link query reports as deleted, and, for
                // each note the note query reports as deleted, all of that note's link rows.
                List<NotewithImage> notewithImages = queryManager.getNoteWithImageQuery().getDeleteNoteWithImage();
                deleteImage(notewithImages);
                for (Note note : queryManager.getNoteQuery().getDeletedNote()) {
                    List<NotewithImage> noteWithImage = queryManager.getNoteWithImageQuery().getNoteShowData(note.getId());
                    deleteImage(noteWithImage);
                }
                // A single item is emitted and the stream is never completed; the value only
                // triggers the completion post.
                pObservableEmitter.onNext("next");
            }
        });
        Consumer<String> subscribe = pObject -> {
            EventBus.getDefault().post("图片数据清理完成", "Ev_TestCaseEnd");
        };
        // The database work runs on a new thread, and the EventBus post happens on the Android
        // main thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    private void deleteImage(List<NotewithImage> notewithImages2) {
        // Images are collected from the links before anything is deleted; then the images are
        // removed first and the links second. An empty list leads to two deleteAll calls with
        // empty lists.
        List remoteMesages = new ArrayList<>();
        for (NotewithImage itemMessage : notewithImages2) {
            remoteMesages.add(itemMessage.getImage());
        }
        queryManager.getImageQuery().deleteAll(remoteMesages);
        queryManager.getNoteWithImageQuery().deleteAll(notewithImages2);
    }
    //上传本地数据库文件，成功后更新用户的数据地址
    private void uploadDatabaseToServer() {
        // The database file is the one named after the signed-in user's email.
        File file = mApplication.getDatabasePath(MyApplication.getAuthor().getEmail());
        AliUplodImage aliUplodImage = new AliUplodImage();
        aliUplodImage.upLoadFileGuid(mApplication, file, new IUploadImageStatus() {
            @Override
            public void onSuccess(String pPath) {

                // The user's UserDataUrl field is set to the returned path only after the upload
                // succeeds. Upload failure and progress are ignored, and a failed user update is
                // only logged.
                ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, pPath, new SubjectNetUserManager.UpdateStatue() {
                    @Override
                    public void onSuccess() {
                        MyLog.log(ValueOfTag.Tag_DataCloud, "Success upload the local database!", 6);
                        Timber.tag(ValueOfTag.Tag_DataCloud).i("****   ");
                        EventBus.getDefault().post("教程数据库上传成功", "Ev_TestCaseEnd");
                    }

                    @Override
                    public void onFailed(String pVerification) {
                        MyLog.log(ValueOfTag.Tag_DataCloud, "Failed upload the local database!", 6);
                    }
                });

            }

            @Override
            public void onFailed(String pError) {
            }

            @Override
            public void onProgress(long pProgress) {
            }
        });

    }

    private String getVersionName() {
        try {
            // Any exception while reading the package info returns the fallback string noversion.
            PackageManager manager = mApplication.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mApplication.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "noversion";
        }
    }
}
