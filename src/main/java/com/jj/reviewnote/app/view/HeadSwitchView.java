/*
 * A two-tab header without underlines: the selected label is drawn at 18 in bigColor and the other
 * at 14 in smallColor. Here bigPosition and the listener's index both run 1 to 2, while toPosition
 * takes 0 for the first tab and any other value for the second. The init methods relabel the tabs
 * for different screens, and initNoteMsgView also swaps the colors.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class HeadSwitchView extends RelativeLayout {
    private TextView tv_one, tv_two;
    private LinearLayout lin_bac;
    /**
     * Starts at 1 with no styling applied, so tapping the first tab before any selection reports
     * nothing.
     */
    private int bigPosition = 1;
    private PositionClickListenser positionClickListenser;
    private Context context;
    private int bigColor = MyApplication.getContext().getResources().getColor(R.color.white),
            smallColor = MyApplication.getContext().getResources().getColor(R.color.text_color_white_2);

    public HeadSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_head_switch, this);
        tv_one = view.findViewById(R.id.tv_one);
        tv_two = view.findViewById(R.id.tv_two);
        lin_bac = view.findViewById(R.id.lin_bac);

        initView();

    }

    public void initNoteMsgView() {
        lin_bac.setBackgroundColor(context.getResources().getColor(R.color.clear));
        bigColor = context.getResources().getColor(R.color.green);
        smallColor = context.getResources().getColor(R.color.text_low_gray);
        tv_one.setText("标签");
        tv_two.setText("信息");
    }

    public void initDelayLine() {
        tv_one.setText("笔记");
        tv_two.setText("计划");
    }

    /**
     * Hides the second tab, leaving a single label.
     */
    public void initTagView() {
        tv_one.setText("标签");
        tv_two.setVisibility(GONE);
    }

    public void initTestHis() {
        tv_one.setText("全部测试记录");
        // The emptied second label still takes taps.
        tv_two.setText("");
    }

    public void toPosition(int position) {
        if (position == 0) {
            big1();
        } else
            big2();
    }

    private void initView() {
        tv_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigPosition != 1) {
                    big1();
                    // Reports 1 and 2, unlike the 0-based input of toPosition. The listener must
                    // be set before the first tap.
                    positionClickListenser.onPosition(1);
                }
            }
        });
        tv_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigPosition != 2) {
                    big2();
                    positionClickListenser.onPosition(2);
                }
            }
        });
    }

    public void onPositionClickListenser(PositionClickListenser positionClickListenser) {
        this.positionClickListenser = positionClickListenser;
    }

    private void big1() {
        bigView(tv_one);
        smallView(tv_two);
        bigPosition = 1;
    }

    private void big2() {
        bigView(tv_two);
        smallView(tv_one);
        bigPosition = 2;
    }


    private void smallView(TextView tv) {
        tv.setTextColor(smallColor);
        tv.setTextSize(14);
    }

    private void bigView(TextView tv) {
        tv.setTextColor(bigColor);
        tv.setTextSize(18);
    }

    public interface PositionClickListenser {
        void onPosition(int position);
    }
}
