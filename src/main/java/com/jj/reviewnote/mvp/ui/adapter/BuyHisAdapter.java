/*
 * Binds BuyHisEntity rows to RecyclerView items, each a BuyHisHolder inflated from one
 * purchase-history layout. onCreateViewHolder inflates the layout returned by getLayoutId, obtains
 * the holder through getHolder and passes the stored click listener into it. Call
 * setOnItemClickListenser before the list first lays out, because every holder captures the
 * listener at the moment it is created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.BuyHisEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.BuyHisHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class BuyHisAdapter extends MyDefaultAdapter<BuyHisEntity> {
    private List<BuyHisEntity> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public BuyHisAdapter(List<BuyHisEntity> list) {
        super(list);
        this.list = list;
    }


    @Override
    public MyBaseHolder<BuyHisEntity> getHolder(View v, int viewType) {
        return new BuyHisHolder(v);
    }



    @Override
    public MyBaseHolder<BuyHisEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast holds only while getHolder returns a BuyHisHolder.
        BuyHisHolder buyHisHolder = (BuyHisHolder) getHolder(view, viewType);
        buyHisHolder.setOnItemClickListenser(listenser);
        return buyHisHolder;
    }
    /**
     * Only holders created after this call receive the new listener.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_buy_his_item;
    }
}
