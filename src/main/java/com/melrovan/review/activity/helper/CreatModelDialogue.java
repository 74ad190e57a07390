/*
 * Shows a dialogue where the user types a number, picks a unit (minute, hour, day, month or year)
 * on a wheel and optionally sets a repeat count. On OK it hands the number, the unit index, the
 * caller's code and the repeat count to BtnClickListenser.rightClick. SHOW_INDEX tracks the
 * settled wheel position and also limits how many digits the number field accepts. The repeat row
 * opens a second input dialogue only when code is 0; setReapet stores its answer in tv_times, and
 * the OK handler parses it back. addClickListenser must be called before either button is pressed,
 * because both buttons call the listener.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrovan.review.R;
import com.melrovan.review.customviews.WheelView;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.view.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;

public class CreatModelDialogue {
	private Context context;
	private AlertDialog alertDialogue;
	private View view;
	private CalendarTextAdapter mModelAdapter;
	private WheelView wv_model;
	private EditText et_number;
	private Button  btn_left, btn_right;
	private BtnClickListenser listenser;
	/**
	 * MAX and MIN are the text sizes of the selected and the unselected wheel items.
	 */
	private ArrayList<String> arry_years = new ArrayList<String>();private int MAX;
	private int MIN ;
	private int SHOW_INDEX;
	private int code;
	private RelativeLayout re_repeat;
	private TextView tv_times;
	private ImageView iv_repeat;
	private String result;
	
	public CreatModelDialogue(Context context,final int code)
	{
		// The wheel starts at index 2, the day unit, and that index also sets the initial digit
		// limit of 3.
		this.MAX= 18;
		this.MIN= 15;
		this.context = context;
		this.code =code ;
		alertDialogue = new AlertDialog.Builder(context).create();

		view = View.inflate(context, R.layout.dialog_creat_model, null);
		wv_model= (WheelView) view.findViewById(R.id.wv_item);
		et_number = (EditText) view.findViewById(R.id.et_during);
		btn_left = (Button) view.findViewById(R.id.btn_cancel);
		btn_right = (Button) view.findViewById(R.id.btn_ok);
		re_repeat = (RelativeLayout) view.findViewById(R.id.re_repeat);
		tv_times = (TextView) view.findViewById(R.id.tv_times);
		iv_repeat = (ImageView) view.findViewById(R.id.iv_repeat);
		re_repeat.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(code ==0)
				{
					onRelativeReapetClick();
				}
				else
				{
					Toast.makeText(context, InternationalUtils.getString(R.string.model_remind_message), Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		// OK starts disabled. setOnClickListener in setBtnRightClick makes the button clickable
		// again once text is entered.
		btn_right.setClickable(false);
		this.SHOW_INDEX = 2;
		setEditTextFilter(SHOW_INDEX);
		
	}
	public void addClickListenser(BtnClickListenser listenser)
	{
		this.listenser = listenser;
	}
	
	public void showDialogue()
	{
		// The unit list and the listeners are set up on the first call only.
		if(mModelAdapter == null)
			inItdate();
		alertDialogue.setView(view);
		alertDialogue.show();
	
	}
	private void inItdate() {
		initYears();
		mModelAdapter = new CalendarTextAdapter(context, arry_years,  SHOW_INDEX, MAX, MIN);
		wv_model.setVisibleItems(7);
		wv_model.setViewAdapter(mModelAdapter);
		wv_model.setCurrentItem(SHOW_INDEX);
		// onChanged fires during scrolling and only restyles the items and refilters the field.
		// SHOW_INDEX changes only when scrolling finishes or an item is clicked.
		wv_model.addChangingListener(new WheelView.OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
	
				 String currentText = (String) mModelAdapter.getItemText(wheel.getCurrentItem());
		         setTextviewSize(currentText, mModelAdapter);
		         setEditTextFilter(wheel.getCurrentItem());
			}
		});
		wv_model.addScrollingListener(new WheelView.OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}

		
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) mModelAdapter.getItemText(wheel.getCurrentItem());
		         setTextviewSize(currentText, mModelAdapter);
		         setEditTextFilter(wheel.getCurrentItem());
		         SHOW_INDEX =wheel.getCurrentItem();
				
			}
		});
		wv_model.addClickingListener(new WheelView.OnWheelClickedListener() {
			
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				wv_model.setCurrentItem(itemIndex,true);
				setEditTextFilter(itemIndex);
				SHOW_INDEX =itemIndex;
			
				
			}
		});
		et_number.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clearing the field makes OK unclickable and grey again. The listener already set
				// on it stays in place.
				if(s.length()>0)
				{
					setBtnRightClick();
					setTextColour(true);
				}else
				{
					btn_right.setClickable(false);
					setTextColour(false);
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
		
				
			}
		});
		btn_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listenser.leftClick(v,code);
				alertDialogue.dismiss();		
			}
		});
	}

/**
 * Each call appends five more entries, so it is run only once, through inItdate. The list order
 * gives the unit indices 0 to 4 that rightClick receives.
 */
public void initYears(){
	
	arry_years.add(InternationalUtils.getString(R.string.base_minute));
    arry_years.add(InternationalUtils.getString(R.string.base_hour));
    arry_years.add(InternationalUtils.getString(R.string.base_day));
    arry_years.add(InternationalUtils.getString(R.string.base_month));
    arry_years.add(InternationalUtils.getString(R.string.base_year));
}
/**
 * Enlarges every adapter view whose text equals the current item and shrinks the rest, so
 * duplicate labels would all be enlarged.
 */
public void setTextviewSize(String currentItemText, CalendarTextAdapter adapter)
{
	ArrayList<View>arrayList = adapter.getTestViews();
	int size = arrayList.size();
	for(int i=0;i<size;i++){
		TextView textvew = (TextView) arrayList.get(i);
		String curentText = textvew.getText().toString();
		if(currentItemText.equals(curentText)){
			textvew.setTextSize(MAX);
		}else{
			textvew.setTextSize(MIN);
		}
	}
}
public interface BtnClickListenser
{
	public abstract void leftClick(View view,int code);
	public abstract void rightClick(View view,int num,int flag,int code,int times);
	
}

/**
 * Prefills the number field and enables OK. showIndex only sets the digit limit and does not move
 * the wheel or change SHOW_INDEX.
 */
public void setViewData(int showTime,int showIndex)
{
	et_number.setText(String.valueOf(showTime));
	setEditTextFilter(showIndex);
	setBtnRightClick();
}
/**
 * Compares only the last character of item with each unit string. Anything that matches none of
 * them is treated as 1, the hour unit.
 */
private int judegeType(String item)
{

	String subString = (String) item.subSequence(item.length()-1,item.length());
	
	if(subString.equals(InternationalUtils.getString(R.string.base_minute)))
	{
		return 0;
	}
	else if (subString.equals(InternationalUtils.getString(R.string.base_hour)))
	{
		return 1;
	}
	
	else if (subString.equals(InternationalUtils.getString(R.string.base_day)))
	{
		return 2;
	}
	else if (subString.equals(InternationalUtils.getString(R.string.base_month)))
	{
		return 3;
	}
	else if (subString.equals(InternationalUtils.getString(R.string.base_year)))
	{
		return 4;
	}
	else
	{
		return 1;
	}
	

}

private void setBtnRightClick()
{
	setTextColour(true);
	btn_right.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		// When the repeat count is the marker written by setReapet for an answer of "0", the count
		// 1 is reported. The number field must hold digits at this point, or Integer.parseInt
		// throws NumberFormatException.
		if(tv_times.getText().toString().equals("-5212"))
			listenser.rightClick(v,Integer.parseInt(et_number.getText().toString()),SHOW_INDEX,code,1);
		else
		{
			String times =tv_times.getText().toString();	
			// Drops the unit suffix added in setReapet before parsing.
			times = times.substring(0, times.length()-InternationalUtils.getString(R.string.item).length());
			listenser.rightClick(v,Integer.parseInt(et_number.getText().toString()),SHOW_INDEX,code,Integer.parseInt(times));
		}
			alertDialogue.dismiss();		
		}
	});
}
/**
 * The first colour marks OK as usable and the grey one marks it as disabled.
 */
private void setTextColour(boolean flag)
{
	if(flag)
	btn_right.setTextColor(0xff0d91a0);
	else
	btn_right.setTextColor(0xff888888);
}
/**
 * The digit limit is 5 minus the unit index: minute 5, hour 4, day 3, month 2, year 1. Moving to a
 * coarser unit trims the current text; for example, "12345" becomes "12" at the month unit.
 */
private void setEditTextFilter(int index)
{
	 InputFilter[] filters = new InputFilter[1];  
	int lenth = 5-index;
	filters[0] = new InputFilter.LengthFilter(lenth);  
	et_number.setFilters(filters); 
	clipText(lenth);
}
private void clipText(int len)
{
	
	String subString = et_number.getText().toString();
	if(subString.length()>len)
	{
		et_number.setText(subString.subSequence(0,len));
	}
}

private void onRelativeReapetClick()
{
	 
	// Mode 2 of DialogueUtils takes text input. onTextChangeListenser keeps the latest text in
	// result, and pressing the button with id btn_ok applies it through setReapet.
	DialogueUtils diaUtils = new DialogueUtils(context, 2, new DialogueUtils.ClickListenser() {
	
			@Override
			public void onTextChangeListenser(String str, int flag) {
				result =str;
				
			}
			
			@Override
			public void onListViewItemClick(int index, int position, int flag, AlertDialog alertDialogue) {
			
				
			}
			
			@Override
			public void onDialogueClick(int id, int index, int position, AlertDialog alertDialogue) {
				if(id == R.id.btn_ok){
					setReapet();
				}
				
			}

	});
    diaUtils.setBody(2, true);
    diaUtils.setTitle("设置重复次数");
    diaUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
    diaUtils.showDiaNoCancel();


}
/**
 * An empty or null answer leaves the row as it was. "0" shows the repeat icon and hides the count
 * behind a marker value. Any other answer is shown with the item suffix, which the OK handler
 * strips off before parsing.
 */
private void setReapet()
{
	if(result == null || result.length() == 0)
		return;
	if(result.equals("0")){
		iv_repeat.setVisibility(View.VISIBLE);
		tv_times.setVisibility(View.INVISIBLE);
		tv_times.setText("-5212");
	}else
	{
		iv_repeat.setVisibility(View.INVISIBLE);
		tv_times.setVisibility(View.VISIBLE);
		tv_times.setText(result+ InternationalUtils.getString(R.string.item));
	
	}
}
/**
 * Serves the unit labels to the wheel. The current index and the two text sizes are passed on to
 * the base adapter.
 */
private class CalendarTextAdapter extends AbstractWheelTextAdapter {
     ArrayList<String> list;
    protected CalendarTextAdapter(Context context, ArrayList<String> list,   int current, int max, int min) {
        super(context, R.layout.dia_wheel, 0,   current, max, min);
        this.list = list;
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
