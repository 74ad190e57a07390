/*
 * Uploads one stored image by id and passes the outcome to the caller's IUploadImageStatus.
 * handleData keeps the listener, stores the context in a static field inherited from BaseDao,
 * looks up the Image and hands it to upLoadFile. upLoadFile either reports an already uploaded
 * image at once or passes the transfer to TransUploadFile and forwards its three callbacks.
 * getInstance returns a new object on each call, so each upload keeps its own listener.
 */
package com.jj.reviewnote.app.service.funUtils;

import android.content.Context;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.TransUploadFile;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.Image;

public class HandUploadImageData extends BaseDao {
    public static HandUploadImageData handUploadImageData;

    private IUploadImageStatus iUploadImageStatus;

    public static HandUploadImageData getInstance() {
        return new HandUploadImageData();
    }

    public void handleData(String imageId, Context context, IUploadImageStatus iUploadImageStatus) {
        this.iUploadImageStatus = iUploadImageStatus;
        MyLog.log(ValueOfTag.Tag_ImageComand, "imageid--" + imageId, 5);
        // Written through the class name, so this is a static field shared across BaseDao
        // subclasses.
        HandUploadImageData.context = context;
        // Ids containing "all" are ignored, and no callback fires for them.
        if (!imageId.contains("all")) {
            upLoadFile(manager.getImageQuery().getImageById(imageId));
        }
    }

    private void upLoadFile(final Image image) {
        // A missing image returns without calling the listener.
        if (image == null) {
            return;
        }
        MyLog.log(ValueOfTag.Tag_CloudAllData, "image _ path" + image.getImage_path(), 8);
        MyLog.log(ValueOfTag.Tag_CloudAllData, "image _ trans" + image.getImage_path_trans(), 8);
        if (image.getImage_uploadImage()) {
            MyLog.log(ValueOfTag.Tag_ImageComand, "该附件已上传", 8);
            // Reports success with an empty string instead of the image id.
            iUploadImageStatus.onSuccess("");
            return;
        }
        TransUploadFile.getInstance().transAndUploadExcutor(image, new IUploadImageStatus() {
            @Override
            public void onSuccess(String msg) {
                // Passes on the image's own id, not the message from TransUploadFile.
                iUploadImageStatus.onSuccess(image.getId());
            }

            @Override
            public void onFailed(String msg) {
                iUploadImageStatus.onFailed(msg);
            }

            @Override
            public void onProgress(long percent) {
                iUploadImageStatus.onProgress(percent);
            }
        });

    }

}
