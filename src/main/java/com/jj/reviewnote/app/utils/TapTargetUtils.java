package com.jj.reviewnote.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One-time onboarding highlights built on TapTargetView. Each call is keyed by a tag. Once
 * ShareSaveUtils holds "used" for that tag, the call returns without showing anything. The stored
 * string is compared with equals, so getStringFromTable must return a non-null value for tags
 * never saved.
 */
public class TapTargetUtils {

    /**
     * Shows the targets one after another in list order. The tag is written only in
     * onSequenceFinish. A canceled sequence leaves it unmarked, so it is shown again on the next
     * call.
     */
    public static void showTagTargetList(Activity activity, final String tag, List<TagResoureceData> dataList) {
        if (ShareSaveUtils.getStringFromTable(tag).equals("used"))
            return;

        TapTargetSequence sequence = new TapTargetSequence(activity);
        sequence.targets(getTapTargets(dataList));

        sequence.listener(new TapTargetSequence.Listener() {

            // This listener will tell us when interesting(tm) events happen in regards
            // to the sequence
            @Override
            public void onSequenceFinish() {
                // The sequence counts as seen only when every target has been stepped through.
                ShareSaveUtils.saveStringInTable(tag,"used");
            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {
            }
        });

        sequence.start();
    }

    //根据资源文件获取List
    public static List<TapTarget> getTapTargets(List<TagResoureceData> dataList) {
        List<TapTarget> tapTargetList = new ArrayList<>();

        for (TagResoureceData data : dataList) {
            tapTargetList.add(TapTarget.forView(data.getView(), data.getTitle(), data.getSubTitle()));
        }

        return tapTargetList;
    }

    /**
     * Non-static inner class. An instance needs an enclosing TapTargetUtils and is created as
     * outer.new TagResoureceData().
     */
    public class TagResoureceData {

        private View view;
        private String title;
        private String subTitle;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }


    /**
     * Same as the overload below, with a click listener that does nothing.
     */
    public static void
    showTagTarget(String tag, Activity activity, View view, String title, String content) {
        showTagTarget(tag, activity, view, title, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Single highlight around one view, styled with the app colors. Tapping outside does not
     * dismiss it.
     */
    public static void
    showTagTarget(final String tag, Activity activity, View view, String title, String content,
                  final View.OnClickListener listener) {
        if(ShareSaveUtils.getStringFromTable(tag).equals("used"))
            return;

        // The tag is marked before showing, so the highlight appears at most once, even if the
        // screen closes while it is up.
        ShareSaveUtils.saveStringInTable(tag,"used");
        TapTargetView.showFor(activity,
                TapTarget.forView(view, title, content)

                        // All options below are optional
                        .outerCircleColor(R.color.teach_blue)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.teach_blue_dark)   // Specify a color for the target circle
                        .titleTextSize(20)                  // Specify the size (in sp) of the title text
                        .titleTextColor(R.color.white)      // Specify the color of the title text
                        .descriptionTextSize(14)            // Specify the size (in sp) of the description text
                        .descriptionTextColor(R.color.white)  // Specify the color of the description text
                        .textColor(R.color.white)            // Specify a color for both the title and description text
                        .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                        .dimColor(R.color.white)            // If set, will dim behind the view with 30% opacity of the given color
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(60),

                new TapTargetView.Listener() {          // The listener can listen for regular clicks, long clicks or cancels
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);      // This call is optional
                        // The listener is called without a null check. Its argument is the
                        // TapTargetView, not the highlighted view.
                        listener.onClick(view);
                    }

                    @Override
                    public void onTargetCancel(TapTargetView view) {
                        super.onTargetCancel(view);
                    }
                });
    }

    /**
     * Same as the overload below, with a click listener that does nothing.
     */
    public static void
    showTagTarget(String tag, Activity activity, String title, String content) {
        showTagTarget(tag, activity, title, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    //不通过view实例化对象
    public static void
    showTagTarget(final String tag, Activity activity, String title, String content,
                  final View.OnClickListener listener) {

        if(ShareSaveUtils.getStringFromTable(tag).equals("used"))
            return;


        ShareSaveUtils.saveStringInTable(tag,"used");
        activity.getWindowManager().getDefaultDisplay();

        // The target bounds sit at the window's top-left and are twice the drawable's intrinsic
        // size. A 48 x 48 px icon gives Rect(0, 0, 96, 96). A drawable without an intrinsic size
        // reports -1, which yields an empty rect.
        Drawable BackgroundLeft = ContextCompat.getDrawable(activity, R.drawable.ic_action);
        // Find coordinates using android.graphics.Rect
        Rect droidRect = new Rect(0, 0, BackgroundLeft.getIntrinsicWidth() * 2, BackgroundLeft.getIntrinsicHeight() * 2);
        droidRect.offset(0, 0);

        TapTargetView.showFor(activity,
                TapTarget.forBounds(droidRect, title, content)

                        // All options below are optional
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .tintTarget(false),                   // Whether to tint the target view's color

                new TapTargetView.Listener() {          // The listener can listen for regular clicks, long clicks or cancels
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);      // This call is optional

                    }

                    @Override
                    public void onOuterCircleClick(TapTargetView view) {
                        super.onOuterCircleClick(view);
                        Toast.makeText(view.getContext(), "You clicked the outer circle!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        Log.d("TapTargetViewSample", "You dismissed me :(");
                    }
                });
    }

}
