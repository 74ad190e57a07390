/*
 * Contract for a wheel-style view's data source: it builds or recycles the view for a position,
 * reports the item count, supplies a view for empty slots and manages data-set observers.
 */
package com.melrovan.review.view.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    public View getItem(int position, View convertView, ViewGroup parent);
    public int getItemsCount();
    public View getEmptyItem(View convertView, ViewGroup parent);
    public void registerDataSetObserver(DataSetObserver observer);
    public void unregisterDataSetObserver(DataSetObserver observer);

}
