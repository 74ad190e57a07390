/*
 * Assembles the image list for a note's detail view, optionally starting with a synthetic entry
 * that holds the note text, followed by every linked image in link order.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailUtils {

    //收集笔记的所有图片，show 为 true 时先加入笔记内容
    public ArrayList<Image> getImageUrlList(List<NotewithImage> notewithImages, boolean show, Note note) {
        ArrayList<Image> imageArrayList = new ArrayList<>();
        if (show) {
            Image image = new Image();
            image.setImage_md5(MatcherUtils.blockShowAll(note.getNote_content()));
            imageArrayList.add(image);
        }
        for (int x = 0; x < notewithImages.size(); x++) {
            Image image = notewithImages.get(x).getImage();
            imageArrayList.add(image);
            // Null images are still added to the list. Entries whose md5 contains ADD_TEXT have
            // their trans path rewritten in place, so the linked Image objects themselves are
            // changed.
            if (image != null && image.getImage_md5() != null && image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
                image.setImage_path_trans(MatcherUtils.blockShowAll(image.getImage_path_trans()));
            }
        }
        return imageArrayList;
    }
}
