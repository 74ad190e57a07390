/*
 * Lets the user toggle three note display blocks (title, text, image) and saves each choice under
 * its own key through SetNoteBlockPresenter. Each block pairs a view whose visibility flips on tap
 * with a companion view whose background follows it: visible gives bg_note_block, invisible gives
 * bg_note_block_no. initData restores each pair from checkIsOpen. Each click handler toggles,
 * restyles, then calls saveStatue with the same key and view.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSetNoteBlockComponent;
import com.jj.reviewnote.di.module.SetNoteBlockModule;
import com.jj.reviewnote.mvp.contract.SetNoteBlockContract;
import com.jj.reviewnote.mvp.presenter.setting.SetNoteBlockPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class SetNoteBlockActivity extends MySliderMvpBaseActivity<SetNoteBlockPresenter> implements SetNoteBlockContract.View {
    /**
     * Field names and ids don't line up: lin_title_block is bound to re_note_block_title, and
     * re_text_view_block to re_note_block_text.
     */
    @BindView(R.id.re_note_block_title)
    View lin_title_block;
    @BindView(R.id.view_title_block)
    View view_title_block;
    @BindView(R.id.re_note_block_text)
    View re_text_view_block;
    @BindView(R.id.re_text_holder)
    View re_text_holder;

    @BindView(R.id.re_noteBlock_image)
    View re_image_block;
    @BindView(R.id.re_image_block_holder)
    View re_image_block_holder;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetNoteBlockComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setNoteBlockModule(new SetNoteBlockModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_set_note_block;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void goBack(View view) {
        this.finish();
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
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @OnClick(R.id.os_switch)
    public void switchTitleView(View view) {
        // The visibility is read before the toggle, so switchView flips it. The background is then
        // set from the new visibility, and saveStatue receives the view already in its new state.
        switchView(view_title_block, view_title_block.getVisibility() == View.VISIBLE);
        setBottomViewBlock(lin_title_block,view_title_block.getVisibility() == View.VISIBLE);
        mPresenter.saveStatue("Set_NoteTitleBlock", view_title_block);
    }

    @OnClick(R.id.re_text_holder)
    public void switchTextView(View view) {
        // Unlike the title block, the tapped view itself is the one toggled.
        switchView(re_text_holder, re_text_holder.getVisibility() == View.VISIBLE);
        setBottomViewBlock(re_text_view_block,re_text_holder.getVisibility() == View.VISIBLE);
        mPresenter.saveStatue("Set_NoteDetailBlock", re_text_holder);
    }

    @OnClick(R.id.re_image_block_holder)
    public void switchImageBlock(View view) {
        switchView(re_image_block_holder, re_image_block_holder.getVisibility() == View.VISIBLE);
        setBottomViewBlock(re_image_block,re_image_block_holder.getVisibility() == View.VISIBLE);
        mPresenter.saveStatue("Set_NoteDetailImageBlock", re_image_block_holder);
    }

    private void setBottomViewBlock(View view,boolean isShow){
        if (isShow){
            view.setBackground(getResources().getDrawable(R.drawable.bg_note_block));
        }else{
            view.setBackground(getResources().getDrawable(R.drawable.bg_note_block_no));
        }
    }
    /**
     * Toggles when given the current visibility: true hides the view with INVISIBLE, which keeps
     * its layout space, and false shows it.
     */
    private void switchView(View view, boolean isShow) {
        if (isShow) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        // Each key here matches the one its click handler passes to saveStatue.
        initStatueView("Set_NoteTitleBlock", view_title_block, lin_title_block);
        initStatueView("Set_NoteDetailBlock", re_text_holder, re_text_view_block);
        initStatueView("Set_NoteDetailImageBlock", re_image_block_holder, re_image_block);
    }

    private void initStatueView(String key, View view,View holder) {
        // Example: if checkIsOpen returns true, switchView hides the view and the holder gets
        // bg_note_block_no, the same pairing a tap produces. A later tap makes the view visible
        // with bg_note_block.
        boolean isShow = mPresenter.checkIsOpen(key);
        switchView(view, isShow);
        setBottomViewBlock(holder,!isShow);
    }
}
