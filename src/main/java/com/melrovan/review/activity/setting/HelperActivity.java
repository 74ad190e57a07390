/*
 * Lists help entries through HelperAdapter and, when a row is tapped, opens PlayMediaActivity on a
 * video file under external storage. The tapped position is used as an index into data, which
 * holds one relative path, so only position 0 has a matching entry.
 */
package com.melrovan.review.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.mvp.ui.activity.PlayMediaActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.adapter.list.HelperAdapter;
import com.melrovan.review.utils.InternationalUtils;

public class HelperActivity extends BaseTwoActivity {
    @ViewInject(R.id.lv_help)
    private ListView lv_help;

    private final String mPageName = "HelperActivity";
    /**
     * Paths here are relative to the external storage root; the root is prefixed when a row is
     * tapped.
     */
    private String[] data = new String[]{"/review/media/添加链接到笔记.mp4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);

        setContentView(R.layout.activity_helper);
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.set_help));
        // Injection comes after setContentView and before inItListView, because inItListView uses
        // lv_help.
        ViewUtils.inject(this);
        inItListView();
    }

    private void inItListView() {
        HelperAdapter adapter = new HelperAdapter(this);
        lv_help.setAdapter(adapter);
        lv_help.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(HelperActivity.this, PlayMediaActivity.class);
                // Joins the storage root and the relative path and passes the result under the key
                // "data"; with a root of /sdcard, position 0 gives /sdcard followed by data[0].
                intent.putExtra("data", Environment.getExternalStorageDirectory().toString()+data[position]);
                startActivity(intent);

            }
        });
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }
}
