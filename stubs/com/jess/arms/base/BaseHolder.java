// Stand-in for MVPArms' BaseHolder: the RecyclerView holder type the project's adapters test for.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
