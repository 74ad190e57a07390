/*
 * Shows one file attached to a note. setData strips the stored path's prefix to test whether the
 * file exists locally, then picks a status icon from that result and the upload flags. It shows
 * the last path segment as the name and a type icon from HolderUtils. Taps go to the listener,
 * which must be set first.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

public class NoteDetaiCreatlFileHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.iv_noteStatue)
    ImageView iv_noteStatue;
    @BindView(R.id.iv_noteImage)
    ImageView imageView;

    private OnItemMutiClickListenser listenser;

    public NoteDetaiCreatlFileHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {

        // image_path_trans must be non-null, because getImageFilePath calls length on it.
        File file = new File(getImageFilePath(data.getImage_path_trans()));
        MyLog.log(ValueOfTag.Tag_ImageShow,"file_holer_"+data.getImage_path_trans(),8);
        if(file.exists()){
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            // Boolean.TRUE.equals treats a null upload flag as false. For an existing file, the
            // icon is the done cloud when uploaded, the edit icon when image_url contains "http",
            // and the upload cloud otherwise.
            if (Boolean.TRUE.equals(data.getImage_uploadImage())) {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_done_black_24dp);
            } else if (data.getImage_url() != null && data.getImage_url().contains("http")) {
                iv_noteStatue.setImageResource(R.mipmap.ic_mode_edit_black_24dp);
            } else {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
            }
        }else {
            // A missing file is drawn in gray, with the download cloud if it was uploaded and the
            // offline cloud if not.
            iv_noteStatue.setVisibility(View.VISIBLE);
            iv_noteStatue.setImageResource(R.mipmap.file_add);
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
            if (Boolean.TRUE.equals(data.getImage_uploadImage())) {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_download_black_24dp);
            } else {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_off_black_24dp);
            }
        }

        iv_noteStatue.setImageResource(R.drawable.ic_baseline_delete_outline_24_item);

        tv_file_name.setText(getFileName(data.getImage_path()));
        imageView.setImageResource(HolderUtils.getImage(data.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG, "")));

    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    @OnClick(2131756272)
    public void onClick(View view) {
        listenser.onPositionTwoClick(view, 1, getAdapterPosition());
    }

    @OnClick(2131755735)
    public void onStatueImageClick(View view) {
        listenser.onPositionThreeClick(view, 0, getAdapterPosition());
    }
    /**
     * split drops trailing empty strings, so "a/b/c.pdf" gives "c.pdf", "a/b/" gives "b", and a
     * path with no slash is returned whole.
     */
    private String getFileName(String fileUrl){
        String[] strs=fileUrl.split("/");
        return strs[strs.length-1];
    }
    @OnClick(2131755735)
    public void delUrl(View view) {
        listenser.onUrlDel(getAdapterPosition());
    }
    /*获取完整的文件路径*/
    private String getImageFilePath(String modelUrl) {
        // Keeps everything after the seventh character, so a 10-character value yields its last 3
        // characters; a value of 7 or fewer characters yields an empty path.
        if(modelUrl.length()<=7){
            return "";
        }
        return modelUrl.substring(7,modelUrl.length()).toString();
    }
}
