/*
 * Binds the header row of the type list by showing the type's name. A tap on re_type_item reports
 * only the adapter position, through onImageTextClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Type;

/**
 * 类说明：类别列表的头一行（自动复习队列笔记），点击打开它的笔记
 */
public class TypeHeadHolder extends MyBaseHolder<Type> {

    TextView tv_type_conten;

    public OnItemMutiClickListenser listenser;

    public TypeHeadHolder(View itemView) {
        super(itemView);
        tv_type_conten = (TextView) itemView.findViewById(R.id.tv_type_conten);
        // Registered in the constructor, but the listener is read at tap time.
        // setOnItemClickListenser can therefore come after construction, as long as it comes
        // before the first tap.
        itemView.findViewById(R.id.re_type_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onImageTextClick(getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(Type x, int position) {
        tv_type_conten.setText(x.getType_name());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }
}
