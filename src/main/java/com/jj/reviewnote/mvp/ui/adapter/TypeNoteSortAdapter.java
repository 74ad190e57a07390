/*
 * Backs a draggable list of notes. Dragging one row onto another swaps the two notes' note_sort
 * values and their places in the shared list, then tells RecyclerView the item moved. Both notes
 * are then saved through the note query on an RxJava io thread, and the value emitted afterwards
 * goes to a main-thread consumer that does nothing with it.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeNoteSortHolder;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeNoteSortAdapter extends MyDragerAdapter<Note> {

    /**
     * Set to the caller's list in the constructor, so swaps made here reorder that same list.
     */
    private List<Note> list = new ArrayList<>();
    public TypeNoteSortAdapter(List<Note> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<Note> getHolder(View v, int viewType) {
        return new TypeNoteSortHolder(v);
    }

    @Override
    public void onMove(final int fromPosition, final int toPosition) {
        //得到2个交换的数据
        final Note from = list.get(fromPosition);
        final Note to = list.get(toPosition);
        //交换两个的位置
        long from_position = from.getNote_sort();
        // For example, notes at positions 1 and 2 with sort 5 and 7: after this swap and the list
        // swap below, position 1 holds a note with sort 5 and position 2 holds a note with sort 7,
        // so the sort values stay with the positions.
        from.setNote_sort(to.getNote_sort());
        to.setNote_sort(from_position);
        //交换列表中数据的位置
        Note mOb = list.get(fromPosition);
        list.set(fromPosition, list.get(toPosition));
        list.set(toPosition, mOb);
        //交换两个数据
        notifyItemMoved(fromPosition, toPosition);
        // Schedulers.io() may run the writes of separate moves on different pool threads, so their
        // order across moves is not fixed; within one move the two updates still run one after the
        // other.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                //更新两个数据
                QueryManager.getManager().getNoteQuery().update(from);
                QueryManager.getManager().getNoteQuery().update(to);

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
