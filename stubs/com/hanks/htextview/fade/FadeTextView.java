// Stand-in for HTextView's FadeTextView: shows new text by fading it in (see HTextView).
package com.hanks.htextview.fade;

import android.content.Context;
import android.util.AttributeSet;

import com.hanks.htextview.base.HTextView;

public class FadeTextView extends HTextView {

    public FadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
