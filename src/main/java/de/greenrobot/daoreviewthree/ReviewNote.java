/*
 * Plain data holder for one REVIEW_NOTE row: a review time, int done and remind values, a sort
 * value, delete and update flags, and the id of its note. Unlike Note and NotewithImage, it keeps
 * no session and has no relation getters, so ReviewNoteDao attaches nothing to it.
 */
package de.greenrobot.daoreviewthree;

/**
 * Entity managed by {@link ReviewNoteDao}.
 */
public class ReviewNote {

    /**
     * Null until inserted, when ReviewNoteDao sets it to the SQLite row id.
     */
    private Long id;
    private long reviewNote_time;
    /**
     * Both int fields are stored as plain integers, not as the 1/0 booleans used for the del and
     * update flags.
     */
    private int reviewNote_done;
    private int reviewNote_remind;
    private long reviewNote_sort;
    private boolean reviewNote_del;
    private boolean reviewNote_update;
    /**
     * Id of the owning Note. ReviewNoteDao._queryNote_ReviewNotes selects review notes by this
     * value.
     */
    private long noteId;

    public ReviewNote() {
    }

    public ReviewNote(Long id) {
        this.id = id;
    }

    public ReviewNote(Long id, long reviewNote_time, int reviewNote_done, int reviewNote_remind, long reviewNote_sort, boolean reviewNote_del, boolean reviewNote_update, long noteId) {
        this.id = id;
        this.reviewNote_time = reviewNote_time;
        this.reviewNote_done = reviewNote_done;
        this.reviewNote_remind = reviewNote_remind;
        this.reviewNote_sort = reviewNote_sort;
        this.reviewNote_del = reviewNote_del;
        this.reviewNote_update = reviewNote_update;
        this.noteId = noteId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getReviewNote_time() {
        return reviewNote_time;
    }

    public void setReviewNote_time(long reviewNote_time) {
        this.reviewNote_time = reviewNote_time;
    }

    public int getReviewNote_done() {
        return reviewNote_done;
    }

    public void setReviewNote_done(int reviewNote_done) {
        this.reviewNote_done = reviewNote_done;
    }

    public int getReviewNote_remind() {
        return reviewNote_remind;
    }

    public void setReviewNote_remind(int reviewNote_remind) {
        this.reviewNote_remind = reviewNote_remind;
    }

    public long getReviewNote_sort() {
        return reviewNote_sort;
    }

    public void setReviewNote_sort(long reviewNote_sort) {
        this.reviewNote_sort = reviewNote_sort;
    }

    public boolean getReviewNote_del() {
        return reviewNote_del;
    }

    public void setReviewNote_del(boolean reviewNote_del) {
        this.reviewNote_del = reviewNote_del;
    }

    public boolean getReviewNote_update() {
        return reviewNote_update;
    }

    public void setReviewNote_update(boolean reviewNote_update) {
        this.reviewNote_update = reviewNote_update;
    }

    public long getNoteId() {
        return noteId;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }
}
