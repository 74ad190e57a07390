package com.jj.reviewnote.mvp.ui.activity;

/**
 * 图片浏览页面，由笔记详情、图片管理和创建/编辑笔记打开；与 MyImageBrowserActivity 相同
 */
public class FileMyImageBrowserActivity extends MyImageBrowserActivity {
}
