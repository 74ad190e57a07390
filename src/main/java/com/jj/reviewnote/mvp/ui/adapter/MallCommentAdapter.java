/*
 * Binds MallCommentEntity items to rows that all use list_mall_comment and a MallCommentHolder,
 * built in onCreateViewHolder by inflating the layout, calling getHolder and attaching the
 * listener from setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.MallCommentEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MallCommentHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class MallCommentAdapter extends MyDefaultAdapter<MallCommentEntity> {
    /**
     * Handed to each holder only when it is created, so set it before the list builds rows.
     */
    private OnItemMutiClickListenser listenser;
    /**
     * Ends up holding the caller's list reference rather than a copy.
     */
    private List<MallCommentEntity> list = new ArrayList<>();
    public MallCommentAdapter(List<MallCommentEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<MallCommentEntity> getHolder(View v, int viewType) {
        return new MallCommentHolder(v);
    }

    @Override
    public MyBaseHolder<MallCommentEntity> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cast is sound because getHolder ignores viewType and always builds a
        // MallCommentHolder.
        MallCommentHolder mallCommentHolder = (MallCommentHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        mallCommentHolder.setOnItemClickListenser(listenser);

        return mallCommentHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_mall_comment;
    }
}
