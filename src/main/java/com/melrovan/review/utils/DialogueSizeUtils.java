package com.melrovan.review.utils;

import android.content.Context;

/**
 * The text size choice dialog; the same dialog as {@link DialogueUtils}, whose ClickListenser it
 * takes.
 */
public class DialogueSizeUtils extends DialogueUtils {

    public DialogueSizeUtils(Context context, int type, ClickListenser listenser) {
        // requestCode is 0, as with every three-argument DialogueUtils constructor.
        super(context, type, listenser);
    }
}
