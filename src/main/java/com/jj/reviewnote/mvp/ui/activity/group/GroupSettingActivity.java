/*
 * Shows the settings screen for one group, whose GroupEntity arrives serialized in the launching
 * intent. initData asks the presenter for the group's details and gives it the context and entity.
 * initShowView and initGroupData are the View callbacks through which rows are revealed by the
 * user's level and handed to the presenter to configure. Changing the group picture runs gallery
 * crop, then upload, then presenter.editImage; the loading dialog opens on crop success and is
 * closed here only when the upload fails. Leaving the group ends the activity with result code 1.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerGroupSettingComponent;
import com.jj.reviewnote.di.module.GroupSettingModule;
import com.jj.reviewnote.mvp.contract.GroupSettingContract;
import com.jj.reviewnote.mvp.presenter.group.GroupSettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.umeng.PicCrop;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.io.File;

public class GroupSettingActivity extends MySliderMvpBaseActivity<GroupSettingPresenter>
        implements GroupSettingContract.View {

    @BindView(R.id.sv_advice_code)
    SettingItemView sv_advice_code;
    @BindView(R.id.sv_hid_group)
    SettingItemView sv_hid_group;
    @BindView(R.id.sv_reset_invite_code)
    SettingItemView sv_reset_invite_code;
    @BindView(R.id.sv_invite_code_close)
    SettingItemView sv_invite_code_close;
    @BindView(R.id.sv_title)
    SettingItemView sv_title;
    @BindView(R.id.sv_content)
    SettingItemView sv_content;
    @BindView(R.id.sv_manager)
    SettingItemView sv_manager;
    @BindView(R.id.sv_del_member)
    SettingItemView sv_del_member;
    @BindView(R.id.edit_image)
    RelativeLayout edit_image;
    @BindView(R.id.iv_headImageCrop)
    ImageView iv_headImageCrop;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupSettingComponent
                .builder()
                .appComponent(appComponent)
                .groupSettingModule(new GroupSettingModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_group_setting;
    }

    @Override
    public void initData() {
        Intent lastIntent = getIntent();
        // The intent must carry a GroupEntity under the key groupEntity; if it does not, the cast
        // yields null and getId throws.
        GroupEntity groupEntity = (GroupEntity) lastIntent.getSerializableExtra("groupEntity");
        mPresenter.getGroupDetail(groupEntity.getId());
        mPresenter.initContext(this,groupEntity);
    }

    @OnClick(R.id.edit_image)
    public void editImage(View view) {
        // Starts the gallery crop flow; its result comes back through onActivityResult.
        PicCrop.cropAvatarFromGallery(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to PicCrop together with a listener; on a successful
        // crop the loading dialog is shown before the upload starts.
        PicCrop.onActivityResult(requestCode, resultCode, data, this, new PicCrop.ICropListenser() {
            @Override
            public void onCropSuccess(Uri url, int bufferType) {
                showLoading();
                upLoadImage(url);
            }

            @Override
            public void onCropError(Intent intent) {

            }
        });
    }

    private void upLoadImage(Uri imageResultUri) {
        // Builds the File from the URI's path component, so the cropped image has to be a local
        // file URI; the path of a content URI does not name a file.
        UploadImageAndFileUtils.uploadImage(new File(imageResultUri.getPath()),
                new IUploadImageStatus() {
                    @Override
                    public void onSuccess(String path) {
                        // On success the uploaded path goes to the presenter, and the loading
                        // dialog is not hidden here.
                        mPresenter.editImage(path);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failure closes the dialog opened on crop success and shows the upload
                        // error text.
                        hideLoading();
                        showMessage(msg);
                    }

                    @Override
                    public void onProgress(long progress) {

                    }
                });
    }

    @Override
    public void showImage(String url) {
        MyImageLoadUtils.getInstance(this).disPlayHeadView(url, iv_headImageCrop);
    }

    @Override
    public void showLoading() {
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

    /**
     * Tapping the exit row only asks the presenter; the exitGroup(Intent) overload below is the
     * callback that closes the screen.
     */
    @OnClick(R.id.re_check_updateu)
    public void exitGroup(View view) {
        mPresenter.exitGroup();
    }

    @Override
    public void exitGroup(Intent intent) {
        // Finishes with result code 1, which the starting activity receives in its
        // onActivityResult.
        setResult(1);
        finish();
    }

    /**
     * Any positive level reveals six setting rows plus the image editor, and level 1 alone also
     * reveals the manager row. For example, level 2 shows seven views, level 1 shows eight, and 0
     * or a negative level leaves every view as the layout set it.
     */
    @Override
    public void initShowView(int level) {
        if(level > 0){
            sv_title.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.VISIBLE);
            sv_reset_invite_code.setVisibility(View.VISIBLE);
            sv_invite_code_close.setVisibility(View.VISIBLE);
            sv_hid_group.setVisibility(View.VISIBLE);
            sv_del_member.setVisibility(View.VISIBLE);
            edit_image.setVisibility(View.VISIBLE);
        }
        if(level == 1){
            sv_manager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initGroupData(GroupEntity groupDetailEntity) {
        // All eight setting rows are handed to the presenter to configure, including rows that
        // initShowView may have left hidden.
        mPresenter.switchGroupSearch(sv_hid_group);
        mPresenter.initGroupCode(sv_advice_code);
        mPresenter.resetInviteCode(sv_reset_invite_code);
        mPresenter.closeInviteCode(sv_invite_code_close);
        mPresenter.setTitle(sv_title);
        mPresenter.setContent(sv_content);
        mPresenter.managerSet(sv_manager);
        mPresenter.delMember(sv_del_member);
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
