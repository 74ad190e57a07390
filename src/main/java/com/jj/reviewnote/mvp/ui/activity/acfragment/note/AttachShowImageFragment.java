/*
 * Shows an image attachment in an ImageBlockView and forwards the host screen's requests to rotate
 * the image, save it, or show and hide its blocks. initData reads the Image under "data" and
 * passes curTag and then the image to AttachShowImagePresenter. The presenter answers with
 * initImage or loadErrorImage, and the isLoadImageFailed flag those two set decides whether a
 * later rotate request reaches the presenter. curTag is only assigned through addTag, which must
 * run before initData.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.view.imageblock.ImageBlockView;
import com.jj.reviewnote.di.component.DaggerAttachShowImageComponent;
import com.jj.reviewnote.di.module.AttachShowImageModule;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

/**
 * 显示图片附件，可旋转、保存，显示或隐藏图片上的遮挡块
 */
public class AttachShowImageFragment extends MyBaseFragment<AttachShowImagePresenter> implements AttachShowImageContract.View {
    /**
     * Found in initView. getBlockSize checks for null, but switchBlock and the presenter callbacks
     * expect the view to exist.
     */
    ImageBlockView ibv_one;
    ProgressBar pb_loading;
    /**
     * Kept from initData so initImage can read its id.
     */
    private Image curImage;
    /**
     * Stays 0 if addTag is never called before initData.
     */
    private int curTag;
    /**
     * true after loadErrorImage and false after initImage. It starts false.
     */
    private boolean isLoadImageFailed = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachShowImageComponent
                .builder()
                .appComponent(appComponent)
                .attachShowImageModule(new AttachShowImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.aarm_fragment_show_image, container, false);
        ibv_one = (ImageBlockView) view.findViewById(R.id.ibv_one);
        pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
        return view;
    }

    @Override
    public void initData() {
        curImage = getArguments().getParcelable("data");
        if (curImage == null) {
            return;
        }
        // Hands over the tag before the image, so the presenter already holds it when initView
        // runs.
        mPresenter.addTag(curTag);
        mPresenter.initView(curImage);
    }

    /**
     * 在 fragment 创建前由 NoteManagerPresenter 设置数据的类型
     */
    public void addTag(int tag) {
        curTag = tag;
    }

    public int getBlockSize() {
        // Returns 0 before the view exists, so callers may ask at any point.
        if (ibv_one == null) {
            return 0;
        }
        return ibv_one.getBlockSieze();
    }

    public void saveImage() {
        // Saving is left to the presenter, which receives the fragment's Context.
        mPresenter.saveImage(getContext());
    }

    public void activityTurnImage() {
        // While the last load has failed, rotation is refused with a message and the presenter is
        // not asked.
        if (isLoadImageFailed) {
            showMessage(getString(R.string.browerImageFailed));
            return;
        }
        // Passes true, a scale of 1.1 and no pivot point. The presenter replies through turnImage
        // below, which uses only the degree.
        mPresenter.turnImage(true, 1.1f, null);
    }

    public void switchBlock() {
        // Has no null check, unlike getBlockSize, so it must only be called once the view exists.
        ibv_one.switchAll();
    }

    @Override
    public void initImage(String data) {
        // The flag is cleared before the null check, so a successful load re-enables rotation even
        // if the view is gone.
        isLoadImageFailed = false;
        if (ibv_one == null) {
            return;
        }
        // curImage was set in initData before the presenter was asked, so its id is available to
        // pass along with the loaded data.
        ibv_one.initSuccessView(curImage.getId(), data);
    }

    @Override
    public void loadErrorImage() {
        // Marks the failure so activityTurnImage refuses to rotate until initImage succeeds again.
        isLoadImageFailed = true;
        ibv_one.initErrorView();
    }

    @Override
    public void turnImage(int degree, float scale, PointF pointF) {
        // scale and pointF are ignored; only the degree reaches the view.
        ibv_one.turnImage(degree);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        pb_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pb_loading.setVisibility(View.GONE);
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

    }
}
