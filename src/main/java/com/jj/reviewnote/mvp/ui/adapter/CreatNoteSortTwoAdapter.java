/*
 * Backs a drag-and-swipe reorderable list of NotewithImage items. Its list field holds the same
 * reference passed to the constructor, so the caller's list is reordered or shrunk in place.
 * onMove moves an item by adjacent swaps, reports the move to the registered MoveListenser, then
 * notifies the RecyclerView. onSwiped removes the item. The layout depends on isSortOne, which is
 * set at construction or later by setSwipeLast. onMoveListenser must be called before any drag,
 * because onMove calls the move listener without a null check.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.DragMethod;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.CreatNoteSortTwoHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreatNoteSortTwoAdapter extends MyDragerAdapter<NotewithImage> implements DragMethod {

    MoveListenser moveListenser;
    List<NotewithImage> list = new ArrayList<>();
    OnItemMutiClickListenser listenser;
    boolean isSortOne = false;

    public CreatNoteSortTwoAdapter(List<NotewithImage> list) {
        super(list);
        this.list = list;
    }

    /**
     * isOne picks the alternate sort layout through getLayoutId.
     */
    public CreatNoteSortTwoAdapter(List<NotewithImage> list, boolean isOne) {
        super(list);
        this.isSortOne = isOne;
        this.list = list;
    }

    /**
     * Called after the list has been reordered and before the RecyclerView is told of the move.
     */
    public interface MoveListenser {
        public void onMove(int fromPosition, int toPosition);
    }

    @Override
    public MyBaseHolder<NotewithImage> getHolder(View v, int viewType) {
        return new CreatNoteSortTwoHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // isSortOne is read each time a view is created, so setSwipeLast only changes rows
        // inflated after it is called.
        if (isSortOne)
            return R.layout.aarm_recycle_creatnote_sort_one;
        return R.layout.aarm_recycle_creatnote_sort;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Moving one item by swapping neighbours shifts every item in between by one. For example,
        // from 1 to 3 in [a,b,c,d], swap(1,2) then swap(2,3) gives [a,c,d,b]. From 3 to 1,
        // swap(3,2) then swap(2,1) gives [a,d,b,c]. When fromPosition equals toPosition, neither
        // loop runs.
        int moveOffset = toPosition - fromPosition;
        int startMove;
        boolean isBack;
        if (fromPosition < toPosition) {
            isBack = true;
            startMove = fromPosition;
        } else {
            startMove = fromPosition;
            isBack = false;
        }
        if (isBack) {
            for (int i = startMove; i < startMove + Math.abs(moveOffset); i++) {
                Collections.swap(list, i, i + 1);
            }

        } else {
            for (int i = startMove; i > startMove - Math.abs(moveOffset); i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // This throws a NullPointerException if onMoveListenser was never called.
        moveListenser.onMove(fromPosition, toPosition);
        // 更新UI
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
//滑动删除数据
        list.remove(position);
        // Removing from the list before notifying keeps the item count consistent with the
        // RecyclerView's removal.
        notifyItemRemoved(position);
    }

    @Override
    public MyBaseHolder<NotewithImage> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        CreatNoteSortTwoHolder creatNoteSortTwoHolder = (CreatNoteSortTwoHolder) getHolder(view, viewType);
        // Holders receive the listener current at creation; a later setListenser call does not
        // reach rows already built.
        creatNoteSortTwoHolder.setListenser(listenser);

        return creatNoteSortTwoHolder;
    }


    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    public void onMoveListenser(MoveListenser moveListenser) {
        this.moveListenser = moveListenser;
    }

    public void setSwipeLast(boolean isSort) {
        this.isSortOne = isSort;
    }
}
