/*
 * Popup list of models: each row shows the model name and a detail button. The row whose id equals
 * the selected modelId gets an orange icon and text, and the others are grey. Taps on the detail
 * area go to the ItemClick callback with the row position, and the caller decides what they do.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.text.TextUtils;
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

public class PopModelAdapter extends BaseAdapter {

    private Context context;
    private Model model;
    private List<Model> listModel;
    private ItemClick itemClick;
    private String modelId;
    public PopModelAdapter(Context context, List<Model> modelList,String modelId,ItemClick itemClick){
        this.context = context;
        this.listModel = modelList;
        this.modelId = modelId;
        this.itemClick = itemClick;
    }

    /**
     * Callback for the detail area; receives the row's position and the clicked view.
     */
    public interface ItemClick{
        void itemClick(int position, View view);
    }

    @Override
    public int getCount() {
        return listModel.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView  = LayoutInflater.from(context).inflate(R.layout.list_pop_model, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_china = (TextView) convertView.findViewById(R.id.tv_model_text);
            viewHolder.iv_deatil = (ImageView)convertView.findViewById(R.id.iv_for_detail);
            viewHolder.re_for_detail = (RelativeLayout) convertView.findViewById(R.id.re_for_detail);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        model = this.listModel.get(position);
        viewHolder.tv_china.setText(model.getModel_name());
        // A new listener is set on every bind, so a reused row reports its current position and
        // not the one it was first built for.
        viewHolder.re_for_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(position, v);
            }
        });

        // TextUtils.equals treats two nulls as equal, so a null modelId matches only a model whose
        // id is also null. Both branches set the icon and colour because reused rows keep earlier
        // values.
        if(TextUtils.equals(model.getId(), modelId))  {
            viewHolder.iv_deatil.setImageResource(R.drawable.ic_detail_orange);
            viewHolder.tv_china.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            viewHolder.iv_deatil.setImageResource(R.drawable.ic_detail);
            viewHolder.tv_china.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        return convertView;
    }
    private class ViewHolder {
        private TextView tv_china;
        private ImageView iv_deatil;
        private RelativeLayout re_for_detail;
    }
}
