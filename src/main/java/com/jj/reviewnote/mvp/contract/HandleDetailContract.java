/*
 * Contract for a sell-detail screen. Its View takes a HandDetailEntity, a SellHomeDetailAdapter
 * and a title string.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.sell.HandDetailEntity;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeDetailAdapter;

public interface HandleDetailContract {

    interface View extends IView {
        void initView(HandDetailEntity sellEntity);

        void setAdapter(SellHomeDetailAdapter mDefaultAdapter);

        void inItHead(String title);
    }

    public interface Model extends IModel {

    }
}
