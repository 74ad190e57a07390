/*
 * Groups hard review records into four lists by kind, skipped, delayed, forgotten and mistaken,
 * each holding ReviewHardEntity items.
 */
package com.jj.reviewnote.app.uientity;

import java.util.List;

public class TypeScanHardModel {
    /**
     * All four lists start null, not empty, so readers must check for null before iterating.
     */
    private List<ReviewHardEntity> skipData;
    private List<ReviewHardEntity> delayData;
    private List<ReviewHardEntity> forgetData;
    private List<ReviewHardEntity> mistakeData;

    public List<ReviewHardEntity> getSkipData() {
        return skipData;
    }

    /**
     * The passed list is stored by reference, so later changes made by the caller show through the
     * getter.
     */
    public void setSkipData(List<ReviewHardEntity> skipData) {
        this.skipData = skipData;
    }

    public List<ReviewHardEntity> getDelayData() {
        return delayData;
    }

    public void setDelayData(List<ReviewHardEntity> delayData) {
        this.delayData = delayData;
    }

    public List<ReviewHardEntity> getForgetData() {
        return forgetData;
    }

    public void setForgetData(List<ReviewHardEntity> forgetData) {
        this.forgetData = forgetData;
    }

    public List<ReviewHardEntity> getMistakeData() {
        return mistakeData;
    }

    public void setMistakeData(List<ReviewHardEntity> mistakeData) {
        this.mistakeData = mistakeData;
    }
}
