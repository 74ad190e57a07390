package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.KnifeUtil;
import com.jj.reviewnote.app.futils.ToolBarUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * Base of the MVP screens: injects the screen through the Application's AppComponent, sets the
 * layout that initView() names, fills its title bar, binds its views and runs initData(). On
 * destroy it unbinds and releases the presenter. The title bar's left button calls onHomeClick,
 * its two right buttons subTitleOne and subTitleTwo.
 */
public abstract class MyBaseActivity<P extends BasePresenter> extends RxAppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Injection runs before the layout is set, so mPresenter exists before any view is bound.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layoutResID = initView();
        // A layout id of 0 skips setContentView and leaves the content to the subclass.
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        ToolBarUtils.setImages(this);
        // The activity is both target and view source. initData runs after this, so it can use the
        // bound views.
        mUnbinder = KnifeUtil.bindTarget(this, this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Released after unbinding, so the presenter's onDestroy runs with the views already
        // cleared.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mUnbinder = null;
        this.mPresenter = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView();

    public abstract void initData();

    public void onHomeClick(View view) {
        finish();
    }

    /**
     * Empty by default; screens that use the right-hand title buttons override these.
     */
    public void subTitleOne(View view) {
    }

    public void subTitleTwo(View view) {
    }
}
