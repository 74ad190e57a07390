/*
 * Shows search results in rows of a single layout, each bound by a SearchHolder. The click
 * listener set on the adapter is passed to every holder as it is created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.SearchResultModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SearchHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * 搜索结果列表：笔记、类别和标签的结果行。
 */
public class SearchAdapter extends MyDefaultAdapter<SearchResultModel> {
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created. Rows made
     * earlier keep the old value.
     */
    private OnItemMutiClickListenser listenser;

    public SearchAdapter(List<SearchResultModel> infos) {
        super(infos);
    }

    @Override
    public MyBaseHolder<SearchResultModel> getHolder(View v, int viewType) {
        return new SearchHolder(v);
    }

    @Override
    public MyBaseHolder<SearchResultModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params while the RecyclerView still adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        SearchHolder holder = (SearchHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_search_result;
    }
}
