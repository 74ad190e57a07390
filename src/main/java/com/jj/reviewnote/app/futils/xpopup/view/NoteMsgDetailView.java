/*
 * Fills a note-details panel with a note's creation time, type name, review status and a review
 * summary. inItData takes the note id: a null id shows fixed tutorial text, and any other id reads
 * the note, its type and its pending and done reviews through the shared QueryManager. setStatue
 * loads the pending list that setDes then reuses, so it must run first.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

public class NoteMsgDetailView extends RelativeLayout {
    private TextView title, tv_note_time, tv_note_type, tv_note_statue, tv_note_statue_detail;
    private Context context;
    private Note note;
    private QueryManager manager = QueryManager.getManager();
    /**
     * Pending reviews, filled by setStatue and read again by setDes.
     */
    private List<ReviewNote> listReviewNo;
    private List<ReviewNote> listReviewDone;
    private String noteId;

    public NoteMsgDetailView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.fragn_content_note_message, this);
        title = view.findViewById(com.jess.arms.R.id.title);
        tv_note_time = view.findViewById(R.id.tv_note_time);
        tv_note_type = view.findViewById(R.id.tv_note_type);
        tv_note_statue = view.findViewById(R.id.tv_note_statue);
        tv_note_statue_detail = view.findViewById(R.id.tv_note_statue_detail);
        this.context = context;
    }




    /**
     * Stores the id before branching because the local path reads noteId from the field.
     */
    public void inItData(String noteId) {
        this.noteId = noteId;
        if (noteId == null) {
            initTeachNoteMessage();
        } else {
            initLocalNoteDetailMessage();
        }
    }

    /**
     * Only this path sets the title; the local path keeps the layout's title text.
     */
    private void initTeachNoteMessage() {
        title.setText("笔记来源");
        tv_note_time.setText("笔记教程");
        tv_note_type.setText("无");
        tv_note_statue.setText("无");
        tv_note_statue_detail.setText("无");
    }


    /**
     * Takes the first note the id query returns, so a note with that id must exist, since get(0)
     * on an empty list throws. The type text is set only when the type query finds a row.
     */
    private void initLocalNoteDetailMessage() {
        note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
        tv_note_time.setText(TimeUtilsNew.getStringTimeByLong(note.getNote_time(), "yyyy/MM/dd HH:mm"));
        List<Type> typeList = manager.getTypeQuery().getTheType(note.getTypeId()).list();
        if (typeList.size() > 0) {
            Type type = typeList.get(0);
            tv_note_type.setText(type.getType_name());
        }
        setStatue();
        setDes();
    }

    /**
     * Any pending review marks the note unfinished in orange; an empty list marks it finished.
     */
    private void setStatue() {
        listReviewNo = manager.getReviewNoteQuery().getNoReviewNoteById(noteId).list();
        if (listReviewNo.size() > 0) {
            tv_note_statue.setText(InternationalUtils.getString(R.string.note_unfinished));
            tv_note_statue.setTextColor(getResources().getColor(R.color.orange));
        } else {
            tv_note_statue.setText(InternationalUtils.getString(R.string.note_finished));
            tv_note_statue.setTextColor(getResources().getColor(R.color.text_nbg));

        }

    }

    /**
     * Joins the done count with the pending count and dates. E.g. with 4 done and 1 pending the
     * text is the all-review label, a space, 4 and the item label, then two newlines with the
     * remaining-review label, a space, 1 and the item label, then a newline with the next-review
     * label and the date as yyyy/MM/dd.
     */
    private void setDes() {

        listReviewDone = manager.getReviewNoteQuery().getDoneReviewNoteById(noteId).list();
        String firstDes = InternationalUtils.getString(R.string.note_all_reivew) + " " + listReviewDone.size() + InternationalUtils.getString(R.string.item);

        String secondDes = "";
        String thirdDes = "";

        int lastReviewNum = listReviewDone.size();
        // With two or more pending reviews the dates of the first two are shown; with exactly
        // one, only the next review date is shown; with none, only the done count appears.
        if (listReviewNo.size() > 1){
            secondDes = "\n\n" + InternationalUtils.getString(R.string.note_rest_review) + " " + listReviewNo.size() + InternationalUtils.getString(R.string.item);
            ReviewNote review1 = listReviewNo.get(0);
            ReviewNote review2 = listReviewNo.get(1);
            thirdDes = "\n\n最近两次复习时间:\n"+TimeUtilsNew.getStringTimeByLong(review1.getReviewNote_time(),"yyyy/MM/dd") +"\n"+
                    TimeUtilsNew.getStringTimeByLong(review2.getReviewNote_time(),"yyyy/MM/dd");
        }else if (listReviewNo.size() > 0){
            secondDes = "\n\n" + InternationalUtils.getString(R.string.note_rest_review) + " " + listReviewNo.size() + InternationalUtils.getString(R.string.item);
            ReviewNote reviewNote =  listReviewNo.get(0);
            thirdDes =  "\n" + context.getString(R.string.note_next_review_time) + "  "+TimeUtilsNew.getStringTimeByLong(reviewNote.getReviewNote_time(),"yyyy/MM/dd");
        }
        String allDes = firstDes + secondDes+thirdDes;
        tv_note_statue_detail.setText(allDes);
    }

    public void initView (){

    }

}
