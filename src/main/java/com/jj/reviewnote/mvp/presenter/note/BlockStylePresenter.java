/*
 * Presenter for a block-style screen. It gives the view a list adapter of background themes and
 * opens two bottom-sheet pickers, one for line spacing and one for block background color.
 * initBottomView stores the Context the pickers are shown on, and initReviewAction stores the
 * TextReviewAction they drive, so both must run before a picker option is chosen. Each choice is
 * applied to that action first, and then its label is saved through MMKVUtils under a fixed key.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.uientity.NoteThemeEntity;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;
import com.jj.reviewnote.mvp.contract.BlockStyleContract;
import com.jj.reviewnote.mvp.ui.adapter.NoteSetBgAdapter;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlockStylePresenter extends BasePresenter<BlockStyleContract.Model, BlockStyleContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    NoteSetBgAdapter adapter;
    /**
     * This same list instance is handed to the adapter when the adapter is built, and initData
     * later appends to it.
     */
    List<NoteThemeEntity> images=new ArrayList<>();
    @Inject
    public BlockStylePresenter(BlockStyleContract.Model model, BlockStyleContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base cleanup; context, adapter and textReviewAction
     * keep their values.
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
     * Set by initBottomView and used as the host for both pickers; it stays null until that call.
     */
    Context context;

    public void initBottomView(Context context) {
        this.context=context;
        // The adapter is built only on the first call, so later calls reuse it and the view
        // receives the same instance again.
        if(adapter==null){
            adapter=new NoteSetBgAdapter(images);
            onItemClick();
        }
        mRootView.setAdapter(adapter);
       // Runs on every call, after the view already has the adapter, and appends two entries to
       // images each time.
       initData();
    }

    private void initData() {
        // Both default themes use black text; 0xfffafafa is an opaque ARGB background just off
        // pure white.
        images.add(getDefaultColorEntity(Color.WHITE, Color.BLACK, "Test"));
        images.add(getDefaultColorEntity(0xfffafafa, Color.BLACK, "Test"));
    }

    /**
     * Every picker choice is applied to this field, so it must be set through initReviewAction
     * before an option is selected.
     */
    TextReviewAction textReviewAction;

    /**
     * 行间距
     */
    public void showLineHeightDia() {
        int [] res=new int[]{
                R.drawable.ic_baseline_view_stream_24_height,
                R.drawable.ic_baseline_view_day_24_height,
        };
        String[] texts=new String[]{
                "普通行间距",
                "2倍行间距",
        };
        // Labels and icons pair up by index, so texts and res must keep the same length and order;
        // the title passed is empty.
        FunXpopUpUtils.showBottomList(context, "", texts, res, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {
                // The match uses contains on the returned label. For example, choosing the second
                // entry returns "2倍行间距", which does not contain the first label, so it reaches
                // setLineHeight.
                if(text.contains("普通行间距")){
                    textReviewAction.setLineHeightNormal();
                }else if(text.contains("2倍行间距")){
                    textReviewAction.setLineHeight();
                }
                // The label text, not the position, is stored under Block_Height, so changing a
                // label changes the value that is persisted.
                MMKVUtils.saveString("Block_Height", text);
            }
        });
    }

    /**
     * 设置单行块背景色
     */
    public void showBlockColorSelectDia() {
        int [] res=new int[]{
                R.drawable.ic_baseline_fiber_manual_record_24_yellow,
                R.drawable.ic_baseline_fiber_manual_record_24_red,
                R.drawable.ic_baseline_fiber_manual_record_24_green,
                R.drawable.ic_baseline_fiber_manual_record_24_green2,
        };
        String[] texts=new String[]{
                "黄色",
                "紫色",
                "荧光绿",
                "绿色"
        };
        // The four labels line up by index with the four color icons above.
        FunXpopUpUtils.showBottomList(context, "", texts, res, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {
                // Each label is matched by exact equality to one block-color setter on
                // textReviewAction.
                if(text.equals("黄色")){
                    textReviewAction.setYellowBlockColor();
                }else if(text.equals("紫色")){
                    textReviewAction.setRedBlockColor();
                }else if(text.equals("荧光绿")){
                    textReviewAction.setGreenBlockColor();
                }else if(text.equals("绿色")){
                    textReviewAction.setGreenTwoBlockColor();
                }
                // The label is saved only after the setter call, so Block_Color holds the most
                // recent choice.
                MMKVUtils.saveString("Block_Color", text);
            }
        });
    }

    private void onItemClick() {

    }

    /**
     * Both picker callbacks use this field, so this call must come before either picker's option
     * is chosen.
     */
    public void initReviewAction(TextReviewAction textReviewAction) {
        this.textReviewAction=textReviewAction;
    }

    /**
     * Builds a theme entry from a background color, a text color and a display label.
     */
    private NoteThemeEntity getDefaultColorEntity(int bgColor, int textColor, String text) {
        NoteThemeEntity entity = new NoteThemeEntity();
        entity.setBgColor(bgColor);
        entity.setTextColor(textColor);
        entity.setText(text);
        return entity;
    }
}
