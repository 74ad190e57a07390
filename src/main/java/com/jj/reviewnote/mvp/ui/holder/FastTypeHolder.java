/*
 * Shows a row for an Image record whose image_path holds the id of a Type. The title is that
 * Type's name and the subtitle is the image's image_path_trans. The row has a delete icon, and
 * taps on it are reported with the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

public class FastTypeHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    public FastTypeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {
        // image_path is used as the Type id for this lookup.
        Type type = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(data.getImage_path());

        if (type != null) {
            tv_type_conten.setText(type.getType_name());
        }
        tv_type_sub_content.setText(data.getImage_path_trans());
        iv_more.setImageResource(R.drawable.ic_baseline_delete_outline_24_fast);

    }

    public OnItemMutiClickListenser listenser;

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.iv_more)
    public void delItem(View v) {
        // Reports the tap as onPositionOneClick with 0 and the current position. It needs
        // setOnItemClickListenser to have been called first.
        listenser.onPositionOneClick(v, 0, getAdapterPosition());
    }

}
