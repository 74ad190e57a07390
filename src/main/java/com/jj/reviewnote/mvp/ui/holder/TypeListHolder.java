/*
 * Binds one tag row of a RecyclerView list: setData writes the tag name, and three tappable areas
 * of the row each pass the holder's current adapter position to the listener given through
 * setOnItemClickListenser. The handlers call the listener directly, so it must be set before the
 * row can be tapped.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

/**
 * 类说明：标签列表的一行：点行打开标签的笔记，点设置打开标签设置，点右侧打开更多操作
 */
public class TypeListHolder extends MyBaseHolder<Image> {

    TextView tv_type_conten;

    public OnItemMutiClickListenser listenser;

    public TypeListHolder(View itemView) {
        super(itemView);
        tv_type_conten = (TextView) itemView.findViewById(R.id.tv_type_conten);
        // The whole row reports onImageUrlClick, the settings area onImageTextClick and the
        // right-hand area onActionClick; the listener tells the three taps apart only by which
        // method is called.
        itemView.findViewById(R.id.re_type_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onImageUrlClick(getAdapterPosition());
            }
        });
        itemView.findViewById(R.id.re_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onImageTextClick(getAdapterPosition());
            }
        });
        itemView.findViewById(R.id.re_type_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onActionClick(getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(Image x, int position) {
        // 标签名存在 image_path_trans
        tv_type_conten.setText(x.getImage_path_trans());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }
}
