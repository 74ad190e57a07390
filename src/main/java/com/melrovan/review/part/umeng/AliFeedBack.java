/*
 * Adapts the feedback SDK's static FeedbackAPI to IAliFeedBack through one lazily created
 * instance, forwarding screen opening and unread-count queries to the SDK.
 */
package com.melrovan.review.part.umeng;

import android.app.Application;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

public class AliFeedBack  implements IAliFeedBack {

    private  static  AliFeedBack aliFeedBack;
    private  AliFeedBack(){}

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AliFeedBack getInstance(){
        if(aliFeedBack==null){
            aliFeedBack=new AliFeedBack();
            return aliFeedBack;
        }else {
            return aliFeedBack;
        }
    }

    @Override
    public void initFeedBack(Application application, String id) {
    }

    @Override
    public void openActivity() {
        FeedbackAPI.openFeedbackActivity();
    }

    @Override
    public void getMessageCount(final IFeedMessageCallback callback) {
        FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
            @Override
            public void onSuccess(final int i) {
                // Only success reaches the callback; onError does nothing, so a failed query never
                // calls getCount.
                callback.getCount(i);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
