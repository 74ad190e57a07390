/*
 * A tag-management fragment that draws the tag tree in a TypeTreeView inside a pull-to-refresh
 * layout, while TypeChildPresenter does the loading and editing. initData gives the presenter the
 * tree view, ties the refresh gesture to reloadData, and shows the debug button only in test mode.
 * showRefrsh, hidRefresh and setSwEnable let the presenter control the spinner and the gesture.
 * expendsOrFold and setData are outside entry points that fold the tree or add a tag, and a result
 * for request code 110 reloads the tree.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.di.component.DaggerTypeChildComponent;
import com.jj.reviewnote.di.module.TypeChildModule;
import com.jj.reviewnote.mvp.contract.TypeChildContract;
import com.jj.reviewnote.mvp.presenter.type.TypeChildPresenter;
import com.melrovan.review.R;

/**
 * 显示管理标签的界面,是标签管理界面
 */
public class TypeChildFragment extends BaseFragment<TypeChildPresenter> implements TypeChildContract.View {

    //TreeView控件
    @BindView(R.id.ttv_type)
    TypeTreeView ttv_type;

    //下拉刷新控件
    @BindView(R.id.sw_type)
    SwipeRefreshLayout sw_type;

    //调试按钮，只有测试模式才显示
    @BindView(R.id.tv_test)
    Button tv_test;

    /**
     * Builds a plain instance with no argument bundle, so the fragment needs nothing from its
     * caller.
     */
    public static TypeChildFragment newInstance() {
        return new TypeChildFragment();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData and the click and refresh handlers all dereference.
        DaggerTypeChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeChildModule(new TypeChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.aarm_fragment_type_tree, container, false);
    }

    @Override
    public void initData() {

        //进行树形控件的绘制
        mPresenter.handTypeTreeView(getContext(), ttv_type);

        //设置下拉刷新监听
        sw_type.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only starts the reload; hidRefresh is the callback that stops the spinner.
                mPresenter.reloadData();
            }
        });

        //判断是否为测试环境， 以此确认测试按钮是否显示
        if (MMKVUtils.checkIsTest()) {
            // Shown only when MMKVUtils reports test mode.
            tv_test.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so outside test mode the button takes no space in the
            // layout.
            tv_test.setVisibility(View.GONE);
        }

    }

    /**
     * 测试时显示的
     */
    @OnClick(R.id.tv_test)
    public void showTestMessage(View view) {
        // This can only be clicked while the button is visible, which means in test mode.
        mPresenter.showTestMessage();
    }


    /**
     * Left empty, so a presenter request to close leaves the fragment in place.
     */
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
        // Messages here are shown as a toast on the fragment's context, not a snackbar.
        ToastyUtils.toastInfo(getContext(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void setSwEnable(boolean boo) {
        // A disabled SwipeRefreshLayout ignores the pull gesture, so no reload can start while it
        // is off.
        sw_type.setEnabled(boo);
    }

    @Override
    public void startActivityForResultExo(Intent intent, int requestCode) {
        // Calls the fragment's own startActivityForResult, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //标签管理界面的标签新增后要返回的结果
        if (requestCode == 110) {
            mPresenter.reloadData();
        }

    }

    /**
     * 展开或折叠标签树
     */
    public void expendsOrFold() {
        // Delegates to the tree view, which decides whether to expand or fold.
        ttv_type.expendOrFold();
    }


    @Override
    public void setData(Object data) {
        // The data argument is ignored, and every call asks the presenter to add a new tag.
        mPresenter.addNewType();
    }

    @Override
    public void showRefrsh() {
        // setRefreshing only shows the spinner and does not call the refresh listener, so no
        // reload starts from here.
        sw_type.setRefreshing(true);
    }

    @Override
    public void hidRefresh() {
        sw_type.setRefreshing(false);
    }
}
