/*
 * Inflates view_sell_note_item and fills it in one of two modes: a title with a price, or a title
 * with a detail line. Each initData overload hides the view the other mode uses, and a separate
 * comment view is shown or hidden on demand.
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
import com.example.myutils.common.MoneyUtils;
import com.example.myutils.view.TagTextView;

public class SellNoteItemView extends LinearLayout {
	private TextView tv_msg;
	/**
	 * 图标
	 */
	public ImageView iv_image_item;
	/**
	 * 价格
	 */
	private TagTextView tagTextView;
	/***
	 * 详细描述
	 */
	private TextView tv_msg_sub;
	private TextView tv_comment;

	public SellNoteItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View baseView = LayoutInflater.from(context).inflate(R.layout.view_sell_note_item, this);
		tv_msg = (TextView) baseView.findViewById(R.id.tv_msg);
		iv_image_item = (ImageView) baseView.findViewById(R.id.iv_image_item);
		tagTextView = (TagTextView) baseView.findViewById(R.id.ttv_price);
		tv_msg_sub = (TextView) baseView.findViewById(R.id.tv_msg_sub);
		tv_comment = (TextView) baseView.findViewById(R.id.tv_comment);
	}

	/**
	 * Price mode: the int is formatted by MoneyUtils.getMoneyShowData, and the detail line is
	 * hidden.
	 */
	public void initData(String titleName, int price) {
		tv_msg.setText(titleName);
		tagTextView.initView(MoneyUtils.getMoneyShowData(price));
		tv_msg_sub.setVisibility(GONE);
	}

	/**
	 * Detail mode hides the price; neither overload makes a hidden view visible again, so a view
	 * that has used both modes shows neither.
	 */
	public void initData(String titleName, String smallTitleName) {
		tv_msg.setText(titleName);
		tagTextView.setVisibility(GONE);
		tv_msg_sub.setText(smallTitleName);
	}

	/**
	 * Exposes the comment TextView so the caller can set its text or listeners.
	 */
	public TextView getCommentTv() {
		return tv_comment;
	}

	public void showCommentView(boolean show) {
		if (show) {
			tv_comment.setVisibility(VISIBLE);
		} else {
			tv_comment.setVisibility(GONE);
		}
	}
}
