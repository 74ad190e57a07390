/*
 * Describes one detected item for a plan: an int type code, a pair of left and right strings, and
 * a passed flag.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 计划添加的检测到图片数据
 */

public class PlanScanEntity {
    private String leftData;
    private String rightData;
    private boolean isPassed;
    private int type;//0地址，时间计划1

    public int getType() {
        return type;
    }

    /**
     * Leaves type at 0, both strings null and isPassed false.
     */
    public PlanScanEntity() {
    }

    public PlanScanEntity(int type, String leftData, String rightData,boolean isPassed) {
        this.type=type;
        this.leftData=leftData;
        this.rightData=rightData;
        this.isPassed=isPassed;
    }
    /**
     * Same as the four-argument form, except that isPassed stays at its default of false.
     */
    public PlanScanEntity(int type, String leftData, String rightData) {
        this.type=type;
        this.leftData=leftData;
        this.rightData=rightData;
    }

    /**
     * Named isPassed and setPassed, so the bean property is passed.
     */
    public boolean isPassed() {
        return isPassed;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public void setType(int type) {

        this.type = type;
    }

    public String getLeftData() {
        return leftData;
    }

    public void setLeftData(String leftData) {
        this.leftData = leftData;
    }

    public String getRightData() {
        return rightData;
    }

    public void setRightData(String rightData) {
        this.rightData = rightData;
    }
}
