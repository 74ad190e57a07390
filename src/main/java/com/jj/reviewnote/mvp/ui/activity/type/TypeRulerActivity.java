/*
 * Settings screen for a type's rule, with rows for the chosen type, add frequency, notes per
 * addition, add order, on/off switch and model. initData passes the context to the presenter
 * first, then each SettingItemView row, then the activity and the model row. The View callbacks
 * initViewData, initSortData, setSettingItemViewDta and initBottomMessage show the values they
 * receive. Messages appear as long info toasts, and the home button closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerTypeRulerComponent;
import com.jj.reviewnote.di.module.TypeRulerModule;
import com.jj.reviewnote.mvp.contract.TypeRulerContract;
import com.jj.reviewnote.mvp.presenter.type.TypeRulerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

/**
 * 类型规则设置页面
 */

public class TypeRulerActivity extends MySliderMvpBaseActivity<TypeRulerPresenter> implements TypeRulerContract.View{

    @BindView(R.id.sv_select_type)
    SettingItemView sv_select_type;

    /**
     * Bound to the layout id sv_count; initViewData uses this row for the add frequency in days.
     */
    @BindView(R.id.sv_count)
    SettingItemView sv_frequency;

    @BindView(R.id.sv_count2)
    SettingItemView sv_count2;

    @BindView(R.id.sv_continue)
    SettingItemView sv_continue;

    @BindView(R.id.sv_ruler_use)
    SettingItemView sv_ruler_use;

    @BindView(R.id.sv_ruler_model)
    SettingItemView sv_ruler_model;

    @BindView(R.id.tv_com_message)
    TextView tv_com_message;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTypeRulerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeRulerModule(new TypeRulerModule(this))
                .build()
                .inject(this);
    }



    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_type_ruler;
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        mPresenter.initTypeSelect(sv_select_type);
        mPresenter.initFrequency(sv_frequency);
        mPresenter.initPerCount(sv_count2);
        mPresenter.initAddLineRuler(sv_continue);
        mPresenter.initOpen(sv_ruler_use);

        mPresenter.initView(this);
        mPresenter.setTypeModel(sv_ruler_model);
        sv_ruler_model.setSubTitleColor(R.color.orange);
        mPresenter.handTypeBindModelData();

    }

    @Override
    public void initBottomMessage(String message) {
        tv_com_message.setText(message);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Unlike the other type screens here, messages appear as a long info toast instead of a
        // snackbar.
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

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    /**
     * The home button only closes this screen.
     */
    @Override
    public void onHomeClick(View view){
        killMyself();
    }

    @Override
    public void initViewData(TypeRulerEntity rulerEntity) {
        // The entity's father type must be non-null, because its name is read directly. For
        // example, a frequency of 3 reads "每3天 添加一次", and a per-count of 5 reads "每次添加5条笔记".
        sv_select_type.setOrangeSubTitle(rulerEntity.getFatherType().getType_name());
        sv_frequency.setOrangeSubTitle("每"+rulerEntity.getAddFrequency()+"天 添加一次");
        sv_count2.setOrangeSubTitle("每次添加"+rulerEntity.getPerCount()+"条笔记");
        sv_ruler_use.setSwitchCheckStatue(rulerEntity.isBeginUse());

    }

    @Override
    public void setSettingItemViewDta(String data) {
        sv_ruler_model.setSubTitle(data);
    }

    @Override
    public void initSortData(long sortIndex) {
        // Indexes 0 to 2 pick a name from TypeRulerPresenter.sortName and a color: 0 is blue, 1 is
        // green and 2 is filemusic. Any other value, such as -1 or 3, falls back to "顺序添加" with
        // the normal text color, so only 0, 1 and 2 ever reach the array.
        if(sortIndex<0||sortIndex>2){
            sv_continue.setSubTitle("顺序添加");
            sv_continue.setSubTitleColor(R.color.text_color);
        }else{
            // The long index is cast to int only after the range check, so the cast never
            // truncates.
            String data=TypeRulerPresenter.sortName[(int)sortIndex];
            sv_continue.setSubTitle(data);
            if(sortIndex==0){
                sv_continue.setSubTitleColor(R.color.blue);
            }else if(sortIndex==1){
                sv_continue.setSubTitleColor(R.color.green);
            }else{
                sv_continue.setSubTitleColor(R.color.filemusic);
            }
        }

    }



}
