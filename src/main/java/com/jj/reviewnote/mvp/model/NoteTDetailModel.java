/*
 * Stores a note's text entries as Image rows and links each to its Note, and turns a note's link
 * list into images through NoteDetailUtils. Each text save runs in a fixed order. First it inserts
 * the Image, then a NotewithImage row holding that image's id and the note's id, then it calls
 * CloudMessageHandler.upLoadImage. The QueryManager singleton is fetched once in the constructor
 * and used for both inserts.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.NoteDetailUtils;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoteTDetailModel extends BaseModel implements NoteTDetailContract.Model {
    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;

    @Inject
    public NoteTDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    }

    @Override
    public ArrayList<Image> getImageUrlList(List<NotewithImage> list, boolean fromCache, Note note) {
        // A new NoteDetailUtils is built on every call, and all three arguments are passed to it
        // unchanged.
        return new NoteDetailUtils().getImageUrlList(list, fromCache, note);
    }

    @Override
    public Image saveNoteText(String content, Note note) {
        // The contract method always appends: the link's sort value becomes the current time.
        return saveNoteText(content, note, false);
    }

    public Image saveNoteText(String content, Note note, boolean isInsertTop) {
        // The text lives in image_path_trans while image_path stays empty and size is 0. The md5
        // field holds the CreatNoteTPresenter.ADD_TEXT marker in place of a hash. The image row is
        // inserted before the link, so the link's image id refers to a stored row.
        Image image = new Image();
        image.setId(UUIDUtils.getUUId());
        image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
        image.setImage_path("");
        image.setImage_hastrans(true);
        image.setImage_uploadImage(true);
        image.setImage_update(false);
        image.setImage_size(0.0);
        image.setImage_path_trans(content);
        image.setImage_time(System.currentTimeMillis());
        queryManager.getImageQuery().insertExcutor(image);
        saveNoteWithIamge(image, note, isInsertTop);

        return image;
    }

    private void saveNoteWithIamge(Image image, Note note, boolean isInsertTop) {
        NotewithImage notewithImage = new NotewithImage();
        notewithImage.setNotewithImage_imageId(image.getId());
        notewithImage.setId(UUIDUtils.getUUId());
        notewithImage.setNotewithImage_noteId(note.getId());
        notewithImage.setNote(note);
        // With isInsertTop the sort value is -1000, below any System.currentTimeMillis() value, so
        // this entry orders ahead of appended ones when sorted ascending.
        if (isInsertTop) {/*当为文字的最新数据时，给个很小的顺序*/
            notewithImage.setNotewithImage_sort(-1000L);
        } else {
            notewithImage.setNotewithImage_sort(System.currentTimeMillis());
        }
        queryManager.getNoteWithImageQuery().insert(notewithImage);
        // Called once per saved text entry, after its link row is inserted.
        CloudMessageHandler.getInstance().upLoadImage();
    }
}
