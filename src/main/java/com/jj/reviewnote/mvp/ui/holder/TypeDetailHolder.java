/*
 * Binds a note row with its date, a content preview, its title and a review-status badge. The
 * preview text and the status are each computed on a computation thread by database queries and
 * delivered on the main thread. Both callbacks first check that the holder still shows the same
 * note before touching any views. getSubContent picks the preview text: the note's own content
 * when it has visible text, otherwise the stored text of its first linked image record. The status
 * comes from two review-record counts and from how long ago the leading unfinished records were
 * due.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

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

public class TypeDetailHolder extends MyBaseHolder<Note> {

    @BindView(R.id.tv_note_detail_title)
    TextView tv_note_detail_title;
    @BindView(R.id.tv_note_detail_content)
    TextView tv_note_detail_content;
    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;
    @BindView(R.id.tv_statue)
    TextView tv_statue;
    @BindView(R.id.tv_statue_detail)
    TextView tv_statue_detail;
    private Context context;
    /**
     * The last note passed to setData. Each async callback compares its note to this field by
     * identity and drops the result if the recycled holder now shows another note.
     */
    private Note boundNote;

    public TypeDetailHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    @Override
    public void setData(Note data, int position) {
        boundNote = data;
        // Formatted as year/month/day with a two-digit year; the same string also prefixes the
        // content preview.
        String time=TimeUtilsNew.getStringTimeByLong(data.getNote_time(), "yy/MM/dd");
        tv_note_detail_time.setText(time);
        // The content arrives asynchronously; text meant for a previous note of a recycled
        // holder is ignored.
        getSubContent(data, new GetNoteContent() {
            @Override
            public void getContent(String subString) {
                if (boundNote != data) {
                    return;
                }
                // The one-argument filter is applied here because, for a text note, getSubContent
                // returns the content unfiltered.
                subString = MatcherUtils.filterHtmlCode(subString);
                // stringFilter returns its input unchanged, so the preview is the date, two
                // spaces, and the whole filtered content.
                tv_note_detail_content.setText(stringFilter(time + "  " + subString));
            }
        });
        tv_note_detail_title.setText(data.getNote_title());
        // Starts a second background query that runs alongside the content lookup; either one may
        // finish first.
        getStatue(data);    }
    /**
     * The orange, red and green badge styles each set both a background drawable and a matching
     * text colour.
     */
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
    private void getStatue(final Note note) {
        Observable.create(new ObservableOnSubscribe<ReviewStatue>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ReviewStatue> emitter) throws Exception {
                // Measured against the end of the current day, so records scheduled at any time
                // today count as due.
                long nowTime=TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis());
                // Both queries take the note id and the end of today. The first query's results
                // give doneCount and are scanned for overdue entries; the second query only
                // supplies restCount.
                List<ReviewNote> list = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteById(note.getId(),nowTime );
                List<ReviewNote> rest= QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdRest(note.getId(),nowTime);
                int restCount= rest.size();
                ReviewStatue bean=new ReviewStatue();
                // The defaults are nothing overdue and not in the delay queue.
                bean.doneCount=list.size();bean.restCount=restCount;bean.bestBefore=0;bean.isInDelayLin=false;
                if (bean.doneCount==0&&bean.restCount==0){
                    // Only a note with no records at all is checked by checkIsAutoAdd, and the
                    // result becomes the delay-queue label.
                    bean.isInDelayLin= QueryManager.getManager().getNoteWithImageQuery().checkIsAutoAdd(note);
                }
                if (list.size()>0) {
                    ReviewNote last=list.get(0);
                     long best=0;
                    // The loop walks from the first record while getReviewNote_done is 0, and each
                    // such record overwrites best with nowTime minus its time. The first record
                    // with a non-zero flag stops the walk, so if the first record is already done,
                    // best stays 0. Example: if one unfinished record is due at 09:00 today and
                    // the next record is done, best is the end of today minus 09:00, about 15
                    // hours.
                    for (ReviewNote one:list){
                        if (one.getReviewNote_done()==0){//未掌握，则以掌握策略时间为准
                            best=nowTime- one.getReviewNote_time();
                            MyLog.log(ValueOfTag.Tag_Test_Result,"Time_time__"+ TimeUtilsNew.getAllStringTimelByLong( one.getReviewNote_time()),1);
                        }else {
                            break;
                        }
                    }
                    bean.bestBefore=best;
                }
                emitter.onNext(bean);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ReviewStatue>() {
            @Override
            public void accept(@NonNull ReviewStatue bean) throws Exception {
                // Drops the result if the holder has since been rebound to another note.
                if (boundNote != note) {
                    return;
                }
                // Three cases are handled: no records at all, none remaining, or some remaining.
                if (bean.doneCount==0&&bean.restCount==0){//未开始
                    tv_statue.setText("未安排复习计划");
                    setTextViewGreen(tv_statue);
                    if (bean.isInDelayLin){
                        tv_statue_detail.setText("延时队列中");
                        setTextViewRed(tv_statue_detail);
                        tv_statue_detail.setVisibility(View.VISIBLE);
                    }else {
                        tv_statue_detail.setVisibility(View.GONE);
                    }
                }else if (bean.doneCount>0&&bean.restCount==0){//已完成
                    // With nothing remaining, a positive bestBefore means unfinished records
                    // exist, which is shown in red; otherwise the note is shown in green as
                    // complete.
                    if (bean.bestBefore>0){
                        tv_statue.setText("已安排了全部复习任务");
                        setTextViewRed(tv_statue);
                    }else {
                        tv_statue.setText("完成全部复习任务");
                        setTextViewGreen(tv_statue);
                    }
                    handTagDetail(bean);
                }else{//未完成
                    // When some records remain, a doneCount of zero shows the not-started label;
                    // otherwise the count is shown, so 3 done gives "第 3 次" in orange.
                    if (bean.doneCount==0){
                        tv_statue.setText("未开始");
                        setTextViewGreen(tv_statue);
                    }else {
                        tv_statue.setText("第 "+bean.doneCount+" 次");
                        setTextViewOrange(tv_statue);
                    }
                    handTagDetail(bean);
                }

            }
        });
    }
    private void handTagDetail(ReviewStatue bean) {
        if (bean.bestBefore>0){
            // Whole days, truncated, with 86,400,000 ms per day. Because bestBefore is measured
            // from the end of today, a record due at 09:00 today gives about 15 hours, so dayDiff
            // is 0 and the today label shows. 50 hours gives 2 and shows "应在 2 天前复习".
            int dayDiff=(int) ( bean.bestBefore / (24 * 3600 * 1000));
            if (dayDiff==0){
                tv_statue_detail.setText("今日复习");
            }else {
                tv_statue_detail.setText("应在 "+dayDiff+" 天前复习");
            }
            setTextViewRed(tv_statue_detail);
            tv_statue_detail.setVisibility(View.VISIBLE);
        }else {
            // Hiding the label when nothing is overdue keeps a recycled row from showing a stale
            // detail.
            tv_statue_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Callback that receives the preview text on the main thread.
     */
    public interface GetNoteContent{
        void getContent(String subString);
    }
    /**
     * Result passed from the background query to the main-thread subscriber in getStatue.
     */
    private class ReviewStatue{
        public int doneCount;
        public int restCount;
        public long bestBefore;
        public boolean isInDelayLin;

    }
    /**
     * Runs the blocking lookup below on a computation thread and hands its single result to the
     * callback on the main thread.
     */
    public static void getSubContent(final Note note, final GetNoteContent getNoteContent) {
      Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
          String content = getSubContent(note);
          emitter.onNext(content);
        }
      }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
        @Override
        public void accept(@NonNull String subString) throws Exception {
          getNoteContent.getContent(subString);
        }
      });
    }
    public static String getSubContent(Note data) {
        // The filtered text is used only to test whether the note has visible text; when it does,
        // the unfiltered content is returned.
        String note_content = MatcherUtils.filterHtmlCode(data.getNote_content(), 2);
        MyLog.log(ValueOfTag.Tag_SendNote, note_content, 1);
        if (note_content.trim().length() > 0) {//文本笔记
            note_content = data.getNote_content();
        } else {//图片笔记
            // A note without visible text falls back to the image_path_trans of its first linked
            // record, with the ADD_TEXT marker removed. If there are no linked records, the result
            // is an empty string.
            List<NotewithImage> list = QueryManager.getManager().getNoteWithImageQuery().getNoteShowTextData(data.getId());
            MyLog.log(ValueOfTag.Tag_SendNote, list.size() + "", 3);
            if (list.size() > 0) {
                note_content = list.get(0).getImage().getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, "");
            } else {
                note_content = "";
            }
        }
        return note_content;
    }
   private static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // The \s* alternative matches every whitespace run (and the empty string), so
            // replaceAll strips all whitespace and the other alternatives are never reached.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
    public static String stringFilter(String str){
        return str;
    }
}
