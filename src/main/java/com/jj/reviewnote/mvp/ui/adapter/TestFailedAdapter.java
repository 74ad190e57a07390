/*
 * Lists HomeTestNote entries whose own getViewType picks one of three holder kinds, all inflated
 * from the test_failed_list layout. onCreateViewHolder builds the holder and then hands it the
 * listener stored by setOnItemClickListenser. That setter must therefore run before rows are first
 * created for the listener to reach them.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteReviewTagHolder;
import com.jj.reviewnote.mvp.ui.holder.TestFailedHolder;
import com.jj.reviewnote.mvp.ui.holder.TypeScanCreatHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class TestFailedAdapter extends MyDefaultAdapter<HomeTestNote> {

    private List<HomeTestNote> list=new ArrayList<>();
    /**
     * View type codes compared against HomeTestNote.getViewType(): 0 maps to TestFailedHolder, 11
     * maps to TypeScanCreatHolder, and 1 or any other value maps to NoteReviewTagHolder.
     */
    public static int testType=0;
    public static int reviewType=1;
    public static int onlyNoteType=11;
    private OnItemMutiClickListenser listenser;

    public TestFailedAdapter(List<HomeTestNote> list) {
        super(list);
        this.list=list;
    }

    @Override
    public MyBaseHolder<HomeTestNote> getHolder(View v, int viewType) {
        if(viewType==testType){
            return new TestFailedHolder(v);
        }else if(viewType==onlyNoteType){
            return new TypeScanCreatHolder(v);
        }else {
            return new NoteReviewTagHolder(v);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type from the item itself, so every list entry must be non-null.
        return list.get(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.test_failed_list;
    }

    /**
     * Mirrors the branches of getHolder so that each cast matches the holder it returns; changing
     * one method's branches without the other throws ClassCastException.
     */
    @Override
    public MyBaseHolder<HomeTestNote> onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==testType){
            TestFailedHolder holder = (TestFailedHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        }else if(viewType==onlyNoteType){
            TypeScanCreatHolder holder = (TypeScanCreatHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        }else{
            NoteReviewTagHolder holder = (NoteReviewTagHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listenser);
            return holder;
        }
    }

    /**
     * Only stores the listener; holders already created keep the one they were given.
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }


}
