/*
 * Shows a note's music attachments in a vertical RecyclerView, using the same layout as the link
 * and text lists. initData hands the fragment's context to the presenter. setAdapter and
 * showNoteiceData receive the adapter and the empty state. Unlike the link and text fragments,
 * showLoading and hideLoading here open and close a progress dialog through MyUIUtils. Messages go
 * to a Snackbar and intents start through UiUtils.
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
import com.jj.reviewnote.di.component.DaggerAttachMusicComponent;
import com.jj.reviewnote.di.module.AttachMusicModule;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.melrovan.review.R;

public class AttachMusicFragment extends MyBaseFragment<AttachMusicPresenter> implements AttachMusicContract.View {


    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;

    /**
     * A factory with no arguments; no bundle is attached.
     */
    public static AttachMusicFragment newInstance() {
        return new AttachMusicFragment();
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachMusicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachMusicModule(new AttachMusicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void initData() {
        // Needs an injected mPresenter; it passes the fragment's context on.
        mPresenter.inItView(getContext());
    }


    @Override
    public void showLoading() {
        // Opens a progress dialog on this fragment's context. hideLoading closes it through the
        // same helper.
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

    @Override
    public void setData(Object data) {

    }
    @Override
    public void setAdapter(AttachMusicAdapter adapter) {

       // Each call sets up a new vertical LinearLayoutManager through UiUtils before the adapter
       // is attached.
       UiUtils.configRecycleView(recyclerView,new LinearLayoutManager(getContext()));
       recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoteiceData(boolean show) {


            // true shows the no-data label. false uses GONE, so the label leaves no gap.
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
