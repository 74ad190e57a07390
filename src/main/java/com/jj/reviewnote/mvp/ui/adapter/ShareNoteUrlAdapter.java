/*
 * Shows ShareNoteUrlEntity items in rows inflated from list_share_note_item, each bound by a
 * ShareNoteUrlHolder. ReviewMoreOperateAdapter reuses the same holder type with another layout.
 * onCreateViewHolder hands each new holder the listener stored by setOnItemClickListenser, so that
 * call belongs before the adapter produces rows.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.ShareNoteUrlHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class ShareNoteUrlAdapter extends MyDefaultAdapter<ShareNoteUrlEntity> {
    private List<ShareNoteUrlEntity> list = new ArrayList<>();
    public ShareNoteUrlAdapter(List<ShareNoteUrlEntity> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<ShareNoteUrlEntity> getHolder(View v, int viewType) {
        return new ShareNoteUrlHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_share_note_item;
    }

    @Override
    public MyBaseHolder<ShareNoteUrlEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row, while the parent
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // getHolder always builds a ShareNoteUrlHolder, so the cast holds.
        ShareNoteUrlHolder holder = (ShareNoteUrlHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;    }
    /**
     * Holders copy this value only when they are created.
     */
    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
