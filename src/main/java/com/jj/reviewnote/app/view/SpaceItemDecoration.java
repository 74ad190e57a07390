/*
 * Adds 14 raw pixels of space below every RecyclerView item, leaving the other offsets untouched.
 */
package com.jj.reviewnote.app.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect Rect, View view, RecyclerView parent, RecyclerView.State state) {
        Rect.bottom = 14;
    }

}
