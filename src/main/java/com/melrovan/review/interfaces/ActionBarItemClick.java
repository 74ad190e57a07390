/*
 * Callback that receives the position of a clicked action bar item.
 */
package com.melrovan.review.interfaces;

public interface ActionBarItemClick {
    public void actionBarClickItem(int position);
}
