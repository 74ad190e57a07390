/*
 * A vertical LinearLayout that creates its three TextViews in code, title first, and fills them in
 * initData from a PersonDetailPartModel. It keeps only those views, so initData may be called
 * again to refill the card.
 */
package com.example.myutils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myutils.R;
import com.example.myutils.entity.PersonDetailPartModel;

/**
 * Overview card on a person's page: a bold title over two "key  value" lines.
 */
public class PersonCardView extends LinearLayout {

	private TextView tv_title;
	private TextView tv_line_1;
	private TextView tv_line_2;

	public PersonCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// 12dp in pixels, truncated: density 2.0 gives 24 px on every side.
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		tv_title = addLine(16);
		tv_title.setTypeface(Typeface.DEFAULT_BOLD);
		tv_line_1 = addLine(14);
		tv_line_2 = addLine(14);
	}

	private TextView addLine(float size) {
		TextView textView = new TextView(getContext());
		textView.setTextSize(size);
		textView.setTextColor(getResources().getColor(R.color.text_color));
		addView(textView);
		return textView;
	}

	public void initData(PersonDetailPartModel model) {
		tv_title.setText(model.getTitle());
		// Concatenation turns a null key or value into the text null: k1 "Age" with v1 null shows
		// "Age  null".
		tv_line_1.setText(model.getK1() + "  " + model.getV1());
		tv_line_2.setText(model.getK2() + "  " + model.getV2());
	}
}
