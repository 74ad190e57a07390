/*
 * Popup list of types: each type name shows with a check icon. The type whose id equals typeId
 * gets the orange icon and text, and all others are grey. Rows are reused through a ViewHolder
 * kept in the view tag, so every bind resets both icon and colour.
 */
package com.melrovan.review.adapter.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

public class PopTypeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Reassigned on each getView; holds no state between rows.
     */
    private Type type;
    private List<Type> listType = new ArrayList<>();
    private String typeId;

    public PopTypeAdapter(Context context, List<Type> listType, String typeId){
        this.context = context;
        this.listType = listType;
        this.typeId = typeId;
    }

    @Override
    public int getCount() {
        return listType.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if(convertView==null){
            convertView  = LayoutInflater.from(context).inflate(R.layout.list_pop_type, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_china = (TextView) convertView.findViewById(R.id.text);
            viewHolder.iv_done = (ImageView) convertView.findViewById(R.id.iv_for_detail);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        type = listType.get(position);
        viewHolder.tv_china.setText(type.getType_name());
        // equals is called on the type's id, so every type needs a non-null id; a null typeId
        // simply matches nothing.
        if(type.getId().equals(typeId))  {
            viewHolder.iv_done.setImageResource(R.drawable.ic_options_done_orange);
            viewHolder.tv_china.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            viewHolder.iv_done.setImageResource(R.drawable.ic_options_done);
            viewHolder.tv_china.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        return convertView;
    }
    private class ViewHolder {

        private TextView tv_china;
        private ImageView iv_done;
    }
}
