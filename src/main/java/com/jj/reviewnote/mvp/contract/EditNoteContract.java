/*
 * Defines the MVPArms contract for editing a note. The View side, built on IView, takes strings
 * for the title, type, time and content, takes list and sort adapters, and toggles the edit and
 * sort panels. The Model side, built on IModel, works with Note and NotewithImage entities and
 * with LocalMedia items from com.luck.picture.lib. Neither interface holds any state.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.List;

public interface EditNoteContract {
    interface View extends IView {
        void setTitle(String title);

        void setType(String sortData);

        void setTime(String time);

        void setAdapter(MyDefaultAdapter mDefaultAdapter);

        /**
         * Takes the sort adapter and an int in one call, so the view gets both at the same moment.
         */
        void setSortAdapter(CreatNoteSortAdapter sortAdapter, int selectNumber);

        void setContent(String contentJsonData);

        void showEditContentView(String content);

        void hiddenEditContentView();

        void showSortView();

        void hiddenSortView();

        void saveSuccess();

        void setContentData(String dataMessage);
    }

    interface Model extends IModel {
        List<String> getFirstShowView(List<NotewithImage> allNoteImages, int count);

        /**
         * Takes the note, its text and two separate NotewithImage lists, named for added and
         * updated images. A caller must split its images into these two sets before the call.
         */
        void saveNote(Note note, String noteContent, List<NotewithImage> addImages, List<NotewithImage> updateNoteImages, List<String> selectSorts);

        void updateImage(String imagesId);

        /**
         * Combines a LocalMedia selection with an existing string list and a count, and returns a
         * new list of strings.
         */
        List<String> getAfterSelectImage(List<LocalMedia> selectList, List<String> imageList, int count);
    }
}
