/*
 * Represents an empty text row in the note-creation list with no bound data. setData does nothing,
 * and a tap on lin_item_click reports the current adapter position to the listener's
 * onImageTextClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteCreatEmptyTextHolder extends MyBaseHolder<Image> {

    public OnItemMutiClickListenser listenser;

    public NoteCreatEmptyTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        this.listenser = onItemClickListenser;
    }

    /**
     * Has the same effect as setOnItemClickListenser; one of the two must run before a tap.
     */
    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.lin_item_click)
    public void onContentClick(View view){
        listenser.onImageTextClick(getAdapterPosition());
    }
}
