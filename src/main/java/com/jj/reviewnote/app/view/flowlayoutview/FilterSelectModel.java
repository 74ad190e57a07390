/*
 * Holds the filter choices reported through OnNoteFilterCallback.onSelectSuccess: a test position,
 * a sort position and two String-keyed maps. The getters return the stored maps themselves, so
 * changes made through them change this model.
 */
package com.jj.reviewnote.app.view.flowlayoutview;

import de.greenrobot.daoreview.Image;

import java.util.LinkedHashMap;

public class FilterSelectModel {

    /**
     * Both positions start at 0 until their setters are called.
     */
    private int testPosition;
    private int sortPosition  =0;
    /**
     * Null until setSelectTagMap is called; being a LinkedHashMap, it iterates in insertion order.
     */
    private LinkedHashMap<String, Image> selectTagMap ;
    private LinkedHashMap<String, Integer> selectProgress ;



    public int getTestPosition() {
        return testPosition;
    }

    public void setTestPosition(int testPosition) {
        this.testPosition = testPosition;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public LinkedHashMap<String, Image> getSelectTagMap() {
        return selectTagMap;
    }

    public void setSelectTagMap(LinkedHashMap<String, Image> selectTagMap) {
        this.selectTagMap = selectTagMap;
    }

    public LinkedHashMap<String, Integer> getSelectProgress() {
        return selectProgress;
    }

    public void setSelectProgress(LinkedHashMap<String, Integer> selectProgress) {
        this.selectProgress = selectProgress;
    }
}
