/*
 * Distinct int codes, numbered 1 to 8, naming which screen a fragment switch should show; code 8
 * carries no label.
 */
package com.melrovan.review.utils;

public class ChangeFragmentItem {
    //展示排序界面
    public static final int SHOW_SORT=1;
    //展示类别界面
    public static final int SHOW_TYPE=2;
    //展示主页界面
    public static final int SHOW_HOME=3;
    //展示分散界面
    public static final int SHOW_MODEL=4;
    //展示排版界面
    public static final int SHOW_PLAN=5;
    //展示具体类别界面
    public static final int SHOW_TYPE_DETAIL=6;
    //快速开始复习的等待计划
    public static final int SHOW_REVIEW_MODEL=7;
    public static final int SHOW_HOME_TWO=8;
}
