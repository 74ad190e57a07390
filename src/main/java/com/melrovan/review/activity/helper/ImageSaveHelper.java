/*
 * Persists a batch of images for one note. Each image receives a new id, cleared flags and a size
 * read from its file, and is then inserted. A cloud insert message is queued for it without being
 * sent. A note-to-image link row is then inserted and queued in the same way. The query manager
 * comes from BaseDao.
 */
package com.melrovan.review.activity.helper;

import com.jj.reviewnote.app.utils.FileUtils;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.List;

public class ImageSaveHelper extends BaseDao {

	/**
	 * 保存图片，并为每张图片添加与note的关联
	 * 
	 */
	public void saveData(List<Image> list, String nodeId) {
		// The note is looked up once for the whole batch; nodeId must name an existing note,
		// because the link step reads its id.
		Note note = manager.getNoteQuery().getNoteEntityById(nodeId);
		LogUtils.i(list.size() + "**************");
		for (Image image : list) {
			LogUtils.i("3  **************" + image.getImage_path());
			image.setId(UUIDUtils.getUUId());
			image.setImage_del(false);
			image.setImage_uploadImage(false);
			image.setImage_size(FileUtils.getFileOrFilesSize(image.getImage_path().substring(7,image.getImage_path().length()), 3) );
			manager.getImageQuery().insert(image);
			// The message is queued after the insert and carries the image's new id, tagged as an
			// image insert.
			LocalMessageManager.getInstance().creatMessageNoSend(image, ValueOfCloudMessage.ENTITY_INSERT,
					image.getId(), ValueOfCloudMessage.C_IMAGE);
			//添加对应关系表
			image.setImage_uploadImage(false);
					saveNoteWithIamge(image, note);
		}
		LogUtils.i("图片保存成功**************");
	}

	/**
	 * 添加一条noteImage关联,只添加对应关系，不添加图片
	 */
	private void saveNoteWithIamge(Image image, Note note) {
		LogUtils.i("4  **************");
		LogUtils.i("noteid  **************" + note.getId());
		// The link row stores both ids and also holds the Note object; its own queued message is
		// tagged as a link insert.
		NotewithImage nimage = new NotewithImage();
		nimage.setNotewithImage_imageId(image.getId());
		nimage.setId(UUIDUtils.getUUId());
		nimage.setNotewithImage_noteId(note.getId());
		nimage.setNote(note);
		LogUtils.i("notetity  **************" + nimage.toString());
		manager.getNoteWithImageQuery().insert(nimage);
		LogUtils.i("5  **************");
		LocalMessageManager.getInstance().creatMessageNoSend(nimage, ValueOfCloudMessage.ENTITY_INSERT,
				nimage.getId(), ValueOfCloudMessage.C_IMAGESTREE);
		LogUtils.i("6  **************");
	}

}
