/*
 * Inflates view_sell_home_detail_item into this LinearLayout and fills its title, subtitle and
 * price, leaving the image for the caller to load through getImageView.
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
import com.example.myutils.view.TagTextView;

public class SellHomeDetailItemView extends LinearLayout {
	private ImageView iv_head_image;
	private TextView tv_title;
	private TextView tv_sub_title;
	private TagTextView ttv_price;


	public SellHomeDetailItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View baseView = LayoutInflater.from(context).inflate(R.layout.view_sell_home_detail_item, this);
		iv_head_image =  (ImageView) baseView.findViewById(R.id.iv_head_image);
		tv_title =  (TextView) baseView.findViewById(R.id.tv_title);
		tv_sub_title =  (TextView) baseView.findViewById(R.id.tv_sub_title);
		ttv_price =  (TagTextView) baseView.findViewById(R.id.ttv_price);

	}
	
	/**
	 * The string is passed to the TagTextView unchanged, so the caller supplies any currency sign.
	 */
	public void initPrice(String price)
	{
		ttv_price.initView(price);
	}
	public void initPrice(int price)
	{
		// Prefixes the yuan sign without formatting decimals, so 25 becomes "￥25".
		ttv_price.initView("￥"+price);
	}
	public void initTitle(String title)
	{
		tv_title.setText(title);
	}
	public void initSubTitle(String subTitle)
	{
		tv_sub_title.setText(subTitle);
	}
	public ImageView getImageView() {
		return iv_head_image;
	}
}
