/*
 * Seven review actions that an implementor must all handle, and only delayPlan carries data, a
 * number of days.
 */
package com.jj.reviewnote.app.futils.inter;

/*
* 复习界面的点击
* */
public interface ReviewOperateCallback {
    void onForget();
    void onRemeber();
    void onRepeat();
    void delayPlan(int delayDays);
    void stopReview();
    void rePlan();
    void onAddNewPlan();
}
