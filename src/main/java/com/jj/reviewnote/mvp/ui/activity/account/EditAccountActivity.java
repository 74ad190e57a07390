/*
 * Lets the signed-in user view and change account details: email, verification state, user name,
 * password and avatar. xUtils injects the views after the layout is set, and inItView then fills
 * the labels from the current user and creates the progress dialog. Changing the avatar is a
 * chain: gallery crop, onActivityResult, upLoadImage and, on success, reFreshAccount, which stores
 * the new image URL on the user and redraws the avatar. The password and email actions hand off to
 * another screen or to the user manager.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.socks.library.KLog;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.umeng.PicCrop;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.io.File;

public class EditAccountActivity extends BaseTwoActivity {
    @ViewInject(R.id.iv_headImageCrop)
    private AvatarImageView iv_headImage;
    /**
     * Progress dialog shown while the avatar is uploaded and saved; it is assigned only at the end
     * of inItView.
     */
    private DialogueUtils dialogueUtils;
    @ViewInject(R.id.re_edit_name)
    private RelativeLayout re_edit_name;
    @ViewInject(R.id.tv_userEmail)
    private TextView tv_userEmail;
    @ViewInject(R.id.tv_userName)
    private TextView tv_userName;
    @ViewInject(R.id.tv_v_email_statue)
    private TextView tv_v_email_statue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        // Injection has to follow setContentView, because the annotated fields are looked up in
        // the content just set. inItView comes after it for the same reason, since it writes to
        // those fields.
        ViewUtils.inject(this);
        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.ac_code_edit_info));
        inItView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first, so the avatar is redrawn from
        // the app's stored author each time.
        MyImageLoadUtils.getInstance(this).disPlayHeadView(MyApplication.getAuthor().getImageUrl(), iv_headImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to PicCrop together with a listener; a successful crop starts
        // the upload, and a crop error does nothing.
        PicCrop.onActivityResult(requestCode, resultCode, data, this, new PicCrop.ICropListenser() {
            @Override
            public void onCropSuccess(Uri uri, int currentColor) {
                // The progress dialog stays open until the upload fails or reFreshAccount gets a
                // result.
                dialogueUtils.showProgressDialogue();
                upLoadImage(uri);
            }

            @Override
            public void onCropError(Intent data) {

            }
        });
    }

    @Override
    public void subTitleOne(View OneView) {

    }

    @Override
    public void subTitleTwo(View TwoView) {

    }

    @OnClick(R.id.iv_headImageCrop)
    public void editImage(View view) {
        // Opens the gallery for a crop; the cropped image comes back through onActivityResult.
        PicCrop.cropAvatarFromGallery(this);
    }

    @OnClick(R.id.ba_editAccout_password)
    public void editPassword(View view) {
        startActivity(new Intent(EditAccountActivity.this, EditPasswordActivity.class));
    }

    @OnClick(R.id.ba_editAccount_verifyEmail)
    public void checkEmail(View view) {
        BmobUser author = ProxyNetUerManager.getInstance().getCurrentUser();
        // getEmailVerified is a Boolean that can be null. Null and false both send a new
        // verification request; only true marks the label as verified and tells the user with a
        // toast.
        if (author.getEmailVerified() == null) {
            setEmail(author);
        } else {
            if (author.getEmailVerified()) {
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_has_validate));
                tv_v_email_statue.setTextColor(getResources().getColor(R.color.text_gray));
                toast(InternationalUtils.getString(R.string.ac_code_toast_email));
            } else {
                setEmail(author);
            }
        }
    }

    @OnClick(R.id.re_editAccount_userName)
    public void editUserName(View view) {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(EditAccountActivity.this, 2);
        dialogueUtils.setTitle("设置用户名");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), "确定");
        dialogueUtils.setBody(44,false);
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {

            @Override
            public void onPositiveClick(String name) {
                // An empty entry is dropped silently. The text is not trimmed, so a name made only
                // of spaces still goes on to reName.
                if (name.length() == 0) {
                    return;
                }
                reName(name);
            }
        });
    }

    private void reName(String name) {
        ProxyNetUerManager.getInstance().reName(name, new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String err) {

            }
        });
    }


    private void upLoadImage(Uri basePath) {
        // The file is built from the URI's path component, so the crop result must be a file URI
        // for the upload to find the image.
        UploadImageAndFileUtils.uploadImage(new File(basePath.getPath()), new IUploadImageStatus() {
            @Override
            public void onProgress(long progrss) {
            }

            @Override
            public void onSuccess(String url) {
                // The upload only yields a URL. The user record is updated next, and the dialog
                // stays open until that step ends.
                reFreshAccount(url);
            }

            @Override
            public void onFailed(final String err) {
                // The upload reports from a worker thread; the toast and the dialog need the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast(err);
                        dialogueUtils.disMiss();
                    }
                });
            }

        });
    }

    private void reFreshAccount(final String url) {
        // Stores the URL under the user's image field. On success the avatar is redrawn straight
        // from the new URL rather than reloaded from the author, and both outcomes close the
        // progress dialog.
        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataImageUrl, url, new SubjectNetUserManager.UpdateStatue() {
            @Override
            public void onSuccess() {
                KLog.i("url:--image" + url);
                MyImageLoadUtils.getInstance(EditAccountActivity.this).disPlayHeadView(url, iv_headImage);
                dialogueUtils.disMiss();
            }

            @Override
            public void onFailed(String err) {
                toast(err);
                dialogueUtils.disMiss();
            }
        });

    }

    private void setEmail(BmobUser bmobUser) {
        // Requests a verification mail to the address already on the account. On failure the error
        // text is appended to the message, so a null error shows as the word null.
        ProxyNetUerManager.getInstance().requestEmailVerify(bmobUser.getEmail(), new SubjectNetUserManager.VerifyEmailStatue() {
            @Override
            public void onSuccess() {
                toast(InternationalUtils.getString(R.string.ac_code_toast_send1));
            }

            @Override
            public void onFailed(String err) {
                toast(InternationalUtils.getString(R.string.ac_code_toast_failed) + err+"");
            }
        });
    }


    private void inItView() {
        BmobUser bmobUser = ProxyNetUerManager.getInstance().getCurrentUser();
        // With no signed-in user the labels keep their layout defaults and the progress dialog is
        // never created.
        if (bmobUser == null) {
            return;
        }
        // Same three-way check as checkEmail: null and false show the unverified text in orange,
        // and true shows the verified text in gray.
        if (bmobUser.getEmailVerified() == null) {
            tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_no_validate));
            tv_v_email_statue.setTextColor(getResources().getColor(R.color.orange));
        } else {
            if (bmobUser.getEmailVerified()) {
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_has_validate));
                tv_v_email_statue.setTextColor(getResources().getColor(R.color.text_gray));
            } else {
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_no_validate));
                tv_v_email_statue.setTextColor(getResources().getColor(R.color.orange));
            }
        }
        tv_userEmail.setText(bmobUser.getEmail());
        tv_userName.setText(bmobUser.getUsername());
        dialogueUtils = new DialogueUtils(this);
    }
}
