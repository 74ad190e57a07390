/*
 * Drives a two-pane sales-category screen. initData fetches all sales types, fills the left list
 * with categories and the right list with the first category's details, and clicking a left row
 * swaps in that category's details. A right-row click either returns the chosen detail to the
 * caller in select mode or opens SellHomeDetailActivity. initLeftView, initRightView, initIntent
 * and initContext must run before the response arrives, because the handlers use the adapters,
 * isSelect and context directly.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeDetailEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.SellTypeLeftEntity;
import com.jj.reviewnote.mvp.contract.SellTypeContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeLeftAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeRightAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeTopAdapter;
import com.melrovan.review.dao.base.QueryManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellTypePresenter extends BasePresenter<SellTypeContract.Model, SellTypeContract.View> implements IAddDisPose {

    private QueryManager manager;
    private SellTypeLeftAdapter mSellTypeLeftAdapter;
    private SellTypeRightAdapter mSellTypeRightAdapter;

    //服务端返回的全部分类数据
    private List<SellTypeEntity> originData;
    /**
     * These lists are shared by reference with the adapters, so they are changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<SellTypeLeftEntity> mLeftData = new ArrayList<>();
    private List<SellTypeDetailEntity> mRightData = new ArrayList<>();
    //头部数据
    private List<SellTypeEntity> topData = new ArrayList<>();

    private Context context;
    public boolean isSelect; //是否是选择分类
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SellTypePresenter(SellTypeContract.Model model, SellTypeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Needed to build the Intent to SellHomeDetailActivity when a right row is clicked outside
     * select mode.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * 获取初步默认 是否是选择销售类别
     */
    public void initIntent(AppCompatActivity activity) {
        // Only the exact string "yes" turns select mode on; a missing extra, "no" or "YES" leaves
        // isSelect at false.
        String isSelect = activity.getIntent().getStringExtra("select");
        if (isSelect != null) {
            if (isSelect.equals("yes")) {
                this.isSelect = true;
            }
        }

    }


    /**
     * 初始化左边文件
     */
    public void initLeftView() {
        // The null check makes repeated calls harmless: the adapter, its binding to the view and
        // its click listener are set up once.
        if (mSellTypeLeftAdapter == null) {
            mSellTypeLeftAdapter = new SellTypeLeftAdapter(mLeftData);
            mRootView.setLeftAdapter(mSellTypeLeftAdapter);
            handleLeftItemClick();
        }
    }

    /**
     * 初始化右边数据
     */
    public void initRightView() {
        if (mSellTypeRightAdapter == null) {
            mSellTypeRightAdapter = new SellTypeRightAdapter(mRightData);
            mRootView.setRightAdapter(mSellTypeRightAdapter);
            handRightItemClick();
        }
    }

    /**
     * 初始化头部
     */
    public void initHeadView() {
        if (headAdapter == null) {
            headAdapter = new SellTypeTopAdapter(topData);
            mRootView.setTopAdapter(headAdapter);
            hnadItemTopClick();
        }
    }


    private SellTypeTopAdapter headAdapter;

    public void initData() {
        // Loading is hidden inside initRightData, or in onFailed when the request fails. When the
        // response is empty, the spinner stays visible.
        mRootView.showLoading();
        ProxyGroupManager.getInstance().getSellTypeIndex(this, new CommonInterface<BaseResultModel<List<SellTypeEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<SellTypeEntity>> data) {
                // The full list is kept so that later left clicks can read any category's details
                // without another request.
                originData = data.getData();
                initLeftData(data.getData());
            }

            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * 利用数据
     */
    private void initLeftData(List<SellTypeEntity> data) {

        // Appends the model's left rows and refreshes the left adapter, which must already exist,
        // so initLeftView has to run first.
        mLeftData.addAll(mModel.getLeftData(data));
        //更新效果
        mSellTypeLeftAdapter.notifyDataSetChanged();
        //初始化右边数据
        if (data.size() > 0) {
            // With categories [A, B], the right pane starts with A's details.
            initRightData(data.get(0));
        }

    }

    /**
     * 刷新右边数据
     */
    private void initRightData(SellTypeEntity entity) {
        // Appends to mRightData, which starts empty on the first load, so the right pane shows
        // exactly the first category's details.
        mRightData.addAll(entity.getSellTypeDetails());
        mSellTypeRightAdapter.notifyDataSetChanged();
        mRootView.hideLoading();
    }


    /**
     * 左边条目点击
     */
    private void handleLeftItemClick() {
        mSellTypeLeftAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                // Every left row stores the same clicked index, not just the clicked row; for
                // example, clicking row 2 stores 2 in all rows, and then the whole list is
                // redrawn.
                for (SellTypeLeftEntity entity : mLeftData) {
                    entity.setPosition(position);
                }
                mSellTypeLeftAdapter.notifyDataSetChanged();
                refreshRightData(position);
            }
        });
    }

    /**
     * 刷新右边数据
     */
    private void refreshRightData(int position) {
        // The left position indexes originData directly, so the left rows must keep the server
        // categories' order and count.
        List<SellTypeDetailEntity> oData = originData.get(position).getSellTypeDetails();
        mRightData.clear();
        mRightData.addAll(oData);
        mSellTypeRightAdapter.notifyDataSetChanged();

    }

    /**
     * 右边侧滑菜单点击
     * 1.点击跳转到流水窗口
     * 2.点击 该item并且返回数据
     */
    private void handRightItemClick() {
        mSellTypeRightAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                // In select mode the screen acts as a picker and closes with a result; otherwise
                // it navigates to that type's detail screen.
                if (isSelect) {
                    SellTypeDetailEntity entity = mRightData.get(position);
                    Intent result = new Intent();
                    // ID and name are joined by "&&&" into one string; for example, ID 7 and name
                    // Food give "7&&&Food", and the receiver must split on that separator.
                    result.putExtra("data", entity.getSellTypeDetailID() + "&&&" + entity.getSellNoteTypeDetailName());
                    mRootView.setSelectResult(result);
                    mRootView.killMyself();
                } else {

                    // Here the name and ID go as separate extras, unlike the joined string in
                    // select mode.
                    Intent intent = new Intent(context, SellHomeDetailActivity.class);
                    intent.putExtra("sellTypeName", mRightData.get(position).getSellNoteTypeDetailName());
                    intent.putExtra("sellType", mRightData.get(position).getSellTypeDetailID());
                    mRootView.launchActivity(intent);
                }
            }
        });
    }

    /**
     * 头部侧滑菜单点击
     */
    private void hnadItemTopClick() {

    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
