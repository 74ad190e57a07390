/*
 * Displays a static error screen from the activity_home_error layout. closeActivity has the single
 * View parameter that a layout click handler needs, and it finishes the activity.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrovan.review.R;

public class HomeErrorActivity extends Activity {

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_home_error);
    }

    public void closeActivity(View view) {
        this.finish();
    }
}
