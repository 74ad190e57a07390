/*
 * Shows one title choice in the background settings list. The Image path is the label, and the
 * hastrans flag controls the selection marker. A tap on lin_content reports the adapter position
 * through onActionClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteSetBgTitleHolder extends MyBaseHolder<Image> {

    @BindView(R.id.tv_content_note)
    TextView tv_content_note;
    @BindView(R.id.view_selected)
    View view_selected;
    public OnItemMutiClickListenser listenser;
    public NoteSetBgTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image image, int position) {
        tv_content_note.setText(image.getImage_path());
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
        // line up.
        if(image.getImage_hastrans()){
            view_selected.setVisibility(View.VISIBLE);
        }else{
            view_selected.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick(R.id.lin_content)
    public void onItemClick(View view) {
        // listenser is called without a null check, so it must be set first.
        listenser.onActionClick(getAdapterPosition());
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser itemClickListenser){
        this.listenser = itemClickListenser;
    }
}
