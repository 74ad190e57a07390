/*
 * Shows one note image in a detail-list row and lets the user cover it with a block panel that
 * hides the image behind a prompt text. setData loads the image from its server URL, or shows a
 * failure drawable, and then handImageRemindText reads the image's Type record to choose the
 * starting block state and prompt. The tap and long-press handlers toggle the block through
 * switchBlock, which changes the views and also reports the change to the listener through
 * addBlock or removeBlock. setListenser must be called before setData, because setData can already
 * reach switchBlock, which uses the listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.IImageBlockClick;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.MyImageLoadUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

public class NoteDetailImageHolder extends NoteDetailBaseHolder implements IImageBlockClick {

    /**
     * Prompt taken from the image's Type record, or empty when there is none; onRemindSettingClick
     * passes it to the listener.
     */
    String curRemindText = "";
    @BindView(R.id.iv_noteImage)
    ImageView imageView;
    @BindView(R.id.tv_image_block)
    TextView tv_image_block;
    @BindView(R.id.re_block)
    RelativeLayout re_block;
    private OnItemMutiClickListenser listenser;

    public NoteDetailImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image image, int position) {
        setUuid();
        MyLog.log(ValueOfTag.Tag_ImageShow, "imagePath__" + image, 6);
        // A missing image or upload flag ends here, before the block state is set, so the views
        // keep whatever state they already had.
        if (image == null || image.getImage_uploadImage() == null) {
            return;
        }
        // Only images flagged as uploaded are loaded from their URL; any other image gets the
        // failure drawable but still has its block state applied.
        if (image.getImage_uploadImage()) {
            if (image.getImage_url() == null) {
                return;
            }

            MyImageLoadUtils.getInstance(MyApplication.getContext()).displayFromService(

                    image.getImage_url().replace(CreatNoteTModel.IMAGE_PATH_TAG, "xxx")

                    , imageView);
        } else {
            MyLog.log(ValueOfTag.Tag_Note, image.getImage_path_trans(), 4);
            imageView.setImageResource(R.drawable.image_failed);
        }
        handImageRemindText(image);
    }

    //需要自定义方式 显示，关闭，
    private void handImageRemindText(Image image) {
        // The record is looked up by image id, and its sort value picks the mode: 0 shows the
        // image, 1 covers it with the default prompt, and 500 covers it using the record's name as
        // the prompt. Any other value changes nothing except curRemindText.
        Type type = QueryManager.getManager().getTypeQuery().getImageTextBlockById(image.getId());
        if (type != null) {
            curRemindText = type.getType_name();
            Long mSort = type.getType_sort();
            if (mSort == 0) {
                closeBlock();
                return;
            }
            if (mSort == 1) {
                switchBlock(true, re_block, imageView, tv_image_block);
                closeBlockText();
                return;
            }
            if (mSort == 500) {
                switchBlock(true, re_block, imageView, tv_image_block);
                useCustomRemind(type.getType_name());
                return;
            }
        } else {
            // With no record, the prompt falls back to the default text, and the global setting
            // decides the state: the image is shown when checDetailBlockImageViewIsClose returns
            // true and covered otherwise.
            curRemindText = "";
            closeBlockText();
            if (CustomUtils.checDetailBlockImageViewIsClose()) {
                switchBlock(false, re_block, imageView, tv_image_block);
            } else {
                switchBlock(true, re_block, imageView, tv_image_block);

            }
        }
    }

    @OnClick(R.id.iv_block_remind_setting)
    public void onRemindSettingClick(View v) {
        // addCustom is true only while the prompt still holds the exact default text written by
        // closeBlockText.
        boolean addCustom = tv_image_block.getText().equals("点击显示图片");
        // When the prompt is visible (the block is on), the listener gets this holder, the flag
        // and the current prompt so it can edit the prompt; otherwise it is asked to show the
        // block.
        if (tv_image_block.getVisibility() == View.VISIBLE) {
            listenser.onImageItemBlockClickV3(this, addCustom, curRemindText, getAdapterPosition());
        } else {
            listenser.onImageItemBlockShowClick(getAdapterPosition());
        }
    }

    @Override
    public void showContentView() {
        MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "showContentView Image___" + getAdapterPosition(), 5);
        imageView.setVisibility(View.VISIBLE);
        tv_image_block.setVisibility(View.GONE);
        re_block.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.bg_color));
    }

    @Override
    @OnClick({R.id.lin_click})
    public void onClick(View view) {
        // A tap on a visible image is passed on as a click on index 0; a tap on a covered row
        // uncovers it. resetBlockBottomClick runs in both cases.
        if (imageView.getVisibility() == View.VISIBLE) {
            listenser.onPositionOneClick(view, 0, getAdapterPosition());
        } else {
            switchBlock(false, re_block, imageView, tv_image_block);
        }
        listenser.resetBlockBottomClick();
    }

    @OnLongClick({R.id.lin_click})
    public boolean onLongClick(View view) {
        // Long press flips the state: a visible image gets covered and a covered one is shown.
        // Returning true marks the long press as handled.
        if (imageView.getVisibility() == View.VISIBLE) {
            switchBlock(true, re_block, imageView, tv_image_block);
        } else {
            switchBlock(false, re_block, imageView, tv_image_block);
        }
        return true;
    }

    /**
     * isClick true covers the row through the holder's own fields and calls addBlock; false uses
     * the passed views to restore the image and calls removeBlock, so the listener's count of
     * blocked items follows each toggle.
     */
    private void switchBlock(boolean isClick, RelativeLayout layout, View v, TextView transTv) {
        if (isClick) {
            onlyShowContent();
            listenser.addBlock(this, getAdapterPosition());
        } else {
            v.setVisibility(View.VISIBLE);
            transTv.setVisibility(View.GONE);
            layout.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.bg_color));
            listenser.removeBlock(this, getAdapterPosition());
        }
    }

    private void onlyShowContent() {
        // INVISIBLE rather than GONE keeps the image's space, so the row height does not change
        // while it is covered.
        imageView.setVisibility(View.INVISIBLE);
        tv_image_block.setVisibility(View.VISIBLE);
        re_block.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.hid_item_bg));
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public void useCustomRemind(String curRemindText) {
        // The prompt is stored so that showBlockText can apply it again later.
        this.curRemindText = curRemindText;
        tv_image_block.setText(curRemindText);
        tv_image_block.setTextColor(MyApplication.getContext().getResources().getColor(R.color.note_block_remind));
    }

    @Override
    public void closeBlock() {
        // Only the views change here; unlike switchBlock(false), the listener's removeBlock is not
        // called.
        showContentView();
    }

    @Override
    public void showBlockText() {
        useCustomRemind(curRemindText);
    }

    @Override
    public void closeBlockText() {
        // Resets to the default prompt in gray; onRemindSettingClick detects this exact text to
        // set its addCustom flag.
        tv_image_block.setText("点击显示图片");
        tv_image_block.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
    }


}
