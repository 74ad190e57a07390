/*
 * Draws its frame in code with a GradientDrawable: 4dp corners, an orange stroke and orange text,
 * with 6dp side and 2dp top and bottom padding. initView only sets the text.
 */
package com.example.myutils.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.myutils.R;

/**
 * Small orange label in a rounded orange frame, used for prices.
 */
public class TagTextView extends TextView {

	public TagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		int orange = getResources().getColor(R.color.orange);
		GradientDrawable frame = new GradientDrawable();
		frame.setCornerRadius(4 * density);
		// Stroke width is the density truncated, but at least 1 px: density 0.75 gives 1 and 2.625
		// gives 2.
		frame.setStroke((int) Math.max(1, density), orange);
		setBackground(frame);
		setTextColor(orange);
		setPadding((int) (6 * density), (int) (2 * density), (int) (6 * density), (int) (2 * density));
	}

	public void initView(String text) {
		setText(text);
	}
}
