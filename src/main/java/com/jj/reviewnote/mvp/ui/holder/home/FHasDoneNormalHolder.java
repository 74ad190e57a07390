/*
 * Renders one row of a list of reviewed notes: the note's display name, tinted by a per-note
 * number from a shared static map, plus an HTML progress line. That line joins how long ago the
 * item's sort time was with a skip count and an operation label, which appear only when the
 * presenter's static status map has an entry for the note. setData runs three steps in order:
 * name, color, then progress line. Clicks on two child views go to the listener with the adapter
 * position, so setOnItemClickListenser must be called before any tap.
 */
package com.jj.reviewnote.mvp.ui.holder.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.R;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FHasDoneNormalHolder extends MyBaseHolder<ReviewData> {

    /**
     * Receives both kinds of row click; stays null until setOnItemClickListenser is called.
     */
    private OnHomeItemClickListener listener;
    @BindView(R.id.text)
    TextView textView;
    @BindView(com.melrovan.review.R.id.tv_review_progress)
    TextView tv_review_progress;
    /**
     * Taken from the item view at construction and used only to resolve color resources.
     */
    private Context context;

    public FHasDoneNormalHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    @OnClick(com.melrovan.review.R.id.click_remove)
    public void normalClick(View v) {
        // The 0 is fixed for this holder, and getAdapterPosition is read at click time, so it
        // follows later adapter changes.
        listener.onCheckBoxClick(v, 0, getAdapterPosition());
    }

    @OnClick(com.melrovan.review.R.id.re_holeview)
    public void onContenClick(View v) {
        listener.onContentClick(v, 0, getAdapterPosition());
    }

    @Override
    public void setData(ReviewData data, int position) {
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // passing null to setText.
        textView.setText("" + data.getShowName());
        // The color is set on every bind, including the black fallback, so a recycled row never
        // keeps a previous note's tint.
        setClickColor(data);
        getProgress(data);
    }

    public void setOnItemClickListenser(OnHomeItemClickListener listenser) {
        this.listener = listenser;
    }

    /**
     * Values 1 through 7 in recentReadHas each pick the matching home color, and any other value
     * or a missing key falls back to black; a stored 3 gives home_color_3.
     */
    private void setClickColor(ReviewData data) {
        if (ValueOfConstant.recentReadHas.containsKey(data.getNoteId())) {
            switch (ValueOfConstant.recentReadHas.get(data.getNoteId())) {
                case 1:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.home_color_1));
                    break;
                case 2:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.home_color_2));
                    break;
                case 3:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.home_color_3));
                    break;
                case 4:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.home_color_4));
                    break;
                case 5:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.home_color_5));
                    break;
                case 6:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.home_color_6));
                    break;
                case 7:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.home_color_7));
                    break;
                default:
                    textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.black));
                    break;
            }
        } else
            textView.setTextColor(context.getResources().getColor(com.melrovan.review.R.color.black));
    }

    /**
     * Joins time and status with two spaces; if both are empty only spaces remain, so the trimmed
     * length is 0 and the view is hidden. getBottomText has already made the view visible, so a
     * row hidden on an earlier bind shows again when there is text.
     */
    private void getProgress(ReviewData data) {
        String s = getBottomText(data.getSortTime()) + "  " + getReviewTimeAndOperate(data);
        if (s.trim().length() == 0) {
            tv_review_progress.setVisibility(View.GONE);
        } else {
            tv_review_progress.setText(Html.fromHtml(s));
        }
    }

    /**
     * Returns an empty string when the status map is null, empty or lacks this note id; otherwise
     * either joined part may itself be empty.
     */
    private String getReviewTimeAndOperate(ReviewData data) {
        String text = "";
        if (FHasDonePresenter.reviewStatueMap == null || FHasDonePresenter.reviewStatueMap.size() == 0) return text;
        CurReviewStatueUIModel statueUIModel = FHasDonePresenter.reviewStatueMap.get(data.getNoteId());
        if (statueUIModel == null) return text;
        text = getSkipColor(statueUIModel.skipTimes) + "  " + getOperateCode(statueUIModel);
        return text;
    }

    /**
     * Below 2 skips there is no label; otherwise the shown count is skipCount minus 1, colored
     * with getColor(1) below 5 and getColor(2) from 5 up. skipTimes 4 shows 3 in color 1, and 6
     * shows 5 in color 2.
     */
    private String getSkipColor(int skipCount) {
        if (skipCount < 2) return "";
        String text = "";
        int showCount = skipCount - 1;
        if (skipCount < 2) text = getColorString("跳过" + showCount + "次", getColor(0));
        else if (skipCount < 5) text = getColorString("跳过" + showCount + "次", getColor(1));
        else text = getColorString("跳过" + showCount + "次", getColor(2));
        return text;
    }

    /**
     * isForget is checked first and wins over delayDays; delayDays 200 and 100 each give their own
     * label in getColor(3); anything else gives an empty string.
     */
    private String getOperateCode(CurReviewStatueUIModel statueUIModel) {
        if (statueUIModel.isForget)
            return getColorString("忘记", getColor(3));
        if (statueUIModel.delayDays == 200)
            return getColorString("模糊", getColor(3));
        if (statueUIModel.delayDays == 100)
            return getColorString("推迟", getColor(3));
        return "";
    }

    private String getColorString(String s, String color) {
        return "<font color=\"" + color + "\" >" + s + "</font>";
    }

    /**
     * Age is whole minutes by integer division: under 1 minute, under 60 minutes, whole hours
     * under a day, and empty from one day on. 150 minutes gives 150 / 60 = 2 hours; a future time
     * gives a negative count and lands in the first case.
     */
    private String getBottomText(long time) {
        String text = null;
        long min = (System.currentTimeMillis() - time) / 60 / 1000;
        tv_review_progress.setVisibility(View.VISIBLE);
        if (min < 1) {
            text = "刚刚";
        } else if (min < 60) {
            text = "" + min + "分钟前";
        } else if (min < 24 * 60) {
            text = "" + (min / 60) + "小时前";
        } else {
            text = "";
        }
        return text;
    }

    /**
     * Queries run on the computation scheduler and the result is applied on the main thread, where
     * views may be touched. The label is all minus the getRestReviewNoteBID count plus 1, over
     * all; 5 in total with 2 returned gives 4/5.
     */
    private void setProgress(ReviewData data) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                QueryManager queryManager = QueryManager.getManager();
                List<ReviewNote> notes = queryManager.getReviewNoteQuery().getReviewNotebyId(data.getReviewNoteId()).list();
                // With no matching review note the emitted string is empty, so the view shows only
                // the relative time and two spaces.
                if (notes.size() == 0) {
                    e.onNext("");
                    return;
                }
                int remind = queryManager.getReviewNoteQuery().getRestReviewNoteBID(data.getNoteId(), notes.get(0).getReviewNote_time()).list().size();
                int all = queryManager.getReviewNoteQuery().getAllReviewNoteById(data.getNoteId()).list().size();
                int cur_index = all - remind + 1;
                e.onNext(cur_index + "/" + all);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                String text = getBottomText(data.getSortTime());
                text = text + "  " + s;
                tv_review_progress.setVisibility(View.VISIBLE);
                tv_review_progress.setText(Html.fromHtml(text));
            }
        });
    }

    /**
     * Indexes 0 to 5 each have their own color string, and any other index gets the last one.
     */
    private String getColor(int type) {
        if (type == 0) {
            return "#aaaaaa";
        } else if (type == 1) {
            return "#4bbbee";
        } else if (type == 2) {
            return "#fc9924";
        } else if (type == 3) {
            return "#fd3e30";
        } else if (type == 4) {
            return "#f3e5a0";
        } else if (type == 5) {
            return "#ffdab9";
        } else {
            return "#ffbaba";
        }
    }
}
