/*
 * Syncs notes with the server in rounds, each starting with a status request that carries the
 * saved note stamp and the pending count. Code 200 uploads pending notes in batches, 201 and 202
 * download the server's notes, and 100 ends the sync with success. After an upload or a processed
 * download, handNote runs again, so rounds repeat until the server answers 100 or another code, or
 * a step fails. The note_update flag ties the paths together: uploads set it true, and downloads
 * overwrite an existing local note only while its flag is true.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.cloud.logUtils.CloudLogHelper;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.note.NoteCreatHModel;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.NoteQuery;

import de.greenrobot.daoreview.Note;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CloudNoteData {

    private QueryManager queryManager;
    /**
     * Replaced on each cloudNote call; every branch reports to whichever callback was stored last.
     */
    private SubjectNetCloud.SuccessCallback successCallback;
    private String curEntity;

    public CloudNoteData() {
        queryManager = QueryManager.getManager();
        curEntity = "Note";
    }

    public void cloudNote(SubjectNetCloud.SuccessCallback successCallback) {
        this.successCallback = successCallback;
        handNote();
    }

    private void handNote() {
        final List<Note> listNotes = queryManager.getNoteQuery().getAllNeedUploadNotes();
        long typeStamp = queryManager.getMessageLineQuery().getNoteStamp();
        // The server's status code decides the branch; the pending list read above is exactly what
        // a 200 uploads.
        ProxyNetCloudManager.getInstance().handNoteData(typeStamp, listNotes.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "note_code_" + code, 12);
                switch (code) {
                    case 200:
                        uploadAllNoteData(listNotes);
                        break;
                    case 201:
                        downlandNoteList();
                        break;
                    case 202:
                        downlandNoteList();
                        break;
                    case 100:
                        CloudLogHelper.insert100Log(curEntity);
                        successCallback.onSuccess();
                        break;
                    // Other codes end the round with no write and no callback.
                    default:
                        break;
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // Logged, then reported to successCallback.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errMsg, 2);
                successCallback.onFailed(errMsg);
            }
        });
    }

    //递归 插入
    private void insertData(final List<Note> noteList) {
        final String jsonStr = GsonUtils.objectToJson(noteList);
        long noteStamp = queryManager.getMessageLineQuery().getNoteStamp();
        ProxyNetCloudManager.getInstance().uploadNoteListInsert(noteStamp, jsonStr, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newStamp) {
                CloudLogHelper.insert202Log(curEntity, noteList.size(), newStamp, jsonStr);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload note data_insert_" + noteList.size(), 3);
                if (ValueOfConstant.isBuildDebug) {
                    for (int i = 0; i < noteList.size(); i++) {
                        localLogNoteDetail(noteList.get(i), "insert data");
                    }
                }

                updateNoteLocal(noteList);
                if (noteList.size() == NoteQuery.NOTE_MAX_COUNT)
                    insertData(queryManager.getNoteQuery().getAllNeedUploadNotes());
                else handNote();
            }

            @Override
            public void onFailed(String errMsg) {
                CloudLogHelper.insertErrLog(curEntity, 202, 0, jsonStr, errMsg);
                successCallback.onFailed(errMsg);
            }
        });
    }

    private void localLogNoteDetail(Note note, String label) {
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Downland, label + "_note_title_" + note.getNote_title(), 5);
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Downland, label + "_note_del_" + note.getNote_del(), 6);
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Downland, label + "_note_id_" + note.getId(), 7);
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Downland, label + "_type_id_" + note.getTypeId(), 9);
    }

    private void downlandNoteList() {
        // Only the stamp is sent; the callback returns the next stamp together with the note list.
        long noteStamp = queryManager.getMessageLineQuery().getNoteStamp();
        ProxyNetCloudManager.getInstance().downlandNoteList(noteStamp, new SubjectNetCloud.DownlandNoteListCallback() {
            @Override
            public void onSuccess(long newStamp, List<Note> bmobNotes) {
                downlnadNoteData(newStamp, bmobNotes);
            }

            @Override
            public void onFailed(String errMsg) {
                // Logged under 201 also when code 202 led here.
                CloudLogHelper.insertErrLog(curEntity, 201, 0, "", errMsg);
                successCallback.onFailed(errMsg);
            }
        });
    }

    private void downlnadNoteData(final long newStamp, final List<Note> noteList) {
        // Writes run on a computation thread, while the next round and errors are handled on the
        // main thread. The stamp is saved only after every note is written, so an exception leaves
        // the old stamp and the same notes are fetched on the next round.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland data success__" + noteList.size(), 2);
                handleDownlandNoteData(noteList);
                queryManager.getMessageLineQuery().insertNoteStamp(newStamp);
                CloudLogHelper.insert201Log(curEntity, noteList.size(), newStamp);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                handNote();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                successCallback.onFailed(throwable.getMessage());
            }
        });
    }

    /**
     * Notes that are null, have a null or empty id, or belong to the temp type id are skipped
     * before any lookup.
     */
    private void handleDownlandNoteData(List<Note> noteList) {
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Downland, "downland note size " + noteList.size(), 10);

        for (Note note : noteList) {
            if (note == null || note.getId() == null || note.getId().length() == 0 || note.getTypeId().equals(NoteCreatHModel.Note_Temp_TypeID))
                continue;
            localLogNoteDetail(note, "downland data  server note --- ");
            // Set before the write so a stored server note carries the flag true, which lets a
            // later download overwrite it again.
            note.setNote_update(true);
            Note localNote = queryManager.getNoteQuery().getNoteEntityById(note.getId());
            if (localNote == null) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Downland, "downland note local  is null", 11);
                // A new note is inserted only when its type exists locally; null content is stored
                // as an empty string.
                if (queryManager.getTypeQuery().getTheTypeEntityById(note.getTypeId()) == null) continue;
                if (note.getNote_content() == null) note.setNote_content("");
                queryManager.getNoteQuery().insertExcutor(note);
            } else {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note_Downland, "downland note local  is  exist", 11);
                localLogNoteDetail(localNote, "downland data  local note --- ");
                // An existing note is overwritten only when its flag is true or it sits in the
                // temp type; a local note whose flag is false keeps its own fields.
                if (localNote.getNote_update() || localNote.getTypeId().equals(NoteCreatHModel.Note_Temp_TypeID)) {
                    if (note.getNote_content() == null) note.setNote_content("");
                    queryManager.getNoteQuery().updateExcutor(note);
                } else continue;
            }
        }
    }

    /**
     * Builds a new list of toPure copies in the same order; uploadAllNoteData serialises this list
     * rather than the entities.
     */
    public List<Note> pureNoteList(List<Note> noteList) {
        List<Note> pureList = new ArrayList<>();
        for (Note note : noteList) {
            pureList.add(note.toPure());
        }
        return pureList;
    }

    private void uploadAllNoteData(final List<Note> noteList) {
        // The JSON is built once and reused for the log on both success and failure.
        final String jsonStr = GsonUtils.objectToJson(pureNoteList(noteList));
        ProxyNetCloudManager.getInstance().uploadAllNote(jsonStr, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long newStamp) {
                CloudLogHelper.insert200Log(curEntity, noteList.size(), newStamp, jsonStr);
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload note data__" + noteList.size(), 3);
                if (ValueOfConstant.isBuildDebug) {
                    for (int i = 0; i < noteList.size(); i++) {
                        localLogNoteDetail(noteList.get(i), "upload data");
                    }
                }

                // The entities, not the pure copies, get the flag and are written back, and only
                // then is the returned stamp saved.
                updateNoteLocal(noteList);
                queryManager.getMessageLineQuery().insertNoteStamp(newStamp);
                // A batch of exactly NoteQuery.NOTE_MAX_COUNT notes triggers another upload of the
                // next pending notes without a status request; any smaller batch returns to
                // handNote for a new status round.
                if (noteList.size() == NoteQuery.NOTE_MAX_COUNT) {
                    uploadAllNoteData(queryManager.getNoteQuery().getAllNeedUploadNotes());
                } else handNote();
            }

            @Override
            public void onFailed(String errMsg) {
                CloudLogHelper.insertErrLog(curEntity, 200, 0, jsonStr, errMsg);
                successCallback.onFailed(errMsg);
            }
        });
    }

    /**
     * Sets note_update true on each note and writes it, which is the flag handleDownlandNoteData
     * requires before replacing a local note.
     */
    private void updateNoteLocal(List<Note> noteList) {
        for (Note note : noteList) {
            note.setNote_update(true);
            queryManager.getNoteQuery().updateExcutor(note);
        }
    }

}
