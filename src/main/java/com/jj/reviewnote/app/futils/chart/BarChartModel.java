package com.jj.reviewnote.app.futils.chart;

/**
 * One bar: its x position, its height and the label shown under it.
 */
public class BarChartModel {

    /**
     * There are no setters, so a bar is fixed once made; to change it, build a new one.
     */
    private int xData;
    private int yData;
    private String xMessage;

    public BarChartModel(int xData, int yData, String xMessage) {
        this.xData = xData;
        this.yData = yData;
        this.xMessage = xMessage;
    }

    public int getxData() {
        return xData;
    }

    public int getyData() {
        return yData;
    }

    public String getxMessage() {
        return xMessage;
    }
}
