package com.jj.reviewnote.mvp.ui.adapter.inter;

import android.view.View;

/**
 * Callbacks for home list items; mType passes the item's type back so one listener can tell the
 * sections apart.
 */
public interface OnHomeItemClickListener {
    void onCountDownFinish(int position);

    /**
     * 自定义title 点击所有
     * @param type
     * @param typeName
     */
    void onHeadClick(int type, String typeName);

    /**
     * 重要任务点击
     * @param noteId
     */
    void onNeedDoneCheckClick(long noteId);

    /**
     * 整个content 点击事件
     * @param clickPosition
     */
    void onContentClick(View v,int clickPosition,int mType);

    /**
     * 整个 checkBox 点击事件
     */
    void onCheckBoxClick(View checkBoxV, int clickPosition, int mType);
}
