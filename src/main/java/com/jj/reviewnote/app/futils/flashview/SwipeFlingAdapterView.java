/*
 * Keeps at most three adapter views as child cards, rebuilt from positions 0 to 2 whenever the
 * stack is marked dirty by an adapter change, a new adapter or a card leaving. Layout performs the
 * rebuild, but not while a fling runs, so the flying card is not replaced mid-way. The view
 * intercepts and handles all touches itself: a press inside the top card starts tracking, movement
 * beyond the touch slop makes it a drag, and the release chooses between tap, fling and move back.
 * A fling ends in onCardExited, which hands removal to the listener and requests the next rebuild.
 */
package com.jj.reviewnote.app.futils.flashview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards from an adapter; item 0 is the card on top. The top card follows the finger;
 * let go far enough to the left or right (a quarter of the view's width) and it flies out to that
 * side, otherwise it moves back. swipeLeft/swipeRight fly it out by code. When a card has left, the
 * FlingListener is asked to remove item 0 from the adapter and is told the side and the item. A tap
 * on the top card goes to the OnItemClickListener. With setIsNeedSwipe(false) cards only take taps.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    public interface FlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        /**
         * Called after each rebuild of the stack while the adapter holds few items.
         */
        void onAdapterAboutToEmpty(int itemsInAdapter);

        /**
         * How far the top card is dragged, each from -1 to 1 (right and down positive).
         */
        void onScroll(float scrollProgressX, float scrollProgressY);
    }

    public interface OnItemClickListener {
        void onItemClicked(MotionEvent event, View v, Object dataObject);
    }

    /**
     * Number of cards kept as views at once; deeper items get no view until the cards above them
     * leave.
     */
    private static final int MAX_VISIBLE = 3;
    /**
     * When the adapter holds this many items or fewer, including zero, each rebuild calls
     * onAdapterAboutToEmpty.
     */
    private static final int ABOUT_TO_EMPTY = 3;
    /**
     * Milliseconds for a fling; the move back takes half of it, 150.
     */
    private static final int DEFAULT_DURATION = 300;

    private Adapter adapter;
    private FlingListener flingListener;
    private OnItemClickListener onItemClickListener;
    private boolean isNeedSwipe = true;

    private final List<View> cards = new ArrayList<>();
    private boolean stackDirty = true;
    /**
     * Set from the start of a fling until onCardExited. While it is true, touches are ignored, new
     * flings are refused and rebuilds wait.
     */
    private boolean isFlinging;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean isDragging;
    /**
     * Whether the current gesture began inside the top card; if not, later moves and the release
     * are ignored.
     */
    private boolean isTouchingTop;

    /**
     * Any data change only marks the stack and asks for layout; the views are rebuilt in onLayout.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            stackDirty = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            stackDirty = true;
            requestLayout();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setIsNeedSwipe(boolean isNeedSwipe) {
        this.isNeedSwipe = isNeedSwipe;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        stackDirty = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    @Override
    public void setSelection(int position) {
        // The top card is always item 0.
    }

    public void swipeLeft() {
        fling(false, DEFAULT_DURATION);
    }

    public void swipeRight() {
        fling(true, DEFAULT_DURATION);
    }

    /**
     * The top card flies out to the right in duration milliseconds.
     */
    public void swipeRight(int duration) {
        fling(true, duration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (View card : cards) {
            measureCard(card);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A change that arrives during a fling keeps stackDirty set and is applied at the first
        // layout after onCardExited.
        if (stackDirty && !isFlinging) {
            rebuildStack();
        }
        for (View card : cards) {
            // Every card is placed at the same top-left corner; the stack effect comes only from
            // the scale set in rebuildStack.
            card.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + card.getMeasuredWidth(), getPaddingTop() + card.getMeasuredHeight());
        }
    }

    private void rebuildStack() {
        stackDirty = false;
        removeAllViewsInLayout();
        cards.clear();
        int count = adapter == null ? 0 : adapter.getCount();
        int visible = Math.min(count, MAX_VISIBLE);
        // Deeper cards are added first, so item 0 is drawn last, on top.
        for (int i = visible - 1; i >= 0; i--) {
            // convertView is always null, so the adapter builds a new view for each card on every
            // rebuild.
            View card = adapter.getView(i, null, this);
            // Item 0 keeps full size, item 1 is 0.95 and item 2 is 0.90 of it; by default views
            // scale about their centre.
            float scale = 1f - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            addViewInLayout(card, -1, generateDefaultLayoutParams(), true);
            measureCard(card);
            cards.add(0, card);
        }
        if (flingListener != null && count <= ABOUT_TO_EMPTY) {
            flingListener.onAdapterAboutToEmpty(count);
        }
    }

    private void measureCard(View card) {
        // Each card gets exactly this view's inner size. max(0, …) keeps the spec from going
        // negative before this view is measured or when the padding exceeds its size.
        int width = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        card.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts every gesture while cards exist and no fling runs, so child cards never
        // receive the touches and onTouchEvent decides what they mean.
        return !cards.isEmpty() && !isFlinging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View topCard = getSelectedView();
        if (topCard == null || isFlinging) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                isDragging = false;
                isTouchingTop = event.getX() >= topCard.getLeft() && event.getX() <= topCard.getRight()
                        && event.getY() >= topCard.getTop() && event.getY() <= topCard.getBottom();
                // Returning false for a press outside the top card leaves the rest of that gesture
                // to other views.
                return isTouchingTop;
            case MotionEvent.ACTION_MOVE:
                if (!isTouchingTop) {
                    return false;
                }
                // A drag starts once the finger has moved farther than the touch slop in a
                // straight line. With isNeedSwipe false it never starts, so every release counts
                // as a tap.
                if (!isDragging && isNeedSwipe && Math.hypot(dx, dy) > touchSlop) {
                    isDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isDragging) {
                    topCard.setTranslationX(dx);
                    topCard.setTranslationY(dy);
                    // The tilt grows with the horizontal offset: dragging half the width gives 7.5
                    // degrees.
                    topCard.setRotation(dx / getWidth() * 15f);
                    reportScroll(dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!isTouchingTop) {
                    return false;
                }
                isTouchingTop = false;
                if (!isDragging) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(event, topCard, adapter.getItem(0));
                    }
                } else if (Math.abs(dx) > getWidth() / 4f) {
                    fling(dx > 0, DEFAULT_DURATION);
                } else {
                    moveBack(topCard);
                }
                isDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    moveBack(topCard);
                }
                isDragging = false;
                isTouchingTop = false;
                return true;
            default:
                return isTouchingTop;
        }
    }

    private void reportScroll(float dx, float dy) {
        // The width and height checks avoid division by zero before layout. The clamp gives, e.g.,
        // 0.5 for dx 540 on 1080 px and -1 for any drag beyond the width to the left.
        if (flingListener != null && getWidth() > 0 && getHeight() > 0) {
            flingListener.onScroll(Math.max(-1f, Math.min(1f, dx / getWidth())),
                    Math.max(-1f, Math.min(1f, dy / getHeight())));
        }
    }

    private void moveBack(View card) {
        // Clears any listener left on the card's animator, so moving back cannot trigger
        // onCardExited.
        card.animate().translationX(0).translationY(0).rotation(0).setDuration(DEFAULT_DURATION / 2).setListener(null);
        if (flingListener != null) {
            flingListener.onScroll(0, 0);
        }
    }

    private void fling(final boolean toRight, int duration) {
        final View topCard = getSelectedView();
        // Refused while another fling runs or when there is no card or data, so a second swipe
        // call cannot remove two items for one animation.
        if (topCard == null || isFlinging || adapter == null || adapter.getCount() == 0) {
            return;
        }
        isFlinging = true;
        // A travel of the view width plus the card width takes the card fully past either edge
        // from its padded start.
        float distance = getWidth() + topCard.getWidth();
        topCard.animate()
                .translationX(toRight ? distance : -distance)
                .rotation(toRight ? 30f : -30f)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Detached so that later animations started on the same view do not report
                        // its exit again.
                        topCard.animate().setListener(null);
                        onCardExited(toRight);
                    }
                });
    }

    private void onCardExited(boolean toRight) {
        isFlinging = false;
        stackDirty = true;
        // Read before the listener removes it, so the exit callbacks get the item of the card that
        // left.
        Object dataObject = adapter.getItem(0);
        if (flingListener != null) {
            flingListener.removeFirstObjectInAdapter();
            if (toRight) {
                flingListener.onRightCardExit(dataObject);
            } else {
                flingListener.onLeftCardExit(dataObject);
            }
        }
        // stackDirty was set above, so this layout pass rebuilds the stack from the adapter's new
        // item 0.
        requestLayout();
    }
}
