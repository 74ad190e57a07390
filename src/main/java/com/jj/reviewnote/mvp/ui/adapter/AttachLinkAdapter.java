/*
 * Shows Image records as link rows in a RecyclerView, one AttachLinkHolder per row, all from one
 * layout. onCreateViewHolder inflates that layout, builds the holder through getHolder and passes
 * it the listener stored by setOnItemClickListenser. That setter must run before rows are created
 * for the listener to reach them.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AttachLinkHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class AttachLinkAdapter extends MyDefaultAdapter<Image> {
    private List<Image> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public AttachLinkAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }


    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new AttachLinkHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the returned row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        AttachLinkHolder linkHolder = (AttachLinkHolder) getHolder(view, viewType);
        // A null listener is handed to the holder unchanged if the setter has not been called yet.
        linkHolder.setOnItemClickListenser(listenser);
        return linkHolder;
    }

    /**
     * This replaces the reference only for holders built later; existing holders keep the earlier
     * one.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_attach_note_url;
    }
}
