/*
 * Uploads the images that still need uploading, one at a time, with each step started from the
 * callback of the one before. TransImageOnSubscribe first runs image migration through
 * CloudManager and then emits one value; StartUploadConsumer reacts by calling getLastData and
 * sending a broadcast. getLastData asks for the image at offset skip. Empty files and failed
 * uploads raise skip so the next query passes over them, while a successful upload leaves skip
 * unchanged. The chain ends when the query returns null.
 */
package com.melrovan.review.cloud.worker.imagediscipule;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.cloud.worker.CloudManager;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.Image;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class UploadImageNewWorker extends BaseDao{

    /**
     * Count of images passed over by this worker, used as the query offset; it is never reset
     * here.
     */
    private int skip=0;
    private int attempt=0;
    /**
     * This is empty; uploads start through getLastData, which StartUploadConsumer calls.
     */
    public void uploadImage(){
    }

    /**
     * 获取最后一个
     */
    final void getLastData(){
        MyLog.log(ValueOfTag.Tag_ImageComand,"skipImage__"+skip,5);
        // A null result ends the upload chain.
        Image lastImage=manager.getImageQuery().getLastImageEntityNeedUpload(skip);
        if (lastImage!=null){
            uploadImageExcuter(lastImage);
        }else {
            Timber.tag(ValueOfTag.Tag_ImageComand).i("Upload image success!");
        }
    }

    private void uploadImageExcuter(final Image entity){
        final String fileImage=getImageFilePath(entity);
        final File file=new File(fileImage);
        // File.length is 0 for a missing file too, so missing and empty files are both skipped.
        if (file.length()<1){
            // Raised before the recursive call so that the next query moves past this record.
            skip++;
            Timber.tag(ValueOfTag.Tag_ImageComand).i("--- This Image is null, and next!");
            getLastData();
        }else {
               uploadImageNetWorker(file,entity);
        }
    }

    private void uploadImageNetWorker(File f, final Image image){
        UploadImageAndFileUtils.uploadImage(f, new IUploadImageStatus() {
            @Override
            public void onSuccess(String url) {
                updateLocatData(image,url);
            }

            @Override
            public void onFailed(String error) {
                Timber.tag(ValueOfTag.Tag_ImageComand).i("--------- " +
                        " Upload this image failed!"+error);
                Timber.tag(ValueOfTag.Tag_ImageComand).i("---------" +
                        "Upload this image failed! And attempt four times!");
                // A failed image is passed over and the next one is fetched; no retry happens
                // here.
                skip++;
                getLastData();
            }

            @Override
            public void onProgress(long progress) {

            }
        });
    }

    /**
     * 拿到绝对路径
     *
     *
     * */
    private String getImageFilePath(Image entity) {

        String path = entity.getImage_path();

        path=entity.getImage_path().substring(7,path.length()).toString();
        return path;

    }


    /**
     * Saves the URL and the uploaded flag, queues an update message for the image, persists it,
     * and then reports the image size to the user's flow count.
     */
    private void updateLocatData(Image image,String url){
        attempt=0;
        image.setImage_url(url);
        image.setImage_uploadImage(true);
        LocalMessageManager.getInstance().creatMessageNoSend(
                image
                , ValueOfCloudMessage.ENTITY_UPDATE
                , image.getId()
                , ValueOfCloudMessage.C_IMAGE);
        manager.getImageQuery().update(image);
        Timber.tag(ValueOfTag.Tag_ImageComand).i("--------- " +
                " Upload this image success!"+image.getId());

        // Both callbacks continue with getLastData, so a failed flow update does not stop the
        // remaining uploads.
        ProxyNetUerManager.getInstance().updateUserFlow(image.getImage_size(), new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                Timber.tag(ValueOfTag.Tag_ImageComand).i("------------ Update the flow number success!");
                getLastData();
            }

            @Override
            public void onFailed(String s) {
                Timber.tag(ValueOfTag.Tag_ImageComand).i("------------ Update the flow number failed!"+s);
                getLastData();
            }
        });
    }

    static class TransImageOnSubscribe implements ObservableOnSubscribe<String> {
        final UploadImageNewWorker worker;

        TransImageOnSubscribe(UploadImageNewWorker worker) {
            this.worker = worker;
        }

        @Override
        public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
            // Migration runs before the pending list is read; the list size is only logged.
            CloudManager.getInstance().tranImage();
            List<Image> allNeedUpload = BaseDao.manager.getImageQuery().getImageListNeedUpload();
            Timber.tag(ValueOfTag.Tag_ImageComand).i("------ Need upload image size–" + allNeedUpload.size());
            e.onNext("success trans");
        }
    }

    static class StartUploadConsumer implements Consumer<String> {
        final UploadImageNewWorker worker;

        StartUploadConsumer(UploadImageNewWorker worker) {
            this.worker = worker;
        }

        @Override
        public void accept(@NonNull String s) throws Exception {
            // The broadcast goes out as soon as getLastData returns, not once the last upload
            // callback has run.
            this.worker.getLastData();
            LocalMessageManager.getInstance().sendClodDataBroadCast();
        }
    }
}
