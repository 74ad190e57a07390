/*
 * Inflates view_sell_left_item, shows a category name and restyles itself as a selectable entry,
 * with a white background, a visible left marker and orange text when selected.
 */
package com.example.myutils.view.sell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.myutils.R;

public class SellTypeLeftItemView extends LinearLayout {

	private RelativeLayout lin_bg;
	private TextView tv_msg;
	private View v_left;

	public SellTypeLeftItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View baseView = LayoutInflater.from(context).inflate(R.layout.view_sell_left_item, this);

		lin_bg = (RelativeLayout) baseView.findViewById(R.id.lin_bg);
		tv_msg = (TextView) baseView.findViewById(R.id.tv_msg);
		v_left = baseView.findViewById(R.id.v_left);
	}

	/**
	 * Sets the category label only; the styling comes from setSelected.
	 */
	public void initView(String cagType) {
		tv_msg.setText(cagType);
	}

	/**
	 * Overridden to restyle the three child views directly; the unselected state restores the
	 * bg_color_dark_2 background, hides the marker and uses text_color.
	 */
	@Override
	public void setSelected(boolean selected) {
		if (selected) {
			lin_bg.setBackgroundColor(getResources().getColor(R.color.white));
			v_left.setVisibility(View.VISIBLE);// 设置控件显示
			tv_msg.setTextColor(getResources().getColor(R.color.orange));
		} else {
			lin_bg.setBackgroundColor(getResources().getColor(R.color.bg_color_dark_2));
			v_left.setVisibility(View.GONE);
			tv_msg.setTextColor(getResources().getColor(R.color.text_color));
		}
	}
}
