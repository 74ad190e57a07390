/*
 * Binds one attachment row in a note's image list and routes its taps. setData picks a layout from
 * the image's md5 field: a file entry marked with FILE_PATHTAG, a URL or text entry marked with
 * ADD_URL or ADD_TEXT, or a plain picture. It sets status icons from local file presence and
 * upload state. The bound Image is stored so sortItemClick can send URL, text and other entries to
 * different listener callbacks. setListenser must be called before any tap, since every handler
 * uses the listener unchecked, and setData must run before sortItemClick, which reads image.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyImageUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

import java.io.File;

public class ImageManagerHolder extends MyBaseHolder<NotewithImage> {

    @BindView(R.id.iv_remove)
    ImageView ivImageStatus;
    @BindView(R.id.id_index_gallery_item_image)
    ImageView imageView;
    @BindView(R.id.iv_add_image_icon)
    ImageView iv_add_image_icon;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.re_file_item)
    RelativeLayout re_file_item;

    private OnItemMutiClickListenser listenser;
    /**
     * Entity from the last setData call; sortItemClick reads its transformed path.
     */
    private Image image;

    public ImageManagerHolder(View itemView) {
        super(itemView);
    }

    @OnClick(R.id.iv_remove)
    public void removeItem(View view) {
        listenser.onPositionOneClick(view,0,getAdapterPosition());
    }

    @OnClick(R.id.re_item)
    public void sortItemClick(View view) {

        // Dispatch here tests image_path_trans, while setData chooses the layout by testing
        // image_md5.
        if (image.getImage_path_trans().contains(CreatNoteTPresenter.ADD_URL)) {
            listenser.onImageUrlClick(getAdapterPosition());
        } else if (image.getImage_path_trans().contains(CreatNoteTPresenter.ADD_TEXT)) {
            listenser.onImageTextClick(getAdapterPosition());
        } else {
            listenser.onPositionTwoClick(view,0,getAdapterPosition());
        }

    }

    @OnLongClick(R.id.re_item)
    public boolean itemLongClick(View view) {
        listenser.onPositionThreeClick(view,0,getAdapterPosition());
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }

    @Override
    public void setData(NotewithImage data, int pos) {
        Image image_entiy=data.getImage();
        image=image_entiy;
        // For file entries the status icon is cloud-done or cloud-upload when the local file
        // exists, and cloud-download or cloud-off when it does not, each pair chosen by
        // getImage_uploadImage.
        if (image_entiy.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            re_file_item.setVisibility(View.VISIBLE);
            ivImageStatus.setVisibility(View.VISIBLE);
            // The transformed path must be at least 7 characters long, because getImageFilePath
            // cuts that prefix off before File tests the local path.
            File file = new File(getImageFilePath(image_entiy.getImage_path_trans()));
            MyLog.log(ValueOfTag.Tag_ImageShow,"file_holer_"+image_entiy.getImage_path_trans(),8);
            if (file.exists()){
                if (image_entiy.getImage_uploadImage()){
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                }else {
                    ivImageStatus.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
                }
            }else {
                ivImageStatus.setImageResource(R.mipmap.file_add);
                if (image_entiy.getImage_uploadImage()){
                    ivImageStatus.setImageResource(R.drawable.ic_cloud_download_black_24dp);
                }else {
                    ivImageStatus.setImageResource(R.drawable.ic_cloud_off_black_24dp);
                }
            }
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
            tv_file_name.setText(getFileName(image_entiy.getImage_path()));
            // The FILE_PATHTAG marker is removed before HolderUtils picks the background colour
            // and icon, so both depend only on the rest of the path.
            re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(image_entiy.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,"")));
            iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(image_entiy.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,"")));
        }else if (image_entiy.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)){
            // URL and text entries show the file row without the upload status.
            re_file_item.setVisibility(View.VISIBLE);
            ivImageStatus.setVisibility(View.GONE);
            // For URL entries the label comes from the transformed path, while the colour and icon
            // come from the md5 field that carries the marker.
            tv_file_name.setText(HolderUtils.getImageTextData(image_entiy.getImage_path_trans()));
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
            re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(image_entiy.getImage_md5()));
            iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(image_entiy.getImage_md5()));
        }else if (image_entiy.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)){
            re_file_item.setVisibility(View.VISIBLE);
            ivImageStatus.setVisibility(View.GONE);
            tv_file_name.setText(HolderUtils.getImageTextData(image_entiy.getImage_path_trans()));
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
            re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(image_entiy.getImage_md5()));
            iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(image_entiy.getImage_md5()));
        } else {
            // For a plain picture, path is chosen in order: the original path if that file exists,
            // then the transformed path if that file exists, then the remote URL if the image was
            // uploaded. Otherwise path stays empty and the status icon is hidden. Example:
            // original missing, transformed present, uploaded gives image_path_trans with the
            // cloud-done icon.
            ivImageStatus.setVisibility(View.VISIBLE);
            re_file_item.setVisibility(View.GONE);
            String path="";
            File file = new File(image_entiy.getImage_path().replace("file://",""));
            File file_trans = new File(image_entiy.getImage_path_trans().replace("file://",""));
            if (file.exists() ){
                path=image_entiy.getImage_path();
                if (image_entiy.getImage_uploadImage()){
                    ivImageStatus.setVisibility(View.VISIBLE);
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                }else {
                    ivImageStatus.setVisibility(View.VISIBLE);
                    ivImageStatus.setImageResource(R.mipmap.ic_cloud_circle_black_24dp);
                }
            }else {
                if (file_trans.exists()){
                    path=image_entiy.getImage_path_trans();
                    if (image_entiy.getImage_uploadImage()){
                        ivImageStatus.setVisibility(View.VISIBLE);
                        ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                    }else {
                        ivImageStatus.setVisibility(View.VISIBLE);
                        ivImageStatus.setImageResource(R.mipmap.ic_cloud_circle_black_24dp);
                    }
                }else {
                    if (image_entiy.getImage_uploadImage()){
                        path=image_entiy.getImage_url();
                        ivImageStatus.setImageResource(R.mipmap.ic_cloud_done_black_24dp);
                        ivImageStatus.setVisibility(View.VISIBLE);
                    }else {
                        ivImageStatus.setVisibility(View.GONE);
                    }
                }
            }

            MyLog.log(ValueOfTag.Tag_Attach,"path_"+path,5);
            // path is still the empty string when no local copy exists and the image was never
            // uploaded, and that value is passed on as is.
            MyImageUtils.showImage(imageView,path);
        }
    }

    private String getFileName(String imageData) {
        // Returns the part after the last "/", for example "docs/a/b.pdf" gives "b.pdf"; a string
        // with no "/" comes back whole.
        String[] split = imageData.split("/");
        return split[split.length-1];
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    // drops the leading "file://" prefix
    private String getImageFilePath(String image_path) {
        // Throws StringIndexOutOfBoundsException for strings shorter than 7 characters.
        return image_path.substring(7, image_path.length()).toString();
    }
}
