/*
 * Inflates view_sell_home_item into this LinearLayout and sets its title and subtitle text; the
 * image is exposed so the caller can fill it.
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

public class SellHomeItemView extends LinearLayout {
	private ImageView iv_head_iamge;
	private TextView title;
	private TextView suTitle;
	public SellHomeItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View baseView = LayoutInflater.from(context).inflate(R.layout.view_sell_home_item, this);
		iv_head_iamge =  (ImageView) baseView.findViewById(R.id.iv_head_iamge);
		title =  (TextView) baseView.findViewById(R.id.tv_title);
		suTitle =  (TextView) baseView.findViewById(R.id.tv_sub_title);
	}
	
	public void setTitle(String titleContent)
	{
		title.setText(titleContent);
	}
	public void setSuTitle(String subTitle)
	{
		suTitle.setText(subTitle);
	}
	/**
	 * Returns the inflated ImageView so the caller can set or load the picture.
	 */
	public ImageView getImage() {
		return iv_head_iamge;
	}

}
