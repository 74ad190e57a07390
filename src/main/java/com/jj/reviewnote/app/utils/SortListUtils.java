/*
 * Raw Comparator implementations that cast their arguments to a fixed type and order items by a
 * numeric key in descending order: note sort value, file modification time, object creation time
 * or review sort time. Sorting a list with any other element type fails with ClassCastException at
 * compare time.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.melrovan.review.fragment.helper.ReviewData;

import de.greenrobot.daoreview.Note;

import java.io.File;
import java.util.Comparator;

public class SortListUtils {

    /**
     * Higher note_sort values come first; e.g. sorts 3, 7 and 5 are ordered 7, 5, 3.
     */
    public static class SortByNoteSort implements Comparator {

        @Override
        public int compare(Object object1, Object object2) { //实现接口中的方法
            Note a = (Note) object1; // 强制转换

            Note b = (Note) object2;

            if (a.getNote_sort() > b.getNote_sort())

                return -1;

            else if (a.getNote_sort() == b.getNote_sort())

                return 0;

            else return 1;
        }
    }

    /**
     * Most recently modified file first. lastModified is 0 for a file that does not exist, so such
     * files sort last.
     */
    public static class SortByFileTime implements Comparator {

        @Override
        public int compare(Object object1, Object object2) { //实现接口中的方法
            File a = (File) object1; // 强制转换

            File b = (File) object2;

            if (a.lastModified() > b.lastModified())

                return -1;

            else if (a.lastModified() < b.lastModified())

                return 1;

            else return 0;
        }
    }

    public static class SortByOssObjectTime implements Comparator {

        @Override
        public int compare(Object object1, Object object2) { //实现接口中的方法
            OssFileManagerEntity a = (OssFileManagerEntity) object1; // 强制转换

            OssFileManagerEntity b = (OssFileManagerEntity) object2;

            // Orders by creation time, newest first; equal times compare as 0.
            if (a.getCreatTime() > b.getCreatTime())

                return -1;

            else if (a.getCreatTime() < b.getCreatTime())

                return 1;

            else return 0;
        }
    }

    /**
     * Newest sortTime first. A null on either side returns 1, whatever the argument order.
     */
    public static class SortReviewDone implements Comparator {

        @Override
        public int compare(Object object1, Object object2) { //实现接口中的方法
            ReviewData a = (ReviewData) object1; // 强制转换

            ReviewData b = (ReviewData) object2;

            if (a == null || b == null) {
                return 1;
            }

            if (a.getSortTime() > b.getSortTime())

                return -1;

            else if (a.getSortTime() == b.getSortTime()) {
                return 0;
            } else if (a.getSortTime() < b.getSortTime()) {
                return 1;
            } else {
                return 1;
            }
        }
    }
}
