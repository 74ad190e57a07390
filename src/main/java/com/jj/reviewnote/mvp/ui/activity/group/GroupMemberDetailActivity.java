/*
 * Shows one person's profile: a head image, three text fields and up to three PersonCardView
 * cards, all filled by the presenter through setData. Instead of a spinner, loading uses LoadSir:
 * showLoading registers a load service over lin_holder, and hideLoading shows its success state.
 * The swipe layout is disabled. A click on re_edit opens EditAccountNewActivity, and re_back
 * closes the screen. initNetUserView hides the edit entry and the third card.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.entity.PersonDetailModel;
import com.example.myutils.entity.PersonDetailPartModel;
import com.example.myutils.view.PersonCardView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerGroupMemberDetailComponent;
import com.jj.reviewnote.di.module.GroupMemberDetailModule;
import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;
import com.jj.reviewnote.mvp.presenter.group.GroupMemberDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.account.EditAccountNewActivity;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class GroupMemberDetailActivity extends MySliderMvpBaseActivity<GroupMemberDetailPresenter> implements GroupMemberDetailContract.View {
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_begin_use)
    TextView tv_begin_use;
    @BindView(R.id.tv_user_end)
    TextView tv_user_end;
    @BindView(R.id.iv_headImageCrop)
    ImageView iv_headImageCrop;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.lin_holder)
    LinearLayout lin_holder;
    @BindView(R.id.pcv_1)
    PersonCardView pcv_1;
    @BindView(R.id.pcv_2)
    PersonCardView pcv_2;
    @BindView(R.id.pcv_3)
    PersonCardView pcv_3;
    @BindView(R.id.re_edit)
    RelativeLayout re_edit;
    /**
     * Assigned only in showLoading, so hideLoading needs a prior showLoading or it dereferences
     * null.
     */
    private LoadService loadService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupMemberDetailComponent
                .builder()
                .appComponent(appComponent)
                .groupMemberDetailModule(new GroupMemberDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Wired in the binding class through a debouncing click listener.
     */
    @OnClick(R.id.re_edit)
    public void editAccout(View view) {
        launchActivity(new Intent(this, EditAccountNewActivity.class));
    }


    /**
     * The View overload exists for the click binding and forwards to Activity.finish().
     */
    @OnClick(R.id.re_back)
    public void finish(View view) {
        finish();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }


    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_g_member_detail;
    }

    @Override
    public void initData() {
        // Swipe gestures are off; loading feedback comes from LoadSir instead.
        sw_layout.setEnabled(false);
        // mPresenter is set by setupActivityComponent; the presenter later calls setData and,
        // where it applies, initNetUserView.
        mPresenter.initView(this);
    }

    @Override
    public void showLoading() {
        // Each call registers lin_holder again with the default LoadSir setup and replaces the
        // previous service.
        loadService = LoadSir.getDefault().register(lin_holder);
    }

    @Override
    public void hideLoading() {
        // Shows the registered service's success state, which brings back the normal content.
        loadService.showSuccess();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message throws in the check above, before the snackbar.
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
    public void setData(PersonDetailModel user) {
        // Header fields are set for any list size.
        MyImageLoadUtils.getInstance(this).disPlayHeadView(user.headImage, iv_headImageCrop);
        tv_username.setText(user.userName);
        tv_begin_use.setText(user.beginUse);
        tv_user_end.setText(user.userEnd);

        // Only sizes 3 and 2 fill cards. For size 2, pcv_1 gets list[0] and pcv_2 gets list[1],
        // and pcv_3 is left untouched. Sizes 0, 1 or 4 and above fill no card.
        if (user.list.size() == 3) {
            PersonDetailPartModel model1 = user.list.get(0);
            pcv_1.initData(model1);

            PersonDetailPartModel model2 = user.list.get(1);
            pcv_2.initData(model2);

            PersonDetailPartModel model3 = user.list.get(2);
            pcv_3.initData(model3);
        } else if (user.list.size() == 2) {
            PersonDetailPartModel model1 = user.list.get(0);
            pcv_1.initData(model1);

            PersonDetailPartModel model2 = user.list.get(1);
            pcv_2.initData(model2);
        }
    }

    @Override
    public void initNetUserView() {
        // Hides the edit entry and the third card, which matches the two-part case in setData.
        re_edit.setVisibility(View.GONE);
        pcv_3.setVisibility(View.GONE);
    }
}
