/*
 * Connects an AttachLinkHolder to its item view. The constructor looks up the label and link
 * TextViews. It then puts a debounced click listener and a long-click listener on the clickable
 * container, forwarding to onClick and onContentLongClick. unbind, allowed once, clears both
 * fields and both listeners on that container.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AttachLinkHolder_ViewBinding implements Unbinder {
    private AttachLinkHolder target;

    /**
     * Keeps the container so unbind can detach both of its listeners.
     */
    private View view7f0902bc;

    @UiThread
    public AttachLinkHolder_ViewBinding(final AttachLinkHolder target, View source) {
        this.target = target;

        View view;
        target.tv_note_text = Utils.findRequiredViewAsType(source, R.id.tv_note_url, "field 'tv_note_text'", TextView.class);
        target.tv_note_url_data = Utils.findRequiredViewAsType(source, R.id.tv_note_url_data, "field 'tv_note_url_data'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_note_url_click,"method 'onClick' and method 'onContentLongClick'");
        view7f0902bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // The holder's return value is passed on, so the holder decides whether the long
                // press is consumed.
                return target.onContentLongClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachLinkHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_note_text = null;
        target.tv_note_url_data = null;

        view7f0902bc.setOnClickListener(null);
        view7f0902bc.setOnLongClickListener(null);

        view7f0902bc = null;

    }
}
