/*
 * Binds one note row of a grouped note list, showing the title, an optional date, a content
 * preview and up to four review-status tags. Each optional section is shown only when its stored
 * int setting equals 100. The preview and the status are computed on the computation scheduler and
 * delivered on the main thread. boundNote records which note the holder currently shows, so that a
 * result arriving after the holder was rebound is dropped. Status rendering picks the first tag in
 * the subscriber and then chains handTagDetail, handTagDetail2 and handTagDetail3 for the other
 * three tags.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.uientity.TypeWithTypeEntity;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.value.ValueOfSp;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeWithTypeNoteHolder extends MyBaseHolder<TypeWithTypeEntity> {
    /**
     * Taken from the item view in the constructor and used only to resolve color resources for the
     * tag styles.
     */
    private Context context;
    @BindView(R.id.tv_statue)
    TextView tv_statue_tag_1;
    @BindView(R.id.tv_statue_detail)
    TextView tv_statue_tag_2;
    @BindView(R.id.tv_statue_detail_2)
    TextView tv_statue_tag_3;
    @BindView(R.id.tv_statue_detail_3)
    TextView tv_statue_tag_4;
    @BindView(R.id.lin_tag_detail_2)
    LinearLayout lin_tag_detail_2;
    @BindView(R.id.re_tag_1)
    RelativeLayout re_tag_1;
    @BindView(R.id.iv_switch_type_tag)
    ImageView iv_switch_type_tag;
    @BindView(R.id.tv_note_detail_title)
    TextView tv_note_detail_title;
    @BindView(R.id.tv_note_detail_content)
    TextView tv_note_detail_content;
    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;
    OnItemMutiClickListenser listenser;
    /**
     * Date text of the note from the latest bind, or empty when the date is hidden. The preview
     * callback reads it when it runs, so the preview starts with the same date.
     */
    String time = "";
    /** The note this row currently shows; async results for any other note are dropped. */
    private Note boundNote;

    public TypeWithTypeNoteHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public void setData(TypeWithTypeEntity typeWithTypeEntity, int position) {
        Note note = typeWithTypeEntity.getNoteEntity();
        // Set before either async request starts, so that both callbacks compare against this note
        // and not a previous one.
        boundNote = note;
        tv_note_detail_title.setText(note.getNote_title());
        // Every optional section follows the same rule: a stored value of exactly 100 shows it,
        // and any other value, including an unset one, hides it.
        if (ShareSaveUtils.getIntFromTable(ValueOfSp.Item_view_Time) == 100) {
            tv_note_detail_time.setVisibility(View.VISIBLE);
            time = TimeUtilsNew.getStringTimeByLong(note.getNote_time(), "yy/MM/dd");
            tv_note_detail_time.setText(time);
        } else {
            tv_note_detail_time.setVisibility(View.GONE);
            time = "";
        }
        if (ShareSaveUtils.getIntFromTable(ValueOfSp.Item_view_content) == 100) {
            tv_note_detail_content.setVisibility(View.VISIBLE);
            // The preview arrives later on the main thread; text for a note this holder no longer
            // shows is ignored.
            getSubContent(note, new GetNoteContent() {
                @Override
                public void getContent(String content) {
                    if (note != boundNote) {
                        return;
                    }
                    // The raw content may still hold markup, so it is filtered here on the main
                    // thread. When the date is off, time is empty and the text begins with the two
                    // separating spaces.
                    content = MatcherUtils.filterHtmlCode(content);
                    tv_note_detail_content.setText(stringFilter(time + "  " + content));
                }
            });
        } else {
            tv_note_detail_content.setVisibility(View.GONE);
        }

        // Status is requested on every bind, even when both tag containers are about to be hidden.
        // The visibility of the containers is set synchronously below, before the result arrives.
        getStatue(note);
        if (ShareSaveUtils.getIntFromTable(ValueOfSp.Item_view_top_tag) == 100) {
            re_tag_1.setVisibility(View.VISIBLE);
        } else {
            re_tag_1.setVisibility(View.GONE);
        }

        if (ShareSaveUtils.getIntFromTable(ValueOfSp.Item_bottom_tag) == 100) {
            lin_tag_detail_2.setVisibility(View.VISIBLE);
        } else {
            lin_tag_detail_2.setVisibility(View.GONE);
        }


    }

    private void setTextViewOrange(TextView textView) {
        textView.setBackground(DrawableUtils.getOrangeBg());
        textView.setTextColor(context.getResources().getColor(R.color.orange));
    }

    private void setTextViewRed(TextView textView) {
        textView.setBackground(DrawableUtils.getNoPassedDrawable());
        textView.setTextColor(context.getResources().getColor(R.color.test_no_passed_text));
    }

    private void setTextViewGreen(TextView textView) {
        textView.setBackground(DrawableUtils.getPassedDrawable());
        textView.setTextColor(context.getResources().getColor(R.color.test_passs_text));
    }

    private void setTextViewBlue(TextView textView) {
        textView.setBackground(DrawableUtils.getPassedDrawable());
        textView.setTextColor(context.getResources().getColor(R.color.tv_begin));
    }

    private void setTextViewBlue2(TextView textView) {
        textView.setBackground(DrawableUtils.getNextReview());
        textView.setTextColor(context.getResources().getColor(R.color.white));
    }


    /**
     * Result of one status query. doneCount and restCount are the sizes of the two record lists.
     * bestBefore and lastReviewTime are ages in milliseconds measured back from the end of today,
     * where 0 means none. nextReviewTime is an absolute time and stays 0 when there is no later
     * record.
     */
    private class ReviewStatue {
        public int doneCount;
        public int restCount;
        public long lastReviewTime;
        public long nextReviewTime;
        public long bestBefore;
        public boolean isInDelayLin;
    }

    private void getStatue(Note note) {
        Observable.create(new ObservableOnSubscribe<ReviewStatue>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ReviewStatue> e) throws Exception {
                // Both queries use the same end-of-day cutoff, and all ages below are measured
                // from it.
                long endTimeOfDay = TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis());
                List<ReviewNote> disNoteList = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdForType(note.getId(), endTimeOfDay);
                List<ReviewNote> undisNoteList = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdRestForType(note.getId(), endTimeOfDay);
                ReviewStatue reviewStatue = new ReviewStatue();
                reviewStatue.doneCount = disNoteList.size();
                reviewStatue.restCount = undisNoteList.size();
                reviewStatue.bestBefore = 0;
                reviewStatue.isInDelayLin = false;
                if (reviewStatue.doneCount == 0 && reviewStatue.restCount == 0) {
                    // Only checked when the note has no records at all, because only that branch
                    // of the subscriber shows this flag.
                    reviewStatue.isInDelayLin = QueryManager.getManager().getNoteWithImageQuery().checkIsAutoAdd(note);
                }
                if (undisNoteList.size() > 0) {
                    // The first element is taken as the next review, so this relies on the query's
                    // ordering.
                    reviewStatue.nextReviewTime = undisNoteList.get(0).getReviewNote_time();
                }
                if (disNoteList.size() > 0) {
                    long reviewBefore = 0;
                    long beforetime = 0;
                    // Walks the records in list order. A done record sets lastReviewTime to its
                    // age and clears bestBefore. The first not-done record after that sets
                    // bestBefore. Example, with E as end of today: [done at E-5d, not done at
                    // E-3d, not done at E-1d] gives lastReviewTime 5d and bestBefore 3d, because
                    // the third record is skipped since reviewBefore is already nonzero.
                    for (ReviewNote disNote : disNoteList) {
                        if (disNote.getReviewNote_done() == 0) {
                            if (reviewBefore == 0)
                                reviewBefore = endTimeOfDay - disNote.getReviewNote_time();
                            MyLog.log(ValueOfTag.Tag_Test_Result, "Time_time__" + TimeUtilsNew.getAllStringTimelByLong(disNote.getReviewNote_time()), 1);
                        } else {
                            beforetime = endTimeOfDay - disNote.getReviewNote_time();
                            reviewBefore = 0;
                        }
                    }
                    reviewStatue.bestBefore = reviewBefore;
                    reviewStatue.lastReviewTime = beforetime;
                }
                e.onNext(reviewStatue);

            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ReviewStatue>() {
            @Override
            public void accept(@NonNull ReviewStatue reviewStatue) throws Exception {
                // The holder may have been recycled for another note while the query ran. In that
                // case the stale status must not overwrite that note's tags.
                if (note != boundNote) {
                    return;
                }
                // There are three cases: no records; records only up to today (doneCount > 0,
                // restCount 0); and records still ahead (restCount > 0).
                if (reviewStatue.doneCount == 0 && reviewStatue.restCount == 0) {
                    tv_statue_tag_1.setText("未安排复习计划");
                    setTextViewGreen(tv_statue_tag_1);
                    if (reviewStatue.isInDelayLin) {
                        tv_statue_tag_2.setText("延时队列中");
                        setTextViewRed(tv_statue_tag_2);
                        tv_statue_tag_2.setVisibility(View.VISIBLE);
                    } else {
                        tv_statue_tag_2.setVisibility(View.GONE);
                    }
                    tv_statue_tag_3.setVisibility(View.GONE);
                    tv_statue_tag_4.setVisibility(View.GONE);
                } else if (reviewStatue.doneCount > 0 && reviewStatue.restCount == 0) {
                    // A positive bestBefore means an unfinished record at or before today, so the
                    // first tag turns red instead of green.
                    if (reviewStatue.bestBefore > 0) {
                        tv_statue_tag_1.setText("全部任务已安排");
                        setTextViewRed(tv_statue_tag_1);
                    } else {
                        tv_statue_tag_1.setText("完成");
                        setTextViewGreen(tv_statue_tag_1);
                    }
                    handTagDetail(reviewStatue);
                } else {
                    if (reviewStatue.doneCount == 0) {
                        tv_statue_tag_1.setText("未开始");
                        setTextViewGreen(tv_statue_tag_1);
                    } else {
                        // Shows the number of records up to today. For example, doneCount 2 reads
                        // "第 2 次" in orange.
                        tv_statue_tag_1.setText("第 " + reviewStatue.doneCount + " 次");
                        setTextViewOrange(tv_statue_tag_1);
                    }
                    handTagDetail(reviewStatue);
                }
            }
        });
    }

    private void handTagDetail(ReviewStatue reviewStatue) {
        if (reviewStatue.bestBefore > 0) {
            // Integer division floors to whole days, and 86,400,000 ms fits in an int. For
            // example, 36 h gives 1 day, while anything under 24 h gives 0 and the "today" text.
            int days = (int) (reviewStatue.bestBefore / (1000 * 60 * 60 * 24));
            if (days == 0) {
                tv_statue_tag_2.setText("今日复习");
            } else {
                tv_statue_tag_2.setText("应在 " + days + " 天前复习");
            }
            setTextViewRed(tv_statue_tag_2);
            tv_statue_tag_2.setVisibility(View.VISIBLE);
        } else {
            tv_statue_tag_2.setVisibility(View.GONE);
        }
        handTagDetail2(reviewStatue);

    }

    private void handTagDetail2(ReviewStatue reviewStatue) {
        if (reviewStatue.lastReviewTime > 0) {
            tv_statue_tag_3.setVisibility(View.VISIBLE);
            // Floors the age of the last done record, so 50 h shows 2 days and anything under 24 h
            // shows 0.
            int days = (int) (reviewStatue.lastReviewTime / (1000 * 60 * 60 * 24));
            tv_statue_tag_3.setText(days + " 天未复习");
            setTextViewBlue(tv_statue_tag_3);
        } else {
            tv_statue_tag_3.setVisibility(View.GONE);
        }
        handTagDetail3(reviewStatue);
    }

    private void handTagDetail3(ReviewStatue reviewStatue) {
        if (reviewStatue.nextReviewTime > 0) {
            tv_statue_tag_4.setVisibility(View.VISIBLE);
            long todayTimeTag = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
            // Measured from the start of today, not the end. A review 2.5 days after midnight
            // shows 2. A time earlier today gives a negative span that truncates toward zero, so
            // -5 h shows 0.
            long tar = reviewStatue.nextReviewTime - todayTimeTag;
            int days = (int) (tar / (1000 * 60 * 60 * 24));
            tv_statue_tag_4.setText("下次复习 " + days + " 天后");
            setTextViewBlue2(tv_statue_tag_4);
        } else {
            tv_statue_tag_4.setVisibility(View.GONE);
        }
    }

    /**
     * Callback that receives the preview text on the main thread.
     */
    public interface GetNoteContent {
        void getContent(String content);
    }

    /**
     * Runs the blocking getSubContent(Note) on the computation scheduler and hands the one emitted
     * string to the callback on the main thread. It keeps no holder state, so any staleness check
     * belongs to the caller.
     */
    public static void getSubContent(final Note note, final GetNoteContent getNoteContent) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                e.onNext(getSubContent(note));
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {

                        getNoteContent.getContent(s);
                    }
                });
    }

    public static String stringFilter(String str) {
        return str;
    }

    public static String getSubContent(Note note) {
        // The filtered text is used only to test whether the note has any visible text. When it
        // does, the raw content is returned, and setData filters it for display.
        String temp = MatcherUtils.filterHtmlCode(note.getNote_content(),2);
        MyLog.log(ValueOfTag.Tag_SendNote, temp, 1);
        if (temp.trim().length() > 0) {
            temp = note.getNote_content();
        } else {
            // Otherwise the text comes from the first entry of the note's show-text data. Its
            // translated image path has ADD_TEXT stripped; an empty list yields "".
            List noteUiEntities = QueryManager.getManager().getNoteWithImageQuery().getNoteShowTextData(note.getId());
            MyLog.log(ValueOfTag.Tag_SendNote, noteUiEntities.size() + "", 3);
            if (noteUiEntities.size() > 0) {
                NotewithImage entity = (NotewithImage) noteUiEntities.get(0);
                temp = entity.getImage().getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, "");
            } else {
                temp = "";
            }

        }
        return temp;
    }

    /**
     * 去除字符串中的空格、回车、换行符、制表符
     */
    private static String replaceBlank(String input) {
        String output = "";
        if (input != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(input);
            output = m.replaceAll("");
        }
        return output;
    }

    /**
     * Forwards the adapter position to onActionClick. The listener must be set before the row can
     * be clicked.
     */
    @OnClick(R.id.lin_note_content)
    public void toNote(View view) {
        listenser.onActionClick(getAdapterPosition());
    }

    /**
     * Forwards the position to onImageUrlClick. Returning true consumes the long press, so no
     * click follows it.
     */
    @OnLongClick(R.id.lin_note_content)
    public boolean onItemLongClick(View view) {
        listenser.onImageUrlClick(getAdapterPosition());
        return true;
    }
}
