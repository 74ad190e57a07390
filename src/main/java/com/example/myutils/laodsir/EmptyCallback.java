package com.example.myutils.laodsir;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state page shown when a list has nothing to show: a centred grey "暂无数据" line.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        // No layout resource; the page is built in code by onBuildView.
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        // 15 sp, the default unit of setTextSize.
        textView.setTextSize(15);
        textView.setText("暂无数据");
        return textView;
    }
}
