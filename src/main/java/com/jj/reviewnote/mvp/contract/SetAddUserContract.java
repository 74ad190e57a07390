/*
 * Declares what the view must accept: an InviteUserEntity for the invite code, and two separate
 * MyDefaultAdapter instances, one passed through setPermissionAdapter and one through setAdapter.
 * The Model adds nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.invite.InviteUserEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

public interface SetAddUserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void initInviteCode(InviteUserEntity inviteUserEntity);

        void setPermissionAdapter(MyDefaultAdapter myDefaultAdapter);

        void setAdapter(MyDefaultAdapter myDefaultAdapter);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {

    }
}
