/*
 * Lists PermissionEntity entries for setting up an invited user, one AddUserPermissionHolder per
 * row in list_set_add_user_permission. Row creation runs getLayoutId, then inflation, then
 * getHolder, and then gives the holder the listener stored by setOnItemClickListenser. The
 * listener reaches only holders created after it is set, so set it before the list is shown.
 */
package com.jj.reviewnote.mvp.ui.adapter.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.invite.PermissionEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.AddUserPermissionHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SetAddUserPermissionAdapter
 * @Description:邀请用户的 权限设置
 */
public class SetAddUserPermissionAdapter extends MyDefaultAdapter<PermissionEntity> {

    /**
     * Starts null and is copied into each holder only when that holder is created.
     */
    private OnItemMutiClickListenser listenser;
    private List<PermissionEntity> list=new ArrayList<>();

    public SetAddUserPermissionAdapter(List<PermissionEntity> infos) {
        super(infos);
        // Swaps in the list the caller passed, replacing the empty ArrayList.
        list=infos;
    }


    @Override
    public MyBaseHolder<PermissionEntity> getHolder(View itemView, int type) {
        return new AddUserPermissionHolder(itemView);
    }

    @Override
    public MyBaseHolder<PermissionEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout parameters. The cast relies on
        // getHolder returning AddUserPermissionHolder.
        AddUserPermissionHolder myBaseHolder = (AddUserPermissionHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        // Holders keep this value even if the field changes later.
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        // Only holders built after this call see the new listener.
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for all rows, and viewType is ignored.
        return R.layout.list_set_add_user_permission;
    }
}
