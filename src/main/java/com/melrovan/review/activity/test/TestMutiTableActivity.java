/*
 * Debug screen that calls the network worker directly. One button fetches server data keyed by the
 * UUID of the newest local message line, another asks for a download count, and a third reads the
 * signed-in user. Results only appear as toasts or log lines, and failures show nothing.
 */
package com.melrovan.review.activity.test;

import android.os.Bundle;
import android.view.View;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.worker.WorkerManager;
import com.melrovan.review.interfaces.RequestListenser;

public class TestMutiTableActivity extends BaseTwoActivity {
    @Override
    public void subTitleOne(View view){}
    @Override
    public void subTitleTwo(View view){}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_table);
    }
    public void testPosition(View view){

    }
    public void downLandData(View view){
        toast("ooo");
        // The UUID of the newest local message line is the key sent to the server; on success the
        // returned entity UUID is toasted, and onFailed stays silent.
        String lastUUid = manager.getMessageLineQuery().getLastDateUUid();
        WorkerManager.getInstance().getNetWoker().getTheServerData(lastUUid, new RequestListenser<MessageLineServer>() {
            @Override
            public void onSuccess(MessageLineServer server) {
                toast(server.getEntityUUid());
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void getDownlandCount(View view){
        toast("ooo");
        // The success value is an Integer count shown as a toast with a suffix; a failure produces
        // no message.
        WorkerManager.getInstance().getNetWoker().downLandData(0, null, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer i) {
                toast(i + "leng");
            }

            @Override
            public void onFailed() {
            }
        });
    }



    /**
     * Builds a new user bean with type 2 and an email, then logs the current user's objectId with
     * a suffix.
     */
    public void testAccountUpdate(View view){
        MyUserServer newUser = new MyUserServer();

        MyUserServer user = ProxyNetUerManager.getInstance().getCurrentUser();

        newUser.setUserType(2);
        newUser.setEmail("ddd@ccc.com");

        LogUtils.i(user.getObjectId()+"test");

    }


}
