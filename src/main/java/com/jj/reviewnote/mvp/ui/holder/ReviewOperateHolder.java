/*
 * Shows one operation row built from a ShareNoteUrlEntity: an icon from the entity's drawable
 * resource id, a title and a content line. Taps on the row send its adapter position to the
 * listener's onActionClick. The context is taken once from the item view for resource lookups.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class ReviewOperateHolder extends MyBaseHolder<ShareNoteUrlEntity> {
    /**
     * The field name differs from the id it binds, and the binding class assigns R.id.tv_title_c
     * to it.
     */
    @BindView(R.id.tv_title_c)
    TextView tv_type_conten;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_sut_time)
    TextView tv_sut_time;

    private Context context;
    public OnItemMutiClickListenser listenser;

    public ReviewOperateHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    @Override
    public void setData(ShareNoteUrlEntity data, int position) {
        // getImageUrl's value goes straight to getDrawable, so it must be a drawable resource id.
        // An id that is not in the resources makes getDrawable throw Resources.NotFoundException.
        iv_default.setImageDrawable(context.getResources().getDrawable(data.getImageUrl()));
        tv_type_conten.setText(data.getTitle());
        tv_sut_time.setText(data.getContent());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

    @OnClick(R.id.re_type_item)
    public void onItemClick(View view){
        listenser.onActionClick(getAdapterPosition());
    }
}
