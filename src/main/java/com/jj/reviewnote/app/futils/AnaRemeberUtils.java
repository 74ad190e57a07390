/*
 * Gathers statistics about one review of a note and sends them to a server as two separate uploads
 * through ProxyGroupManager. uploadAnaRemeberData starts both. Each one builds its model on the
 * computation scheduler, receives it on the Android main thread, then posts it, and registers its
 * Disposable with the caller's IAddDisPose. Several helpers write instance fields as side effects,
 * and getUploadAnaEntity reads those fields back. So the order of calls inside that method
 * matters, and the fields carry values over between calls on the same instance.
 */
package com.jj.reviewnote.app.futils;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.anaremeber.UploadAnaEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnaRemeberUtils {
    private QueryManager queryManager = QueryManager.getManager();
    /**
     * Set by getContentSieze to the number of text blocks in the note.
     */
    private int partSize = 0;
    /**
     * Set to true by getContentSieze when any text block contains "<u". It is never set back to
     * false here, so once true it stays true for later notes handled by the same instance.
     */
    private boolean hasContentBlock = false;
    /**
     * Set by getDuringLastDay to the number of earlier review records. It is left unchanged when
     * none are found, so it may still hold a previous note's count.
     */
    private int reviewTimes = 0;
    /**
     * Set by getImageBlockCount to the number of image entries in the note.
     */
    private int imageSize = 0;

    public AnaRemeberUtils() {
    }

    /**
     * A null review is only logged. Otherwise the status upload is started first, then the
     * remember upload. The two run independently, and neither waits for the other.
     */
    public void uploadAnaRemeberData(IAddDisPose iAddDisPose, ReviewNote reviewNote, int reviewStatue) {
        if (reviewNote == null) {
            MyLog.log(ValueOfTag.Tag_AnaRemeber, "uploadAnaRemeberData Methoed --- ReviewNote  is  NULL", 0);
            return;
        }
        uploadAnaDataExcutor(iAddDisPose, reviewNote, reviewStatue);
        Note note = reviewNote.getNote();
        // The entity is built off the main thread because building it runs several database
        // queries. The subscriber then logs it and uploads it on the main thread.
        iAddDisPose.addDispose2(Observable.create((ObservableOnSubscribe<UploadAnaEntity>) emitter -> {
                    UploadAnaEntity uploadAnaEntity = getUploadAnaEntity(note, reviewNote, reviewStatue);
                    emitter.onNext(uploadAnaEntity);
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadAnaEntity -> {
                    logUploadData(uploadAnaEntity);
                    uploadDataExcutor(iAddDisPose, uploadAnaEntity);
                }));

    }

    /**
     * This repeats the null guard because the method can be reached on its own. It runs the same
     * scheduler pipeline for the CurReviewStatueUIModel.
     */
    private void uploadAnaDataExcutor(IAddDisPose iAddDisPose, ReviewNote reviewNote, int reviewStatue) {
        if (reviewNote == null) {
            MyLog.log(ValueOfTag.Tag_AnaRemeber, "ReviewNote  is  NULL", 0);
            return;
        }
        Note note = reviewNote.getNote();
        iAddDisPose.addDispose2(Observable.create((ObservableOnSubscribe<CurReviewStatueUIModel>) emitter -> {
                    CurReviewStatueUIModel uploadAnaEntity = getCurReviewStatueUIModel(note, reviewNote, reviewStatue);
                    emitter.onNext(uploadAnaEntity);
                }
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadAnaEntity -> {
                    uploadAnaDataExcutor(iAddDisPose, uploadAnaEntity);
                }));
    }

    /**
     * Posts the status model. Success and failure are only logged, so the caller learns nothing
     * about the outcome.
     */
    private void uploadAnaDataExcutor(IAddDisPose iAddDisPose, CurReviewStatueUIModel uploadAnaEntity) {
        ProxyGroupManager.getInstance().insertAnaNoteData(iAddDisPose, uploadAnaEntity, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> model) {
                MyLog.log(ValueOfTag.Tag_AnaRemeber, "upload ana CurReviewStatueUIModel success _  (¬‿¬)", 7);
            }

            @Override
            public void onFailed(String message) {

                MyLog.log(ValueOfTag.Tag_AnaRemeber, "upload ana CurReviewStatueUIModel failed _  (¬‿¬)", 7);

            }
        });
    }

    /**
     * delayDays defaults to 0 and becomes 100 for status 4 or 200 for status 7. isForget is true
     * only for status 3. For example, status 7 gives delayDays 200, isForget false and operateCode
     * 7.
     */
    private CurReviewStatueUIModel getCurReviewStatueUIModel(Note note, ReviewNote reviewNote, int reviewStatue) {
        CurReviewStatueUIModel curReviewStatueUIModel = new CurReviewStatueUIModel();
        curReviewStatueUIModel.noteID = note.getId();
        curReviewStatueUIModel.noteTitle = note.getNote_title();
        curReviewStatueUIModel.typeName = note.getType().getType_name();
        curReviewStatueUIModel.typeID = note.getTypeId();
        curReviewStatueUIModel.delayDays = 0;
        if (reviewStatue == 4) {
            curReviewStatueUIModel.delayDays = 100;
        } else if (reviewStatue == 7) {
            curReviewStatueUIModel.delayDays = 200;
        }
        if (reviewStatue == 3) {
            curReviewStatueUIModel.isForget = true;
        } else {
            curReviewStatueUIModel.isForget = false;
        }
        curReviewStatueUIModel.operateCode = reviewStatue;
        curReviewStatueUIModel.lastReviewDays = getReviewProgress(note.getId());
        curReviewStatueUIModel.nextReviewDays = getNextReviewTime(note.getId());
        curReviewStatueUIModel.reviewTimes = getAllReviewTime(note);
        curReviewStatueUIModel.reviewTimeStringDay = TimeUtilsNew.getDayStringByLong2(reviewNote.getReviewNote_time());
        MyLog.log(ValueOfTag.Tag_Home_Filter, curReviewStatueUIModel.toString(), 11);
        return curReviewStatueUIModel;
    }

    /**
     * Counts the note's review records returned by the done-review query.
     */
    private int getAllReviewTime(Note note) {
        return queryManager.getReviewNoteQuery().getDoneReviewNoteById(note.getId()).list().size();
    }

    /**
     * Measures from the start of today to the time of the first record in the next-remind query,
     * in whole days. Integer division truncates, so a record 2.5 days after today's start gives 2.
     * An empty result, or any value of 0 or less, gives 0.
     */
    public int getNextReviewTime(String noteId) {
        List<ReviewNote> nextReviews = QueryManager.getManager().getReviewNoteQuery().getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), noteId).list();
        if (nextReviews.size() <= 0) {
            return 0;
        }
        long nextTime = nextReviews.get(0).getReviewNote_time();
        int result = (int) ((nextTime - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())) / (86400000L));
        if (result > 0) {
            return result;
        } else {
            return 0;
        }
    }

    // 最近一次已完成复习距今日结束的天数
    private int getReviewProgress(String noteID) {
        // The reference point is the end of today, and each record's age is measured from it.
        long timeTest = TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis());
        List<ReviewNote> reviewNotels = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdForType(noteID, timeTest);
        if (reviewNotels.size() > 0) {
            long doneTime = 0;
            long beforeTimeDoneTime = 0;
            // Records are read in query order. Each done record overwrites doneTime, so the result
            // comes from the last done record in that order. Undone records only feed the log and
            // beforeTimeDoneTime.
            for (ReviewNote reviewNote : reviewNotels) {
                if (reviewNote.getReviewNote_done() == 0) {
                    if (beforeTimeDoneTime == 0) {
                        beforeTimeDoneTime = timeTest - reviewNote.getReviewNote_time();
                    }
                    MyLog.log(ValueOfTag.Tag_Test_Result, "Time_time__" + TimeUtilsNew.getAllStringTimelByLong(reviewNote.getReviewNote_time()), 1);
                } else {
                    doneTime = timeTest - reviewNote.getReviewNote_time();
                    beforeTimeDoneTime = 0;
                }
            }
            // Truncates to whole days, so a done record 3.4 days before the end of today gives 3.
            // With no done record, doneTime stays 0 and the result is 0.
            int result = (int) (doneTime / (86400000L));
            if (result == 0) {
                return 0;
            }
            return result;
        } else {
            return 0;
        }

    }

    /**
     * Each entity field is passed as a separate argument. The outcome is only logged.
     */
    private void uploadDataExcutor(IAddDisPose iAddDisPose, UploadAnaEntity uploadAnaEntity) {
        ProxyGroupManager.getInstance().InsertAnaRemeberData_42(iAddDisPose, uploadAnaEntity.getAllTaskSize(), uploadAnaEntity.getContentSize(),
                uploadAnaEntity.getDuringLastDay(), uploadAnaEntity.isHasContentBlock(), uploadAnaEntity.getImageBlockSize(),
                uploadAnaEntity.getImageSieze(), uploadAnaEntity.getPartSize(), uploadAnaEntity.getReviewStatue(),
                uploadAnaEntity.getReviewTimes(), uploadAnaEntity.isUpdate(), uploadAnaEntity.getType(), new CommonInterface<BaseResultModel<String>>() {
                    @Override
                    public void onSuccess(BaseResultModel<String> model) {
                        MyLog.log(ValueOfTag.Tag_AnaRemeber, "upload ana remeber success _  (¬‿¬)", 7);
                    }

                    @Override
                    public void onFailed(String message) {
                        MyLog.log(ValueOfTag.Tag_AnaRemeber, "upload ana remeber failed _" + message, 7);
                    }
                });
    }

    /**
     * The order is required. getContentSieze must run before hasContentBlock and partSize are
     * read, getDuringLastDay before reviewTimes, and getImageBlockCount before imageSize, because
     * those helpers set the fields.
     */
    public UploadAnaEntity getUploadAnaEntity(Note note, ReviewNote reviewNote, int reviewStatue) {
        UploadAnaEntity uploadAnaEntity = new UploadAnaEntity();
        uploadAnaEntity.setAllTaskSize(getAllTaskSize());
        uploadAnaEntity.setContentSize(getContentSieze(note));
        uploadAnaEntity.setDuringLastDay(getDuringLastDay(note, reviewNote));
        uploadAnaEntity.setHasContentBlock(hasContentBlock);
        uploadAnaEntity.setImageBlockSize(getImageBlockCount(note));
        uploadAnaEntity.setImageSieze(imageSize);
        uploadAnaEntity.setPartSize(partSize);
        uploadAnaEntity.setReviewStatue(reviewStatue);
        uploadAnaEntity.setReviewTimes(reviewTimes);
        // Marked as update only when a signed-in author exists and its user type is above 0.
        uploadAnaEntity.setUpdate(MyApplication.getAuthor() != null && MyApplication.getAuthor().getUserType() > 0);
        // The type is sent as name and ID joined by "##", such as a type named A with ID 7 giving
        // "A##7".
        uploadAnaEntity.setType(reviewNote.getNote().getType().getType_name() + "##" + reviewNote.getNote().getType().getId());
        return uploadAnaEntity;

    }

    /**
     * Does nothing unless MMKVUtils.checkIsTest() reports a test build.
     */
    private void logUploadData(UploadAnaEntity uploadAnaEntity) {
        if (!MMKVUtils.checkIsTest()) {
            return;
        }
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getAllTaskSize _" + uploadAnaEntity.getAllTaskSize(), 3);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getContentSize _" + uploadAnaEntity.getContentSize(), 4);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getDuringLastDay _" + uploadAnaEntity.getDuringLastDay(), 3);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "isHasContentBlock _" + uploadAnaEntity.isHasContentBlock(), 4);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getImageBlockSize _" + uploadAnaEntity.getImageBlockSize(), 3);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "setImageSieze _" + uploadAnaEntity.getImageSieze(), 4);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getPartSize _" + uploadAnaEntity.getPartSize(), 3);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getReviewStatue _" + uploadAnaEntity.getReviewStatue(), 4);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getReviewTimes _" + uploadAnaEntity.getReviewTimes(), 3);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "isUpdate _" + uploadAnaEntity.isUpdate(), 4);
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "getType _" + uploadAnaEntity.getType(), 3);
    }


    //    当日任务数量
    private int getAllTaskSize() {
        // Counts the review records in a fixed 24-hour window starting at today's beginning. The
        // long count is cast to int.
        long timeBeingOfDay = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long allSize = queryManager.getReviewNoteQuery().getReviewDuringDataLong(timeBeingOfDay, timeBeingOfDay + 86400000L);
        return (int) allSize;
    }

    //    内容长度，判断是否有文本块
    private int getContentSieze(Note note) {
        // Sums the text length of each block's image_path_trans. For example, blocks of 10 and 25
        // characters return 35 and set partSize to 2.
        List<NotewithImage> blocksList = queryManager.getNoteWithImageQuery().getNoteShowTextData(note.getId());
        int size = 0;
        for (NotewithImage notewithImage : blocksList) {
            size += notewithImage.getImage().getImage_path_trans().length();
            if (notewithImage.getImage().getImage_path_trans().contains( "<u")) {
                hasContentBlock = true;
            }
        }
        partSize = blocksList.size();
        return size;
    }

    //    距上次复习时间
    private int getDuringLastDay(Note note, ReviewNote reviewNote) {
        // Asks for the note's review records before this review's time and measures from the first
        // one returned to now. One is added to the day count, so under 24 hours gives 1 and 49
        // hours gives 3. No records gives 0.
        List<ReviewNote> reviewNotes = queryManager.getReviewNoteQuery().getLastReviewNote(note.getId(), reviewNote.getReviewNote_time()).list();
        if (reviewNotes.size() == 0) {
            return 0;
        } else {
            reviewTimes = reviewNotes.size();
            long durLong = System.currentTimeMillis() - reviewNotes.get(0).getReviewNote_time();
            return (int) (durLong / (86400000L)) + 1;
        }
    }

    private int getImageBlockCount(Note note) {
        // Adds up the block count of each image. For example, two images with 3 and 1 blocks
        // return 4 and set imageSize to 2.
        List<NotewithImage> imagesList = queryManager.getNoteWithImageQuery().getNoteShowImageData(note.getId());
        int index = 0;
        for (NotewithImage notewithImage : imagesList) {
            index += queryManager.getTypeQuery().getAllBlockByImageID(notewithImage.getImage().getId()).size();
        }
        imageSize = imagesList.size();
        return index;
    }
}
