/*
 * Binds Image records to end-time rows, each an EndTimeHolder built from one layout.
 * onCreateViewHolder inflates that layout, obtains the holder through getHolder and passes it the
 * click listener stored by setOnItemClickListenser. The setter must run before rows are first
 * created, because each holder keeps the listener it got when it was made.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.EndTimeHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class EndTimeAdapter extends MyDefaultAdapter<Image> {

    private List<Image> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;
    public EndTimeAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }


    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new EndTimeHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast holds only while getHolder returns an EndTimeHolder.
        EndTimeHolder endTimeHolder = (EndTimeHolder) getHolder(view, viewType);
        endTimeHolder.setOnItemClickListenser(listenser);
        return endTimeHolder;
    }
    /**
     * Only rows created after this call see the new listener.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_set_end_item;
    }
}
