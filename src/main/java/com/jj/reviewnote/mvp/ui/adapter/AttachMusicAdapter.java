/*
 * Lists Image records as file rows, each backed by an AttachMusicHolder inflated from one shared
 * layout. When a row view is created, the adapter inflates it, builds the holder through getHolder
 * and passes on the click listener held in listenser. Register that listener with
 * setOnItemClickListenser before the list draws, because holders only get the value current at
 * their creation.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AttachMusicHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

public class AttachMusicAdapter extends MyDefaultAdapter<Image> {
    private List<Image> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public AttachMusicAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new AttachMusicHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent gives layout params, but attachToRoot false leaves attaching to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast holds only while getHolder returns an AttachMusicHolder.
        AttachMusicHolder attachMusicHolder = (AttachMusicHolder) getHolder(view, viewType);
        attachMusicHolder.setOnItemClickListenser(listenser);
        return attachMusicHolder;
    }

    /**
     * Holders already created are not updated; only rows inflated after this call see the new
     * listener.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_attach_file;
    }
}
