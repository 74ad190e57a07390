/*
 * Fills aarm_view_tts_item rows from TtsRvModel entries through TtsRVHolder, with one view type.
 * Each new holder is given the listener stored by setOnItemClickListenser inside
 * onCreateViewHolder. Holders built before the setter runs keep the earlier value, so the setter
 * is called before rows appear.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.view.ttsview.TtsRvModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TtsRVHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class TtsRvAdapter extends MyDefaultAdapter<TtsRvModel> {

    private List<TtsRvModel> list=new ArrayList<>();

    private OnItemMutiClickListenser listenser;

    public TtsRvAdapter(List<TtsRvModel> list) {
        super(list);
        this.list=list;
    }

    @Override
    public MyBaseHolder<TtsRvModel> getHolder(View v, int viewType) {
        return new TtsRVHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_view_tts_item;
    }

    @Override
    public MyBaseHolder<TtsRvModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast matches getHolder, which returns nothing but TtsRVHolder.
        TtsRVHolder holder = (TtsRVHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

}
