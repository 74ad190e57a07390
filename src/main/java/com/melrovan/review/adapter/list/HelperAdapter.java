/*
 * Feeds the help list from a fixed title array: the count, the item and the id all follow the
 * array index. Each row is the platform's single-line list item.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Titles of the help videos, one row each, in the same order as the video paths in
 * HelperActivity.
 */
public class HelperAdapter extends BaseAdapter {
    private Context context;
    private String[] titles = new String[]{"添加链接到笔记"};

    public HelperAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated. A recycled row keeps its view, and only its text is
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(titles[position]);
        return convertView;
    }
}
