/*
 * Shows Image records as draggable rows from tag_sort_item, with MyDragerAdapter delivering drag
 * events to onMove and onSwiped. A move swaps the two records in the backing list and also swaps
 * their image_time values, so each time value stays with its position rather than with its record.
 * The two changed records are then written back through QueryManager on an io thread. Clicks
 * follow the same pattern as the sibling adapters: the listener stored by setOnItemClickListenser
 * is given to each holder when it is created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TagSortHolder;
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

public class TagSortAdapter extends MyDragerAdapter<Image> {
    /**
     * This is the caller's list object itself, so the swaps in onMove reorder the caller's list as
     * well.
     */
    private List<Image> list = new ArrayList<>();
    
    public TagSortAdapter(List<Image> listDatas) {
        super(listDatas);
        this.list = listDatas;
    }

    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        return new TagSortHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.tag_sort_item;
    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        TagSortHolder holder = (TagSortHolder) getHolder(view, viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;    }
    private OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    //拖拽接收者
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The row moves on screen and the list swap happens at once. The database writes that
        // follow run later on an io thread.
        final Image image1 = list.get(fromPosition);
        // Example: dragging from slot 2 to slot 3, where the records carry times 100 and 200. The
        // record from slot 2 gets 200 and lands in slot 3, the other gets 100 and lands in slot 2,
        // so slot 2 still holds 100 and slot 3 holds 200.
        final Image image2 = list.get(toPosition);
        long time1 = image1.getImage_time();
        long time2 = image2.getImage_time();
        image1.setImage_time(time2);
        image2.setImage_time(time1);
        // image3 is the same record as image1 and serves as the temporary for the list swap.
        Image image3 = list.get(fromPosition);
        list.set(fromPosition, list.get(toPosition));
        list.set(toPosition, image3);
        // The list swap must happen before this notify call so the rows rebound at these positions
        // show the new order.
        notifyItemMoved(fromPosition, toPosition);
        // Both updates run inside one subscribe call on Schedulers.io(). The emitted string only
        // signals that they finished, and the main-thread consumer ignores it.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                QueryManager.getManager().getImageQuery().update(image1);
                QueryManager.getManager().getImageQuery().update(image2);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
            }
        });
    }

    /**
     * Swiping a row changes neither the list nor the database.
     */
    @Override
    public void onSwiped(int position) {

    }
}
