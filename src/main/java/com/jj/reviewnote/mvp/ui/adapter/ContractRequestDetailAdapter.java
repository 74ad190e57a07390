/*
 * Shows InviteMessage rows with ContractRequestDetailHolder and a single request layout. Unlike
 * the other adapters here, it attaches the click listener inside getHolder rather than in an
 * overridden onCreateViewHolder.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.app.futils.im.domain.InviteMessage;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.ContractRequestDetailHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.List;

public class ContractRequestDetailAdapter extends MyDefaultAdapter<InviteMessage> {

    private OnItemMutiClickListenser listenser;

    public ContractRequestDetailAdapter(List<InviteMessage> list) {
        super(list);
    }


    @Override
    public MyBaseHolder<InviteMessage> getHolder(View v, int viewType) {
        // The holder gets whatever listener is stored at the moment it is built, which is null if
        // setOnItemClickListenser has not run yet.
        ContractRequestDetailHolder contractRequestDetailHolder = new ContractRequestDetailHolder(v);
        contractRequestDetailHolder.setOnItemClickListenser(listenser);
        return contractRequestDetailHolder;
    }
    /**
     * Existing holders are not updated; only holders built afterwards receive this listener.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {

        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_contract_request;
    }
}
