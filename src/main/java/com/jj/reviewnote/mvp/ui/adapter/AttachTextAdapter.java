/*
 * Renders Image records as text rows in a RecyclerView, one AttachTextHolder per row, all from a
 * single layout. onCreateViewHolder inflates that layout, gets the holder from getHolder and
 * injects the listener held by the adapter. The listener must be set through
 * setOnItemClickListenser before rows are created, since each holder keeps the reference it
 * received when built.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AttachTextHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class AttachTextAdapter extends MyDefaultAdapter<Image> {
    private List<Image> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public AttachTextAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }


    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new AttachTextHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        AttachTextHolder attachTextHolder = (AttachTextHolder) getHolder(view, viewType);
        // If no listener has been set yet, the holder receives null.
        attachTextHolder.setOnItemClickListenser(listenser);
        return attachTextHolder;
    }

    /**
     * Later calls affect only holders created afterwards; existing rows keep their earlier
     * listener.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_attach_text;
    }
}
