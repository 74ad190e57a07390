// Stand-in for LoadSir's Callback: one state page (empty, error, ...) that a LoadService shows over
// its target. A subclass gives a layout id, or builds the view itself in onBuildView.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        return null;
    }

    public View getRootView(Context context) {
        View view = onBuildView(context);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        return view;
    }
}
