/*
 * Shows a vertical list of attachments, or a no-data label instead, as the view half of an MVP
 * pair with AttachFilePresenter. Dagger injects the presenter in setupFragmentComponent,
 * ButterKnife binds the list and the label, and initData asks the presenter to start with the
 * fragment's context. The contract methods setAdapter, which installs an AttachMusicAdapter under
 * a linear layout, and showNoteiceData, which toggles the label, update the screen. Loading and
 * messages go through MyUIUtils and UiUtils.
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
import com.jj.reviewnote.di.component.DaggerAttachFileComponent;
import com.jj.reviewnote.di.module.AttachFileModule;
import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachFilePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.melrovan.review.R;

public class AttachFileFragment extends MyBaseFragment<AttachFilePresenter>
        implements AttachFileContract.View {
    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;

    public static AttachFileFragment newInstance() {
        return new AttachFileFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachFileComponent
                .builder()
                .appComponent(appComponent)
                .attachFileModule(new AttachFileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Same layout as AttachImageFragment, so both bind the same list and label ids.
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData() {

        //初始化
        mPresenter.inItView(getContext());
    }

    @Override
    public void killMyself() {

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
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    // 加载适配器
    @Override
    public void setAdapter(AttachMusicAdapter adapter) {
        // 配置列表
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
        // The layout manager is configured before the adapter is attached, and each call builds a
        // new LinearLayoutManager for the list.
        recyclerView.setAdapter(adapter);
    }

    //显示提示信息
    @Override
    public void showNoteiceData(boolean show) {
        // GONE rather than INVISIBLE, so the hidden label takes no space in the layout.
        if(show) {
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else {

            tv_type_no_data.setVisibility(View.GONE);
        }
    }

}
