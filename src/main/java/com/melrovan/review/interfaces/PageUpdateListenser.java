/*
 * Callback interface with one no-argument void method, updata1.
 */
package com.melrovan.review.interfaces;

public interface PageUpdateListenser {
    public void updata1();
}
