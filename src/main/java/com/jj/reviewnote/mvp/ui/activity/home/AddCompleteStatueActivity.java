/*
 * Lets the user write a status and attach one picture. initData wires the picture view to an
 * image-only gallery picker and the add button to send the typed text to the presenter. The pick
 * comes back in onActivityResult, which hands the chosen file to the presenter for upload right
 * away. initSelectView and showMessageTo are there for the presenter to show the image and
 * feedback, and showLoading and hideLoading drive a progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerAddCompleteStatueComponent;
import com.jj.reviewnote.di.module.AddCompleteStatueModule;
import com.jj.reviewnote.mvp.contract.AddCompleteStatueContract;
import com.jj.reviewnote.mvp.presenter.home.AddCompleteStatuePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.io.File;
import java.util.List;

/**
 * Posts a status for the day: a text and one picture, which is uploaded as soon as it is chosen.
 */
public class AddCompleteStatueActivity extends MyBaseActivity<AddCompleteStatuePresenter> implements AddCompleteStatueContract.View {

    /**
     * Request code that links forResult to onActivityResult. Both must use the same value, or the
     * result is ignored.
     */
    private static final int SELECT_IMAGE = 188;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddCompleteStatueComponent
                .builder()
                .appComponent(appComponent)
                .addCompleteStatueModule(new AddCompleteStatueModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Runs each time initView is called, before the layout id is returned.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_add_complete_statue;
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_statue_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images only and at most one pick; the result arrives in onActivityResult under
                // SELECT_IMAGE.
                PictureSelector.create(AddCompleteStatueActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .forResult(SELECT_IMAGE);
            }
        });
        findViewById(R.id.btn_add_statue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time and sent as it is, empty text included; nothing is
                // checked here.
                mPresenter.addCompleteStatue(((EditText) findViewById(R.id.et_statue_content)).getText().toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code falls through with nothing done.
        if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection is ignored. With maxSelectNum(1) only the first entry is used,
            // and its path becomes a file Uri for the upload.
            if (selectList.size() > 0) {
                mPresenter.upLoadImage(Uri.fromFile(new File(selectList.get(0).getPath())));
            }
        }
    }

    @Override
    public void initSelectView(String typePosition) {
        // typePosition goes to the image loader as the source of the picture shown in the status
        // image view.
        MyImageLoadUtils.getInstance(this).disPlayNormalView(typePosition, (ImageView) findViewById(R.id.iv_statue_image));
    }

    @Override
    public void showMessageTo(String msg) {
        showMessage(msg);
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
}
