/*
 * Shows one folder entry in a file picker list. A FileItem whose image equals
 * GetAllFilesNew.FILE_BACK becomes a back row, labelled with a shortened
 * FileSelectTPresenter.mCurPath and showing a star toggle. Any other item shows its own name with
 * the toggle hidden. The star both reflects and flips, through QueryManager's message-line query,
 * whether the current path is saved. Star taps and row taps both report to the listener passed to
 * setOnItemClickListenser, which must be set before any tap.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

public class FolderItemHolder extends MyBaseHolder<FileItem> {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    @BindView(R.id.re_checked)
    RelativeLayout re_checked;

    @BindView(R.id.iv_select)
    ImageView iv_select;
    private OnItemMutiClickListenser listener;
    private QueryManager queryManager;

    public FolderItemHolder(View itemView) {
        super(itemView);
        // The shared query manager is fetched once per holder and reused by every star refresh and
        // toggle.
        queryManager=QueryManager.getManager();

    }

    @Override
    public void setData(FileItem item, int position) {
        if(item.getImage()==GetAllFilesNew.FILE_BACK){
            iv_photo.setImageResource(R.drawable.ic_folder_fast);
            re_checked.setVisibility(View.VISIBLE);
            // The back row always describes the presenter's static current path, not the item's
            // own name.
            tv_title.setText("返回到  "+getShowBackName(FileSelectTPresenter.mCurPath));
            showSelectItemImage();
        }else {
            iv_photo.setImageResource(R.drawable.ic_folder);
            re_checked.setVisibility(View.GONE);
            tv_title.setText(item.getName());
        }
    }
    /**
     * When the path splits into at least four parts, keeps the last two segments after a "../"
     * prefix. For example, "/storage/emulated/0/Music" splits into "", "storage", "emulated", "0"
     * and "Music", giving "../0/Music". Shorter paths such as "/sdcard/a" (three parts) are
     * returned unchanged.
     */
    private String getShowBackName(String curPath){
        String name="../";
        String[] list=curPath.split("/");
        if(list.length>=4){
            for (int i=list.length-2;i<list.length;i++){
                name+=list[i];
                if((list.length-2)==i){
                    name+="/";
                }
            }
            return name;
        }
        return curPath;
    }
    /**
     * The filled star means the query reports the current path as in use; otherwise the gray star
     * is shown.
     */
    private void showSelectItemImage(){
        if(queryManager.getMessageLineQuery().checkThePahtIsUse(FileSelectTPresenter.mCurPath)){
            iv_select.setImageResource(R.mipmap.ic_stare);
        }else{
            iv_select.setImageResource(R.mipmap.ic_star_gray);
        }
    }

    @OnClick(R.id.re_checked)
    public void onStareChecked(View view){
        // Flips the saved state first, then repaints the star from the query so it shows the
        // stored result, then tells the listener that the content changed.
        queryManager.getMessageLineQuery().switchSaveOrDelPath(FileSelectTPresenter.mCurPath);
        showSelectItemImage();
        listener.onContentClick();
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser listener){
        this.listener=listener;
    }
    @OnClick(R.id.lin_item)
    @Override
    public void onClick(View v){
        // Reports a row tap with the fixed type value 1 and this holder's current adapter
        // position.
        listener.onPositionThreeClick(v, 1,
                getAdapterPosition());
    }
}
