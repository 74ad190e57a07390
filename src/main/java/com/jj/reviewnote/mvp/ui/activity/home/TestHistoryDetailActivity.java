/*
 * Shows one test-history entry, whose id arrives as the "data" string extra, as the View of
 * TestHistoryDetailContract. initData gives the presenter its context, builds the adapter, loads
 * data for that id, hands over the first tag list, and makes pull-to-refresh reload the same id.
 * onResume asks the presenter for the test summary each time the screen comes to the front. The
 * presenter answers through setAdapter, hidSwip, switchShowCenterMessage, setOntTitle,
 * initTypeNmae, both initTypeFilter overloads, initTestMessage and setResultForKill. showLoading
 * and hideLoading show and hide a progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.app.view.flowlayoutview.FilterTextView;
import com.jj.reviewnote.di.component.DaggerTestHistoryDetailComponent;
import com.jj.reviewnote.di.module.TestHistoryDetailModule;
import com.jj.reviewnote.mvp.contract.TestHistoryDetailContract;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.List;

public class TestHistoryDetailActivity extends MySliderMvpBaseActivity<TestHistoryDetailPresenter> implements TestHistoryDetailContract.View {


    /**
     * Filled by the one-argument initTypeFilter. initData also passes it to the presenter.
     */
    @BindView(R.id.tlv_1)
    TagListView tlv_1;//筛选的

    /**
     * Filled by the two-argument initTypeFilter.
     */
    @BindView(R.id.tlv_2)
    TagListView tlv_2;//筛选的

    /**
     * Made visible by both setOntTitle and initTypeNmae.
     */
    @BindView(R.id.lin_filter_1)
    LinearLayout lin_filter_1;//筛选的


    /**
     * Bound to lin_filter_2 and made visible together with tlv_2 in the two-argument
     * initTypeFilter.
     */
    @BindView(R.id.lin_filter_2)
    LinearLayout linTagView;//筛选的

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.lin_filter_message)
    LinearLayout lin_filter_message;



    @BindView(R.id.tv_type_name)
    TextView tv_type_name;

    @BindView(R.id.tv_one_title)
    TextView tv_one_title;

    @BindView(R.id.tv_remind_message_center_review)
    TextView tv_remind_message_center_review;

    @BindView(R.id.tv_type_name_message)
    TextView tv_type_name_message;


    @BindView(R.id.lv_type)
    RecyclerView recyclerView;


    /**
     * Copy of the id from the "data" extra. The refresh listener captures the local variable
     * instead, so changing this field does not change what a refresh reloads.
     */
    String curModelID;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerTestHistoryDetailComponent
                .builder()
                .appComponent(appComponent)
                .testHistoryDetailModule(new TestHistoryDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView() {

        // The status bar is coloured before the layout id is returned.
        StatusBarUtils.setWindowStatusBarColorInt(this,getResources().getColor(R.color.green));

        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_test_his_detail;
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void switchShowCenterMessage(boolean is) {

        // true shows the centred message. false uses GONE, so the view also gives up its space in
        // the layout.
        if (is){
            tv_remind_message_center_review.setVisibility(View.VISIBLE);
        }else {
            tv_remind_message_center_review.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);


        Intent intent = getIntent();

        // getStringExtra returns null when the extra is missing, and that null is passed on to
        // loadData and refresh unchanged.
        String data = intent.getStringExtra("data");


        curModelID = data;


        // In order: the adapter is set up, then data is loaded for the id, then tlv_1 is handed
        // over for the type tags.
        mPresenter.initAdapter();
        mPresenter.loadData(data);
        mPresenter.initTypeTagListView(tlv_1);



        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the same id that initData read, captured from the effectively final
                // local.
                mPresenter.refresh(data);
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initData, so the summary is
        // read again when the user returns from another screen.
        mPresenter.initTestMessage();
    }

    @Override
    public void showLoading() {

        // Uses the activity as the dialog's context, and hideLoading closes it.
        MyUIUtils.showProgressDia(this);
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
    public void killMyself() {
        finish();

    }

    @Override
    public void hidSwip() {
        // Stops the spinner that a swipe started.
        sw_layout.setRefreshing(false);

    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {

        // A new LinearLayoutManager is made on each call, so the list is a vertical list, and it
        // is configured before the adapter is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      UiUtils.configRecycleView(recyclerView, layoutManager);


      recyclerView.setAdapter(adapter);
    }

    @Override
    public void setResultForKill(int resultCode, Intent intent) {

        // The code and the intent argument are both returned to the caller.
        setResult(resultCode, intent);
        // finish comes after setResult, so the result is already stored when the screen closes.
        finish();

    }



    /**
     * Takes a View so it can serve as a click handler, and it only asks the presenter to show the
     * test-note dialog.
     */
    public void testNote(View view){

        mPresenter.showTestNoteDia();
    }

    @Override
    public void setOntTitle(String title) {
        // Always writes a fixed line into tv_type_name, saying that 10 notes are picked at random
        // from all notes for the test, and shows the given title in tv_one_title. This overwrites
        // any text initTypeNmae wrote earlier, and the reverse holds too, because the later call
        // wins.
        tv_type_name.setText("从所有的笔记中，随机选择10个测试。");
        tv_one_title.setText(title);

        lin_filter_1.setVisibility(View.VISIBLE);

    }
    @Override
    public void initTypeFilter(List<TagEntity> entities) {

        // A new FilterTextView is set on each call, before the tags are applied.
        tlv_1.setTextViewCreat(new FilterTextView(this));
        tlv_1.setTagsByEntity(entities);
    }

    @Override
    public void initTypeFilter(List<TagEntity> entities, String typeName) {


        tlv_2.setTextViewCreat(new FilterTextView(this));
        tlv_2.setTagsByEntity(entities);
        // Only this overload reveals the second filter row.
        linTagView.setVisibility(View.VISIBLE);
    }


    @Override
    public void initTypeNmae(String typeName) {
        // Shares tv_type_name and lin_filter_1 with setOntTitle.
        tv_type_name.setText(typeName);

        lin_filter_1.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTestMessage(String des) {

        // Shows the summary that the presenter builds when onResume calls initTestMessage.
        tv_type_name_message.setText(des);
    }
}
