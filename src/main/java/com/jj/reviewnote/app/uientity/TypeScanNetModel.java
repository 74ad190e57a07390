/*
 * Holds the totals for a type scan, an overall size and a review count, with a list of per-row
 * TypeScanNetModelItem entries.
 */
package com.jj.reviewnote.app.uientity;

import java.util.List;

public class TypeScanNetModel {
    private int allSize;
    private int allReview;
    /**
     * Null until setItems is called, and the list is kept by reference.
     */
    private List<TypeScanNetModelItem>items;

    public List<TypeScanNetModelItem> getItems() {
        return items;
    }

    public void setItems(List<TypeScanNetModelItem> items) {
        this.items = items;
    }

    public int getAllSize() {
        return allSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public int getAllReview() {
        return allReview;
    }

    public void setAllReview(int allReview) {
        this.allReview = allReview;
    }
}
