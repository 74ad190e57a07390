/*
 * Shows AuthorSellEntity items with one row layout, list_my_sell_note. onCreateViewHolder replaces
 * the base version: it builds an AuthorSellHolder and hands it the multi-click listener, so the
 * base class's item listener is never attached to these holders.
 */
package com.jj.reviewnote.mvp.ui.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.AuthorSellEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.sell.AuthorSellHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:作者出售
 */
public class AuthorSellAdapter extends MyDefaultAdapter<AuthorSellEntity> {
    /**
     * After construction this is the same list object as the base mInfos; the empty ArrayList is
     * replaced at once.
     */
    private List<AuthorSellEntity> list = new ArrayList<>();
    /**
     * Passed to each holder only when the holder is created, so set it before rows are laid out;
     * earlier holders keep the value set at that time.
     */
    private OnItemMutiClickListenser listenser;

    public AuthorSellAdapter(List<AuthorSellEntity> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<AuthorSellEntity> getHolder(View v, int viewType) {
        return new AuthorSellHolder(v);
    }

    @Override
    public MyBaseHolder<AuthorSellEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because getHolder here always returns an AuthorSellHolder.
        AuthorSellHolder myBaseHolder = (AuthorSellHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this layout.
        return R.layout.list_my_sell_note;
    }

}
