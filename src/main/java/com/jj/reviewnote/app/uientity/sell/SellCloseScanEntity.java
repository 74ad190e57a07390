/*
 * Carries counts for the user's sale overview: completeCount and allCompleteCount as primitive
 * longs, allCount and countSize as boxed Longs, and a flag for whether a close message exists.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 打开我的售卖大类
 */

public class SellCloseScanEntity {
    private boolean isHasCloseMessage;
    private long completeCount;
    /**
     * A boxed Long, so it is null until set, and unboxing it while unset throws a
     * NullPointerException. completeCount, by contrast, defaults to 0.
     */
    private Long allCount;

    public long getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(long completeCount) {
        this.completeCount = completeCount;
    }

    public boolean isHasCloseMessage() {
        return isHasCloseMessage;
    }

    public void setHasCloseMessage(boolean hasCloseMessage) {
        isHasCloseMessage = hasCloseMessage;
    }

    private long allCompleteCount;

    public long getAllCompleteCount() {
        return allCompleteCount;
    }

    public void setAllCompleteCount(long allCompleteCount) {
        this.allCompleteCount = allCompleteCount;
    }

    public Long getAllCount() {
        return allCount;
    }

    public void setAllCount(Long allCount) {
        this.allCount = allCount;
    }

    public Long getCountSize() {

        return countSize;
    }

    public void setCountSize(Long countSize) {
        this.countSize = countSize;
    }

    /**
     * Also a boxed Long, and null until setCountSize is called.
     */
    private Long countSize;
}
