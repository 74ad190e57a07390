/*
 * Edits a tip text and returns it to the caller. onCreate fills the field only when a "tip" extra
 * is present. The first header button hands back the current text, which may be empty, and closes.
 * Leaving through back or the home button finishes without setResult, so the caller gets
 * RESULT_CANCELED and no data.
 */
package com.melrovan.review.activity.model;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.InternationalUtils;

/**
 * 编辑复习模式的备注：收到 "tip"，完成时把编辑后的文字作为 "tip" 交回 CreatModelActivity
 */
public class AddTipsActivity extends BaseTwoActivity {
    private EditText et_tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tips);
        // Only one right icon is passed, so the second right button is hidden.
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.tip_model), R.drawable.ic_done);
        et_tip = (EditText) findViewById(R.id.et_tip);
        String tip = getIntent().getStringExtra("tip");
        if (tip != null) {
            et_tip.setText(tip);
        }
    }

    @Override
    public void subTitleOne(View v) {
        Intent data = new Intent();
        data.putExtra("tip", et_tip.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void subTitleTwo(View v) {

    }
}
