package com.melrovan.review.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Three-part sliding layout: a left and a right menu lie under a centre view, and the centre view
 * slides sideways to uncover one of them (to the right for the left menu, to the left for the
 * right menu). Each side can be allowed or refused with setCanSliding. A horizontal drag moves the
 * centre with the finger and reports the open fraction (0 closed, 1 fully open) through
 * getSlidPercent; on release it settles open past half way, closed otherwise, and reports the
 * fraction it settles to through computerSetAlpha. showLeftView and showRightView open that side,
 * or close it when it is already open.
 */
public class SlidingMenu extends RelativeLayout {

    public interface GetSlidPercentListenser {
        /**
         * Open fraction while the finger drags the centre view.
         */
        void getSlidPercent(float percent);

        /**
         * Open fraction the centre view settles to after a release or a show call.
         */
        void computerSetAlpha(float alpha);
    }

    private View leftView;
    private View rightView;
    private View centerView;
    private boolean canLeft = true;
    private boolean canRight = true;
    private GetSlidPercentListenser listenser;
    /**
     * Width of each menu, four fifths of the screen.
     */
    private int menuWidth;
    private int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private ValueAnimator animator;

    public SlidingMenu(Context context) {
        super(context);
        init(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Multiplied before dividing in ints, so a 1080 px wide screen gives 864 px menus.
        menuWidth = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListenser(GetSlidPercentListenser listenser) {
        this.listenser = listenser;
    }

    public void setLeftView(View view) {
        LayoutParams params = new LayoutParams(menuWidth, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(view, params);
        // The menu stays invisible until the centre moves off its side; setOffset switches it.
        view.setVisibility(INVISIBLE);
        leftView = view;
        // A menu added after the centre would draw over it, so the centre is raised again. This
        // makes the setter order free.
        bringCenterToFront();
    }

    public void setRightView(View view) {
        LayoutParams params = new LayoutParams(menuWidth, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(view, params);
        view.setVisibility(INVISIBLE);
        rightView = view;
        bringCenterToFront();
    }

    public void setCenterView(View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added last when set after the menus, so the centre is already on top.
        centerView = view;
    }

    /**
     * Whether the left and the right menu may be opened.
     */
    public void setCanSliding(boolean left, boolean right) {
        this.canLeft = left;
        this.canRight = right;
    }

    /**
     * Opens the left menu, or closes it when it is open.
     */
    public void showLeftView() {
        // Any positive offset counts as open, even part way. This ignores setCanSliding, and if
        // the right menu is open it slides straight across to the left one.
        settle(getOffset() > 0 ? 0 : menuWidth);
    }

    /**
     * Opens the right menu, or closes it when it is open.
     */
    public void showRightView() {
        // Same as showLeftView: setCanSliding is not checked, and an open left menu slides
        // straight across to the right one.
        settle(getOffset() < 0 ? 0 : -menuWidth);
    }

    private void bringCenterToFront() {
        if (centerView != null) {
            centerView.bringToFront();
        }
    }

    private float getOffset() {
        // The offset is the centre's translationX, and 0 when no centre is set.
        return centerView == null ? 0 : centerView.getTranslationX();
    }

    /**
     * Puts the centre view at offset (positive uncovers the left menu, negative the right one) and
     * shows only the menu on the uncovered side.
     */
    private void setOffset(float offset) {
        if (centerView == null) {
            return;
        }
        // Offset 0 hides both menus.
        centerView.setTranslationX(offset);
        if (leftView != null) {
            leftView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (rightView != null) {
            rightView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void settle(float target) {
        // A running animation is cancelled so two never fight. The new one starts from wherever
        // the centre is now.
        if (animator != null) {
            animator.cancel();
        }
        if (listenser != null) {
            // The listener gets the end fraction before the move starts: a target of -864 with
            // menuWidth 864 gives 1, and a target of 0 gives 0.
            listenser.computerSetAlpha(Math.abs(target) / menuWidth);
        }
        animator = ValueAnimator.ofFloat(getOffset(), target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame passes through setOffset, so menu visibility switches as the centre
                // crosses 0.
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Takes over a touch once it moves sideways more than the touch slop and more than it moves
     * up or down, and only toward a side that may be opened (or back toward closed).
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The drag is measured from the offset at touch start, so a drag can begin with a
                // menu already open.
                startOffset = getOffset();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent and the children
        // receive a cancel.
        return dragging;
    }

    private void checkStartDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // A drag starts only if it would move the centre. For example, with the left side refused
        // and the menu closed, a rightward swipe clamps to 0 and stays with the children.
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                && clamp(startOffset + dx) != startOffset) {
            dragging = true;
            // downX is moved to where the drag starts, so the centre does not jump by the slop
            // distance.
            downX = ev.getX();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down means the following moves and the up reach this view when no
                // child takes the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Checked here as well, because without a child taking the touch the moves arrive
                // here and never pass through onInterceptTouchEvent.
                checkStartDrag(event);
                if (dragging) {
                    // For example, starting closed with menuWidth 864, a finger 1000 px to the
                    // right clamps to 864.
                    float offset = clamp(startOffset + event.getX() - downX);
                    setOffset(offset);
                    if (listenser != null) {
                        listenser.getSlidPercent(Math.abs(offset) / menuWidth);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float offset = getOffset();
                    // With menuWidth 864, offset 500 settles at 864, and offset -400 settles at 0.
                    if (Math.abs(offset) > menuWidth / 2f) {
                        settle(offset > 0 ? menuWidth : -menuWidth);
                    } else {
                        settle(0);
                    }
                }
                return true;
        }
        // Other actions fall through to RelativeLayout.
        return super.onTouchEvent(event);
    }

    private float clamp(float offset) {
        // A refused side gets a limit of 0, so the centre cannot move past closed toward it.
        float max = canLeft ? menuWidth : 0;
        float min = canRight ? -menuWidth : 0;
        return Math.max(min, Math.min(max, offset));
    }
}
