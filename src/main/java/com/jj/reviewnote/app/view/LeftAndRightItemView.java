/*
 * A row that inflates view_left_right into itself. initData fills its left and right text views,
 * and setRightOrangeColor recolours only the right one.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melrovan.review.R;

public class LeftAndRightItemView extends LinearLayout {

    private TextView tv_left;
    private TextView tv_right;
    public LeftAndRightItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With this as the root, the layout is attached to the row and the row itself is returned,
        // so both lookups search its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_left_right, this);
        tv_left = inflate.findViewById(R.id.tv_left);
        tv_right = inflate.findViewById(R.id.tv_right);
    }

    public void initData(String leftStr,String rightStr){
        tv_left.setText(leftStr);
        tv_right.setText(rightStr);

    }

    public void setRightOrangeColor() {
        tv_right.setTextColor(getResources().getColor(R.color.orange));
    }
}
