/*
 * Shows Image records as one row kind: each row inflates list_fast_type and gets a FastTypeHolder,
 * which is handed the multi-click listener stored here when it is built.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.FastTypeHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class FastTypeAdapter extends MyDefaultAdapter<Image> {

    private List<Image> list = new ArrayList<Image>();
    /**
     * Passed on only at holder creation, so it must be set before rows are first laid out; holders
     * built earlier are not updated.
     */
    private OnItemMutiClickListenser listenser;
    public FastTypeAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new FastTypeHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {

        // getHolder always yields a FastTypeHolder, so this cast cannot fail for any viewType;
        // parent is used for layout params only because attachToRoot is false.
        FastTypeHolder holder = (FastTypeHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;

    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_fast_type;
    }
}
