/*
 * Builds rectangular tag TextViews with the same text size, minimum width, padding and gravity as
 * FilterTagTextView. The difference is the background: getTextViewDrable fills the shape with the
 * tag's solid colour, adds no stroke and uses a 5px corner radius.
 */
package com.jj.reviewnote.app.view.flowlayoutview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.jj.reviewnote.app.view.Utils.TagEntity;

public class FilterTextView implements TagListViewCreatTextViewInterface {

    private Context context;

    public FilterTextView(Context context) {
        this.context = context;
    }

    @Override
    public TextView getTextViewByTagEntity(TagEntity tagEntity) {
        // Text and colours come straight from the TagEntity; strokeColor reaches
        // getTextViewDrable, but that method does not apply it.
        TextView mTextView = new TextView(this.context);
        mTextView.setText(tagEntity.getContent());
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setMinWidth((int) dpToPx(60));
        mTextView.setPadding((int) dpToPx(15), (int) dpToPx(6), (int) dpToPx(15), (int) dpToPx(6));

        mTextView.setBackground(creatBg2(tagEntity.getSolidColor(),tagEntity.getStrokeColor()));

        mTextView.setTextColor(tagEntity.getTextColor());

        mTextView.setGravity(Gravity.CENTER);

        return mTextView;
    }

    /**
     * Converts with the current display density; for example, 60dp at density 3.0 is 180px before
     * the int cast.
     */
    private float dpToPx(float dp) {
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, display);
    }

    @Override
    public GradientDrawable getTextViewDrable(int Tag_bgcolor , int strokeColor) {

        // Each call returns a fresh drawable, so per-tag colours stay separate.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Tag_bgcolor);
        //设置边角角度
        drawable.setCornerRadius(5);

        return drawable;
    }

    private GradientDrawable creatBg2(int soildColor,int storeColor){
        return getDrawable(soildColor,storeColor,3,5);
    }

    // Stroke width and radius are ignored; the shape comes from getTextViewDrable
    public GradientDrawable getDrawable(int soildColor, int storeColor, int strokeWidth, float radius) {
        return getTextViewDrable(soildColor, storeColor);
    }

}
