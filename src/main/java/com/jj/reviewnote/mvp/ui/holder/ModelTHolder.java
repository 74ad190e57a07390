/*
 * Binds one review-model row: the model name, a subtitle built from the model's count and the
 * summed time of its time entries, and a marker shown only for the default model. Two click areas
 * forward to listener callbacks with the adapter position, so setOnItemClickListenser must be
 * called before either is tapped.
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
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Model;

import java.util.List;

public class ModelTHolder extends MyBaseHolder<Model> {

    private OnItemMutiClickListenser listenser;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    @OnClick(R.id.re_more)
    public void moreClick(View view) {
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @OnClick(R.id.re_remian)
    public void wholeItemlick(View view) {
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());
    }

    public ModelTHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Model data, int pos) {
        tv_title.setText(data.getModel_name());
        tv_subtitle.setText(getSubTitle(data));
        if (data.getModel_default()) {
            iv_default.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space in the layout, unlike GONE.
            iv_default.setVisibility(View.INVISIBLE);
        }
    }

    private String getSubTitle(Model model) {
        // A database query for the model's time entries runs on every bind, and
        // DataUtils.countAllCastTime reduces that list to the number shown before the day label.
        List list = QueryManager.getManager().getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        StringBuilder msg=new StringBuilder();
        // The parts are joined with single spaces: review label, model count, last-model label,
        // total, day label.
        msg.append(InternationalUtils.getString(R.string.review_mdoel));
        msg.append(" ");
        msg.append( model.getModel_count());
        msg.append(" ");
        msg.append(InternationalUtils.getString(R.string.item_last_model));
        msg.append(" ");
        msg.append(DataUtils.countAllCastTime(list));
        msg.append(" ");
        msg.append(InternationalUtils.getString(R.string.base_day_tian));
        return msg.toString();
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        listenser = onItemClickListenser;
    }
}
