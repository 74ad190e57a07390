/*
 * Lists TypeSelectModel items in one of two styles chosen once per adapter. When curType is 440,
 * every row uses the review holder and layout; otherwise every row uses the plain select holder
 * and layout. getItemViewType, getHolder, getLayoutId and onCreateViewHolder all test the same 440
 * value, and each holder they create receives the current multi-click listener.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeSelectHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeSelectReviewHolder;
import com.jj.reviewnote.mvp.ui.holder.Utils.TypeSelectModel;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectAdapter extends MyDefaultAdapter<TypeSelectModel> {

    private OnItemMutiClickListenser listenser;
    private List<TypeSelectModel> list = new ArrayList<>();
    /**
     * Stays 0 when the one-argument constructor is used, which selects the plain style.
     */
    private int curType;

    public TypeSelectAdapter(List<TypeSelectModel> list) {
        super(list);
        this.list = list;
    }

    public TypeSelectAdapter(List<TypeSelectModel> list, int curType) {
        super(list);
        this.list = list;
        this.curType = curType;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list on each call, so the count tracks that list's size.
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyBaseHolder<TypeSelectModel> holder, int position) {
        holder.setData(list.get(position),position);
    }

    @Override
    public int getItemViewType(int position) {
        //440 使用复习样式的布局
        if (curType == 440) {
            return 440;
        }
        return 0;
    }

    @Override
    public MyBaseHolder<TypeSelectModel> getHolder(View v, int viewType) {
        if (viewType == 440) {
            return new TypeSelectReviewHolder(v);
        }
        return new TypeSelectHolder(v);
    }

    @Override
    public MyBaseHolder<TypeSelectModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 440) {
            // The cast holds because getHolder maps 440 to TypeSelectReviewHolder; changing one
            // mapping without the other gives a ClassCastException.
            TypeSelectReviewHolder holder = (TypeSelectReviewHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType),
                    parent,
                    //true 表示扩展该布局  返回根布局
                    //false 表示只是测试传入的layout文件的根布局参数是否有效
                    //并不是要把该布局添加到一个父控件中去
                    false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        } else {
            TypeSelectHolder holder = (TypeSelectHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType),
                    parent,
                    //true 表示扩展该布局  返回根布局
                    //false 表示只是测试传入的layout文件的根布局参数是否有效
                    //并不是要把该布局添加到一个父控件中去
                    false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        }
    }

    /**
     * Holders created before this call keep the listener they were given at creation.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 440) {
            return R.layout.list_type_detail_select_review;
        }
        return R.layout.list_type_detail_select_2;
    }
}
