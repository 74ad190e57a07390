/*
 * Callback interface with one no-argument void method, updata2.
 */
package com.melrovan.review.interfaces;

public interface PageTwoUpdateListenser {
    public void updata2();
}
