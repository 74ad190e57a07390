/*
 * Screen that shows a list in a vertical RecyclerView. The list content comes from
 * ContractRequestDetailPresenter, which receives this activity in initData and later hands back an
 * adapter through setAdapter. setupActivityComponent builds the Dagger component that injects
 * mPresenter, and initView supplies the layout id. initData then uses mPresenter, so injection
 * must already have happened by then. The header's back button finishes the activity.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerContractRequestDetailComponent;
import com.jj.reviewnote.di.module.ContractRequestDetailModule;
import com.jj.reviewnote.mvp.contract.ContractRequestDetailContract;
import com.jj.reviewnote.mvp.presenter.contract.ContractRequestDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class ContractRequestDetailActivity extends MyBaseActivity<ContractRequestDetailPresenter> implements ContractRequestDetailContract.View {

    @BindView(R.id.lv_type)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the module as the contract view, then injects the presenter into
        // it.
        DaggerContractRequestDetailComponent
                .builder()
                .appComponent(appComponent)
                .contractRequestDetailModule(new ContractRequestDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_contract_request;
    }

    @Override
    public void initData() {
        mPresenter.initView(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // Configures the list with a new vertical LinearLayoutManager before attaching the
        // adapter, so each call starts from a fresh manager.
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    @OnClick(R.id.re_menu_home)
    public void back(View view) {
        // Goes through killMyself, so a header tap and a close requested by the presenter take the
        // same path.
        killMyself();
    }

    @OnClick(R.id.re_subTitleOne)
    public void clickCreatNote(View view) {
    }
}
