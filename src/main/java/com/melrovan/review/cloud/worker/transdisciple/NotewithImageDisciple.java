/*
 * Applies note-image link records held in the local message-line table. Rows tagged C_IMAGESTREE
 * with ENTITY_INSERT are parsed into NotewithImage entities, filtered to new ids, and inserted.
 * Rows tagged ENTITY_UPDATE are parsed and written with updateAll. Inserts run before updates in
 * every call.
 */
package com.melrovan.review.cloud.worker.transdisciple;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

public class NotewithImageDisciple extends BaseDao {
    public void operateMessageLine() {
        List<MessageLine> addNoteW = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_IMAGESTREE, ValueOfCloudMessage.ENTITY_INSERT);
        manager.getNoteWithImageQuery().insertAll(getListNotewithImage(addNoteW));

        //处理修改noteTree
        List<MessageLine> messageLines = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_IMAGESTREE, ValueOfCloudMessage.ENTITY_UPDATE);
        updateNotewithImage(messageLines);
    }

    private List<NotewithImage> getListNotewithImage(final List<MessageLine> messageLines) {

        List<NotewithImage> notewithImages = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            NotewithImage notewithImage = GsonUtils.jsonToBean(messageLine.getMessage_entity(), NotewithImage.class);
            // The lookup is passed the entity's own id. A non-null result means the link is
            // already stored, so it is not inserted again.
            NotewithImage imagesEntityByNoteId = manager.getNoteWithImageQuery().getImagesEntityByNoteId(notewithImage.getId());
            // Both checks must pass: the id is unseen in this batch, and the lookup found nothing.
            // ids covers repeats within the batch, which the store cannot see until insertAll
            // runs.
            if (!ids.contains(notewithImage.getId()) && imagesEntityByNoteId == null) {
                notewithImages.add(notewithImage);
                ids.add(notewithImage.getId());
            }
        }

        // A final removeAll against every stored link drops entries that NotewithImage.equals
        // matches, even if the id lookup missed them.
        notewithImages.removeAll(manager.getNoteWithImageQuery().loadAll());

        MyLog.log(ValueOfTag.Tag_DataCloud, "add noteWithImage__" + notewithImages.size(), 9);

        return notewithImages;
    }

    /**
     * Parses every update row and sends the list to updateAll unfiltered, so repeated ids in one
     * batch all reach the update.
     */
    private void updateNotewithImage(List<MessageLine> messageLines) {
        List<NotewithImage> notewithImages = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            notewithImages.add(GsonUtils.jsonToBean(messageLine.getMessage_entity(), NotewithImage.class));
        }

        MyLog.log(ValueOfTag.Tag_DataCloud, "edit notewith image count__" + notewithImages.size(), 9);
        manager.getNoteWithImageQuery().updateAll(notewithImages);
    }
}
