/*
 * Callback that receives the position of a newly selected page.
 */
package com.melrovan.review.interfaces;

public interface MyPageChangeListener {
    public void onPageSelected(int position);
}
