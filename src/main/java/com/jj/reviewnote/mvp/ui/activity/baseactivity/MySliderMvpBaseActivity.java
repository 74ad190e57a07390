package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.KnifeUtil;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToolBarUtils;
import com.melrovan.review.R;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrInterface;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * MVP screen that closes when swiped from the left edge. Like MyBaseActivity it injects the
 * screen, sets the layout that initView() names, fills its title bar, binds its views and runs
 * initData(). inItHead sets the title bar: left icon (iv_head0), title (tv_title) and the icons
 * of the two right buttons (iv_head1, iv_head2); an icon of -1 hides that button.
 */
public abstract class MySliderMvpBaseActivity<P extends BasePresenter> extends RxAppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private SlidrInterface mSlidrInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // mSlidrInterface is set only here, so isLockSlider works only after onCreate. A call
        // before then throws NullPointerException.
        mSlidrInterface = Slidr.attach(this, MyUIUtils.getSliderConfig(this));
        // Injection comes before initData, which may use mPresenter.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        setContentView(initView());
        ToolBarUtils.setImages(this);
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
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mUnbinder = null;
        this.mPresenter = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView();

    public abstract void initData();

    /**
     * Stops (true) or allows again (false) closing the screen by swiping.
     */
    public void isLockSlider(boolean lock) {
        if (lock) {
            mSlidrInterface.lock();
        } else {
            mSlidrInterface.unlock();
        }
    }

    /**
     * Title only: both right buttons are hidden, and the left button is left as it is.
     */
    public void inItHead(String title) {
        inItHead(title, -1, -1);
    }

    /**
     * Shows one right button with the given icon and hides the second.
     */
    public void inItHead(String title, int subOneIcon) {
        inItHead(title, subOneIcon, -1);
    }

    /**
     * Icons are drawable resource ids, and -1 hides that button. The left button (iv_head0) is not
     * touched by this form.
     */
    public void inItHead(String title, int subOneIcon, int subTwoIcon) {
        onlyInitHead(title);
        setHeadIcon(R.id.iv_head1, subOneIcon);
        setHeadIcon(R.id.iv_head2, subTwoIcon);
    }

    public void onlyInitHead(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Also sets the left icon. Passing -1 here hides the left button as well.
     */
    public void inItHead(int homeIcon, String title, int subOneIcon) {
        inItHead(homeIcon, title, subOneIcon, -1);
    }

    public void inItHead(int homeIcon, String title, int subOneIcon, int subTwoIcon) {
        setHeadIcon(R.id.iv_head0, homeIcon);
        inItHead(title, subOneIcon, subTwoIcon);
    }

    private void setHeadIcon(int viewId, int icon) {
        // findViewById gives null if the layout lacks the id, and getParent then throws. Layouts
        // using these methods must contain iv_head0, iv_head1 and iv_head2.
        ImageView imageView = (ImageView) findViewById(viewId);
        // the button is the icon's holder (re_menu_home, re_subTitleOne/Two): -1 hides the button, not only its icon
        ((View) imageView.getParent()).setVisibility(icon == -1 ? View.GONE : View.VISIBLE);
        // Any value other than -1 goes to setImageResource as a resource id.
        if (icon == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(icon);
        }
    }

    public void onHomeClick(View view) {
        finish();
    }

    public void subTitleOne(View view) {
    }

    public void subTitleTwo(View view) {
    }
}
