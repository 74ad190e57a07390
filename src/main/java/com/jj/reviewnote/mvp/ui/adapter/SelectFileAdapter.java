/*
 * Shows a file listing of FileItem entries using two kinds of row. getItemViewType reads each
 * item's image value from the list passed to the constructor: entries equal to
 * GetAllFilesNew.FILE_FOLDER or FILE_BACK become FOLDER_ITEM, and everything else becomes
 * FILE_ITEM. getLayoutId, getHolder and onCreateViewHolder all branch on that same code, so a
 * folder row pairs adapter_folder_view_new with FolderItemHolder and a file row pairs
 * adapter_file_view with SelectFileHolder. Both kinds receive the listener stored by
 * setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.FolderItemHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SelectFileHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择文件的path适配器
 */
public class SelectFileAdapter extends MyDefaultAdapter<FileItem> {
    private List<FileItem> listData = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType; every branch tests only for FOLDER_ITEM, so any
     * other code is treated as a file row.
     */
    private static int FOLDER_ITEM = 1;
    private static int FILE_ITEM = 2;
    public SelectFileAdapter(List<FileItem> datas) {
        super(datas);
        // getItemViewType indexes this reference, which is the same list object the caller passed
        // in.
        this.listData = datas;
    }


    @Override
    public MyBaseHolder<FileItem> getHolder(View v, int viewType) {
        if (viewType == FOLDER_ITEM) {
            return new FolderItemHolder(v);
        } else
            return new SelectFileHolder(v);
    }


    /**
     * Example: an entry whose image equals FILE_BACK yields 1, so it gets the folder layout and
     * FolderItemHolder just like a real folder.
     */
    @Override
    public int getItemViewType(int position) {
        // image values -4 and -5 mark folder entries
        if (listData.get(position).getImage() == GetAllFilesNew.FILE_FOLDER || listData.get(position).getImage() == GetAllFilesNew.FILE_BACK) {
            return FOLDER_ITEM;
        }
        return FILE_ITEM;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == FOLDER_ITEM) {
            return R.layout.adapter_folder_view_new;
        } else
            return R.layout.adapter_file_view;
    }

    @Override
    public MyBaseHolder<FileItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // In each branch the cast matches the holder that getHolder builds for the same view type.
        if (viewType == FOLDER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
            FolderItemHolder folderItemHolder = (FolderItemHolder) getHolder(view, viewType);
            folderItemHolder.setOnItemClickListenser(listenser);
            return folderItemHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
            SelectFileHolder selectFileHolder = (SelectFileHolder) getHolder(view, viewType);
            selectFileHolder.setOnItemClickListenser(listenser);
            return selectFileHolder;
        }
    }

    /**
     * Both holder types read this listener only when they are created, so it should be set before
     * the list is shown.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    private OnItemMutiClickListenser listenser;
}
