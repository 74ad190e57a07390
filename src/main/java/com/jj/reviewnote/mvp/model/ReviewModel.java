/*
 * Tracks one review session in memory and schedules a note's next review in the database. Either
 * initCurentReviewData overload fills the current queue, onDelete shrinks it from the front, and
 * getDelayNotes refills it from the deferred list. allCount is the session total that
 * getProgressPosition measures against. insertReviewItem runs off the main thread. It adds a
 * ReviewNote only when the note has no review in the next four days, choosing the least loaded of
 * the three days after today.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReviewModel extends BaseModel implements ReviewContract.Model {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY_DURING = 86400000L;

    private int allCount;
    /**
     * Notes deferred with addReviewLater; they reach the current queue only through getDelayNotes.
     */
    private List<Note> laterRviewNotes = new ArrayList<>();
    private List<Note> curReviewNotes = new ArrayList<>();
    private Gson mGson;
    private Application mApplication;
    private QueryManager manager;
    private OperationDao operationDao;

    @Inject
    public ReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        manager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public void addReviewLater(Note note) {
        laterRviewNotes.add(note);
    }

    @Override
    public void initCurentReviewData(List<Note> notes) {
        // Keeps the caller's list itself rather than a copy, so onDelete and getDelayNotes also
        // change that list.
        curReviewNotes = notes;
        allCount = curReviewNotes.size();
    }

    @Override
    public void initCurentReviewData(Note note) {
        // Appends to the existing queue and recounts, so each call raises the total by one.
        curReviewNotes.add(note);
        allCount = curReviewNotes.size();
    }

    @Override
    public void reSetAllCount(int allCount) {
        this.allCount = allCount;
    }

    @Override
    public void onDelete() {
        // Removes the head of the queue; on an empty queue this throws IndexOutOfBoundsException.
        // allCount is not lowered, which is how progress advances.
        curReviewNotes.remove(0);
    }

    @Override
    public String getProgressPosition() {
        // Example: allCount 10 with 7 notes left gives "3/10".
        return (allCount - curReviewNotes.size()) + "/" + allCount;
    }

    @Override
    public String getNeedDoneData() {
        // Counts queued and deferred notes together, e.g. 4 queued and 2 deferred give "6".
        return (curReviewNotes.size() + laterRviewNotes.size()) + "";
    }

    @Override
    public List<Note> getDelayNotes() {
                // Replaces the queue with the deferred notes, empties the deferred list and resets
                // the total, so progress restarts at 0/n.
                curReviewNotes.clear();
                curReviewNotes.addAll(laterRviewNotes);
                laterRviewNotes.clear();
        allCount = curReviewNotes.size();
        return curReviewNotes;
    }

    /**
     * 无论学习还是复习，最终都会学习，最终都会需要安排记忆计划，重新安排巩固的时间并写入数据库
     */
    @Override
    public void insertReviewItem(final Note testNote) {
        // The database work runs on the computation scheduler and the log on the main thread, so
        // this method returns before the row is written.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                long todayStartTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                // The window runs from the start of today over four whole days.
                long todayEndTime = todayStartTime + DAY_DURING * 4;// 这里容错三天，不能比三天新的数据

                long re = manager.getReviewNoteQuery().getReviewDuringAndNoteCount(todayStartTime, todayEndTime, testNote.getId());
                // If the note has any review in the window, no row is added and nothing is
                // emitted, so the subscriber's log does not run.
                if (re == 0) {
                    // The three day windows start at today's start plus one, two and three days,
                    // each one day long; the third query adds one more day to the already shifted
                    // bounds.
                    long currentNoteDatas_startTime = todayStartTime + DAY_DURING;// 明日
                    long currentNoteDatas_endTime = currentNoteDatas_startTime + DAY_DURING;
                    long a = manager.getReviewNoteQuery()
                            .getReviewDuringCount(currentNoteDatas_startTime, currentNoteDatas_endTime, 0);
                    currentNoteDatas_startTime += DAY_DURING;
                    currentNoteDatas_endTime += DAY_DURING;
                    long b = manager.getReviewNoteQuery()
                            .getReviewDuringCount(currentNoteDatas_startTime, currentNoteDatas_endTime, 0);
                    long c = manager.getReviewNoteQuery()
                            .getReviewDuringCount(currentNoteDatas_startTime + DAY_DURING, currentNoteDatas_endTime + DAY_DURING, 0);
                    // E.g. counts 5, 3 and 3 give 2, because the earlier of the tied days wins.
                    int what = sortABC(a, b, c);
                    MyLog.log(ValueOfTag.Tag_Home, "a——" + a + "b——" + b + "c——" + c, 4);
                    ReviewNote note = new ReviewNote();
                    note.setReviewNote_remind(0);
                    note.setId(UUIDUtils.getUUId());
                    note.setNote(testNote);
                    // Due time is now plus what × 24 hours, e.g. what = 2 adds 172800000 ms. It
                    // counts from the current moment, not from the start of the chosen day.
                    note.setReviewNote_time(System.currentTimeMillis() + (3600 * 1000) * what * 24);
                    manager.getReviewNoteQuery().insert(note);

                    e.onNext("success" + what);
                } else {
                    MyLog.log(ValueOfTag.Tag_Home, "recent has review plan", 2);
                }
            }

        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        MyLog.log(ValueOfTag.Tag_Home, "don't remeber ,and insert a data." + s, 2);
                    }
                });
    }

    /* 返回三天中待复习数量最少的那一天（1、2、3） */
    private int sortABC(long a, long b, long c) {
        // Returns 1, 2 or 3 for the smallest of a, b and c. Ties go to the earlier day, so three
        // equal counts give 1.
        if (a <= b) {
            if (a <= c) {
                return 1;
            } else {
                return 3;
            }
        } else {
            if (b <= c) {
                return 2;
            } else {
                return 3;
            }
        }

    }
}
