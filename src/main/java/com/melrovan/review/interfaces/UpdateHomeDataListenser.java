/*
 * Callback interface with one no-argument void method, updataHomeData.
 */
package com.melrovan.review.interfaces;

public interface UpdateHomeDataListenser {
    public void updataHomeData();
}
