/*
 * Converts message lines in both directions between the local greenDAO entity MessageLine and the
 * Bmob-backed MessageLineServer. Local-to-server copies fields and stamps the author;
 * server-to-local sets the Bmob objectId and marks the line as already uploaded. serverToLocal
 * drops messages whose UUID is already stored, using the query manager inherited from BaseDao.
 * Helpers also flag lines as uploaded and pull out their entity UUIDs.
 */
package com.melrovan.review.cloud.datafactory;

import cn.bmob.v3.BmobObject;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *应该说，只负责数据的部分获取,实在不应该处理别的!
 *
 */
public class MessageLineUtils extends BaseDao {

    /**
     * local data to server data
     *
     * @param list
     * @return
     */
    public static List<BmobObject> localToServer(List<MessageLine> list) {
        // Output keeps the input's order and size; an empty list gives an empty list.
        List<BmobObject> listServer = new ArrayList<>();
        MessageLine messageLine;
        for (int i = 0; i < list.size(); i++) {
            messageLine = list.get(i);
            listServer.add(localToServerSingle(messageLine));
        }
        return listServer;
    }

    public static MessageLineServer localToServerSingle(MessageLine messageLine) {
        MessageLineServer messageLineServer = new MessageLineServer();
        messageLineServer.setDevice(messageLine.getMessage_device());
        messageLineServer.setEntity(messageLine.getMessage_entity());
        messageLineServer.setOperateMethod(messageLine.getMessage_operate());
        messageLineServer.setUuid(messageLine.getMessage_uuid());
        messageLineServer.setDel(messageLine.getMessage_del());
        messageLineServer.setType(messageLine.getMessage_classtype());
        messageLineServer.setEntityUUid(messageLine.getMessage_entityuuid());
        // The update and upload flags and the server id are not copied; the author comes from
        // MyApplication, not from the line.
        messageLineServer.setAuthor(MyApplication.getAuthor());
        return messageLineServer;
    }

    /**
     * json data to local data
     * @param response
     * @return list of data
     */
    public static List<MessageLine> serverJsonDataToLocal(JSONArray response) {
        List<MessageLine> list = new ArrayList<>();
        MessageLineServer server;
        for (int i = 0; i < response.length(); i++) {
            try {
                // Each element is read as a JSON string and parsed with Gson; an element that
                // throws JSONException is logged and skipped, so the result can be shorter than
                // the array. No local-existence check is done here.
                server = GsonUtils.jsonToBean(response.getString(i), MessageLineServer.class);
                list.add(serverToLocalSingle(server));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LogUtils.i("listMessageLine************" + list.size());
        return list;
    }

    /**
     * server data to local data
     *
     * @param list 服务器的消息
     * @return 本地消息
     */
    public static List<MessageLine> serverToLocal(List<MessageLineServer> list) {
        List<MessageLine> listMessageLine = new ArrayList<>();
        MessageLineServer messageLineServer;
        for (int i = 0; i < list.size(); i++) {
            messageLineServer = list.get(i);
            //本地缺少这个消息
            if (!checkEntityExist(messageLineServer)) {
                listMessageLine.add(serverToLocalSingle(messageLineServer));
            }
        }
        LogUtils.i("listMessageLine************" + listMessageLine.size());
        return listMessageLine;
    }

    public static MessageLine serverToLocalSingle(MessageLineServer MessageLineServer) {
        MessageLine messageline = new MessageLine();
        messageline.setMessage_del(MessageLineServer.getDel());
        messageline.setMessage_device(MessageLineServer.getDevice());
        messageline.setMessage_entity(MessageLineServer.getEntity());
        messageline.setMessage_operate(MessageLineServer.getOperateMethod());
        // The Bmob objectId becomes the local server id, and the flags mark the line as received:
        // update false, upload true.
        messageline.setMessage_seid(MessageLineServer.getObjectId());
        messageline.setMessage_update(false);
        messageline.setMessage_upload(true);
        messageline.setMessage_classtype(MessageLineServer.getType());
        messageline.setMessage_uuid(MessageLineServer.getUuid());
        messageline.setMessage_entityuuid(MessageLineServer.getEntityUUid());
        return messageline;
    }

    //mark MessageLine as uploaded
    public static void updataMessageLine(List<MessageLine> listMessageLine, OperationDao instance) {
        List<MessageLine> list = new ArrayList<>();
        MessageLine line;
        for (MessageLine messageLine : listMessageLine) {
            line = messageLine;
            // Changes the passed entities in place, so callers see upload set to true on their own
            // objects.
            line.setMessage_upload(true);
            list.add(line);
        }
    }

    //get uuids by MessageLine
    public static String[] getEntityUUid(List<MessageLine> listkMessageLines) {
        String[] uuids = new String[listkMessageLines.size()];
        MessageLine messageLine;
        for (int i = 0; i < listkMessageLines.size(); i++) {
            messageLine = listkMessageLines.get(i);
            // uuids[i] matches list index i, so the array runs parallel to the input.
            uuids[i] = messageLine.getMessage_entityuuid();
        }

        return uuids;
    }

    private static boolean checkEntityExist(MessageLineServer MessageLineServer) {
        // A nonzero count of stored lines with this message UUID means the message is already
        // local.
        long count = manager.getMessageLineQuery().getEntityByMessageUUID(MessageLineServer.getUuid());
        return count != 0;
    }

}
