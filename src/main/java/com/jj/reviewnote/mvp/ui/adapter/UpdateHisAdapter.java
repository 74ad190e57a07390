/*
 * Shows VersionEntity rows with a single holder and layout, passing the current multi-click
 * listener into every holder at creation. The constructor keeps the caller's list, so the adapter
 * reads that list directly.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.VersionEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.UpdateHisHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateHisAdapter extends MyDefaultAdapter<VersionEntity> {

    private OnItemMutiClickListenser listenser;
    private List<VersionEntity> list = new ArrayList<>();

    public UpdateHisAdapter(List<VersionEntity> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<VersionEntity> getHolder(View v, int viewType) {
        return new UpdateHisHolder(v);
    }

    @Override
    public MyBaseHolder<VersionEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId ignores viewType and getHolder always returns an UpdateHisHolder, so every
        // row inflates the same layout and the cast always holds.
        UpdateHisHolder holder = (UpdateHisHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType),
                parent,
                //true 表示扩展该布局  返回根布局
                //false 表示只是测试传入的layout文件的根布局参数是否有效
                //并不是要把该布局添加到一个父控件中去
                false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    /**
     * To reach a holder, this must be called before that holder is created; holders already built
     * keep the listener passed earlier.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_item_update_his;
    }
}
