package com.melrovan.review.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.melrovan.review.view.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. It shows visibleItems rows from its adapter with the current item in the
 * middle row; slots above the first or below the last item show the adapter's empty item.
 * Dragging moves the current item one row per row height dragged (changing listeners hear each
 * step, scrolling listeners hear the start and end of the drag); a tap on a row tells the clicking
 * listeners which item was tapped.
 */
public class WheelView extends LinearLayout {

    /**
     * Told each time the current item changes.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    /**
     * Told when a drag of the wheel starts and when it ends.
     */
    public interface OnWheelScrollListener {
        void onScrollingStarted(WheelView wheel);

        void onScrollingFinished(WheelView wheel);
    }

    /**
     * Told which item was tapped; the tap itself does not move the wheel.
     */
    public interface OnWheelClickedListener {
        void onItemClicked(WheelView wheel, int itemIndex);
    }

    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    private List<View> rows = new ArrayList<View>();
    private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

    private int touchSlop;
    private float downY;
    private float lastY;
    private boolean scrolling;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Drag distance below this, measured from the down point, counts as a tap. The value is
        // scaled to the screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Rows made by the previous adapter are not handed to the new one.
        rows.clear();
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to index, kept inside the adapter's range; the wheel moves at once, with or without
     * animated.
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter or no items there is no valid index, so the call is ignored and
        // currentItem stays as it is.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamped to the adapter's range, e.g. index 12 with 10 items becomes 9, and -3 becomes 0.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        // The same index causes no rebuild and no listener call, so listeners only hear real
        // changes.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Rows are rebuilt before the listeners run, so they see the wheel already at the new
        // item.
        rebuild();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    /**
     * Lays out one row per visible slot, the current item in the middle; row views are handed back
     * to the adapter for reuse.
     */
    private void rebuild() {
        // All rows are taken off first. Without an adapter the wheel stays empty.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // Item shown in the top row, e.g. 5 rows at item 7 show items 5 to 9, with item 7 in row
        // 2.
        int first = currentItem - visibleItems / 2;
        for (int i = 0; i < visibleItems; i++) {
            // Each slot hands its previous view back to the adapter to refill.
            View cached = i < rows.size() ? rows.get(i) : null;
            int index = first + i;
            View row = (index >= 0 && index < viewAdapter.getItemsCount())
                    ? viewAdapter.getItem(index, cached, this)
                    : viewAdapter.getEmptyItem(cached, this);
            if (i < rows.size()) {
                rows.set(i, row);
            } else {
                rows.add(row);
            }
            // A null row keeps its slot in rows but is not added, so the rows below it move up.
            if (row != null) {
                // Height 0 with weight 1 gives each row an equal share of the wheel's height.
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
    }

    /**
     * The wheel takes every touch itself; its rows get none.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // e.g. a wheel 500 px tall with 5 rows gives 100 px per row.
        float itemHeight = getHeight() / (float) visibleItems;
        // Before layout the height is 0. Returning false here gives up the whole gesture.
        if (viewAdapter == null || itemHeight <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                scrolling = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    // Dragging down brings the earlier items into the middle.
                    while (Math.abs(event.getY() - lastY) >= itemHeight) {
                        // One step per full row height, and several in one event if needed. lastY
                        // moves by whole rows, so the rest carries over: with 100 px rows, a 250
                        // px drag down makes two steps and leaves 50 px.
                        boolean down = event.getY() > lastY;
                        setCurrentItem(currentItem + (down ? -1 : 1));
                        // At either end setCurrentItem keeps the index, but lastY still moves, so
                        // the loop always ends.
                        lastY += down ? itemHeight : -itemHeight;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture that never became a drag reports nothing.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Maps the row under the finger to an item, e.g. at item 7 with 5 rows of 100
                    // px, a tap at y 320 is row 3, which is item 8.
                    int index = currentItem - visibleItems / 2 + (int) (event.getY() / itemHeight);
                    // Taps on the empty slots past either end are not reported.
                    if (index >= 0 && index < viewAdapter.getItemsCount()) {
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
