/*
 * Plays an audio, video or link attachment in a JZVideoPlayerStandard. initData reads the Image
 * under "data" and gives curTag and the image to AttachShowMediaPresenter, which calls back
 * palyVedio, palyMusic or playUrl. All three callbacks set up the player through setUp. isReady
 * and playWhenReady let playMedia come before or after that setup, because an early request is
 * remembered and started once setUp runs. curTag comes from addTag and survives recreation through
 * the saved instance state.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerAttachShowMediaComponent;
import com.jj.reviewnote.di.module.AttachShowMediaModule;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.melrovan.review.R;

import cn.jzvd.JZVideoPlayerStandard;
import de.greenrobot.daoreview.Image;

/**
 * 播放音乐或视频附件
 */
public class AttachShowMediaFragment extends MyBaseFragment<AttachShowMediaPresenter> implements AttachShowMediaContract.View {
    JZVideoPlayerStandard jz_player;
    ProgressBar pb_loading;
    private int curTag;
    /**
     * Becomes true only in setUp, once the player has a source.
     */
    private boolean isReady = false;
    /**
     * Set when playMedia arrives before setUp. It is never cleared, so every later setUp on this
     * instance also starts playback.
     */
    private boolean playWhenReady = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachShowMediaComponent
                .builder()
                .appComponent(appComponent)
                .attachShowMediaModule(new AttachShowMediaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.aarm_fragment_show_media, container, false);
        jz_player = (JZVideoPlayerStandard) view.findViewById(R.id.jz_player);
        pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
        return view;
    }

    @Override
    public void initData() {
        Image image = getArguments().getParcelable("data");
        if (image == null) {
            return;
        }
        // Hands over the tag before the image, so the presenter holds it when initView runs.
        mPresenter.setTag(curTag);
        mPresenter.initView(image);
    }

    /**
     * 在 fragment 创建前由 NoteManagerPresenter 设置数据的类型
     */
    public void addTag(int tag) {
        curTag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the tag under "curTag", and the default argument keeps the current value if
            // the key is absent. onCreate runs before onActivityCreated, so initData sees the
            // restored tag.
            curTag = savedInstanceState.getInt("curTag", curTag);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putInt("curTag", curTag);
    }

    /**
     * 作为第一页显示时自动播放；视图还没准备好时，准备好后再播放
     */
    public void playMedia() {
        // Example: when called before the presenter has answered, isReady is false, so only
        // playWhenReady is set. When setUp runs later, it starts the video.
        if (isReady) {
            jz_player.startVideo();
        } else {
            playWhenReady = true;
        }
    }

    private void setUp(String path, String tag) {
        // SCREEN_WINDOW_NORMAL sets up the player in its normal in-page mode, and tag is passed
        // through as the extra argument.
        jz_player.setUp(path, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, tag);
        isReady = true;
        // Starts a play request that arrived before setup.
        if (playWhenReady) {
            jz_player.startVideo();
        }
    }

    @Override
    public void palyVedio(String path, String tag) {
        // Video, music and links all go through the same setUp; the player is not told which kind
        // it has.
        setUp(path, tag);
    }

    @Override
    public void palyMusic(String path, String tag) {
        setUp(path, tag);
    }

    @Override
    public void playUrl(String s, String tag) {
        setUp(s, tag);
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
