/*
 * Connects a SellTypeRightHolder to its layout. The item view is bound as a field, while the
 * clickable container is a different view whose listener forwards to onRightItemClick. unbind
 * clears the field and detaches that listener and may be called only once.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.SellTypeRightItemView;
import com.melrovan.review.R;

public class SellTypeRightHolder_ViewBinding implements Unbinder {
    private SellTypeRightHolder target;

    private View rightHolderView;

    @UiThread
    public SellTypeRightHolder_ViewBinding(final SellTypeRightHolder target, View source) {
        this.target = target;

        View view;
        // Fails immediately if the layout lacks shi_item or if that view is not a
        // SellTypeRightItemView.
        target.shi_item = Utils.findRequiredViewAsType(source, R.id.shi_item, "field 'shi_item'", SellTypeRightItemView.class);
        // The container is required only for its click method, so it gets no holder field and is
        // kept only in this class.
        view = Utils.findRequiredView(source, R.id.lin_right_holder, "method 'onRightItemClick'");
        rightHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRightItemClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SellTypeRightHolder target = this.target;
        // A second unbind throws here instead of failing on the nulled container reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shi_item = null;

        // Detaching the listener releases the captured holder reference.
        rightHolderView.setOnClickListener(null);
        rightHolderView = null;
    }
}
