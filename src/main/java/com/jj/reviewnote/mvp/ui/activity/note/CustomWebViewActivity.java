/*
 * Screen that shows a web page in an embedded ByWebView, with its presenter supplied by Dagger.
 * initData reads a "url" extra and, if it is not blank, builds the web view inside ll_container
 * with a green progress bar and page titles sent to the header. Key presses, pause, resume and
 * destroy are forwarded to the web view once it exists. A new intent carrying an http or https
 * link loads that link into the same view. The first header action hands the plain WebView to the
 * presenter.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerCustomWebViewComponent;
import com.jj.reviewnote.di.module.CustomWebViewModule;
import com.jj.reviewnote.mvp.contract.CustomWebViewContract;
import com.jj.reviewnote.mvp.presenter.note.CustomWebViewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

import me.jingbin.web.ByWebView;
import me.jingbin.web.OnByWebClientCallback;
import me.jingbin.web.OnTitleProgressCallback;

public class CustomWebViewActivity extends MySliderMvpBaseActivity<CustomWebViewPresenter> implements CustomWebViewContract.View {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * The plain WebView is taken from byWebView after loading and stays null until loadWebView
     * runs.
     */
    WebView webView;

    /**
     * This stays null when no usable url extra was given, which is why the lifecycle and key
     * handlers check it.
     */
    ByWebView byWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomWebViewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .customWebViewModule(new CustomWebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_custom_web_view; //这个方法必须调用
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the web view handles the key, the event stops here; otherwise default handling runs,
        // such as closing the screen on Back.
        if (byWebView != null && byWebView.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        String url = getIntent().getStringExtra("url");
        // A missing or whitespace-only extra leaves the screen without a web view.
        if(url==null||url.trim().length()==0){
            return;
        }
        loadWebView(url);
    }



    @Override
    public void subTitleTwo(View view) {
    }

    @Override
    public void subTitleOne(View view) {
        mPresenter.showMoreOperate(webView);
    }

    //显示加载视图
    @Override
    public void showLoading() {

    }

    //隐藏加载视图
    @Override
    public void hideLoading() {

    }

    private void loadWebView(String url) {
        if(url.startsWith("www")){
            url="https://"+url;
        }
        // LayoutParams(-1, -1) means MATCH_PARENT both ways, so the page fills the container.
        byWebView =  ByWebView.with(this).setWebParent(ll_container, new LinearLayout.LayoutParams(-1, -1))
                .useWebProgress(ContextCompat.getColor(this, R.color.green))
                .setOnTitleProgressCallback(new OnTitleProgressCallback() {
                    @Override
                    public void onReceivedTitle(String title) {
                        onlyInitHead(title);
                    }
                })
                .setOnByWebClientCallback(new OnByWebClientCallback() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                })
                .loadUrl(url);
        // Kept separately because subTitleOne and getDataFromBrowser work on the plain WebView.
        webView=byWebView.getWebView();

    }
    /**
     * 显示提示消息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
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
    public void reloaView() {
        byWebView.reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (byWebView != null) {
            byWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (byWebView != null) {
            byWebView.onResume();
        }
    }


    @Override
    protected void onDestroy() {
        // The web view is released before the activity's own destroy runs.
        if (byWebView != null) {
            byWebView.onDestroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent fires only when this existing instance is reused, so the link replaces the
        // page already shown instead of opening a new screen.
        getDataFromBrowser(intent);
    }

    // 获取从浏览器返回的数据
    private void getDataFromBrowser(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            try {
                String scheme = uri.getScheme();
                // Only web links are handled; any other scheme, or none, returns without loading.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                String host = uri.getHost();
                String path = uri.getPath();
                Log.e("data","Scheme: " + scheme + "\n" + "host: " + host + "\n" + "path: " + path);
                String url= scheme + "://" +host+path;
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
