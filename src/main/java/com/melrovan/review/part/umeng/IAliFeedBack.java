/*
 * Feedback contract: setup with an Application and an id, opening the feedback screen, and unread
 * counts.
 */
package com.melrovan.review.part.umeng;

import android.app.Application;

public interface IAliFeedBack {

    void initFeedBack(Application application,String  id);

    void openActivity();

    void getMessageCount(IFeedMessageCallback callback);
}
