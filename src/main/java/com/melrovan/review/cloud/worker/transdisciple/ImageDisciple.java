/*
 * Applies image records held in the local message-line table. Rows tagged C_IMAGE with
 * ENTITY_INSERT are parsed from JSON into Image entities and inserted only when their id is new.
 * Rows tagged ENTITY_UPDATE are parsed and written through updateAll. After both steps it starts
 * ImageUploadIntentService using the context inherited from BaseDao.
 */
package com.melrovan.review.cloud.worker.transdisciple;

import android.content.Intent;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.service.ImageUploadIntentService;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.MessageLine;

import java.util.ArrayList;
import java.util.List;

public class ImageDisciple extends BaseDao {
    public void operateMessageLine() {
        final List<MessageLine> addImage = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_IMAGE, ValueOfCloudMessage.ENTITY_INSERT);
        getListImage(addImage);
        manager.getImageQuery().insertAll(getListImage(addImage));

        //修改的图素
        final List<MessageLine> edit = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_IMAGE, ValueOfCloudMessage.ENTITY_UPDATE);
        updateImage(edit);

        //启动图片上传
        context.startService(new Intent(context, ImageUploadIntentService.class));
    }

    private List<Image> getListImage(List<MessageLine> insertImages) {
        List<Image> images = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (MessageLine insertImage : insertImages) {
            Image image = GsonUtils.jsonToBean(insertImage.getMessage_entity(), Image.class);
            Image imageById = manager.getImageQuery().getImageById(image.getId());
            // An image is kept only if its id has not appeared earlier in this batch and
            // getImageById finds no local row. The database lookup cannot catch repeats within the
            // batch, because nothing is inserted until the list is returned. For ids A, A, B where
            // B already exists locally, only the first A is kept.
            if (!ids.contains(image.getId()) && imageById == null) {
                ids.add(image.getId());
                images.add(image);
            } else {
                // Repeats and images already stored are logged and left out of the insert list.
                LogUtils.i("****delete image****");
            }

        }

        MyLog.log(ValueOfTag.Tag_DataCloud, "Add image count __" + images.size(), 9);

        return images;

    }

    /**
     * Every update row is parsed and sent to updateAll in a single call, with no check for
     * existence or duplicates.
     */
    private void updateImage(List<MessageLine> edit) {
        List<Image> images = new ArrayList<>();
        for (MessageLine messageLine : edit) {
            Image image = GsonUtils.jsonToBean(messageLine.getMessage_entity(), Image.class);
            images.add(image);
        }

        MyLog.log(ValueOfTag.Tag_DataCloud, "edit image size__" + images.size(), 9);
        manager.getImageQuery().updateAll(images);
    }
}
