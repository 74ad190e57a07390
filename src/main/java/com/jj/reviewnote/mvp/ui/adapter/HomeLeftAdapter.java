/*
 * Drives a multi-type list whose rows come from HomeLeftData items, each carrying its own view
 * type through getCurType. For every row the list asks getItemViewType, then onCreateViewHolder
 * inflates the layout picked by getLayoutId, builds the matching holder through getHolder, casts
 * it back to its concrete class and hands it the shared click listener. The four types
 * RECENT_NOTE, MORE_ACTION, STAR_NOTE and CREAT_NOTO must stay matched across getHolder,
 * getLayoutId and onCreateViewHolder, so a new type needs a branch in all three.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.HomeLeftType;
import com.jj.reviewnote.app.uientity.HomeLeftData;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.HomeLeftMoreFunHolder;
import com.jj.reviewnote.mvp.ui.holder.HomeLeftStarHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.RecentNoteCreatHolder;
import com.jj.reviewnote.mvp.ui.holder.RecentNoteHolder;
import com.melrovan.review.R;

import java.util.List;

public  class HomeLeftAdapter extends MyDefaultAdapter<HomeLeftData> {
    /**
     * Read only when a holder is created, so setOnItemClickListenser has to be called before rows
     * are first laid out; holders built earlier keep whatever listener, possibly null, was set at
     * that time.
     */
    private OnItemMutiClickListenser listenser;

    public HomeLeftAdapter(List<HomeLeftData> infos) {
        super(infos);
    }

    /**
     * Each branch returns the holder class that onCreateViewHolder later casts to for the same
     * type, so changing a class here without changing the cast there throws ClassCastException.
     */
    @Override
    public MyBaseHolder<HomeLeftData> getHolder(View v, int viewType) {
        if (viewType == HomeLeftType.RECENT_NOTE){
            RecentNoteHolder recentNoteHolder = new RecentNoteHolder(v);
            return  recentNoteHolder;
        }

        if (viewType == HomeLeftType.MORE_ACTION){
            HomeLeftMoreFunHolder homeLeftMoreFunHolder = new HomeLeftMoreFunHolder(v);
            return  homeLeftMoreFunHolder;
        }

        if (viewType == HomeLeftType.STAR_NOTE){
            HomeLeftStarHolder homeLeftMoreFunHolder = new HomeLeftStarHolder(v);
            return  homeLeftMoreFunHolder;
        }
        if (viewType == HomeLeftType.CREAT_NOTO){
            RecentNoteCreatHolder recentNoteHolder = new RecentNoteCreatHolder(v);
            return  recentNoteHolder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is stored on the data item itself, so the order of items in the list alone
        // decides which layout each position gets.
        return mInfos.get(position).getCurType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == HomeLeftType.RECENT_NOTE){
            return  R.layout.list_home_left_recent;
        }

        if (viewType == HomeLeftType.MORE_ACTION){
            return  R.layout.list_home_left_more_fun;
        }
        if (viewType == HomeLeftType.STAR_NOTE){
            return  R.layout.list_home_left_star;
        }
        if (viewType == HomeLeftType.CREAT_NOTO){
            return  R.layout.list_home_left_creat;
        }
        return 0;
    }

    @Override
    public MyBaseHolder<HomeLeftData> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HomeLeftType.RECENT_NOTE){
            RecentNoteHolder recentNoteHolder = (RecentNoteHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            recentNoteHolder.setOnItemClickListenser(listenser);
            return (recentNoteHolder);
        }

        if (viewType == HomeLeftType.MORE_ACTION){
            HomeLeftMoreFunHolder homeLeftMoreFunHolder = (HomeLeftMoreFunHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            homeLeftMoreFunHolder.setOnItemClickListenser(listenser);
            return (homeLeftMoreFunHolder);
        }

        if (viewType == HomeLeftType.STAR_NOTE){
            HomeLeftStarHolder homeLeftMoreFunHolder = (HomeLeftStarHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            homeLeftMoreFunHolder.setOnItemClickListenser(listenser);
            return (homeLeftMoreFunHolder);
        }
        if (viewType == HomeLeftType.CREAT_NOTO){
            RecentNoteCreatHolder recentNoteCreatHolder = (RecentNoteCreatHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            recentNoteCreatHolder.setOnItemClickListenser(listenser);
            return (recentNoteCreatHolder);
        }

        return null;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
