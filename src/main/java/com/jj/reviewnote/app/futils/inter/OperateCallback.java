/*
 * Abstract, so every subclass must implement all ten operation notifications, unlike the nearby
 * callback classes with empty defaults. Only onRenameSuccess passes data, the new name.
 */
package com.jj.reviewnote.app.futils.inter;

/*
* 操作回调
* */
public abstract class OperateCallback {
    public abstract void deletTypeSuccess();

    public abstract void hidLoading();

    public abstract void showLoading();

    public abstract void onMoveSuccess();

    public abstract void onRenameSuccess(String name);

    public abstract void setDefaultType();

    public abstract void setColorSuccess();

    public abstract void sortSuccess();

    public abstract void onPastUrlSuccess();

    public abstract void onStopReview();

}
