/*
 * Builds background drawables and pressed-state styles for views from app color resources. Most
 * getters are fixed presets that delegate to getDrawable, which resolves color resource IDs
 * through the application context and returns a new GradientDrawable with fill, stroke and corner
 * radius. getDrawableNoResource does the same with ready color ints. The init methods style a
 * TextView through initTextViewBg, passing a normal and a pressed color read via the given
 * Context. createSelector instead puts two drawable resources into a pressed/normal
 * StateListDrawable on any View.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.lm.quickdrawable.QuickDrawable;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class DrawableUtils {


    /**
     * Fill and stroke get the same color, so a border, if drawn, blends into the fill; most
     * presets below follow this pattern.
     */
    public static GradientDrawable getPassedDrawable() {
        return DrawableUtils.getDrawable(R.color.test_passs_bg, R.color.test_passs_bg, 0, 13);
    }

    public static GradientDrawable getNoPassedDrawable() {
        return DrawableUtils.getDrawable(R.color.test_no_passed_bg, R.color.test_no_passed_bg, 0, 13);
    }

    public static GradientDrawable getNextReview() {
        return DrawableUtils.getDrawable(R.color.next_review, R.color.next_review_ed, 0, 13);
    }

    public static GradientDrawable getHighPercent() {
        return DrawableUtils.getDrawable(R.color.green, R.color.green, 0, 13);
    }

    public static GradientDrawable getLowPercent() {
        return DrawableUtils.getDrawable(R.color.orange_no_alp, R.color.orange_no_alp, 0, 13);
    }

    /**
     * GradientDrawable limits the radius to half the shorter side, so 1000 gives fully rounded
     * ends; other presets use 13, 10, 8 or 100 for softer corners.
     */
    public static GradientDrawable getShowNext() {
        return DrawableUtils.getDrawable(R.color.filemedia, R.color.filemedia, 0, 1000);
    }

    public static GradientDrawable getImageNormalBg() {
        return DrawableUtils.getDrawable(R.color.gray, R.color.gray, 0, 1000);
    }

    public static GradientDrawable getAddTypeOperateViewBg() {
        return getDrawable(R.color.white, R.color.white, 0, 8);
    }

    /**
     * The one preset with a non-zero stroke: a 3-pixel border in R.color.test around a bg_color
     * fill.
     */
    public static GradientDrawable getAddUrlAddPast() {
        return getDrawable(R.color.bg_color, R.color.test, 3, 12);
    }
    public static GradientDrawable getShowRememberAndNext() {
        return getDrawable(R.color.test, R.color.test, 0, 1000);
    }
    public static GradientDrawable getCloseCurrent() {
        return getDrawable(R.color.fileredpdf, R.color.fileredpdf, 0, 1000);
    }
    public static GradientDrawable getOrangeBg() {
        return getDrawable(R.color.type_bg, R.color.type_bg, 0, 10);
    }
    /**
     * The pressed color comes from the matching _pre resource, and -1 is passed for both text
     * colors, as in every init method except initNormal.
     */
    public static void initBegin(TextView tv, Context mContext) {
        initTextViewBg(tv,getColor(mContext,R.color.tv_begin),getColor(mContext,R.color.tv_begin_pre),-1,-1);
    }

    private static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }
    public static void initForgeView(TextView tv, Context mContext) {
        initTextViewBg(tv,getColor(mContext,R.color.tv_forget),getColor(mContext,R.color.tv_forget_pre),-1,-1);
    }
    public static void initMistake(TextView tv, Context mContext) {
        initTextViewBg(tv,getColor(mContext,R.color.tv_mistake),getColor(mContext,R.color.tv_mistake_pre),-1,-1);
    }
    public static void initRemeber(TextView tv, Context mContext) {
        initTextViewBg(tv,getColor(mContext,R.color.tv_remeber),getColor(mContext,R.color.tv_remeber_pre),-1,-1);
    }
    public static void initLast(TextView tv, Context mContext) {
        initTextViewBg(tv,getColor(mContext,R.color.tv_last),getColor(mContext,R.color.tv_last_pre),-1,-1);
    }
   /**
    * The clear color is used for both states, so pressing shows no background change, and
    * text_gray is the text color whether pressed or not.
    */
   public static void initNormal(TextView tv, Context mContext) {
        initTextViewBg(tv,getColor(mContext,R.color.clear),getColor(mContext,R.color.clear),
                getColor(mContext,R.color.text_gray),getColor(mContext,R.color.text_gray));
    }
    public static void initNext(TextView tv, Context mContext) {
        initTextViewBg(tv,getColor(mContext,R.color.tv_next),getColor(mContext,R.color.tv_next),-1,-1);
    }

    /**
     * Two state entries are built in turn: corners with normalBg for the non-pressed state, then
     * corners with prebg for the pressed state. The radius of 4 is set again before the pressed
     * color so both states get the same rounding; textColor then gives normal and pressed text
     * colors, and into applies it all to tv.
     */
    public static void initTextViewBg(TextView tv, int normalBg, int prebg, int normalTc, int pretc) {
        new QuickDrawable()
                .corner(4,4,4,4)
                .color(normalBg).addToPressed(false)
                .corner(4,4,4,4)
                .color(prebg).addToPressed(true)
                .textColor(normalTc,pretc)
                .into(tv);
    }
    public static GradientDrawable getTypeBg() {
        return DrawableUtils.getDrawable(R.color.type_bg, R.color.type_bg, 0, 100);
    }

    /**
     * Takes a color resource ID, not a color int; for ints use getDrawableNoResource.
     */
    public static GradientDrawable creatDrawable(int colorId) {
        return DrawableUtils.getDrawable(colorId, colorId, 0, 100);
    }

    public static GradientDrawable getForgetDrawable() {
        return DrawableUtils.getDrawable(R.color.test_no_passed_bg, R.color.test_no_passed_bg, 0, 10);
    }

    /**
     * bgColor and strokColor must be color resource IDs, resolved through
     * MyApplication.getContext(), so no caller Context is needed. strokwidth is in pixels. Each
     * call returns a new drawable, so a caller can change one without affecting others.
     */
    public static GradientDrawable getDrawable(int bgColor, int strokColor, int strokwidth, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(MyApplication.getContext().getResources().getColor(bgColor));
        gradientDrawable.setStroke(strokwidth, MyApplication.getContext().getResources().getColor(strokColor));
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * Same shape as getDrawable, but bgColor and strokColor are used as raw color ints, such as
     * values already read with getColor.
     */
    public static GradientDrawable getDrawableNoResource(int bgColor, int strokColor, int strokwidth, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bgColor);
        gradientDrawable.setStroke(strokwidth, strokColor);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }


    /**
     * resIds[0] is the pressed drawable and resIds[1] the normal one. Fewer than two IDs throws
     * ArrayIndexOutOfBoundsException, and any further IDs are ignored.
     */
    public static void createSelector(Context context, View view, @DrawableRes int... resIds){
        StateListDrawable selector = new StateListDrawable();
        Drawable pressed = ContextCompat.getDrawable(context, resIds[0]);
        Drawable normal = ContextCompat.getDrawable(context, resIds[1]);
        // StateListDrawable shows the first entry whose states match. The pressed+enabled entry
        // must therefore come before the empty-state entry, which matches every state; swapping
        // them would hide the pressed drawable for good.
        selector.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        selector.addState(new int[]{}, normal);
        selector.setState(new int[]{});
        //do not forget to call this
        selector.setEnterFadeDuration(200);
        // The 200 ms enter and exit fades smooth the switch between pressed and normal.
        selector.setExitFadeDuration(200);
        view.setBackground(selector);
    }
}
