// Stand-in for MPAndroidChart's ILineDataSet: the type of the data sets a LineData holds
// (LineDataSet is the one kind here).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
