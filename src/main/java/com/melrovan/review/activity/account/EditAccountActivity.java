/*
 * Shows the signed-in Bmob user's name, email, email-verification state and avatar, and lets the
 * user change the avatar, open the password screen or request a verification email. An avatar
 * change runs as a chain of callbacks: PicCrop returns a cropped image in onActivityResult,
 * upLoadImage sends the file, reFreshAccount saves the returned URL on the account, and
 * updateImUserData copies it onto the matching IM user record. The progress dialog opened when the
 * crop succeeds is closed when the upload fails or when the account update answers. Both inItView
 * and checkEmail treat a null verified flag the same as false.
 */
package com.melrovan.review.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.EmailVerifyListener;
import cn.bmob.v3.listener.UpdateListener;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.socks.library.KLog;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.BmobImUserUtils;
import com.melrovan.review.part.bmobutils.BmobUpdataAccountUtils;
import com.melrovan.review.part.bmobutils.IQueryBmobImUser;
import com.melrovan.review.part.bmobutils.IUpdataAccount;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.umeng.PicCrop;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.io.File;

public class EditAccountActivity extends BaseTwoActivity {

    @ViewInject(R.id.iv_headImageCrop)
    private AvatarImageView iv_headImage;
    @ViewInject(R.id.tv_userName)
    private TextView tv_userName;
    @ViewInject(R.id.tv_userEmail)
    private TextView tv_userEmail;
    @ViewInject(R.id.tv_v_email_statue)
    private TextView tv_v_email_statue;

    /**
     * Progress dialog used across the avatar flow; it is created in inItView only when a current
     * user exists, and is used from onCropSuccess through reFreshAccount's callbacks.
     */
    private DialogueUtils dialogueUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        // Injection must run after setContentView so the @ViewInject fields and @OnClick handlers
        // bind to this layout's views; inItView reads those fields right after.
        ViewUtils.inject(this);

        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.ac_code_edit_info));
        inItView();
    }

    /**
     * 每次回到页面时重新显示当前账户头像
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reads the URL held on MyApplication's author object, while reFreshAccount shows a fresh
        // upload directly from its own URL.
        MyImageLoadUtils.getInstance(this).displayFromSDCardOptions(MyApplication.getAuthor().getImageUrl(), iv_headImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to PicCrop; only a successful crop opens the dialog and starts
        // the upload, and a crop error leaves the screen unchanged.
        PicCrop.onActivityResult(requestCode, resultCode, data, this, new PicCrop.ICropListenser() {
            @Override
            public void onCropSuccess(Uri newUri, int w) {
                dialogueUtils.showProgressDialogue();
                upLoadImage(newUri);
            }

            @Override
            public void onCropError(Intent data) {

            }
        });
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @OnClick(R.id.iv_headImageCrop)
    public void editImage(View v) {
        // The cropped image comes back through onActivityResult, not from this call.
        PicCrop.cropAvatarFromGallery(this);
        
    }

    @OnClick(R.id.rl_editPassword)
    public void editPassword(View v) {
        Intent intent = new Intent(this, EditPasswordActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.rl_checkEmail)
    public void checkEmail(View v) {
        // A signed-in user is assumed here; a null or false verified flag sends a new verification
        // email, while true only updates the label and shows a toast.
        BmobUser user = BmobUser.getCurrentUser(this);
        if(user.getEmailVerified() == null){
            setEmail(user);
        }else if(user.getEmailVerified()){
            tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_has_validate));
            tv_v_email_statue.setTextColor(getResources().getColor(R.color.text_gray));
            toast(InternationalUtils.getString(R.string.ac_code_toast_email));
        }else{
            setEmail(user);
        }
    }
    /**
     * 上传头像
     */
    private void upLoadImage(Uri newUi) {
        // The URI's path is used directly as a local file path; on success the remote URL feeds
        // reFreshAccount, and on failure the dialog closes with no message.
        UploadImageAndFileUtils.uploadImage(new File(newUi.getPath()), new IUploadImageStatus() {
            @Override
            public void onSuccess(String remoteImageUrl) {
                //更新账户
                reFreshAccount(remoteImageUrl);
            }

            @Override
            public void onFailed(String statueCode) {
                dialogueUtils.disMiss();
            }
        });
    }

    /**
     * 刷新账户头像显示
     */
    private void reFreshAccount(String url) {
        // Only the image URL is set on this new object before it is handed to updataAccount.
        MyUserServer userServer = new MyUserServer();
        userServer.setImageUrl(url);
        BmobUpdataAccountUtils.updataAccount(userServer, new IUpdataAccount() {
            @Override
            public void onSuccess() {
                KLog.i("url:--image" + url);
                MyImageLoadUtils.getInstance(EditAccountActivity.this).displayFromSDCardOptions(url, iv_headImage);
                // The IM record is synced in the background, and its outcome does not hold up
                // closing the dialog on the next line.
                updateImUserData(url);
                dialogueUtils.disMiss();
            }

            @Override
            public void onFailed(String statueCode) {
                toast(statueCode);
                dialogueUtils.disMiss();
            }
        });
    }

    /**
     * 更改完头像,同步更新Im库里的数据
     */
    private void updateImUserData(final String headImageUrl) {
        // The IM user is looked up by the author's email; a search error is ignored, so the IM
        // record keeps its old avatar.
        BmobImUserUtils.searchImUser(MyApplication.getContext(), MyApplication.getAuthor().getEmail(), new IQueryBmobImUser() {
            @Override
            public void onSuccessFindUser(MyImUser myImUser) {
                myImUser.setHeadImageUrl(headImageUrl);
                updateExcutor(myImUser);
            }

            @Override
            public void onFindError(String error) {
            }
        });
    }

    private void updateExcutor(MyImUser imUser) {
        // Updates the record by its objectId; success or failure is only logged under the IM tag.
        imUser.update(MyApplication.getContext(), imUser.getObjectId(), new UpdateListener() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Im, "success update imUser success", 4);
            }

            @Override
            public void onFailure(int i, String s) {
                MyLog.log(ValueOfTag.Tag_Im, "failed update imUser", 4);
            }
        });
    }

    //发送邮件
    private void setEmail(BmobUser user) {
        // Sends to the address stored on the user; the failure toast appends the SDK's error text.
        BmobUser.requestEmailVerify(this, user.getEmail(), new EmailVerifyListener() {
            @Override
            public void onSuccess() {
                toast(InternationalUtils.getString(R.string.ac_code_toast_send1));
            }

            @Override
            public void onFailure(int i, String s) {
                toast(InternationalUtils.getString(R.string.ac_code_toast_failed) + s);
            }
        });

    }
    private void inItView() {
        BmobUser user = BmobUser.getCurrentUser(this);
        // With no current user, no labels are filled and dialogueUtils stays null.
        if (user != null) {
            // Null and false both give the orange not-validated text; only true gives the gray
            // validated text.
            if(user.getEmailVerified() == null){
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_no_validate));
                tv_v_email_statue.setTextColor(getResources().getColor(R.color.orange));
            }else if(user.getEmailVerified()){
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_has_validate));
                tv_v_email_statue.setTextColor(getResources().getColor(R.color.text_gray));
            }else{
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_no_validate));
                tv_v_email_statue.setTextColor(getResources().getColor(R.color.orange));
            }
            tv_userEmail.setText(user.getEmail());
            tv_userName.setText(user.getUsername());

            dialogueUtils = new DialogueUtils(this);
        }

    }
}
