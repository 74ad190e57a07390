/*
 * Adapts a model's list of Time steps to a ListView that uses the platform two-line item. The list
 * is kept by reference, not copied, so the caller's later changes show once the adapter is
 * notified. getItemId is simply the position. Each row's two text views are cached in a ViewHolder
 * stored as the row's tag, so a recycled row skips the lookups.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrovan.review.utils.DataUtils;

import de.greenrobot.daoreview.Time;

import java.util.List;

/**
 * The review steps of a model: each row shows the step number and its interval, e.g. "第3次复习"
 * and "12小时".
 */
public class ModelAdapter extends BaseAdapter {
    private Context context;
    private List<Time> listTime;

    public ModelAdapter(Context context, List<Time> listTime) {
        this.context = context;
        this.listTime = listTime;
    }

    @Override
    public int getCount() {
        return listTime.size();
    }

    @Override
    public Object getItem(int position) {
        return listTime.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_index = (TextView) convertView.findViewById(android.R.id.text1);
            viewHolder.tv_during = (TextView) convertView.findViewById(android.R.id.text2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Time time = listTime.get(position);
        // The step number is one-based: position 2 gives 第3次复习.
        viewHolder.tv_index.setText("第" + (position + 1) + "次复习");
        // The stored amount and the unit name that DataUtils returns for time_type are joined with
        // no space between them.
        viewHolder.tv_during.setText(time.getTime_during() + DataUtils.getTypeNameByType(time.getTime_type()));
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_index;
        private TextView tv_during;
    }
}
