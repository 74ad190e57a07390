/*
 * Serves as the head row of the note-creation list. setData ignores its image and position and
 * instead hands the type label, model label and title field to the listener, bundled in a
 * NoteCreatHeadModel, so the listener can fill or read them directly.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteCreatEditHead extends MyBaseHolder<Image> {
    @BindView(R.id.tv_change_type)
    TextView tv_change_type;
    @BindView(R.id.tv_change_model)
    TextView tv_change_model;
    @BindView(R.id.et_note_title)
    EditText et_note_title;

    public OnItemMutiClickListenser listenser;

    public NoteCreatEditHead(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {
        // Runs on every bind, so the listener receives a fresh model each time the row is rebound;
        // the listener must be set beforehand or this call fails.
        listenser.onEditHeadIsReady(new NoteCreatHeadModel(tv_change_type, tv_change_model, et_note_title));
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        this.listenser = onItemClickListenser;
    }

    public class NoteCreatHeadModel {
        public TextView tv_change_type, tv_change_model;
        public EditText et_note_title;

        public NoteCreatHeadModel(TextView tv_change_type, TextView tv_change_model, EditText et_note_title) {
            this.tv_change_type = tv_change_type;
            this.tv_change_model = tv_change_model;
            this.et_note_title = et_note_title;
        }
    }
}
