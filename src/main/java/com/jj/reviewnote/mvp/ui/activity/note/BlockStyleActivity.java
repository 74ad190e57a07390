/*
 * Screen for block styling that previews the current settings on a sample passage in a WebView.
 * initData passes the activity, and then a TextReviewAction wrapping web_content, to
 * BlockStylePresenter. It then loads the page from BlockUtils.getBlockPath and fills that page
 * once it has loaded. The two click handlers only open the presenter's color and line-height
 * dialogs. The presenter's adapter arrives through setAdapter and is shown in the horizontal
 * re_slect_color list.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.BlockUtils;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;
import com.jj.reviewnote.di.component.DaggerBlockStyleComponent;
import com.jj.reviewnote.di.module.BlockStyleModule;
import com.jj.reviewnote.mvp.contract.BlockStyleContract;
import com.jj.reviewnote.mvp.presenter.note.BlockStylePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.R;

/**
 * 填空设置：在示例文字上预览填空块的颜色和行间距，选择后保存。
 */
public class BlockStyleActivity extends MySliderMvpBaseActivity<BlockStylePresenter> implements BlockStyleContract.View {

    @BindView(R.id.re_slect_color)
    RecyclerView recyclerView;
    @BindView(R.id.web_content)
    WebView web_content;
    /**
     * Created in initData and handed to the presenter, so the presenter and the page-finished
     * callback hold the same wrapper.
     */
    TextReviewAction textReviewAction;
    /**
     * Sample HTML for the preview; it goes through generateBgcData before being added, so it is
     * never inserted raw.
     */
    String data = "<div>其形也，<u>翩若惊鸿</u>，<u>婉若游龙</u>。荣曜秋菊，华茂春松。</div>";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBlockStyleComponent
                .builder()
                .appComponent(appComponent)
                .blockStyleModule(new BlockStyleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_block_style;
    }

    @Override
    public void initData() {
        mPresenter.initBottomView(this);
        // Built before the page load starts, so the onPageFinished callback below always finds
        // textReviewAction set.
        textReviewAction = new TextReviewAction(web_content);
        mPresenter.initReviewAction(textReviewAction);
        WebViewLoadUtils.loadUrl(web_content, BlockUtils.getBlockPath());
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Content is added only after the page has finished loading, and
                // initBlockViewSetting runs on the same action after that content exists.
                textReviewAction.addContent(NoteDetailImageTextHolder.generateBgcData(data));
                BlockUtils.initBlockViewSetting(textReviewAction);
            }
        });
    }

    @OnClick(R.id.re_noteBlock_image)
    public void selectColor(View view) {
        mPresenter.showBlockColorSelectDia();
    }

    @OnClick(R.id.re_note_block_text)
    public void selectBlockHeight(View view) {
        mPresenter.showLineHeightDia();
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // Lays the presenter's items out in one horizontal row; configRecycleView applies the
        // manager before the adapter is set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView, linearLayoutManager);
        recyclerView.setAdapter(adapter);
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
}
