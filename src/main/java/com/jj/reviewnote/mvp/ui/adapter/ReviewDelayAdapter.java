/*
 * Shows ReviewDelayEntity items in rows inflated from list_review_delay_item, each bound by a
 * ReviewDelayHolder. Each new holder receives the OnItemMutiClickListenser stored by
 * setOnItemClickListenser at the moment onCreateViewHolder runs. The setter therefore belongs
 * before the adapter is attached, because holders that already exist do not see a listener set
 * later.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.ReviewDelayEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.ReviewDelayHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class ReviewDelayAdapter extends MyDefaultAdapter<ReviewDelayEntity> {
    private List<ReviewDelayEntity> list = new ArrayList<>();
    public ReviewDelayAdapter(List<ReviewDelayEntity> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<ReviewDelayEntity> getHolder(View v, int viewType) {
        return new ReviewDelayHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_review_delay_item;
    }

    @Override
    public MyBaseHolder<ReviewDelayEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row correct layout params, and
        // the RecyclerView adds it to the hierarchy.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // Safe cast: getHolder in this class only ever constructs a ReviewDelayHolder.
        ReviewDelayHolder holder = (ReviewDelayHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;    }
    /**
     * Null until setOnItemClickListenser is called.
     */
    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
