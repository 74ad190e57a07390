/*
 * Adapter for the type list. Each row shows the type name cut to 35 characters, a marker when the
 * type is the default, and a line counting the notes filed under that type. Taps on a row's click
 * area go to the listener set through addListenser. getView sets the shared model field before
 * getSubContent reads it, so the count always belongs to the row being bound.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends BaseAdapter {

    /**
     * Type of the row being bound; getSubContent relies on it being set first.
     */
    private Type model;
    private QueryManager manager;
    private Context context;
    private List<Type> listType = new ArrayList<>();
    /**
     * Must be set with addListenser before any row is tapped, since the click handler calls it
     * without a check.
     */
    public ItemClickListenser listenser;
    private String subContent;

    public interface ItemClickListenser{
        void onItemClick(int position,View view);
    }

    public TypeAdapter(Context context, List<Type> listType,QueryManager manager){
        this.context = context;
        this.listType = listType;
        this.manager = manager;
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
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView  = LayoutInflater.from(context).inflate(R.layout.list_type, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_type_conten);
            viewHolder.tv_content_sub  =(TextView) convertView.findViewById(R.id.tv_type_sub_content);
            viewHolder.re_type_click  = (RelativeLayout) convertView.findViewById(R.id.re_type_click);
            viewHolder.iv_default  = (ImageView) convertView.findViewById(R.id.iv_default);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        model = listType.get(position);
        if(model.getType_default()){
            viewHolder.iv_default.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_default.setVisibility(View.INVISIBLE);
        }
        viewHolder.tv_content.setText(stringFilter(model.getType_name()));
        viewHolder.re_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenser.onItemClick(position,v);
            }
        });
        // Runs a note query on every bind, so the count is fresh each time the row is drawn.
        viewHolder.tv_content_sub.setText(this.getSubContent());
        return convertView;
    }

    public void addListenser(ItemClickListenser listenser){
        this.listenser = listenser;
    }

    /**
     * Counts the notes under model's id by listing them and taking the size, then appends the
     * localized suffix; for example, 4 notes gives 4 followed by that suffix.
     */
    private String getSubContent(){
        subContent = manager.getNoteQuery().getAllTypeNote(model.getId()).list().size()+ InternationalUtils.getString(R.string.note_type);
        return subContent;
    }

    /**
     * A name longer than 35 characters keeps its first 35 and gains two dots, so a 40-character
     * name shows as 37 characters. Names of 35 or fewer come back unchanged, and a null name
     * throws.
     */
    private String stringFilter(String str){
        if(str.length()>35){
            return str.subSequence(0,35)+"..";
        }else{
            return str;
        }
    }

    private class ViewHolder {
        private TextView tv_content;
        private TextView tv_content_sub;
        private RelativeLayout re_type_click;
        private ImageView iv_default;
    }
}
