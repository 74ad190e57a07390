/*
 * Positioned popup that shows one caller-supplied title; the string is stored at construction and
 * written into the layout's tv_title view once the popup's onCreate runs.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.melrovan.review.R;

public class TeaPopView extends PositionPopupView {


    /**
     * Held until onCreate, because the text view does not exist before the layout is inflated.
     */
    private String mTitle;


    public TeaPopView(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_tea;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_title = findViewById(R.id.tv_title);

        tv_title.setText(mTitle);


    }


}
