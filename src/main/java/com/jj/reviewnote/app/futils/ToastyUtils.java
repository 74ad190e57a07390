/*
 * Wraps the Toasty library for info, error, success and warning toasts, and reports when the next
 * review is due. showNextRemindMessage queries review notes on RxJava's computation scheduler,
 * builds the message there, and toasts it on the Android main thread. The static showMessageTime
 * throttles those reminder toasts; the plain helpers ignore it.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.widget.Toast;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ToastyUtils {
    /**
     * Time of the last reminder toast shown; it is read and written only in the consumer, which
     * runs on the main thread.
     */
    private static long showMessageTime;

    public static void toastInfo(Context context, String message) {
        Toasty.info(context, message, Toast.LENGTH_SHORT, true).show();
    }



    public static void toastLongInfoWithIcon5s(Context context, String message) {
        Toasty.info(context, message, Toast.LENGTH_LONG, true).show();
    }
    public static void toastLongInfoWithIcon(Context context, String message) {
        Toasty.info(context, message, 15*1000, true).show();
    }



    public static void toastLongInfo(Context context, String message) {
        Toasty.info(context, message, 15*1000, false).show();
    }


    public static void toastError(Context context, String message) {
        Toasty.error(context, message, Toast.LENGTH_LONG, true).show();
    }

    public static void toastSuccess(Context context, String message) {
        Toasty.success(context, message, Toast.LENGTH_SHORT, true).show();
    }


    public static void toastWarning(Context context, String message) {
        Toasty.warning(context, message, Toast.LENGTH_SHORT, true).show();
    }


    public static void showNextRemindMessage(final Context context, final String noteID) {

        // A stored Set_NextNotice value of 100 turns the reminder off entirely.
        if (SharedPreferencesUtils.getInfoInt(context, "Set_NextNotice", "setting") == 100) {
            return;
        }

        Observable<String> show = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Only the first row returned is treated as the next review; an empty list yields
                // the all-done message.
                List<ReviewNote> reviewNotes = QueryManager.getManager().getReviewNoteQuery().getNextRemindTime(System.currentTimeMillis(), noteID).list();
                if (reviewNotes.size() == 0) {
                    e.onNext(context.getString(R.string.fneed_done_all_message));

                } else {
                    // Days are counted from the start of today, not from now. At 22:00, a review
                    // due at 09:00 tomorrow is 33 hours past midnight, giving day = 1.
                    long remindTime = reviewNotes.get(0).getReviewNote_time() - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                    int day = (int) (remindTime / (24 * 60 * 60 * 1000));
                    // day is 0 when the review falls later today, so the message uses whole hours
                    // instead; a review 3.5 hours ahead prints 3.
                    if (day > 0) {
                        e.onNext(context.getString(R.string.fneeddone_next_1) + day + context.getString(R.string.fneeddone_next));
                    } else {
                        // Whole hours from now until the review.
                        int hour = (int) ((reviewNotes.get(0).getReviewNote_time() - System.currentTimeMillis()) / (60 * 60 * 1000));
                        e.onNext( "下次复习将在" + hour + "小时之后");
                    }
                }
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String message) throws Exception {
                // at most one toast per second
                if (System.currentTimeMillis() - showMessageTime > 1000) {
                    // Messages arriving within 1000 ms of the last one shown are dropped, not
                    // queued. showMessageTime is only updated when a toast actually appears.
                    ToastyUtils.toastSuccess(context, message);
                    showMessageTime = System.currentTimeMillis();
                }
            }
        };

        // The query runs off the caller's thread, and the toast comes back to the main thread,
        // where Android UI calls must run.
        show.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

    }


}
