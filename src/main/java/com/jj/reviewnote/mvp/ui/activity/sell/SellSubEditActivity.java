/*
 * Full-screen rich-text editor that takes starting text from the launching intent's "data" extra
 * and returns the edited HTML through the same intent. The presenter comes from a Dagger
 * component, and the editor view is bound from the layout before initData runs. initData sets up
 * the window and the editor, then registers a callback that ends the screen once the editor hands
 * back its HTML.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import butterknife.BindView;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerSellSubEditComponent;
import com.jj.reviewnote.di.module.SellSubEditModule;
import com.jj.reviewnote.mvp.contract.SellSubEditContract;
import com.jj.reviewnote.mvp.presenter.sell.SellSubEditPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class SellSubEditActivity extends MyBaseActivity<SellSubEditPresenter> implements SellSubEditContract.View {
    /**
     * Bound from the layout by the view-binding class; it stays null until that binding has run.
     */
    @BindView(R.id.fv_fragment_edit_note)
    FastEditContenView fv_fragment_edit_note;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSellSubEditComponent
                .builder()
                .appComponent(appComponent)
                .sellSubEditModule(new SellSubEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_text_edit;
    }

    @Override
    public void initData() {
        // A gray status bar is set, and the fullscreen window flag is cleared so the status bar
        // stays visible while editing.
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The mask removes only FLAG_FULLSCREEN and leaves every other window flag as it was.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        String string = getIntent().getStringExtra("data");
        // A missing "data" extra becomes a single space, so the editor never starts from null
        // text.
        fv_fragment_edit_note.initRichTool(this, string == null ? " " : string, false);
        fv_fragment_edit_note.addGetHtmlDataListenser(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String s) {
                // Result code 1 carries the launching intent back with "data" replaced by the
                // editor's HTML; for example, input "a" that is edited to "<b>a</b>" returns
                // "<b>a</b>". The screen then closes.
                setResult(1, getIntent().putExtra("data", s));
                finish();
            }
        });
        String temp = getIntent().getStringExtra("from");
        // A substring match: a "from" value such as "editSell2" also hides the extra tool area,
        // while a null or other value leaves it shown.
        if (temp != null && temp.contains("editSell")) {
            fv_fragment_edit_note.hideTheMoreView();
        }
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
