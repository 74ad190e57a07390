/*
 * Settings screen for a single tag, identified by the "imageid" intent extra, which the presenter
 * loads and previews through initContent. Each setting row sends its tap to a presenter action
 * that picks the border, fill or text colour, edits the label or runs the quick-paste option. The
 * first subtitle action asks the presenter to delete the item, and the home button closes the
 * screen. All edits go through the presenter, which pushes the updated tag back to the preview.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.di.component.DaggerNoteTagSettingComponent;
import com.jj.reviewnote.di.module.NoteTagSettingModule;
import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;
import com.jj.reviewnote.mvp.presenter.note.NoteTagSettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

/**
 * 标签选项页
 */
public class NoteTagSettingActivity extends MySliderMvpBaseActivity<NoteTagSettingPresenter> implements NoteTagSettingContract.View {

    /**
     * Preview list showing the single tag that initContent receives.
     */
    @BindView(R.id.tl_sample)
    TagListView tl_sample;
    @BindView(R.id.sv_stroke)
    SettingItemView sv_stroke;
    @BindView(R.id.sv_solid)
    SettingItemView sv_solid;
    @BindView(R.id.sv_text_color)
    SettingItemView sv_text_color;
    @BindView(R.id.sv_text_content)
    SettingItemView sv_text_content;
    /**
     * Each setting row's tap is set in initData and sent to a matching presenter action.
     */
    @BindView(R.id.sv_past_action)
    SettingItemView sv_past_action;//快速粘贴选项


    /**
     * 构建Dagger架构
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteTagSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteTagSettingModule(new NoteTagSettingModule(this))
                .build()
                .inject(this);
    }

    /**
     * 渲染布局
     */
    @Override
    public int initView() {
        StatusBarUtils.setWindowStatusBarColor(this,R.color.green);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_tag_set;
    }


    @Override
    public void initData() {
        // getStringExtra gives null when the extra is absent; the presenter gets the id as is and
        // loads the tag from it.
        String imageid = getIntent().getStringExtra("imageid");
        mPresenter.initView(this,imageid);
        // Listeners are set after presenter.initView, so a tap can only reach a presenter that
        // already knows the id.
        sv_stroke.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectStrokeColor();
            }
        });
        sv_solid.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectSolidColor();
            }
        });
        sv_text_color.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectTextColor();
            }
        });
        sv_text_content.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.editTagContent();
            }
        });
        sv_past_action.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.pastUrl();
            }
        });
    }

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void subTitleOne(View view) {
       // Deleting is left to the presenter; the screen is not closed here.
       mPresenter.deleteImage();
    }

    @Override
    public void subTitleTwo(View view) {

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
    public void initContent(TagEntity tagEntity) {
        // Uses the setTagsByEntity overload that takes one entity, so the preview shows just this
        // tag.
        tl_sample.setTagsByEntity(tagEntity);
    }
}
