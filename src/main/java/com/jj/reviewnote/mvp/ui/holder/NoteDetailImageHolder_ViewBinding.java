/*
 * Butter Knife binding for NoteDetailImageHolder: the constructor copies the three required views
 * into the holder's fields and wires the settings icon and the row's click area to the holder's
 * tap and long-press methods. unbind reverses all of this and may run only once per binding.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteDetailImageHolder_ViewBinding implements Unbinder {
        /**
         * Held until unbind; null marks a binding that has already been cleared.
         */
        private NoteDetailImageHolder target;

        /**
         * Both views that carry listeners are kept so unbind can detach their listeners.
         */
        private View view2131756557;
        private View view2131756272;

        @UiThread
        public NoteDetailImageHolder_ViewBinding(final NoteDetailImageHolder target, View source) {
                this.target = target;

                View view;
                // findRequiredViewAsType throws when the id is missing or the view is of another
                // type, and the description string names the holder member in that error.
                target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
                target.tv_image_block = Utils.findRequiredViewAsType(source, R.id.tv_image_block, "field 'tv_image_block'", TextView.class);
                target.re_block = Utils.findRequiredViewAsType(source, R.id.re_block, "field 're_block'", RelativeLayout.class);
                view = Utils.findRequiredView(source, R.id.iv_block_remind_setting, "method 'onRemindSettingClick'");
                view2131756557 = view;
                // The debouncing wrapper filters out repeated taps that arrive in quick succession
                // before they reach the holder.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onRemindSettingClick(p0);
                        }
                });
                // One view carries both the tap and the long-press handlers.
                view = Utils.findRequiredView(source, R.id.lin_click, "method 'onClick' and method 'onLongClick'");
                view2131756272 = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onClick(p0);
                        }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View p0) {
                                // The holder's return value is passed back, so its true consumes
                                // the long press.
                                return target.onLongClick(p0);
                        }
                });
        }

        @Override
        @CallSuper
        public void unbind() {
                NoteDetailImageHolder target = this.target;
                // A second unbind call fails here rather than clearing the fields again.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.imageView = null;
                target.tv_image_block = null;
                target.re_block = null;

                // Detaching the listeners stops the views from keeping a reference to the holder
                // after unbinding.
                view2131756557.setOnClickListener(null);
                view2131756557 = null;
                view2131756272.setOnClickListener(null);
                view2131756272.setOnLongClickListener(null);
                view2131756272 = null;
        }
}
