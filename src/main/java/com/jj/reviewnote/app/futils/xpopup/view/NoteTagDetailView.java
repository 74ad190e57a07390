/*
 * Shows every stored tag as a clickable list that the search field can filter, and lets the user
 * switch tags on or off either for one note or in a selection map. With a note set through
 * initView(Note), each click checks the note-tag link table, then either inserts a link or marks
 * the existing one deleted, and posts an update event. With no note, clicks add or remove the tag
 * in selectTagMap and report it through OnImageTagSelect. initTag rebuilds allTagImage and the
 * drawn entities together, and the list stays empty until an initView overload or a search edit
 * runs it.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NoteTagDetailView extends RelativeLayout {

    /**
     * Receives tag choices made while no note is set; onLongClick is also fired when a note is
     * set.
     */
    public interface OnImageTagSelect {
        void onSelectImageTag(Image image);

        void onLongClick(Image i); //长按的时候

        void onDeSelectImageTag(Image image);

    }

    private QueryManager queryManager;

    /**
     * tagListView shows the tags; tv_tag_add holds only the create-tag entry, set once when the
     * layout is inflated.
     */
    private TagListView tagListView, tv_tag_add;

    private TextView et_tag_remind; //没有找到标签,请点击我增加标签
    private TextView btn_add_tag_2; //为笔记新增加标签

    private Context context;

    private Note curNote;  //为某个笔记添加标签,如果为空的话,那么就为某个类型添加标签
    /**
     * Tags now shown, in display order: index i is the tag at list position i, which both click
     * handlers depend on; every initTag refills it.
     */
    private List<Image> allTagImage;
    /**
     * Maps tag id to tag for the no-note mode, in insertion order; initView(LinkedHashMap) puts in
     * the caller's own map, which clicks then change directly.
     */
    private LinkedHashMap<String,Image> selectTagMap;

    public OnImageTagSelect onImageTagSelect;

    /**
     * When true and no note is set, every tag is drawn selected whatever selectTagMap holds; only
     * initTag reads it.
     */
    private boolean isShowYesTag=false;
    public NoteTagDetailView(Context context) {
        super(context);
        queryManager=QueryManager.getManager();
        allTagImage=new ArrayList<>();
        selectTagMap=new LinkedHashMap<>();
        this.context=context;
        initView2();
    }

    public NoteTagDetailView(Context context, OnImageTagSelect onImageTagSelect) {
        super(context);
        queryManager=QueryManager.getManager();
        allTagImage=new ArrayList<>();
        selectTagMap=new LinkedHashMap<>();
        this.onImageTagSelect=onImageTagSelect;
        this.context=context;
        initView2();
    }

    public void initSingleView(){
        btn_add_tag_2.setVisibility(GONE);
    }

    private  void initView2(){
        View view=LayoutInflater.from(context).inflate(R.layout.view_note_tag_detail_view,this);
        tagListView=view.findViewById(R.id.tv_tag_manager);
        tv_tag_add=view.findViewById(R.id.tv_tag_add);
        et_tag_remind=view.findViewById(R.id.et_tag_remind);
        btn_add_tag_2=view.findViewById(R.id.btn_add_tag_2);
        btn_add_tag_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addTag();
            }
        });
        tv_tag_add.setTagsByEntity(getCreatTag());

        EditText et_search_tag=  view.findViewById(R.id.et_search_tag);
        // Each keystroke reloads all tags from the query manager and filters them by the typed
        // text.
        et_search_tag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initTag(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public void initView(Note curNote){
        this.curNote=curNote;
        initView();
    }

    /**
     * Fills the list from storage with no filter, then attaches the click handler; set curNote or
     * the map first so the first draw uses them.
     */
    public void initView(){
        initTag("");
        initTagClick();
    }

    public void initView(LinkedHashMap<String,Image> selectTagMap){
        this.selectTagMap=selectTagMap;
        initView();
    }

    private  void initTagClick(){
        tagListView.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int pos) {
                // A position equal to the tag count lies past the last tag and opens the new-tag
                // dialog; e.g. with 3 tags, pos 3 creates one.
                if(allTagImage.size()==pos){
                    addTag();
                }else{
                    if(curNote==null){
                        handFromTypeClick(tagListView,pos);
                    }else{
                        handItemClick(tagListView,pos);
                    }
                }

            }

            @Override
            public void onImageUrlClick(int pos) {
                // The same past-the-end position is ignored here; other positions go to
                // onLongClick when a callback is set.
                if(allTagImage.size()==pos){
                    return;
                }
                if(onImageTagSelect!=null){
                    onImageTagSelect.onLongClick(allTagImage.get(pos));
                }
            }
        });
    }
    private void handItemClick(TagListView tagListView,int i) {
        // All link rows between this note and the tag; any row means the tag is on the note now.
        List<NotewithImage> list = queryManager.getNoteWithImageQuery().checkHasTheTag(curNote.getId(), allTagImage.get(i).getId());
        TagEntity tagEntity;
        if (list.size() > 0) {
            tagEntity=getNotTag();
            // Only the first row is marked deleted and flagged not-updated; the row stays in the
            // table.
            NotewithImage notewithImage=list.get(0);
            notewithImage.setNotewithImage_del(true);  //制作逻辑删除
            notewithImage.setNotewithImage_update(false);
            queryManager.getNoteWithImageQuery().update(notewithImage);
        } else {
            tagEntity=getYesTag(allTagImage.get(i));
            queryManager.getNoteWithImageQuery().insertTag(curNote, allTagImage.get(i));

        }

        // Redraws only this item, then broadcasts on the Ev_update_tag tag so subscribers can
        // refresh.
        tagListView.updateItem(i,tagEntity);
        EventBus.getDefault().post("success", "Ev_update_tag");
    }

    /**
     * Opens a two-button dialog; confirming passes the typed text to addTagEx.
     */
    public void addTag() {
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,2);
        myDialogueUtils.setTitle("新建标签");
        myDialogueUtils.setBody(30);
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String mag) {
                addTagEx(mag);
            }
        });
    }

    private  void addTagEx(String mag){
        // Stores the new tag, then reloads every tag with no filter so the new one appears.
        queryManager.getImageQuery().addTagEx(mag);
        initTag("");
    }

    public void initCallback(OnImageTagSelect callback){
        this.onImageTagSelect=callback;
    }


    /**
     * Toggles membership in selectTagMap and tells onImageTagSelect; this path calls the callback
     * with no null check, so it must be set first.
     */
    private void handFromTypeClick(TagListView tagListView,int pos) {
        Image i=allTagImage.get(pos);
        TagEntity tagEntity;
        if(selectTagMap.containsKey(i.getId())){
            tagEntity=getNotTag();
            selectTagMap.remove(i.getId());
            onImageTagSelect.onDeSelectImageTag(i);
        }else{
            tagEntity=getYesTag(i);
            selectTagMap.put(i.getId(),i);
            onImageTagSelect.onSelectImageTag(i);
        }
        tagListView.updateItem(pos,tagEntity);
    }

    public void setIsShowYesTag(boolean isShow){
        this.isShowYesTag=isShow;
    }

    public void initTag(String filt) {
        // Clearing first keeps allTagImage one-to-one with the entities built below.
        allTagImage.clear();
        List<Image> lists = queryManager.getImageQuery().getAllTagImage();
        List<TagEntity> list = new ArrayList<>();
        for (Image s : lists) {
            // A blank or spaces-only filter shows everything; otherwise the raw, untrimmed text
            // must be a substring of the tag name, so " a" needs the leading space as well.
            if(filt.trim().length()>0){
                if(!s.getImage_path_trans().contains(filt))continue;
            }
            allTagImage.add(s);
            TagEntity tagEntity = new TagEntity();
            tagEntity.setContent(s.getImage_path_trans());
            if(curNote==null){
                // Drawn unselected only when the tag is not in the map and isShowYesTag is off;
                // otherwise it gets its own colors.
                if(!selectTagMap.containsKey(s.getId()) && !isShowYesTag){
                    tagEntity = getNotTag();
                    tagEntity.setContent(s.getImage_path_trans());
                    list.add(tagEntity);
                }else{
                    tagEntity = getYesTag(s);
                    tagEntity.setContent(s.getImage_path_trans());
                    list.add(tagEntity);
                }
            }else{
                // One query per shown tag against the link table decides whether the note already
                // has it.
                List<NotewithImage> listData = queryManager.getNoteWithImageQuery().checkHasTheTag(curNote.getId(), s.getId());
                if (listData.size() > 0) {
                    tagEntity = getYesTag( s);
                } else {
                    tagEntity = getNotTag();

                }
                tagEntity.setContent(s.getImage_path_trans());
                list.add(tagEntity);
            }
        }
        tagListView.setTagsByEntity(list);
        // The hint shows when nothing matched, including when no tags exist yet.
        if(allTagImage.size()==0){
            et_tag_remind.setVisibility(VISIBLE);
        }else{
            et_tag_remind.setVisibility(GONE);
        }
    }


    private TagEntity getCreatTag(){
        TagEntity tagEntity=new TagEntity();
        tagEntity.setContent("新建标签");
        tagEntity.setStrokeColor(0xFFF0693A);
        // Alpha 0x00 makes the fill transparent, so only the outline and text show.
        tagEntity.setSolidColor(0x00FFFFFF);
        tagEntity.setTextColor(0xFFF0693A);
        return tagEntity;
    }

    /**
     * Unselected look: transparent fill with grey stroke and text; the caller sets the content.
     */
    private TagEntity getNotTag(){
        TagEntity tagEntity=new TagEntity();
        tagEntity.setStrokeColor(0xFFC3C3C5);
        tagEntity.setSolidColor(0x00FFFFFF);
        tagEntity.setTextColor(0xFFA3A3A3);
        return tagEntity;
    }

    //是yes 标签
    public static TagEntity getYesTag(Image image){
        TagEntity tagEntity = new TagEntity();
        // image_path holds three decimal color ints joined by ###, in fill, stroke, text order;
        // e.g. "10###20###30" gives fill 10, stroke 20, text 30. Any other number of parts gives
        // all black, and a non-numeric part makes parseInt throw NumberFormatException.
        String[] allCol = image.getImage_path().split("###");
        if (allCol.length == 3) {
                tagEntity.setSolidColor(getColor(allCol[0]));
                tagEntity.setStrokeColor(getColor(allCol[1]));
                tagEntity.setTextColor(getColor(allCol[2]));
        }else{
            tagEntity.setSolidColor(getColor(""));
            tagEntity.setStrokeColor(getColor(""));
            tagEntity.setTextColor(getColor(""));
        }
        tagEntity.setContent(image.getImage_path_trans());
        return tagEntity;
    }
    private static int getColor(String s) {
        // Null or empty means black; anything else is parsed as a signed decimal int, so an ARGB
        // value above 0x7FFFFFFF must be written negative, e.g. opaque white is -1.
        if (s == null || s.length() == 0) {
            return  Color.BLACK;
        }
        return Integer.parseInt(s);
    }

    private void queryText(String text){

    }
}
