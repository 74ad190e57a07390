package com.jj.reviewnote.mvp.ui.activity.type.holder;

import android.content.Context;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

/**
 * A date group inside a type folder: the day and the number of its notes; a tap opens or closes it.
 */
public class TypeTimeHolder extends TimeHolder {

    /**
     * Adds no behaviour to TimeHolder; only the class tells these nodes apart from the timeline's
     * days.
     */
    public TypeTimeHolder(Context context, OnItemMutiClickListenser listenser) {
        super(context, listenser);
    }
}
