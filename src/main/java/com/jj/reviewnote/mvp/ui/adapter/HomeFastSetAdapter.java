/*
 * Shows HomeFastEntity items in the aarm_item_home_set layout as one row kind, each bound through
 * a HomeFastSetHolder that receives the stored multi-click listener when it is created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.homefast.HomeFastEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.HomeFastSetHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFastSetAdapter extends MyDefaultAdapter<HomeFastEntity> {

    private List<HomeFastEntity> list = new ArrayList<HomeFastEntity>();
    /**
     * Read only when a holder is created, so setting it after rows exist reaches only later
     * holders; holders made before any call get null.
     */
    private OnItemMutiClickListenser listenser;

    public HomeFastSetAdapter(List<HomeFastEntity> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<HomeFastEntity> getHolder(View v, int viewType) {
        return new HomeFastSetHolder(v);
    }

    @Override
    public MyBaseHolder<HomeFastEntity> onCreateViewHolder(ViewGroup parent, int viewType) {

        // getHolder returns a HomeFastSetHolder for every viewType, which keeps this cast valid;
        // inflating with attachToRoot false leaves attaching the row to the list.
        HomeFastSetHolder holder = (HomeFastSetHolder) getHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;

    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_item_home_set;
    }
}
