package com.melrovan.review.view.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wheel adapter whose rows are text. Each row is inflated from itemResource; its text goes into
 * the TextView itemTextResource (or the row itself when that id is 0). The row at currentItem gets
 * text size maxsize, every other row minsize. getTestViews returns every text view made so far, so
 * the caller can resize them when the wheel moves.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResource;
    protected int itemTextResource;
    protected int currentItem;
    protected int maxsize;
    protected int minsize;
    private ArrayList<View> textViews = new ArrayList<View>();
    private DataSetObservable observable = new DataSetObservable();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    /**
     * Affects rows bound after the change, including recycled rows, which are looked up again with
     * the new id.
     */
    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    /**
     * Text of the row at index.
     */
    protected abstract CharSequence getItemText(int index);

    public ArrayList<View> getTestViews() {
        return textViews;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes out of range give null rather than throwing.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = newRow(parent);
        }
        TextView textView = getTextView(convertView);
        textView.setText(getItemText(index));
        // The size is set only when a row is bound. After currentItem changes, a row keeps its old
        // size until it is bound again or resized through getTestViews.
        textView.setTextSize(index == currentItem ? maxsize : minsize);
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newRow(parent);
        }
        getTextView(convertView).setText("");
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    private View newRow(ViewGroup parent) {
        // With attachToRoot false, the parent supplies the layout params but the row is not added
        // to it here.
        View row = inflater.inflate(itemResource, parent, false);
        // Each newly inflated row adds its text view once. Recycled rows are not added again, and
        // nothing is ever removed.
        textViews.add(getTextView(row));
        return row;
    }

    private TextView getTextView(View row) {
        // With id 0 the row layout must itself be a TextView, or the cast fails.
        return (TextView) (itemTextResource == 0 ? row : row.findViewById(itemTextResource));
    }
}
