/*
 * Presenter for a web view screen that offers a bottom-sheet menu with refresh, open in browser
 * and share. initContext must run before showMoreOperate, because the menu is shown on the stored
 * Context and the browser and share actions use it too. A refresh goes back to the view through
 * mRootView, while the other two actions pass the WebView's current URL to WebTools.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.WebTools;
import com.jj.reviewnote.mvp.contract.CustomWebViewContract;
import com.melrovan.review.R;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CustomWebViewPresenter extends BasePresenter<CustomWebViewContract.Model, CustomWebViewContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    public CustomWebViewPresenter(CustomWebViewContract.Model model, CustomWebViewContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base cleanup; the stored context is left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * Null until initContext is called.
     */
    private Context context;

    public void initContext(Context context) {
        this.context=context;
    }

    public void showMoreOperate(WebView mWebView) {
        // The three labels line up by index with the three icons, and the first argument is the
        // menu heading.
        FunXpopUpUtils.showBottomList(context, "更多操作", new String[]{"刷新","浏览器查看","分享链接"}, new int[]{
                R.drawable.ic_baseline_refresh_24_webview,
                R.drawable.ic_baseline_android_24_web_view,
                R.drawable.ic_baseline_share_24_web_view
        }, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {
                // Labels are compared with equals, so each branch depends on the exact text in the
                // array above.
                if(text.equals("刷新")){
                    mRootView.reloaView();
                }else if(text.equals("浏览器查看")){
                    // getUrl is read when the item is chosen, so the link is whatever page the
                    // WebView shows at that moment, not when the menu opened.
                    WebTools.openLink(context,mWebView.getUrl());
                }else if(text.equals("分享链接")){
                    WebTools.share(context,mWebView.getUrl());
                }
            }
        });
    }
}
