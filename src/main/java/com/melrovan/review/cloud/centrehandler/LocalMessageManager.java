/*
 * Builds MessageLine records for local changes and hands sync off to CloudMessageHandler. Entities
 * are serialized to JSON with Gson, and each line gets a fresh UUID and is flagged as updated but
 * not uploaded.
 */
package com.melrovan.review.cloud.centrehandler;

import com.google.gson.Gson;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地产生message
 *
 */
public class LocalMessageManager extends BaseDao {
    private static LocalMessageManager massageManager;

    /**
     * Values stored in message_del; lines built here always use MESSAGE_DEL_NO.
     */
    public static int MESSAGE_DEL_NO = 0;
    public static int MESSAGE_DEL_YES = 1;
    public static int MESSAGE_DEL_OTHER = 2;

    public static LocalMessageManager getInstance() {
        // resetData() from BaseDao runs on every call, before the shared instance is created or
        // returned.
        resetData();
        if (massageManager == null) {
            massageManager = new LocalMessageManager();
        }
        return massageManager;
    }

    public void creatMessage(Object object, int operate, String entityUUID, int classtype) {
        creatMessageNoSend(object, operate, entityUUID, classtype);
        //发送至Message广播
        sendClodDataBroadCast();
    }

    /**
     * 将这些消息发送至Receiver
     */
    public void sendClodDataBroadCast() {
        // Uses the context inherited from BaseDao; whether sync starts still depends on the user,
        // network and 5 s gates in openCloudDataService.
        CloudMessageHandler.getInstance().openCloudDataService(context);
    }

    /**
     * 当前为空实现
     */
    public void creatMessageNoSend(Object object, int operate, String entityUUID, int classtype) {
    }

    private String getEntity(Object object) {
        return new Gson().toJson(object);
    }

    public void creatMuchMessageNoSendTime(List<Time> lists , int operate , int classType){
    }

    public void creatMuchMessageNoSend(List<NotewithImage> lists , int operate , int classType){

        List<MessageLine> messageLines = new ArrayList<>();
        for (NotewithImage notewithImage : lists) {
            MessageLine messageLine = new MessageLine();
            messageLine.setMessage_del(MESSAGE_DEL_NO);
            messageLine.setMessage_device("device");
            messageLine.setMessage_entity(getEntity(notewithImage));
            messageLine.setMessage_uuid(UUIDUtils.getUUId());
            // Local lines start as update true and upload false, the reverse of lines converted
            // from the server in MessageLineUtils.
            messageLine.setMessage_update(true);
            messageLine.setMessage_upload(false);
            messageLine.setMessage_operate(operate);
            // The entity UUID is the note's id, so each line points back at its source
            // NotewithImage.
            messageLine.setMessage_entityuuid(notewithImage.getId());
            messageLine.setMessage_classtype(classType);
            messageLines.add(messageLine);
        }
    }
}
