/*
 * Displays a group heading row by writing the entity's name into tv_type_conten on each bind.
 * setOnItemClickListenser only stores the listener, and this class attaches no click handlers.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.TypeWithTypeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class TypeWithTypeTitleHolder extends MyBaseHolder<TypeWithTypeEntity> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    public OnItemMutiClickListenser listenser;

    public TypeWithTypeTitleHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(TypeWithTypeEntity entity, int position) {
        tv_type_conten.setText(entity.getName());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
