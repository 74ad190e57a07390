/*
 * Maps an adapter position to its on-screen row view; position 12 with first visible 10 reads
 * child 2, and rows off screen give null.
 */
package com.melrovan.review.utils;

import android.view.View;
import android.widget.ListView;

public class ListViewUtils {

    public static View getItemView(int position,ListView view){
        // 获取特定位置的item.
        View  mView = view.getChildAt(position
                - view
                .getFirstVisiblePosition());
        return mView;
    }


}
