/*
 * Drives a list of the user's shared notes. initRecycleData builds the adapter once and wires its
 * clicks, then clears the list and calls initData2, which fetches the shares through
 * ProxyUserFilterManager. mData is the one list shared by the adapter, the click handlers and the
 * network callbacks, so every change to it is followed by an adapter notify call. A text tap opens
 * TypeTDetailActivity with the entry's note ids. An image tap offers to cancel the share or to
 * show its share code. initContext must run before any click.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.action.ProxyUserFilterManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.SetMyShareContract;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.setting.SetMyShareAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetMySharePresenter extends BasePresenter<SetMyShareContract.Model, SetMyShareContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Null until initContext runs; the click handlers use it for the Intent and the pop-ups.
     */
    private Context context;
    /**
     * Created on the first initRecycleData call and reused afterwards.
     */
    private SetMyShareAdapter mAdapter;
    /**
     * The list object is never replaced, only cleared and refilled, so the adapter built on it
     * keeps showing the current contents.
     */
    private List<ShareEntity> mData=new ArrayList();

    @Inject
    public SetMySharePresenter(SetMyShareContract.Model model, SetMyShareContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void initContext(Context context) {
        this.context = context;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected references are released; context, adapter and mData keep their values.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initRecycleData() {
        // The guard keeps a single adapter and a single click listener across repeated refreshes.
        if (mAdapter == null) {
            mAdapter = new SetMyShareAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // Clears the old rows at once so they are not shown while the new list loads.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        initData2();
        
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int cur) {
                // cur indexes mData directly, so the adapter's rows must follow mData's order.
                Intent intent = new Intent(context, TypeTDetailActivity.class);
                intent.putExtra("typeId", "shareNotes");
                intent.putExtra("ids", mData.get(cur).getNoteIds());
                mRootView.launchActivity(intent);
                
            }

            @Override
            public void onImageUrlClick(int cur) {
                FunXpopUpUtils.showBottomList(context,"分享结果操作", new String[]{"取消分享","获取分享码"}, new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Option 0 is the first label, which cancels the share; any other index
                        // shows the share code for the same entry.
                        if(position==0){
                            stopShareNote(cur,mData.get(cur).getShareUUid() );
                        }else{
                            FunXpopUpUtils.showShareNoteView(context,mData.get(cur).getShareUUid(),new OnPopClickListenser());
                        }
                    }
                });
              
            }
        });
    }


    public void stopShareNote(int position,String tag) {
        mRootView.showLoading();
        ProxyUserFilterManager.getInstance().stopShareNote(this,tag, new CommonInterface<BaseResultModel<String>>() {

            @Override
            public void onSuccess(BaseResultModel<String> msg) {
                mRootView.hideLoading();
                // The list can shrink between the click and this reply, for example after a
                // refresh; with two entries reloaded to one, position 1 is then out of range and
                // the removal is skipped.
                if(mData.size()<=position){
                    return;
                }
                mData.remove(position);
                // Uses notifyItemRemoved rather than a full refresh, so the later rows shift up by
                // one.
                mAdapter.notifyItemRemoved(position);
                if(mData.size()==0){
                    mRootView.showEmptyView();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mRootView.hideLoading();
                mRootView.showMessage(errorMsg);

            }
        });
    }

    public void initData2() {
        mRootView.showLoading();
        ProxyUserFilterManager.getInstance().getMyShareNotes(this,new CommonInterface<BaseResultModel<List<ShareEntity>>>() {

            @Override
            public void onSuccess(BaseResultModel<List<ShareEntity>> msg) {
                //显示笔记信息
                mData.clear();
                // The server list replaces the whole contents, so repeated calls do not duplicate
                // entries.
                mData.addAll(msg.getData());
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
                // Both branches are needed: a non-empty reload must hide an empty view left by an
                // earlier result.
                if(mData.size()==0){
                    mRootView.showEmptyView();
                }else{
                    mRootView.hidEmptyView();
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure the loading indicator is hidden and the error is logged and shown.
                MyLog.log(ValueOfTag.Tag_Net_Check,errorMsg, Log.DEBUG);
                mRootView.hideLoading();
                mRootView.showMessage(errorMsg);
            }
        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Lets the network layer register its subscriptions with BasePresenter, which collects
        // them through addDispose.
        addDispose(disposable);
    }
}
