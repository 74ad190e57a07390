/*
 * Adds a public hook to EaseUI's chat fragment that refreshes the inherited message list.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.hyphenate.easeui.ui.EaseChatFragment;

public class ContractEaseChartFragment extends EaseChatFragment {
    public void refreshView() {
        messageList.refresh();
    }
}
