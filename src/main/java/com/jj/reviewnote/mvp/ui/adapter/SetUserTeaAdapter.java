/*
 * Shows UserTeaEntty items in rows inflated from list_user_tea, each bound by a SetUserHolder.
 * onCreateViewHolder inflates the row, builds the holder through getHolder and passes it the
 * OnItemMutiClickListenser stored by setOnItemClickListenser. Holders keep the listener they
 * received when built, so the setter should be called before rows are created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.UserTeaEntty;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.SetUserHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class SetUserTeaAdapter extends MyDefaultAdapter<UserTeaEntty> {
    private List<UserTeaEntty> list = new ArrayList<>();
    public SetUserTeaAdapter(List<UserTeaEntty> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<UserTeaEntty> getHolder(View v, int viewType) {
        return new SetUserHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_user_tea;
    }

    @Override
    public MyBaseHolder<UserTeaEntty> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast matches the SetUserHolder that getHolder returns.
        SetUserHolder holder = (SetUserHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;    }
    /**
     * Stays null until the setter runs.
     */
    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
