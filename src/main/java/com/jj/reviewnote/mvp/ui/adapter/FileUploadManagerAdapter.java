/*
 * Supplies FileUploadManagerEntity rows to the base adapter: whatever the viewType, each row uses
 * FileUploadManagerHolder on the adapter_file_uploadmanager_view layout. No listener is kept and
 * onCreateViewHolder is not overridden, so creation and binding are left to the base adapter.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.uientity.FileUploadManagerEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.FileUploadManagerHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.List;

public class FileUploadManagerAdapter extends MyDefaultAdapter<FileUploadManagerEntity> {


    public FileUploadManagerAdapter(List<FileUploadManagerEntity> list) {
        super(list);
    }

    @Override
    public MyBaseHolder<FileUploadManagerEntity> getHolder(View v, int viewType) {
        return new FileUploadManagerHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_file_uploadmanager_view;
    }
}
