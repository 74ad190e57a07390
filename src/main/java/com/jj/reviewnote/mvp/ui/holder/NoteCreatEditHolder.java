/*
 * Provides the editing row of the note-creation list. Each bind passes the content view and
 * completion label to the listener inside an EidtItemCallBackModel, then restyles that label with
 * the passed drawable and text colour. The full-screen icon forwards its click to the listener's
 * fullScreen.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

/*笔记创建的编辑型的holder*/
public class NoteCreatEditHolder extends MyBaseHolder<Image> {
    @BindView(R.id.cv_part_content_part)
    CreatNoteContentView cv_part_content_part;
    @BindView(R.id.tv_complete_part)
    TextView tv_complete_part;
    Context context;

    public OnItemMutiClickListenser listenser;

    public NoteCreatEditHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    @Override
    public void setData(Image data, int position) {
        // The listener gets the views before the styling below runs, so any background or colour
        // it sets on tv_complete_part is then replaced by the next two lines.
        listenser.OnEditIsReady(new EidtItemCallBackModel(cv_part_content_part, tv_complete_part));
        tv_complete_part.setBackground(DrawableUtils.getPassedDrawable());
        tv_complete_part.setTextColor(context.getResources().getColor(R.color.test_passs_text));
    }


    @OnClick(R.id.iv_full_screen)
    public void fullScreen(View view) {
        // There is no null check here, so setOnItemClickListenser must have run before the icon is
        // tapped.
        listenser.fullScreen();

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        this.listenser = onItemClickListenser;
    }

    public class EidtItemCallBackModel {

        public CreatNoteContentView creatNoteContentView;
        public TextView tv_complete_part;

        public EidtItemCallBackModel(CreatNoteContentView creatNoteContentView, TextView tv_complete_part) {
            this.creatNoteContentView = creatNoteContentView;
            this.tv_complete_part = tv_complete_part;
        }
    }

}
