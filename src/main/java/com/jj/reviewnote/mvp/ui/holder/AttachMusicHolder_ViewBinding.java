/*
 * Connects an AttachMusicHolder to its item view. It looks up the type icon, file name and status
 * icon. The status icon gets one debounced click listener that calls onIcon and then
 * onStatueImageClick. The clickable container gets a debounced click listener for onClick and a
 * long-click listener for onContentLongClick. unbind, allowed once, nulls the three fields and
 * detaches every listener it attached.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AttachMusicHolder_ViewBinding implements Unbinder {
    private AttachMusicHolder target;

    /**
     * These two views are the status icon and the container, kept so unbind can detach their
     * listeners.
     */
    private View view7f090242;
    private View view7f0902fd;

    @UiThread
    public AttachMusicHolder_ViewBinding(final AttachMusicHolder target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        // The status icon is both a field and a click target, so it is found once as a View and
        // then cast.
        view = Utils.findRequiredView(source, R.id.iv_noteStatue,"field 'iv_noteStatue', method 'onIcon', and method 'onStatueImageClick'");
        target.iv_noteStatue = Utils.castView(view, R.id.iv_noteStatue, "field 'iv_noteStatue'", ImageView.class);
        view7f090242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both annotated methods for this id share one listener, so the order here is the
                // order in which they run.
                target.onIcon(p0);
                target.onStatueImageClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.lin_click,"method 'onClick' and method 'onContentLongClick'");
        view7f0902fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onContentLongClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        AttachMusicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tv_file_name = null;
        target.iv_noteStatue = null;

        // The status icon only has a click listener, so only that one is cleared; the container
        // clears both of its listeners.
        view7f090242.setOnClickListener(null);
        view7f090242 = null;

        view7f0902fd.setOnClickListener(null);
        view7f0902fd.setOnLongClickListener(null);
        view7f0902fd = null;

    }
}
