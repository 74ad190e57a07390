/*
 * Renders one tile of the note editor's attachment list from a tagged string. A tile is either an
 * add image or add file placeholder, an image thumbnail, or a file card with an icon, a background
 * color and a label. setData tests the string for markers in a fixed order, so a string holding
 * several markers takes the first match. Holders are reused, so each branch sets the remove button
 * and file card visibility itself. Taps on the remove icon and on the tile go to the listener as
 * position one and position two.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class CreatNoteSortHolder extends MyBaseHolder<String> {
    @BindView(R.id.id_index_gallery_item_image)
    ImageView imageView;
    @BindView(R.id.iv_remove)
    ImageView imageViewRemove;
    @BindView(R.id.iv_add_image_icon)
    ImageView iv_add_image_icon;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.re_file_item)
    RelativeLayout re_file_item;
    @BindView(R.id.re_image_bg)
    RelativeLayout re_image_bg;
    private OnItemMutiClickListenser listenser;

    public CreatNoteSortHolder(View view) {
        super(view);
    }

    @Override
    public void setData(String data, int position) {

        // Placeholder tiles hide the remove button and the file card and use a light grey
        // background.
        if (data.contains("addImage")){
            re_file_item.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.pic_add);
            imageViewRemove.setVisibility(View.GONE);
            re_image_bg.setBackgroundColor(Color.parseColor("#efeeee"));

        }else if(data.contains("addFile")){
            re_file_item.setVisibility(View.GONE);
            imageViewRemove.setVisibility(View.GONE);

            imageView.setImageResource(R.mipmap.file_add);
            re_image_bg.setBackgroundColor(Color.parseColor("#efeeee"));

        }else {
            MyLog.log(ValueOfTag.Tag_Rich_Editor, "a_" + data, 1);
            String imageTextData = HolderUtils.getImageTextData(data);
            MyLog.log(ValueOfTag.Tag_Rich_Editor, "a_" + imageTextData, 1);
            // The label is extracted by HolderUtils.getImageTextData; the two log lines record the
            // raw entry and the extracted text.
            tv_file_name.setText(imageTextData);

            imageViewRemove.setVisibility(View.VISIBLE);
            // The failure image stays for every non-image entry, and under a thumbnail it shows
            // until Glide replaces it.
            imageView.setImageResource(R.drawable.image_failed);
            if (data.contains(CreatNoteTModel.IMAGE_PATH_TAG)){
                re_file_item.setVisibility(View.GONE);

                // Thumbnails are centre-cropped, and DiskCacheStrategy.ALL caches both the source
                // and the resized image on disk.
                RequestOptions requestOptions= new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(MyApplication.getContext())
                        .load(HolderUtils.getImageTextData(data)).apply(requestOptions).into(imageView);

            }else if (data.contains(CreatNoteTPresenter.ADD_TEXT)){
                re_file_item.setVisibility(View.VISIBLE);

                iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(data));
                re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(data));

            }else if (data.contains(CreatNoteTPresenter.ADD_URL)){
                // split takes a regular expression and drops trailing empty parts, so an entry
                // with nothing after the ADD_URL marker yields one part.
                String[] split = data.split(CreatNoteTPresenter.ADD_URL);
                String icon="";

                if (split.length>1){
                    // With two parts, the label shows the text after the marker, a blank line,
                    // then the text extracted from the part before it.
                    icon=split[1]+"\n"+"\n"+HolderUtils.getImageTextData(split[0]);
                }else {
                    icon = HolderUtils.getImageTextData(split.length > 0 ? split[0] : "");
                }
                tv_file_name.setText(icon);

                re_file_item.setVisibility(View.VISIBLE);
                iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(data));
                re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(data));


            }else{
                re_file_item.setVisibility(View.VISIBLE);
                // Remaining entries are files: the file path tag and the ".xxx" suffix are removed
                // before the last path segment is taken as the name.
                String showpath_ = data.replace(GetAllFilesNew.FILE_PATHTAG, "");
                showpath_=showpath_.replace(".xxx","");

                String showpathFile = getFileName(showpath_);
                if (showpath_.contains("http")){
                    if (showpath_.contains("rename")){
                        // Renamed remote files lose their last 15 characters, so a 20-character
                        // name keeps its first 5.
                        int i = showpathFile.length() - 8-1-6;
                        showpathFile=showpathFile.substring(0, i);

                    }
                    tv_file_name.setText(showpathFile);
                    // Remote files choose their color and icon from the short name, while local
                    // files use the full cleaned path.
                    re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(showpathFile));
                    iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(showpathFile));

                }else {
                    MyLog.log(ValueOfTag.Tag_ImageShow, "showpathFile__" + showpathFile, 7);
                    tv_file_name.setText(showpathFile);
                    re_file_item.setBackgroundColor(HolderUtils.getImageBackgroundColor(showpath_));
                    iv_add_image_icon.setImageResource(HolderUtils.getImageIcon(showpath_));
                }


            }
        }

    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick({R.id.iv_remove})
    public void removeItem(View view) {
        // The listener must be set through setListenser before taps arrive, because it is used
        // without a null check.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @OnClick({R.id.re_item})
    public void sortItemClick(View view) {
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());
    }
    /**
     * Returns the text after the last slash, or the whole string when it has no slash.
     */
    private String getFileName(String pathandname){
        String[] split = pathandname.split("/");
        return split[split.length - 1];
    }

}
