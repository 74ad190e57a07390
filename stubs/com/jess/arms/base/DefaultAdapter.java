// Stand-in for MVPArms' DefaultAdapter: the RecyclerView adapter type over BaseHolders.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
}
