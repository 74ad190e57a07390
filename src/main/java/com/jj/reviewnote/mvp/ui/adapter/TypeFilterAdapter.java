/*
 * Shows types in a draggable filter list of list_type_filter rows bound by TypeFilterHolder, each
 * given the listener saved by setOnItemClickListenser when it is created. A drag move swaps two
 * types in the backing list and their type_sort values and saves both through the type query.
 * Unlike the type list, only the last entry is pinned, and swiping does nothing.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeFilterHolder;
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

public class TypeFilterAdapter extends MyDragerAdapter<Type> {

    private List<Type> list = new ArrayList<>();
    private OnItemMutiClickListenser listenser;

    public TypeFilterAdapter(List<Type> datas) {
        super(datas);
        list = datas;
    }

    @Override
    public MyBaseHolder<Type> getHolder(View v, int viewType) {
        return new TypeFilterHolder(v);
    }

    @Override
    public MyBaseHolder<Type> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because getHolder returns only TypeFilterHolder; the listener must be set
        // before rows are first created to reach them.
        TypeFilterHolder holder = (TypeFilterHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type_filter;
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The last entry cannot be dragged or dropped onto. With four entries, a move from 3 or to
        // 3 returns at once, while position 0 is free to move.
        if (toPosition == list.size() - 1 || fromPosition == list.size() - 1) return;
        notifyItemMoved(fromPosition, toPosition);
        Type fromType = list.get(fromPosition);
        Type toType = list.get(toPosition);
        // Moving 1 to 2 with sorts 10 and 20 leaves the type now at 2 with sort 20 and the type
        // now at 1 with sort 10.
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
}
