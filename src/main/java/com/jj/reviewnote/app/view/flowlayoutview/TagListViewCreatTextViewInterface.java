/*
 * Lets a tag list get its TextViews and their backgrounds from a chosen factory, such as
 * FilterTextView or FilterTagTextView.
 */
package com.jj.reviewnote.app.view.flowlayoutview;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.jj.reviewnote.app.view.Utils.TagEntity;

public interface TagListViewCreatTextViewInterface {
    TextView getTextViewByTagEntity(TagEntity tagEntity);
    GradientDrawable getTextViewDrable(int orggin ,int strokecolor );
}
