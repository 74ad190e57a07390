/*
 * Shows a note tag as a styled label on top and a note count below, with an icon on the left.
 * initData sets plain texts and the icon. initModel only stores an EntityNoteTag, which is applied
 * in onSizeChanged once the view has a nonzero size. At that point the tag's style from
 * NoteTagPresenter.getYesTag colours the top text and gives it a background, and the bottom text
 * becomes a note count.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.jj.reviewnote.app.functionUtils.type.EntityNoteTag;
import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.TagItemUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter;
import com.melrovan.review.R;

public class TypeScanTagView extends RelativeLayout {

    /**
     * Null until initModel is called; while null, onSizeChanged leaves the initData content in
     * place.
     */
    private EntityNoteTag entityNoteTagModel;
    TextView topMsg;
    TextView bottomMsg;
    ImageView leftImage;
    TagListView tlv_top;

    public TypeScanTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewRoot = inflater.inflate(R.layout.view_type_scan_tag_item, this);
        topMsg = viewRoot.findViewById(R.id.tv_top_message_a);
        bottomMsg = viewRoot.findViewById(R.id.tv_bottom_message_b);
        leftImage = viewRoot.findViewById(R.id.iv_left_image_c);
        tlv_top = viewRoot.findViewById(R.id.tlv_top);
    }

    public void initData(String topMSg, String bottomMsg, int imageId) {
        this.topMsg.setText(topMSg);
        this.bottomMsg.setText(bottomMsg);
        leftImage.setImageResource(imageId);
    }

    public void initModel(EntityNoteTag entityNoteTagModel) {
        this.entityNoteTagModel = entityNoteTagModel;
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            if (entityNoteTagModel != null) {
                initViewView(entityNoteTagModel);
            }
        }
    }

    /**
     * Overwrites the bottom text given to initData right away. The top text is replaced only
     * later, in the posted runnable.
     */
    private void initViewView(EntityNoteTag entityNoteTagModel) {
        MyLog.log(ValueOfTag.Tag_Color, entityNoteTagModel.getIamgeTag().toString(), 11);
        TagEntity yesTag = NoteTagPresenter.getYesTag(entityNoteTagModel.getIamgeTag());
        MyLog.log(ValueOfTag.Tag_Color, yesTag.getContent(), 11);
        MyLog.log(ValueOfTag.Tag_Color, "" + yesTag.getSolidColor(), 11);
        GradientDrawable drawableNoResource = DrawableUtils.getDrawableNoResource(yesTag.getSolidColor(), yesTag.getStrokeColor(), 3, 100f);
        topMsg.setTextColor(yesTag.getTextColor());
        topMsg.setBackground(drawableNoResource);
        // Runs after the text colour and background are set, but before the tag content is placed
        // in topMsg.
        new TagItemUtils().initTextView(this.topMsg);
        // getNotesList must not be null; for example, four notes display as "4笔记".
        this.bottomMsg.setText(entityNoteTagModel.getNotesList().size() +"笔记");
        // The tag text is set from the message queue, after this size-change callback and the
        // initTextView call above have finished.
        post(new Runnable() {
            @Override
            public void run() {
                topMsg.setText(yesTag.getContent());
            }
        });
    }
}
