/*
 * Binds a list of strings to rows inflated from list_note_write, each bound by a NoteWriteHolder.
 * onCreateViewHolder inflates the row, builds the holder through getHolder and hands it the
 * listener held in listenser, so setOnItemClickListenser has to run before rows are created for
 * clicks to reach it.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteWriteHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class NoteWriteAdapter extends MyDefaultAdapter<String> {
    private List<String> list = new ArrayList<>();
    public NoteWriteAdapter(List<String> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<String> getHolder(View v, int viewType) {
        return new NoteWriteHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_note_write;
    }

    @Override
    public MyBaseHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast holds because getHolder here always returns a NoteWriteHolder.
        NoteWriteHolder holder = (NoteWriteHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;    }
    /**
     * Null until setOnItemClickListenser runs, and any holder created before then receives null.
     */
    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
