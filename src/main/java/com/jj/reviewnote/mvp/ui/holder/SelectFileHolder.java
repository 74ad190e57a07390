/*
 * Binds one file in a file picker list: an icon chosen by the file's type code, the name rendered
 * as HTML, a subtitle giving size and date, and a selected or unselected check mark. Taps on the
 * check area and on the row body go to the listener as the two-click and one-click callbacks, both
 * with index 0 and the current adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.utils.TimeUtils;

public class SelectFileHolder extends MyBaseHolder<FileItem> {
    @BindView(R.id.iv_photo)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sbtitle)
    TextView tv_sbtitle;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    private OnItemMutiClickListenser listener;

    /**
     * When isHtml is true, filterTitle takes its highlighting branch, wrapping each occurrence of
     * searchText in an orange font tag.
     */
    private boolean isHtml = false;
    private String searchText = "";

    public SelectFileHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FileItem filePath, int position) {
        iv_icon.setImageResource(HolderUtils.getImage(filePath.getImage()));

        tv_sbtitle.setText(getSubTitle(filePath));
        // The name goes through Html.fromHtml, so any markup in it is rendered rather than shown
        // literally.
        tv_title.setText(Html.fromHtml(filePath.getName().toString()));

        // Both branches set the check image, so a recycled row never shows a stale selection.
        if (filePath.isSelected()) {
            iv_select.setImageResource(R.drawable.ic_selected);
        } else {
            iv_select.setImageResource(R.drawable.ic_circle_gray);
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listener) {
        this.listener = listener;
    }

    @OnClick(R.id.re_checked)
    public void onSelectClick(View view) {
        // Throws NullPointerException if setOnItemClickListenser was not called first. The same
        // holds for the body click below.
        listener.onPositionTwoClick(view, 0, getAdapterPosition());
    }
    @OnClick(R.id.lin_body)
    public void onSelectClickBody(View view) {
        listener.onPositionOneClick(view, 0, getAdapterPosition());
    }

    private String getSubTitleTime(FileItem item) {
        // A date after the start of today shows as hours and minutes, otherwise as year/month/day.
        // A file stamped exactly at midnight falls in the date branch because the test is strictly
        // greater than zero.
        long beginTime = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis());
        if ((item.getDate() - beginTime) > 0) {
            //今天的文件显示时间
            return TimeUtils.getTimebyLong(item.getDate(), "HH:mm");
        } else {
            return TimeUtils.getTimebyLong(item.getDate(), "yyyy/MM/dd");
        }
    }

    private String getSubTitle(FileItem item) {
        // Uses integer division, first to whole KB and then to MB. For 5,500,000 bytes that gives
        // 5371 KB, which is over 1024, so the text is "5MB". Sizes up to 1024 KB stay in KB, and
        // files under 1024 bytes show as 0KB.
        long d = item.getData() / 1024;
        if (d > 1024) {
            return d / 1024 + "MB  " + getSubTitleTime(item);
        } else {
            return d + "KB  " + getSubTitleTime(item);
        }
    }

    private String showTitle(String src) {
        // A name longer than 20 characters keeps its first 20 and gains four dots.
        if (src.length() > 20) {
            return src.substring(0, 20) + "....";
        } else {
            return src;
        }
    }

    private String filterTitle(FileItem filePath) {
        if (isHtml) {
            return filePath.getName().replace(searchText, "<font color=\"#f0693a\" >" + searchText + "</font>");

        } else {
            // Without highlighting, a name longer than 20 characters is cut to its first 18 plus
            // three dots whatever the file type, and a shorter name is returned whole.
            if (filePath.getName().length() > 20) {
                if (filePath.getImage() == GetAllFilesNew.FILE_UNKNOW || filePath.getImage() == GetAllFilesNew.FILE_FOLDER) {
                    return filePath.getName().subSequence(0, 18) + "...";
                } else {
                    return (filePath.getName().subSequence(0, 18) + "...");
                }
            } else {
                return filePath.getName();
            }
        }
    }

}
