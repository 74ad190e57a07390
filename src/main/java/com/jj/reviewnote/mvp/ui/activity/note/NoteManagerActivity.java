/*
 * Pager screen whose pages and bars are driven by NoteManagerPresenter. initData looks up the
 * views and hands the activity and the ViewPager to the presenter. The contract methods install
 * fragments (initFragmentData), choose the ToolBottomBarView layout for the current page, and show
 * or hide the top bar and its buttons. Each bottom layout sets the same number of icons as labels
 * and lets the presenter wire the clicks. isFull is the shared full-screen state:
 * switchToolViewVisible flips it, and showBottom is the only place that makes the bottom bar
 * visible, so relayouts in full screen keep the bar hidden.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerNoteManagerComponent;
import com.jj.reviewnote.di.module.NoteManagerModule;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import java.util.List;

/**
 * 逐页查看附件或笔记（文字、图片、文件、音视频），底部工具栏随当前页的类型变化；
 * 最后一页可跳到下一个笔记。
 */
public class NoteManagerActivity extends MySliderMvpBaseActivity<NoteManagerPresenter> implements NoteManagerContract.View {

    /**
     * Found with findViewById in initData rather than by annotation, so they are null until
     * initData runs.
     */
    ViewPager vp_content;
    ToolBottomBarView tbv_tool;
    /**
     * The top bar and the edit, voice and mode-switch buttons, shown or hidden by the contract
     * methods below.
     */
    View lin_top, iv_edit, iv_voice, iv_switch_mode;
    /**
     * The list the pager adapter reads on every getItem and getCount call; initFragmentData
     * replaces it.
     */
    private List<Fragment> mFragments;
    /**
     * 全屏：顶部和底部栏都隐藏
     */
    private boolean isFull = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteManagerComponent
                .builder()
                .appComponent(appComponent)
                .noteManagerModule(new NoteManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_note_manager;
    }

    @Override
    public void initData() {
        // Views are looked up before any presenter call, because the presenter receives vp_content
        // and the contract methods use these fields.
        vp_content = (ViewPager) findViewById(R.id.vp_content);
        tbv_tool = (ToolBottomBarView) findViewById(R.id.tbv_tool);
        lin_top = findViewById(R.id.lin_top);
        iv_edit = findViewById(R.id.iv_edit);
        iv_voice = findViewById(R.id.iv_voice);
        iv_switch_mode = findViewById(R.id.iv_switch_mode);
        // The presenter is given this activity before it touches the pager or builds the view.
        mPresenter.initContext(this);
        mPresenter.initAppActivity(this);
        mPresenter.setViewPagerData(vp_content);
        mPresenter.initView(this);
    }

    /**
     * Exposes the full-screen flag to callers outside the activity.
     */
    public boolean getIsFullStatue() {
        return isFull;
    }

    public void editText(View view) {
        mPresenter.openEditTextActivity(this);
    }

    public void showVoice(View view) {
        mPresenter.showVoiceView(this);
    }

    public void switchMode(View view) {
        // Replaces the current bottom bar with the 普通/填空/默写 mode choice.
        initSelectModelBottom();
    }

    /**
     * 最后一页：显示下一个笔记
     */
    public void showNextNote() {
        List<Note> noteList = ValueOfConstant.getNoteList();
        // The next note follows ValueOfConstant's current position. For example, with 3 notes and
        // position 1, next is 2 and note 2 opens. With position 2, next is 3, which is out of
        // range, so the message is shown instead.
        int next = ValueOfConstant.getCurPosition() + 1;
        // A null list counts as having no next note.
        if (noteList == null || next >= noteList.size()) {
            showMessage("当前已是最后一个笔记");
            return;
        }
        mPresenter.showNextNote(noteList.get(next), next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and resultCode is not checked, so the fragment is
        // refreshed after image editing however that screen ended.
        if (requestCode == 1) {
            mPresenter.updateFragmentAfterEditImage();
        }
    }

    @Override
    public void initListData(List<Image> clipImageList, int position) {
        // Forwards the image list and start position to the presenter to build the pages.
        mPresenter.handImageToFragment(clipImageList, position);
    }

    @Override
    public void initFragmentData(final List<Fragment> items, int position) {
        // The adapter reads the field, not items, so replacing mFragments changes what getItem and
        // getCount return.
        mFragments = items;
        vp_content.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Set after the adapter so that the position refers to the new pages; ViewPager clamps an
        // out-of-range position to the first or last page.
        vp_content.setCurrentItem(position);
    }

    private void showBottom() {
        // The only place the bottom bar is made visible, and only when not in full screen.
        tbv_tool.setVisibility(isFull ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initNormalTextBottom() {
        // Four icons to four labels; every layout below keeps the icon count equal to the label
        // count.
        tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        tbv_tool.initSubMessage("字号", "全部显示", "隐藏", "下一项");
        // The presenter attaches this layout's click handlers; ATTACH_TEXT tells it the page type.
        mPresenter.initDefTextBottomClick(tbv_tool, NoteManagerPresenter.ATTACH_TEXT);
        showBottom();
    }

    @Override
    public void initTextSizeBottom() {
        tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        tbv_tool.initSubMessage("返回", "默认", "放大", "缩小");
        mPresenter.initTextSizeBottomClick(tbv_tool);
        showBottom();
    }

    @Override
    public void initTextBlockBottom() {
        // Five buttons: this layout puts 填空规则 in front of the normal text actions.
        tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        tbv_tool.initSubMessage("填空规则", "字号", "全部显示", "隐藏", "下一项");
        mPresenter.initTextBottomClick(tbv_tool, NoteManagerPresenter.ATTACH_TEXT);
        showBottom();
    }

    @Override
    public void initBlockTextSizeBottom() {
        tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        tbv_tool.initSubMessage("返回", "放大", "缩小", "填空规则");
        mPresenter.initBlockTextSizeBottomClick(tbv_tool);
        showBottom();
    }

    @Override
    public void initWriteBottom() {
        tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        tbv_tool.initSubMessage("默写列表", "检查", "清除");
        // Three dictation actions, each wired by initWriteBottomClick.
        mPresenter.initWriteBottomClick(tbv_tool);
        showBottom();
    }

    @Override
    public void initSelectModelBottom() {
        tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        tbv_tool.initSubMessage("普通", "填空", "默写");
        mPresenter.initSelectBottomClick(tbv_tool);
        showBottom();
    }

    @Override
    public void initImageToolView() {
        // An image page with at least one block gets a third 遮挡 button. For example, block size 0
        // gives only 保存 and 旋转, with the plain image handlers.
        if (mPresenter.getCurFragmentBlockSize() > 0) {
            tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
            tbv_tool.initSubMessage("保存", "旋转", "遮挡");
            mPresenter.initImageBlockBottomClick(tbv_tool);
        } else {
            tbv_tool.initView(R.mipmap.ic_flag, R.mipmap.ic_flag);
            tbv_tool.initSubMessage("保存", "旋转");
            mPresenter.initImageBottomClick(tbv_tool);
        }
        showBottom();
    }

    @Override
    public void initVoiceView() {
        // The voice, cleared and last-page layouts hide the bottom bar outright, ignoring isFull.
        tbv_tool.setVisibility(View.GONE);
        // Opens the same voice view that the iv_voice button opens.
        mPresenter.showVoiceView(this);
    }

    @Override
    public void initClearToolView() {
        tbv_tool.setVisibility(View.GONE);
    }

    @Override
    public void initAttachLast() {
        tbv_tool.setVisibility(View.GONE);
    }

    @Override
    public void isShowTopToolView(boolean b) {
        lin_top.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hidTopStatueBar() {
        lin_top.setVisibility(View.GONE);
    }

    @Override
    public void isUserVoicClick(boolean b) {
        iv_voice.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void switchShowSwitchMode(boolean b) {
        iv_switch_mode.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void switchEditImageView(boolean b) {
        iv_edit.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void switchLastFragment(boolean b) {
        // On the last page the top bar is hidden; leaving that page shows the top bar again,
        // whatever isFull is.
        isShowTopToolView(!b);
    }

    @Override
    public void switchToolViewVisible() {
        // Example: from isFull false, one call sets it to true and hides both bars; a second call
        // shows both bars again.
        isFull = !isFull;
        isShowTopToolView(!isFull);
        showBottom();
    }

    @Override
    public void switchToolViewVisibleBigImage() {
        // Large-image pages use the same toggle as the other pages.
        switchToolViewVisible();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages on this screen are long info toasts rather than snackbars.
        ToastyUtils.toastLongInfo(this, message);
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
