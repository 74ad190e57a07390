/*
 * A three-tab header in which each tab is a text label with an underline view. The selected tab is
 * drawn at 18 in bigColor; the others shrink to 14 in smallColor and hide their underlines.
 * bigPosition records the selection as 1 to 3, while toPosition and the listener use 0 to 2.
 * Tapping an unselected tab selects it and reports its index, and tapping the already selected
 * second or third tab reports a repeat click instead.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class HeadSwitchThreeView extends RelativeLayout {
    private TextView tv_one, tv_two, tv_three;
    private LinearLayout lin_bac;
    private View view_1, view_2, view_3;
    /**
     * 1-based index of the selected tab. It starts at 1 while no tab is styled yet, so tapping the
     * first tab does nothing until another tab has been selected.
     */
    private int bigPosition = 1;
    private PositionClickListenser positionClickListenser;
    private Context context;
    /**
     * Defaults are read from the application context; initNoteMsgView replaces them.
     */
    private int bigColor = MyApplication.getContext().getResources().getColor(R.color.white),
            smallColor = MyApplication.getContext().getResources().getColor(R.color.text_color_white_2);

    public HeadSwitchThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_head_switch_home, this);
        tv_one = view.findViewById(R.id.tv_one);
        tv_two = view.findViewById(R.id.tv_two);
        tv_three = view.findViewById(R.id.tv_three);
        lin_bac = view.findViewById(R.id.lin_bac);
        view_1 = view.findViewById(R.id.view_1);
        view_2 = view.findViewById(R.id.view_2);
        view_3 = view.findViewById(R.id.view_3);
        initView();
        // The first tab shows the title from ValueOfConstant.getMyStarTitle() until
        // initHomeLeftTitle or initNoteMsgView replaces it.
        initHomeLeftTitle(ValueOfConstant.getMyStarTitle());
    }

    /**
     * Only colors and labels change here; labels already styled keep their old colors until the
     * next selection restyles them.
     */
    public void initNoteMsgView() {
        lin_bac.setBackgroundColor(context.getResources().getColor(R.color.clear));
        bigColor = context.getResources().getColor(R.color.green);
        smallColor = context.getResources().getColor(R.color.text_low_gray);
        tv_one.setText("标签");
        tv_two.setText("信息");
    }

    public void initHomeLeftTitle(String title) {
        tv_one.setText(title);
    }

    /**
     * Takes a 0-based position, and any value other than 0 or 1 selects the third tab (5 gives
     * big3). The listener is not notified.
     */
    public void toPosition(int position) {
        if (position == 0) {
            big1();
        } else if (position == 1) {
            big2();
        } else
            big3();
    }

    private void initView() {
        findViewById(R.id.lin_one).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tab is tapped. The first tab reports nothing
                // when tapped while selected.
                if (bigPosition != 1) {
                    big1();
                    positionClickListenser.onPosition(0);
                }
            }
        });
        findViewById(R.id.lin_two).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigPosition != 2) {
                    big2();
                    // The listener gets the 0-based index 1 while bigPosition becomes 2.
                    positionClickListenser.onPosition(1);
                } else
                    positionClickListenser.onTwoDoubleClick();
            }
        });
        findViewById(R.id.lin_three).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigPosition != 3) {
                    big3();
                    positionClickListenser.onPosition(2);
                } else
                    positionClickListenser.onThreeDoubleClick();
            }
        });
    }

    public void onPositionClickListenser(PositionClickListenser positionClickListenser) {
        this.positionClickListenser = positionClickListenser;
    }

    private void big1() {
        bigView(tv_one);
        smallView(tv_two);
        smallView(tv_three);
        bigPosition = 1;
        switchBottomView(true, false, false);

    }

    private void big2() {
        bigView(tv_two);
        smallView(tv_one);
        smallView(tv_three);
        bigPosition = 2;
        switchBottomView(false, true, false);
    }

    private void big3() {
        bigView(tv_three);
        smallView(tv_one);
        smallView(tv_two);
        bigPosition = 3;
        switchBottomView(false, false, true);
    }

    /**
     * INVISIBLE rather than GONE keeps each underline's space, so the labels do not shift when the
     * selection moves.
     */
    private void switchBottomView(boolean one, boolean two, boolean three) {
        view_1.setVisibility(one ? VISIBLE : INVISIBLE);
        view_2.setVisibility(two ? VISIBLE : INVISIBLE);
        view_3.setVisibility(three ? VISIBLE : INVISIBLE);
    }


    private void smallView(TextView tv) {
        tv.setTextColor(smallColor);
        // Sizes are in sp, the unit setTextSize(float) uses.
        tv.setTextSize(14);
    }

    private void bigView(TextView tv) {
        tv.setTextColor(bigColor);
        tv.setTextSize(18);
    }

    /**
     * onPosition gets 0 to 2; the two repeat callbacks fire when the already selected second or
     * third tab is tapped again.
     */
    public interface PositionClickListenser {
        void onPosition(int position);

        void onTwoDoubleClick();

        void onThreeDoubleClick();

    }
}
