/*
 * Shows and edits the tags of one note, with the note id taken from the launching intent. initData
 * hands the tag view and id to the presenter, which sends tag lists back through initTags.
 * onResume asks for the tags again each time the screen comes to the front. The confirm button
 * asks the presenter to add a tag and the cancel button closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.di.component.DaggerNoteTagComponent;
import com.jj.reviewnote.di.module.NoteTagModule;
import com.jj.reviewnote.mvp.contract.NoteTagContract;
import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.List;

public class NoteTagActivity extends MyBaseActivity<NoteTagPresenter> implements NoteTagContract.View {


    /**
     * Tag list view that the presenter works on directly and that initTags fills.
     */
    @BindView(R.id.tv_tag_manager)
    TagListView tv_tag_manager;
    /**
     * 构建Dagger架构
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteTagModule(new NoteTagModule(this))
                .build()
                .inject(this);
    }

    /**
     * 渲染布局
     *
     * @return
     */
    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_tag;
    }

    /**
     * 渲染数据
     */
    @Override
    public void initData() {
        // Status bar colouring is done here in initData, not in initView as on the colour screen.
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // ANDing with the inverse of FLAG_FULLSCREEN clears only that bit and keeps every other
        // window flag; setAttributes then applies the change.
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);

        // getStringExtra gives null when the launcher sent no "noteid", and that null is passed to
        // the presenter as is.
        String noteid = getIntent().getStringExtra("noteid");
        mPresenter.initView(this,tv_tag_manager,noteid);

    }

    @OnClick(R.id.re_sort_cancel_edit_content)
    public void cancel(View view) {
        finish();
    }

    @OnClick(R.id.re_sure_edit_concent)
    public void addNoteTag(View view){
        // Adding the tag is left entirely to the presenter; the screen stays open.
        mPresenter.addTag();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and each return to the screen, so tags changed on another screen
        // are loaded again.
        mPresenter.initTag();
    }

    @Override
    protected void onStart() {
        super.onStart();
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initTags(List<TagEntity> tagEntities) {
        tv_tag_manager.setTagsByEntity(tagEntities);
    }
}
