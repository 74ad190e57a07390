/*
 * Shows a note's link attachments in a vertical RecyclerView, with a label for the empty case.
 * initData hands the fragment's context to the presenter. setAdapter and showNoteiceData, declared
 * by the contract's View, receive the list adapter and the empty state. Messages go to a Snackbar
 * and intents are started through UiUtils. The loading callbacks, setData and killMyself do
 * nothing.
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
import com.jj.reviewnote.di.component.DaggerAttachLinkComponent;
import com.jj.reviewnote.di.module.AttachLinkModule;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLinkPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.adapter.AttachLinkAdapter;
import com.melrovan.review.R;

public class AttachLinkFragment extends MyBaseFragment<AttachLinkPresenter> implements AttachLinkContract.View {

    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;

    /**
     * A factory with no arguments; the fragment takes no bundle data here.
     */
    public static AttachLinkFragment newInstance() {

        return new AttachLinkFragment();

    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachLinkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachLinkModule(new AttachLinkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void initData() {

        // Needs mPresenter to be injected already; it passes the fragment's context on.
        mPresenter.inItView(getContext());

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
    public void setData(Object data) {

    }

    @Override
    public void setAdapter(AttachLinkAdapter adapter) {

        // Each call sets up a fresh LinearLayoutManager through UiUtils before attaching the
        // adapter, so items are laid out vertically.
        UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showNoteiceData(boolean show) {


        // true shows the no-data label. false uses GONE, so the label takes no space in the
        // layout.
        if (show){
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else{
            tv_type_no_data.setVisibility(View.GONE);
        }

    }

    @Override
    public void killMyself() {

    }
}
