/*
 * Base for the list row holders. The whole row is its own click target, taps are passed on with
 * the row's adapter position, and annotated view fields are bound in the constructor.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.KnifeUtil;

/**
 * Row holder of the project's adapters: binds the row's views and reports clicks on the row with
 * its position.
 */
public abstract class MyBaseHolder<T> extends BaseHolder<T> implements View.OnClickListener {
    protected OnViewClickListener mOnViewClickListener = null;

    public MyBaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // This runs inside every subclass's super constructor call, before the subclass's own
        // field initializers. A bound field must therefore have no initializer, or the initializer
        // would overwrite it.
        KnifeUtil.bindTarget(this, itemView);
    }

    public abstract void setData(T data, int position);

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
