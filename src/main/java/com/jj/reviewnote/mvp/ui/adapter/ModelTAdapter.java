/*
 * Lists Model items with a single row type: onCreateViewHolder inflates list_review, wraps it in a
 * ModelTHolder from getHolder and hands it the listener stored by setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.ModelTHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Model;

import java.util.List;

public class ModelTAdapter extends MyDefaultAdapter<Model> {
    /**
     * Captured by each holder when it is created, so a listener set after rows exist does not
     * reach them.
     */
    private OnItemMutiClickListenser listenser;
    public ModelTAdapter(List<Model> infos) {
        super(infos);
    }

    @Override
    public MyBaseHolder<Model> getHolder(View v, int viewType) {
        return new ModelTHolder(v);
    }

    @Override
    public MyBaseHolder<Model> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Because getLayoutId and getHolder ignore viewType, every row gets the same layout and
        // holder class, which makes the cast hold.
        ModelTHolder modelTHolder = (ModelTHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        modelTHolder.setOnItemClickListenser(listenser);

        return modelTHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_review;
    }
}
