package com.jj.reviewnote.mvp.ui.adapter.inter;

/**
 * @释义: 拖动方法
 */

public interface DragMethod {
    //用来处理位置移动
    void onMove(int fromPosition,int toPosition);

    //用来处理item删除
    void onSwiped(int pos);
}
