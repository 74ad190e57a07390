/*
 * Shows one group's details. It reads a GroupEntity from the launching Intent, fills the header
 * and two text lines from it, and builds a two-page tabbed ViewPager whose fragments receive the
 * same entity. When the Intent's "type" extra is 100, a join bar is shown and the presenter is
 * asked to check membership. After a join, the presenter can call refreshFragment, which reloads
 * both pages and hides the bar again. A result code of 1 from the settings screen is passed on to
 * this screen's caller, and this screen then closes.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerGroupDetailComponent;
import com.jj.reviewnote.di.module.GroupDetailModule;
import com.jj.reviewnote.mvp.contract.GroupDetailContract;
import com.jj.reviewnote.mvp.presenter.group.GroupDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailActivity extends MySliderMvpBaseActivity<GroupDetailPresenter> implements GroupDetailContract.View {
    private static final String TAG = "ViewPagerNew";
    //标签文本
    public static String[] mTitles = {"排名", "成员"};
    @BindView(R.id.tv_sub_view)
    TextView tv_sub_view;
    @BindView(R.id.tv_sub2_content)
    TextView tv_sub2_content;
    @BindView(R.id.re_add_group)
    RelativeLayout re_add_group;
    /**
     * Static, so subTitleOne, addGroup, initAdd and clearAddUi all read the entity from the latest
     * initData call, and the value outlives this activity instance.
     */
    public static GroupEntity groupEntity;
    private GroupMemberAllFragment groupMemberAllFragment;
     AppBarLayout mAppBarLayout;//可滑动的标题栏
    private GroupDetailMemberFragment groupDetailMemberFragment;
    List<Fragment> mFragments;
    View ll_content;
   ViewPager mViewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupDetailComponent
                .builder()
                .appComponent(appComponent)
                .groupDetailModule(new GroupDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_group_detail;
    }
    public void initData(){
        StatusBarUtils.setWindowStatusBarColor(this,R.color.green);
        Intent intent=getIntent();
        // If the "groupEntity" extra is absent, this is null and getTitle on the next line throws
        // a NullPointerException, so every launcher must supply it.
        groupEntity= (GroupEntity) intent.getSerializableExtra("groupEntity");
        // Sets the normal header with the "more" icon; initAdd may replace the right icon right
        // after this.
        inItHead(R.drawable.menu_back_white,groupEntity.getTitle(),R.mipmap.baseline_more_horiz_white_36dp);
         tv_sub_view.setText("简介："+groupEntity.getScrip());
         tv_sub2_content.setText("创建时间："+groupEntity.getGcreat_time());
         initAdd(intent);
         setupViewPager();
    }

    private void initAdd(Intent intent) {
        int type=intent.getIntExtra("type",0);

        // Only type 100 swaps the right icon to ic_clear, shows the join bar and asks the
        // presenter to check membership; a missing extra defaults to 0 and keeps the normal
        // header.
        if (type==100){
            inItHead(R.drawable.menu_back_white,groupEntity.getTitle(),R.mipmap.ic_clear);
            re_add_group.setVisibility(View.VISIBLE);
            mPresenter.checkJoinGroup(groupEntity);
        }
    }

    @Override
    public void subTitleOne(View view) {
        //来到群设置界面
        Intent intent=new Intent(this, GroupSettingActivity.class);
        intent.putExtra("groupEntity",groupEntity);
        // Request code 1 is never checked; onActivityResult looks only at the result code.
        startActivityForResult(intent,1);
    }

    @Override
    public void subTitleTwo(View view) {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1 from the settings screen is forwarded with setResult(1) before finishing, so a
        // caller that reacts to result 1, as GroupListActivity does, also sees it.
        switch (resultCode){
            case 1:
                setResult(1);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupViewPager() {
        // mViewPager here and at the later lookups, plus the local viewPager, all use the same id,
        // so the page listener and the adapter are attached to one pager.
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Page 0 calls isLockSlider(false) and every other page calls it with true; this
                // runs only when the page changes, not for the initial page.
                if (position==0){
                    isLockSlider(false);
                }
                else
                    isLockSlider(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ll_content=findViewById(R.id.ll_content);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mAppBarLayout= (AppBarLayout) findViewById(R.id.appBar);
        ViewPager viewPager=(ViewPager)findViewById(R.id.viewpager) ;
        mFragments=new ArrayList<>();

        // Adding order fixes page order: page 0 is GroupDetailMemberFragment and page 1 is
        // GroupMemberAllFragment. refreshFragment uses both fields, so both must be created here.
        groupDetailMemberFragment=GroupDetailMemberFragment.newInstance(groupEntity);
        mFragments.add(groupDetailMemberFragment);
        groupMemberAllFragment=GroupMemberAllFragment.newInstance(groupEntity);
        mFragments.add(groupMemberAllFragment);
        // The cast holds because mFragments was just created as an ArrayList.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) mFragments);


        viewPager.setAdapter(adapter);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Waits 200 ms so the tab views created by setupWithViewPager exist, then takes child 0 of
        // the TabLayout as the row of tabs. It clears each tab's padding and sets 15 dp left and
        // right margins. Any cast or layout-params failure is caught and printed, leaving the
        // default tab spacing.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout ll_tab = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        ll_tab.getChildAt(i).setPadding(0, 0, 0, 0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_tab.getChildAt(i).getLayoutParams();
                        params.rightMargin=UiUtils.dip2px(GroupDetailActivity.this, 15);
                        params.leftMargin=UiUtils.dip2px(GroupDetailActivity.this, 15);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },200);
    }

    @OnClick(R.id.btn_addGroup)
    public void addGroup(View view){
        // Sends the static groupEntity to the presenter to join that group.
        mPresenter.joinGroupByGroupID(groupEntity);
    }

    @Override
    public void refreshFragment() {
        // Both fragments exist only after setupViewPager has run from initData, so a call before
        // that throws a NullPointerException.
        groupDetailMemberFragment.refresh();
        groupMemberAllFragment.refresh();
        clearAddUi();
    }

    @Override
    public void clearAddUi() {
        // Restores the header with the "more" icon that initAdd replaced, and removes the join bar
        // from the layout.
        inItHead(R.drawable.menu_back_white,groupEntity.getTitle(),R.mipmap.baseline_more_horiz_white_36dp);
        re_add_group.setVisibility(View.GONE);
    }

}
