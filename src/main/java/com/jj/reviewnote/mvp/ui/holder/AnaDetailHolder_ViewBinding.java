/*
 * Connects an AnaDetailHolder to its item view by looking up the title and time TextViews into its
 * fields. unbind can run only once: it clears the stored holder first, so a second call throws
 * IllegalStateException, and then nulls both fields so the holder no longer keeps the views.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AnaDetailHolder_ViewBinding implements Unbinder {

    private AnaDetailHolder target;

    @UiThread
    public AnaDetailHolder_ViewBinding(AnaDetailHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView.
        target.tv_ana_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_ana_detail_title, "field 'tv_ana_detail_title'", TextView.class);
        target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        AnaDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ana_detail_title = null;
        target.tv_note_detail_time = null;
    }
}
