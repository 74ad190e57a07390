/*
 * Status screen showing how many message lines still need uploading, the UUID of the last message,
 * and the current table name. Every value is read once in onCreate, so the screen shows fresh
 * numbers only when it is created again.
 */
package com.melrovan.review.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

public class TestUpdateStatueAcitivity extends BaseTwoActivity {
    @Override
    public void subTitleOne(View view){}
    @Override
    public void subTitleTwo(View view){}

    @ViewInject(R.id.tv_count)
    private TextView tv_count;
    @ViewInject(R.id.tv_last_id)
    private TextView tv_last_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_test_statue);
        // Fills the @ViewInject fields from the layout just set, so it must follow setContentView
        // and come before any use of tv_count or tv_last_id.
        ViewUtils.inject(this);
        long upCount = manager.getMessageLineQuery().getAllNeedUploadDataCount();
        long updateCount = manager.getMessageLineQuery().getAllNeedUploadDataCount();
        tv_count.setText("所有的数据条目：" + upCount+"——————————"+updateCount);

        String lastDateUUid = manager.getMessageLineQuery().getLastDateUUid();
        String tableName = MyApplication.getTableName();
        lastDateUUid = lastDateUUid + "\n\n当前表单"+tableName;
        tv_last_id.setText("最后一条消息的ID：" + lastDateUUid);
    }
}
