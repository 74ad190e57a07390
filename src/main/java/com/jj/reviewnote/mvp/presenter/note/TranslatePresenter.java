/*
 * Looks up a word through ProxyNetManager, shows the result as HTML in the view, and lets the user
 * pass that result on to be edited or saved. queryWorld keeps the last successful QueryWorldEntity
 * in mQueryWordEntity. editSearchReasult and saveSearchReasult both need that entity: each copies
 * its content into the shared ValueOfConstant.QueryWordResult list and asks the view to open the
 * next screen with its own request code. The network callbacks check the view for null before they
 * touch it.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.uientity.QueryWorldEntity;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.contract.TranslateContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TranslatePresenter extends BasePresenter<TranslateContract.Model, TranslateContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context mContext;
    /**
     * Request codes passed to onActivityForResult. Here they only tell a save of the current
     * result apart from an edit of it.
     */
    public static final int SAVE_QUERY_WORD = 2334343;
    public static final int EDIT_QUERY_WORD = 2323223;

    /**
     * Null until the first successful query. A failed query leaves the earlier result in place, so
     * edit and save then act on that earlier result.
     */
    private QueryWorldEntity mQueryWordEntity;

    @Inject
    public TranslatePresenter(TranslateContract.Model model, TranslateContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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


    public void intitContext(Context context) {
        mContext = context;
    }

    /**
     * Null and empty input get the same message and send no request. A string of spaces passes
     * both checks.
     */
    public void queryWorld(String world) {
        if (world == null) {
            mRootView.showMessage("单词为空");
            return;
        }
        if (world.length() == 0) {
            mRootView.showMessage("单词为空");
            return;
        }

        // The placeholder loads first, so the web view shows a pending state until one of the
        // callbacks replaces it.
        mRootView.webViewLoadData("<h3>查询中，请稍后 ...</h3>");

        ProxyNetManager.getInstance().QueryWord(world, new SubjectNetManager.QueryWordCallback() {
            @Override
            public void onSuccess(QueryWorldEntity queryWorldEntity) {
                String result = "";
                // The content pieces are joined in order with no separator; for example
                // ["<p>a</p>", "<p>b</p>"] gives "<p>a</p><p>b</p>".
                for (String detailedWord : queryWorldEntity.getContent()) {
                    result += detailedWord;
                }
                // If the view is already gone, the result is dropped and mQueryWordEntity stays
                // unchanged.
                if (mRootView == null) {
                    return;
                }
                mQueryWordEntity = queryWorldEntity;
                mRootView.switchShowToolBottomView(true);
                mRootView.webViewLoadData(result);
            }

            @Override
            public void onFailed(String errorMessage) {
                if (mRootView == null) {
                    return;
                }

                mRootView.webViewLoadData("<h3>" + errorMessage + "</h3>");
            }
        });
    }


    public void editSearchReasult() {
        if (mQueryWordEntity == null) {
            mRootView.showMessage("没有查询结果");
            return;
        }
        // The list is cleared before it is filled, so it holds only this result's content and no
        // lines from an earlier query.
        ValueOfConstant.QueryWordResult.clear();
        ValueOfConstant.QueryWordResult.addAll(mQueryWordEntity.getContent());
        mRootView.onActivityForResult(EDIT_QUERY_WORD, null);
    }

    public void saveSearchReasult() {
        if (mQueryWordEntity == null) {
            mRootView.showMessage("没有查询结果");
            return;
        }
        ValueOfConstant.QueryWordResult.clear();
        ValueOfConstant.QueryWordResult.addAll(mQueryWordEntity.getContent());
        mRootView.onActivityForResult(SAVE_QUERY_WORD, null);
    }

}
