/*
 * Shows one Type in the category sort list: setData puts the type's name into the single title
 * view, which TypeSortHolder_ViewBinding looks up by id.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Type;

/**
 *
 * 类说明：类别排序的holder
 */

public class TypeSortHolder extends MyBaseHolder<Type> {


    @BindView(R.id.tv_ana_detail_title)
    TextView tv_ana_detail_title;


    public TypeSortHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Type x, int position) {
        // This is the only per-item value, so a recycled row needs just this text reset.
        tv_ana_detail_title.setText(x.getType_name());
    }

    public OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }

}
