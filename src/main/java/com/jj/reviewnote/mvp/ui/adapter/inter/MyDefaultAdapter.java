/*
 * Binds a caller-owned list to RecyclerView rows, while subclasses supply the row layout and
 * holder for each view type. onCreateViewHolder inflates getLayoutId(viewType), wraps the view
 * with getHolder and wires the holder's click callback to the adapter's item listener.
 * onBindViewHolder then pushes the element at each position into its holder. The list is held by
 * reference, so changes made through getInfos or by the caller show up on the next count or bind.
 */
package com.jj.reviewnote.mvp.ui.adapter.inter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;

import java.util.List;

/**
 * RecyclerView 的加强使用
 */
public abstract class MyDefaultAdapter<T> extends RecyclerView.Adapter<MyBaseHolder<T>> {
    // 模型层(Model)
    protected List<T> mInfos; // 这个容器集合必须是可变的,才不会产生错误
    /**
     * Raw type, so onItemClick receives the element as Object; while this is null, row clicks are
     * dropped.
     */
    protected OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Overwritten on every onCreateViewHolder call, so it only refers to the most recently created
     * holder.
     */
    private MyBaseHolder<T> mHolder;

    public MyDefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    // 遍历所有子 ViewHolder,目前不做任何释放操作
    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (viewHolder != null) {
                boolean isBaseHolder = viewHolder instanceof BaseHolder;
            }
        }
    }

    @Override
    public MyBaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {

        // 创建ViewHolder
        mHolder = getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        // The listener field is read at click time, so setOnItemClickListener takes effect even
        // for holders that already exist.
        mHolder.setOnItemClickListener(new MyBaseHolder.OnViewClickListener() {

            @Override
            public void onViewClick(View view, int position) {
                // The size check skips empty lists, but the position reported by the holder must
                // still index the current list.
                if (mOnItemClickListener != null && mInfos.size() > 0) {
                    // viewType is the type this holder was created for, captured from the
                    // enclosing call.
                    mOnItemClickListener.onItemClick(view, viewType, mInfos.get(position),
                            position);
                }

            }
        });
        return mHolder;
    }

    public abstract MyBaseHolder<T> getHolder(View v,int viewType);

    public abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(MyBaseHolder<T> holder, int position) {
        // Each holder gets both the element and its position; for example, position 2 binds
        // mInfos.get(2).
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }



    /**
     * 获取所有的数据
     * @return
     */
    public List<T> getInfos() {
        return mInfos;
    }

    /**
     * 根据位置返回当个数据
     * @return
     */
    public T getItem(int postion){
        // Returns null only when no list was given; an out-of-range position throws from List.get.
        return mInfos==null?null:mInfos.get(postion);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
