/*
 * Shows a mixed list in which each TypeWithTypeEntity's getType value picks the row kind: 1 gives
 * the type holder and layout, 2 the title ones, and 3 the note ones. getItemViewType reads that
 * value and RecyclerView passes it to onCreateViewHolder. That method inflates the layout from
 * getLayoutId, builds the holder from getHolder and hands it the current multi-click listener.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.TypeWithTypeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeWithTypeHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeWithTypeNoteHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeWithTypeTitleHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class TypeWithTypeAdapter extends MyDefaultAdapter<TypeWithTypeEntity> {

    /**
     * Compared with each entity's getType result, so entities must use these same numbers to get
     * the matching row kind.
     */
    public static int TYPE_TYPE = 1;//分类是笔记分类
    public static int TYPE_TiTle = 2;//分类是大小标题
    public static int TYPE_NOTE = 3;//分类是笔记
    private OnItemMutiClickListenser listenser;
    private List<TypeWithTypeEntity> list = new ArrayList<>();

    public TypeWithTypeAdapter(List<TypeWithTypeEntity> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<TypeWithTypeEntity> getHolder(View v, int viewType) {
        // Any value other than 1 or 2 falls through to the note holder.
        if (viewType == TYPE_TYPE) {
            return new TypeWithTypeHolder(v);
        } else if (viewType == TYPE_TiTle) {
            return new TypeWithTypeTitleHolder(v);
        } else {
            return new TypeWithTypeNoteHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // The fallback here is the title layout, unlike the note-holder fallback in getHolder. A
        // value such as 4 reaches both else branches and pairs a note holder with the title
        // layout.
        if (viewType == TYPE_TYPE) {
            return R.layout.list_type_with_type;
        } else if (viewType == TYPE_NOTE) {
            return R.layout.list_type_detail_with_type;
        } else {
            return R.layout.list_type_with_type_title;
        }
    }

    @Override
    public MyBaseHolder<TypeWithTypeEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TYPE) {
            // Each cast relies on getHolder returning the matching class for the same view type;
            // an unknown type goes to the else branch and is cast to TypeWithTypeNoteHolder, which
            // matches getHolder's fallback.
            TypeWithTypeHolder holder = (TypeWithTypeHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType),
                    parent,
                    //true 表示扩展该布局  返回根布局
                    //false 表示只是测试传入的layout文件的根布局参数是否有效
                    //并不是要把该布局添加到一个父控件中去
                    false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        } else if (viewType == TYPE_TiTle) {
            TypeWithTypeTitleHolder holder = (TypeWithTypeTitleHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType),
                    parent,
                    //true 表示扩展该布局  返回根布局
                    //false 表示只是测试传入的layout文件的根布局参数是否有效
                    //并不是要把该布局添加到一个父控件中去
                    false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        } else {
            TypeWithTypeNoteHolder holder = (TypeWithTypeNoteHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType),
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
     * Holders already created keep the listener passed at their creation; only later holders get
     * the new one.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }
}
