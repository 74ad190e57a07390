/*
 * Saves a new note with its attachments and review schedule, builds the tagged path lists the note
 * editor shows, and warns about note creation based on note count and account state. saveNote
 * inserts the note row. saveImage then turns each tagged entry into an Image row, or reuses the
 * shared auto-add image, and links it through NotewithImage. saveReviewLine then writes one
 * ReviewNote per Time of the chosen model. checkHasPremissionCreatNote stores the context in a
 * static field that the three dialog methods read, so it must run before any of them.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.CreatNoteUtils.CreatNoteHelper;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.MD5Utils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class CreatNoteTModel extends BaseModel implements CreatNoteTContract.Model {
    private Gson mGson;
    private Application mApplication;
    private OperationDao operate;
    /**
     * Set by checkHasPremissionCreatNote and read by the dialog methods to build dialogs and start
     * activities; being static, the last caller's context is the one every instance sees.
     */
    private static Context context;
    /**
     * When non-null, it gets one stamp after images are saved and another after review lines are
     * saved.
     */
    private CreatNoteHelper creatNoteHelper;
    /**
     * Static and shared by every live instance; it holds the singleton query manager.
     */
    private static QueryManager queryManager;
    /**
     * Suffix that marks an entry linking the shared auto-add image instead of a file; saveImage
     * tests entries with endsWith.
     */
    public static String AutoAdd = "AutoAdd&&&&####";
    public static String IMAGE_BLOCK = "IMAGE_BLOCK_0X0094FF";
    /**
     * Prefix put before every picked or shared image path; getNeedSaveImage strips it to reach the
     * file and puts it back in front of the MD5.
     */
    public static String IMAGE_PATH_TAG = "IMAGE_PATH_TAG|||￥￥￥";
    public static String IMAGE_TYPE_TAG = "IMAGE_TYPE_TAG";
    /**
     * Copies AutoAdd's value once at class load, so reassigning AutoAdd later would not change
     * this field; it becomes the auto-add image's URL.
     */
    public static String IMAGE_TYPE_AUTO_ADD = AutoAdd;

    @Inject
    public CreatNoteTModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
        operate = OperationDao.getOperation();
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        // Only the Gson and Application references are dropped; the DAO handles and the static
        // fields keep their values after destroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<ReviewNote> saveNote(String title, String noteContent, long currentTime, List<String> images, Type type, Model model) {
        // The note gets a fresh UUID before insert, because saveImage reloads the note by that id
        // and the review lines point at it.
        de.greenrobot.daoreview.Note judgeNote = new de.greenrobot.daoreview.Note();
        judgeNote.setNote_title(title);
        judgeNote.setNote_content(noteContent);
        // type must be non-null. note_time records the caller's currentTime, while note_sort takes
        // the wall clock at the moment of saving.
        judgeNote.setTypeId(type.getId());
        judgeNote.setNote_time(currentTime);
        judgeNote.setNote_sort(System.currentTimeMillis());
        judgeNote.setId(UUIDUtils.getUUId());
        queryManager.getNoteQuery().insert(judgeNote);
        // Order matters: the note row must exist before saveImage reloads it by id, and the review
        // times start from the same currentTime the note was stamped with.
        saveImage(images, judgeNote.getId());
        return saveReviewLine(judgeNote.getId(), currentTime, model);
    }

    /**
     * Creates one ReviewNote per Time row of the model, in the order the query lists them, and
     * inserts them with one batch call. Remind is 1 when the loop index is below that Time's
     * during value: durings 1, 1, 5 at indexes 0, 1, 2 give remind 1, 0, 1. An empty Time list
     * inserts nothing and returns an empty list.
     */
    private List<ReviewNote> saveReviewLine(String noteId, long currentTime, Model model) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save reviewLine!");
        List<Time> listTimes = queryManager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        List<ReviewNote> reviewNoteList = new ArrayList<>();
        for (int i = 0; i < listTimes.size(); i++) {
            Time nowTime = listTimes.get(i);
            ReviewNote reviewNote = new ReviewNote();
            if (i < nowTime.getTime_during()) {
                reviewNote.setReviewNote_remind(1);
            } else {
                reviewNote.setReviewNote_remind(0);
            }
            reviewNote.setId(UUIDUtils.getUUId());
            reviewNote.setNoteId(noteId);
            // each review time builds on the previous one
            currentTime = DataUtils.getAllTimeMi(nowTime.getTime_during(), nowTime.getTime_type(), currentTime);
            reviewNote.setReviewNote_time(currentTime);
            reviewNoteList.add(reviewNote);
        }
        queryManager.getReviewNoteQuery().insertAllCal(reviewNoteList);
        if (creatNoteHelper != null) {
            creatNoteHelper.addStamp("4.saveMewssageLine");
        }
        return reviewNoteList;
    }

    /**
     * Walks the entries in order. The addImage and addFile placeholders are skipped, and entries
     * ending in AutoAdd link the shared auto-add image. Every other entry gets a new Image row
     * with a fresh id and the current time before it is linked to the note.
     */
    private void saveImage(List<String> images, String noteId) {
        de.greenrobot.daoreview.Note note = queryManager.getNoteQuery().getNoteEntityById(noteId);
        for (String imagePath : images) {
            if (imagePath.equals("addImage") || imagePath.equals("addFile")) {
                continue;
            }
            if (imagePath.endsWith(AutoAdd)) {
                saveNoteWithIamge(getAutoAddImage(), note);
                continue;
            }
            Image imageNow = getNeedSaveImage(imagePath);
            imageNow.setId(UUIDUtils.getUUId());
            imageNow.setImage_time(System.currentTimeMillis());
            queryManager.getImageQuery().insertExcutor(imageNow);
            saveNoteWithIamge(imageNow, note);
        }
        if (creatNoteHelper != null) {
            creatNoteHelper.addStamp("3.saveImage");
        }
        clearAutoSave();
    }

    /**
     * Looks up the shared auto-add image and creates it only when the lookup returns null, so
     * later notes reuse the same row. A new row has empty paths, size 0 and md5 AutoAdd, and is
     * already flagged as transferred and uploaded.
     */
    private Image getAutoAddImage() {
        Image image = queryManager.getImageQuery().getAutoAddImage();
        if (image != null) {
            return image;
        }
        image = new Image();
        image.setImage_md5(AutoAdd);
        image.setImage_hastrans(true);
        image.setImage_uploadImage(true);
        image.setImage_size(0.0);
        image.setImage_path_trans("");
        image.setImage_path("");
        image.setImage_url(IMAGE_TYPE_AUTO_ADD);
        image.setId(UUIDUtils.getUUId());
        image.setImage_time(System.currentTimeMillis());
        queryManager.getImageQuery().insertExcutor(image);
        return image;
    }

    /**
     * Chooses the stored form by tag, checked in this order: ADD_URL, then ADD_TEXT, then the file
     * tag, with any other entry treated as an image path. URL and text entries keep the whole
     * tagged string in path_trans, leave path empty and are flagged as transferred and uploaded;
     * file and image entries are flagged as not transferred.
     */
    private Image getNeedSaveImage(String imagePath) {
        Image imageNow = new Image();
        if (imagePath.contains(CreatNoteTPresenter.ADD_URL)) {
            //url
            imageNow.setImage_md5(CreatNoteTPresenter.ADD_URL);
            imageNow.setImage_hastrans(true);
            imageNow.setImage_uploadImage(true);
            imageNow.setImage_size(0.0);
            imageNow.setImage_path_trans(imagePath);
            imageNow.setImage_path("");
            return imageNow;
        } else if (imagePath.contains(CreatNoteTPresenter.ADD_TEXT)) {
            //text
            imageNow.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
            imageNow.setImage_path("");
            imageNow.setImage_hastrans(true);
            imageNow.setImage_uploadImage(true);
            imageNow.setImage_update(false);
            imageNow.setImage_size(0.0);
            imageNow.setImage_path_trans(imagePath);
            return imageNow;
        }
        imageNow.setImage_hastrans(false);
        imageNow.setImage_del(false);
        imageNow.setImage_uploadImage(false);
        if (imagePath.contains(GetAllFilesNew.FILE_PATHTAG)) {//file
            imageNow.setImage_md5(GetAllFilesNew.FILE_PATHTAG + MD5Utils.getFileMD5(new File(imagePath.replace(GetAllFilesNew.FILE_PATHTAG, ""))));
            imageNow.setImage_path("file://" + imagePath.replace(GetAllFilesNew.FILE_PATHTAG, ""));
            imageNow.setImage_path_trans("file://" + imagePath.replace(GetAllFilesNew.FILE_PATHTAG, ""));
        } else {//image
            imageNow.setImage_md5(IMAGE_PATH_TAG + MD5Utils.getFileMD5(new File(imagePath.replace(IMAGE_PATH_TAG, ""))));
            imageNow.setImage_path("file://" + imagePath.replace(IMAGE_PATH_TAG, ""));
            imageNow.setImage_path_trans("file://" + imagePath.replace(IMAGE_PATH_TAG, ""));
        }
        imageNow.setImage_size(0.0);
        return imageNow;
    }

    /**
     * Links the image to the note with a fresh id and a clock-based sort key, so entries saved in
     * one loop keep their order unless two fall in the same millisecond. The cloud upload is
     * triggered once per link, including links to the shared auto-add image.
     */
    private void saveNoteWithIamge(Image image, de.greenrobot.daoreview.Note note) {
        NotewithImage notewithImage = new NotewithImage();
        notewithImage.setNotewithImage_imageId(image.getId());
        notewithImage.setId(UUIDUtils.getUUId());
        notewithImage.setNotewithImage_noteId(note.getId());
        notewithImage.setNote(note);
        notewithImage.setNotewithImage_sort(System.currentTimeMillis());
        queryManager.getNoteWithImageQuery().insert(notewithImage);
        CloudMessageHandler.getInstance().upLoadImage();
    }

    @Override
    public List<String> getAdapterData(List<String> images, List<LocalMedia> selectList, boolean needAdd, int imageType) {
        List<String> imagesDataList = new ArrayList<>();
        imagesDataList.addAll(images);
        imagesDataList.addAll(getImagesByMedia(selectList));
        return imagesDataList;
    }

    /**
     * Uses the compressed path when the item was compressed and prefixes each result with
     * IMAGE_PATH_TAG; the log line records the original path even when the compressed one is used.
     */
    public static List<String> getImagesByMedia(List<LocalMedia> selectList) {
        List<String> selectImages = new ArrayList<>();
        for (LocalMedia media : selectList) {
            String imagePath;
            if (media.isCompressed()) {
                imagePath = media.getCompressPath();
            } else {
                imagePath = media.getPath();
            }
            Timber.tag(ValueOfTag.Tag_Note).i(media.getPath());
            selectImages.add(IMAGE_PATH_TAG + imagePath);
        }
        return selectImages;
    }

    @Override
    public List<String> getShareAdapterData(List<Uri> selectList, Activity activity) {
        List<String> selectImages = new ArrayList<>();
        for (Uri uri : selectList) {
            String imagePath = getRealPathFromURI(activity, uri);
            selectImages.add(IMAGE_PATH_TAG + imagePath);
        }
        return selectImages;
    }

    @Override
    public List<String> getShareAdapterData(Uri uri, Activity activity) {
        List<String> selectImages = new ArrayList<>();
        String imagePath = getRealPathFromURI(activity, uri);
        selectImages.add(IMAGE_PATH_TAG + imagePath);
        return selectImages;
    }

    @Override
    public List<String> getFileShareAdapterData(Uri uri, Activity activity) {
        List<String> selectFiles = new ArrayList<>();
        String filePath = getRealPathFromURI(activity, uri);
        if (checkLength(filePath, activity)) {
            selectFiles.add(GetAllFilesNew.FILE_PATHTAG + filePath);
        }
        return selectFiles;
    }

    /**
     * A null path or a missing file shows a toast and fails before the size test.
     */
    private boolean checkLength(String filePath, Context context) {
        long length;
        File file = filePath == null ? null : new File(filePath);
        if (file != null && file.exists()) {
            length = file.length();
        } else {
            ToastyUtils.toastError(context, "文件不存在");
            return false;
        }
        // 30M limit
        if (length > 31457280L) {
            ToastyUtils.toastError(context, "文件超过了30M");
            return false;
        }
        return true;
    }

    /**
     * Falls back to the URI path when the query returns no cursor or an empty cursor.
     */
    private String getRealPathFromURI(Activity activity, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Asks only for the DATA column; getColumnIndexOrThrow throws IllegalArgumentException if
        // the returned cursor lacks that column.
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (!cursor.moveToFirst()) {
            return contentUri.getPath();
        }
        // Only the first row is read.
        return cursor.getString(column_index);
    }

    @Override
    public void checkHasPremissionCreatNote(Context mContext) {
        // Must be stored first, because every dialog method below reads this static field.
        context = mContext;
        if (MyApplication.getAuthor() == null) {
            List<de.greenrobot.daoreview.Note> noteList = queryManager.getNoteQuery().getAllNote().list();
            if (noteList.size() > 50) {//不允许再听创建note了
                showCantCreatNoteDialogue();
            } else if (noteList.size() > 25) {//否则建议登陆
                shoPpleaseRegiestDialogue();
            }
        } else {//说明已经登陆账号了
            if (!UpdateAccountHelper.checkHasRight()) {//如果账号没有权限，则检查已经创建的note个数
                List<de.greenrobot.daoreview.Note> noteList = queryManager.getNoteQuery().getAllNote().list();
                if (noteList.size() > 100) {//不允许再听创建note了
                    pleaseUpdateAccount();
                }
            }
        }
    }

    /**
     * Register suggestion: the positive button opens LoginHomeNewActivity through the stored
     * context, and the negative one does nothing.
     */
    private void shoPpleaseRegiestDialogue() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(mApplication.getString(R.string.regiest_title));
        myDialogueUtils.setBody(mApplication.getString(R.string.dia_20_body));
        myDialogueUtils.setFoot(mApplication.getString(R.string.dia_no_regiest),
                mApplication.getString(R.string.dia_regiest));
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String diaMode) {
                Intent intent = new Intent(mApplication, LoginHomeNewActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegetiveClick(String diaMode) {

            }
        });
        myDialogueUtils.showDia();
    }

    /**
     * Same buttons and actions as the register suggestion, with the over-limit body text.
     */
    private void showCantCreatNoteDialogue() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(mApplication.getString(R.string.regiest_title));
        myDialogueUtils.setBody(mApplication.getString(R.string.dia_50_body));
        myDialogueUtils.setFoot(mApplication.getString(R.string.dia_no_regiest),
                mApplication.getString(R.string.dia_regiest));
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String diaMode) {
                Intent intent = new Intent(mApplication, LoginHomeNewActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegetiveClick(String diaMode) {

            }
        });
        myDialogueUtils.showDia();
    }

    /**
     * The positive button starts the account purchase intent. The negative one posts "success" on
     * the default EventBus under the tag Ev_CloseCreatNoteActivity, which reaches any subscriber
     * of that tag.
     */
    private void pleaseUpdateAccount() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(mApplication.getString(R.string.regiest_title));
        myDialogueUtils.setBody("您已创建超过100条笔记了，如果继续创建笔记，请升级账号！");
        myDialogueUtils.setFoot(mApplication.getString(R.string.dia_no_update_account),
                mApplication.getString(R.string.dia_update_account));
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String diaMode) {

                context.startActivity(ToolUtils.getAccountBuyIntent(mApplication));
            }

            @Override
            public void onNegetiveClick(String diaMode) {
                EventBus.getDefault()
                        .post("success", "Ev_CloseCreatNoteActivity");
            }
        });
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDiaNoCancel();
    }

    @Override
    public void autoSaveData(EditText editText, CreatNoteContentView scrollView) {
    }

    @Override
    public void clearAutoSave() {
    }
}
