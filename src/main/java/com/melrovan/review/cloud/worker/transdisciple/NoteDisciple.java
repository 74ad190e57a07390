/*
 * Applies note records held in the local message-line table. Rows tagged C_NOTE with ENTITY_INSERT
 * go to the note query's insertAll. Rows tagged ENTITY_UPDATE are parsed from JSON into Note
 * entities and written with updateAll. getListNote parses insert rows and keeps only notes whose
 * id is new, both within the batch and locally.
 */
package com.melrovan.review.cloud.worker.transdisciple;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteDisciple extends BaseDao {
    public void operateMessageLine() {
        LogUtils.i("note0");

        List<MessageLine> insertNote = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_NOTE, ValueOfCloudMessage.ENTITY_INSERT);

        manager.getNoteQuery().insertAll(insertNote);

        List<MessageLine> updateNote = manager.getMessageLineQuery().getTypeAndrOperateMessage(ValueOfCloudMessage.C_NOTE, ValueOfCloudMessage.ENTITY_UPDATE);
        updateNote(updateNote);

    }

    private List<Note> getListNote(List<MessageLine> messageLines) {
        List<Note> notes = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            Note note = GsonUtils.jsonToBean(messageLine.getMessage_entity(), Note.class);
            Note noteEntityById = manager.getNoteQuery().getNoteEntityById(note.getId());
            // A note is kept only if its id is not already in ids and getNoteEntityById finds
            // nothing. For ids N1, N1, N2 where N2 is stored, the result holds just the first N1.
            if (!ids.contains(note.getId()) && noteEntityById == null) {
                ids.add(note.getId());
                notes.add(note);
            } else {
                // Repeats and notes already stored are logged and skipped.
                LogUtils.i("delete note");

            }
        }

        MyLog.log(ValueOfTag.Tag_DataCloud, "Insert note count__" + notes.size(), 9);
        return notes;
    }

    /**
     * Converts each update row from JSON into a Note and writes them all in one updateAll call.
     */
    private void updateNote(List<MessageLine> messageLines) {
        List<Note> notes = new ArrayList<>();
        for (MessageLine messageLine : messageLines) {
            notes.add(GsonUtils.jsonToBean(messageLine.getMessage_entity(), Note.class));
        }
        // The list itself is concatenated here, so the log prints the notes' toString output
        // rather than a count.
        MyLog.log(ValueOfTag.Tag_DataCloud, "Edit note size" + notes, 9);
        manager.getNoteQuery().updateAll(notes);

    }
}
