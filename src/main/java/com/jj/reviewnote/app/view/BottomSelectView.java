/*
 * Bottom bar view that inflates its own layout and turns clicks on five child views into integer
 * codes passed to one registered callback. The codes are 0, 1 and 2 for the three *_home text
 * views, 101 for more_action and 102 for creat_note. Clicks are dropped until a callback is set.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.melrovan.review.R;

/**
 * 底部的切换和操作栏
 */

public class BottomSelectView extends RelativeLayout {
    /**
     * Inflating with this view as the root attaches the layout to it, so rootView is this view and
     * the child lookups in handItemClick work right away.
     */
    public BottomSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_bottom_select, this);
        handItemClick(rootView);
    }

    private void handItemClick(View rootView) {
        rootView.findViewById(R.id.tv_one_home).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(0);
            }
        });
        rootView.findViewById(R.id.tv_two_home).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(1);
            }
        });
        rootView.findViewById(R.id.tv_three_home).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(2);
            }
        });
        rootView.findViewById(R.id.more_action).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(101);
            }
        });

        rootView.findViewById(R.id.creat_note).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(102);
            }
        });
    }

    /**
     * Clicks that arrive before addClickListenser is called are ignored instead of throwing.
     */
    private void onItemClick(int pos) {
        if (onBottomViewItemClickCallback == null) {
            return;
        }
        onBottomViewItemClickCallback.onPositionClick(pos);
    }

    private OnBottomViewItemClick onBottomViewItemClickCallback;

    /**
     * Holds a single callback: a second call replaces the first, and passing null makes all five
     * buttons do nothing again.
     */
    public void addClickListenser(OnBottomViewItemClick onBottomViewItemClickCallback) {
        this.onBottomViewItemClickCallback = onBottomViewItemClickCallback;
    }

    /**
     * 设置底部分类等按钮点击回调
     */
    public interface OnBottomViewItemClick {
        void onPositionClick(int pos);
    }
}
