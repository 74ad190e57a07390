/*
 * Declares the note-creation screen. The model turns shared URIs, file URIs or picked LocalMedia
 * into string lists for the attachment list, saves text, a type id, a date and those strings as
 * ReviewNote records, checks creation permission and manages an autosave of the editor. The view
 * shows type, model and time fields, an edit panel, a drag-sort panel, the save result and the
 * autosave state.
 */
package com.jj.reviewnote.mvp.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

public interface CreatNoteTContract {
    interface View extends IView {

        void initContentView(boolean isDele, String noteId);

        void showEditContentView(String s);

        void launchActivityForResult(Intent intent);

        void hiddenEditContentView();

        void hiddenSortView();

        void onSaveNoteSuccess(String msg);

        void setType(String typeMessage);

        void setModel(String model);

        void setTime(String dateString);

        void setSortAdapter(MyDragerAdapter adapter, int backgroundColor);

        void switchShowFloatActionButtion(boolean msg);

        void showSortView();

        void setAdapter(MyDefaultAdapter adapter);

        void saveNoteQuery();

        void setAutoSave(boolean hasSave);
    }

    interface Model extends IModel {
        List<String> getFileShareAdapterData(Uri data, Activity creatNoteTAct);

        List<String> getShareAdapterData(List<Uri> uris, Activity creatNoteTAct);

        List<String> getShareAdapterData(Uri data, Activity creatNoteTAct);

        /**
         * Takes the current string list, the picked LocalMedia, an original-image flag and an int
         * index, and returns a new string list.
         */
        List<String> getAdapterData(List<String> mList, List<LocalMedia> mSelectList, boolean isOriginalImage, int arrangeIndex);

        /**
         * Returns a list of ReviewNote rather than a single note, so one save call can yield
         * several records.
         */
        List<ReviewNote> saveNote(String context, String typeId, long dateLong, List<String> adapterRecordIamge, Type mType, de.greenrobot.daoreview.Model mModel);
        void checkHasPremissionCreatNote(Context activity);

        /**
         * Reads from the given EditText and CreatNoteContentView; clearAutoSave removes what this
         * stores.
         */
        void autoSaveData(EditText content, CreatNoteContentView creatNoteContentView);

        void clearAutoSave();
    }
}
