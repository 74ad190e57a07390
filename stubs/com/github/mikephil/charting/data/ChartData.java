// Stand-in for MPAndroidChart's ChartData: the data sets a chart shows, with settings for all of them.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {

    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        // Copies the list, unlike MPAndroidChart, which keeps the caller's one.
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += ((DataSet<?>) set).getValues().size();
        }
        return count;
    }

    /** Entries are read afresh at every draw, so there is nothing to recompute here. */
    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            ((DataSet<?>) set).setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            ((DataSet<?>) set).setDrawValues(enabled);
        }
    }
}
