/*
 * Renders one row of an upload list from a FileUploadManagerEntity. The entity's result text and
 * percent decide whether the status label or the NumberProgressBar is visible and what the label
 * says. The title shows the last path segment of the file. The icon depends on whether the file's
 * md5 field carries the GetAllFilesNew path tag. The views are injected by the matching
 * ButterKnife binding before setData runs.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.uientity.FileUploadManagerEntity;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class FileUploadManagerHolder extends MyBaseHolder<FileUploadManagerEntity> {
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    @BindView(R.id.number_progress_bar)
    NumberProgressBar numberProgressBar;

    @BindView(R.id.tv_sbtitle)
    TextView tv_sbtitle;

    @BindView(R.id.tv_title)
    TextView tv_title;

    public FileUploadManagerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FileUploadManagerEntity t, int position) {
        // A result containing "begin" means the upload is under way, so the display is driven by
        // the percent. Any other result is shown as an upload-failed label with the result text
        // appended.
        if(t.getReasult().contains("begin")){
            // At 100 the bar is hidden and a green success label takes its place. At 0 an orange
            // preparing label is shown. Values in between show the bar instead; for example, 42
            // hides the label and sets the bar to 42.
            if(t.getPercent()==100){
                tv_sbtitle.setVisibility(View.VISIBLE);
                numberProgressBar.setVisibility(View.GONE);
                tv_sbtitle.setText(R.string.file_upload_manager_fileuploadsuccess);
                tv_sbtitle.setTextColor(MyApplication.getContext().getResources().getColor(R.color.green));
            }else if(t.getPercent()==0){
                tv_sbtitle.setVisibility(View.VISIBLE);
                numberProgressBar.setVisibility(View.GONE);
                tv_sbtitle.setText(R.string.fileuploadmanager_preparetoupload);
                tv_sbtitle.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
            }else {
                tv_sbtitle.setVisibility(View.GONE);
                numberProgressBar.setVisibility(View.VISIBLE);
                numberProgressBar.setProgress(t.getPercent());
            }
        }else {
            tv_sbtitle.setVisibility(View.VISIBLE);
            numberProgressBar.setVisibility(View.GONE);
            tv_sbtitle.setText(MyApplication.getContext().getString(R.string.uploadFailed)+t.getReasult());
        }

        tv_title.setText(getFileName(t.getImage().getImage_path()));
        // When the tag is present it is stripped from the path and HolderUtils picks an icon
        // resource for what remains. Otherwise a generic image icon is used.
        if(t.getImage().getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
            iv_photo.setImageResource(HolderUtils.getImage(t.getImage().getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,"")));
        }else {
            iv_photo.setImageResource(R.mipmap.ic_image);
        }
    }

    /**
     * Splits on "/" and returns the last piece, so "/sdcard/docs/a.pdf" gives "a.pdf". A path with
     * no slash comes back whole, and "/a/b/" gives "b" because split drops trailing empty strings.
     */
    private String getFileName(String path){
        String[] list=path.split("/");
        return list[list.length-1];
    }
}
