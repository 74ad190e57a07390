/*
 * Filters a list of notes by review-plan progress, selected image tags and test result, then sorts
 * the kept notes in place by the sort position in the same FilterSelectModel. filterProgress
 * drives the flow: for each note it reads plan counts through the shared QueryManager, runs the
 * three checks, and passes the kept notes to sortNoteList. The checks and several sort orders
 * query the database per note or per comparison, so cost grows with list size.
 */
package com.jj.reviewnote.app.futils;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;

import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TypeNoteCloudFilter {
    /**
     * Set once in the constructor and used by the checks; the review-time helpers fetch the
     * manager again through QueryManager.getManager().
     */
    QueryManager queryManager;

    public TypeNoteCloudFilter() {
        queryManager = QueryManager.getManager();
    }

    /**
     * Returns a new list of the notes that pass all three checks, in the order sortNoteList
     * chooses, and leaves the input list's order alone. The && chain short-circuits in the order
     * progress, tag, test, so later queries run only for notes that passed earlier checks. Both
     * plan counts are still queried for every note.
     */
    public List<Note> filterProgress(List<Note> noteList, FilterSelectModel filterSelectModel) {
        List<Note> noteList1 = new ArrayList<>();
        for (Note note : noteList) {
            boolean isAdd = true;
            int totalPlanCount = queryManager.getReviewNoteQuery().getReviewNotePlanCount(note.getId());
            int reviewPlanLeft = queryManager.getReviewNoteQuery().getReviewRestNotePlanCount(note.getId());
            isAdd = isAdd && checkHasProgress(filterSelectModel, totalPlanCount, reviewPlanLeft) && checkHasImageTag(note, filterSelectModel)
                    && checkTest(note, filterSelectModel);
            if (isAdd) {
                noteList1.add(note);
            }
        }
        sortNoteList(noteList1, filterSelectModel);
        return noteList1;
    }

    /**
     * Sorts in place, and Collections.sort is stable, so equal notes keep their filtered order.
     * Positions 0 and 1 sort by note time, newest then oldest first. 2 and 3 sort by title
     * ascending and descending under a Chinese-locale Collator. 4 and 5 sort by last done review
     * time, descending then ascending. 6 and 7 sort by next review time, ascending then
     * descending. 8 sorts by note_sort descending, and any other value leaves the order unchanged.
     */
    public void sortNoteList(List<Note> noteList1, FilterSelectModel filterSelectModel) {
        if (filterSelectModel == null) {
            return;
        }
        if (filterSelectModel.getSortPosition() == 0) {
            Collections.sort(noteList1, new Comparator<Note>() {
                @Override
                public int compare(Note o1, Note o2) {
                    return o1.getNote_time() > o2.getNote_time() ? -1 : (o1.getNote_time() == o2.getNote_time() ? 0 : 1);
                }
            });
        } else if (filterSelectModel.getSortPosition() == 1) {
            Collections.sort(noteList1, new Comparator<Note>() {
                @Override
                public int compare(Note o1, Note o2) {
                    return o1.getNote_time() > o2.getNote_time() ? 1 : (o1.getNote_time() == o2.getNote_time() ? 0 : -1);
                }
            });
        } else if (filterSelectModel.getSortPosition() == 2) {
            Collections.sort(noteList1, new Comparator<Note>() {
                Collator collator = Collator.getInstance(Locale.CHINA);

                @Override
                public int compare(Note o1, Note o2) {
                    CollationKey c1 = collator.getCollationKey(o1.getNote_title());
                    CollationKey c2 = collator.getCollationKey(o2.getNote_title());
                    return c1.compareTo(c2);
                }
            });
        } else if (filterSelectModel.getSortPosition() == 3) {
            Collections.sort(noteList1, new Comparator<Note>() {
                Collator collator = Collator.getInstance(Locale.CHINA);

                @Override
                public int compare(Note o1, Note o2) {
                    CollationKey c1 = collator.getCollationKey(o1.getNote_title());
                    CollationKey c2 = collator.getCollationKey(o2.getNote_title());
                    return c2.compareTo(c1);

                }
            });
        } else if (filterSelectModel.getSortPosition() == 4) {
            // Each comparison runs a review-note query for both notes, so sorting n notes issues
            // on the order of n log n queries.
            Collections.sort(noteList1, new Comparator<Note>() {
                @Override
                public int compare(Note o1, Note o2) {
                    return getReviewTimeSort(o1, o2);
                }
            });
        } else if (filterSelectModel.getSortPosition() == 5) {
            Collections.sort(noteList1, new Comparator<Note>() {
                @Override
                public int compare(Note o1, Note o2) {
                    return -getReviewTimeSort(o1, o2);
                }
            });
        } else if (filterSelectModel.getSortPosition() == 6) {
            Collections.sort(noteList1, new Comparator<Note>() {
                @Override
                public int compare(Note o1, Note o2) {
                    return -getNextReviewTimeSort(o1, o2);
                }
            });
        } else if (filterSelectModel.getSortPosition() == 7) {
            Collections.sort(noteList1, new Comparator<Note>() {
                @Override
                public int compare(Note o1, Note o2) {
                    return getNextReviewTimeSort(o1, o2);
                }
            });
        } else if (filterSelectModel.getSortPosition() == 8) {
            Collections.sort(noteList1, new Comparator<Note>() {
                @Override
                public int compare(Note o1, Note o2) {
                    return o1.getNote_sort() > o2.getNote_sort() ? -1 : (o1.getNote_sort() == o2.getNote_sort() ? 0 : 1);
                }
            });
        }
    }

    /**
     * Returns -1 when o1 has the larger last done review time, so used directly it sorts newest
     * first. A note with no done reviews scores 0 and lands last. Example: times 500 and 300 give
     * -1, which puts the 500 note ahead.
     */
    private int getReviewTimeSort(Note o1, Note o2) {
        long tempTime1Hours = getTheNoteReviewTime(o1);
        long tempTime2Hours = getTheNoteReviewTime(o2);
        return (tempTime1Hours > tempTime2Hours) ? -1 : ((tempTime1Hours == tempTime2Hours) ? 0 : 1);
    }

    /**
     * Uses the same descending comparison on next review time, and notes with no upcoming review
     * score 0. Negating it gives ascending order, which puts those notes first.
     */
    private int getNextReviewTimeSort(Note o1, Note o2) {
        long tempTime1Hours = getNextTimeReview(o1);
        long tempTime2Hours = getNextTimeReview(o2);
        return (tempTime1Hours > tempTime2Hours) ? -1 : ((tempTime1Hours == tempTime2Hours) ? 0 : 1);
    }

    /**
     * Takes the last entry the done-review query returns, so the result depends on that query's
     * ordering; 0 means no done reviews.
     */
    private long getTheNoteReviewTime(Note currentNote) {
        List<ReviewNote> nodeList = QueryManager.getManager().getReviewNoteQuery().getAllDoneReviewNoteById(currentNote.getId()).list();
        if (nodeList.size() == 0) {
            return 0;
        }
        return nodeList.get(nodeList.size() - 1).getReviewNote_time();
    }


    /**
     * Takes the first entry of the next-review query, or 0 when it is empty.
     */
    private long getNextTimeReview(Note currentNote) {
        List<ReviewNote> reviewNoteList = QueryManager.getManager().getReviewNoteQuery().getNextReviewNoteById(currentNote.getId()).list();
        if (reviewNoteList.size() == 0) {
            return 0;
        }
        return reviewNoteList.get(0).getReviewNote_time();
    }

    /**
     * Selected tags combine with OR: one matching tag is enough, and an empty selection keeps
     * every note. Each selected tag costs one query until a match is found.
     */
    private boolean checkHasImageTag(Note note, FilterSelectModel filterSelectModel) {
        if (filterSelectModel.getSelectTagMap().size() == 0) {
            return true;
        } else {
            for (Image image : filterSelectModel.getSelectTagMap().values()) {
                boolean isvalue = queryManager.getNoteWithImageQuery().checkHasTheTag(note.getId(), image.getId()).size() > 0;

                if (isvalue) return true;
            }
            return false;
        }
    }


    /**
     * Selected values combine with OR, each matching the exact total plan count or the -1 rule.
     * Example: selection {3} keeps a note with 3 plans. Selection {-1} keeps a note with 4 plans
     * and 0 left, but not a note with 0 plans.
     */
    private boolean checkHasProgress(FilterSelectModel filterSelectModel, int totalPlanCount, int reviewPlanLeft) {
        if (filterSelectModel.getSelectProgress().size() == 0) {
            return true;
        }
        for (Integer number : filterSelectModel.getSelectProgress().values()) {
            // -1 selects notes that have a plan with nothing left to review
            if (number == -1 && reviewPlanLeft == 0 && totalPlanCount > 0) {
                return true;
            }
            if (totalPlanCount == number) {
                return true;
            }
        }
        return false;
    }

    /**
     * Test positions 0 and 1 keep notes whose latest test failed or passed, 2 keeps only notes
     * whose test result query is true, and any other value keeps all notes.
     */
    private boolean checkTest(Note note, FilterSelectModel filterSelectModel) {
        boolean statue = false;
        MyLog.log(ValueOfTag.Tag_Test_Result, "code" + filterSelectModel.getTestPosition(), 1);
        switch (filterSelectModel.getTestPosition()) {
            case 0:
            case 1:
                // Only the first history entry is read, and its image path is compared with the
                // literal for the selected position.
                List<NotewithImage> his = queryManager.getNoteWithImageQuery().getTestAllHis(note.getId());
                statue = his.size() > 0 && his.get(0).getImage().getImage_path()
                        .equals(filterSelectModel.getTestPosition() == 0 ? "failed" : "success");
                break;
            case 2:
                statue = queryManager.getNoteWithImageQuery().checkTestResult(note.getId());
                break;
            default:
                statue = true;
                break;
        }
        MyLog.log(ValueOfTag.Tag_Test_Result, "statue_" + statue, 1);
        return statue;
    }

}
