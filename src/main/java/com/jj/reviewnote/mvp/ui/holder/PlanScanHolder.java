/*
 * Shows one PlanScanEntity row in one of two layouts, chosen by the entity's type. Type 0 fills
 * separate left and right text views in the first container. Any other type joins the left text
 * and a coloured right text into a single HTML-styled line in the second container. Exactly one
 * container is visible after each setData.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.sell.PlanScanEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class PlanScanHolder extends MyBaseHolder<PlanScanEntity> {
    @BindView(R.id.re_content_1)
    View  re_content_1;
    @BindView(R.id.re_content_2)
    View  re_content_2;
    @BindView(R.id.tv_left_content)
    TextView  tv_left_content;
    @BindView(R.id.tv_right_content)
    TextView  tv_right_content;
    @BindView(R.id.tv_during)
    TextView  tv_during;

    public OnItemMutiClickListenser listenser;
    public PlanScanHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PlanScanEntity data, int position) {
        // Each branch sets both visibilities because a recycled holder may still carry the other
        // layout's visibility from the row it showed before.
        if (data.getType()==0)
        {
            tv_left_content.setText(data.getLeftData());
            tv_right_content.setText(data.getRightData());
            re_content_1.setVisibility(View.VISIBLE);
            re_content_2.setVisibility(View.GONE);
        }else {
            // The right value is wrapped in a font tag with a fixed colour, so Html.fromHtml
            // renders it coloured after the plain left text. For left "A" and right "B", the
            // markup is "A   " followed by the font-wrapped "B".
            String content="<font color=\"#0d91a0\">"+data.getRightData()+"</font> ";
            tv_during.setText(Html.fromHtml(data.getLeftData()+"   "+content));
            re_content_1.setVisibility(View.GONE);
            re_content_2.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

}
