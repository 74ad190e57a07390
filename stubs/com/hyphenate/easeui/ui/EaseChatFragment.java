package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.melrovan.review.R;

/**
 * Stand-in for EaseUI's EaseChatFragment: the chat with the user named by the "userId" argument.
 * Shows the conversation from the local IM store, sends typed text into it and hands a tapped
 * message to the helper.
 */
public class EaseChatFragment extends Fragment {

    public interface EaseChatFragmentHelper {
        boolean onMessageBubbleClick(EMMessage message);
    }

    protected EaseChatMessageList messageList;
    private String toChatUsername;
    private EaseChatFragmentHelper chatFragmentHelper;

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toChatUsername = getArguments().getString("userId");
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new EaseChatMessageList(getActivity());
        messageList.init(toChatUsername);
        messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The helper's boolean result is ignored here. In EaseUI, true means the helper
                // handled the tap and false lets the fragment's own handling run.
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleClick((EMMessage) parent.getItemAtPosition(position));
                }
            }
        });
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        EaseChatInputMenu inputMenu = new EaseChatInputMenu(getActivity());
        inputMenu.setId(R.id.input_menu);
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
                messageList.refresh();
            }
        });
        root.addView(inputMenu);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        messageList.refresh();
    }
}
