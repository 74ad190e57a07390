/*
 * Screen that lists quick types in a RecyclerView above a reminder message, with Dagger supplying
 * the presenter. initData hands the context to the presenter, then asks it to set up the list
 * adapter and the reminder text. setAdapter, setRemindMessage and switchShowRemindMessage are the
 * contract methods that fill and toggle the views. The two header actions ask the presenter to add
 * a new type and to show the reminder.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerFastTypeComponent;
import com.jj.reviewnote.di.module.FastTypeModule;
import com.jj.reviewnote.mvp.contract.FastTypeContract;
import com.jj.reviewnote.mvp.presenter.note.FastTypePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class FastTypeActivity extends MySliderMvpBaseActivity<FastTypePresenter> implements FastTypeContract.View {
    /**
     * Bound by the matching ViewBinding; null again after unbind.
     */
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_remind_message)
    TextView tv_remind_message;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFastTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fastTypeModule(new FastTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        return R.layout.aarm_activity_fast_type; //这个方法必须调用
    }

    @Override
    public void initData() {
        // The context is handed over first, then the adapter and reminder are set up in that
        // order.
        mPresenter.initContext(this);
        mPresenter.initAdapter();
        mPresenter.initRemindMessage();
    }

    @Override
    public void subTitleOne(View view) {
        mPresenter.addFastType(this);
    }

    @Override
    public void subTitleTwo(View view) {
        mPresenter.showRemindMessage(this);
    }

    /**
     * 显示提示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message fails in checkNotNull before a snackbar is shown.
        UiUtils.SnackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public void setRemindMessage(String remind_message) {
        tv_remind_message.setText(remind_message);
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new vertical layout manager is made on each call, so calling setAdapter again replaces
        // both the layout manager and the adapter.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        UiUtils.configRecycleView(rv_content, linearLayoutManager);
        rv_content.setAdapter(adapter);
    }

    @Override
    public void switchShowRemindMessage(boolean show) {
        // GONE rather than INVISIBLE, so a hidden reminder gives its space to the list.
        if(show){
            tv_remind_message.setVisibility(View.VISIBLE);
        }else{
            tv_remind_message.setVisibility(View.GONE);
        }

    }

    //显示加载视图
    @Override
    public void showLoading() {

    }
    //隐藏加载视图
    @Override
    public void hideLoading() {

    }
}
