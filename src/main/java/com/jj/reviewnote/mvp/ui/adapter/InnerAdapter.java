/*
 * Feeds a card stack from a list of Talent entries. getView fills each card with the entry's title
 * and message, and the note on the entry stays with it for the caller.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The cards of the swipe review screen: item 0 is the card on top. Each card shows a note's title
 * and its text.
 */
public class InnerAdapter extends BaseAdapter {

    /**
     * Public and changed in place. addAll and clear do not call notifyDataSetChanged, so the
     * caller must call it after using them, while remove calls it itself.
     */
    public List<Talent> objs = new ArrayList<>();

    public void addAll(Collection<Talent> collection) {
        objs.addAll(collection);
    }

    public void clear() {
        objs.clear();
    }

    public void remove(int index) {
        objs.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objs.size();
    }

    @Override
    public Talent getItem(int position) {
        return objs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier card is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the view it is handed when there is one, so both text fields are set on every
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_review_card, parent, false);
        }
        Talent talent = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_card_title)).setText(talent.title);
        ((TextView) convertView.findViewById(R.id.tv_card_content)).setText(talent.noticeMessage);
        return convertView;
    }

    public static class Talent {
        public String title;
        public String noticeMessage;
        /**
         * Carried along with the card for the screen that handles it; getView does not read it.
         */
        public Note note;
    }
}
