/*
 * Supplies AnaDetailRecycleEntity rows by building an AnaDetailHolder for each view and naming a
 * single detail layout. It adds no click listener and no view-type logic of its own.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.AnaDetailHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.List;

public class AnaDetailAdapter extends MyDefaultAdapter<AnaDetailRecycleEntity> {
    public AnaDetailAdapter(List<AnaDetailRecycleEntity> list) {
        super(list);
    }

    @Override
    public MyBaseHolder<AnaDetailRecycleEntity> getHolder(View v, int viewType) {
        return new AnaDetailHolder(v);
    }
    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_ana_detail;
    }
}
