/*
 * Shows a note's text attachments in a vertical RecyclerView, with a label for the empty case.
 * initData passes the fragment's context to the presenter's initView. setAdapter and
 * showNoteiceData, declared by the contract's View, receive the adapter and the empty state.
 * setAdapter also registers an item touch listener before the layout manager and adapter are
 * installed. Messages go to a Snackbar and intents start through UiUtils.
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
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.di.component.DaggerAttachTextComponent;
import com.jj.reviewnote.di.module.AttachTextModule;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.adapter.AttachTextAdapter;
import com.melrovan.review.R;

public class AttachTextFragment extends MyBaseFragment<AttachTextPresenter> implements AttachTextContract.View {
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.lv_attact_text)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type_no_data)
    TextView tv_type_no_data;

    /**
     * A factory with no arguments; no bundle is set.
     */
    public static AttachTextFragment newInstance() {
        return new AttachTextFragment();
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachTextComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .attachTextModule(new AttachTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_attach_text, container, false);
    }

    @Override
    public void initData() {

        // Needs an injected mPresenter; it hands over the fragment's context.
        mPresenter.initView(getContext());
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
    public void killMyself() {


    }

    @Override
    public void setAdapter(AttachTextAdapter adapter) {
        // The layout manager is kept in mLayoutManager and replaced on each call.
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder holder) {

            }
        });
        // The manager is configured through UiUtils before the adapter is attached.
        UiUtils.configRecycleView(recyclerView,mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showNoteiceData(boolean show) {


        // true shows the no-data label. false uses GONE, so the label takes no space.
        if (show){
            tv_type_no_data.setVisibility(View.VISIBLE);
        }else{
            tv_type_no_data.setVisibility(View.GONE);
        }

    }
}
