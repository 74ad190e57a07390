/*
 * Connects a SellNoteDetailHolder to its row layout. The constructor stores the two required text
 * views in the holder. It also puts click listeners on two separate containers, one forwarding to
 * onItemClick and the other to onContentClick. unbind clears the fields and both listeners and may
 * be called only once.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SellNoteDetailHolder_ViewBinding implements Unbinder {
    private SellNoteDetailHolder target;

    /**
     * Both containers are kept so unbind can detach each of their listeners.
     */
    private View operateItemView;
    private View typeItemView;

    @UiThread
    public SellNoteDetailHolder_ViewBinding(final SellNoteDetailHolder target, View source) {
        this.target = target;

        View view;
        target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
        target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        // The local view variable is reused for the second container; its value is saved in its
        // own field before being overwritten.
        view = Utils.findRequiredView(source, R.id.re_operate_item, "method 'onItemClick'");
        operateItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
        typeItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContentClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SellNoteDetailHolder target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already nulled
        // container fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_type_conten = null;
        target.tv_sub_title = null;

        // Each listener holds the holder, so both must be cleared for the holder to be released.
        operateItemView.setOnClickListener(null);
        operateItemView = null;
        typeItemView.setOnClickListener(null);
        typeItemView = null;
    }
}
