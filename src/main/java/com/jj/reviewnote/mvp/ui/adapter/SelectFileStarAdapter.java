/*
 * Shows greenDAO MessageLine records in rows inflated from list_select_file_star, each bound by a
 * SelectFileStarHolder. onCreateViewHolder inflates the row, gets the holder from getHolder and
 * gives it the listener kept in listenser. Since each holder stores the listener it was given at
 * creation, setOnItemClickListenser should run before the adapter creates its rows.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SelectFileStarHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.MessageLine;

import java.util.ArrayList;
import java.util.List;

public class SelectFileStarAdapter extends MyDefaultAdapter<MessageLine> {
    private List<MessageLine> list = new ArrayList<>();
    public SelectFileStarAdapter(List<MessageLine> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<MessageLine> getHolder(View v, int viewType) {
        return new SelectFileStarHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_select_file_star;
    }

    @Override
    public MyBaseHolder<MessageLine> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, and the parent
        // only provides layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // getHolder here only returns a SelectFileStarHolder, so the cast holds.
        SelectFileStarHolder holder = (SelectFileStarHolder) getHolder(view, viewType);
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
