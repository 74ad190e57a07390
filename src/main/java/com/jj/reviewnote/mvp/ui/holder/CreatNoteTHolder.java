/*
 * Binds one cell of a horizontal strip from a single string. Marker strings show the add-image and
 * add-file buttons, strings tagged with CreatNoteTModel.IMAGE_PATH_TAG show pictures, and anything
 * else shows an icon chosen by HolderUtils.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

/**
 * 创建笔记页横向列表的一格：添加图片、添加文件按钮，或已加入的图片、文字、链接、文件。
 */
public class CreatNoteTHolder extends MyBaseHolder<String> {
    ImageView imageView;

    public CreatNoteTHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.id_index_gallery_item_image);
    }

    @Override
    public void setData(String data, int position) {
        // The tests run in this order and match anywhere in the string, so a string containing
        // "addImage" shows the add-picture button even if it also carries the image tag.
        if (data.contains("addImage")) {
            imageView.setImageResource(R.mipmap.pic_add);
        } else if (data.contains("addFile")) {
            imageView.setImageResource(R.mipmap.file_add);
        } else if (data.contains(CreatNoteTModel.IMAGE_PATH_TAG)) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Loads what HolderUtils.getImageTextData takes out of the string, not the whole
            // string.
            Glide.with(MyApplication.getContext())
                    .load(HolderUtils.getImageTextData(data)).apply(requestOptions).into(imageView);
        } else {
            imageView.setImageResource(HolderUtils.getImageIcon(data));
        }
    }
}
