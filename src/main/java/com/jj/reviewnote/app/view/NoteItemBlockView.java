/*
 * A RelativeLayout with no added behaviour, offering only the constructor used when inflating from
 * XML.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NoteItemBlockView extends RelativeLayout{

    public NoteItemBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
