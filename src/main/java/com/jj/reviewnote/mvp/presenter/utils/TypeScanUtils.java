/*
 * Computes per-type statistics from the database through QueryManager. getTopViewModel counts a
 * type's notes and review records into a TopModel. loadAllTypeMsg groups the type's notes by a
 * code from getNoteType. Codes below 400 are done-review counts, and 401 to 404 are fixed buckets,
 * which is why getMaxIntFromKeySet ignores keys of 400 and above.
 */
package com.jj.reviewnote.mvp.presenter.utils;

import android.util.ArrayMap;

import com.jj.reviewnote.app.uientity.TypeScanEntity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TypeScanUtils {
    public TopModel getTopViewModel(Type type) {
        //0 所有数量
        int allNoteSize = QueryManager.getManager().getNoteQuery()
                .getAllTypeNote(type.getId()).list().size();
        //1 完成
        int doneReviewSize = QueryManager.getManager().getReviewNoteQuery().
                getNoteDoneReviewByType(type.getId()).list().size();
        //2 总需要复习
        int allReviewSize = QueryManager.getManager().getReviewNoteQuery()
                .getNoteAllReviewByType(type.getId()).list().size();
        // This is an integer percentage rounded down. The guard makes a type with no reviews give
        // 0 instead of dividing by zero. For example, 3 done of 4 gives 300/4 = 75.
        int progress=allReviewSize==0?0:doneReviewSize*100/allReviewSize;
        return new TopModel(allNoteSize,allReviewSize,doneReviewSize,progress);
    }
    //加载该类别所有笔记,404 为全部,其余按复习状态分组
    public Map<Integer,List<Note>> loadAllTypeMsg(Type type){
        // Key 404 holds every note of the type. Each note is also added under its own code, so
        // every note appears in two lists.
        Map<Integer, List<Note>> map=new ArrayMap<>();
        TypeScanEntity entity=new TypeScanEntity();
        List<Note> allNote = QueryManager.getManager().getNoteQuery().getAllTypeNote(type.getId()).list();
        entity.setAllTypeNoteSize(allNote.size());
        map.put(404,allNote);
        for (int i = 0; i < allNote.size(); i++) {
            Note note = allNote.get(i);
            int type2 = getNoteType(note);
            List<Note> onePage = map.get(type2);
            if (onePage==null){
                ArrayList<Note> noteList = new ArrayList<>();
                noteList.add(note);
                map.put(type2,noteList);
            }else {
                onePage.add(note);
            }
        }
        return map;
    }

    /**
     * Both queries use the end of today as the cutoff. When neither query returns records, the
     * note gets 401 or 402 depending on checkIsAutoAdd. When only getBeforeReviewData returns
     * records and the first has a done flag of 1, it gets 403. Otherwise the note gets its
     * done-review count.
     */
    private int getNoteType(Note note) {
        int finishSize = QueryManager.getManager().getReviewNoteQuery().
                getDoneReviewNoteById(note.getId()).list().size();
        List<ReviewNote> list = QueryManager.getManager().getReviewNoteQuery().
                getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), note.getId()).list();
        List<ReviewNote> beforeList = QueryManager.getManager().getReviewNoteQuery().
                getBeforeReviewData(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()),note.getId()).list();
        if (beforeList.size()==0&&list.size()==0){
            if (QueryManager.getManager().getNoteWithImageQuery().checkIsAutoAdd(note)){
                return 401;
            }else {
                return 402;
            }
        }else {
            if (list.size()==0&&beforeList.size()>0){
                if (beforeList.get(0).getReviewNote_done()==1){
                    return 403;
                }else {
                    return finishSize;
                }
            }else {
                return finishSize;
            }
        }
    }
    /**
     * Returns the largest key below 400, or 0 when there is none. For example, keys {2, 5, 401,
     * 404} give 5.
     */
    public static int getMaxIntFromKeySet(Set<Integer> keys) {
        List<Integer> integers = new ArrayList<>();
        for (Integer key : keys) {
            if (key<400){
                integers.add(key);
            }
        }
        int all = 0;
        if (!integers.isEmpty())
            all = Collections.max(integers);
        return all;
    }
    public static int getColorByPercent(int size){
        if (size==0){
            return R.color.text_low_gray;
        }else {
            return R.color.blue;
        }
    }
    /**
     * Gives the same result as the one-argument form, because only size is checked.
     */
    public static int getColorByPercent(int size, boolean isMainLine, int index){
        if (size==0){
            return R.color.text_low_gray;
        }else {
            return R.color.blue;
        }

    }

    /**
     * This is a non-static inner class, so a TypeScanUtils instance is needed to create one.
     * getTopViewModel passes the total review count as need.
     */
    public class TopModel{
        public TopModel(int all,int need,int done,int progress){
            this.all=all;
            this.need=need;
            this.done=done;
            this.progress=progress;
        }
        public int all;
        public int need;
        public int done;
        public int progress;
    }
}
