package com.melrovan.review.part.bmobutils;

import android.content.Context;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.cloud.bean.MyUserServer;

import java.util.List;

/**
 * Saves and finds the chat users' public profiles (MyImUser) on Bmob.
 */
public class BmobImUserUtils {

    /**
     * Saves a new profile, owned by the signed-in user when there is one.
     */
    public static void saveImUser(MyImUser myImUser, SaveListener<String> listener) {
        // An author that is already set is kept. Only a missing one is filled in.
        if (myImUser.getAuthor() == null) {
            myImUser.setAuthor(BmobUser.getCurrentUser(MyUserServer.class));
        }
        myImUser.save(listener);
    }

    /**
     * Finds the profile with this email; the first one found is reported.
     */
    public static void searchImUser(Context context, String email, final IQueryBmobImUser queryBmobImUser) {
        BmobQuery<MyImUser> query = new BmobQuery<>();
        query.addWhereEqualTo("email", email);
        // If several profiles share the email, only one of them is fetched.
        query.setLimit(1);
        query.findObjects(new FindListener<MyImUser>() {
            @Override
            public void done(List<MyImUser> list, BmobException e) {
                if (e != null) {
                    queryBmobImUser.onFindError(e.getMessage());
                } else if (list.isEmpty()) {
                    // No match is reported as an error with the message "no user", not as a
                    // success with null.
                    queryBmobImUser.onFindError("no user");
                } else {
                    queryBmobImUser.onSuccessFindUser(list.get(0));
                }
            }
        });
    }
}
