/*
 * Applies time records held in the local message-line table. Rows tagged C_TIME with ENTITY_INSERT
 * go to the time query's insertAll. Rows tagged ENTITY_UPDATE are parsed into Time entities and
 * written with updateAll. getListTime parses insert rows and keeps only times whose id is new,
 * both within the batch and locally.
 */
package com.melrovan.review.cloud.worker.transdisciple;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

public class TimeDisciple extends BaseDao {
    public void operateMessageLine() {
        List<MessageLine> addTimes = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_TIME, ValueOfCloudMessage.ENTITY_INSERT);

        manager.getTimeQuery().insertAll(addTimes);

        List<MessageLine> editTimes = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_TIME, ValueOfCloudMessage.ENTITY_UPDATE);

        updateTime(editTimes);
    }

    private List<Time> getListTime(List<MessageLine> messageLines) {
        List<Time> list_times = new ArrayList<>();

        List<String> ids = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            Time time = GsonUtils.jsonToBean(messageLine.getMessage_entity(), Time.class);
            Time timeEntityById = manager.getTimeQuery().getTimeEntityById(time.getId());
            // A time is kept only if its id is unseen in this batch and getTimeEntityById returns
            // null. ids is needed because nothing is written to the store while the loop runs.
            if (!ids.contains(time.getId()) && timeEntityById == null) {
                list_times.add(time);
                ids.add(time.getId());
            }
        }
        // getAllTime supplies every stored time, and removeAll drops candidates equal to any of
        // them under Time.equals.
        list_times.removeAll(manager.getTimeQuery().getAllTime());
        MyLog.log(ValueOfTag.Tag_DataCloud, "Insert Time count" + list_times.size(), 9);

        return list_times;
    }

    /**
     * Parses each update row into a Time and writes the whole list with a single updateAll call.
     */
    private void updateTime(List<MessageLine> editTimes) {
        List<Time> list = new ArrayList<>();
        for (MessageLine messageLine : editTimes) {
            list.add(GsonUtils.jsonToBean(messageLine.getMessage_entity(), Time.class));
        }
        MyLog.log(ValueOfTag.Tag_DataCloud, "Edit time count_ " + list.size(), 9);

        manager.getTimeQuery().updateAll(list);
    }
}
