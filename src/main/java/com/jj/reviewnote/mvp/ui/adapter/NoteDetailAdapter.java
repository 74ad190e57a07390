/*
 * Shows the parts of a note as a multi-type list of Image records, choosing each row type from its
 * position and the record's fields. getItemViewType works through the optional head and add rows,
 * the leading text row, the action check on image_path_trans, markers inside image_md5 and finally
 * whether the image file exists on disk. onCreateViewHolder then inflates the layout from
 * getLayoutId, builds the holder from getHolder, casts it and gives it the shared listener, while
 * onBindViewHolder hands each holder its record and position from mData. The three dispatch
 * methods must agree type by type, and each falls back to the file row for any type it does not
 * name.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHead;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetaiActionltHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailBigImageHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailFileHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailUrltHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoteDetailAdapter extends MyDefaultAdapter<Image> {
    /**
     * Row type codes returned by getItemViewType; each has a branch in onCreateViewHolder,
     * getHolder and getLayoutId, except NOTE_DETAIL_FILE, which is reached only through their
     * shared fallback.
     */
    public final static int NOTE_DETAIL_IMAGE = 1;
    public final static int NOTE_DETAIL_TEXT = 2;//无图
    public final static int NOTE_DETAIL_FILE = 3;
    public final static int NOTE_DETAIL_BIG_IMAGE = 4;

    public final static int NOTE_DETAIL_IMAGE_TXT = 5;
    public final static int NOTE_DETAIL_URL = 6;
    public final static int NOTE_Action_URL = 7;
    public final static int Note_Add_part = 8;//添加部分
    public final static int Note_Creat_Head = 9;//头部

    /**
     * Holds the list passed to the constructor; item count, binding and type choice all read from
     * it, so the caller's later changes to that list are what these methods see.
     */
    public List<Image> mData = new ArrayList<>();
    /**
     * When true, position 0 becomes a NOTE_DETAIL_TEXT row whatever record sits there, unless the
     * head row takes it first.
     */
    private boolean HAS_TEXT = false;
    private OnItemMutiClickListenser listenser;

    /**
     * Passed as the second argument to every NoteDetailImageTextHolder; it stays 0 when the
     * two-argument constructor is used.
     */
    private int mType = 0;

    /**
     * When true, the first position becomes the head row and the last becomes the add row, ahead
     * of every other rule.
     */
    private boolean isNoteCreat = false;

    public NoteDetailAdapter(List<Image> infos, boolean hasText) {
        super(infos);
        HAS_TEXT = hasText;
        mData = infos;
    }

    public NoteDetailAdapter(List<Image> infos, boolean hasText, int type) {
        super(infos);
        HAS_TEXT = hasText;
        mData = infos;
        mType = type;
    }

    /**
     * Drops the first seven characters; input shorter than eight characters gives an empty string.
     * For example, a ten-character path keeps its last three characters, and a path of exactly
     * seven characters returns empty through the length check.
     */
    public static String getImageFilePath(String oldPath) {
        if (oldPath.length() < 8) {
            return "";
        }

        return oldPath.substring(7, oldPath.length()).toString();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(MyBaseHolder<Image> holder, int position) {
        // Binding reads mData directly, so the holder receives the same record getItemViewType
        // examined for this position, plus the position itself.
        holder.setData(mData.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {

        // With five records, position 0 gives the head, position 4 the add row, and positions 1 to
        // 3 go on through the rules below; with a single record, position 0 is the head, since
        // that test runs first.
        if (isNoteCreat) {
            if (position == 0) {
                //Head
                return Note_Creat_Head;
            } else if (position == mData.size() - 1) {
                // 添加部分
                return Note_Add_part;
            }
        }

        if (position == 0 && HAS_TEXT) {
            return NOTE_DETAIL_TEXT;
        } else if (position >= mData.size()) {

            if (isNoteCreat)
                return NOTE_DETAIL_TEXT;
            else
                return NOTE_DETAIL_TEXT;
        }

        Image data = mData.get(position);
        MyLog.log(ValueOfTag.Tag_ImageShow, "position_" + position + "data" + HAS_TEXT, 5);
        if (data == null){
            return NOTE_DETAIL_TEXT;
        }

        // Checks run in a fixed order and the first match wins, so a record whose image_md5 holds
        // both the file tag and ADD_TEXT becomes a file row.
        if (NoteToActionUtils.checkIsAction(data.getImage_path_trans())) {
            return NOTE_Action_URL;
        }
        if (data.getImage_md5() == null){
            return NOTE_DETAIL_IMAGE;
        }
        if (data.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
            return NOTE_DETAIL_FILE;
        }
        if (data.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
            return NOTE_DETAIL_IMAGE_TXT;
        }
        if (data.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {
            return NOTE_DETAIL_URL;
        }
        if (data.getImage_path_trans() == null){
            return NOTE_DETAIL_TEXT;
        }
        // The path is rebuilt by removing IMAGE_PATH_TAG and then the first seven characters; if
        // that file exists locally the row uses the big-image layout, otherwise the plain image
        // one.
        String mypaht = getImageFilePath(data.getImage_path_trans().replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
        MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_" + mypaht, 5);
        File chekxis = new File(mypaht);
        if (chekxis.exists()) {
            MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_existes__", 7);
            return NOTE_DETAIL_BIG_IMAGE;
        } else {
            MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_no_exist_", 7);
            return NOTE_DETAIL_IMAGE;
        }
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch casts the holder from getHolder to the class it builds for the same type, so
        // the two methods must be edited together or the cast throws ClassCastException.
        if (viewType == NOTE_DETAIL_IMAGE) { //图片
            NoteDetailImageHolder imageholder = (NoteDetailImageHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            imageholder.setListenser(listenser);
            return imageholder;
        } else if (viewType == NOTE_DETAIL_TEXT) { //无图
            NoteDetailImageTextHolder texholder = (NoteDetailImageTextHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            texholder.setListenser(listenser);
            return texholder;
        } else if (viewType == NOTE_DETAIL_BIG_IMAGE) {
            NoteDetailBigImageHolder imageholder = (NoteDetailBigImageHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            imageholder.setListenser(listenser);
            return imageholder;
        } else if (viewType == NOTE_DETAIL_URL) {
            NoteDetailUrltHolder imageHolder = (NoteDetailUrltHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            imageHolder.setListenser(listenser);
            return (imageHolder);
        } else if (viewType == NOTE_DETAIL_IMAGE_TXT) {
            // Same holder class and layout as the text row; getHolder tells them apart by passing
            // false instead of true.
            NoteDetailImageTextHolder texholder = (NoteDetailImageTextHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            texholder.setListenser(listenser);
            return texholder;
        } else if (viewType == NOTE_Action_URL) {
            NoteDetaiActionltHolder actionltHolder = (NoteDetaiActionltHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            actionltHolder.hidTheDelIcon();
            actionltHolder.setListenser(listenser);
            return actionltHolder;
        } else if (viewType == Note_Add_part) {
            NoteCreatEditHolder noteCreatEditHolder = (NoteCreatEditHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            noteCreatEditHolder.setOnItemClickListenser(listenser);
            return noteCreatEditHolder;
        } else if (viewType == Note_Creat_Head) {
            NoteCreatEditHead noteCreatHead = (NoteCreatEditHead) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            noteCreatHead.setOnItemClickListenser(listenser);
            return noteCreatHead;
        }

        // Any type not matched above, including NOTE_DETAIL_FILE, lands here, mirroring the
        // fallbacks in getHolder and getLayoutId.
        NoteDetailFileHolder fileholder = (NoteDetailFileHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        fileholder.setListenser(listenser);
        return fileholder;
    }


    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {


        if (viewType == NOTE_DETAIL_URL) {
            return new NoteDetailUrltHolder(v);
        } else if (viewType == NOTE_DETAIL_IMAGE_TXT) {
            return new NoteDetailImageTextHolder(v, mType, false);
        } else if (viewType == NOTE_DETAIL_IMAGE) {
            return new NoteDetailImageHolder(v);
        } else if (viewType == NOTE_DETAIL_TEXT) {

            return new NoteDetailImageTextHolder(v, mType, true);
        } else if (viewType == NOTE_DETAIL_BIG_IMAGE) {
            return new NoteDetailBigImageHolder(v);
        } else if (viewType == NOTE_Action_URL) {
            return new NoteDetaiActionltHolder(v, true);
        } else if (viewType == Note_Add_part) {
            return new NoteCreatEditHolder(v);
        } else if (viewType == Note_Creat_Head) {
            return new NoteCreatEditHead(v);
        }

        return new NoteDetailFileHolder(v);
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {

        // Text and image-text rows share list_note_text, and URL and action rows share
        // list_note_url, though each pair differs in holder settings or holder class.
        if (viewType == NOTE_DETAIL_TEXT) {
            return R.layout.list_note_text;
        } else if (viewType == NOTE_DETAIL_IMAGE) {
            return R.layout.list_note_image;
        } else if (viewType == NOTE_DETAIL_BIG_IMAGE) {
            return R.layout.list_note_big_image;
        } else if (viewType == NOTE_DETAIL_URL) {
            return R.layout.list_note_url;
        } else if (viewType == NOTE_DETAIL_IMAGE_TXT) {
            return R.layout.list_note_text;

        } else if (viewType == NOTE_Action_URL) {
            return R.layout.list_note_url;
        } else if (viewType == Note_Add_part) {
            return R.layout.list_note_edit;
        } else if (viewType == Note_Creat_Head) {
            return R.layout.list_creat_head;
        }

        return R.layout.list_note_file;
    }
}
