/*
 * Shows Image rows with one holder type and one layout, and gives each holder the shared
 * multi-click listener when it is created. A move swaps the two images' image_time values and
 * their slots in the list. It then writes both images back through the image query on a background
 * thread. The list is the caller's own list, so every swap also reorders the caller's list.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeListHolder;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeListAdapter extends MyDefaultAdapter<Image> {

    private OnItemMutiClickListenser listenser;
    /**
     * Replaced in the constructor by the caller's list, so the adapter and the caller share one
     * list object.
     */
    private List<Image> list = new ArrayList<>();
    public TypeListAdapter(List<Image> list) {
        super(list);
        this.list = list;
    }
    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        // Always a TypeListHolder whatever the viewType, which is what lets onCreateViewHolder
        // cast the result without checking it.
        return new TypeListHolder(v);
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the inflated root gets matching layout params; false leaves
        // attaching the view to RecyclerView.
        TypeListHolder holder = (TypeListHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType),
                parent,
                false), viewType);
        // The listener is copied into each holder at creation, so setOnItemClickListenser must run
        // before holders are built; holders made earlier keep the listener they were given.
        holder.setOnItemClickListenser(listenser);
        return holder;
    }

    public void onSwiped(int position) {

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser l) {
        this.listenser = l;
    }

    /**
     * Positions must both be valid indexes of the list, or the list.get calls throw on the
     * calling thread.
     */
    public void onMove(final int fromPosition, final int toPosition) {
        //交换两个数据
        notifyItemMoved(fromPosition, toPosition);
        // The swap runs on the calling thread; both database updates run in order on one
        // background thread.
        //得到2个交换的数据
        final Image from = list.get(fromPosition);
        final Image to = list.get(toPosition);
        //交换两个的位置
        long from_position = from.getImage_time();
        // Only the two end rows trade values; rows between them do not shift. For example, moving
        // 0 to 2 with times 10 and 30: after this swap and the list swap below, index 0 holds the
        // old second item with time 10 and index 2 holds the old first item with time 30, so each
        // index keeps its time value.
        from.setImage_time(to.getImage_time());
        to.setImage_time(from_position);
        //交换列表中数据的位置
        Image mOb = list.get(fromPosition);
        list.set(fromPosition, list.get(toPosition));
        list.set(toPosition, mOb);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                //更新两个数据
                QueryManager.getManager().getImageQuery().update(from);
                QueryManager.getManager().getImageQuery().update(to);

                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {

                    }
                });

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_type_list;
    }
}
