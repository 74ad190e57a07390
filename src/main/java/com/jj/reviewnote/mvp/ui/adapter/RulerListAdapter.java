/*
 * Shows TypeRulerEntity items in rows inflated from list_ruler_item, each bound by a
 * RulerListHolder. onCreateViewHolder inflates the row, obtains the holder from getHolder and
 * hands it the listener stored in listenser. Rows created before setOnItemClickListenser runs keep
 * a null listener, so the setter should come first.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.RulerListHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class RulerListAdapter extends MyDefaultAdapter<TypeRulerEntity> {
    private List<TypeRulerEntity> list = new ArrayList<>();
    public RulerListAdapter(List<TypeRulerEntity> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<TypeRulerEntity> getHolder(View v, int viewType) {
        return new RulerListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_ruler_item;
    }

    @Override
    public MyBaseHolder<TypeRulerEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the hierarchy itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast matches the RulerListHolder that getHolder creates.
        RulerListHolder holder = (RulerListHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;    }
    /**
     * Read once per holder at creation time.
     */
    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
