/*
 * Shows one labelled progress row: three text views and a coloured bar whose width follows a
 * progress value. initView only stores the model, and the texts, colour and bar width are applied
 * in onSizeChanged once the view has a nonzero size. A model stored after the view has been sized
 * therefore shows only at the next size change. Tapping the row passes the currently stored
 * TagData to the callback set by addListenserAndTag.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.app.uientity.ReviewHardEntity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ScreenSizeUtil;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class TypeScanProgressView extends RelativeLayout {

    TextView tv_left_name;
    TextView tv_center_msg;
    TextView tv_right_msg;
    View view_progress;
    LinearLayout lin_type_pro_item;
    /**
     * Last model given to initView; while it is null, onSizeChanged draws nothing.
     */
    private TypeScanProgressModel typeScanProgressModel;
    private OnCallback callback;
    /**
     * Written by both setTagData and addListenserAndTag, so the later call decides what a click
     * reports.
     */
    private TagData mTagData;

    public TypeScanProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewRoot = inflater.inflate(R.layout.view_type_scan_progress, this);
        tv_left_name = viewRoot.findViewById(R.id.tv_left_name);
        tv_center_msg = viewRoot.findViewById(R.id.tv_center_msg);
        tv_right_msg = viewRoot.findViewById(R.id.tv_right_msg);
        view_progress = viewRoot.findViewById(R.id.view_progress);
        lin_type_pro_item = viewRoot.findViewById(R.id.lin_type_pro_item);

        lin_type_pro_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is only set through addListenserAndTag; a click before that call, or
                // after only setTagData, is ignored.
                if (callback != null) {
                    callback.onContentClick(mTagData);
                }
            }
        });

    }

    /**
     * Replaces the tag reported on click and keeps the callback that is already registered.
     */
    public void setTagData(TagData tagData) {
        mTagData = tagData;
    }

    public void addListenserAndTag(TagData tagData, OnCallback callback) {
        this.callback = callback;
        mTagData = tagData;
    }


    /**
     * RequiresApi M because initViewView resolves colours with Context.getColor, which needs API
     * 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            if (typeScanProgressModel != null) {
                initViewView(typeScanProgressModel);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores the model and does not redraw; the view is updated only through onSizeChanged.
     */
    public void initView(TypeScanProgressModel typeScanProgressModel) {
        this.typeScanProgressModel = typeScanProgressModel;

    }

    /**
     * The model colour is used as a colour resource id for the left text, so it must be set to a
     * valid resource before the view is sized. The same int also goes to DrawableUtils for the bar
     * background.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initViewView(TypeScanProgressModel typeScanProgressModel) {

        tv_left_name.setText(typeScanProgressModel.getLeftMsg());
        tv_center_msg.setText(typeScanProgressModel.getCenterMsg());
        tv_right_msg.setText(typeScanProgressModel.getRightMsg());

        tv_left_name.setTextColor(getContext().getColor(typeScanProgressModel.getColor()));
        view_progress.setBackground(getBgDrawble(typeScanProgressModel.getColor()));

        // Bar width scales with progress over 65% of the available width, plus a 20dp minimum
        post(new Runnable() {
            @Override
            public void run() {
                // Example: a 1080px screen at density 3 gives 1080 − 600 = 480 for screentW. At
                // progress 50 the bar is 480 × 50 × 0.65 / 100 = 156, plus 60px, which is 216px.
                // Progress is on a 0–100 scale, and the int cast truncates the fraction.
                int screentW = getScreenWitdth();
                ViewGroup.LayoutParams layoutParams = view_progress.getLayoutParams();
                layoutParams.width = (int) ((screentW * typeScanProgressModel.getProgress() * 0.65) /100) + ScreenSizeUtil.dpToPx(getContext(),20);
                // Runs from post, so the layout-params change is queued and is not applied inside
                // the current onSizeChanged callback.
                view_progress.setLayoutParams(layoutParams);
            }
        });

    }

    private Drawable getBgDrawble(int color) {

        return DrawableUtils.creatDrawable(color);
    }

    /**
     * Based on the full screen width minus 200dp, not on this view's own measured width.
     */
    private int getScreenWitdth() {
        return ScreenSizeUtil.getScreenWidth(getContext()) - ScreenSizeUtil.dpToPx(getContext(), 200);
    }

    /**
     * Colour and progress start at 0 unless their setters are called; progress 0 leaves the bar at
     * only its 20dp minimum.
     */
    public static class TypeScanProgressModel {

        private String leftMsg;
        private String centerMsg;
        private String rightMsg;
        private int color;
        private double progress;


        public TypeScanProgressModel(String leftMsg, String centerMsg, String rightMsg) {
            this.leftMsg = leftMsg;
            this.centerMsg = centerMsg;
            this.rightMsg = rightMsg;
        }


        public String getLeftMsg() {
            return leftMsg;
        }

        public void setLeftMsg(String leftMsg) {
            this.leftMsg = leftMsg;
        }

        public String getCenterMsg() {
            return centerMsg;
        }

        public void setCenterMsg(String centerMsg) {
            this.centerMsg = centerMsg;
        }

        public String getRightMsg() {
            return rightMsg;
        }

        public void setRightMsg(String rightMsg) {
            this.rightMsg = rightMsg;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public double getProgress() {
            return progress;
        }

        public void setProgress(double progress) {
            this.progress = progress;
        }
    }

    /**
     * The constructor used decides which list is filled. The first sets noteList and type, the
     * second homeTestNotes, and the third hardEntities and tagType. The other list fields stay
     * null and the unset ints stay 0.
     */
    public static class TagData {
        public String showData;
        public List<Note> noteList;
        public List<ReviewHardEntity> hardEntities;
        public List<HomeTestNote> homeTestNotes;
        public int type;
        public int tagType;

        public TagData(String showData, List<Note> noteList, int type) {
            this.showData = showData;
            this.noteList = noteList;
            this.type = type;
        }

        public TagData(String showData, List<HomeTestNote> list) {
            this.homeTestNotes = list;
            this.showData = showData;
        }

        public TagData(String showData, List<ReviewHardEntity> noteList, int tagType,String data) {
            this.showData = showData;
            this.hardEntities = noteList;
            this.tagType = tagType;
        }
    }

    /**
     * Receives whatever TagData is stored at the moment of the click.
     */
    public interface OnCallback {
        void onContentClick(TagData data);
    }
}
