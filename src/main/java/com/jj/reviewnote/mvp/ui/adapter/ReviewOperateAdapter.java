/*
 * Shows ShareNoteUrlEntity items in rows inflated from list_review_operate, bound by
 * ReviewOperateHolder rather than ShareNoteUrlHolder. onCreateViewHolder builds the holder through
 * getHolder and gives it the OnItemMutiClickListenser from listenser. Because the listener is
 * copied into each holder when it is built, setOnItemClickListenser needs to be called before the
 * adapter produces its first rows.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.ReviewOperateHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class ReviewOperateAdapter extends MyDefaultAdapter<ShareNoteUrlEntity> {
    private List<ShareNoteUrlEntity> list = new ArrayList<>();
    public ReviewOperateAdapter(List<ShareNoteUrlEntity> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<ShareNoteUrlEntity> getHolder(View v, int viewType) {
        return new ReviewOperateHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_review_operate;
    }

    @Override
    public MyBaseHolder<ShareNoteUrlEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot false leaves attaching to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // getHolder only ever returns a ReviewOperateHolder, so the cast holds.
        ReviewOperateHolder holder = (ReviewOperateHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;    }
    /**
     * Null until the setter runs.
     */
    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
