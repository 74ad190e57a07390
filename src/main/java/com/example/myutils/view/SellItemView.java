package com.example.myutils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Clickable container of one offer on the buy page; its content comes from the layout.
 */
public class SellItemView extends LinearLayout {

	public SellItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clickable so the item takes presses even before a listener is set.
		setClickable(true);
	}
}
