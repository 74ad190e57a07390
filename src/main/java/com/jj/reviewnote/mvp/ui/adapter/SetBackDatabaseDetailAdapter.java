/*
 * Shows OssFileManagerEntity entries in rows from list_set_back_database, bound by
 * SetBackDatabaseDetailHolder. It passes no click listener and relies on MyDefaultAdapter to
 * inflate rows and create holders.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SetBackDatabaseDetailHolder;
import com.melrovan.review.R;

import java.util.List;

public class SetBackDatabaseDetailAdapter extends MyDefaultAdapter<OssFileManagerEntity> {
    public SetBackDatabaseDetailAdapter(List<OssFileManagerEntity> listDatas) {
        super(listDatas);
    }

    @Override
    public MyBaseHolder<OssFileManagerEntity> getHolder(View v, int viewType) {
        // This is the only holder type, since getLayoutId ignores viewType.
        return new SetBackDatabaseDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_set_back_database;
    }
}
