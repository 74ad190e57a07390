/*
 * Inflates view_sell_right_item and sets its title text; the image view is a public field that
 * callers fill directly.
 */
package com.example.myutils.view.sell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myutils.R;

public class SellTypeRightItemView extends LinearLayout {
	private TextView tv_msg;
	public ImageView iv_image_item;
	public SellTypeRightItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View baseView = LayoutInflater.from(context).inflate(R.layout.view_sell_right_item, this);
		tv_msg = (TextView) baseView.findViewById(R.id.tv_msg);
		iv_image_item = (ImageView) baseView.findViewById(R.id.iv_image_item);
	}
	
	public void initData(String titleName)
	{
		tv_msg.setText(titleName);
	}
}
