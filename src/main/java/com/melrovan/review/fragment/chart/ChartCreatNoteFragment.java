/*
 * Draws a bar chart of the notes created in the week containing StaticValue.showChartData.
 * getChartData asks ChartDataHelper for that week's start and end, queries the notes created in
 * that range, hands the per-day data to CreatNoteChartSetting, and shows the total and the rounded
 * daily average. The chart reloads on every resume through a Handler message, and whenever the
 * parent calls updateChart. getData and showDetailDia list the note titles for one day in a
 * dialog, and tapping a title opens that note through listNote.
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
import com.melrovan.review.chart.CreatNoteChartSetting;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.fragment.helper.ChartDataHelper;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Note;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartCreatNoteFragment extends BaseFragment implements
		DialogueUtils.ClickListenser {
	private Context context;
	@ViewInject(R.id.chart1)
	private BarChart mChart;// 创建笔记图表
	@ViewInject(R.id.tv_per)
	private TextView tv_title;
	@ViewInject(R.id.tv_all)
	private TextView tv_title_all;
	// listview
	@ViewInject(R.id.lv_type)
	private ListView lv_type;
	
	private List<Note> listNote = new ArrayList<Note>();
	public static final ChartCreatNoteFragment newInstance() {
		return new ChartCreatNoteFragment();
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
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragn_content_chart_creat_note,
				null);
		ViewUtils.inject(this, view);

		return view;
	}

	@Override
	public void onResume() {
		// A zero-delay message runs getChartData after onResume returns rather than inside it.
		handler.sendEmptyMessageDelayed(0, 0);
		super.onResume();
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			getChartData();
		};
	};

	/**
	 * 数据变更后，更新图表
	 */
	public void updateChart() {
		getChartData();
	}

	/**
	 * 获得图表数据
	 */
	private void getChartData() {
		// 获取当前星期开始与结束的时间戳
		long[] date = ChartDataHelper
				.getBeginAndEndTime(StaticValue.showChartData);
		// 根据时间戳查询创建的笔记
		List<Note> list = manager.getNoteQuery()
				.getCreatNoteDate(date[0], date[1]).list();
		// date[0] is passed as well, so the helper can place each note into a day of the week.
		CreatNoteChartSetting.inItCreatNoteChart(mChart, context,
				ChartDataHelper.getCreatChartData(list, date[0]), null);
		setChartDesData(list.size());
	}

	/**
	 * 设置图表描述信息
	 */
	private void setChartDesData(int size) {
		// This is the average per day over 7 days, rounded half up. For example, 10 notes gives
		// 1.43 and shows "1", while 11 notes gives 1.57 and shows "2".
		BigDecimal number = new BigDecimal(size / 7.0);
		tv_title.setText(String.valueOf(number.setScale(0,
				BigDecimal.ROUND_HALF_UP)));
		tv_title_all.setText(String.valueOf(size));
	}

	/**
	 * 调取Dialogue
	 */
	private void showDetailDia(String[] item, Context context,
			String title, int type) {
		// No dialog is shown for a day with no notes.
		if (item.length == 0)
			return;
		DialogueUtils dialogueUtils = new DialogueUtils(context, 3, this);
		dialogueUtils.setTitle(title);
		dialogueUtils.setCloseVisiable();
		dialogueUtils.clear(false, true);// 设置列表左对齐
		dialogueUtils.setBodyChart(item);
		dialogueUtils.showDia();

	}

	/**
	 * 根据length 查找当前位置的数据(若为第一个则为0)
	 */
	private String[] getData(int length) {
		long[] date = ChartDataHelper
				.getBeginAndEndTime(StaticValue.showChartData);
		// length is the day offset from the week start, and the range covers exactly one day. The
		// int arithmetic stays in range for offsets up to 24, and a week uses 0 to 6.
		date[0] += length * 3600 * 24 * 1000;
		date[1] = date[0] + 24 * 3600 * 1000;
		// listNote is replaced here, so onListViewItemClick indexes the same list whose titles the
		// dialog shows.
		listNote = manager.getNoteQuery()
				.getCreatNoteDate(date[0], date[1]).list();
		return setStringData(listNote);
	}

	// 设置数据转换成String[]
	private String[] setStringData(List<Note> list) {
		String[] data = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			data[i] = list.get(i).getNote_title();
		}

		return data;
	}

	@Override
	public void onDialogueClick(int viewId, int type, int position,
			AlertDialog dia) {

	}

	@Override
	public void onTextChangeListenser(String text, int position) {

	}

	@Override
	public void onListViewItemClick(int position, int viewId, int type,
			AlertDialog dia) {
		// The position comes from the dialog list, which was built from listNote in the same
		// order.
		Intent intent = ToolUtils.getNoteIntent(context);
		intent.putExtra("noteId", listNote.get(position).getId());
		startActivity(intent);
		
	}
}
