/*
 * Manages a note's review plan. It offers to add a plan when the note has none, lets the user pick
 * a review model, and stops a plan by marking its entries deleted. A chosen model arrives through
 * rightClick from SwitchModelDialogue. On a worker thread that method marks the note's current
 * plan deleted and builds new ReviewNote rows from the model's Time entries, then it returns to
 * the main thread to close the progress dialog and notify OnSwitchComplete. Each public entry
 * point stores the note id in a field that later dialog callbacks read, so it must be set before
 * the dialog answers.
 */
package com.melrovan.review.functionutils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.SwitchModelDialogue;
import com.melrovan.review.interfaces.UpdateHomeDataListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

public class ReviewPlanManager extends BaseDao implements SwitchModelDialogue.BtnPlanClickListenser {

    /**
     * The last note id passed to checkShowDial, stopReview or showSwitchModelWheelDia; deltetData
     * and addReviewNoteDate act on it.
     */
    private String noteId;
    private int reviewNoteCount = 0;
    public OnSwitchComplete onSwitchComplete;

    public ReviewPlanManager(Context context) {
        // Written through the class name, so the context is static and shared by every instance;
        // each new manager replaces it for all of them.
        ReviewPlanManager.context = context;
    }

    private UpdateHomeDataListenser listenser;

    public void setUpdateHomeListenser(UpdateHomeDataListenser listenser) {
        this.listenser = listenser;

    }


    public void checkShowDial(String noteId) {
        this.noteId = noteId;
        // Counts the rows returned by getNoReviewNoteById; the prompt appears only when that count
        // is zero, and otherwise nothing happens.
        reviewNoteCount = getitemCount(noteId);
        if (reviewNoteCount == 0) {
            final DialogueUtils utils = new DialogueUtils(context, 1);
            utils.setTitle(InternationalUtils.getString(R.string.note_add_review));
            utils.setBody(InternationalUtils.getString(R.string.note_add_remind));
            utils.setFoot(InternationalUtils.getString(R.string.note_no_add), InternationalUtils.getString(R.string.note_add));
            utils.showDia();
            utils.registerListenser(new DialogueUtils.ClickListenser() {
                @Override
                public void onListViewItemClick(int which, int position, int data, AlertDialog dialog) {

                }

                @Override
                public void onTextChangeListenser(String text, int position) {

                }

                @Override
                public void onDialogueClick(int which, int position, int data, AlertDialog dialog) {
                    // Only the confirm button opens the model chooser; any other button closes
                    // without changes.
                    if (which == R.id.btn_ok) {
                        /**--添加复习计划--**/
                        SwitchModelDialogue switchModelDialogue = new SwitchModelDialogue(context, 30);
                        switchModelDialogue.addClickListenser(ReviewPlanManager.this);
                        switchModelDialogue.showDialogue();
                    }
                }
            });
        }
    }

    /**
     * Loads the full result list only to take its size.
     */
    public int getitemCount(String noteId) {
        return manager.getReviewNoteQuery().getNoReviewNoteById(noteId).list().size();
    }


    public void stopReview(String noteId) {
        this.noteId = noteId;
        final DialogueUtils utils = new DialogueUtils(context, 1);
        utils.setTitle(InternationalUtils.getString(R.string.note_stop));
        utils.setBody("您将删除该笔记以后所有的复习计划，是否执行该操作?");
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        utils.showDia();
        utils.registerListenser(new DialogueUtils.ClickListenser() {
            @Override
            public void onListViewItemClick(int which, int position, int data, AlertDialog dialog) {

            }

            @Override
            public void onTextChangeListenser(String text, int position) {

            }

            @Override
            public void onDialogueClick(int which, int position, int data, AlertDialog dialog) {
                // Only confirmation marks the plan deleted; this path notifies completeListenser
                // but not the home-data listener.
                if (which == R.id.btn_ok) {
                    deltetData();
                }
            }
        });
    }


    public void showSwitchModelWheelDia(String noteId) {
        this.noteId = noteId;
        SwitchModelDialogue switchModelDialogue = new SwitchModelDialogue(context, 60);
        switchModelDialogue.addClickListenser(this);
        switchModelDialogue.showDialogue();
    }


    /**
     * Builds one ReviewNote per Time entry of the chosen model and inserts them all at once, then
     * notifies both listeners.
     */
    private void addReviewNoteDate(final String reviewModelId, long creatTime) {

        /**--关联复习计划--**/
        Note note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
        List<Time> list = manager.getTimeQuery().getTimeListByModelIdAndTimeId(reviewModelId, creatTime).list();

        MyLog.log(ValueOfTag.Tag_ChangeReviewModel, "TimeSize---" + list.size(), 2);
        long currentTime = System.currentTimeMillis();
        List<ReviewNote> reviewNoteList = new ArrayList<>();
        // Each entry's reminder time is computed by DataUtils.getAllTimeMi from the previous
        // entry's result, starting from the current time. The remind flag is 1 when the index j is
        // below that entry's duration value and 0 otherwise.
        for (int j = 0; j < list.size(); j++) {
            Time time = list.get(j);
            ReviewNote reviewNote = new ReviewNote();
            /**--Review--Note--start--**/
            if (j < time.getTime_during()) {
                //默认提醒
                reviewNote.setReviewNote_remind(1);
            } else {
                reviewNote.setReviewNote_remind(0);
            }
            reviewNote.setId(UUIDUtils.getUUId());
            reviewNote.setNoteId(note.getId());
            currentTime = DataUtils.getAllTimeMi(time.getTime_during(), time.getTime_type(), currentTime);
            reviewNote.setReviewNote_time(currentTime);
            reviewNoteList.add(reviewNote);
        }
        /**--Review--Note--Save to Database**/
        manager.getReviewNoteQuery().insertAll(reviewNoteList);
        if (completeListenser != null) completeListenser.complete();
        if (listenser != null) listenser.updataHomeData();
    }


    /**
     * 关闭复习计划
     **/
    private void deltetData() {
        // Rows are flagged as deleted rather than removed, and then written back in a single
        // update.
        List<ReviewNote> deleteList = manager.getReviewNoteQuery().getReviewNotePlan(noteId).list();
        MyLog.log(ValueOfTag.Tag_ChangeReviewModel, "DeleteReviewLineCount--" + deleteList.size(), 5);
        for (int i = 0; i < deleteList.size(); i++) {
            deleteList.get(i).setReviewNote_del(true);
        }
        manager.getReviewNoteQuery().updateAllCal(deleteList);
        // When reached through rightClick this runs on the worker thread, so the listener is
        // called off the main thread.
        if (completeListenser != null) completeListenser.complete();
    }


    public interface DataCompleteListenser {
        void complete();
    }

    public interface OnSwitchComplete {
        void complete();
    }

    /**
     * Called after data changes, from whichever thread made them. OnSwitchComplete, by contrast,
     * fires on the main thread after a model switch.
     */
    private DataCompleteListenser completeListenser;

    public void setCompleteListenser(DataCompleteListenser completeListenser) {
        this.completeListenser = completeListenser;
    }

    /**
     * Deletion runs before insertion so that the new plan replaces the old one rather than adding
     * to it.
     */
    @Override
    public void rightClick(View view, int position, final String modelId, final long creatTime) {
        final DialogueUtils dia = new DialogueUtils(context);
        dia.showProgressDialogue();
        // Bound to the main looper, so the dialog is closed and the callback runs on the UI
        // thread.
        final Handler handler = new Handler(context.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                deltetData();
                addReviewNoteDate(modelId, creatTime);
                try {
                    // Keeps the progress dialog up for at least 300 ms after the data work is
                    // done.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dia.disMiss();
                        // A public field that may still be null if addOnSwitchComplete was never
                        // called.
                        if (ReviewPlanManager.this.onSwitchComplete!=null)onSwitchComplete.complete();
                    }
                });


            }
        }).start();

    }

    public void addOnSwitchComplete(OnSwitchComplete onSwitchComplete) {
        this.onSwitchComplete = onSwitchComplete;
    }

    /**
     * A left-button press changes no data.
     */
    @Override
    public void leftClick(View view, int position) {

    }
}
