package com.jj.reviewnote.app.futils.im.ChartRow;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * Helper of the chat screen; subclasses handle taps on message bubbles. Returning false leaves a
 * tap to the chat fragment's default handling.
 */
public class CustomChartRowHelpter implements EaseChatFragment.EaseChatFragmentHelper {
    protected final Context context;

    public CustomChartRowHelpter(Context context) {
        this.context = context;
    }

    /**
     * The base helper takes no tap; a subclass overrides this and returns true only for the
     * messages it handles itself.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }
}
