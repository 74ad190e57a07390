/*
 * One row of scan data made of three int counts: review times, review counts and a count.
 */
package com.jj.reviewnote.app.uientity;

public class TypeScanNetModelItem {
    /**
     * Field names start with capital letters, while the accessors use the usual camel case names.
     */
    private int ReviewTimes;
    private int ReviewCounts;
    private int Count;

    public int getReviewTimes() {
        return ReviewTimes;
    }

    public void setReviewTimes(int reviewTimes) {
        ReviewTimes = reviewTimes;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getReviewCounts() {
        return ReviewCounts;
    }

    public void setReviewCounts(int reviewCounts) {
        ReviewCounts = reviewCounts;
    }
}
