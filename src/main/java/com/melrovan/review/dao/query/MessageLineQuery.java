/*
 * Wraps a greenDAO MessageLineDao, using one table for three kinds of row. Message rows are read
 * by upload flag, update flag, class type and id order, often 50 at a time from an offset. Path
 * rows are found by exact Message_entity text and are added, toggled or checked there. Timestamp
 * rows are keyed by Message_classtype 1001 to 1006, one row per type, with the long value stored
 * as text in Message_entity. Inserts go through insertEntity or the dao directly, because the
 * BaseOperate write overrides at the end of the class do nothing.
 */
package com.melrovan.review.dao.query;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.MessageLineDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：历史记录的查询类
 */
public class MessageLineQuery extends BaseOperate {
    private MessageLineDao messageLineDao;

    public MessageLineQuery(MessageLineDao messageLineDao) {
        this.messageLineDao = messageLineDao;
    }


    public String getLastDateUUid() {
        // Takes the row with the highest id. An empty table yields the four-letter string "null",
        // not a null reference, so callers must compare against that text.
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().orderDesc(MessageLineDao.Properties.Id).limit(1).list();
        if (uploadDatas.size() == 0) {
            return "null";
        } else {
            return uploadDatas.get(0).getMessage_uuid();
        }

    }

    public String getLastDateUUidQueryUploadTrue() {
        // Works like getLastDateUUid but only considers rows whose Message_upload is true, so it
        // returns the uuid of the most recently inserted uploaded row, or "null".
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).orderDesc(MessageLineDao.Properties.Id).limit(1).list();
        if (uploadDatas.size() == 0) {
            return "null";
        } else {
            return uploadDatas.get(0).getMessage_uuid();
        }

    }

    /**
     * Any exception from the query is printed and reported as false, so a failed lookup looks the
     * same as an absent uuid.
     */
    public boolean checkLocalHasTheServerData(String uuid) {
        try {
            List<MessageLine> messageLineList = messageLineDao.queryBuilder()
                    .where(MessageLineDao.Properties.Message_uuid.eq(uuid))
                    .list();
            if (messageLineList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * This is a page of not-yet-uploaded rows in ascending id order. For example, position 100
     * skips the first 100 such rows and returns rows 101 to 150, or fewer at the end.
     */
    public List<MessageLine> get50Message(int position) {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).offset(position).orderAsc(MessageLineDao.Properties.Id).limit(50).list();
        return uploadDatas;
    }

    /**
     * This is the same paging as get50Message, but over rows already marked uploaded.
     */
    public List<MessageLine> get50MessageHasUpload(int position) {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).offset(position).orderAsc(MessageLineDao.Properties.Id).limit(50).list();
        return uploadDatas;
    }

    /**
     * This is the same 50-row paging with no upload filter, so every row type, including path and
     * timestamp rows, can appear.
     */
    public List<MessageLine> get50MessageAll(int position) {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().offset(position).orderAsc(MessageLineDao.Properties.Id).limit(50).list();
        return uploadDatas;
    }

    /**
     * Selects rows whose Message_update is false and whose class type and operate code both match,
     * oldest first. There is no limit, so every match is loaded.
     */
    public List<MessageLine> getTypeAndrOperateMessage(int messageClassType, int operateType) {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_update.eq(false),
                MessageLineDao.Properties.Message_classtype.eq(messageClassType),
                MessageLineDao.Properties.Message_operate.eq(operateType)).orderAsc(MessageLineDao.Properties.Id).list();
        return uploadDatas;
    }

    public List<MessageLine> getAllNeedUpdateAfterDownland() {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_update.eq(false)).orderAsc(MessageLineDao.Properties.Id).list();
        return uploadDatas;
    }

    /**
     * Returns the num oldest rows that are not yet uploaded, by ascending id.
     */
    public List<MessageLine> getMessageNeedDel(int num) {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).orderAsc(MessageLineDao.Properties.Id).limit(num).list();
        return uploadDatas;
    }

    /**
     * Returns up to limit uploaded rows, newest id first.
     */
    public List<MessageLine> getLastNumberData(int limit) {
        List<MessageLine> list = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).orderDesc(MessageLineDao.Properties.Id).limit(limit).list();
        return list;
    }

    /**
     * Only reads: it returns every row with id above 1, newest first, and removes nothing itself.
     */
    public List<MessageLine> delGreaterThan1() {
        List<MessageLine> data = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Id.gt(1)).orderDesc(MessageLineDao.Properties.Id).list();
        return data;
    }

    /**
     * Fetches the 50 newest not-uploaded rows by descending id, then copies them in reverse so the
     * result is oldest-first. With pending ids 1 to 120, the query gets 120 down to 71 and the
     * method returns 71 up to 120.
     */
    public List<MessageLine> getLast50Message() {
        List<MessageLine> oldList = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).orderDesc(MessageLineDao.Properties.Id).limit(50).list();
        List<MessageLine> newList = new ArrayList<>();
        for (int i = oldList.size() - 1; i >= 0; i--) {
            newList.add(oldList.get(i));
        }
        return newList;
    }

    public List<MessageLine> getAllNeedUploadData() {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).list();
        return uploadDatas;
    }

    /**
     * Counts in the database rather than loading rows, so it stays cheap however many rows are
     * pending.
     */
    public long getAllNeedUploadDataCount() {
        long needUploadCount = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(false)).count();
        return needUploadCount;
    }

    /**
     * Despite returning a long, this is the number of rows with this uuid, 0 when none match.
     */
    public long getEntityByMessageUUID(String uuid) {
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_uuid.eq(uuid)).count();
    }

    public List<MessageLine> getTestDelData() {
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Id.gt(1)).list();
        return uploadDatas;
    }

    public List<MessageLine> getTheClearData() {
        // Orders all rows newest first, skips the two newest and returns up to 100000 of the rest.
        List<MessageLine> uploadDatas = messageLineDao.queryBuilder().orderDesc(MessageLineDao.Properties.Id).offset(2).limit(100000).list();
        return uploadDatas;
    }


    public List<MessageLine> loadAllUploadData() {
        List<MessageLine> dataList = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).list();
        return dataList;
    }

    /**
     * Adds a row for the path only if no row already has this exact Message_entity, so repeated
     * calls leave a single row. The new row gets no class type.
     */
    public void insertStarePath(String represent) {
        List<MessageLine> messageLinelist = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_entity.eq(represent)).list();
        if (messageLinelist.size() == 0) {
            MessageLine messageLine = new MessageLine();
            messageLine.setMessage_entity(represent);
            insertEntity(messageLine);
        }
    }

    /**
     * Toggles the path. If no row holds it, one is inserted with class type 100861700, the value
     * loadAllStarData filters on; otherwise the first matching row is deleted.
     */
    public void switchSaveOrDelPath(String represent) {
        List<MessageLine> messageLinelist = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_entity.eq(represent)).list();
        if (messageLinelist.size() == 0) {
            MessageLine messageLine = new MessageLine();
            messageLine.setMessage_entity(represent);
            messageLine.setMessage_classtype(100861700);
            insertEntity(messageLine);
        } else {
            MessageLine messageLine = messageLinelist.get(0);
            messageLineDao.delete(messageLine);
        }
    }


    /**
     * Matches Message_entity by exact text against any row, whatever its class type.
     */
    public boolean checkThePahtIsUse(String path) {
        List<MessageLine> messageLinelist = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_entity.eq(path)).list();
        if (messageLinelist.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public List<MessageLine> loadAllStarData() {
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_classtype.eq(100861700)).list();

    }

    public long loadAllUploadDataCount() {
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_upload.eq(true)).count();
    }

    public long loadAllData() {
        // Every stored row has an id, so this counts the whole table.
        return messageLineDao.queryBuilder().where(MessageLineDao.Properties.Id.isNotNull()).count();
    }

    /**
     * 清除所有的时间戳记录
     */
    public void clearAllStamp() {
        //1001 type
        //1002 note
        //1003 image
        //1004 model
        //1005 modeltime
        //1006 review note
        saveStamp(0, 1001);
        // Writing 0 rather than deleting leaves one row per type, and getStamp then returns 0, the
        // same value it returns for a missing row.
        saveStamp(0, 1002);
        saveStamp(0, 1003);
        saveStamp(0, 1004);
        saveStamp(0, 1005);
        saveStamp(0, 1006);

    }

    /*==================时间戳相关==============================*/
    public void insertTypeStamp(long time) {
        saveStamp(time, 1001);
    }

    public long getTypeStamp() {
        return getStamp(1001);
    }

    public void insertNoteStamp(long time) {
        saveStamp(time, 1002);
    }

    public long getNoteStamp() {
        return getStamp(1002);
    }

    public void insertImageStamp(long time) {
        saveStamp(time, 1003);
    }

    public long getImageStamp() {
        return getStamp(1003);
    }


    public void insertModelStamp(long time) {
        saveStamp(time, 1004);
    }

    public long getModelStamp() {
        return getStamp(1004);
    }


    public void insertModelTimeStamp(long time) {
        saveStamp(time, 1005);
    }

    public long getModelTimeStamp() {
        return getStamp(1005);
    }

    public void insertReviewNoteStamp(long time) {
        saveStamp(time, 1006);
    }

    public long getReviewNoteStamp() {
        return getStamp(1006);
    }

    /**
     * Keeps at most one row per stampType by updating the first match instead of inserting again.
     * A new row takes the current time in milliseconds as its id, and the long is stored as its
     * decimal text, for example 1500 becomes "1500".
     */
    private void saveStamp(long time, int stampType) {
        List<MessageLine> lineList = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_classtype.eq(stampType)).list();
        if (lineList.size() == 0) {
            MessageLine messageLine = new MessageLine();
            messageLine.setId(System.currentTimeMillis());
            messageLine.setMessage_classtype(stampType);
            messageLine.setMessage_entity(time + "");
            insertEntity(messageLine);
        } else {
            MessageLine messageLine = lineList.get(0);
            messageLine.setMessage_entity(time + "");
            messageLineDao.update(messageLine);
        }
    }

    /**
     * Reads back the text saveStamp wrote. Long.parseLong throws NumberFormatException if the
     * first matching row's entity is not a decimal number.
     */
    private long getStamp(int stampType) {
        List<MessageLine> lineList = messageLineDao.queryBuilder().where(MessageLineDao.Properties.Message_classtype.eq(stampType)).list();
        if (lineList.size() == 0) {
            return 0;
        } else {
            MessageLine messageLine = lineList.get(0);
            return Long.parseLong(messageLine.getMessage_entity());
        }
    }


    public void insertEntity(Object entity) {
        // The cast throws ClassCastException for anything but a MessageLine. This is the method
        // the path and stamp helpers above use to insert.
        messageLineDao.insert((MessageLine) entity);
    }


    /**
     * The BaseOperate write methods from here down, and insertOrigin, have empty bodies, so calls
     * to them on this class change nothing in the table.
     */
    @Override
    public void insertAll(List data) {

    }

    public void insertOrigin(int type, String entity) {

    }

    @Override
    public void delete(Object entity) {

    }

    @Override
    public void deleteAll(List data) {

    }

    @Override
    public void insert(Object entity) {

    }

    @Override
    public void update(Object entity) {

    }

    @Override
    public void updateAll(List data) {

    }
}
