/*
 * Shows notes in a draggable list of list_tea rows bound by TeaHolder. A drag move swaps two notes
 * both in the backing list and in their stored note_sort values, and swiping does nothing.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.TeaHolder;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class TeaAdapter extends MyDragerAdapter<Note> {

    private List<Note> list =new ArrayList<>();

    public TeaAdapter(List<Note> datas) {
        super(datas);
        list=datas;
    }

    @Override
    public MyBaseHolder<Note> getHolder(View v, int viewType) {
        return new TeaHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_tea;
    }
    @Override
    public void onSwiped(int position) {

    }
    @Override
    public void onMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition,toPosition);
        Note fromNote=list.get(fromPosition);
        Note toNote=list.get(toPosition);
        // Sort values travel with positions. Moving from 2 to 3 with sorts 5 and 7 gives the note
        // landing at 3 the sort 7 and the note landing at 2 the sort 5, and both notes are then
        // saved.
        long sort=fromNote.getNote_sort();
        fromNote.setNote_sort(toNote.getNote_sort());
        toNote.setNote_sort(sort);
        Note note = list.get(fromPosition);
        list.set(fromPosition,list.get(toPosition));
        list.set(toPosition,note);
        QueryManager.getManager().getNoteQuery().update(fromNote);
        QueryManager.getManager().getNoteQuery().update(toNote);
    }
}
