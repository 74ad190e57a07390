package com.jj.reviewnote.app.futils.recycle;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.jj.reviewnote.mvp.ui.adapter.inter.DragMethod;

/**
 * Drag sorting for an ItemTouchHelper: items are dragged in any direction after a long press (or
 * ItemTouchHelper.startDrag), and each move is handed to the adapter's DragMethod. The dragged item
 * takes the drag colour and gets the background colour back when it is dropped. No swiping.
 */
public class CallbackWrap extends ItemTouchHelper.Callback {

    private final DragMethod dragMethod;
    private int backgroundColor;
    /**
     * Both colours are 0, which is transparent, until their setters are called.
     */
    private int dragcolor;

    public CallbackWrap(DragMethod dragMethod) {
        this.dragMethod = dragMethod;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDragcolor(int dragcolor) {
        this.dragcolor = dragcolor;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so items can only be dragged.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Called for each item the dragged one passes over, not once at the drop. Returning true
        // tells ItemTouchHelper the adapter has moved it to the target's position.
        dragMethod.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        dragMethod.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // viewHolder is null when the state goes back to idle; the drop is handled in clearView.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setBackgroundColor(dragcolor);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs at the end of every drag, a cancelled one too, so the colour is always restored.
        viewHolder.itemView.setBackgroundColor(backgroundColor);
    }
}
