/*
 * Shows one file attachment stored as an Image: a file-type icon, the file name and a status icon.
 * setData derives a local path from getImage_path_trans(). It picks the status icon from whether
 * that file exists, whether it was uploaded, and whether it has an http URL. The name and type
 * icon come from getImage_path(). Taps on the status icon and the row, and a long press on the
 * row, reach the listener set by setOnItemClickListenser along with the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

public class AttachMusicHolder extends MyBaseHolder<Image> {

    @BindView(R.id.iv_noteImage)
    ImageView imageView;

    @BindView(R.id.iv_noteStatue)
    ImageView iv_noteStatue;

    @BindView(R.id.tv_file_name)
    TextView tv_file_name;

    private OnItemMutiClickListenser listenser;


    public AttachMusicHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(Image entity, int position) {

        // getImageFilePath drops the first seven characters. A path of seven or fewer characters
        // gives "", a File that does not exist, so the row takes the missing-file branch.
        File file=new File(getImageFilePath(entity.getImage_path_trans()));
        MyLog.log(ValueOfTag.Tag_ImageShow,"file_holer_"+entity.getImage_path_trans(),8);

        //设置图标状态
        if (file.exists()){
            // An existing file gets one of three status drawables: one when uploaded, one when not
            // uploaded but the URL contains "http", and one for neither case.
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            if (entity.getImage_uploadImage()){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_done_black_24dp);
            }else if (entity.getImage_url()!=null && entity.getImage_url().contains("http")){
                iv_noteStatue.setImageResource(R.mipmap.ic_mode_edit_black_24dp);
            }else{
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
            }
        }else{
            // A missing file turns the name gray; the icon then depends only on whether the
            // attachment was uploaded.
            iv_noteStatue.setVisibility(View.VISIBLE);
            iv_noteStatue.setImageResource(R.mipmap.file_add);
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
            if (entity.getImage_uploadImage()){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_download_black_24dp);
            }else{
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_off_black_24dp);
            }
        }

        // An alpha of 160 out of 255 leaves the status icon partly transparent.
        iv_noteStatue.setImageAlpha(160);
        // getImage_path() must be non-null, since both the name and the type icon are derived from
        // it.
        tv_file_name.setText(getFileName(entity.getImage_path()));
        imageView.setImageResource(HolderUtils.getImage(entity.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,"")));
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

    /**
     * This method and onIcon share the status icon id; the binding calls onIcon first and then
     * this method on each tap.
     */
    @OnClick({R.id.iv_noteStatue})
    public void onStatueImageClick(View view){

    }

    @OnClick(R.id.iv_noteStatue)
    public void onIcon(View view){
        // Like the other handlers, this uses the listener without a null check, so the setter must
        // run before any tap.
        listenser.onPositionOneClick(view,1,getAdapterPosition());
    }

    @Override
    @OnClick(R.id.lin_click)
    public void onClick(View view){
        listenser.onPositionTwoClick(view,1,getAdapterPosition());
    }

    @OnLongClick(R.id.lin_click)
    public boolean onContentLongClick(View view){
        listenser.onPositionThreeClick(view,0,getAdapterPosition());
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * Returns the text after the last "/"; for example "dir/a.mp3" gives "a.mp3", and a path
     * without "/" comes back whole.
     */
    private String getFileName(String filePath){
        String[] names=filePath.split("/");
        return names[names.length-1];
    }

    private String getImageFilePath(String path) {
        if(path.length()<=7)
            return "";
        return path.substring(7,path.length()).toString();
    }


}
