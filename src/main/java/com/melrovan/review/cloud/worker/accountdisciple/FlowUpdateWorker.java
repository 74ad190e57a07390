/*
 * Adds a usage amount to the current Bmob user's flowCount and saves it asynchronously, reporting
 * the result to an optional listener.
 */
package com.melrovan.review.cloud.worker.accountdisciple;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.UpdateListener;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;

public class FlowUpdateWorker {

    /**
     * Set only by the two-argument updateFlow; while it is null, update results are ignored.
     */
    public IUpdataFlowListenser listenser;

    public void updateFlow(double curUse) {
        MyUserServer user = BmobUser.getCurrentUser(MyApplication.getContext(),MyUserServer.class);
        MyUserServer userUpdate = new MyUserServer();
        // The new total is the current user's flowCount plus curUse; for example, a stored 10.5
        // plus curUse 2.0 writes 12.5.
        userUpdate.setFlowCount(user.getFlowCount()+curUse);
        updatExcute(user, userUpdate);
    }

    /**
     * Works like the one-argument form but first stores the listener in the shared field. That
     * listener then also receives the results of later one-argument calls on this instance.
     */
    public void updateFlow(double curUse, IUpdataFlowListenser listenser) {
        this.listenser = listenser;
        MyUserServer user = BmobUser.getCurrentUser(MyApplication.getContext(),MyUserServer.class);
        MyUserServer userUpdate = new MyUserServer();
        userUpdate.setFlowCount(user.getFlowCount()+curUse);
        updatExcute(user, userUpdate);
    }

    private void updatExcute(MyUserServer cur, MyUserServer update) {
        // The update targets the current user's objectId. The callbacks read the listener field
        // when they fire, not when the request starts.
        update.update(MyApplication.getContext(), cur.getObjectId(), new UpdateListener() {
            @Override
            public void onSuccess() {
                if (listenser != null)listenser.onSuccess();
            }

            @Override
            public void onFailure(int i, String s) {
                if (listenser != null)listenser.onFailed(s);
            }
        });
    }

    public  interface  IUpdataFlowListenser{
        void onSuccess();
        void onFailed(String error);
    }
}
