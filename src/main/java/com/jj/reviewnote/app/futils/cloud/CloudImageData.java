/*
 * Syncs note-to-image link rows and their images with the server in rounds driven by a status
 * code. cloudImage stores the caller's callback in a field, then cloudDataExcutor sends the saved
 * image stamp and the count of pending links. Code 200 uploads the pending links, 201 and 202
 * fetch server rows, and 100 ends the sync with success. Downloaded rows are written off the main
 * thread, the stamp is saved, and a new status round starts, so downloads repeat until the server
 * answers with another code. The stamp, kept by the message-line query, is shared by every step
 * and moved forward after each successful transfer.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.cloud.logUtils.CloudLogHelper;
import com.jj.reviewnote.app.futils.okhttp.entity.PureImage;
import com.jj.reviewnote.app.futils.okhttp.entity.PureNoteWithImage;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CloudImageData {

    private QueryManager queryManager;
    /**
     * Set on each cloudImage call and used by every later step, so a second sync started before
     * the first ends would take over the first one's result.
     */
    private SubjectNetCloud.SuccessCallback successCallback;
    /**
     * Entity label passed to every CloudLogHelper call.
     */
    private String curEntity;

    public CloudImageData() {
        curEntity = "Image";
        queryManager = QueryManager.getManager();
    }

    public void cloudImage(SubjectNetCloud.SuccessCallback successCallback) {
        this.successCallback = successCallback;
        cloudDataExcutor();
    }

    private void cloudDataExcutor() {
        // The pending list is captured here and reused by the 200 branch, so the upload sends the
        // same rows whose count went into the request.
        final List<NotewithImage> noteWithImageList = queryManager.getNoteWithImageQuery().getNeedUploadNoteWithImages();
        long snycImageStamp = queryManager.getMessageLineQuery().getImageStamp();
        // The server gets the last stamp and the pending count and answers with a code that picks
        // the branch below.
        ProxyNetCloudManager.getInstance().handImageData(snycImageStamp, noteWithImageList.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "image_code_" + code, 1);
                switch (code) {
                    case 200:
                        uploadAllImageData(noteWithImageList);
                        break;
                    case 201:
                        downlandImageData();
                        break;
                    case 202:
                        downlandImageData();
                        break;
                    case 100:
                        CloudLogHelper.insert100Log(curEntity);
                        successCallback.onSuccess();
                        break;
                    // Any other code neither writes data nor calls successCallback.
                    default:
                        break;
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // A failure here is logged and successCallback is told.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, errMsg, 2);
                successCallback.onFailed(errMsg);
            }
        });
    }

    private void downlandImageData() {
        // The currently stored stamp tells the server which rows to return; the callback brings
        // back the stamp to save after they are written.
        long imageStamp = queryManager.getMessageLineQuery().getImageStamp();
        ProxyNetCloudManager.getInstance().downlandImageList(imageStamp, new SubjectNetCloud.DownlnadImageListCallback() {
            @Override
            public void onSuccess(long stamp, List<PureNoteWithImage> notewithImages) {
                downlandImageData(stamp, notewithImages);
            }

            @Override
            public void onFailed(String errMsg) {
                // Download failures are logged under code 201, whether 201 or 202 started them.
                CloudLogHelper.insertErrLog(curEntity, 201, 0, "", errMsg);
                successCallback.onFailed(errMsg);
            }
        });
    }

    private void downlandImageData(final long stamp, final List<PureNoteWithImage> notewithImages) {
        // The database writes run on a computation thread; the next round and any error report are
        // delivered on the Android main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "downland data success__" + notewithImages.size(), 2);
                handleDownlandImageData(notewithImages);
                // The new stamp is stored only after every row is written, so an exception in the
                // loop leaves the old stamp and the same batch is fetched again on the next sync.
                queryManager.getMessageLineQuery().insertImageStamp(stamp);
                CloudLogHelper.insert201Log(curEntity, notewithImages.size(), stamp, GsonUtils.objectToJson(notewithImages));

                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Starts another status round with the new stamp; this repeats while the server
                // keeps answering 201 or 202.
                cloudDataExcutor();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Any exception from the writes, the stamp save or the log ends the sync through
                // onFailed with the throwable's text.
                CloudLogHelper.insertErrLog(curEntity, 201, 0, "", throwable.toString());
                successCallback.onFailed(throwable.toString());
            }
        });
    }

    /**
     * A server link is written only when its note already exists locally and it carries an image;
     * skipped rows still count toward the logged size.
     */
    private void handleDownlandImageData(List<PureNoteWithImage> notewithImages) {
        for (PureNoteWithImage myNoteWithImage : notewithImages) {
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "本地 noteWithImage  getNotewithImage_noteId   " + myNoteWithImage.getNotewithImage_noteId(), 4);
            Note localNote = queryManager.getNoteQuery().getNoteEntityById(myNoteWithImage.getNotewithImage_noteId());
            if (localNote == null) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "Local note  笔记  为空  不执行 continue", 12);
                continue;
            }
            if (myNoteWithImage == null || myNoteWithImage.getImage() == null) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "server 传递过来 的 noteWithImageNew  或者 Image 为空 不执行 continue  ", 12);
                continue;
            }
            // Set before conversion so the stored link carries the flag; handNoteWithImage later
            // checks the flag on the local row, not on this one.
            myNoteWithImage.setNotewithImage_update(true);
            // Whether a local link with the same id exists decides insert or update of the link;
            // the image itself is looked up separately.
            NotewithImage localNoteWithImage = queryManager.getNoteWithImageQuery().getNoteWithImageByEntityId(myNoteWithImage.getId());
            if (localNoteWithImage == null) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "Local noteWithImage  为空", 6);
                insertOrUpdateImage(myNoteWithImage, true);
            } else {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "Local noteWithImage  存在", 6);
                insertOrUpdateImage(myNoteWithImage, false);
            }
        }
    }

    /**
     * The image row is upserted by notewithImage_imageId independently of the link: a new link may
     * point at an image that already exists, which is then updated through
     * updateExcutorOnlyForCloud.
     */
    private void insertOrUpdateImage(PureNoteWithImage myNoteWithImage, boolean insert) {
        Image localImage = queryManager.getImageQuery().getImageById(myNoteWithImage.getNotewithImage_imageId());
        PureImage webImage = myNoteWithImage.getImage();
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "  WebImage     getImage_path    " + webImage.getImage_path(), 9);
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "  WebImage     getImage_path_trans   " + webImage.getImage_path_trans(), 9);
        if (localImage == null) {
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "本地 Image  为空  插入", 11);
            Image image = myNoteWithImage.getImage().convert();
            queryManager.getImageQuery().insertExcutor(image);
            handNoteWithImage(myNoteWithImage, insert, image);
        } else {
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "本地 Image  存在 更新", 11);
            Image image = myNoteWithImage.getImage().convert();
            queryManager.getImageQuery().updateExcutorOnlyForCloud(image);
            handNoteWithImage(myNoteWithImage, insert, image);
        }
    }

    /**
     * On update the stored link is overwritten only when its own flag is true; a false flag leaves
     * the local row untouched and only logs.
     */
    private void handNoteWithImage(PureNoteWithImage myNoteWithImage, boolean insert, Image image) {
        NotewithImage noteWithImage = myNoteWithImage.convert();
        noteWithImage.setImage(image);
        if (insert) {
            queryManager.getNoteWithImageQuery().insertExcutor(noteWithImage);
            MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "本地 noteWithImage 空  插入", 13);
        } else {
            NotewithImage notewithImage1 = queryManager.getNoteWithImageQuery().getNoteWithImageByEntityId(myNoteWithImage.getId());
            if (notewithImage1.getNotewithImage_update()) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "本地 noteWithImage 不为空  更新", 13);
                queryManager.getNoteWithImageQuery().updateExcutor(noteWithImage);
            } else MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "本地 noteWithImage  处于非更新状态", 13);
        }
    }


    /**
     * Rows dropped by converNoteWithImages are not sent but still get their flag set on success,
     * and the batch-size check uses the unfiltered list.
     */
    private void uploadAllImageData(final List<NotewithImage> noteWithImageList) {
        List<NotewithImage> list = converNoteWithImages(noteWithImageList);
        final String allImageJson = GsonUtils.objectToJson(list);
        ProxyNetCloudManager.getInstance().uploadAllImage(allImageJson, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long stamp) {
                CloudLogHelper.insert200Log(curEntity, noteWithImageList.size(), stamp, allImageJson);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "upload image data__" + noteWithImageList.size(), 3);
                updateImage(noteWithImageList);
                queryManager.getMessageLineQuery().insertImageStamp(stamp);
                // Exactly 5 rows is read as a full batch, so the pending rows are queried and sent
                // again without a new status request; a list of 3, for example, ends the sync with
                // onSuccess.
                if (noteWithImageList.size() == 5) {
                    uploadAllImageData(queryManager.getNoteWithImageQuery().getNeedUploadNoteWithImages());
                } else successCallback.onSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                // The error is reported first, then logged under code 200 together with the JSON
                // that was sent.
                successCallback.onFailed(errorMsg);
                CloudLogHelper.insertErrLog(curEntity, 200, 0, allImageJson, errorMsg);
            }
        });
    }

    /**
     * Sets each link's flag to true and writes it back; this is the flag the download path
     * requires before overwriting an existing link.
     */
    private void updateImage(List<NotewithImage> noteWithImageList) {
        for (NotewithImage noteWithImage : noteWithImageList) {
            noteWithImage.setNotewithImage_update(true);
            queryManager.getNoteWithImageQuery().updateExcutor(noteWithImage);
        }
    }

    /**
     * Keeps input order and returns a new list, leaving the input list unchanged.
     */
    private List<NotewithImage> converNoteWithImages(List<NotewithImage> noteWithImageList) {
        List<NotewithImage> list = new ArrayList<>();
        for (NotewithImage noteWithImage : noteWithImageList) {
            try {
                // skip entries whose image can't be resolved
                noteWithImage.getImage();
            } catch (Exception e) {
                continue;
            }
            list.add(noteWithImage);
        }
        return list;
    }

}
