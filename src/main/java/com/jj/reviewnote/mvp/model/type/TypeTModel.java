/*
 * Runs maintenance actions on the local note database for the signed-in user, chosen by a code
 * string passed to handleData. handleData tests the input for each code in a fixed order and calls
 * one private action. The actions wipe types or all tables, reset stamps, prune images linked to
 * deleted notes on a background thread, store a number, or upload the database file and save its
 * URL on the user record. Several actions report completion by posting to EventBus under the tag
 * Ev_TestCaseEnd.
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
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.ipayutils.IPayHelper;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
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
public class TypeTModel extends BaseModel implements TypeTContract.Model {
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;
    private OperationDao operationDao;

    @Inject
    public TypeTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // Both handles come from static accessors here and are set to null in onDestroy, so the
        // actions that read them must run before onDestroy.
        operationDao = OperationDao.getOperation();
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager = null;
        operationDao = null;
    }

    /**
     * Does nothing unless MyApplication.getAuthor() returns a user, and the input must be
     * non-null. Codes are matched with contains in order, so only the first match runs: for "1101"
     * the "101" test succeeds first and deleteType runs, not reDownlandData. Input with no code,
     * such as an empty string, is only logged.
     */
    @Override
    public void handleData(String input) {
        MyUserServer userServer= MyApplication.getAuthor();
        if (userServer==null){
            return;
        }
        MyLog.log(ValueOfTag.Tag_FunctionTest,"data_" + input, 1);
        if (input.contains("101")) {//删除类别
            deleteType();
        } else if (input.contains("102")) {//上传本地数据库
            // This code acts only when the signed-in user's email equals one fixed address; for
            // any other user it does nothing.
            if (MyApplication.getAuthor().getEmail().equals("owner@mail.example")) {
                uploadDatabaseToServer();
            }
        } else if (input.contains("103")) {//删除无用图片
            deleteNoUseImage();
        } else if (input.contains("104")) {//清空复习信息
            clearReview();
        } else if (input.contains("105")) {//清空信息
            clearMessage();
        } else if (input.contains("106")) {
            // The key includes the user's email, so each account gets its own stored value.
            ShareSaveUtils.saveIntInTable("test_data_" + userServer.getEmail(), IPayHelper.Pay_Month_6_Price);
        } else if (input.contains("107")) {//不做处理
        } else if(input.contains("109")){//清空所有数据
            clearAllData();
        }else if(input.contains("110")){//重新下载数据
            reDownlandData();
        }
    }

    /**
     * Writes 0 to six stamps held by the message-line query: type, note, image, model, model time
     * and review note.
     */
    private void reDownlandData() {
        queryManager.getMessageLineQuery().insertTypeStamp(0L);
        queryManager.getMessageLineQuery().insertNoteStamp(0L);
        queryManager.getMessageLineQuery().insertImageStamp(0L);
        queryManager.getMessageLineQuery().insertModelStamp(0L);
        queryManager.getMessageLineQuery().insertModelTimeStamp(0L);
        queryManager.getMessageLineQuery().insertReviewNoteStamp(0L);
    }

    /**
     * Clears the time, model, image, note, type and note-with-image queries in that order, on the
     * calling thread, and posts nothing afterwards.
     */
    private void clearAllData() {
        queryManager.getTimeQuery().clear();
        queryManager.getModelQuery().clear();
        queryManager.getImageQuery().clear();
        queryManager.getNoteQuery().clear();
        queryManager.getTypeQuery().clear();
        queryManager.getNoteWithImageQuery().clear();
    }

    private void clearReview() {

    }

    private void clearMessage() {

    }

    private void deleteType() {
        MyLog.log(ValueOfTag.Tag_FunctionTest,"deleteAllType",2);
        queryManager.getTypeQuery().deleteAll();
        // The string resource type_clear_all is posted only after deleteAll returns.
        EventBus.getDefault().post(mApplication.getString(R.string.type_clear_all), "Ev_TestCaseEnd");
    }

    /**
     * The database work runs on a new thread, and its single value is delivered on the Android
     * main thread. An exception in subscribe goes to the error consumer and is logged, so no
     * completion message is posted then.
     */
    private void deleteNoUseImage() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Fetches its own QueryManager instead of the field, so this background code does
                // not read a reference that onDestroy sets to null.
                QueryManager manager = QueryManager.getManager();
                List<NotewithImage> deleteNoteWithImage = manager.getNoteWithImageQuery().getDeleteNoteWithImage();
                deleteImage(deleteNoteWithImage);
                List<Note> noteList = manager.getNoteQuery().getDeletedNote();
                // Second pass: for each deleted note, every link from getNoteShowData is removed
                // with its images. With no deleted notes, the loop does nothing.
                for (Note note : noteList) {
                    List<NotewithImage> imageList = manager.getNoteWithImageQuery().getNoteShowData(note.getId());
                    deleteImage(imageList);
                }
                // Emitted once, after both passes finish.
                e.onNext("next");
            }
        });
        Consumer o = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                EventBus.getDefault().post("图片数据清理完成", "Ev_TestCaseEnd");
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.tag(ValueOfTag.Tag_FunctionTest).e(throwable, "deleteNoUseImage failed");
            }
        });
        //1.查找所有无用图片信息
        //2。删除图片
        //3.删除图片与备注对应关系
    }

    /**
     * Deletes images before links. Given n links, n images go in one batch, and an image shared by
     * two links appears twice.
     */
    private void deleteImage(List<NotewithImage> imageList) {
        List<Image> images = new ArrayList<>();
        for (NotewithImage image : imageList) {
            images.add(image.getImage());
        }
        QueryManager manager = QueryManager.getManager();
        manager.getImageQuery().deleteAll(images);
        manager.getNoteWithImageQuery().deleteAll(imageList);
    }

    private void uploadDatabaseToServer() {
        // Resolves the database file whose name is the user's email.
        File file = mApplication.getDatabasePath(MyApplication.getAuthor().getEmail());
        AliUplodImage aliUplodImage = new AliUplodImage();
        IUploadImageStatus iUploadImageStatus = new IUploadImageStatus() {
            @Override
            public void onSuccess(String url) {
                // The uploaded file's URL is stored on the user under ValueOfConstant.UserDataUrl,
                // and the EventBus message follows only if that update succeeds.
                ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, url, new SubjectNetUserManager.UpdateStatue() {
                    @Override
                    public void onSuccess() {
                        MyLog.log(ValueOfTag.Tag_DataCloud,"Success upload the local database!", 6);
                        Timber.tag(ValueOfTag.Tag_DataCloud).i("****   "    );
                        EventBus.getDefault().post("教程数据库上传成功", "Ev_TestCaseEnd");
                    }

                    @Override
                    public void onFailed(String error) {
                        MyLog.log(ValueOfTag.Tag_DataCloud,"Failed upload the local database!", 6);
                    }
                });
            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void onProgress(long progress) {

            }
        };
        aliUplodImage.upLoadFileGuid(mApplication, file, iUploadImageStatus);
    }


    /**
     * Returns the package's versionName, or "noversion" if the lookup throws any exception.
     */
    private String getVersionName() {
        String versionName;
        try {
            versionName =mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = "noversion";
        }
        return versionName;
    }
}
