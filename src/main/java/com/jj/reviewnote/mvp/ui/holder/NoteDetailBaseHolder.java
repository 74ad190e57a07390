/*
 * Common base for note detail row holders that show an Image. Subclasses provide showContentView,
 * and setUuid gives each bind a fresh id that getUuid reads back.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;

/*
 数据类型通用基类
 */
public abstract class NoteDetailBaseHolder extends MyBaseHolder<Image> {
    /**
     * Stays empty until setUuid runs.
     */
    public String uuid = "";
    public NoteDetailBaseHolder(View view) {
        super(view);
    }

    // 展示 View 基类方法
    public abstract void showContentView();

    @Override
    public void setData(Image data, int position) {

    }

    //    setData(Image data, int position) 方法调用
    public void setUuid() {
        this.uuid = UUIDUtils.getUUId();
    }

    public String getUuid() {
        return uuid;
    }


}
