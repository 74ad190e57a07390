/*
 * Lists SellNoteDetailCheckData items in one of two layouts chosen by the type field. A type of 0
 * gives list_sell_note_detail_item and any other value gives list_sell_note_detail_item_scan. The
 * same field is passed to every SellNoteDetailHolder that getHolder creates. onCreateViewHolder
 * inflates the chosen layout, builds the holder and hands it the listener stored by
 * setOnItemClickListenser at that moment.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.SellNoteDetailCheckData;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.SellNoteDetailHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SellNoteDetailAdapter
 * @Description: 交易区 笔记详情列表，type为0时使用普通布局，否则使用浏览布局
 */
public class SellNoteDetailAdapter extends MyDefaultAdapter<SellNoteDetailCheckData> {

    private OnItemMutiClickListenser listenser;
    private List<SellNoteDetailCheckData> list=new ArrayList<>();
    /**
     * Fixed at construction. For example, 0 gives the normal layout and 1 or -1 give the scan
     * layout, and the holder receives the same number.
     */
    private int type=0;

    public SellNoteDetailAdapter(List<SellNoteDetailCheckData> infos) {
        super(infos);
        // The one-argument form leaves type at 0, which selects the normal layout.
        list=infos;
    }

    public SellNoteDetailAdapter(List<SellNoteDetailCheckData> infos,int type) {
        super(infos);
        list=infos;
        // Any non-zero value switches both the layout and the holder into scan mode.
        this.type=type;
    }


    @Override
    public MyBaseHolder<SellNoteDetailCheckData> getHolder(View itemView, int type) {
        // Passes the field this.type, not the viewType argument, so the holder's mode always
        // matches the layout that getLayoutId picked.
        return new SellNoteDetailHolder(itemView,this.type);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Decided per adapter rather than per row: viewType is ignored, so every row shares one
        // layout.
        if (type==0){
            return R.layout.list_sell_note_detail_item;
        }else {
            return R.layout.list_sell_note_detail_item_scan;
        }

    }

    @Override
    public MyBaseHolder<SellNoteDetailCheckData> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the list attaches the view. The cast matches getHolder's
        // SellNoteDetailHolder.
        SellNoteDetailHolder myBaseHolder = (SellNoteDetailHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        // Holders that already exist keep the listener they were given when created.
        this.listenser = listenser;
    }
}
