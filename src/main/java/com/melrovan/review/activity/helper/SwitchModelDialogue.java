/*
 * Shows a dialog with two wheels: one lists the models loaded from the database, and the other
 * lists the times stored for the selected model. Changing the model reloads the times and resets
 * the time wheel to its first row. OK passes the caller's code, the selected model's id and the
 * selected time's ctime to the registered listener. Cancel passes only the code. Call
 * addClickListenser before the user can tap either button, because both handlers call listenser
 * directly, and call showDialogue to load the data and display the dialog.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.customviews.WheelView;
import com.melrovan.review.customviews.WheelView.OnWheelChangedListener;
import com.melrovan.review.customviews.WheelView.OnWheelClickedListener;
import com.melrovan.review.customviews.WheelView.OnWheelScrollListener;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.view.adapters.AbstractWheelTextAdapter;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @description  修改时间的的对话框需要的类
 */
public class SwitchModelDialogue extends BaseDao{
	/**
	 * MAX is the text size for the row matching the selected text and MIN is the size for every
	 * other row; both are also passed to each adapter.
	 */
	private int MAX = 18;
	private int MIN = 15;
	private WheelView wv_model,wv_time ;                     
	private int SHOW_INDEX;                  //存储滚轮停止的数据
	private Button btn_left,btn_right;
	private CalendarTextAdapter mModelAdapter,mTimeAdapter;
	private ArrayList<String> arry_models = new ArrayList<String>();
	private ArrayList<String> arry_times = new ArrayList<String>();
	/**
	 * MODEL_SHOW_INDEX indexes both arry_models and listModel, and TIME_SHOW_INDEX indexes both
	 * arry_times and listTime, because each pair is filled in the same order.
	 */
	private int MODEL_SHOW_INDEX,TIME_SHOW_INDEX;            //点击确认而默认选中的值；
	private AlertDialog alertDialogue;
	private View view;
	private BtnPlanClickListenser listenser ;             //实现点击完成按钮后的事件处理

	/**
	 * Returned unchanged to both callbacks so the caller can tell which page opened the dialog.
	 */
	private int code ;                                    //从那一页跳过来 的记录
	private EditText et_number;
	private List<Model> listModel=new ArrayList<Model>();
	private List<Time> listTime = new ArrayList<Time>();

	public void addClickListenser(BtnPlanClickListenser listenser) {
		this.listenser = listenser;
	}

	public SwitchModelDialogue(Context context,int code ) {
		// context is a static field, so creating another instance replaces it for every user of
		// it, including the adapters built later.
		SwitchModelDialogue.context = context;
		this.code = code;
		alertDialogue = new AlertDialog.Builder(context).create();			
		view = View.inflate(context, R.layout.dialog_switch_model, null);
		wv_model = (WheelView) view.findViewById(R.id.wv_model);
		wv_time = (WheelView) view.findViewById(R.id.wv_time);
		btn_left = (Button) view.findViewById(R.id.btn_cancel);
		btn_right = (Button) view.findViewById(R.id.btn_ok);

		btn_right.setClickable(false);
		SHOW_INDEX = 2;                               //滚轮中显示默认的值
	}

	public void showDialogue(){
		// Data is reloaded on every show, so reopening the dialog picks up changed models and
		// times.
		inItdate();
		alertDialogue.setView(view);
		alertDialogue.show();
	}


	/**
	 * Model data must load first, because the time query uses the listModel entry at
	 * MODEL_SHOW_INDEX.
	 */
	private void inItdate(){
		intItModelData();
		inItTimeData();
		mModelAdapter = new CalendarTextAdapter(context, arry_models, MODEL_SHOW_INDEX, MAX, MIN);
		wv_model.setVisibleItems(7);
		wv_model.setViewAdapter(mModelAdapter); 
		wv_model.setCurrentItem(MODEL_SHOW_INDEX);
		//输入添加事件
		wv_model.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = (String) mModelAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, mModelAdapter);
				// The index is updated before notifyTimeDataChange so that the time query uses the
				// newly selected model.
				MODEL_SHOW_INDEX = wheel.getCurrentItem();
				notifyTimeDataChange();
			}

		});
		wv_model.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) mModelAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, mModelAdapter);
				SHOW_INDEX = wheel.getCurrentItem();
			}
		});
		//点击该listview事件
		wv_model.addClickingListener(new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				wv_model.setCurrentItem(itemIndex, true);
				SHOW_INDEX =itemIndex;
			}
		});
		// The time wheel always starts on its first row, whatever was chosen before.
		mTimeAdapter = new CalendarTextAdapter(context, arry_times, 0, MAX, MIN);
		wv_time.setVisibleItems(7);
		wv_time.setViewAdapter(mTimeAdapter);
		wv_time.setCurrentItem(0);
		wv_time.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = (String) mTimeAdapter.getItemText(wheel.getCurrentItem());
				TIME_SHOW_INDEX = wheel.getCurrentItem();
			}

		});
		wv_time.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) mTimeAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, mTimeAdapter);
				SHOW_INDEX = wheel.getCurrentItem();
			}
		});
		//点击该listview事件
		wv_time.addClickingListener(new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				wv_time.setCurrentItem(itemIndex, true);
				SHOW_INDEX =itemIndex;
			}
		});

		btn_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listenser.leftClick(v, code);
				alertDialogue.dismiss();
			}
		});
		setBtnRightClick();
	}

	/**
	 * 
	 * @param curriteText 数据
	 * @param adapter
	 */
	public void setTextviewSize(String curriteText,
			CalendarTextAdapter adapter) {
		// Enlarges every created text view whose text equals curriteText and shrinks the rest; for
		// example, with rows "A" and "B" and "B" selected, B gets size 18 and A gets 15. Duplicate
		// names are all enlarged.
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		String currentText;
		for (int i = 0; i < size; i++) {
			TextView textvew = (TextView) arrayList.get(i);
			currentText = textvew.getText().toString();
			if (curriteText.equals(currentText)) {
				textvew.setTextSize(MAX);
			} else {
				textvew.setTextSize(MIN);
			}
		}
	}
	/**
	 * 
	 * @description  触发右面按钮的点击回调函数
	 */
	private void setBtnRightClick(){
		btn_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Requires at least one model and at least one time for the selected model; the id
				// and ctime come from the lists at the current indices.
				listenser.rightClick(v,code,listModel.get(MODEL_SHOW_INDEX).getId() , listTime.get(TIME_SHOW_INDEX).getTime_ctime());
				alertDialogue.dismiss();
			}
		});	
	}
	/**
	 * 
	 * @description 填充model数据，并选中默认的model
	 */
	private void intItModelData() {
		arry_models.clear();
		// If several models are flagged as default, the last one wins; if none is,
		// MODEL_SHOW_INDEX keeps its earlier value.
		listModel = manager.getModelQuery().getAllModel().list();
		for(int i=0;i<listModel.size();i++){
			Model model = listModel.get(i);
			arry_models.add(model.getModel_name());
			if(model.getModel_default()){
				MODEL_SHOW_INDEX = i;
			}
		}
	}
	/**
	 * 
	 * @description 填充time数据的数据
	 */
	private void inItTimeData(){
		arry_times.clear();
		//默认的模式
		listTime = manager.getTimeQuery().getTimeListQueryByModelId(listModel.get(MODEL_SHOW_INDEX).getId()).list();
		for (int j = 0; j < listTime.size(); j++) {
			// Labels are positions, not time values; three stored times show as "1", "2", "3".
			arry_times.add(""+(j+1));
		}
	}
	/**
	 * 
	 * @description 触发model选择改变的时间数据
	 */
	private void notifyTimeDataChange(){		
		inItTimeData();
		// A new adapter is built because the shared list's contents changed, and the wheel then
		// animates back to row 0.
		mTimeAdapter = new CalendarTextAdapter(context, arry_times, 0, MAX, MIN);
		wv_time.setViewAdapter(mTimeAdapter);
		wv_time.setCurrentItem(0,true);
	}

	/**
	 * 
	 * @description  添加点击接口，来实现按钮点击后的数据回调
	 */
	public interface BtnPlanClickListenser {
		//左边按钮实现事件
		public void leftClick(View view,int number);
		//右边按钮实现事件,number,获取数据和code值
		public void rightClick(View view,int code,String id,long time);
	}

	/**
	 * 
	 * @description  把ArrayList<String> 转换为后台的类型
	 */
	private class CalendarTextAdapter extends AbstractWheelTextAdapter{
		/**
		 * Holds the same list object as arry_models or arry_times, so clearing and refilling those
		 * changes what this adapter reports.
		 */
		ArrayList<String> list;
		protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem,
				int maxsize, int minsize) {
			super(context, R.layout.dia_wheel, 0, currentItem, maxsize, minsize);
			this.list=list;
			setItemTextResource(R.id.tempValue);
		}
		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View view = super.getItem(index, cachedView, parent);
			return view;
		}
		@Override
		public int getItemsCount() {
			return list.size();
		}
		@Override
		protected CharSequence getItemText(int index) {
			return list.get(index)+"";
		}
	} 
}
