/*
 * A LinearLayout that inflates view_price into itself and shows a price across two text views:
 * tv_right gets the formatted amount, while tv_left is only sized and colored and is never given
 * text here. Callers either combine initSize, initColor and initContent, or use initCloseContent
 * or initClose, which set size, amount and color in one call. contnt reads the displayed amount
 * back.
 */
package com.example.myutils.view.sell;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myutils.R;
import com.example.myutils.common.MoneyUtils;

public class PriceView extends LinearLayout {

	private TextView tv_left;
	private TextView tv_right;

	public PriceView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		View baseView = LayoutInflater.from(context).inflate(R.layout.view_price, this);
		tv_left = (TextView) baseView.findViewById(R.id.tv_view_left);
		tv_right = (TextView) baseView.findViewById(R.id.tv_view_right);
	}

	public void initSize(float leftFloat, float rightFloat) {
		tv_left.setTextSize(leftFloat);
		tv_right.setTextSize(rightFloat);
	}

	/**
	 * The long is turned into a string and formatted by MoneyUtils.getPointStringByString, so display
	 * precision is decided there.
	 */
	public void initContent(long PriceOrFloat) {
		tv_right.setText(MoneyUtils.getPointStringByString(PriceOrFloat + ""));
	}

	/**
	 * Returns the formatted text now shown, not the long that was passed in.
	 */
	public String contnt() {
		return tv_right.getText().toString();
	}

	public void initColor(int color) {
		// getColor resolves a color resource id, so color must be an R.color id and not a packed
		// ARGB value.
		tv_left.setTextColor(getContext().getResources().getColor(color));
		tv_right.setTextColor(getContext().getResources().getColor(color));
	}

	public void initCloseContent(long PriceOrFloat) {
		// The one-argument setTextSize takes sp units, so these are 34sp and 50sp.
		tv_left.setTextSize(34);
		tv_right.setTextSize(50);
		tv_right.setText(MoneyUtils.getPointStringByString(PriceOrFloat + ""));
		tv_left.setTextColor(getContext().getResources().getColor(R.color.orange));
		tv_right.setTextColor(getContext().getResources().getColor(R.color.orange));
	}

	public void initClose(long PriceOrFloat, boolean isAlreadyBuy) {
		tv_left.setTextSize(16);
		tv_right.setTextSize(24);
		tv_right.setText(MoneyUtils.getPointStringByString(PriceOrFloat + ""));
		// Bought items are shown in text_color; anything else is shown in orange.
		if (isAlreadyBuy) {
			tv_left.setTextColor(getContext().getResources().getColor(R.color.text_color));
			tv_right.setTextColor(getContext().getResources().getColor(R.color.text_color));
		} else {
			tv_left.setTextColor(getContext().getResources().getColor(R.color.orange));
			tv_right.setTextColor(getContext().getResources().getColor(R.color.orange));
		}
	}
}
