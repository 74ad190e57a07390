/*
 * Hosts three chart pages in a ViewPager with a circle indicator and a bar of three title tabs.
 * The pager is built 200 ms after the view is created, through a Handler message.
 * StaticValue.showChartData is the shared timestamp the charts read. The previous and next buttons
 * move it by one week, the date picker sets it, and showTodayData resets it. Each of these changes
 * then calls updateChart on all three chart fragments. Tabs are numbered 1 to 3, while the pager
 * pages are indexed 0 to 2 in the order created notes, plan notes and need-done.
 */
package com.melrovan.review.fragment.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.interfaces.MyPageChangeListener;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.value.StaticValue;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import mirko.android.datetimepicker.date.DatePickerDialog;

public class AnalyseFragment extends Fragment {
	@ViewInject(R.id.lv_type)
	private ListView lv_type;
	@ViewInject(R.id.tv_title_one)
	private TextView tv_title_one;
	@ViewInject(R.id.tv_title_two)
	private TextView tv_title_two;
	@ViewInject(R.id.tv_title_three)
	private TextView tv_title_three;
	@ViewInject(R.id.indicator)
	private CirclePageIndicator mIndicator;
	@ViewInject(R.id.vp_chart)
	private ViewPager mPager;
	@ViewInject(R.id.tv_bg1)
	private TextView tv_bg1;
	@ViewInject(R.id.tv_bg2)
	private TextView tv_bg2;
	@ViewInject(R.id.tv_bg3)
	private TextView tv_bg3;

	private MyAdapter mAdapter;
	/**
	 * The fragment instances are kept in this list across view recreation, and MyAdapter serves
	 * pages from it.
	 */
	private ArrayList<Fragment> pagerItemList = new ArrayList<Fragment>();
	private Context context;
	/**
	 * Set by the host. checkActivitySlid forwards the current page index to it, if one is set.
	 */
	private MyPageChangeListener myPageChangeListener;
	// pager 中的fragment
	private ChartNeedDoneFragment fragmentNeedDone;
	private ChartCreatNoteFragment fragmentCereatNote;
	private ChartPlanNoteFragment fragmentPlanNote;

	public static final AnalyseFragment newInstance() {
		return new AnalyseFragment();
	}

	@Override
	public void onAttach(Activity context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragn_content_chart, null);
		ViewUtils.inject(this, view);
		// Pager setup is posted with a 200 ms delay and runs in the handler. Until then, mAdapter
		// and the three chart fragment fields are unset.
		handler.sendEmptyMessageDelayed(0, 200);
		return view;
	}

	/**
	 * 是否是第一页，返回true为是
	 */
	public boolean isFirst() {
		if (mPager.getCurrentItem() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 是否是最后一页，返回true为是
	 */
	public boolean isEnd() {
		// With three pages, this is true only on page index 2.
		if (mPager.getCurrentItem() == pagerItemList.size() - 1) {
			return true;
		}
		return false;
	}

	public void setMyPageChangeListener(
			MyPageChangeListener myPageChangeListener) {
		this.myPageChangeListener = myPageChangeListener;
	}

	/**
	 * 根据点击事件跳转到相应位置
	 */
	public void onClickPosition(int positionID) {
		// positionID is the 1-based tab number. For example, tab 2 highlights its title and moves
		// the indicator to page index 1.
		setTitlePosition(positionID);
		mIndicator.setCurrentItem(positionID - 1);

	}

	public void showPickDataDia() {
		UmengEvent.addEvent(context, UmengEvent.ana_time_pick);
		PickTimeUtils.showDayDia(context, dateSetListener);
	}

	public void showTodayData() {
		UmengEvent.addEvent(context, UmengEvent.ana_time_back);
		// Jumps the shared chart timestamp back to now before every chart reloads.
		StaticValue.showChartData = System.currentTimeMillis();
		changeData();
	}

	@OnClick(R.id.btnPre)
	public void showPre(View view) {
		UmengEvent.addEvent(context, UmengEvent.ana_time_pre);
		// 1000*3600*24*7 is 604,800,000 ms, one week. This is within int range before it is
		// subtracted from the long timestamp.
		StaticValue.showChartData -= 1000 * 3600 * 24 * 7;
		changeData();
	}

	@OnClick(R.id.btnNext)
	public void showNext(View view) {
		UmengEvent.addEvent(context, UmengEvent.ana_time_next);
		StaticValue.showChartData += 1000 * 3600 * 24 * 7;
		changeData();
	}

	/**
	 * mainActivity判定页面的滑动，做相应调整
	 */
	public void checkActivitySlid() {
		if (myPageChangeListener != null) {
			myPageChangeListener.onPageSelected(mPager.getCurrentItem());
		}
	}

	/**
	 * A Handler built with no arguments delivers to the looper of the thread that constructs the
	 * fragment, so inItPager runs on that thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// The three fragments are added to pagerItemList only while it is empty, so later
			// messages reuse them.
			inItPager();
		};
	};
	private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePickerDialog dialog, int year,
				int monthOfYear, int dayOfMonth) {
			// This relies on inItPager having already created the three chart fragments. It
			// refreshes them directly after the picked day is stored.
			PickTimeUtils.setStaticChartData(year, monthOfYear, dayOfMonth);
			fragmentNeedDone.updateChart();
			fragmentCereatNote.updateChart();
			fragmentPlanNote.updateChart();
		}
	};

	/**
	 * 更新主题标题栏的颜色
	 */
	private void setTitlePosition(int currentItem) {
		clearColor();
		// 2 means the plan tab and 3 means the need-done tab. Any other value, including 1,
		// highlights the created-notes tab. clearColor first resets all three.
		switch (currentItem) {
		case 2:
			UmengEvent.addEvent(context, UmengEvent.ana_plan);
			tv_title_two.setTextColor(getResources().getColor(R.color.text_g));
			tv_bg2.setBackgroundColor(getResources().getColor(R.color.text_g));
			break;
		case 3:
			tv_title_three.setTextColor(getResources().getColor(R.color.text_g));
			tv_bg3.setBackgroundColor(getResources().getColor(R.color.text_g));
			UmengEvent.addEvent(context, UmengEvent.ana_need);
			break;
		default:
			UmengEvent.addEvent(context, UmengEvent.ana_creat);
			tv_title_one.setTextColor(getResources().getColor(R.color.text_g));
			tv_bg1.setBackgroundColor(getResources().getColor(R.color.text_g));
			break;
		}
	}

	private void changeData() {
		// Called after showChartData has changed. It updates the week data through PickTimeUtils,
		// then refreshes each chart.
		PickTimeUtils.setWeekData();
		fragmentNeedDone.updateChart();
		fragmentCereatNote.updateChart();
		fragmentPlanNote.updateChart();
	}

	/**
	 * 初始化按钮组为默认颜色
	 */
	private void clearColor() {
		tv_title_three.setTextColor(getResources().getColor(R.color.text_gray));
		tv_bg3.setBackgroundColor(getResources().getColor(R.color.bg_color));
		tv_title_two.setTextColor(getResources().getColor(R.color.text_gray));
		tv_bg2.setBackgroundColor(getResources().getColor(R.color.bg_color));
		tv_title_one.setTextColor(getResources().getColor(R.color.text_gray));
		tv_bg1.setBackgroundColor(getResources().getColor(R.color.bg_color));
	}

	// 初始化
	public void inItPager() {
		// A limit of 2 keeps both neighbours of the current page alive, so with three pages none
		// of them is torn down while swiping.
		mPager.setOffscreenPageLimit(2);
		// 实例化要显示的ITEM项目
		if (pagerItemList.isEmpty()) {
			fragmentNeedDone = ChartNeedDoneFragment.newInstance();
			fragmentCereatNote = ChartCreatNoteFragment.newInstance();
			fragmentPlanNote = ChartPlanNoteFragment.newInstance();

			// The order here fixes the page-to-tab mapping: index 0 is tab 1, index 1 is tab 2 and
			// index 2 is tab 3.
			pagerItemList.add(fragmentCereatNote);
			pagerItemList.add(fragmentPlanNote);
			pagerItemList.add(fragmentNeedDone);
		}
		// The child fragment manager is used because these pages are nested inside this fragment.
		mAdapter = new MyAdapter(getChildFragmentManager());
		mPager.setAdapter(mAdapter);
		mIndicator.setViewPager(mPager);
		mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// This converts the 0-based page index to the 1-based tab number that
				// setTitlePosition expects.
				setTitlePosition(position+1);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	public class MyAdapter extends FragmentPagerAdapter {
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return pagerItemList.size();
		}

		@Override
		public Fragment getItem(int position) {
			// An out-of-range position falls back to the first page rather than throwing.
			if (position < pagerItemList.size()) {
				return pagerItemList.get(position);
			}
			return pagerItemList.get(0);
		}

	}

	@OnClick(R.id.tv_title_one)
	public void clickCreatNote(View view) {
		onClickPosition(1);
	}

	@OnClick(R.id.tv_title_two)
	public void clickReviewPlan(View view) {
		onClickPosition(2);
	}

	@OnClick(R.id.tv_title_three)
	public void clickNoReview(View view) {
		onClickPosition(3);
	}
}
