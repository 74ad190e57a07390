/*
 * Side menu that highlights one entry at a time: when its view is built and whenever a row is
 * tapped, every icon and label is reset to its plain drawable and text colour, and then the chosen
 * entry gets its orange drawable and orange text. Taps on the type, model, plan and setting rows
 * also record an analytics event through UmengEvent, using the Context saved on attach. The cloud
 * row only shows a toast, and the feedback row does nothing. The click methods are bound by xUtils
 * annotations, so they only fire after ViewUtils.inject has run in onCreateView.
 */
package com.melrovan.review.fragment.nouse;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.part.umeng.UmengEvent;

public class LeftFragment extends Fragment
{


	/**
	 * Stored in onAttach; every click handler passes it on, so the handlers assume the fragment is
	 * attached.
	 */
	private Context context;
	@ViewInject(R.id.tv_home)
	private TextView tv_home;
	@ViewInject(R.id.tv_plan)
	private TextView tv_plan;
	@ViewInject(R.id.tv_type)
	private TextView tv_type;
	@ViewInject(R.id.tv_model)
	private TextView tv_model;
	@ViewInject(R.id.iv_home)
	private ImageView iv_home;
	@ViewInject(R.id.iv_type)
	private ImageView iv_type;
	@ViewInject(R.id.iv_model)
	private ImageView iv_model;
	@ViewInject(R.id.iv_plan)
	private ImageView iv_plan;


	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		// Inflating with a null parent means the root's layout_* parameters are not resolved
		// against a container.
		View view = inflater.inflate(R.layout.fragn_content_left, null);
		// Fills the @ViewInject fields and wires the @OnClick methods; any highlight call made
		// before this would touch null views.
		ViewUtils.inject(this, view);
		// Code 3 is the home row, so the menu opens with home highlighted.
		setImageViewAndTextColour(3);

		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@OnClick(R.id.re_home)
	public void getHome(View view)
	{
		setImageViewAndTextColour(3);
	}

	@OnClick(R.id.re_type)
	public void showType(View view)
	{
		setImageViewAndTextColour(2);
		UmengEvent.addEvent(context,UmengEvent.home_InType);
	}

	@OnClick(R.id.re_model)
	public void showModel(View view)
	{
		setImageViewAndTextColour(4);
		UmengEvent.addEvent(context, UmengEvent.home_InModel);
	}


	@OnClick(R.id.re_plan)
	public void showPlan(View view)
	{
		setImageViewAndTextColour(5);
		UmengEvent.addEvent(context, UmengEvent.ana_click);
	}

	/**
	 * Bound to the cloud row; it leaves the highlight unchanged and only shows a short toast.
	 */
	@OnClick(R.id.re_cloud)
	public void showPlan2(View view)
	{
		Toast.makeText(context,"cloud",Toast.LENGTH_SHORT).show();
	}


	/**
	 * Logs an event but leaves the current highlight as it is.
	 */
	@OnClick(R.id.re_setting)
	public void showSetting(View view)
	{
		UmengEvent.addEvent(context, UmengEvent.home_setting);
	}

	@OnClick(R.id.re_feedback)
	public void feedBack(View view)
	{
	}

	/**
	 * Type codes are 2 for type, 3 for home, 4 for model and 5 for plan; 1, 9 and any other value
	 * leave every row in the cleared state. For example, 4 resets all four rows and then paints
	 * only the model icon and label orange.
	 */
	private void setImageViewAndTextColour(int type)
	{
		// Reset first so that only one row stays highlighted after switching.
		clearColour();
		switch(type)
		{
			case 1:
				break;
			case 2:
				iv_type.setImageResource(R.drawable.menu_type_orange);
				tv_type.setTextColor(getResources().getColor(R.color.orange));
				break;
			case 3:
				iv_home.setImageResource(R.drawable.menu_home_orange);
				tv_home.setTextColor(getResources().getColor(R.color.orange));
				break;
			case 4:
				iv_model.setImageResource(R.drawable.menu_model_orange);
				tv_model.setTextColor(getResources().getColor(R.color.orange));
				break;
			case 5:
				iv_plan.setImageResource(R.drawable.menu_plan_orange);
				tv_plan.setTextColor(getResources().getColor(R.color.orange));
				break;
			case 9:
				break;
		}
	}

	/**
	 * Restores the plain drawable and text colour on all four rows; it needs the injected views,
	 * so it can only run after onCreateView.
	 */
	private void clearColour()
	{
		iv_home.setImageResource(R.drawable.menu_home);
		iv_type.setImageResource(R.drawable.menu_type);
		iv_plan.setImageResource(R.drawable.menu_plan);
		iv_model.setImageResource(R.drawable.menu_model);
		tv_home.setTextColor(getResources().getColor(R.color.text_color));
		tv_type.setTextColor(getResources().getColor(R.color.text_color));
		tv_plan.setTextColor(getResources().getColor(R.color.text_color));
		tv_model.setTextColor(getResources().getColor(R.color.text_color));
	}
	
}
