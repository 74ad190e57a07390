/*
 * A horizontal LinearLayout whose only child is a TextView built in code at 18sp in the app text
 * color, centred by the layout's gravity; setTitle just replaces that text and nothing else is
 * kept.
 */
package com.example.myutils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myutils.R;

/**
 * Page header: one centred title line.
 */
public class HeadView extends LinearLayout {

	private TextView tv_title;

	public HeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		tv_title = new TextView(context);
		tv_title.setTextSize(18);
		tv_title.setTextColor(getResources().getColor(R.color.text_color));
		addView(tv_title);
	}

	public void setTitle(CharSequence title) {
		tv_title.setText(title);
	}
}
