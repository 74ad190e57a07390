/*
 * Shows a bar chart of review notes due from the start of the current week through the end of
 * today, with a per-day average and a total beside it. onResume posts a delayed message to the
 * handler, which runs inItChartData; updateChart runs the same method directly. inItChartData gets
 * the range from ChartDataHelper, queries the due notes, turns them into seven day counts for
 * NeedDoneChartSetting and fills the two text views. A second path loads one day's notes into
 * listReviewNote through getData. onListViewItemClick later reads that same list to open the
 * chosen note, so getData must have run before a click arrives.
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
import com.melrovan.review.chart.NeedDoneChartSetting;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.fragment.helper.ChartDataHelper;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.ReviewNote;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartNeedDoneFragment extends BaseFragment implements DialogueUtils.ClickListenser{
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
	 * Any message reloads the chart, whatever its what value; onResume is the sender.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			inItChartData();
		}
	};
	/**
	 * Holds the notes of the day last loaded by getData, and row indexes from the dialogue are
	 * looked up here.
	 */
	private List<ReviewNote> listReviewNote = new ArrayList<ReviewNote>();
	public static final ChartNeedDoneFragment newInstance() {
		ChartNeedDoneFragment fragment = new ChartNeedDoneFragment();
		return fragment;
	}
	
	/**
	 * Both attach overloads keep the context, which the chart setup, dialogues and intents need;
	 * which overload the platform calls depends on its version.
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
		View view = inflater.inflate(R.layout.fragn_content_chart_analyse, null);
		// Fills the @ViewInject fields from the inflated view; they stay null until this runs, so
		// the chart cannot be drawn before it.
		ViewUtils.inject(this, view);
		return view;
	}
	
	
	@Override
	public void onResume() {
		// The first chart load waits 500 ms after resuming instead of running inline.
		handler.sendEmptyMessageDelayed(0, 500);
		super.onResume();
	}
	
	public void updateChart() {
		inItChartData();
	}
	private void inItChartData(){
		List<Long> listTime=ChartDataHelper.needDoneBeginAndEndTime(StaticValue.showChartData);
		// Index 0 is the week start and index 1 the end, which is either the start of tomorrow or,
		// when the week start is still in the future, one millisecond after it.
		List<ReviewNote> listNoteRe=manager.getReviewNoteQuery().getReviewNoteNeedDone(listTime.get(0), listTime.get(1)).list();
		NeedDoneChartSetting.inItCreatNoteChart(mChart, context, ChartDataHelper.getNeedDoneData(listNoteRe, listTime.get(0)));
		setChartDesData(listNoteRe.size());
	}
	
	/**
	 * The average is the count divided by 7 days, so 10 notes give 1.43, shown as 1, and 11 give
	 * 1.57, shown as 2; the second view shows the raw count.
	 */
	private void setChartDesData(int chartDes){
		// weekly average, rounded half-up to a whole number
		tv_title.setText(new BigDecimal(chartDes/7.0).setScale(0, BigDecimal.ROUND_HALF_UP)+"");
		tv_title_all.setText(chartDes+"");
	}
	
	
	private void showMenuDiaType(String[] reviewname, Context context, String contentTitle) {
		// An empty name list shows no dialogue at all.
		if(reviewname.length==0)return;
		DialogueUtils dia=new DialogueUtils(context, 3,this);
		dia.setTitle(contentTitle);
		dia.clear(false, true);
		dia.setCloseVisiable();
		dia.setBodyChart(reviewname);
		dia.showDia();					
	}
	
	
	/**
	 * Narrows the week to a single day: day 0 is the week's first day, and day 2 covers 48 to 72
	 * hours after the week start; the result also replaces listReviewNote.
	 */
	private String[] getData(int day) {// 读取数据
		long[] times = ChartDataHelper.getBeginAndEndTime(StaticValue.showChartData);
		times[0]+=24*60*60*1000*day;
		times[1]=times[0]+24*60*60*1000;
		listReviewNote=manager.getReviewNoteQuery().getReviewNoteNeedDone(times[0], times[1]).list();
		return setStringData(listReviewNote);
	}

	private String[] setStringData(List<ReviewNote> listType) {
		// Titles keep the order of the notes, so a position in the dialogue matches the same index
		// in listReviewNote.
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
		// resId is used as the row index into listReviewNote; after the analytics event, that
		// note's id goes to the note screen under the "noteId" extra.
		UmengEvent.addEvent(context, UmengEvent.ana_double_need_in);
		Intent noteIntent=ToolUtils.getNoteIntent(context);
		noteIntent.putExtra("noteId", listReviewNote.get(resId).getNoteId());
		startActivity(noteIntent);
	}

	@Override
	public void onTextChangeListenser(String text, int diaType) {
		
	}

}
