/*
 * Shows one adding rule for a note type: the type's name with an enabled or disabled mark and
 * colour, and a summary line. The summary gives the days between additions, the notes added each
 * time, the notes remaining and, when any remain, the estimated days to finish. The remaining
 * count is queried through QueryManager each time a row is bound. Taps on the row go to
 * onImageUrlClick and taps on the more button go to onActionClick, both with the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

public class RulerListHolder extends MyBaseHolder<TypeRulerEntity> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;

    private Context context;
    public OnItemMutiClickListenser listenser;

    public RulerListHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    @Override
    public void setData(TypeRulerEntity data, int position) {
        Type type =data.getFatherType();
        // With no parent type the row keeps whatever it showed before. setSubContent is skipped
        // too, because it reads the type's id.
        if (type==null)  return;
        // Both branches set the text colour, so a recycled row never keeps the colour of the other
        // state.
        if (data.isBeginUse()){
            tv_type_conten.setTextColor(context.getResources().getColor(R.color.orange));
            tv_type_conten.setText(type.getType_name()+"（已启用）");
        }else {
            tv_type_conten.setTextColor(context.getResources().getColor(R.color.text_color));
            tv_type_conten.setText(type.getType_name()+"（未启用）");
        }
        setSubContent(data);
    }

    private void setSubContent(TypeRulerEntity data){
        long day=data.getAddFrequency();
        long count=data.getPerCount();
        StringBuilder builder=new StringBuilder();
        builder.append("每"+day+"天  ");
        builder.append("添加"+count+"条  ");

        // Runs on the calling thread while the row is being bound, so each bind issues one query
        // for this type's id.
        long lastCount= QueryManager.getManager().getNoteWithImageQuery().
                getDelayAddLineNotes(data.getFatherType().getId());
        builder.append("剩余"+lastCount+"条笔记  ");
        // With nothing remaining, the estimate is left out and the line ends after the remaining
        // count.
        if (lastCount>0){
            // Integer division happens before the multiplication, so a partial batch is dropped.
            // For example, 25 remaining at 10 per batch every 3 days gives 25/10=2, then 2*3=6
            // days.
            long needDays=lastCount/count*day;
            builder.append("预计"+needDays+"天完成");
        }
        tv_type_sub_content.setText(builder.toString());
    }

    @OnClick(R.id.re_type_click)
    public void onMoreItemClick(View view){
        listenser.onActionClick(getAdapterPosition());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

    @OnClick(R.id.re_type_item)
    public void onItemClick(View view){
        listenser.onImageUrlClick(getAdapterPosition());
    }


    private void queryTheLineCount(){
    }

}
