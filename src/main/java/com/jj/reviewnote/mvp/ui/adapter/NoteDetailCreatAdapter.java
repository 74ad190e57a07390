/*
 * Picks a row layout and holder for each Image in a note's detail or create screen, deciding the
 * row kind from the item's position and the fields it carries. getItemViewType sorts items into
 * header, add-part, text, action-link, file, URL, text or blank-text, full image, or fallback icon
 * rows. onCreateViewHolder then asks getLayoutId for the layout and getHolder for the holder, and
 * hands each holder the shared click listener. All three methods switch on the same int constants,
 * so a new row kind must be added to each of them. The adapter binds straight from the caller's
 * list, which it does not copy.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHead;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEmptyTextHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetaiActionltHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetaiCreatlFileHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailBigImageHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailCreatUrltHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 笔记浏览
 */

public class NoteDetailCreatAdapter  extends MyDefaultAdapter<Image>{
    /**
     * Holds the same list reference that the constructor gives to super, so getItemCount,
     * onBindViewHolder and getItemViewType see whatever the caller later puts in that list.
     */
    public List<Image> mData = new ArrayList<>();
    /**
     * Row kinds returned by getItemViewType and matched in getLayoutId, getHolder and
     * onCreateViewHolder; their values must stay distinct, and any value none of those methods
     * lists ends up as a file row.
     */
    public static final int NOTE_DETAIL_IMAGE=1;
    public static final int NOTE_DETAIL_TEXT=2;
    //文件id
    public static final int NOTE_DETAIL_FILE=3;
    //不规则大图
    public static final int NOTE_DETAIL_BIG_IMAGE=4;
    //文本
    public static final int NOTE_DETAIL_IMAGE_TXT=5;
    //url
    public static final int NOTE_DETAIL_URL=6;
    public static final int NOTE_Action_URL=7;
    public static final int Note_Add_part=8;
    public static final int Note_Creat_Head=9;
    /**
     * Kept apart from NOTE_DETAIL_IMAGE_TXT so that text items with no visible content get their
     * own layout and holder.
     */
    public static final int NOTE_DETAIL_IMAGE_EMPTY_TXT=51;
    private OnItemMutiClickListenser listenser;
    /**
     * When true and create mode is off, position 0 is always shown as a text row, whatever that
     * item holds.
     */
    private boolean HAS_TEXT = false;
    /**
     * Only the three-argument boolean constructor sets this; it reserves position 0 for the header
     * and the last position for the add-part row.
     */
    private boolean isNoteCreat=false;
    //显示类型，传给文本holder
    private int mType=0;
    /**
     * Chooses whether the first row is text, and the display type that both text holders receive.
     */
    public NoteDetailCreatAdapter(List<Image> data, boolean hasType, int type) {
        super(data);
        this.HAS_TEXT = hasType;
        this.mData = data;
        this.mType=type;
    }
    public NoteDetailCreatAdapter(List<Image> data, boolean hasType) {
        super(data);
        this.HAS_TEXT = hasType;
        this.mData = data;
    }
    /**
     * Turns on create mode on every call; the third argument only selects this overload and is
     * never stored.
     */
    public NoteDetailCreatAdapter(List<Image> data, boolean hasType, boolean isNoteEdit) {
        super(data);
        this.HAS_TEXT = hasType;
        this.isNoteCreat = true;
        this.mData = data;
    }

    /**
     * Counts the rows from mData, so every row, header and add-part included, must exist as an
     * entry in that list.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Hands the holder the item at this position together with its index; the holder fills its own
     * views.
     */
    @Override
    public void onBindViewHolder(MyBaseHolder<Image> holder, int position) {
        holder.setData(mData.get(position),position);

    }

    /**
     * Checks run in a fixed order and the first match wins. In create mode position 0 comes before
     * the last position, so a one-item list shows only the header.
     */
    @Override
    public int getItemViewType(int position) {
        if(isNoteCreat){
            //创建界面的头部；
            if(position==0)return Note_Creat_Head;
            //创建界面直接添加图片描述；
            if(position==mData.size()-1)return Note_Add_part;
        }

        // In create mode position 0 has already returned the header, so this rule only applies
        // outside create mode.
        if(position==0&&HAS_TEXT){
            return NOTE_DETAIL_TEXT;
        }

        // Positions past the end of the list, and null entries below, fall back to a plain text
        // row instead of throwing.
        if(position>=mData.size())return NOTE_DETAIL_TEXT;
        Image image = mData.get(position);
        MyLog.log(ValueOfTag.Tag_ImageShow,"position_"+position+"data"+HAS_TEXT,5);
        if(image==null)return NOTE_DETAIL_TEXT;
        //判断代表的是一个快捷跳转url
        String imagePathTrans = image.getImage_path_trans();
        // Checked before any md5 test, so an item whose transformed path is an action link becomes
        // an action row whatever its md5 holds.
        if (NoteToActionUtils.checkIsAction(imagePathTrans)) {
            return NOTE_Action_URL;
        }
        //存放的是图片
        String md5 = image.getImage_md5();
        // With no md5 the item is shown with the image icon straight away, without checking
        // whether a file exists.
        if(md5==null){
            return NOTE_DETAIL_IMAGE;
        }
        // The file tag is tested before the text and URL tags, so an md5 that contains more than
        // one of them becomes a file row.
        if(md5.contains(GetAllFilesNew.FILE_PATHTAG)){
            //存放的是任意的文件
            return NOTE_DETAIL_FILE;
        }

        //判断存放的是文本
        if(md5.contains(CreatNoteTPresenter.ADD_TEXT)){
            //防止空内容插入，只有文字时候；
            if(image.getImage_path_trans().trim().length()==0||
                    MatcherUtils.filterHtmlCode(image.getImage_path_trans()).trim().length()==0){
                return NOTE_DETAIL_IMAGE_EMPTY_TXT;
            }
            return NOTE_DETAIL_IMAGE_TXT;

        }
        if(md5.contains(CreatNoteTPresenter.ADD_URL)){
            //存放的是网络地址
            return NOTE_DETAIL_URL;
        }
        // Reached only when the md5 carries none of the known tags; a missing path is then shown
        // as plain text.
        if(image.getImage_path_trans()==null){
            return NOTE_DETAIL_TEXT;
        }
        // Removes the image path tag, then getImageFilePath drops the first seven characters. For
        // example, "abcdefg/x.png" becomes "/x.png", and anything shorter than eight characters
        // becomes "", which never exists as a file.
        String paht = getImageFilePath(image.getImage_path_trans().replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
        MyLog.log(ValueOfTag.Tag_ImageShow,"mypaht_"+paht,5);
        File file = new File(paht);
        // This checks the disk on every call to getItemViewType, so a file that is deleted or
        // added changes the row kind the next time the list asks.
        if(file.exists()){
            MyLog.log(ValueOfTag.Tag_ImageShow,"mypaht_existes__",7);
            //当图片存在的时候才去显示
            return NOTE_DETAIL_BIG_IMAGE;
        }

        MyLog.log(ValueOfTag.Tag_ImageShow,"mypaht_no_exist_",7);
        //当图片不存在时候显示一张IOCN
        return NOTE_DETAIL_IMAGE;
    }


    /**
     * Each holder gets whatever listener is set when it is created, so setOnItemClickListenser
     * needs to run before the list first lays out its rows. Every cast below depends on getHolder
     * returning the class paired with the same view type.
     */
    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        //创建ViewHolder，ViewHolder主要负责数据与UI的结合显示
        if(viewType==NOTE_DETAIL_IMAGE){
            NoteDetailImageHolder imageNoteHolder = (NoteDetailImageHolder) getHolder(view, viewType);
            imageNoteHolder.setListenser(listenser);
            return imageNoteHolder;
        }
        if(viewType==NOTE_DETAIL_TEXT){
            NoteDetailImageTextHolder noteTextHolder = (NoteDetailImageTextHolder) getHolder(view, viewType);
            noteTextHolder.setListenser(listenser);
            return noteTextHolder;
        }
        if(viewType==NOTE_DETAIL_BIG_IMAGE){
            NoteDetailBigImageHolder noteImageHolder = (NoteDetailBigImageHolder) getHolder(view, viewType);
            noteImageHolder.setListenser(listenser);
            return noteImageHolder;
        }
        if(viewType==NOTE_DETAIL_URL){
            NoteDetailCreatUrltHolder noteDetailURLHolder = (NoteDetailCreatUrltHolder) getHolder(view, viewType);
            noteDetailURLHolder.setListenser(listenser);
            return noteDetailURLHolder;
        }

        if(viewType==NOTE_DETAIL_IMAGE_EMPTY_TXT){
            NoteCreatEmptyTextHolder noteDetailTxtHolder = (NoteCreatEmptyTextHolder) getHolder(view, viewType);
            noteDetailTxtHolder.setListenser(listenser);
            return noteDetailTxtHolder;
        }
        if(viewType==NOTE_DETAIL_IMAGE_TXT){
            NoteDetailImageTextHolder noteDetailTxtHolder = (NoteDetailImageTextHolder) getHolder(view, viewType);
            noteDetailTxtHolder.setListenser(listenser);
            return noteDetailTxtHolder;
        }
        if(viewType==NOTE_Action_URL){
            NoteDetaiActionltHolder actionHolder = (NoteDetaiActionltHolder) getHolder(view, viewType);
            actionHolder.setListenser(listenser);
            return actionHolder;
        }
        // The add-part and header holders take the listener through setOnItemClickListenser, while
        // the other holders use setListenser.
        if(viewType==Note_Add_part){
            NoteCreatEditHolder actionHolder = (NoteCreatEditHolder) getHolder(view, viewType);
            actionHolder.setOnItemClickListenser(listenser);
            return actionHolder;
        }
        if(viewType==Note_Creat_Head){
            NoteCreatEditHead actionHolder = (NoteCreatEditHead) getHolder(view, viewType);
            actionHolder.setOnItemClickListenser(listenser);
            return actionHolder;
        }

        // NOTE_DETAIL_FILE and any type not handled above end here, matching the defaults in
        // getHolder and getLayoutId.
        NoteDetaiCreatlFileHolder detailFileHolder = (NoteDetaiCreatlFileHolder) getHolder(view, viewType);
        detailFileHolder.setListenser(listenser);
        return detailFileHolder;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        if(viewType==NOTE_DETAIL_URL)return new NoteDetailCreatUrltHolder(v);
        // The text row and the first-row text type share this holder class and the display type;
        // only the last flag differs, false here and true for NOTE_DETAIL_TEXT.
        if(viewType==NOTE_DETAIL_IMAGE_TXT)return new NoteDetailImageTextHolder(v,mType,false);
        if(viewType==NOTE_DETAIL_IMAGE)return new NoteDetailImageHolder(v);
        if(viewType==NOTE_DETAIL_IMAGE_EMPTY_TXT)return new NoteCreatEmptyTextHolder(v);
        if(viewType==NOTE_DETAIL_TEXT)return new NoteDetailImageTextHolder(v,mType,true);
        if(viewType==NOTE_DETAIL_BIG_IMAGE)return new NoteDetailBigImageHolder(v);
        if(viewType==NOTE_Action_URL)return new NoteDetaiActionltHolder(v);
        if(viewType==Note_Add_part)return new NoteCreatEditHolder(v);
        if(viewType==Note_Creat_Head)return new NoteCreatEditHead(v);
        return new NoteDetaiCreatlFileHolder(v);
    }

    /**
     * 设置点击事件
     * @param listenser
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    /**
     * Returns the input with its first seven characters removed, or "" when it has fewer than
     * eight. For example, "abcdefgh" gives "h".
     */
    public static String getImageFilePath(String mPic) {
        if(mPic.length()<8)return "";
        return mPic.substring(7,mPic.length()).toString();
    }

    /**
     * The plain text and text-content types share list_note_text, and the action-link type reuses
     * the URL layout, so changes to those layouts affect both kinds of row.
     */
    @Override
    public int getLayoutId(int viewType) {
        if(viewType==NOTE_DETAIL_TEXT)return R.layout.list_note_text;
        if(viewType==NOTE_DETAIL_IMAGE)return R.layout.list_note_image;
        if(viewType==NOTE_DETAIL_BIG_IMAGE)return R.layout.list_note_big_image;
        if(viewType==NOTE_DETAIL_URL)return R.layout.list_note_url;
        if(viewType==NOTE_DETAIL_IMAGE_EMPTY_TXT)return R.layout.list_view_note_creat_no_data_text;
        if(viewType==NOTE_DETAIL_IMAGE_TXT)return R.layout.list_note_text;

        if(viewType==NOTE_Action_URL)return R.layout.list_note_url;
        if(viewType==Note_Add_part)return R.layout.list_note_edit;
        if(viewType==Note_Creat_Head)return R.layout.list_creat_head;
        return R.layout.list_note_file;
    }

}
