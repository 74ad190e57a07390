package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.jj.reviewnote.app.futils.im.db.InviteMessgeDao;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractRequestDetailActivity;
import com.melrovan.review.R;

/**
 * Conversation list that adds a header row while there are unread invite messages.
 */
public class MyContractFragment extends EaseConversationListFragment {
    private View headerView;
    private View view_status;
    InviteMessgeDao inviteMessgeDao;


    @Override
    protected void initView() {
        super.initView();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.aarm_list_contract_headview, null);
        view_status = headerView.findViewById(R.id.view_status);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ContractRequestDetailActivity.class));
            }
        });
        // The DAO is created once and reused across later initView calls.
        if (inviteMessgeDao == null) {
            inviteMessgeDao = new InviteMessgeDao(getActivity());
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        getUserStatus();

    }

    /*
    判断当前用户是否有未处理的请求
     */
    public void getUserStatus() {
        if (inviteMessgeDao.getUnreadMessagesCount() > 0) {
            // Called again on each resume while the count stays above zero.
            conversationListView.addHeaderView(headerView);
            view_status.setVisibility(View.VISIBLE);
        } else {
            // Removal is guarded so the header is only taken off a list that has headers.
            if (conversationListView.getHeaderViewsCount() > 0) {
                conversationListView.removeHeaderView(headerView);
            }

            view_status.setVisibility(View.GONE);
        }
    }

}
