/*
 * Backs a draggable list of Type rows. A move swaps the two rows' type_sort values and their slots
 * in the caller's list, notifies RecyclerView, then saves both rows through the type query on an
 * io-scheduler thread. The main-thread consumer at the end of the chain does nothing with the
 * emitted value.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeSortHolder;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeSortAdapter extends MyDragerAdapter<Type> {

    /**
     * Set to the caller's list in the constructor, so onMove reorders that same list.
     */
    private List<Type> list = new ArrayList<>();

    public TypeSortAdapter(List<Type> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<Type> getHolder(View v, int viewType) {
        return new TypeSortHolder(v);
    }

    @Override
    public void onMove(final int fromPosition, final int toPosition) {
        //得到2个交换的数据
        final Type from = list.get(fromPosition);
        final Type to = list.get(toPosition);
        //交换两个的位置
        long from_position = from.getType_sort();
        // For example, rows at 0 and 1 with sort 3 and 8: after this swap and the list swap, index
        // 0 holds the old second row with sort 3 and index 1 holds the old first row with sort 8.
        from.setType_sort(to.getType_sort());
        to.setType_sort(from_position);
        //交换列表中数据的位置
        Type mOb = list.get(fromPosition);
        list.set(fromPosition, list.get(toPosition));
        list.set(toPosition, mOb);
        //交换两个数据
        notifyItemMoved(fromPosition, toPosition);
        // The two updates start after the on-screen change, so the screen shows the new order
        // before storage holds it.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                //更新两个数据
                QueryManager.getManager().getTypeQuery().update(from);
                QueryManager.getManager().getTypeQuery().update(to);

                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {

                    }
                });
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type_sort;
    }
}
