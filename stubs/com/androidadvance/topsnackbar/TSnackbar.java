// Stand-in for the TSnackbar library: a message bar (text + optional action button) laid over the
// top of the window's content frame, removed after its duration or on dismiss().
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final LinearLayout barView;
    private final TextView messageView;
    private final Button actionView;
    private int duration;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        Context context = parent.getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        barView = new LinearLayout(context);
        barView.setOrientation(LinearLayout.HORIZONTAL);
        barView.setGravity(Gravity.CENTER_VERTICAL);
        barView.setBackgroundColor(0xFF323232);
        barView.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        messageView.setId(android.support.design.R.id.snackbar_text);
        messageView.setTextColor(0xFFFFFFFF);
        barView.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actionView = new Button(context);
        actionView.setId(android.support.design.R.id.snackbar_action);
        actionView.setVisibility(View.GONE);
        barView.addView(actionView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        TSnackbar snackbar = new TSnackbar(findParent(view));
        snackbar.messageView.setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    /**
     * Takes the first FrameLayout with the content id and ignores any CoordinatorLayout, which the
     * library would pick first when one encloses the view.
     */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view");
        }
        return fallback;
    }

    public TSnackbar setAction(int resId, final View.OnClickListener listener) {
        actionView.setText(resId);
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    public TSnackbar setMaxWidth(int maxWidth) {
        messageView.setMaxWidth(maxWidth);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public TSnackbar setIconLeft(int drawableRes, float sizeDp) {
        Drawable icon = parent.getContext().getResources().getDrawable(drawableRes);
        int size = (int) (sizeDp * parent.getContext().getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        messageView.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    public View getView() {
        return barView;
    }

    /**
     * Adds the bar at once, with no slide-in and no queue, so two bars can show together, unlike
     * the library, which animates and shows one at a time.
     */
    public void show() {
        if (barView.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            parent.addView(barView, params);
        }
        barView.removeCallbacks(hide);
        if (duration != LENGTH_INDEFINITE) {
            int millis = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
            barView.postDelayed(hide, millis);
        }
    }

    /**
     * Removes the bar at once, without the slide-out animation the library plays.
     */
    public void dismiss() {
        barView.removeCallbacks(hide);
        if (barView.getParent() != null) {
            parent.removeView(barView);
        }
    }
}
