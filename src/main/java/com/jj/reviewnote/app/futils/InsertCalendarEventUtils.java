/*
 * Turns a note's scheduled reviews into calendar events and removes them by the note's title.
 * insertEvent checks two settings flags, looks up the Note once, and adds one event per
 * ReviewNote. The first few reviews keep their stored time, and later ones are moved to a
 * configured clock time on their own day. manager and context come from BaseDao.
 */
package com.jj.reviewnote.app.futils;

import com.jj.reviewnote.app.utils.CalendarUtils;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

public class InsertCalendarEventUtils extends BaseDao {
    /**
     * 在已知ReviewNote的前提下，获取该ReviewNote对应的Note实体，生成calendarevent实例
     * @param reviewNotes
     */
    public void insertEvent(List<ReviewNote> reviewNotes) {
        // Returns early when either setting is off or the list is empty; the empty check also
        // keeps get(0) below from throwing.
        if (!checkInsertEvent()||reviewNotes.size()==0)  return;
        ReviewNote firstReviewNote = reviewNotes.get(0);
        // Only the first entry's note is fetched, and every event in the loop reuses its title and
        // content, so all entries are expected to share one note.
        Note note = manager.getNoteQuery().getNoteEntityById(firstReviewNote.getNoteId());
        for (int i=0;i<reviewNotes.size();i++) {
            ReviewNote reviewNote = reviewNotes.get(i);
            // getBeginNumber returns 3, so indexes 0 to 2 keep their exact review time; from index
            // 3 on, the time is rebuilt from midnight of that review's day.
            if (i<getBeginNumber()) {
                //复习次数3次以前的（含复习次数3次），fuxi时间已定
                CalendarUtils.addCalendarEvent(note.getNote_title(),note.getNote_content(),reviewNote.getReviewNote_time());
            } else {
                //复习次数3次以后，以当天的开始为基准+开始时间
                long begin = TimeUtils.getTimeBeginOfDay(reviewNote.getReviewNote_time());
                CalendarUtils.addCalendarEvent(note.getNote_title(),note.getNote_content(),begin +getBeginTime());
            }
        }
    }

    public void deleteCalendarEventByTitle(ReviewNote reviewNote) {
        Note note = manager.getNoteQuery().getNoteEntityById(reviewNote.getNoteId());
        CalendarUtils.deleteCalendarEvent(context,note.getNote_title());
    }

    /**
     * Returns true only when neither Set_OpenRemind nor Set_Calendar reads 100; Set_Calendar is
     * read only if Set_OpenRemind passes.
     */
    private boolean checkInsertEvent() {
        //检测，分别检测Set_OpenRemind与Set_Calendar：100为关，其余为开
        int i = ShareSaveUtils.getIntFromTable("Set_OpenRemind", "setting");
        if (i!=100) {
            i= ShareSaveUtils.getIntFromTable("Set_Calendar", "setting");
            if (i!=100) {
                return true;
            }
        }
        return false;
    }
    //第几次开始加入calendar事件，以该日期0点为参照
    private int getBeginNumber() {
        return 3;
    }
    //以该日期0点为参照，几点开始提醒
    private int getBeginTime() {
        //从setting中读取提醒的小时和分钟，换算为毫秒
        int hour = SharedPreferencesUtils.getInfoInt(context, "hour","setting");
        int minute = SharedPreferencesUtils.getInfoInt(context, "minute","setting");
        // Works in hundredths of an hour, at 36000 ms each: for 8:30, 800 + 3000/60 = 850, and 850
        // × 36000 = 30,600,000 ms, which is 8.5 h after midnight.
        return ((hour*100+minute*100/60))*36000;
    }
}
