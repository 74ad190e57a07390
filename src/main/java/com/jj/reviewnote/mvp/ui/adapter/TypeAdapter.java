/*
 * Shows types in a draggable list whose first row is a header and whose other rows are content
 * rows, each kind with its own layout and holder. getItemViewType, getLayoutId, getHolder and
 * onCreateViewHolder all branch on the same TYPE_HEAD code, and onCreateViewHolder passes the
 * listener set by setOnItemClickListenser to either holder. A drag move swaps two types in the
 * backing list and their stored type_sort values, and swiping does nothing.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeHeadHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeHolder;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends MyDragerAdapter<Type> {

    /**
     * Codes returned by getItemViewType; only position 0 gets TYPE_HEAD.
     */
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_CONTENT = 2;
    /**
     * Same list object as the constructor argument, reordered in place by onMove.
     */
    private List<Type> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public TypeAdapter(List<Type> datas) {
        super(datas);
        list = datas;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The header at position 0 and the last entry stay fixed. With five entries, only
        // positions 1 to 3 can trade places, and any move touching 0 or 4 returns before notifying
        // or saving.
        if (toPosition == 0 || fromPosition == 0) return;
        if (toPosition == list.size() - 1 || fromPosition == list.size() - 1) return;
        notifyItemMoved(fromPosition, toPosition);
        Type fromType = list.get(fromPosition);
        Type toType = list.get(toPosition);
        // Swapping the sort values before swapping the entries keeps each type_sort tied to its
        // new position; both types are then written back through the type query.
        long sort = fromType.getType_sort();
        fromType.setType_sort(toType.getType_sort());
        toType.setType_sort(sort);

        Type type = list.get(fromPosition);
        list.set(fromPosition, list.get(toPosition));
        list.set(toPosition, type);
        QueryManager.getManager().getTypeQuery().update(fromType);
        QueryManager.getManager().getTypeQuery().update(toType);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                e.onNext("next");
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String type) throws Exception {
                    }
                });
    }

    @Override
    public MyBaseHolder<Type> getHolder(View v, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new TypeHeadHolder(v);
        } else {
            return new TypeHolder(v);
        }
    }

    @Override
    public MyBaseHolder<Type> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // Header and content holders are built the same way and differ only in the layout from
            // getLayoutId and the holder class from getHolder.
            TypeHeadHolder holder = (TypeHeadHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        } else {
            TypeHolder holder = (TypeHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public int getItemViewType(int position) {
        if (position < 1) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_HEAD) {
            return R.layout.list_type_head;
        } else {
            return R.layout.list_type;
        }
    }
}
