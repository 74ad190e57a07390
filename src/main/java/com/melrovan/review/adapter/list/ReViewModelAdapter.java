/*
 * Adapts the list of review models to list_pop_model rows and keeps the caller's list by
 * reference. getView reuses the ViewHolder in the row's tag. It then writes the model name and
 * edit icon, colours the name by the default flag, and rebinds the click on the edit area. The
 * click listener is optional; without one, taps on the edit area do nothing.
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

import de.greenrobot.daoreview.Model;

import java.util.List;

/**
 * List of review models; the default model is shown in orange, and the edit icon of a row goes to
 * the ReClickListenser with that row's position.
 */
public class ReViewModelAdapter extends BaseAdapter {
    private Context context;
    private List<Model> listModel;
    private ReClickListenser listenser;

    public ReViewModelAdapter(Context context, List<Model> listModel) {
        this.context = context;
        this.listModel = listModel;
    }

    public interface ReClickListenser {
        void onClick(View v, int position);
    }

    public void setClickListenser(ReClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getCount() {
        return listModel.size();
    }

    @Override
    public Object getItem(int position) {
        return listModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_pop_model, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_model_text);
            viewHolder.iv_edit = (ImageView) convertView.findViewById(R.id.iv_for_detail);
            viewHolder.re_edit = (RelativeLayout) convertView.findViewById(R.id.re_for_detail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Model model = listModel.get(position);
        viewHolder.tv_name.setText(model.getModel_name());
        viewHolder.iv_edit.setImageResource(R.drawable.ic_edit);
        // Both branches set a colour because rows are recycled. Without the gray branch, a row
        // reused from the default model would stay orange for another model.
        if (model.getModel_default()) {
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        // A new listener is set on every bind and replaces the one from the row's earlier
        // position, so a tap reports the position the row shows now.
        viewHolder.re_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenser != null) {
                    listenser.onClick(v, position);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_name;
        private ImageView iv_edit;
        private RelativeLayout re_edit;
    }
}
