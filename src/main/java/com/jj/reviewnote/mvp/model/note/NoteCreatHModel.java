/*
 * Database-facing model for the note-creation screen, backed by a QueryManager taken in the
 * constructor and released in onDestroy. getTheFirstNote opens either an existing note by id or a
 * draft note filed under a hidden placeholder type, reusing a leftover draft when one exists. Text
 * and images are stored as Image rows joined to the note through NotewithImage links. Each link
 * becomes curOperateNoteWithImage and requests a cloud upload. saveNoteLast finalizes the draft
 * from the type, model and time held in shared settings and then resets them, while clearTempNote
 * soft-deletes a discarded draft and its content.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteCreatHContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatHPresenter;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoteCreatHModel extends BaseModel implements NoteCreatHContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteCreatHModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager = null;
    }

    //查询数据库
    private QueryManager queryManager;

    /**
     * Id of the hidden type that marks draft notes. getTheFirstNote finds drafts by it, and
     * getNoteTempType creates the type under it.
     */
    public static String Note_Temp_TypeID = "temp320094ff3di890s";

    /**
     * When the intent's typeId names an existing type, its id is stored under Temp_Type first, so
     * saveNoteLast later files the note there. A non-empty noteId opens that note, or returns null
     * if no row matches. Otherwise the first draft is reused, so an unfinished draft survives
     * reopening, and only when none exists is a fresh one inserted.
     */
    @Override
    public Note getTheFirstNote(AppCompatActivity activity) {
        String typeId = activity.getIntent().getStringExtra("typeId");
       Type type = queryManager.getTypeQuery().getTheTypeEntityById(typeId);
        if (type != null) {
            ShareSaveUtils.saveStringInTable(NoteCreatHPresenter.Temp_Type, type.getId());
        }
        String noteId = activity.getIntent().getStringExtra("noteId");
        if (noteId != null && noteId.length() > 0) {
            List<Note> list = queryManager.getNoteQuery().getNoteById(noteId).list();
            if (list.size() > 0) return list.get(0);
            else return null;
        } else {
            //新建模式，需要进行判断
            List<Note> list = queryManager.getNoteQuery().getAllTypeNote(Note_Temp_TypeID).list();
            if (list.size() > 0) {
                Note note = list.get(0);
                MyLog.log(ValueOfTag.Tag_Note_Auto_Save, "temp _ " + list.size(), 1);
                MyLog.log(ValueOfTag.Tag_Note_Auto_Save, "temp _ " + note.getNote_del(), 3);
                MyLog.log(ValueOfTag.Tag_Note_Auto_Save, "" + note.getNote_title(), 3);
                MyLog.log(ValueOfTag.Tag_Note_Auto_Save, "" + note.getId(), 3);
                MyLog.log(ValueOfTag.Tag_Note_Auto_Save, "" + note.getTypeId(), 3);
                return note;
            } else {
                MyLog.log(ValueOfTag.Tag_Note_Auto_Save, "creat", 1);
                return saveTempNote();
            }
        }
    }

    /**
     * The blank draft is inserted at once so that content saved later can link to its id.
     */
    private Note saveTempNote() {
        Note note = new Note();
        note.setNote_title("");
        note.setNote_content("");
        note.setNote_time(System.currentTimeMillis());
        note.setType(getNoteTempType());
        note.setNote_del(false);
        note.setNote_update(true);
        note.setNote_done(false);
        note.setId(UUIDUtils.getUUId());
        note.setNote_sort(System.currentTimeMillis());
        queryManager.getNoteQuery().insert(note);
        return note;
    }

    /**
     * Creates the placeholder type on first use, with type_del set so it is marked deleted, and
     * returns the stored row on later calls.
     */
    private Type getNoteTempType() {
        Type type = queryManager.getTypeQuery().getTheTypeEntityById(Note_Temp_TypeID);
        if (type == null) {
            type = new Type();
            type.setType_del(true);
            type.setType_name("def");
            type.setType_uuid("");
            type.setType_sort(System.currentTimeMillis());
            type.setType_ctime(System.currentTimeMillis());
            type.setType_update(false);
            type.setId(Note_Temp_TypeID);
            queryManager.getTypeQuery().insert(type);
        }
        return type;
    }

    private long lastEditTitleTime = 0;

    @Override
    public void updateNoteTitle(String title,Note note) {
        updateNoteTitleForce(title,note);
    }

    @Override
    public void updateNoteTitleForce(String title,Note note) {
        note.setNote_title(title);
        queryManager.getNoteQuery().update(note);
    }

    @Override
    public Image saveNoteText(String text,Note note) {
        return saveNoteText(text,note,false);
    }

    /**
     * Text is stored as an Image row: the ADD_TEXT marker goes in the md5 field, the text goes in
     * image_path_trans, and the path and size are empty. The image is inserted before the link
     * that points at it.
     */
    public  Image saveNoteText(String text, Note note, boolean auto) {
        Image image=new Image();
        image.setId(UUIDUtils.getUUId());
        image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
        image.setImage_path("");
        image.setImage_hastrans(true);
        image.setImage_uploadImage(true);
        image.setImage_update(false);
        image.setImage_size(0.0);
        image.setImage_path_trans(text);
        image.setImage_time(System.currentTimeMillis());
        queryManager.getImageQuery().insertExcutor(image);
        saveNoteWithIamge(image,note,auto);
        return image;
    }

    @Override
    public List<Image> saveNoteImages(List<String> imageS,Note note) {
        List<Image> images=new ArrayList<>();
        for(String s:imageS){
            images.add(saveNoteImage(s,note));
        }
        return images;
    }

    @Override
    public Image saveNoteImage(String path,Note note){
        Image image=SaveNoteUtils.getNeedSaveImage(path);
        image.setId(UUIDUtils.getUUId());
        image.setImage_time(System.currentTimeMillis());
        queryManager.getImageQuery().insertExcutor(image);
        saveNoteWithIamge(image,note,false);
        return image;
    }

    public NotewithImage curOperateNoteWithImage;

    @Override
    public NotewithImage getOperateNoteWithImage() {
        return curOperateNoteWithImage;
    }

    private String getModelID(){
       return MMKVUtils.getString(NoteCreatHPresenter.Temp_Model);
    }

    /**
     * The type comes from Temp_Type and the model from the MMKV Temp_Model entry, not from the
     * arguments. A stored time of -1 means none was picked, so after clearTime the note is stamped
     * with the current time.
     */
    @Override
    public void saveNoteLast(Note note,Type type, Model model,boolean shouldAutoAdd) {
      String typeId=  ShareSaveUtils.getStringFromTable(NoteCreatHPresenter.Temp_Type);
      Type type1=      queryManager.getTypeQuery().getTheTypeEntityById(typeId);
      String modeId= getModelID();
      Model model1= queryManager.getModelQuery().getModelEntityById(modeId);
        long time = ShareSaveUtils.getLongFromTable(NoteCreatHPresenter.Temp_Time);
        if (time == -1) time = System.currentTimeMillis();
        note.setType(type1);
        note.setTypeId(type1.getId());
        note.setNote_time(time);
        note.setNote_del(false);
        note.setNote_update(false);
        queryManager.getNoteQuery().update(note);
        MyLog.log(ValueOfTag.Tag_Note_Auto_Save, "save___" + note.getNote_del(), 4);
        // These resets must stay after the reads above. Moving them earlier would make the lookups
        // see the placeholder values.
        clearSaveNoteTempData();
        clearTime();
        // With shouldAutoAdd the note only gets an auto-added image link. Otherwise a review plan
        // is added for the chosen model, starting from the note's time.
        if (shouldAutoAdd) {
            saveNoteWithIamge(SaveNoteUtils.getAutoAddImage(),note,false);
        } else {
            LinkedHashMap<String, Note> maps = ReviewPlanManagerUtils.noteToList(note);
            new ReviewPlanManagerUtils().addReview(false, note.getNote_time(), model1.getId(), 0L, maps);
        }
    }

    @Override
    public void cleaAllTempSetting() {
        ShareSaveUtils.saveStringInTable(NoteCreatHPresenter.Temp_Type,"temp_type_id");
        clearSaveNoteTempData();
        clearTime();
    }

    /**
     * Content that is empty once HTML is stripped and whitespace is trimmed is left as it is.
     * Otherwise the text moves into an Image linked with auto=true, and the note's own content is
     * emptied.
     */
    @Override
    public void handNoteContent(Note note) {
        String content = note.getNote_content();
        if (MatcherUtils.filterHtmlCode(content).trim().length() == 0) return;
        saveNoteText(content,note,true);
        note.setNote_content("");
        queryManager.getNoteQuery().update(note);
    }

    //把临时笔记及其图片标记为删除
    @Override
    public void clearTempNote(Note note, List<NotewithImage> temp_images) {
        // This is a soft delete: the note, each link and each link's Image are flagged and updated
        // rather than removed.
        note.setNote_del(true);
        note.setNote_update(false);
        queryManager.getNoteQuery().updateTempNote(note);
        for (NotewithImage notewithImage : temp_images) {
            notewithImage.setNotewithImage_del(true);
            queryManager.getNoteWithImageQuery().update(notewithImage);
            notewithImage.getImage().setImage_del(true);
            queryManager.getImageQuery().update(notewithImage.getImage());
        }
    }

    private void clearSaveNoteTempData() {
        MMKVUtils.saveString(NoteCreatHPresenter.Temp_Model, "temp_model_id");
    }

    /**
     * Temp_Time -1 is the value saveNoteLast treats as no time picked, and Temp_Show_Time gets the
     * literal string "null".
     */
    private void clearTime() {
        ShareSaveUtils.saveIntInTable(NoteCreatHPresenter.Temp_Auto_Add, -1);
        ShareSaveUtils.saveStringInTable(NoteCreatHPresenter.Temp_Show_Time, "null");
        ShareSaveUtils.saveLongInTable(NoteCreatHPresenter.Temp_Time, -1l);
    }

    /**
     * Normal content sorts by the current time. Auto-saved text gets a fixed -1000, which is below
     * any time-based value.
     */
    private void saveNoteWithIamge(Image image,Note note,boolean auto) {
        NotewithImage notewithImage=new NotewithImage();
        notewithImage.setNotewithImage_imageId(image.getId());
        notewithImage.setId(UUIDUtils.getUUId());
        notewithImage.setNotewithImage_noteId(note.getId());
        notewithImage.setNote(note);
        if(auto){
            notewithImage.setNotewithImage_sort(-1000L);
        }else {
            notewithImage.setNotewithImage_sort(System.currentTimeMillis());
        }
        queryManager.getNoteWithImageQuery().insert(notewithImage);
        curOperateNoteWithImage=notewithImage;
        CloudMessageHandler.getInstance().upLoadImage();
    }


}
