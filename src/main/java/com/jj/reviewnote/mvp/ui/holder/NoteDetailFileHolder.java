/*
 * Shows one attached file in a note: its name, a type icon taken from the file path, and a status
 * icon. The status icon depends on whether the local file exists and whether it was uploaded.
 * Clicks on the row and on the status icon go to the listener with the adapter position.
 * setListenser must run before any click.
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

public class NoteDetailFileHolder extends MyBaseHolder<Image> {

    @BindView(R.id.iv_noteStatue)
    ImageView iv_noteStatue;
    @BindView(R.id.iv_noteImage)
    ImageView imageView;

    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    private OnItemMutiClickListenser listenser;

    public NoteDetailFileHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Image data, int position) {
        File file = new File(getImageFilePath(data.getImage_path_trans()));
        MyLog.log(ValueOfTag.Tag_ImageShow, "file_holer_" + data.getImage_path_trans(), 8);
        // An existing file shows done if uploaded, edit if not uploaded but its URL contains http,
        // and upload otherwise. A missing file shows download if uploaded and off otherwise.
        if (file.exists()) {
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            //文件存在 判断是否已经上传
            if (Boolean.TRUE.equals(data.getImage_uploadImage())) {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_done_black_24dp);
            } else {
                //未上传 是否设置了 url
                if (data.getImage_url() != null && data.getImage_url().contains("http")) {
                    iv_noteStatue.setImageResource(R.mipmap.ic_mode_edit_black_24dp);
                } else {
                    iv_noteStatue.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
                }

            }
        } else {
            // Only this branch makes the status icon visible. The file_add icon set next is always
            // replaced by one of the two icons below.
            iv_noteStatue.setVisibility(View.VISIBLE);
            iv_noteStatue.setImageResource(R.mipmap.file_add);
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));

            //文件不存在 判断是否已经上传
            if (Boolean.TRUE.equals(data.getImage_uploadImage())) {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_download_black_24dp);
            } else {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_off_black_24dp);
            }
        }


        // The name and type icon come from getImage_path, not from the transformed path used for
        // the existence check.
        tv_file_name.setText(getFileName(data.getImage_path()));
        imageView.setImageResource(HolderUtils.getImage(data.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG, "")));
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.lin_click)
    @Override
    public void onClick(View v) {
        listenser.onPositionTwoClick(v, 1, getAdapterPosition());
    }

    @OnClick(R.id.iv_noteStatue)
    public void onStatueImageClick(View v) {
        listenser.onPositionThreeClick(v, 0, getAdapterPosition());
    }

    private String getFileName(String path) {

        // Returns the last segment after '/', so "/sdcard/docs/a.pdf" gives "a.pdf". A path with
        // no '/' is returned whole.
        String[] pathToName = path.split("/");
        return pathToName[pathToName.length - 1];
    }

    private String getImageFilePath(String ImageUrl) {
        if (ImageUrl.length() <= 7) {//不包含 file://
            return "";
        }
        return ImageUrl.substring(7, ImageUrl.length()).toString();
    }
}
