/*
 * Drives a drag-to-reorder list of attachment strings. Reorders and swipes change the list handed
 * to the constructor, so the caller sees every change in its own list. Each accepted move is also
 * reported to the MoveListenser with the same two positions.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.DragMethod;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.CreatNoteSortHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.Collections;
import java.util.List;

/**
 * 创建/编辑笔记时可拖动排序的附件列表（图片、文字、链接、文件和末尾的添加按钮）；
 * 拖动直接改动共用的列表。
 */
public class CreatNoteSortAdapter extends MyDragerAdapter<String> implements DragMethod {

    /**
     * This listener is called on every accepted move, so it has to be registered through
     * onMoveListenser before the first drag.
     */
    MoveListenser moveListenser;
    List<String> list;
    /**
     * Handed to each holder when the holder is created. Set it with setListenser before the list
     * builds its rows, because holders made earlier keep the value they got.
     */
    OnItemMutiClickListenser listenser;
    /**
     * 末尾的添加按钮能否被拖到别处
     */
    boolean isSwipeLast;

    public CreatNoteSortAdapter(List<String> list, boolean isSwipeLast) {
        super(list);
        this.list = list;
        this.isSwipeLast = isSwipeLast;
    }

    public interface MoveListenser {
        public void onMove(int fromPosition, int toPosition);
    }

    @Override
    public MyBaseHolder<String> getHolder(View v, int viewType) {
        return new CreatNoteSortHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.aarm_recycle_creatnote_sort;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // When trailing rows are locked, any move that starts or ends in the last two positions is
        // dropped. With 5 items, positions 3 and 4 neither move nor take the place of another
        // item.
        if (!isSwipeLast && (fromPosition >= list.size() - 2 || toPosition >= list.size() - 2)) {
            return;
        }
        // The list is swapped before notifyItemMoved so that rebinding reads the new order.
        Collections.swap(list, fromPosition, toPosition);
        moveListenser.onMove(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // Removes the item from the shared list itself, then tells the view which row went.
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyBaseHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        CreatNoteSortHolder holder = (CreatNoteSortHolder) getHolder(view, viewType);
        holder.setListenser(listenser);
        return holder;
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    public void onMoveListenser(MoveListenser moveListenser) {
        this.moveListenser = moveListenser;
    }

    public void setSwipeLast(boolean isSwipeLast) {
        this.isSwipeLast = isSwipeLast;
    }
}
