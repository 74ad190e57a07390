/*
 * List of sound names from StaticValue.musicNmaes, with a radio-style icon marking the saved
 * choice. The row count follows that static list. On every bind the saved index is read again from
 * shared preferences, so after the preference changes, the checked row moves as soon as the list
 * is redrawn.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;

import java.util.ArrayList;

public class SetSoundAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The constructor value is overwritten by the stored preference on the first getView, so it
	 * matters only before any row is drawn.
	 */
	private int position;
	private ArrayList<String> list;

	public SetSoundAdapter(Context context,int position) {
		this.context = context;
		this.position = position;
	}

	@Override
	public int getCount() {
		return StaticValue.musicNmaes.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.list_set_sound, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_test = (TextView) convertView.findViewById(R.id.text);
            viewHolder.lin_click = (LinearLayout)convertView.findViewById(R.id.lin_click);
            viewHolder.radioButton = (ImageView) convertView.findViewById(R.id.iv_statue_check);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
		viewHolder.tv_test.setText(StaticValue.musicNmaes.get(position));

        // the saved sound choice marks the checked row
        this.position = SharedPreferencesUtils.getInfoInt(this.context,"position","position");
        // The parameter position is the row index and hides the field, while this.position is the
        // saved index; a saved value of 2 checks the third row.
        if(position == this.position){
			viewHolder.radioButton.setImageResource(R.drawable.redio_btn);
		}else{
			viewHolder.radioButton.setImageResource(R.drawable.redio_no);
		}
        return convertView;
	}

	private class ViewHolder {
        private TextView tv_test;
        private LinearLayout lin_click;
        private ImageView radioButton;
    }
}
