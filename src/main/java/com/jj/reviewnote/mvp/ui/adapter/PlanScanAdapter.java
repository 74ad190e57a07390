/*
 * Shows PlanScanEntity items as rows inflated from list_plan_scan, each bound by a PlanScanHolder.
 * onCreateViewHolder inflates the row, gets the holder from getHolder and passes it the
 * OnItemMutiClickListenser kept in listenser. A holder keeps whichever listener was stored when it
 * was created, so setOnItemClickListenser should be called before the list first lays out rows.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.sell.PlanScanEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.PlanScanHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class PlanScanAdapter extends MyDefaultAdapter<PlanScanEntity> {
    private List<PlanScanEntity> list = new ArrayList<>();
    public PlanScanAdapter(List<PlanScanEntity> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<PlanScanEntity> getHolder(View v, int viewType) {
        return new PlanScanHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_plan_scan;
    }

    @Override
    public MyBaseHolder<PlanScanEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can add the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        PlanScanHolder holder = (PlanScanHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    /**
     * Stays null until the setter runs, and holders built before that receive null.
     */
    private OnItemMutiClickListenser listenser;

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
