/*
 * Produces a one-line status label for a note's review plan, as HTML font markup or as plain text.
 * It counts the note's done review records and the records returned by the next-remind and
 * before-review queries, both bounded by the end of today. Only notes with no records in either
 * query, or with only before-review records whose first entry is done, get a coloured label. Every
 * other case returns the same plain text.
 */
package com.jj.reviewnote.app.functionUtils.note;

import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

public class NoteTopMsgUtils {
    private static NoteTopMsgUtils noteTopMsgUtils;
    QueryManager queryManager = QueryManager.getManager();

    /**
     * Each call returns a new instance and never touches the static field, so callers share
     * nothing between calls.
     */
    public static NoteTopMsgUtils getInstance() {
        return new NoteTopMsgUtils();
    }

    //return color string
    public String getNoteTopMsg(Note note) {
        return get(note);
    }

    /**
     * Runs three database queries on the calling thread for each note. For example, a note with no
     * records in either query gets the colour-2 label if checkIsAutoAdd says it was auto-added,
     * and the colour-3 label if not.
     */
    private String get(Note note) {
        int finishCount = queryManager.getReviewNoteQuery().getDoneReviewNoteById(note.getId()).list().size();
        List<ReviewNote> nextReviews = QueryManager.getManager().getReviewNoteQuery().getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), note.getId()).list();
        int nextReviewsSize = nextReviews.size();
        List<ReviewNote> beforeReviews = QueryManager.getManager().getReviewNoteQuery().getBeforeReviewData(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), note.getId()).list();
        int beforeReviewsSize = beforeReviews.size();
        if (beforeReviewsSize == 0 && nextReviewsSize == 0) {
            if (QueryManager.getManager().getNoteWithImageQuery().checkIsAutoAdd(note)) {
                return getColorString("延时队列中", 2);
            }
            return getColorString("未安排复习计划", 3);
        } else if (nextReviewsSize == 0 && beforeReviewsSize > 0) {//有待做，无未来
            // Only the first record from the before-review query is checked for done == 1. If it
            // is done, the label gets the done count twice, so 5 finished reviews give "   5/5"
            // after the markup.
            if (beforeReviews.get(0).getReviewNote_done() == 1) {
                return getColorString("全部复习任务已完成", 4) + "   " + finishCount + "/" + finishCount;
            } else {
                return "正常显示";
            }
        } else {
            return "正常显示";
        }
    }

    /**
     * Wraps the text in a font tag. For example, type 3 gives <font color="#ff9d43" >text</font>,
     * which callers need to render as HTML.
     */
    private String getColorString(String s, int type) {
        return "<font color=\"" + getColor(type) + "\" >" + s + "</font>";
    }

    /**
     * Type 1 and any value outside 1 to 4 both map to the same blue.
     */
    private String getColor(int type) {
        if (type == 1) {
            return "#3f78f9";//蓝色   前
        } else if (type == 2) {
            return "#20c07d";//绿色   延时
        } else if (type == 3) {
            return "#ff9d43";//橘黄色   未安排复习计划
        } else if (type == 4) {
            return "#1fb1c1";//青色   完成
        }
        return "#3f78f9";//蓝色
    }
}
