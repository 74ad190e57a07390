/*
 * Migrates every record of the old daoreviewthree schema into the new daoreview schema on a
 * background thread. Types go first, each with its Notes, and each Note with its ReviewNotes and
 * NotewithImage links, where each link also creates a new Image. Models and their Times follow.
 * Every new row gets a fresh UUID, is inserted through the inherited operate DAO, and is queued as
 * an ENTITY_INSERT cloud message without being sent. Children point at the newly created parent
 * rather than the old one, so each parent is inserted before its children are converted.
 */
package com.melrovan.review.cloud.worker;

import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationThreeDao;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.FileUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreviewthree.Model;
import de.greenrobot.daoreviewthree.Note;
import de.greenrobot.daoreviewthree.NotewithImage;
import de.greenrobot.daoreviewthree.ReviewNote;
import de.greenrobot.daoreviewthree.Time;
import de.greenrobot.daoreviewthree.Type;

import java.util.List;

public class ConvertWorker extends BaseDao {

    /**
     * Loads the old Types on the caller's thread, then converts Types and then Models on a new
     * thread, and calls onComplete on that thread once both finish. An exception in either step
     * ends the thread before onComplete is reached.
     */
    public void converData(ConvertDataComplete listenser) {
        final List<Type> listType = OperationThreeDao.getOperation().getTypeDao().loadAll();

        new Thread(new Runnable() {
            @Override
            public void run() {
                convert(listType);
                convertMonde();
                listenser.onComplete();
            }
        }).start();
        // Runs on the calling thread as soon as the worker thread is started, so it does not wait
        // for the conversion to finish.
        LocalMessageManager.getInstance().sendClodDataBroadCast();
    }

    /**
     * Unlike Types, Models are loaded inside the worker thread; each one is converted together
     * with its Times.
     */
    private void convertMonde() {
        List<Model> listModel = OperationThreeDao.getOperation().getModelDao().loadAll();
        for (Model model : listModel
                ) {
            convertModelsExcute(model);
        }
    }

    /**
     * Copies the old Model's fields into a new-schema Model with a new UUID; model_ctime is set to
     * the conversion moment, not copied. The Times are converted after this insert and use
     * modelNew, the new row, as their parent.
     */
    private void convertModelsExcute(Model model) {
        de.greenrobot.daoreview.Model modelNew = new de.greenrobot.daoreview.Model();
        modelNew.setId(UUIDUtils.getUUId());
        modelNew.setModel_alltime(model.getModel_alltime());
        modelNew.setModel_count(model.getModel_count());
        modelNew.setModel_ctime(System.currentTimeMillis());
        modelNew.setModel_default(model.getModel_default());
        modelNew.setModel_del(model.getModel_del());
        modelNew.setModel_name(model.getModel_name());
        modelNew.setModel_sort(model.getModel_sort());
        modelNew.setModel_tip(model.getModel_tip());
        modelNew.setModel_update(model.getModel_update());
        operate.getModelDao().insert(modelNew);

        LocalMessageManager.getInstance().creatMessageNoSend(modelNew, ValueOfCloudMessage.ENTITY_INSERT
                , modelNew.getId(), ValueOfCloudMessage.C_MODEL);
        //转换时间
        convertModelTime(model, modelNew);
    }

    /**
     * Iterates the Times related to the old model; an empty list only logs a size of 0 and
     * converts nothing.
     */
    private void convertModelTime(Model model, de.greenrobot.daoreview.Model modelNew) {
        List<Time> listTime = model.getTimes();

        LogUtils.i("listTime*************" + listTime.size());
        for (Time time : listTime
                ) {
            convertTimeExcuter(modelNew, time);
        }
    }

    /**
     * Links the new Time to the new Model through setModel, copies the old fields and stamps
     * time_ctime with the current time. It then inserts the row and queues a C_TIME insert
     * message.
     */
    private void convertTimeExcuter(de.greenrobot.daoreview.Model modelNew, Time time) {
        de.greenrobot.daoreview.Time timeNew = new de.greenrobot.daoreview.Time();
        timeNew.setId(UUIDUtils.getUUId());
        timeNew.setModel(modelNew);
        timeNew.setTime_count(time.getTime_count());
        timeNew.setTime_ctime(System.currentTimeMillis());
        timeNew.setTime_del(time.getTime_del());
        timeNew.setTime_during(time.getTime_during());
        timeNew.setTime_sort(time.getTime_sort());
        timeNew.setTime_type(time.getTime_type());
        timeNew.setTime_update(time.getTime_update());
        operate.getTimeDao().insert(timeNew);
        LocalMessageManager.getInstance().creatMessageNoSend(timeNew, ValueOfCloudMessage.ENTITY_INSERT
                , timeNew.getId(), ValueOfCloudMessage.C_TIME);
    }

    /**
     * Converts the old Types in list order; each Type cascades down to its Notes, ReviewNotes and
     * images before the next Type starts.
     */
    private void convert(List<Type> listOld) {
        //开始将旧表的转换至新表

        for (Type type : listOld
                ) {
            convertTypeExcute(type);
        }
    }

    /**
     * The new Type gets a fresh UUID and a current type_ctime, and its other fields are copied. It
     * is inserted before its Notes, which store typeNew's id as their foreign key.
     */
    private void convertTypeExcute(Type type) {
        de.greenrobot.daoreview.Type typeNew = new de.greenrobot.daoreview.Type();
        typeNew.setId(UUIDUtils.getUUId());
        typeNew.setType_ctime(System.currentTimeMillis());
        typeNew.setType_default(type.getType_default());
        typeNew.setType_del(type.getType_del());
        typeNew.setType_name(type.getType_name());
        typeNew.setType_sort(type.getType_sort());
        typeNew.setType_update(type.getType_update());
        operate.getTypeDao().insert(typeNew);
        LocalMessageManager.getInstance().creatMessageNoSend(typeNew, ValueOfCloudMessage.ENTITY_INSERT
                , typeNew.getId(), ValueOfCloudMessage.C_TYPE);

        //转换笔记
        convertNote(type,typeNew);

    }

    private void convertNote(Type type, de.greenrobot.daoreview.Type typeNew) {
        List<Note> listNote = type.getNotes();
        LogUtils.i("convertNoteSize*****" + listNote.size());
        for (Note note : listNote
                ) {
            convertNoteExcute(note,typeNew);
        }
    }

    /**
     * Copies the note fields and sets typeId to the new Type's id, then inserts the note and
     * queues a C_NOTE message. ReviewNotes are converted next, then image links, and both point at
     * noteNew.
     */
    private void convertNoteExcute(Note note, de.greenrobot.daoreview.Type typeNew) {
        de.greenrobot.daoreview.Note noteNew = new de.greenrobot.daoreview.Note();
        noteNew.setId(UUIDUtils.getUUId());
        noteNew.setNote_content(note.getNote_content());
        noteNew.setNote_del(note.getNote_del());
        noteNew.setNote_done(note.getNote_done());
        noteNew.setNote_sort(note.getNote_sort());
        noteNew.setNote_time(note.getNote_time());
        noteNew.setNote_title(note.getNote_title());
        noteNew.setNote_update(note.getNote_update());
        //设置外键
        noteNew.setTypeId(typeNew.getId());

        operate.getNoteDao().insert(noteNew);

        LocalMessageManager.getInstance().creatMessageNoSend(noteNew, ValueOfCloudMessage.ENTITY_INSERT
                , noteNew.getId(), ValueOfCloudMessage.C_NOTE);
        
        convertReviewNotes(note, noteNew);
        convertNoteWithImages(note, noteNew);

    }

    private void convertNoteWithImages(Note note, de.greenrobot.daoreview.Note noteNew) {
        List<NotewithImage> listNoteWithImage = note.getNoteWithImages();
        LogUtils.i("listNoteWithImage***********" + listNoteWithImage.size());
        for (NotewithImage noteWithImage : listNoteWithImage
                ) {
            convertNoteWithImageExcute(noteNew, noteWithImage);
        }
    }

    /**
     * Each link first produces its own new Image, then a new link row joining noteNew to it. If
     * two old links share one image, two separate new Images are created.
     */
    private void convertNoteWithImageExcute(de.greenrobot.daoreview.Note noteNew, NotewithImage noteWithImage) {

        Image imageNew = convertImageExcute(noteWithImage.getImage());

        de.greenrobot.daoreview.NotewithImage noteWithImageNew = new de.greenrobot.daoreview.NotewithImage();

        noteWithImageNew.setId(UUIDUtils.getUUId());
        noteWithImageNew.setImage(imageNew);
        noteWithImageNew.setNote(noteNew);
        noteWithImageNew.setNotewithImage_del(noteWithImage.getNotewithImage_del());
        noteWithImageNew.setNotewithImage_sort(noteWithImage.getNotewithImage_sort());
        noteWithImageNew.setNotewithImage_update(noteWithImage.getNotewithImage_update());
        operate.getNoteWithImageDao().insert(noteWithImageNew);

        LocalMessageManager.getInstance().creatMessageNoSend(noteWithImageNew, ValueOfCloudMessage.ENTITY_INSERT
                , noteWithImageNew.getId(), ValueOfCloudMessage.C_IMAGESTREE);
    }

    /**
     * md5 and url start empty and uploadImage starts false. image_size is computed from the
     * already prefixed path by FileUtils.getFileOrFilesSize(path, 3). The image is inserted and
     * queued as C_IMAGE before it is returned for linking.
     */
    private  Image convertImageExcute(de.greenrobot.daoreviewthree.Image image) {
        Image  imageNew = new Image();
        imageNew.setId(UUIDUtils.getUUId());
        imageNew.setImage_del(image.getImage_del());
        imageNew.setImage_hastrans(image.getImage_hastrans());
        imageNew.setImage_md5("");
        imageNew.setImage_path("file://" + image.getImage_path());
        imageNew.setImage_path_trans("file://" + image.getImage_path_trans());
        imageNew.setImage_url("");
        imageNew.setImage_size(FileUtils.getFileOrFilesSize(imageNew.getImage_path(), 3));
        imageNew.setImage_sort(image.getImage_sort());
        imageNew.setImage_time(image.getImage_time());
        imageNew.setImage_uploadImage(false);
        imageNew.setImage_update(image.getImage_update());
        operate.getImageDao().insert(imageNew);

        LocalMessageManager.getInstance().creatMessageNoSend(imageNew, ValueOfCloudMessage.ENTITY_INSERT
                , imageNew.getId(), ValueOfCloudMessage.C_IMAGE);
        return  imageNew;
    }

    /**
     * Each ReviewNote of the old note is copied under the new note.
     */
    private void convertReviewNotes(Note note, de.greenrobot.daoreview.Note notNew) {
        List<ReviewNote> listReviewNote = note.getReviewNotes();
        LogUtils.i("listReviewNote*******" + listReviewNote.size());
        for (ReviewNote reviewNote : listReviewNote
                ) {
            convertReviewNoteExcute(notNew, reviewNote);
        }
    }

    /**
     * All ReviewNote fields, including reviewNote_time, are copied unchanged and only the id is
     * new. The row points at noteNew and is queued as C_REVIEWNOTE.
     */
    private void convertReviewNoteExcute(de.greenrobot.daoreview.Note noteNew, ReviewNote reviewNote) {
        de.greenrobot.daoreview.ReviewNote reviewNoteNew = new de.greenrobot.daoreview.ReviewNote();
        reviewNoteNew.setId(UUIDUtils.getUUId());
        reviewNoteNew.setNote(noteNew);
        reviewNoteNew.setReviewNote_del(reviewNote.getReviewNote_del());
        reviewNoteNew.setReviewNote_done(reviewNote.getReviewNote_done());
        reviewNoteNew.setReviewNote_remind(reviewNote.getReviewNote_remind());
        reviewNoteNew.setReviewNote_sort(reviewNote.getReviewNote_sort());
        reviewNoteNew.setReviewNote_time(reviewNote.getReviewNote_time());
        reviewNoteNew.setReviewNote_update(reviewNote.getReviewNote_update());

        operate.getReviewNoteDao().insert(reviewNoteNew);
        LocalMessageManager.getInstance().creatMessageNoSend(reviewNoteNew, ValueOfCloudMessage.ENTITY_INSERT
                , reviewNoteNew.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
    }


    /**
     * onComplete is called on the background worker thread, not on the thread that called
     * converData.
     */
    public interface ConvertDataComplete {
        void onComplete();
    }

}
