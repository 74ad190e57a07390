package com.melrovan.review.activity.base;

/**
 * 无标题的FragmentActivity, 即 com.melrovan.activity.BaseActivity
 */
public class BaseActivity extends com.melrovan.activity.BaseActivity {
}
