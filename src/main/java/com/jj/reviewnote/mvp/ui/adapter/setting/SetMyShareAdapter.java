/*
 * Shows the user's shared items as ShareEntity rows in list_share_note, each bound through a
 * SetMyShareHolder. For every new row it inflates the layout from getLayoutId, wraps it with
 * getHolder and gives it the listener stored by setOnItemClickListenser. Because holders take the
 * listener only when created, it must be set before the list creates its rows.
 */
package com.jj.reviewnote.mvp.ui.adapter.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.okhttp.entity.ShareEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.setting.SetMyShareHolder;
import com.melrovan.review.R;

import java.util.List;

/**
 * @Title: SetMyShareAdapter
 * @Description: 我的分享
 */
public class SetMyShareAdapter extends MyDefaultAdapter<ShareEntity> {

    /**
     * Starts null and is read only when a holder is created.
     */
    private OnItemMutiClickListenser listenser;

    public SetMyShareAdapter(List<ShareEntity> infos) {
        // Unlike the other adapters here, the list is passed only to the superclass and not kept
        // in a field.
        super(infos);
    }


    @Override
    public MyBaseHolder<ShareEntity> getHolder(View itemView, int type) {
        return new SetMyShareHolder(itemView);
    }

    @Override
    public MyBaseHolder<ShareEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the list attaches the row. The cast matches the
        // SetMyShareHolder that getHolder returns.
        SetMyShareHolder myBaseHolder = (SetMyShareHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        // Later calls do not reach holders already created.
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses this layout regardless of viewType.
        return R.layout.list_share_note;
    }
}
