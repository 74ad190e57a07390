/*
 * Common contract for review views: build from text and a rule, rebuild with a new rule, step
 * blocks forward and back, toggle hiding, and resize text.
 */
package com.jj.reviewnote.app.futils.review;

import android.webkit.WebView;
import android.widget.TextView;

public interface ReviewInterface {
    void initView(WebView wv_review_content, TextView textShow, TextView textRemind, String originData, String ruler, SystemReviewBlockUtils.ItemClickCallback itemClickCallback);

    void initRuler(String ruler);

    void switchBlock();

    boolean showNext();
    boolean hidLast();
    void bigText();
    String getCurRulerData();
    void normalText();
    void smillText();

}
