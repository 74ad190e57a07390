/*
 * Shows a translation lookup for the word passed in the launching intent. initData prepares the
 * window and wires the bottom bar's two items to the presenter's edit and save actions. It then
 * asks the presenter to query the word. The presenter calls back to load results into the WebView,
 * show or hide the bottom bar, and return a result to the caller by finishing. The cancel area
 * just finishes.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerTranslateComponent;
import com.jj.reviewnote.di.module.TranslateModule;
import com.jj.reviewnote.mvp.contract.TranslateContract;
import com.jj.reviewnote.mvp.presenter.note.TranslatePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class TranslateActivity extends MyBaseActivity<TranslatePresenter> implements TranslateContract.View{

    @BindView(R.id.wv_content_view_trans)
    WebView wv_content_view_trans;
    @BindView(R.id.bottom_view_translate)
    ToolBottomBarView bottom_view_translate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTranslateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .translateModule(new TranslateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_translate;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this,R.color.gray);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Only the fullscreen bit is removed from the window flags, and writing the attributes
        // back applies the change.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN; //关掉全屏属性
        getWindow().setAttributes(lp);
        // Two icons are set for the two items, matching the two callbacks registered below.
        bottom_view_translate.initView(R.mipmap.baseline_reply_all_black_36dp,R.mipmap.baseline_send_black_36dp );
        // Item one edits the search result and item two saves it, both through the presenter.
        bottom_view_translate.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mPresenter.editSearchReasult();
            }

            @Override
            public void onItemTwoClick() {
                mPresenter.saveSearchReasult();
            }
        });
        // getStringExtra yields null when the intent has no "word" extra, and that null is passed
        // to the presenter unchanged.
        String word = getIntent().getStringExtra("word");
        mPresenter.queryWorld(word);

    }

    /**
     * Finishing here sets no result of its own.
     */
    @OnClick(R.id.re_sort_cancel_edit_content)
    public void finishThis(View v){
        finish();
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void webViewLoadData(String res) {
        // Loading is delegated to the shared helper, using the string the presenter supplies.
        WebViewLoadUtils.loadData(wv_content_view_trans,res);
    }

    @Override
    public void onActivityForResult(int resultCode, Intent intent) {
        // The result is set before finish so the caller's onActivityResult receives the
        // presenter's code and intent.
        setResult(resultCode,intent);
        finish();
    }

    @Override
    public void switchShowToolBottomView(boolean needShow) {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        if (needShow){
            bottom_view_translate.setVisibility(View.VISIBLE);
        }else{
            bottom_view_translate.setVisibility(View.GONE);
        }
    }
}
