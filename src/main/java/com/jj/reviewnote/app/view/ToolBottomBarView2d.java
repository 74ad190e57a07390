/*
 * Adds two presets that fill the four text labels through the parent's protected initViewTitle and
 * then color them with initViewColor: the first colors label one red and the rest black, the
 * second colors all four black.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.melrovan.review.R;

public class ToolBottomBarView2d  extends ToolBottomBarView{
    public ToolBottomBarView2d(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void initHomeLeftData(String unrevew, String today, String tommorw, String sevenDayD) {
        super.initViewTitle(unrevew, today, tommorw, sevenDayD);
        super.initViewColor(R.color.red, R.color.black, R.color.black, R.color.black);
    }
    public void initHomeLeftDataBlack(String unrevew, String today, String tommorw, String sevenDayD){
        super.initViewTitle(unrevew, today, tommorw, sevenDayD);
        super.initViewColor(R.color.black, R.color.black, R.color.black, R.color.black);
    }


}
