// Stand-in for LoadSir's LoadService: puts its target view into a frame that takes the target's
// place in the parent, and shows either the target (success) or a Callback's state page.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;

    LoadService(View content) {
        this.content = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent instanceof LoadFrame) {
            loadLayout = (FrameLayout) parent;
            return;
        }
        loadLayout = new LoadFrame(content.getContext());
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        removeStatePages();
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Makes a new Callback by reflection on each call, so the class needs a public no-argument
     * constructor but no registration, unlike LoadSir, which shows only callbacks added through
     * its builder and throws IllegalArgumentException for any other.
     */
    public void showCallback(Class<? extends Callback> callback) {
        Callback state;
        try {
            state = callback.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(callback.getName(), e);
        }
        removeStatePages();
        content.setVisibility(View.INVISIBLE);
        loadLayout.addView(state.getRootView(content.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeStatePages() {
        for (int i = loadLayout.getChildCount() - 1; i >= 0; i--) {
            if (loadLayout.getChildAt(i) != content) {
                loadLayout.removeViewAt(i);
            }
        }
    }

    static final class LoadFrame extends FrameLayout {
        LoadFrame(android.content.Context context) {
            super(context);
        }
    }
}
