/*
 * Shows attachments in a grid, or a no-data label instead, as the view half of an MVP pair with
 * AttachImagePresenter. Dagger injects the presenter, ButterKnife binds the views, and initData
 * asks the presenter to start with the fragment's context. setAdapter lays the given adapter out
 * in a grid whose column count comes from the caller, and setRecycleViewNumber lets outside code
 * ask the presenter about that count. showLoading and hideLoading do nothing here.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerAttachImageComponent;
import com.jj.reviewnote.di.module.AttachImageModule;
import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachImagePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class AttachImageFragment extends MyBaseFragment<AttachImagePresenter>
        implements AttachImageContract.View {

    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;

    public static AttachImageFragment newInstance() {
        return new AttachImageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachImageComponent
                .builder()
                .appComponent(appComponent)
                .attachImageModule(new AttachImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Reuses the file fragment's layout, so the ids bound here match AttachFileFragment's.
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData() {

        // 初始化
        mPresenter.inItView(getContext());

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void setAdapter(MyDefaultAdapter adapter, int columnCount) {

        // 配置网格列表
        UiUtils.configRecycleView(recyclerView, new GridLayoutManager(getContext(), columnCount));
        // Each call builds a new GridLayoutManager with columnCount spans, e.g. 3 columns and 7
        // items give rows of 3, 3 and 1. GridLayoutManager rejects a span count below 1, so
        // columnCount must be at least 1.
        recyclerView.setAdapter(adapter);

    }

    public void setRecycleViewNumber() {

        // Only forwards to the presenter; the grid's span count is fixed when setAdapter builds
        // its layout manager, so a new count shows only after setAdapter runs again.
        mPresenter.setRecyleViewNumber();
    }

    // 显示提示信息
    @Override
    public void showNoteiceData(boolean show) {
        if(show) {
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else {

            // GONE rather than INVISIBLE, so the hidden label leaves no empty space above or below
            // the grid.
            tv_type_no_data.setVisibility(View.GONE);
        }
    }

}
