/*
 * Builds round-ended tag TextViews for a tag list. Each view gets 14sp text, a 60dp minimum width,
 * 15dp by 6dp padding and centred gravity, with colours taken from the TagEntity. The background
 * comes from getTextViewByTagEntity through creatBg2 and getDrawable to getTextViewDrable, which
 * returns a filled shape with a stroke and a 500px corner radius.
 */
package com.jj.reviewnote.app.view.flowlayoutview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.jj.reviewnote.app.view.Utils.TagEntity;

public class FilterTagTextView implements TagListViewCreatTextViewInterface {

    private Context context;

    public FilterTagTextView(Context context) {
        this.context = context;
    }

    @Override
    public TextView getTextViewByTagEntity(TagEntity tagEntity) {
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
     * The result is truncated by the int casts at each call. For example, at density 2.0, 15dp
     * becomes 30px.
     */
    private float dpToPx(float dp) {
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, display);
    }

    @Override
    public GradientDrawable getTextViewDrable(int bgcolor , int strokeColor) {

        // A new drawable is made on every call, so no two tags share the same mutable
        // GradientDrawable.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgcolor);
        // The stroke width of 3 is in pixels, not dp, so it looks thinner on denser screens.
        drawable.setStroke(3,strokeColor);
        //设置边角角度
        drawable.setCornerRadius(500);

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
