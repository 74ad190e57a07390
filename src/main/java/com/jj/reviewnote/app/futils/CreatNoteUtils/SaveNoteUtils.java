/*
 * Writes a new note to the local database along with its attachment records and the link rows that
 * tie them to the note. For regular saves it also writes a series of review reminders built from a
 * model's time steps. Each save inserts the note first, because the later steps look it up or
 * store its id, and each step adds a progress stamp to the optional helper. Tag prefixes on
 * attachment strings decide whether an entry is skipped, mapped to the shared auto-add image,
 * stored as a marker, or read from disk for its MD5 and size. Draft title and content are also
 * mirrored into shared storage as they change.
 */
package com.jj.reviewnote.app.futils.CreatNoteUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.MD5Utils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SaveNoteUtils {

	//数据库操作对象
	private  OperationDao operate;

	private Context context;
	/**
	 * Shared by the static helpers; the constructor reassigns it from the same manager.
	 */
	private static QueryManager queryManager = QueryManager.getManager();
	//自增加的数据
	public static String IMAGE_TYPE_AUTO_ADD = CreatNoteTModel.AutoAdd;
	public static String IMAGE_TYPE_TAG = "IMAGE_TYPE_TAG";//添加图片的标记
	private CreatNoteHelper creatNoteHelper;

	public SaveNoteUtils(Context context,CreatNoteHelper creatNoteHelper){
		this.context = context;
		queryManager = QueryManager.getManager();
		this.creatNoteHelper = creatNoteHelper;
	}

	/**
	 * Appends the auto-add marker to the caller's list, which must be modifiable, so the note is
	 * linked to the shared auto-add image. Unlike saveNoteString, it writes no review schedule.
	 */
	public String saveNoteAutoAdd(String noteTitle,String noteContent, long AppDate, List<String> images,  Type type,  Model model) {
		if (creatNoteHelper!=null)creatNoteHelper.addStamp("1.1 INa");
		Note note = saveNote(noteTitle,noteContent,AppDate,type);
		images.add(CreatNoteTModel.AutoAdd);
		saveImage(images,note.getId());
		return note.getId();
	}
	
	public String saveNoteString(String noteTitle,String noteContent, long AppDate, List<String> images,  Type type,  Model model) {
		if (creatNoteHelper!=null)creatNoteHelper.addStamp("1.1 INb");
		// The note goes first because saveImage fetches it by id and saveReviewLine stores its id
		// on each reminder.
		Note note = saveNote(noteTitle,noteContent,AppDate,type);
		saveImage(images,note.getId());
		saveReviewLine(note.getId(), AppDate, model);
		return note.getId();
	}

	private Note saveNote(String noteTitle, String noteContent, long AppDate, Type type) {
		// 将创建的笔记写入数据库
		Note note = new Note();
		note.setNote_title(noteTitle);
		note.setNote_content(noteContent);
		// type must be non-null. note_sort takes the current time and the id is a fresh UUID.
		note.setTypeId(type.getId());
		note.setNote_time(AppDate);
		note.setNote_sort(System.currentTimeMillis());

		note.setId(UUIDUtils.getUUId());
		queryManager.getNoteQuery().insert(note);
		if (creatNoteHelper!=null)creatNoteHelper.addStamp("2.saveNote");
		return note;
	}

	//保存复习曲线
	private List<ReviewNote> saveReviewLine(String noteId, long curTime, Model model) {
		Timber.tag(ValueOfTag.Tag_Note).i("Begin to save reviewLine!");
		// One reminder is built for each time step of the model, in query order.
		List<Time> timeList = queryManager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
		List<ReviewNote> reviewNotes = new ArrayList<>();
		for (int i = 0; i < timeList.size(); i++) {
			ReviewNote reviewNote = new ReviewNote();
			Time time = timeList.get(i);
			// The remind flag compares the step index with that step's own duration: index 0 with
			// duration 1 gives 1, and index 2 with duration 1 gives 0.
			if (i < time.getTime_during()) {
				reviewNote.setReviewNote_remind(1);
			} else {
				reviewNote.setReviewNote_remind(0);
			}
			reviewNote.setId(UUIDUtils.getUUId());
			reviewNote.setNoteId(noteId);

			// Times accumulate: each step is computed from the previous reminder's time, not from
			// the note date, so the steps follow one another starting at AppDate.
			curTime = DataUtils.getAllTimeMi(time.getTime_during(), time.getTime_type(), curTime);
			reviewNote.setReviewNote_time(curTime);
			reviewNotes.add(reviewNote);
		}
		// All reminders are inserted in one batch; a model with no time steps yields an empty
		// insert.
		queryManager.getReviewNoteQuery().insertAllCal(reviewNotes);
		if (creatNoteHelper!=null)creatNoteHelper.addStamp("4.saveMewssageLine");
		return reviewNotes;
	}

	//保存图片
	private void saveImage(List<String> images,  String noteId ) {
		Note note = queryManager.getNoteQuery().getNoteEntityById(noteId);
		for (String mData : images) {
			// Placeholder entries for the add buttons are not stored.
			if (mData.equals("addImage")) {
				continue;
			} else if (mData.equals("addFile")) {
				continue;
			} else if (mData.endsWith(CreatNoteTModel.AutoAdd)) {
				Image image = getAutoAddImage();
				saveNoteWithIamge(image, note);
			} else {
				Image image = getNeedSaveImage(mData);
				// getNeedSaveImage leaves the id and time unset, so they are filled in here before
				// the insert.
				image.setId(UUIDUtils.getUUId());
				image.setImage_time(System.currentTimeMillis());
				queryManager.getImageQuery().insertExcutor(image);
				saveNoteWithIamge(image, note);
			}
		}
		if (creatNoteHelper!=null)creatNoteHelper.addStamp("3.saveImage");
	}

	/***
	 * 获得自增加图片的image实体对象
	 */
	public static Image getAutoAddImage() {
		Image image ;
		// The auto-add image is created once and reused; a new row is built and inserted only when
		// the query finds none.
		Image autoAddImage = queryManager.getImageQuery().getAutoAddImage();
		if(autoAddImage == null){
			image = new Image();
			image.setImage_md5(CreatNoteTModel.AutoAdd);
			image.setImage_hastrans(true);
			image.setImage_uploadImage(true);
			image.setImage_size(0.0);
			image.setImage_path_trans("");
			image.setImage_path("");
			image.setImage_url(IMAGE_TYPE_AUTO_ADD);
			image.setId(UUIDUtils.getUUId());
			image.setImage_time(System.currentTimeMillis());
			queryManager.getImageQuery().insertExcutor(image);
		}else{
			image = autoAddImage;
		}
		return image;
	}

	
	
	
	public static Image getNeedSaveImage(String mData) {
		Image image = new Image();
		// Marker checks run before the file branch, and ADD_URL wins if both markers appear.
		// Marker images keep the whole string as path_trans and have no local file.
		if(mData.contains(CreatNoteTPresenter.ADD_URL)){
			image.setImage_md5(CreatNoteTPresenter.ADD_URL);
			image.setImage_hastrans(true);
			image.setImage_uploadImage(true);
			image.setImage_size(0.0);
			image.setImage_path_trans(mData);
			image.setImage_path("");
			return image;
		}else if(mData.contains(CreatNoteTPresenter.ADD_TEXT)){
			image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
			image.setImage_path("");
			image.setImage_hastrans(true);
			image.setImage_uploadImage(true);
			image.setImage_update(false);
			image.setImage_size(0.0);
			image.setImage_path_trans(mData);
			return image;
		}
		//正常笔记，不创建特殊数据库
		image.setImage_hastrans(false);
		image.setImage_del(false);
		image.setImage_uploadImage(false);
		if (mData.contains(GetAllFilesNew.FILE_PATHTAG)) {
			image.setImage_md5(GetAllFilesNew.FILE_PATHTAG + MD5Utils.getFileMD5(new File(mData.replace(GetAllFilesNew.FILE_PATHTAG, ""))));
			image.setImage_path("file://" + mData.replace(GetAllFilesNew.FILE_PATHTAG, ""));
			image.setImage_path_trans("file://" + mData.replace(GetAllFilesNew.FILE_PATHTAG, ""));
		} else {
			image.setImage_md5(CreatNoteTModel.IMAGE_PATH_TAG + MD5Utils.getFileMD5(new File(mData.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""))));
			image.setImage_path("file://" + mData.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
			image.setImage_path_trans("file://" + mData.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
		}
		image.setImage_size(DoubleUtils.getData(FileUtils.getFileOrFilesSize(image.getImage_path().substring(7, image.getImage_path().length()), 3)));
		return image;
	}
	
	 private void saveNoteWithIamge(Image image, Note note) {
		NotewithImage noteWithImage = new NotewithImage();
		noteWithImage.setNotewithImage_imageId(image.getId());
		noteWithImage.setId( UUIDUtils.getUUId());
		noteWithImage.setNotewithImage_noteId(note.getId());
		noteWithImage.setNote(note);
		// The sort value is the current time, so later links from one save get equal or larger
		// values.
		noteWithImage.setNotewithImage_sort(System.currentTimeMillis());
		queryManager.getNoteWithImageQuery().insert(noteWithImage);
		// An upload is requested after every link insert, not once per note.
		CloudMessageHandler.getInstance().upLoadImage();
	}


	/**
	 * Each title change overwrites the NOTE_AUTO_SAVE_TITLE entry, and HTML delivered by the
	 * content view's callback overwrites NOTE_AUTO_SAVE_CONTENT.
	 */
	public  void autoSaveData(EditText et_title, CreatNoteContentView source_et) {

		//添加监听器
		et_title.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				Timber.tag(ValueOfTag.Tag_Note).i(s.toString());
				autoSaveDateToSp(s.toString(),"NOTE_AUTO_SAVE_TITLE");
			}
		});

		source_et.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
			@Override
			public void getHtml(String html) {
				autoSaveDateToSp(html,"NOTE_AUTO_SAVE_CONTENT");
			}
		});


	}
	
	private void autoSaveDateToSp(String s,String key) {
		ShareSaveUtils.saveStringInTable(key, s);
	}


   
  
   
}
