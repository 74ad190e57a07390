/*
 * Shows one contact invitation row whose look depends on the invite status. For AGREED and
 * BEAGREED invites it hides the agree button and fills the name and avatar from the local contact
 * database. For a pending incoming invite it shows the button, the request reason, the sender's
 * email and an avatar fetched from the remote user service. Tapping the row forwards position two
 * to the adapter's listener, and tapping the agree button forwards position one. Any other status
 * leaves the views as a reused holder last had them.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.jj.reviewnote.app.futils.im.db.UserDao;
import com.jj.reviewnote.app.futils.im.domain.InviteMessage;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.part.bmobutils.BmobImUserUtils;
import com.melrovan.review.part.bmobutils.IQueryBmobImUser;

public class ContractRequestDetailHolder extends MyBaseHolder<InviteMessage> {
    @BindView(R.id.text_two) TextView text_two;
    @BindView(R.id.tv_agree) TextView btn_tv_agree;
    @BindView(R.id.tv_has_agree) TextView tv_agree_text;
    @BindView(R.id.text_two_email) TextView text_two_email;
    @BindView(R.id.iv_head_image) ImageView iv_head_image;

    public OnItemMutiClickListenser listenser;
    private UserDao userDao;


    public ContractRequestDetailHolder(View view) {
        super(view);
        // Each holder opens its own UserDao on the application context, and only the private
        // setData overload reads it.
        userDao=new UserDao(MyApplication.getContext());

    }

    @Override
    public void setData(final InviteMessage data, int position) {
        // The existing note marks this as the accepted state: the button is hidden and the
        // accepted label is shown instead.
        if(data.getStatus()==InviteMessage.InviteMessageStatus.AGREED){
            //已同意
            btn_tv_agree.setVisibility(View.GONE);
            tv_agree_text.setVisibility(View.VISIBLE);

            setData(data);

        }else if(data.getStatus()==InviteMessage.InviteMessageStatus.BEAGREED){
            //已同意
            btn_tv_agree.setVisibility(View.GONE);
            tv_agree_text.setVisibility(View.VISIBLE);

            // Only this branch replaces the label text; the AGREED branch keeps whatever text the
            // label already holds.
            tv_agree_text.setText(R.string.tv_has_agree_inveited);
            setData(data);

        }else if(data.getStatus()== InviteMessage.InviteMessageStatus.BEINVITEED){
            btn_tv_agree.setVisibility(View.VISIBLE);
            tv_agree_text.setVisibility(View.GONE);

            // An incoming invite is not yet in the local contact table, so the name slot shows the
            // request reason instead of a nickname.
            text_two.setText(data.getReason());
            // The sender's IM name is converted to an email, and that email is also the key for
            // the remote avatar lookup.
            String email = MatcherUtils.getEmailByImUserName(data.getFrom());
            text_two_email.setText(email);
            showHeadImage(email);

        }

    }



    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick({R.id.re_request_item})
    public void requestPersonDetail(View view) {
        // The listener must be set before taps arrive, because it is used without a null check.
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());
    }


    @OnClick({R.id.tv_agree})
    public void agreeRequest(View view) {
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }


    /**
     * Looks up the sender in the local contact table by IM name. It rebuilds the email by
     * replacing two fixed tokens in that name with '@' and '.'.
     */
    private void setData(InviteMessage data) {
        EaseUser user = this.userDao.getUserByName(data.getFrom());

        String s = data.getFrom().replace("haoshili", "@");
        String email = s.replace("jinjiao", ".");

        text_two.setText(user.getNick());
        text_two_email.setText(email);
        EaseUserUtils.showImage(MyApplication.getContext(),user.getAvatar(),iv_head_image);

    }

    private  void showHeadImage(String imUser){
        // The avatar arrives asynchronously through the callback. On a lookup error nothing is
        // done, so the image keeps what it showed before.
        BmobImUserUtils.searchImUser(MyApplication.getContext(), imUser, new IQueryBmobImUser() {
            @Override
            public void onSuccessFindUser(MyImUser myImUser) {
                EaseUserUtils.showImage(MyApplication.getContext(),myImUser.getHeadImageUrl(),iv_head_image);
            }

            @Override
            public void onFindError(String errorMsg) {

            }

        });
    }
}
