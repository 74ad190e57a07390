/*
 * A contacts page built on BaseFragment. It gets its ContractPersonsPresenter from a per-fragment
 * Dagger component and inflates a fixed layout. Messages and launched intents go to the UiUtils
 * helpers, and the other view callbacks do nothing.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerContractPersonsComponent;
import com.jj.reviewnote.di.module.ContractPersonsModule;
import com.jj.reviewnote.mvp.contract.ContractPersonsContract;
import com.jj.reviewnote.mvp.presenter.fragment.ContractPersonsPresenter;
import com.melrovan.review.R;

/**
 * Page for the contacts, injected with its presenter like the other pages.
 */
public class ContractPersonsFragment extends BaseFragment<ContractPersonsPresenter> implements ContractPersonsContract.View {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds a component from the app-wide AppComponent plus a module that holds this fragment
        // as the view, then injects the presenter into this instance. The presenter must not be
        // used before this runs.
        DaggerContractPersonsComponent
                .builder()
                .appComponent(appComponent)
                .contractPersonsModule(new ContractPersonsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container that hosts the fragment adds the view itself
        // rather than this call.
        return inflater.inflate(R.layout.aarm_fragment_contract_persons, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with Preconditions before it can reach the snackbar helper.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected the same way before UiUtils starts anything.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
