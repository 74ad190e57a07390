/*
 * Shows a settings screen of switch rows and wires each row to the presenter, which loads and
 * stores that row's state under a string key. The Dagger component built in setupActivityComponent
 * supplies mPresenter, and the view binding fills the SettingItemView fields. initData uses both,
 * so it depends on injection and binding having already happened. The cloud-sync row is the
 * exception: its switch does not flip on its own, so the click handler decides the new state and
 * sets it explicitly. The presenter can also turn that switch off later through closeCloudData.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerMySettingCustomComponent;
import com.jj.reviewnote.di.module.MySettingCustomModule;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.presenter.setting.MySettingCustomPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;

public class MySettingCustomActivity extends MySliderMvpBaseActivity<MySettingCustomPresenter> implements MySettingCustomContract.View {


    /**
     * Each row field is filled by MySettingCustomActivity_ViewBinding from the id of the same name
     * and is cleared again on unbind.
     */
    @BindView(R.id.sv_past)
    SettingItemView sv_past;
    @BindView(R.id.sv_local_player)
    SettingItemView sv_local_player;
    @BindView(R.id.sv_note_detail_block)
    SettingItemView sv_note_detail_block;
    @BindView(R.id.sv_note_detail_image_block)
    SettingItemView sv_note_detail_image_block;
    @BindView(R.id.sv_cloud)
    SettingItemView sv_cloud;
    @BindView(R.id.sv_save_note_continue)
    SettingItemView sv_save_note_continue;
    @BindView(R.id.sv_group)
    SettingItemView sv_group;
    @BindView(R.id.sv_title_number)
    SettingItemView sv_title_number;
    @BindView(R.id.sv_select_image)
    SettingItemView sv_select_image;
    @BindView(R.id.sv_simple)
    SettingItemView sv_simple;
    @BindView(R.id.sv_screen)
    SettingItemView sv_screen;
    @BindView(R.id.sv_teat_web)
    SettingItemView sv_teat_web;
    @BindView(R.id.sv_complete_auto)
    SettingItemView sv_complete_auto;
    @BindView(R.id.sv_note_text_block_groble)
    SettingItemView sv_note_text_block_groble;

    /**
     * Builds the component from the app-wide component and a module that holds this activity as
     * the contract view, then injects mPresenter into this instance.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMySettingCustomComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mySettingCustomModule(new MySettingCustomModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs CustomUtils.handScreenOrigin on this activity before handing back the layout. That
     * layout must contain every id bound by the fields above, or binding fails.
     */
    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_seting_custom;
    }

    @Override
    public void initData() {
        // Each generic switch row is handed to the presenter with its own key, so adding a row
        // means adding a field, a layout id and a distinct key here. Reusing a key would make two
        // rows share one stored value.
        mPresenter.initSitchItem(sv_complete_auto, "Set_Open_Finish");
        mPresenter.showTextBlockSetting(this, sv_note_text_block_groble);
        mPresenter.handScreenOrigin(this, sv_screen);
        mPresenter.initSitchItem(sv_past, "Set_Open_Query_Word");
        mPresenter.initSitchItem(sv_simple, "Set_Simple");
        mPresenter.initSitchItem(sv_select_image, "Set_Select_Image");
        mPresenter.initSitchItem(sv_title_number, "Set_Open_Title_Count");
        mPresenter.initSitchItem(sv_group, "Set_Open_Group");
        mPresenter.initSitchItem(sv_save_note_continue, "Set_Open_Save_Note_Continue");
        mPresenter.initSitchItem(sv_local_player, "Set_UseLocalPlayer");
        mPresenter.initSitchItem(sv_note_detail_block, "Set_NoteDetailBlock");
        mPresenter.initSitchItem(sv_note_detail_image_block, "Set_NoteDetailImageBlock");
        // The cloud row's starting state comes from checkCloudData rather than from initSitchItem,
        // because its toggling is handled by the listener below.
        mPresenter.checkCloudData(sv_cloud);
        sv_teat_web.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.openTheTeaWeb();
            }
        });
        // isChecked is the switch's current state, because this listener form does not change the
        // switch itself. Worked cases: off with no pro right shows the upgrade dialog and the
        // switch stays off. Off with the right enables cloud permission and sets the switch on. On
        // disables the permission and sets the switch off.
        sv_cloud.setSwitchItemClickWithoutChangeEvent(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isChecked) {
                if (!isChecked) {
                    if(!UpdateAccountHelper.checkHasRight()){
                        UpdateAccountHelper.showDialogue(MySettingCustomActivity.this,"升级艾宾浩斯复习笔记专业版，使用网页版创建笔记更快捷！");
                    }else{
                        mPresenter.updateUserCloudPermission(MySettingCustomActivity.this,true);
                        sv_cloud.setSwitchCheckStatue(true);
                    }
                } else {
                    // In this branch isChecked is true, so !isChecked passes false both to the
                    // permission update and to the switch.
                    mPresenter.updateUserCloudPermission(MySettingCustomActivity.this,!isChecked);
                    sv_cloud.setSwitchCheckStatue(!isChecked);
                }
            }
        });
    }

    /**
     * The toolbar home button just closes the screen; nothing extra is saved here.
     */
    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);

    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();

    }

    /**
     * Rejects a null message before showing it as an info toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastyUtils.toastInfo(this,message);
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
     * The two subtitle hooks of the base view contract have no action on this screen.
     */
    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    /**
     * Lets the presenter force the cloud switch off, for example after checkCloudData finds cloud
     * data unavailable.
     */
    @Override
    public void closeCloudData() {
        sv_cloud.setSwitchCheckStatue(false);
    }
}
