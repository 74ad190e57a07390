/*
 * An account screen driven by a presenter, with the same labels and avatar plus log-out and
 * account deletion. Dagger supplies the presenter, and initData hands it a context and fills the
 * labels from the current user. Uploading a cropped avatar, renaming, requesting email
 * verification, logging out and deleting the account are all passed to the presenter. The screen
 * offers showLoading, hideLoading, showImage, initName and showMessage as its View methods for
 * updating the display.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerEditAccountNewComponent;
import com.jj.reviewnote.di.module.EditAccountNewModule;
import com.jj.reviewnote.mvp.contract.EditAccountNewContract;
import com.jj.reviewnote.mvp.presenter.account.EditAccountNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.part.umeng.PicCrop;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;

public class EditAccountNewActivity extends MySliderMvpBaseActivity<EditAccountNewPresenter> implements EditAccountNewContract.View {
    @BindView(R.id.iv_headImageCrop)
    ImageView iv_headImage;
    @BindView(R.id.re_edit_name)
    RelativeLayout re_edit_name;
    @BindView(R.id.tv_userEmail)
    TextView tv_userEmail;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_v_email_statue)
    TextView tv_v_email_statue;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app-wide component and a module holding this view, then
        // injects it; mPresenter stays null until this runs, and initData calls into it.
        DaggerEditAccountNewComponent
                .builder()
                .appComponent(appComponent)
                .editAccountNewModule(new EditAccountNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        // Returns the same layout EditAccountActivity uses, so both screens share its view ids.
        return R.layout.activity_edit_account;
    }

    @Override
    public void initData() {
        // The context is passed first, before any user action can reach the presenter.
        mPresenter.initContext(this);
        inItCurentView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PicCrop.onActivityResult(requestCode, resultCode, data, this, new PicCrop.ICropListenser() {
            @Override
            public void onCropSuccess(Uri uri, int currentColor) {
                // The loading dialog opened here is closed through hideLoading, which belongs to
                // this view's interface.
                showLoading();
                mPresenter.upLoadImage(uri);
            }

            @Override
            public void onCropError(Intent data) {

            }
        });
    }

    @OnClick(R.id.iv_headImageCrop)
    public void editImage(View view) {
        PicCrop.cropAvatarFromGallery(this);
    }

    @OnClick(R.id.ba_editAccount_quit)
    public void logOut(View view) {
        // Log-out and account deletion both pass this activity to the presenter, which carries out
        // the rest.
        mPresenter.logOut(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored author's image URL on each resume, so the avatar refreshes after
        // returning from another screen.
        showImage(MyApplication.getAuthor().getImageUrl());
    }

    @OnClick(R.id.ba_editAccout_password)
    public void editPwd(View view) {
        startActivity(new Intent(EditAccountNewActivity.this, EditPasswordActivity.class));
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog through MyUIUtils; hideLoading closes it the same way.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showImage(String imageUrl) {
        MyImageLoadUtils.getInstance(this).disPlayHeadView(imageUrl, iv_headImage);
    }

    @Override
    public void initName(String userName) {
        tv_userName.setText(userName);
    }

    @Override
    public void onHomeClick(View v) {
        finish();
    }

    @Override
    public void subTitleOne(View OneView) {

    }

    @Override
    public void subTitleTwo(View TwoView) {

    }

    public void inItCurentView() {
        BmobUser bmobUser = ProxyNetUerManager.getInstance().getCurrentUser();
        // Without a signed-in user the labels keep their layout defaults.
        if (bmobUser == null) {
            return;
        }
        // getEmailVerified is a Boolean that may be null. Null and false both show the unverified
        // text in orange; only true shows the verified text in gray.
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
    }

    @OnClick(R.id.ba_editAccount_verifyEmail)
    public void checkEmail(View view) {
        BmobUser author = ProxyNetUerManager.getInstance().getCurrentUser();
        // Null and false both ask the presenter to send a verification mail; true only confirms
        // the state on screen and shows a message.
        if (author.getEmailVerified() == null) {
            mPresenter.setEmail(author);
        } else {
            if (author.getEmailVerified()) {
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_has_validate));
                tv_v_email_statue.setTextColor(getResources().getColor(R.color.text_gray));
                showMessage(InternationalUtils.getString(R.string.ac_code_toast_email));
            } else {
                mPresenter.setEmail(author);
            }
        }
    }

    @OnClick(R.id.re_editAccount_userName)
    public void editUserName(View view) {
        // Renaming is left wholly to the presenter; no name is read here.
        mPresenter.reName();
    }

    @OnClick(R.id.ba_editAccount_killAccount)
    public void killAccount(View v) {
        mPresenter.killAccount(this);
    }
}
