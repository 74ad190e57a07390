/*
 * Binds SellDataEntity rows to RecyclerView items that all share one buy-item layout, each wrapped
 * in an AccountBuyHolder. onCreateViewHolder inflates the layout named by getLayoutId, gets the
 * holder from getHolder and gives it the listener stored by setOnItemClickListenser. Set that
 * listener before the list first creates its rows, or the early holders receive null.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.myutils.entity.SellDataEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AccountBuyHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class AccountBuyAdapter extends MyDefaultAdapter<SellDataEntity> {
    private List<SellDataEntity> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public AccountBuyAdapter(List<SellDataEntity> list) {
        super(list);
        this.list = list;
    }


    @Override
    public MyBaseHolder<SellDataEntity> getHolder(View v, int viewType) {
        return new AccountBuyHolder(v);
    }



    @Override
    public MyBaseHolder<SellDataEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The cast holds only while getHolder returns an AccountBuyHolder.
        AccountBuyHolder accountBuyHolder = (AccountBuyHolder) getHolder(view, viewType);
        accountBuyHolder.setOnItemClickListenser(listenser);
        return accountBuyHolder;
    }
    /**
     * Only holders created after this call receive the new reference; holders already built keep
     * the one they were given.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_buy_item;
    }
}
