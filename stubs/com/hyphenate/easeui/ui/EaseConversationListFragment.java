package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.melrovan.review.R;

import java.util.ArrayList;

/**
 * Stand-in for EaseUI's EaseConversationListFragment: shows the current user's conversations from
 * the local IM store and reports a tapped one.
 */
public class EaseConversationListFragment extends Fragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    protected EaseConversationList conversationListView;
    private EaseConversationListItemClickListener listItemClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationListView = new EaseConversationList(getActivity());
        conversationListView.setId(R.id.list);
        return conversationListView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
    }

    /**
     * Conversations appear in the map's iteration order, while EaseUI sorts them by the time of
     * their last message.
     */
    protected void setUpView() {
        conversationListView.init(new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values()));
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (listItemClickListener != null && item instanceof EMConversation) {
                    listItemClickListener.onListItemClicked((EMConversation) item);
                }
            }
        });
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    /** May be called from any thread; the list is reloaded on the main thread. */
    public void refresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (conversationListView != null) {
                    conversationListView.init(new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values()));
                }
            }
        });
    }
}
