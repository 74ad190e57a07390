/*
 * Drives a text review screen. It reads the note text passed to the activity, strips it to a
 * compact string, and gives it to SystemReviewBlockUtils to render into two TextViews along with a
 * pattern key. initView must run first, because it stores the cleaned text that showSetRulerDis
 * reuses whenever the user picks another key from the rule dialog. initBottomView binds toolbar
 * items to toggling the remind view and to shrinking or growing the text size held in
 * curContentSize. Messages from the rendering helper go to the view's showMessage.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.AlertDialog;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.review.SystemReviewBlockUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TextReviewPresenter extends BasePresenter<TextReviewContract.Model, TextReviewContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private AppCompatActivity compatActivity;
    private String mOriginData;
    private SystemReviewBlockUtils systemReviewBlockUtils;
    List<SpannableString> datas = new ArrayList<SpannableString>();

    /**
     * Starting text size sent to the view. The toolbar buttons move it by one per click with no
     * limit applied here; for example, three reduce clicks give 17.
     */
    private int curContentSize=20;


    /**
     * Eleven keys shown in the rule dialog. The clicked list position indexes this array directly,
     * so the dialog's item order equals the array order; position 0 selects "A*".
     */
    private String[] mRules= {"A*", "A**", "A***", "A****", "A*****", "A******",
            "*A", "**A", "***A", "****A", "*****A"};

    @Inject
    public TextReviewPresenter(TextReviewContract.Model model, TextReviewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void initView(AppCompatActivity compatActivity, TextView sampleView, TextView sampleViewRemind) {
        this.compatActivity = compatActivity;
        // The text comes from the intent extra "data" and goes through filterHtmlCode before the
        // other clean-up steps below.
        mOriginData = MatcherUtils.filterHtmlCode(this.compatActivity.getIntent().getStringExtra("data"));
        mOriginData = mOriginData.replace(CreatNoteTPresenter.ADD_TEXT, "");
        // Trimming and then removing every space and line break packs the text together. For
        // example, "ab c" followed by a newline and "d" becomes "abcd".
        mOriginData = mOriginData.trim().replace(" ", "").replace("\n","");

        // The first render builds a fresh WebView and helper and uses the key "A_". That key is
        // not among the mRules entries, so this is the only place it is applied.
        new SystemReviewBlockUtils().initView(new WebView(compatActivity), sampleView, sampleViewRemind, mOriginData, "A_"
                , new SystemReviewBlockUtils.ItemClickCallback() {
                    @Override
                    public void shoData(String msg) {
                        mRootView.showMessage(msg);
                    }
                });

        // Sends the starting size once, so the view matches curContentSize before any toolbar
        // click.
        mRootView.setContentTextSize(curContentSize);
    }


    public void initBottomView(ToolBottomBarView mToolBottomBarView) {
        // Sets the three icons that correspond to the first three callbacks below: toggle the
        // remind view, reduce the size, enlarge the size.
        mToolBottomBarView.initView(R.mipmap.ic_invisiable,R.mipmap.ic_text_reduce,R.mipmap.ic_text_add);
        mToolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mRootView.switchRemindView();
            }

            @Override
            public void onItemTwoClick() {
                // Decrement and increment change the shared curContentSize, so the size persists
                // across clicks and the view always receives the running total.
                curContentSize--;
                mRootView.setContentTextSize(curContentSize);
            }

            @Override
            public void onItemThreeClick() {
                curContentSize++;
                mRootView.setContentTextSize(curContentSize);
            }

            @Override
            public void onItemFourClick() {

            }
        });
    }

    /**
     * Each pick re-renders with a new WebView and helper built from the stored mOriginData.
     * Because mOriginData is set only in initView, it is null if this runs before initView.
     */
    public void showSetRulerDis(final AppCompatActivity mainActivity, final TextView sampleView, final TextView sampleViewRemind) {
        // dialog type 3 shows the rules as a list
        final MyDialogueUtils diaUtils = new MyDialogueUtils(mainActivity, 3);
        diaUtils.clear(true, true);
        diaUtils.setBody(mRules);
        diaUtils.showDia();

        diaUtils.registerListenser(new MyDialogueUtilsListenser() {

            @Override
            public void onListViewItemClick(int cur, int preState, int curState, AlertDialog dialog) {
                // cur is the clicked position and is used as the index into mRules; preState,
                // curState and the dialog are not used.
                String key = mRules[cur];

                new SystemReviewBlockUtils().initView(new WebView(mainActivity), sampleView, sampleViewRemind, mOriginData,
                        key, new SystemReviewBlockUtils.ItemClickCallback() {
                            @Override
                            public void shoData(String msg) {
                                mRootView.showMessage(msg);
                            }
                        });
            }
        });
    }

}
