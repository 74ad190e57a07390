/*
 * Builds and replaces spaced-review schedules for a set of notes. Each entry point takes notes
 * keyed by id in a LinkedHashMap. Most entry points first soft-delete the notes' existing
 * ReviewNote rows through deleteAllSelectReviewPlan. They then walk the Time steps stored for a
 * model and its creation time, feeding each step's result into the next to get successive review
 * times, and save the new rows through insertAllCalWithFilter. The callback-taking variants do
 * this work on a background scheduler and call onSuccess on the Android main thread; the other
 * public methods run on the caller's thread. All database access goes through the shared static
 * QueryManager.
 */
package com.melrovan.review.functionutils;

import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReviewPlanManagerUtils {
    private static QueryManager manager = QueryManager.getManager();

    /**
     * Clears the notes' old plans and then spreads the notes across the days from beginTime to
     * endTime (see generateReview), all on a computation thread; successCallback.onSuccess runs on
     * the main thread once both steps finish.
     */
    public void addReivewNoteByDuring(final String modelId, final long modelCreatTime, final long beginTime, final long endTime,final LinkedHashMap<String, Note> noteIDs, final SubjectNetCloud.SuccessCallback successCallback) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Old plans are soft-deleted before new rows are built, so the deletion only sees
                // rows that existed before this call.
                deleteAllSelectReviewPlan(noteIDs);
                generateReview(modelId,modelCreatTime,beginTime,endTime,noteIDs);
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                successCallback.onSuccess();
            }
        });
    }

    /**
     * Gives each note a start day so that the notes are split as evenly as possible over whole
     * days. days is the span, perDaySize is the base count per day, and res is the remainder; the
     * first res days each get one extra note. A span shorter than one day becomes a single day, so
     * every note then starts at beginTime.
     */
    private void generateReview(String modelId, long modelCreatTime, long beginTime, long endTime, LinkedHashMap<String, Note> noteIDs) {
        String begin = TimeUtilsNew.getAllStringTimelByLong(beginTime);
        String end = TimeUtilsNew.getAllStringTimelByLong(endTime);
        // Integer division truncates, so a span of 2.5 days gives 2 days.
        long days = (endTime - beginTime) / 86400000L;
        long perDaySize;
        long res;
        if (days != 0L) {
            perDaySize = noteIDs.size() / days;
            res = noteIDs.size() % days;
        } else {
            days = 1;
            perDaySize = noteIDs.size() / days;
            res = noteIDs.size() % days;
        }
        MyLog.log(ValueOfTag.Tag_Switch_Model,"begin__"+begin+"__end__"+end,1);
        MyLog.log(ValueOfTag.Tag_Switch_Model,"days__"+days,2);
        MyLog.log(ValueOfTag.Tag_Switch_Model,"perDaySize__"+perDaySize,3);
        MyLog.log(ValueOfTag.Tag_Switch_Model,"res__"+res,4);
        int position=1;
        long dayProgress=1;
        // Notes are taken in the map's insertion order. curDataCount is the running total of notes
        // that should be placed by the end of the current day, and when position reaches it the
        // next note moves to the next day. Example with 7 notes over 3 days (perDaySize 2, res 1):
        // day 1 ends at 1*3 = 3, day 2 at (2-1)*2 + 3*1 = 5 and day 3 at (3-1)*2 + 3 = 7, giving
        // 3, 2 and 2 notes.
        for (Map.Entry<String,Note> element:noteIDs.entrySet()){
            long curDataCount;
            // With fewer notes than days, perDaySize is 0. For example, 2 notes over 5 days give
            // res 2, so each note gets its own day and days 3 to 5 stay empty.
            if (dayProgress<=res){
                curDataCount=dayProgress*(perDaySize+1);
            }else{
                curDataCount=(dayProgress-res)*perDaySize+(perDaySize+1)*res;
            }
            // The start day is a whole number of days after beginTime, so every note keeps
            // beginTime's time of day.
            long noteTime=beginTime+(dayProgress-1)*86400000L;
            generateReviewNoteForNote(element.getKey(),noteTime,modelId,modelCreatTime);
            MyLog.log(ValueOfTag.Tag_Switch_Model,"position __ "+(position),2);
            MyLog.log(ValueOfTag.Tag_Switch_Model,"dayProgress __ "+(dayProgress),3);
            MyLog.log(ValueOfTag.Tag_Switch_Model,"curDataCount __ "+(curDataCount),4);
            if (position==curDataCount){
                dayProgress++;
            }
            position++;
        }
    }

    /**
     * Builds one note's plan starting at time. Each Time step of the model is applied to the
     * previous result, so the steps are cumulative, and one ReviewNote is made per step. timeId
     * receives the model's creation time and, together with modelId, selects the steps. The note
     * is loaded here only to log its title.
     */
    private void generateReviewNoteForNote(String noteId, long time,String modelId,long timeId) {
        Note note = manager.getNoteQuery().getNoteEntityById(noteId);
        MyLog.log(ValueOfTag.Tag_Switch_Model,note.getNote_title()+"__switchNote",8);
        String bt=TimeUtilsNew.getAllStringTimelByLong(time);
        MyLog.log(ValueOfTag.Tag_Switch_Model,"begitin_"+bt,5);
        List<Time> timeList = manager.getTimeQuery().getTimeListByModelIdAndTimeId(modelId,timeId).list();
        List<ReviewNote> reviewNotes = new ArrayList<>();
        for (int i = 0; i < timeList.size(); i++) {
            Time t = timeList.get(i);
            time = DataUtils.getAllTimeMi(t.getTime_during(), t.getTime_type(), time);
            reviewNotes.add(addReviewNoteToNote(noteId, time));
        }
        // Each note's rows are inserted as soon as that note is done, unlike the other builders,
        // which insert once at the end.
        manager.getReviewNoteQuery().insertAllCalWithFilter(reviewNotes);
    }


    /**
     * 从一个选择的时间开始往后排
     */
    public void addReviewByNoteTimeBegin(final String mModelID, final long mModelTimeCreatTime, final long during, final LinkedHashMap<String, Note> noteIDs, final SubjectNetCloud.SuccessCallback successCallback) {
        // Each note's plan starts from its own note_time shifted by during, rather than from one
        // shared start time. The work runs on a new thread and success is reported on the main
        // thread.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                deleteAllSelectReviewPlan(noteIDs);
                List<ReviewNote> reviewNotes = new ArrayList<>();
                for (Map.Entry<String, Note> element : noteIDs.entrySet()) {
                    Note note = manager.getNoteQuery().getNoteEntityById(element.getKey());
                    List<Time> timeList = manager.getTimeQuery().getTimeListByModelIdAndTimeId(mModelID, mModelTimeCreatTime).list();
                    // With during 0, as SwitchModelUtils passes it, the first step is applied
                    // directly to the note's stored time.
                    long time = note.getNote_time() +during;
                    for (int i = 0; i < timeList.size(); i++) {
                        Time t = timeList.get(i);
                        time = DataUtils.getAllTimeMi(t.getTime_during(), t.getTime_type(), time);
                        reviewNotes.add(addReviewNoteToNote(element.getKey(), time));
                    }
                }
                manager.getReviewNoteQuery().insertAllCalWithFilter(reviewNotes);
                e.onNext("next");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                successCallback.onSuccess();
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Single-note convenience: wraps the note with noteToList and delegates to the map overload,
     * as the next method also does.
     */
    public void addReview(final long beginTime, final String modelId, final long modelCreatTime, final Note note, final SubjectNetCloud.SuccessCallback callback) {
        addReview(beginTime,modelId,modelCreatTime,noteToList(note),callback);
    }

    public void addReviewForComplete(final long beginTime, final String modelId, final long modelCreatTime, final Note note, final SubjectNetCloud.SuccessCallback callback) {
        addReviewForComplete(beginTime,modelId,modelCreatTime,noteToList(note),callback);
    }

    /**
     * Adds a plan on a new thread without clearing existing plans, because it passes clearOld
     * false. With clearOld false, the extra review at beginTime is also skipped.
     */
    public void addReviewForComplete(final long beginTime, final String modelId, final long modelCreatTime, final LinkedHashMap<String,Note> noteIDs, final SubjectNetCloud.SuccessCallback successCallback) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                addReview(false,false,beginTime,modelId,modelCreatTime,noteIDs);
                e.onNext("next");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                successCallback.onSuccess();
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Replaces the notes' plans from beginTime on a new thread. clearOld is true through the
     * five-argument overload and clearReviewForDut is false, so no extra review at the current
     * time is added.
     */
    public void addReview(final long beginTime, final String modelId, final long modelCreatTime, final LinkedHashMap<String, Note> noteIDs, final SubjectNetCloud.SuccessCallback successCallback) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                addReview(false,beginTime, modelId, modelCreatTime, noteIDs);
                e.onNext("next");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                successCallback.onSuccess();
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
    /**
     * Wraps one note in a map keyed by its id, which is the shape every plan builder here expects.
     */
    public static LinkedHashMap<String,Note> noteToList(Note note){
        LinkedHashMap<String,Note> linkedHashMap=new LinkedHashMap<>();
        linkedHashMap.put(note.getId(),note);
        return linkedHashMap;
    }

    /**
     * Runs synchronously and gives each note its own model: the note at position k in the map uses
     * models.get(k), so models must hold at least as many entries as noteIDs. Steps are looked up
     * with time id 0, and every note starts from the current time.
     */
    public void  addReviewAutoDelay(List<Model> models,LinkedHashMap<String, Note> noteIDs) {
        MyLog.log(ValueOfTag.Tag_Auto_Add_Home,"Size__"+noteIDs.size(),1);
        deleteAllSelectReviewPlan(noteIDs);
        List<ReviewNote> reviewNotes = new ArrayList<>();
        int autoAddPosition=0;
        for (Map.Entry<String,Note> element:noteIDs.entrySet()){
            MyLog.log(ValueOfTag.Tag_Auto_Add_Home,autoAddPosition+"  autoAddPosition",1);
            Model model=models.get(autoAddPosition);
            List<Time> timeList = manager.getTimeQuery().getTimeListByModelIdAndTimeId(model.getId(), 0L).list();
            long time = System.currentTimeMillis();
            for (int j = 0; j < timeList.size(); j++) {
                Time t = timeList.get(j);
                time = DataUtils.getAllTimeMi(t.getTime_during(), t.getTime_type(), time);
                // This overload takes the Note object directly, so no lookup by id is done per
                // row.
                reviewNotes.add(addReviewNoteToNote(element.getValue(), time));
                // 首次复习在明天之后时 额外安排一次当前时间的复习
                if (j==0){
                    // during is the number of whole hours from the start of today to the first
                    // review, so over 24 means at least 25 hours. Example: midnight today plus 50
                    // hours gives 50, so an extra review at now + 1 ms is also added.
                    long during = (time-TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()))/3600000L;
                    MyLog.log(ValueOfTag.Tag_Auto_Add_Home,during+"DuringHour",3);
                    if (during>24){
                        reviewNotes.add(addReviewNoteToNote(element.getValue(), System.currentTimeMillis()+1));
                    }
                }
            }
            autoAddPosition++;
        }
        manager.getReviewNoteQuery().insertAllCalWithFilter(reviewNotes);
    }

    /**
     * Always passes clearOld true, so the notes' old plans are deleted first.
     */
    public void addReview(boolean clearReviewForDut, long beginTime, String modelId, long modelCreatTime, LinkedHashMap<String, Note> noteIDs) {
        MyLog.log(ValueOfTag.Tag_Auto_Add_Home,"Size__"+noteIDs.size(),1);
        addReview(clearReviewForDut,true,beginTime,modelId,modelCreatTime,noteIDs);
    }

    /**
     * Builds one shared schedule for every note from beginTime. The step list is fetched once and
     * each step's result feeds the next. For each step, one row is added per note, so rows are
     * grouped by step rather than by note. clearOld deletes old plans and enables the start-day
     * review; clearReviewForDut enables the extra review at the current time.
     */
    public void addReview(boolean clearReviewForDut,boolean clearOld, long beginTime, String modelId, long modelCreatTime, LinkedHashMap<String, Note> noteIDs) {
        MyLog.log(ValueOfTag.Tag_Auto_Add_Home,"Size__"+noteIDs.size(),1);
        List<ReviewNote> reviewNotes = new ArrayList<>();
        if (clearOld){
            deleteAllSelectReviewPlan(noteIDs);
        }
        List<Time> timeList = manager.getTimeQuery().getTimeListByModelIdAndTimeId(modelId, modelCreatTime).list();
        long time = beginTime;
        for (int j = 0; j < timeList.size(); j++) {
            Time t = timeList.get(j);
            time = DataUtils.getAllTimeMi(t.getTime_during(), t.getTime_type(), time);
            // Only the first step's result decides the two extra reviews.
            if (j==0){
                // The start-day review needs beginTime to fall after that day's midnight and the
                // first step to land more than a full day past that midnight. Example: a beginTime
                // of 08:00 with a first step 48 hours later is 56 hours past midnight, so each
                // note also gets a review at beginTime; a first step 1 hour later does not.
                long beginTimeDay = TimeUtilsNew.getTimeBeginOfDay(beginTime);
                //  开始的那一天需要提醒一遍
                if (beginTimeDay<beginTime&&clearOld){
                    // 首次复习晚于开始当天时才安排
                    if (time- TimeUtilsNew.getTimeBeginOfDay(beginTime)>86400000L){
                        // 对需要开始当天提醒的笔记进行操作
                        for (Map.Entry<String,Note> element:noteIDs.entrySet()){
                            reviewNotes.add(addReviewNoteToNote(element.getKey(), beginTime));
                        }
                    }
                }
            }
            for (Map.Entry<String,Note> element:noteIDs.entrySet()){
                reviewNotes.add(addReviewNoteToNote(element.getKey(), time));
            }
            if (j==0&&clearReviewForDut) {
                // Uses the same rule as addReviewAutoDelay, measured from the start of today
                // rather than from beginTime.
                long during = (time - TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())) / 3600000L;
                MyLog.log(ValueOfTag.Tag_Auto_Add_Home, during + "During", 2);
                if (during > 24) {
                    // 如果在明天之后 需要补充一次当前时间的复习
                    for (Map.Entry<String, Note> element : noteIDs.entrySet()) {
                        reviewNotes.add(addReviewNoteToNote(element.getKey(), System.currentTimeMillis() + 1));
                    }
                }
            }
        }
        manager.getReviewNoteQuery().insertAllCalWithFilter(reviewNotes);
    }

    /**
     * Private overload used by addReviewAutoDelay. Like the static variant, it sets remind to 0
     * and gives the row a fresh UUID.
     */
    private ReviewNote addReviewNoteToNote(Note note, long time) {
        ReviewNote reviewNote = new ReviewNote();
        reviewNote.setReviewNote_remind(0);
        reviewNote.setId(UUIDUtils.getUUId());
        reviewNote.setNote(note);
        reviewNote.setReviewNote_time(time);
        return reviewNote;
    }

    /**
     * Loads the note by id on every call, so building n rows costs n note lookups.
     */
    public static ReviewNote addReviewNoteToNote(String id, long time) {
        ReviewNote reviewNote = new ReviewNote();
        reviewNote.setReviewNote_remind(0);
        reviewNote.setId(UUIDUtils.getUUId());
        reviewNote.setNote(manager.getNoteQuery().getNoteEntityById(id));
        reviewNote.setReviewNote_time(time);
        return reviewNote;
    }


    /**
     * Soft-deletes the existing plan of every note in the map, one note at a time.
     */
    public void deleteAllSelectReviewPlan(final LinkedHashMap<String, Note> noteIDs) {
        for (Map.Entry<String,Note> element:noteIDs.entrySet()){
            deleteReviewNoteByID(element.getKey());
        }
    }

    /**
     * The rows stay in the table and are only flagged with ReviewNote_del, then written back with
     * a single updateAll.
     */
    public static void deleteReviewNoteByID(final String id) {
        // 移除复习方案的时候也移除对应的自动添加图片关联
        Image autoAddImage = manager.getImageQuery().getAutoAddImage();
        manager.getNoteWithImageQuery().removeAutoAddLine(id,autoAddImage);
        List<ReviewNote> reviewNotes = manager.getReviewNoteQuery().getReviewNotePlan(id).list();
        for (int i = 0; i < reviewNotes.size(); i++) {
            ReviewNote reviewNote=reviewNotes.get(i);
            reviewNote.setReviewNote_del(true);
        }
        manager.getReviewNoteQuery().updateAll(reviewNotes);
    }
    /**
     * Works like the one-argument form, but the plan query also receives beginTime, so which rows
     * get flagged depends on how getReviewNotePlan uses it.
     */
    public static void deleteReviewNoteByID(final String id,final long beginTime) {
        // 移除复习方案的时候也移除对应的自动添加图片关联
        Image autoAddImage = manager.getImageQuery().getAutoAddImage();
        manager.getNoteWithImageQuery().removeAutoAddLine(id,autoAddImage);
        List<ReviewNote> reviewNotes = manager.getReviewNoteQuery().getReviewNotePlan(id,beginTime).list();
        for (int i = 0; i < reviewNotes.size(); i++) {
            ReviewNote reviewNote=reviewNotes.get(i);
            reviewNote.setReviewNote_del(true);
        }
        manager.getReviewNoteQuery().updateAll(reviewNotes);
    }
}
