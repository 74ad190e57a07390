/*
 * Bottom popup that lets the user pick image tags from a NoteTagDetailView. It shows either the
 * tags in a given map or, when that map is empty, the tags loaded from the database. Each
 * selection event goes to the caller's OnImageTagSelect. initPopupContent creates and fills the
 * tag view, and onCreate then adjusts the buttons. In single-select mode a close icon replaces the
 * complete button, and the popup dismisses itself right after a tag is selected.
 */
package com.jj.reviewnote.app.futils.xpopup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.xpopup.view.NoteTagDetailView;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.LinkedHashMap;

public class SelectTagBottom extends BottomPopupView {
    private NoteTagDetailView.OnImageTagSelect onImageTagSelect;
    private Context context;
    /**
     * Set only by the second constructor, and the other two keep multi-select with the complete
     * button.
     */
    private boolean isSingleSelect=false;
    private NoteTagDetailView noteTagDetailView;
    private TextView tv_complete;
    private ImageView iv_switch;


    public SelectTagBottom(@NonNull Context context, NoteTagDetailView.OnImageTagSelect onImageTagSelect) {
        super(context);
        this.context = context;
        this.onImageTagSelect=onImageTagSelect;
    }
    public SelectTagBottom(@NonNull Context context,boolean isSingleSelect, NoteTagDetailView.OnImageTagSelect onImageTagSelect) {
        super(context);
        this.context = context;
        this.onImageTagSelect=onImageTagSelect;
        this.isSingleSelect=isSingleSelect;
    }
    /**
     * Starts empty so that the size check in initPopupContent falls back to the database for the
     * two constructors that pass no map.
     */
    private LinkedHashMap<String, Image> selectTagMap=new LinkedHashMap<>();
    public SelectTagBottom(@NonNull Context context,LinkedHashMap<String, Image> selectTagMap, NoteTagDetailView.OnImageTagSelect onImageTagSelect) {
        super(context);
        this.context = context;
        this.onImageTagSelect=onImageTagSelect;
        this.selectTagMap=selectTagMap;
    }

    @Override
    protected void onCreate() {
        tv_complete = findViewById(R.id.tv_complete);
        iv_switch = findViewById(R.id.iv_switch);
        findViewById(R.id.tv_complete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // noteTagDetailView is created in initPopupContent, so this branch needs that method to
        // have run first.
        if(isSingleSelect){
            //若isSingleSelect  外部一些不需要的按钮
            noteTagDetailView.initSingleView();
            tv_complete.setVisibility(View.GONE);
            iv_switch.setVisibility(View.VISIBLE);
            iv_switch.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_baseline_close_24_home));
            iv_switch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        RelativeLayout rl_container=findViewById(R.id.id_container);
        noteTagDetailView=new NoteTagDetailView(context,onImageTagSelect);
        if(isSingleSelect){
            noteTagDetailView.setIsShowYesTag(true);
        }
        if(selectTagMap.size()>0){
            noteTagDetailView.initView(selectTagMap);
        }else{  //若没传标签列表,默认从数据库加载
            noteTagDetailView.initView();
        }
        noteTagDetailView.initCallback(onImageTagSelect);
        rl_container.addView(noteTagDetailView);
        // This must come after the initCallback call above, because it replaces that callback. In
        // the other order the plain callback would win, and the popup would stay open after a
        // pick.
        if(isSingleSelect){
            //若isSingleSelect  单个标签点击后回调关闭自身
            initSingleView();
        }
    }

    private void initSingleView() {
        noteTagDetailView.initCallback(new NoteTagDetailView.OnImageTagSelect() {
            @Override
            public void onSelectImageTag(Image image) {
                // The caller hears about the selection first, and then the popup closes. Deselect
                // and long press are dropped in this mode.
                onImageTagSelect.onSelectImageTag(image);
                dismiss();
            }

            @Override
            public void onDeSelectImageTag(Image image) {

            }

            @Override
            public void onLongClick(Image image) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_tag_select;
    }
}
