package com.jj.reviewnote.app.futils.im;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jj.reviewnote.app.futils.im.db.DbOpenHelper;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;

/**
 * Starts the IM client and the IM database and signs the current account into the IM client (at
 * start, after login and after registration). The IM user name is made from the account's email,
 * as at registration.
 */
public class ImFunctionUtils {

    public void init(Context context) {
        // The client is initialised before DemoHelper registers its contact listener and before
        // the login below.
        EMClient.getInstance().init(context);
        DemoHelper.getInstance().init(context);
        // Opens the database helper while a context is at hand, so later DAOs may pass null.
        DbOpenHelper.getInstance(context);

        MyUserServer author = MyApplication.getAuthor();
        // With no signed-in account, or one without an email, there is no IM user name, and the
        // client stays signed out.
        if (author == null || author.getEmail() == null) {
            return;
        }
        // The result is only logged; nothing here retries a failed login.
        EMClient.getInstance().login(MatcherUtils.getImUserNameByEmail(author.getEmail()), "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Im, "loginSuccess", 3);
            }

            @Override
            public void onError(int i, String s) {
                MyLog.log(ValueOfTag.Tag_Im, "loginFailed" + s, 3);
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }
}
