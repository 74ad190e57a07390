/*
 * Runs a three-level browse screen: a top strip of sale types, a left list of the selected type's
 * details, and a right list of notes for the selected detail. initView attaches one adapter per
 * list, each bound to a presenter-owned list, then initData loads the types and selects the first
 * one. Choosing a type, from the strip or the popup, refills the left list and selects its first
 * detail, which fetches that detail's notes into the right list. initContext must be set before a
 * note is tapped or the popup is shown.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeDetailEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.view.CustomPartShadowPopupView;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;
import com.jj.reviewnote.mvp.contract.SellHomeTwoContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeLeftAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeRightAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeTopAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellHomeTwoPresenter extends BasePresenter<SellHomeTwoContract.Model, SellHomeTwoContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * rightData, leftData and topData are handed to their adapters by reference, so every update
     * mutates them in place and then notifies the matching adapter.
     */
    private List<ShowSellNoteEntitys> rightData = new ArrayList<>();
    private SellHomeRightAdapter rightAdapter;
    private SellHomeLeftAdapter leftAdapter;
    private List<SellTypeDetailEntity> leftData = new ArrayList<>();
    private List<SellTypeEntity> topData = new ArrayList<>();
    private SellTypeTopAdapter headAdapter;
    private Context context;

    @Inject
    public SellHomeTwoPresenter(SellHomeTwoContract.Model model, SellHomeTwoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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
     * The adapters must exist before initData runs, because its callbacks and the selection
     * helpers notify them directly.
     */
    public void initView() {
        initHeadView();
        initLeftView();
        initRightView();
        initData();
    }
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * An empty type list leaves the top and left lists empty and selects nothing.
     */
    public void initData() {
        mRootView.showLoading();
        ProxyGroupManager.getInstance().getSellTypeIndex(this, new CommonInterface<BaseResultModel<List<SellTypeEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<SellTypeEntity>> o) {
                mRootView.hideLoading();
                topData.clear();
                topData.addAll(o.getData());
                // Guards the index 0 used just below; with no types, handTopData and addLeftData
                // would index an empty list.
                if (!topData.isEmpty()) {
                    handTopData(0);
                    addLeftData(0);
                }
                headAdapter.notifyDataSetChanged();
                // Reached only on success, so after a failed load the whole view is not shown,
                // only the error message.
                mRootView.showWholeView(null);
            }

            @Override
            public void onFailed(String err) {
                mRootView.hideLoading();
                mRootView.showMessage(err);
            }
        });
    }

    private void handTopData(int pos) {
        // Stays 0 when no item was selected before, in which case item 0 is refreshed as well.
        int unUsePos = 0;
        for (int i = 0; i < topData.size(); i++) {
            // The flag is read before it is reset, so this records the previously selected index.
            // For example, with item 2 selected and pos 4, unUsePos becomes 2 and only rows 2 and
            // 4 are redrawn.
            if (topData.get(i).isUse()) {
                unUsePos = i;
            }

            if (i == pos) {
                topData.get(i).setUse(true);
            } else {
                topData.get(i).setUse(false);
            }
        }
        // Refreshing just the new and old rows avoids redrawing the whole strip.
        headAdapter.notifyItemChanged(pos);
        headAdapter.notifyItemChanged(unUsePos);
        mRootView.headScroToPosition(pos);
    }

    /**
     * 初始化右边
     */
    public void initRightView() {
        if (rightAdapter == null) {
            rightAdapter = new SellHomeRightAdapter(rightData);
            mRootView.setRightAdapter(rightAdapter);
            handRightClick();
        }
    }

    private void handRightClick() {
        SellHomeRightAdapter mAdapter = rightAdapter;
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int pos) {
                Intent intent = new Intent(context, SellNoteDetailActivity.class);
                // pos indexes rightData, the list the right adapter draws. The extras pass the
                // note id plus the fixed type value sell.
                ShowSellNoteEntitys entitys = rightData.get(pos);
                intent.putExtra("data", entitys.getID());
                intent.putExtra("type", "sell");
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * 初始化左侧
     */
    public void initLeftView() {
        if (leftAdapter == null) {
            leftAdapter = new SellHomeLeftAdapter(leftData);
            mRootView.setLeftAdapter(leftAdapter);
            handLeftClick();
        }
    }

    private void handLeftClick() {
        SellHomeLeftAdapter adapter = leftAdapter;
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int pos) {
                handLeftDataClick(pos);
            }
        });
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


    private void hnadItemTopClick() {
        SellTypeTopAdapter adapter = headAdapter;
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int pos) {
                // The left list is rebuilt before the strip highlight moves, and addLeftData also
                // starts the right-list fetch for the type's first detail.
                addLeftData(pos);
                handTopData(pos);
            }
        });
    }

    /**
     * Replaces the left list with the chosen type's details and selects the first one. A type with
     * no details leaves the left list empty and selects nothing.
     */
    private void addLeftData(int pos) {
        // pos must be a valid index into topData; both callers pass a position from the strip or
        // from the popup, and both are built on topData.
        SellTypeEntity entity = topData.get(pos);
        leftData.clear();
        leftData.addAll(entity.getSellTypeDetails());
        if (leftData.isEmpty()) {
            // Returning here skips handLeftDataClick(0), which would index the empty list; the
            // right list is not reloaded on this path.
            leftAdapter.notifyDataSetChanged();
            return;
        }
        handLeftDataClick(0);
    }

    /**
     * 点击左边的操作
     */
    private void handLeftDataClick(int pos) {
        // Exactly one row ends up flagged when pos is in range. For example, pos 1 in three rows
        // flags row 1 and clears rows 0 and 2.
        for (int i = 0; i < leftData.size(); i++) {
            if (i == pos) {
                leftData.get(i).setUse(true);
            } else {
                leftData.get(i).setUse(false);
            }
        }
        // A full refresh is used here, unlike the strip, because the left list may have just been
        // replaced as a whole.
        leftAdapter.notifyDataSetChanged();
        SellTypeDetailEntity item = leftData.get(pos);
        String id = item.getSellTypeDetailID();
        // The selection is drawn first, then the notes for the chosen detail are requested.
        initContentData(id);
    }

    /**
     * 加载内容
     */
    public void initContentData(String id) {
        // A detail without an id loads nothing, and the right list keeps what it held.
        if(id==null){
            return;
        }
        // The right list has its own loading indicator, separate from the whole-screen one used by
        // initData.
        mRootView.showRightLoading();
        ProxyGroupManager.getInstance().GetTypeNoteSells(this, id, new CommonInterface<BaseResultModel<List<ShowSellNoteEntitys>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<ShowSellNoteEntitys>> o) {
                List<ShowSellNoteEntitys> data = o.getData();
                // Old notes are cleared only once new ones arrive; on failure they remain and the
                // message is shown.
                rightData.clear();
                rightData.addAll(data);
                rightAdapter.notifyDataSetChanged();
                mRootView.hidRightLoading();
            }

            @Override
            public void onFailed(String err) {
                mRootView.showMessage(err);
                mRootView.hidRightLoading();
            }
        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    public void showSelectTypePartView(View v){
        // The popup reads topData directly, and a selection in it takes the same path as a tap on
        // the strip.
        FunXpopUpUtils.showPartView(context, v, topData, new CustomPartShadowPopupView.OnTypeItemSelectCallback() {
            @Override
            public void onItemClick(int pos) {
                addLeftData(pos);
                handTopData(pos);
            }
        });
    }
}
