/*
 * Binds a MoneyHistoryHolder to its item view. Three required TextViews are assigned to the
 * holder's fields, and debounced clicks on the item view call onItemClick. unbind undoes both and
 * can run only once; a second call throws IllegalStateException.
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

public class MoneyHistoryHolder_ViewBinding implements Unbinder {
    private MoneyHistoryHolder target;

    /**
     * Held so unbind can detach its listener.
     */
    private View viewReTypeItem;

    @UiThread
    public MoneyHistoryHolder_ViewBinding(final MoneyHistoryHolder target, View source) {
        this.target = target;

        target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
        target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        target.tv_sell_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
        // The description string names onItemClick, so a layout without this id fails with a
        // message naming that method.
        viewReTypeItem = Utils.findRequiredView(source, R.id.re_type_item, "method 'onItemClick'");
        viewReTypeItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyHistoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.tv_item_time = null;
        target.tv_all_money = null;
        target.tv_sell_count = null;

        viewReTypeItem.setOnClickListener(null);
        viewReTypeItem = null;
    }
}
