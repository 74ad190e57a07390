/*
 * A screen that lists attachments in a RecyclerView, built in the presenter–view pattern.
 * setupFragmentComponent builds a Dagger component whose module receives this fragment as the
 * view, and it injects an AttachVideoPresenter into mPresenter. initData then asks that presenter
 * to set the screen up, so injection has to have happened first. The presenter answers through the
 * view methods: setAdapter installs an AttachMusicAdapter, and showNoteiceData toggles the no-data
 * label. Loading, messages and navigation go to shared UI helpers.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.di.component.DaggerAttachVideoComponent;
import com.jj.reviewnote.di.module.AttachVideoModule;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.melrovan.review.R;

public class AttachVideoFragment extends MyBaseFragment<AttachVideoPresenter> implements AttachVideoContract.View {

    /**
     * Factory with no arguments; the fragment is created without a bundle.
     */
    public static AttachVideoFragment newInstance() {
        return new AttachVideoFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAttachVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachVideoModule(new AttachVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void initData() {
        // Depends on mPresenter already being injected; a null presenter here would throw.
        mPresenter.inItView(getContext());
    }


    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(getContext());
    }

    @Override
    public void hideLoading() {
       MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on null before passing the text to the snackbar helper.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(AttachMusicAdapter adapter) {
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void killMyself() {

    }

    @BindView(R.id.lv_attact_text)RecyclerView recyclerView ;
    @BindView(R.id.tv_type_no_data)TextView tv_type_no_data ;

    @Override
    public void showNoteiceData(boolean b) {
        // true shows the no-data label; false removes it from layout with GONE, so the list can
        // take its space.
        if(b){
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else{
            tv_type_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(Object data) {

    }
}
