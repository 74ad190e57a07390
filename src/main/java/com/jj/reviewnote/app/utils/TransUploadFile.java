package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.futils.DelImageUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

/**
 * Description:压缩并上传图片
 */
public class TransUploadFile extends BaseDao {

    /**
     * Created lazily by getInstance with no locking; the constructor is public, so other instances
     * can also exist.
     */
    private static TransUploadFile transUploadFile;
    private String desFile;
    private IUploadImageStatus iUploadImageStatus;

    public static TransUploadFile getInstance() {
        if (transUploadFile == null)
            transUploadFile = new TransUploadFile();
        return transUploadFile;
    }

    public TransUploadFile() {
        // Read once per instance; transFile joins this folder with each new file name to build the
        // stored path.
        desFile = PathUtils.getBackupImagePath();
    }

    //压缩
    //上传
    public void transAndUploadExcutor(final Image image, IUploadImageStatus iUploadImageStatus) {
        // The nested callbacks read this field when they fire, so a later call replaces the
        // listener that earlier uploads still in flight report to.
        this.iUploadImageStatus = iUploadImageStatus;

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                transFile(image);
                // Exactly one item is emitted and the stream never completes; the upload starts
                // from the consumer on that item, after transFile has run.
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {

                        //开始上传
                        File file = new File(getImageFilePath(image.getImage_path_trans()));
                        // The path is read again after transFile, so it names the compressed copy
                        // when compression happened; an absent file ends the chain here with
                        // onFailed.
                        if (!file.exists() || file.length() <= -1) {
                            TransUploadFile.this.iUploadImageStatus.onFailed("文件不存在");
                            return;
                        }
                        uploadFile(file, image);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any exception thrown by transFile lands here, and String.valueOf turns a
                        // null message into the text "null".
                        MyLog.log(ValueOfTag.Tag_ImageComand, "transImageFailed__" + throwable.getMessage(), 5);
                        TransUploadFile.this.iUploadImageStatus.onFailed(String.valueOf(throwable.getMessage()));
                    }
                });


    }

    public void transFile(Image image) {
        // Images whose md5 holds FILE_PATHTAG are only flagged as transformed and saved; no copy
        // is made.
        if(image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            image.setImage_hastrans(true);
            manager.getImageQuery().update(image);
            return;
        }

        // Already-transformed images are left as they are; a missing or empty source leaves the
        // flag false and the record unchanged.
        if (!image.getImage_hastrans()) {
            File file = new File(getImageFilePath(image.getImage_path_trans()));
            if (file.exists() && file.length() > 0) {
                String newName = "abhs_image_" + UUIDUtils.getUUId() + ".rename";

                BackUpUtils backUpUtils = new BackUpUtils();
                backUpUtils.transImage(file, newName, true);

                image.setImage_hastrans(true);
                image.setImage_path_trans("file://" + desFile + "/" + newName);
                manager.getImageQuery().update(image);
                MyLog.log(ValueOfTag.Tag_ImageComand, "Trans image success__" + image.getId(), 4);

                // The file removed comes from image_path, not the image_path_trans source
                // compressed above.
                deleteImage(getImageFilePath(image.getImage_path()));
            }
        }
    }

    private void uploadFile(final File file, final Image image) {
        UploadImageAndFileUtils.uploadImage(file, new IUploadImageStatus() {
            @Override
            public void onProgress(long Progress) {
                iUploadImageStatus.onProgress(Progress);
            }

            @Override
            public void onSuccess(String url) {
                // The caller's onSuccess is sent only from updateLocatData, after the URL is saved
                // and the traffic update returns.
                updateLocatData(image, url);
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_ImageComand, "uploadImageFailed__" + msg, 5);
                iUploadImageStatus.onFailed(msg);
            }
        });
    }

    private void updateLocatData(Image image, String url) {
        image.setImage_url(url);
        image.setImage_uploadImage(true);
        manager.getImageQuery().update(image);

        Timber.tag(ValueOfTag.Tag_ImageComand).i("--------- Upload this image success!————" + image.getId());

        ProxyNetUerManager.getInstance().updateUserFlow(image.getImage_size(),
                new SubjectNetUserManager.BaseStatue() {
                    @Override
                    public void onSuccess() {
                        // Empty message marks the case where both the image record and the user
                        // traffic were updated.
                        iUploadImageStatus.onSuccess("");
                    }

                    @Override
                    public void onFailed(String msg) {
                        // This branch also calls onSuccess, so a failed traffic update does not
                        // fail the upload; only the message text differs.
                        iUploadImageStatus.onSuccess("更新流量失败，不对用户进行处理");
                    }
                });
    }

    private void deleteImage(String path) {
        new DelImageUtils(context).deleteImage(path);
    }

    private String getImageFilePath(String source) {
        if (source.length() < 7)
            return "ther has no url";
        return source.substring(7, source.length()).toString();
    }
}
