/*
 * Shows a bar chart of review notes scheduled anywhere in the current week, with a per-day average
 * and the week's total. After each resume, a 500 ms delayed handler message calls getChartData,
 * and updateChart calls it directly. getChartData queries the week's review notes, has
 * ChartDataHelper bucket them into seven day counts for ReviewPlanChartSetting, and writes the two
 * figures. A separate path loads one day's notes into listReviewNote through getData. The
 * list-item click handler indexes into that list, so the two must be used in that order.
 */
package com.melrovan.review.fragment.chart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.chart.ReviewPlanChartSetting;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.fragment.helper.ChartDataHelper;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.ReviewNote;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartPlanNoteFragment extends BaseFragment implements DialogueUtils.ClickListenser{
	private Context context;
	@ViewInject(R.id.tv_per)
	private TextView tv_title;
	@ViewInject(R.id.tv_all)
	private TextView tv_title_all;
	@ViewInject(R.id.chart1)
	private BarChart mChart;
	@ViewInject(R.id.lv_type)
	private ListView lv_type;
	
	
	/**
	 * Every message, of any kind, redraws the chart.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			getChartData();
		}
	};
	/**
	 * Keeps the notes from the most recent getData call so a clicked dialogue row can be mapped
	 * back to its note.
	 */
	private List<ReviewNote> listReviewNote = new ArrayList<ReviewNote>();
	public static final ChartPlanNoteFragment newInstance() {
		ChartPlanNoteFragment fragment = new ChartPlanNoteFragment();
		return fragment;
	}
	
	/**
	 * The context is stored from whichever attach overload the platform version calls, and is
	 * later used for the chart, dialogues and the note intent.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context=activity;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context=context;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragn_content_chart_review_plan, null);
		// The annotated fields are only bound here, so they are null before onCreateView
		// completes.
		ViewUtils.inject(this, view);
		return view;
	}
	
	
	@Override
	public void onResume() {
		// Drawing is deferred by half a second after resume and is handled by the handler above.
		handler.sendEmptyMessageDelayed(0, 500);
		super.onResume();
	}
	
	public void updateChart() {
		getChartData();
	}
	
	private void getChartData(){
		long[] times = ChartDataHelper.getBeginAndEndTime(StaticValue.showChartData);
		// Uses the full seven-day range from getBeginAndEndTime, unlike the due-notes chart, which
		// stops at the end of today.
		List<ReviewNote> listNoteRe=manager.getReviewNoteQuery().getRviewNoteDate(times[0], times[1]).list();
		ReviewPlanChartSetting.inItCreatNoteChart(mChart, context, ChartDataHelper.getReviewNoteChartData(listNoteRe, times[0]));
		setChartDesData(listNoteRe.size());
	}
	
	/**
	 * For example, 20 notes give 20/7 = 2.86, which rounds to 3; the total view shows 20.
	 */
	private void setChartDesData(int chartDes){
		// weekly average, rounded half-up to a whole number
		tv_title.setText(new BigDecimal(chartDes/7.0).setScale(0, BigDecimal.ROUND_HALF_UP)+"");
		tv_title_all.setText(chartDes+"");
	}
	
	
	private void showMenuDiaType(String[] reviewname, Context context, String contentTitle, int diaType) {
		// Nothing is shown when there are no names.
		if(reviewname.length==0)return;
		DialogueUtils dia=new DialogueUtils(context, 3,this);
		dia.setTitle(contentTitle);
		dia.clear(false, true);
		dia.setCloseVisiable();
		dia.setBodyChart(reviewname);
		dia.showDia();					
	}
	
	
	/**
	 * The day offset moves the start forward in whole days from the week start, and the end is
	 * exactly one day later; the loaded notes become listReviewNote.
	 */
	private String[] getData(int day) {// 读取数据
		long[] times = ChartDataHelper.getBeginAndEndTime(StaticValue.showChartData);
		times[0]+=24*60*60*1000*day;
		times[1]=times[0]+24*60*60*1000;
		listReviewNote=manager.getReviewNoteQuery().getRviewNoteDate(times[0], times[1]).list();
		return setStringData(listReviewNote);
	}

	private String[] setStringData(List<ReviewNote> listType) {
		// Each entry is the title of the matching note, so dialogue row i refers to listReviewNote
		// element i.
		String[] data = new String[listType.size()];
		for (int i = 0; i < listType.size(); i++) {
			ReviewNote type = listType.get(i);
			data[i] = type.getNote().getNote_title();
		}
		return data;
	}

	@Override
	public void onDialogueClick(int resId, int menuPosition, int listPosition,AlertDialog dia) {
		
	}
	@Override
	public void onListViewItemClick(int resId, int menuPosition, int listPosition,AlertDialog dia) {
		// The row index arrives in resId and selects the note whose id is passed as "noteId"; the
		// analytics event is logged before the note screen starts.
		UmengEvent.addEvent(context, UmengEvent.ana_double_plan_in);
		Intent noteIntent=ToolUtils.getNoteIntent(context);
		noteIntent.putExtra("noteId", listReviewNote.get(resId).getNoteId());
		startActivity(noteIntent);
	}

	@Override
	public void onTextChangeListenser(String text, int diaType) {
		
	}
}
