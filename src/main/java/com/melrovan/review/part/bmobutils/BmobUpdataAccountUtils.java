/*
 * Writes the fields of the given MyUserServer to the row of the currently logged-in Bmob user,
 * then reports through IUpdataAccount, passing on only the error message if it fails.
 */
package com.melrovan.review.part.bmobutils;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.UpdateListener;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;

public class BmobUpdataAccountUtils {

    public static void updataAccount(MyUserServer user, final IUpdataAccount updataAccount){
        // The target row comes from the cached current user, so someone must be logged in.
        MyUserServer cur= BmobUser.getCurrentUser(MyApplication.getContext(), MyUserServer.class);
        user.update(MyApplication.getContext(), cur.getObjectId(), new UpdateListener() {
            @Override
            public void onSuccess() {
                    updataAccount.onSuccess();
            }

            @Override
            public void onFailure(int i, String s) {
                updataAccount.onFailed(s);
            }
        });
    }
}
