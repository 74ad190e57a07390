/*
 * Binds an AuthorSellHolder to its item view. The constructor assigns the required
 * SellNoteItemView and routes debounced clicks on the item view to onClick. unbind clears both
 * once and throws if called again.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.SellNoteItemView;
import com.melrovan.review.R;

public class AuthorSellHolder_ViewBinding implements Unbinder {
    private AuthorSellHolder target;

    /**
     * Held so unbind can remove the listener set on it.
     */
    private View viewReTypeItem;

    @UiThread
    public AuthorSellHolder_ViewBinding(final AuthorSellHolder target, View source) {
        this.target = target;

        target.sni_sell = Utils.findRequiredViewAsType(source, R.id.sni_sell, "field 'sni_sell'", SellNoteItemView.class);
        viewReTypeItem = Utils.findRequiredView(source, R.id.re_type_item, "method 'onClick'");
        // The debouncing listener ignores taps in quick succession, so a fast double tap calls
        // onClick once.
        viewReTypeItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorSellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sni_sell = null;

        viewReTypeItem.setOnClickListener(null);
        viewReTypeItem = null;
    }
}
