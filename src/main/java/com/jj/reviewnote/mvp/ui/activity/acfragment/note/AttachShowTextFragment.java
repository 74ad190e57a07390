/*
 * Shows one text attachment (an Image passed in the arguments under "data") in one of three views:
 * the review view (in normal or block mode), the write view, or the text-to-speech view. initData
 * reads the argument and has the presenter fill the review and write views. It also hooks a layout
 * listener that moves the content up when the keyboard opens, and matches the block overlay to the
 * activity's full-screen state. Every show method calls hidAll, makes one view visible, and
 * records a status code through the presenter. The TTS view and launchActivityForResult both use
 * the activity stored by initAppCompat or showTTsView.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.view.NoteWriteView;
import com.jj.reviewnote.app.view.TextReviewView;
import com.jj.reviewnote.app.view.ttsview.TtsView;
import com.jj.reviewnote.di.component.DaggerAttachShowTextComponent;
import com.jj.reviewnote.di.module.AttachShowTextModule;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowTextPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ScreenSizeUtil;

import de.greenrobot.daoreview.Image;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 显示文字附件
 */
public class AttachShowTextFragment extends MyBaseFragment<AttachShowTextPresenter>
        implements AttachShowTextContract.View {
    public static AttachShowTextFragment attachShowTextFragment;
    @BindView(R.id.tr_review)
    TextReviewView tr_review;
    @BindView(R.id.id_re_content)
    LinearLayout id_re_content;
    @BindView(R.id.nwv_two)
    NoteWriteView nwv_two;
    @BindView(R.id.tts_flag)
    TtsView ttsView;
    @BindView(R.id.tv_item_block)
    View tv_item_block;

    private AppCompatActivity appCompatActivity;
    private TextReviewView.ToBlockCallback toBlockCallback;
    /**
     * Set only when initData finds an image in the arguments; editItem and the TTS setup read it,
     * so they need initData to have succeeded first.
     */
    private Image curImage;//当前的内容
    /**
     * 当键盘弹出隐藏的时候会 调用此方法。
     * 当键盘弹出的时候的布局变化 , 需要根据布局调整底部边距
     */
    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The threshold is one third of the screen width, so on a 1080-wide screen it is 360.
            // If bottom drops from 1800 to 1000 (800 > 360), the keyboard counts as shown and a
            // 900 bottom margin is set; a rise of more than 360 resets the margin to 0. Zero
            // bounds are skipped because a view's first layout reports old bounds of 0.
            int smallTemp = ScreenSizeUtil.getScreenWidth(getContext()) / 3;
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > smallTemp)) {
                setMargins(id_re_content, 0, 0, 0, 900);

            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > smallTemp)) {

                setMargins(id_re_content, 0, 0, 0, 0);

            }
        }
    };

    //当前显示的状态
    private int curTextStatue = -2;

    /**
     * 设置View的margin
     * @param v
     * @param l
     * @param t
     * @param r
     * @param b
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        // Only views whose layout params carry margins are changed; any other view is left as it
        // is. requestLayout is needed so the new margin takes effect in the next layout pass.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachShowTextComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachShowTextModule(new AttachShowTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_show_text, container, false);
    }

    @Override
    public void initData() {
        // When the "data" argument is missing, the method returns before touching the presenter,
        // the listener or the callback, so the fragment keeps whatever state it had.
        Image image = getArguments().getParcelable("data");
        if (image == null) {
            return;
        }
        curImage = image;
        mPresenter.initData(image, tr_review);
        mPresenter.initWriteView(nwv_two);
        id_re_content.addOnLayoutChangeListener(onLayoutChangeListener);
        // toBlockCallback is whatever gotoWite stored before this call, so gotoWite must run
        // before initData for the review view to receive it.
        tr_review.setBlockCallback(toBlockCallback);
        // Only a NoteManagerActivity supplies the full-screen flag; under any other activity, the
        // block overlay changes only when an Ev_AttachSwitch event arrives.
        if (appCompatActivity instanceof NoteManagerActivity) {
            boolean isfull = ((NoteManagerActivity) appCompatActivity).getIsFullStatue();
            switchShowBlock(isfull);
        }

    }

    public void updateContent() {
        // Reloads from the same arguments, so it refreshes the views but cannot switch to a
        // different image.
        initData();
    }

    public void editItem() {
        mPresenter.editNoteTextPart(curImage.getId());
    }


    /**
     * 显示写View
     */
    public void showWriteView(String text) {
        // The presenter loads the text into the write view before it is made visible.
        mPresenter.initWriteView(nwv_two, text);
        showWriteView();
    }

    /**
     * 显示需要写的View
     */
    @Override
    public void showWriteView() {
        hidAll();
        nwv_two.setVisibility(View.VISIBLE);
        curTextStatue = 2;
        saveCurTagStatue();
    }



    public void initAppCompat(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;

    }

    /**
     * 显示TTS View
     */
    @Override
    public void showTTsView() {
        // Uses the activity stored earlier by initAppCompat or by the overload below.
        showTTsView(appCompatActivity);
    }

    /**
     * 刷新TTs
     */
    public void refrehTTS() {
        // Rebuilds the TTS view for the current image without changing visibility or the saved
        // status.
        mPresenter.initTTsView(appCompatActivity, ttsView, curImage);
    }

    public void showTTsView(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        hidAll();
        mPresenter.initTTsView(appCompatActivity, ttsView, curImage);
        ttsView.setVisibility(View.VISIBLE);
        curTextStatue = 3;
        saveCurTagStatue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view fields are set to null when the bindings are cleared, so this check stops a
        // call on an unbound view.
        if (ttsView != null) {
            ttsView.onDestry();
        }
    }

    /**
     * 界面全隐
     */
    private void hidAll() {
        // tv_item_block is not touched here; its visibility follows only the full-screen flag.
        tr_review.setVisibility(View.GONE);
        nwv_two.setVisibility(View.GONE);
        ttsView.setVisibility(View.GONE);
    }

    /**
     * 单纯的del括号
     */
    public void writeDel() {
        nwv_two.delLastWrite();
    }


    //接受来自Activity的广播。
    @Subscriber(tag = "Ev_AttachSwitch")
    public void switchShowBlock(boolean isFull) {
        if (tv_item_block == null)
            return;
        if (isFull) {
            tv_item_block.setVisibility(View.VISIBLE);
        } else {
            tv_item_block.setVisibility(View.GONE);
        }
    }


    private void saveCurTagStatue() {
        mPresenter.saveTextStatue(curTextStatue);
    }

    public void writeCheck() {
        nwv_two.checkReult();
    }

    public String[] getWriteLins() {
        return nwv_two.getSplit();
    }

    /**
     * 显示正常模式
     */
    @Override
    public void showNormal() {
        hidAll();
        // setSys(true) shows the review view in system mode; showBlock passes false for the block
        // mode.
        setSys(true);
        curTextStatue = 0;
        saveCurTagStatue();
    }

    /**
     * 跳转到指定标签
     *
     * @param i
     */
    public void skipToPosition(int i) {
        nwv_two.skipToPosition(i);
    }

    /**
     * 显示隐藏模式
     */
    @Override
    public void showBlock() {
        hidAll();
        setSys(false);
        curTextStatue = 1;
        saveCurTagStatue();
    }

    public void setSys(boolean isSystem) {
        tr_review.setSystem(isSystem);
        tr_review.setVisibility(View.VISIBLE);
        nwv_two.setVisibility(View.GONE);
    }

    public boolean getSysStatue() {
        return tr_review.getSysStatue();
    }

    /**
     * 设置去写回调
     *
     * @param blockCallback
     */
    public void gotoWite(TextReviewView.ToBlockCallback blockCallback) {
        // The callback is only stored; the review view gets it on the next initData.
        this.toBlockCallback = blockCallback;
    }

    public boolean switchReviewView() {
        return tr_review.swithcView();
    }

    public void initRuler(String rulerStr) {
        tr_review.initViewByRuler(rulerStr);
    }

    public void showNext() {
        tr_review.showNext();
    }

    public void hidLast() {
        tr_review.hidLast();
    }

    /**
     * The handler is empty, but the binding still attaches a debounced click listener to this
     * view.
     */
    @OnClick({R.id.id_re_content})
    public void onContentClick(View view) {
    }

    public void switchAll() {
        tr_review.switchAllBlock();
    }

    public void showRulerDia() {
        tr_review.switchSystemModel();
    }

    public void bigText() {
        tr_review.bigText();
    }

    public void setNormal() {
        tr_review.setNormalText();
    }

    public void smallText() {
        tr_review.smallText();
    }

    public void updateCurentFragment() {

    }


    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        // The result goes to the activity rather than to this fragment, so onActivityResult here
        // does not see it.
        appCompatActivity.startActivityForResult(intent, requestCode);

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

    @OnClick({R.id.view_left})
    public void onContentClickWebView2(View view) {
        // The left and right areas post the same "success" value under the same tag, so
        // subscribers cannot tell which side was tapped.
        EventBus.getDefault().post("success", "Ev_ShowContentClickImage");

    }

    @OnClick({R.id.view_right})
    public void onContentClickWebView(View view) {
        EventBus.getDefault().post("success", "Ev_ShowContentClickImage");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the request code as snackbar text.
        showMessage(requestCode + "");
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    public void initData(Image data) {
    }

    @Override
    public void hiddFastEditView() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTopMessage(String s) {
    }


}
