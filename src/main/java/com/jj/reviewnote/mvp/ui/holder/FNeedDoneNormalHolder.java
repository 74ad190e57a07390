/*
 * Shows a regular pending note row with its name, a colour tied to recent reading, an optional
 * "done/total" review count and optional tag chips. setData drives every step. It sets the name
 * and colour, then, depending on two CustomUtils switches, fills the progress text and the tag
 * list or hides them. The progress count comes from database queries on a computation thread, and
 * the result is applied on the main thread. Taps on the row and on its remove view go to the
 * OnHomeItemClickListener, which must be set first.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.RecentNoteOfConstant;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FNeedDoneNormalHolder extends MyBaseHolder<ReviewData> {

    @BindView(com.jess.arms.R.id.text)
    TextView textView;
    @BindView(R.id.tv_review_progress)
    TextView tv_review_progress;
    @BindView(R.id.note_tag_list_view_home)
    TagListView note_tag_list_view_home;
    private Context context;

    public FNeedDoneNormalHolder(View itemView) {
        super(itemView);
        // The context is cached for the colour lookups in setTextViewColor.
        context = itemView.getContext();
    }

    private OnHomeItemClickListener listener;

    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.click_remove)
    public void normalClick(View v) {
        listener.onCheckBoxClick(v, 0, getAdapterPosition());
    }

    @OnClick(R.id.re_holeview)
    public void onContenClick(View v) {
        listener.onContentClick(v, 0, getAdapterPosition());
    }


    private void setTextViewColor(ReviewData reviewData) {
        // The most recently read note is blue whatever the recentRead map holds for it.
        if (reviewData.getNoteId().equals(RecentNoteOfConstant.Recent_Read_Note_Id)) {
            textView.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            if (ValueOfConstant.recentRead.containsKey(reviewData.getNoteId())) {
                // The map value picks a colour. Values 1 to 6 map to home_color_1 to home_color_6,
                // and any other value, such as 0 or 9, maps to home_color_7.
                switch (ValueOfConstant.recentRead.get(reviewData.getNoteId())) {
                    case 1:
                        textView.setTextColor(context.getResources().getColor(R.color.home_color_1));
                        break;
                    case 2:
                        textView.setTextColor(context.getResources().getColor(R.color.home_color_2));
                        break;
                    case 3:
                        textView.setTextColor(context.getResources().getColor(R.color.home_color_3));
                        break;
                    case 4:
                        textView.setTextColor(context.getResources().getColor(R.color.home_color_4));
                        break;
                    case 5:
                        textView.setTextColor(context.getResources().getColor(R.color.home_color_5));
                        break;
                    case 6:
                        textView.setTextColor(context.getResources().getColor(R.color.home_color_6));
                        break;
                    default:
                        textView.setTextColor(context.getResources().getColor(R.color.home_color_7));
                        break;
                }

            } else {
                // Notes missing from the map are black. Every branch sets a colour, so a reused
                // row never keeps the previous item's colour.
                textView.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    public void setData(ReviewData data, int position) {
        // Concatenating with an empty string turns the name into a String, so a null name appears
        // as "null".
        textView.setText(data.getShowName() + "");
        setTextViewColor(data);
        // Progress is loaded only when checkShowHomeReviewProgressClose returns true. When it
        // loads, the text view is made visible later, in the subscriber.
        if (CustomUtils.checkShowHomeReviewProgressClose()) {
            initProgressData(data);
        } else {
            tv_review_progress.setVisibility(View.GONE);
        }

        if (CustomUtils.checkShowHomeTag()) {
            note_tag_list_view_home.setVisibility(View.VISIBLE);
            // initTagListView sets the visibility again from the tag count, so a note with no tags
            // still shows no tag area.
            initTagListView(note_tag_list_view_home, data.getNoteId());
        } else {
            note_tag_list_view_home.setVisibility(View.GONE);
        }

    }

    public void initTagListView(TagListView tagListView, String noteId) {
        List<Image> imageList = QueryManager.getManager().getNoteWithImageQuery().getNoteTagByNoteId(noteId);
        // The list is hidden when empty but is still filled, so it never keeps another note's
        // tags.
        if (imageList.size() > 0) {
            tagListView.setVisibility(View.VISIBLE);
        } else {
            tagListView.setVisibility(View.GONE);
        }
        tagListView.initSmallSize();
        tagListView.setTagsByEntity(getTagEntitys(imageList));
        // A tap on any tag posts an empty string under the tag "Ev_Show_Tag_Creat" on the default
        // EventBus, and the tapped position is ignored.
        tagListView.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                EventBus.getDefault().post("", "Ev_Show_Tag_Creat");
            }
        });
    }

    private List<TagEntity> getTagEntitys(List<Image> imageList) {
        List<TagEntity> tagEntityList = new ArrayList<>();
        for (Image image : imageList) {
            // Each Image becomes one TagEntity through NoteTagPresenter.getYesTag, keeping the
            // query order.
            tagEntityList.add(NoteTagPresenter.getYesTag(image));

        }
        return tagEntityList;
    }

    // Shows "current/total" review progress of the note
    private void initProgressData(ReviewData data) {
        // The three queries run inside subscribe, which subscribeOn moves off the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                QueryManager manager =QueryManager.getManager();
                List<ReviewNote> reviewNoteList = manager.getReviewNoteQuery().getReviewNotebyId(data.getReviewNoteId()).list();
                // With no matching review entry, an empty string is emitted, so the view becomes
                // visible but blank.
                if (reviewNoteList.size() == 0) {
                    emitter.onNext("");
                } else {
                    // cur is the time of this review entry and is the reference point for the rest
                    // query.
                    Long cur = reviewNoteList.get(0).getReviewNote_time();
                    int restReview = manager.getReviewNoteQuery().getRestReviewNoteBID(data.getNoteId(), cur).list().size();
                    int all = manager.getReviewNoteQuery().getAllReviewNoteById(data.getNoteId()).list().size();
                    // Completed count is all minus rest plus one. For example, all = 5 and
                    // restReview = 3 give 5 − 3 + 1 = 3, shown as "3/5".
                    emitter.onNext((all - restReview + 1) + "/" + all);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                tv_review_progress.setVisibility(View.VISIBLE);
                tv_review_progress.setText(s);
                // Logs the note id and the progress text under ValueOfTag.Tag_Next_Note.
                MyLog.log(ValueOfTag.Tag_Next_Note, data.getNoteId(), 9);
                MyLog.log(ValueOfTag.Tag_Next_Note, s, 11);
            }
        });
    }
}
