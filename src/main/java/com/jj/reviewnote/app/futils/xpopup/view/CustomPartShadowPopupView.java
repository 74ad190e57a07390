/*
 * Drop-down panel that shows the given SellTypeEntity list as a five-column grid through
 * SellTypeTopAdapter. Tapping an item passes its adapter position to OnTypeItemSelectCallback and
 * then closes the panel, while the close button only dismisses it. The positions reported are
 * positions in the list handed to the constructor.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeTopAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    /**
     * Starts as an empty list, so the context-only constructor still gives the adapter a list and
     * shows an empty grid.
     */
    List<SellTypeEntity> topData=new ArrayList<>();
    OnTypeItemSelectCallback onTypeItemSelectCallback;
    private SellTypeTopAdapter typeTopAdapter;

    public CustomPartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    public CustomPartShadowPopupView(@NonNull Context context,List<SellTypeEntity> data, OnTypeItemSelectCallback onTypeItemSelectCallback) {
        super(context);
        this.topData=data;
        this.onTypeItemSelectCallback=onTypeItemSelectCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv_shelect_type_whole);
        typeTopAdapter = new SellTypeTopAdapter(topData);
        // With five columns, position 7 falls in row 2, column 3.
        UiUtils.configRecycleView(rv,new GridLayoutManager(getContext(),5));
        rv.setAdapter(typeTopAdapter);
        typeTopAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                // The callback runs before dismiss, so the caller acts while the panel is still
                // shown.
                onTypeItemSelectCallback.onItemClick(position);
                dismiss();
            }
        });

        findViewById(R.id.btnClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }

    //条目点击回调
    public static interface OnTypeItemSelectCallback{
         void onItemClick(int itemPosition);
    }
}
