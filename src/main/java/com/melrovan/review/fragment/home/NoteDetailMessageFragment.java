/*
 * Shows a note's creation time, its type name, whether reviews are still pending, and a two-line
 * summary of done and remaining reviews. Data loads on every onResume unless the note id is "-1",
 * so the fields change after edits elsewhere. inItData fetches the note and type, then setStatue
 * loads the pending review list that setDes also reads, which is why the two run in that order.
 */
package com.melrovan.review.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

/**
 * note detail message including note time review note statues review time
 */
public class NoteDetailMessageFragment extends BaseFragment {


    private Context context;

    @ViewInject(R.id.tv_note_time)
    private TextView tv_note_time;

    @ViewInject(R.id.tv_note_type)
    private TextView tv_note_type;

    @ViewInject(R.id.tv_note_statue)
    private TextView tv_note_statue;

    @ViewInject(R.id.tv_note_statue_detail)
    private TextView tv_note_statue_detail;

    private List<ReviewNote> listReviewNo;

    private List<ReviewNote> listReviewDone;

    private String noteId;

    private Note note;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_note_message, null);
        // The arguments must carry "noteId"; onResume compares it with "-1", so a missing value
        // would throw there.
        noteId = getArguments().getString("noteId");
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the id "-1", nothing is loaded and the views keep their layout defaults.
        if (!noteId.equals("-1")) {
            inItData();
        }
    }

    /**
     * init data
     */
    public void inItData() {
        // Takes the first match for both note and type; if either lookup is empty this throws
        // IndexOutOfBoundsException.
        note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
        tv_note_time.setText(TimeUtils.getTimebyLong(note.getNote_time(), "yyyy/MM/dd HH:mm"));
        Type type = manager.getTypeQuery().getTheType(note.getTypeId()).list().get(0);
        tv_note_type.setText(type.getType_name());
        setStatue();
        setDes();
    }

    /**
     * set review note statue
     */
    private void setStatue() {
        // Also kept in a field because setDes needs it for the remaining count and time.
        listReviewNo = manager.getReviewNoteQuery().getNoReviewNoteById(noteId).list();
        if (listReviewNo.size() > 0) {
            tv_note_statue.setText(InternationalUtils.getString(R.string.note_unfinished));
            // Any pending review marks the note unfinished in orange; with none it is shown as
            // finished.
            tv_note_statue.setTextColor(getResources().getColor(R.color.orange));
        } else {
            tv_note_statue.setText(InternationalUtils.getString(R.string.note_finished));
            tv_note_statue.setTextColor(getResources().getColor(R.color.text_nbg));
        }
    }

    private void setDes() {
        long timeDone = 0;
        long timeNo = 0;
        listReviewDone = manager.getReviewNoteQuery().getDoneReviewNoteById(noteId).list();
        if (listReviewDone.size() > 0) {
            // Time from note creation to the last done review in the list, e.g. note at 1,000 and
            // last review at 86,401,000 ms gives 86,400,000 ms; with no done reviews it stays 0.
            timeDone = listReviewDone.get(listReviewDone.size() - 1).getReviewNote_time()-note.getNote_time();
        }
        if (listReviewNo.size() > 0) {
            // Time from now until the last pending review in the list; it stays 0 when nothing is
            // pending.
            timeNo = listReviewNo.get(listReviewNo.size() - 1).getReviewNote_time()-System.currentTimeMillis();
        }
        String s1 = InternationalUtils.getString(R.string.note_all_reivew) + " " + listReviewDone.size()
                + " " + InternationalUtils.getString(R.string.item) + "  " + InternationalUtils.getString(R.string.note_hold)
                + " " + TimeUtils.getDays(timeDone) + " " +
                InternationalUtils.getString(R.string.day);
        String s2 = InternationalUtils.getString(R.string.note_rest_review) + " " + listReviewNo.size()
                + " " + InternationalUtils.getString(R.string.item) + "  " + InternationalUtils.getString(R.string.note_all)
                + " " + TimeUtils.getDays(timeNo)
                + " " + InternationalUtils.getString(R.string.day);
        // The done-review summary is the first line and the remaining-review summary the second.
        tv_note_statue_detail.setText(s1 + "\n" + s2);
    }
}
