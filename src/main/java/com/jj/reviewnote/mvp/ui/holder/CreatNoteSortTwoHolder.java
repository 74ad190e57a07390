/*
 * Binds one attachment cell in a sortable list. An image attachment is loaded as a thumbnail into
 * the image view, and any other kind shows a coloured panel with an icon and a text line.
 * HolderUtils picks the kind for each Image, and the remove button reports the cell's adapter
 * position to the shared listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

/**
 * 笔记模块排序列表的一格：图片显示缩略图，文字、链接和文件显示图标和文字；右上角删除。
 */
public class CreatNoteSortTwoHolder extends MyBaseHolder<NotewithImage> {
    ImageView imageView;
    ImageView iv_add_image_icon;
    TextView tv_file_name;
    View re_file_item;
    private OnItemMutiClickListenser listenser;

    public CreatNoteSortTwoHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.id_index_gallery_item_image);
        iv_add_image_icon = (ImageView) itemView.findViewById(R.id.iv_add_image_icon);
        tv_file_name = (TextView) itemView.findViewById(R.id.tv_file_name);
        re_file_item = itemView.findViewById(R.id.re_file_item);
        // Sends id 0 and the adapter position read at tap time, so the right item is named even
        // after rows have moved.
        itemView.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenser.onPositionOneClick(v, 0, getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(NotewithImage data, int position) {
        Image image = data.getImage();
        if (HolderUtils.getImageTypeByImage(image) == HolderUtils.Type_Image) {
            // The panel is hidden here and shown in the other branch, so a recycled cell never
            // keeps the panel state of its previous item.
            re_file_item.setVisibility(View.GONE);
            // Center-cropped to fill the cell. DiskCacheStrategy.ALL keeps both the original and
            // the resized image in Glide's disk cache.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(MyApplication.getContext())
                    .load(image.getImage_path_trans()).apply(requestOptions).into(imageView);
        } else {
            // The key joins the md5 and the transformed path. The same key picks both the icon and
            // the background colour, so one attachment always gets a matching pair.
            String item = image.getImage_md5() + image.getImage_path_trans();
            re_file_item.setVisibility(View.VISIBLE);
            tv_file_name.setText(HolderUtils.getImageTextData(image.getImage_path_trans()));
            iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(item));
            re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(item));
        }
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
