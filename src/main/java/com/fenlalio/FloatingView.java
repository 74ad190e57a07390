/*
 * Keeps one FloatingMagnetView in a process-wide singleton. The builder methods store the icon,
 * layout, custom view, listener and layout params for the next createView. add marks the view as
 * showing and builds it once a container is known. attach moves the view between frames, or builds
 * it if showing. detach and remove drop the view, so the next add or attach builds a fresh one.
 */
package com.fenlalio;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * The single floating magnet view of the app. It lives in the content frame of the attached
 * Activity (or the attached FrameLayout): add() shows it there, remove() takes it away. Without a
 * custom view it shows the icon.
 */
public class FloatingView implements IFloatingView {
    private static FloatingView instance;

    private FloatingMagnetView view;
    /**
     * Held weakly so that the static singleton does not keep a detached content frame, and with it
     * its Activity, from being collected.
     */
    private WeakReference<FrameLayout> container;
    /**
     * Records that add was called even without a container, so a later attach can build the view
     * there.
     */
    private boolean showing;
    private MagnetViewListener listener;
    private ViewGroup.LayoutParams layoutParams;
    private FloatingMagnetView customView;
    @LayoutRes
    private int layoutId;
    @DrawableRes
    private int iconRes = android.R.drawable.star_big_on;

    public static synchronized FloatingView get() {
        if (instance == null) {
            instance = new FloatingView();
        }
        return instance;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        // Stored for views built later and also applied at once to the current view; listener does
        // the same.
        layoutParams = params;
        if (view != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        listener = magnetViewListener;
        if (view != null) {
            view.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    @Override
    public FloatingView icon(@DrawableRes int resId) {
        // Stored only: like both customView setters, it takes effect at the next createView, after
        // a remove or a detach.
        iconRes = resId;
        return this;
    }

    @Override
    public FloatingView customView(FloatingMagnetView view) {
        customView = view;
        return this;
    }

    @Override
    public FloatingView customView(@LayoutRes int resource) {
        layoutId = resource;
        return this;
    }

    @Override
    public FloatingMagnetView getView() {
        return view;
    }

    @Override
    public FloatingView add() {
        // Set before the container check, so an add before any attach still shows the view once
        // attach gives a frame. An existing view is left as it is and is never added twice.
        showing = true;
        FrameLayout parent = getContainer();
        if (parent != null && view == null) {
            view = createView(parent);
            parent.addView(view);
        }
        return this;
    }

    @Override
    public FloatingView remove() {
        showing = false;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Cleared even when the view had no parent, so the next add builds a new view from the
        // current settings.
        view = null;
        return this;
    }

    @Override
    public FloatingView attach(FrameLayout parent) {
        if (parent == null) {
            return this;
        }
        // A view that already has a parent cannot be added to another, so it is taken from its old
        // frame first.
        if (view != null && view.getParent() != parent) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view);
        }
        container = new WeakReference<>(parent);
        if (showing && view == null) {
            add();
        }
        return this;
    }

    @Override
    public FloatingView detach(FrameLayout parent) {
        // Only the frame that actually holds the view loses it. After attach(B) has moved the view
        // to B, detach(A) leaves the view in B, and keeps the container because it is B.
        if (view != null && parent != null && view.getParent() == parent) {
            parent.removeView(view);
            view = null;
        }
        if (getContainer() == parent) {
            container = null;
        }
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        return attach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private FrameLayout getContainer() {
        return container == null ? null : container.get();
    }

    private FloatingMagnetView createView(FrameLayout parent) {
        // A given custom view is used as it is; otherwise the inflated layout takes precedence
        // over the icon.
        FloatingMagnetView magnetView = customView;
        if (magnetView == null) {
            magnetView = new FloatingMagnetView(parent.getContext());
            if (layoutId != 0) {
                LayoutInflater.from(parent.getContext()).inflate(layoutId, magnetView);
            } else {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setImageResource(iconRes);
                magnetView.addView(imageView);
            }
        }
        if (layoutParams != null) {
            magnetView.setLayoutParams(layoutParams);
        } else {
            magnetView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        magnetView.setMagnetViewListener(listener);
        return magnetView;
    }
}
