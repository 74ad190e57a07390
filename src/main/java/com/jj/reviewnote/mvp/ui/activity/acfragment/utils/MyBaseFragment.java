package com.jj.reviewnote.mvp.ui.activity.acfragment.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.KnifeUtil;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * Base of the MVP fragments: builds the view from initView() and binds it; once the activity
 * exists it injects itself through the Application's AppComponent and runs initData(). It unbinds
 * with its view and releases the presenter on destroy.
 */
public abstract class MyBaseFragment<P extends BasePresenter> extends Fragment {
    /**
     * The subclass's simple name, e.g. "AttachShowFileFragment".
     */
    protected String TAG = getClass().getSimpleName();
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass builds the view, and binding runs on it at once, so bound fields are set
        // before onActivityCreated.
        View view = initView(inflater, container);
        mUnbinder = KnifeUtil.bindTarget(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered only in onDestroy.
        EventBus.getDefault().register(this);
        // A view made again without the fragment being destroyed gets a new presenter; the old
        // one is released first.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Injection needs the Application's AppComponent, so it waits for the activity. initData
        // follows, so mPresenter is set when initData runs.
        setupFragmentComponent(((App) getActivity().getApplication()).getAppComponent());
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Nulled after release, so the check in onActivityCreated cannot release the same
        // presenter again.
        this.mPresenter = null;
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();

    public abstract void setData(Object data);
}
