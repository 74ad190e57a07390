/*
 * Shows a note's creation time, type name, review status and a review summary. Views are injected
 * by xUtils in onCreateView, and data is read through manager queries by noteId. Loading happens
 * in onResume, in setNoteId, and on the "Ev_CompleteSwitchModel" event. The value "-1" means no
 * note, and onResume and the event handler skip loading for it. EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteDetailMessageFragment extends BaseFragment {

    @ViewInject(R.id.tv_note_time)
    private TextView tv_note_time;
    @ViewInject(R.id.tv_note_type)
    private TextView tv_note_type;
    @ViewInject(R.id.tv_note_statue)
    private TextView tv_note_statue;
    @ViewInject(R.id.tv_note_statue_detail)
    private TextView tv_note_statue_detail;
    private Note note;
    private List<ReviewNote> listReviewNo;
    private List<ReviewNote> listReviewDone;
    private String noteId;
    private Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for refreshData to receive "Ev_CompleteSwitchModel"; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragn_content_note_message, null);
        // The fragment must be created with arguments that hold "noteId"; onResume dereferences
        // this value, so it must not be null.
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
        // "-1" marks that no note is selected, so no queries run.
        if (!noteId.equals("-1")) {
            inItData();
        }

    }

    /**
     * Unlike onResume, this loads without a "-1" check and needs the injected views, so call it
     * only after onCreateView.
     */
    public void setNoteId(String noteId){
        this.noteId=noteId;
        inItData();

    }

    @Subscriber(tag = "Ev_CompleteSwitchModel")
    public void refreshData(String msg){
        MyLog.log(ValueOfTag.Tag_Init,"receive",4);
        if (!"-1".equals(noteId)) {
            inItData();
        }
    }
    /**
     * Each query takes the first result, so an id with no matching note or type throws. setStatue
     * must run before setDes because setDes reads listReviewNo, which setStatue fills.
     */
    public void inItData() {
        note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
        tv_note_time.setText(TimeUtilsNew.getStringTimeByLong(note.getNote_time(),"yyyy/MM/dd HH:mm"));
        Type type = manager.getTypeQuery().getTheType(note.getTypeId()).list().get(0);
        tv_note_type.setText(type.getType_name());
        setStatue();
        setDes();

    }

    /**
     * Any pending review row marks the note unfinished (orange); an empty list marks it finished.
     */
    private void setStatue(){
        listReviewNo = manager.getReviewNoteQuery().getNoReviewNoteById(noteId).list();
        if (listReviewNo.size() > 0) {
            tv_note_statue.setText(InternationalUtils.getString(R.string.note_unfinished));
            tv_note_statue.setTextColor(getResources().getColor(R.color.orange));

        } else {
            tv_note_statue.setText(InternationalUtils.getString(R.string.note_finished));
            tv_note_statue.setTextColor(getResources().getColor(R.color.text_nbg));
        }
    }
    private void setDes(){
        listReviewDone = manager.getReviewNoteQuery().getDoneReviewNoteById(noteId).list();
        // With 3 completed reviews this gives the all-review label, a space, "3" and the item
        // label.
        String allReview = InternationalUtils.getString(R.string.note_all_reivew) + " "
                + listReviewDone.size()+InternationalUtils.getString(R.string.item);
        String restReview = "";
        String nextReviewTime ="";
        if (listReviewDone.size() > 0) {

        }
        // Pending reviews add the remaining count and the time of the first pending row, in the
        // order the query returns them; each part is set off by a blank line.
        if (listReviewNo.size() > 0) {
            restReview = "\n\n"+InternationalUtils.getString(R.string.note_rest_review)  + " " + listReviewNo.size()+InternationalUtils.getString(R.string.item);
            ReviewNote reviewNote = listReviewNo.get(0);
            nextReviewTime = "\n\n"+getActivity().getString(R.string.note_next_review_time)+"  "
                    + TimeUtilsNew.getStringTimeByLong(reviewNote.getReviewNote_time(), "yy/MM/dd");

        }
        tv_note_statue_detail.setText(allReview + restReview + nextReviewTime);
    }
}
