/*
 * Shows one background theme choice. setData paints cv_item with the theme's background colour and
 * writes its sample text in the theme's text colour. A tap on cv_item reports the adapter position
 * through onActionClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.NoteThemeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class NoteSetBgHolder extends MyBaseHolder<NoteThemeEntity> {


    @BindView(R.id.cv_item)
    View cv_item;
    @BindView(R.id.select_color_text)
    TextView select_color;

    public OnItemMutiClickListenser listenser;
    public NoteSetBgHolder(View itemView) {
        super(itemView);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setData(NoteThemeEntity image, int position) {
        // The colour ints from NoteThemeEntity are applied unchanged, so their alpha byte matters.
        cv_item.setBackgroundColor(image.getBgColor());
        select_color.setText(image.getText());
        select_color.setTextColor(image.getTextColor());
    }


    @OnClick(R.id.cv_item)
    public void onItemClick(View view) {
        // listenser has no null check, so it must be set through setOnItemClickListenser before
        // the row can be tapped.
        listenser.onActionClick(getAdapterPosition());
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser itemClickListenser){
        this.listenser = itemClickListenser;
    }
}
