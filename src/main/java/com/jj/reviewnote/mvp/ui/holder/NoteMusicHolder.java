/*
 * Shows one Image as a list row. setData writes the image path as the row text and shows
 * re_type_click only when the image's del flag is true. A tap on re_type_item reports the row
 * position to the listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteMusicHolder extends MyBaseHolder<Image> {

    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.re_type_click)
    RelativeLayout re_type_click;
    public OnItemMutiClickListenser listenser;

    public NoteMusicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image image, int position) {
        tv_type_conten.setText(image.getImage_path());
        // INVISIBLE rather than GONE keeps the view's space, so the row layout stays the same
        // either way.
        re_type_click.setVisibility(image.getImage_del()? View.VISIBLE:View.INVISIBLE);
    }


    @OnClick(R.id.re_type_item)
    public void onContentClick(View view) {
        // The adapter position fills both arguments; listenser must be set first, since it is
        // called without a null check.
        listenser.onPositionOneClick(view, getAdapterPosition(),getAdapterPosition());
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser itemClickListenser){
        this.listenser = itemClickListenser;
    }
}
