/*
 * Shows a note image that a reminder block can cover; the block is a text panel the user taps or
 * long-presses to hide or reveal the picture. setData loads the image, then reads the stored block
 * setting for that image id to choose the starting state. switchBlock makes every show or hide
 * change and reports it to the shared listener through addBlock or removeBlock. The listener is
 * static, so one setListenser call serves all instances. That call must come before any setData,
 * because binding already calls switchBlock.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.imageblock.ImageBlockView;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.IImageBlockClick;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

/*
 * 提醒双类型 显示图片
 * */
public class NoteDetailBigImageHolder extends NoteDetailBaseHolder implements IImageBlockClick {
    @BindView(R.id.bigImageViewBlock)
    ImageBlockView b_imageView;
    @BindView(R.id.tv_image_block)
    TextView tv_image_block;
    @BindView(R.id.re_block)
    RelativeLayout re_block;
    private static OnItemMutiClickListenser listenser;
    /**
     * Reminder text for the bound image; it is empty when no setting is stored.
     */
    private String curRemindText = "";
    Image curImage;

    public NoteDetailBigImageHolder(View view) {
        super(view);
    }


    @Override

    public void setData(Image data, int position) {
        super.setUuid();
        curImage = data;

        String path = data.getImage_path_trans().replace(CreatNoteTModel.IMAGE_PATH_TAG, "");

        if (path.startsWith("file://")) {
            path = path.replace("file://", "");
        }
        b_imageView.initSuccessView(data.getId(), path);

        b_imageView.initNoteDetailSetting();
        handImageRemindText(data);
    }

    @Override
    public void showContentView() {
        onlyShowContent();
    }


    public void setListenser(OnItemMutiClickListenser listenser) {
        NoteDetailBigImageHolder.listenser = listenser;
    }

    @OnClick(R.id.lin_click)
    @Override
    public void onClick(View v) {
        // While the image is showing, the click goes to the listener with index 0. While it is
        // covered, a click only reveals it.
        if (b_imageView.getVisibility() == View.VISIBLE) {
            listenser.onPositionOneClick(v, 0, getAdapterPosition());
        } else {
            switchBlock(false, re_block, b_imageView, tv_image_block);
        }

    }


    @OnLongClick(R.id.lin_click)
    public boolean onLongClick(View view) {
        if (b_imageView.getVisibility() == View.VISIBLE) {
//            原来是显示则改为隐藏
            Type type = QueryManager.getManager().getTypeQuery().getImageTextBlockById(curImage.getId());
            // A stored sort of 0 means the user had opened this block, so it is reset to 1 to keep
            // the image covered the next time it is bound.
            if (type != null && type.getType_sort().longValue() == 0L) {//点击关闭
                QueryManager.getManager().getTypeQuery().insertImageTextBlockSetting(1L, curImage.getId());
            }
            switchBlock(true, re_block, b_imageView, tv_image_block);
        } else {

//            原来是隐藏则改为显示
            switchBlock(false, re_block, b_imageView, tv_image_block);
        }

        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }


    private void switchBlock(boolean block, RelativeLayout re_block, View view, TextView tv_block) {
        if (block) {
            // INVISIBLE is used rather than GONE so the image keeps its space and the row does not
            // change height while covered.
            view.setVisibility(View.INVISIBLE);
            tv_block.setVisibility(View.VISIBLE);

            re_block.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.hid_item_bg));
            listenser.addBlock(this, getAdapterPosition());

        } else {
            onlyShowContent();
            listenser.removeBlock(this, getAdapterPosition());
        }

    }

    /*
   只展示内容
   */
    private void onlyShowContent() {
        b_imageView.setVisibility(View.VISIBLE);
        tv_image_block.setVisibility(View.GONE);
        re_block.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.bg_color));
    }

    private void handImageRemindText(Image curImage) {
        Type type = QueryManager.getManager().getTypeQuery().getImageTextBlockById(curImage.getId());
        if (type != null) {
            curRemindText = type.getType_name();
            Long sort = type.getType_sort();

            // Sort values map to starting states. 0 shows the image, 1 covers it with the default
            // text, and 500 covers it using the stored name as custom text. Any other value leaves
            // the current views as they are.
            if (sort.longValue() == 0L) {//点击关闭 0
                closeBlock();
            } else if (sort.longValue() == 1L) {//默认提醒
                switchBlock(true, re_block, b_imageView, tv_image_block);
                closeBlockText();
            } else if (sort.longValue() == 500L) {//自定义提醒 500
                switchBlock(true, re_block, b_imageView, tv_image_block);

                useCustomRemind(type.getType_name());
            }
        } else {
            curRemindText = "";
            closeBlockText();
            // With no stored setting, the global preference decides whether the image starts shown
            // or covered.
            if (CustomUtils.checDetailBlockImageViewIsClose()) {
                switchBlock(false, re_block, b_imageView, tv_image_block);
            } else {
                switchBlock(true, re_block, b_imageView, tv_image_block);


            }

        }
    }

    //    监听提醒设置按钮
    @OnClick(R.id.iv_block_remind_setting_image)
    public void onRemindSettingClick(View view) {
        // Whether the default text is still showing tells the listener if the reminder has been
        // customised.
        boolean isUseDefaultRemindText = tv_image_block.getText().equals("点击显示图片");
        if (b_imageView.getVisibility() != View.VISIBLE) {//隐藏则编辑提醒文本
            listenser.onImageItemBlockClickV3(this, isUseDefaultRemindText, curRemindText, getAdapterPosition());
        } else {
            //只显示
            listenser.onImageItemBlockShowClick(getAdapterPosition());
        }

    }

    /*
        使用自定义提醒
        */
    @Override
    public void useCustomRemind(String remind_text) {

        curRemindText = remind_text;
        tv_image_block.setText(curRemindText);
        tv_image_block.setTextColor(MyApplication.getContext().getResources().getColor(R.color.note_block_remind));
    }

    @Override
    public void closeBlock() {
        switchBlock(false, re_block, b_imageView, tv_image_block);

    }

    @Override
    public void showBlockText() {
        tv_image_block.setText(curRemindText);
        tv_image_block.setTextColor(MyApplication.getContext().getResources().getColor(R.color.note_block_remind));
    }

    @Override
    public void closeBlockText() {
        // onRemindSettingClick compares against this exact string.
        tv_image_block.setText("点击显示图片");
        tv_image_block.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
    }


}
