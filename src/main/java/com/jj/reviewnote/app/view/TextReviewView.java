/*
 * Review widget with two panels, shown one at a time: a web view that renders the note with block
 * actions, and a system review panel run by a ReviewInterface helper. The isSystem flag picks the
 * panel, and the navigation, block and text-size calls go to the helper of the visible panel.
 * initView must run before those calls, because it creates the TextReviewAction and ends by
 * switching to the web view panel. The web text scale lives in curWebScal and is saved under the
 * NoteDetailTextScaleModel key, which the constructor reads back.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.review.ReviewInterface;
import com.jj.reviewnote.app.futils.review.SystemReviewBlock2Utils;
import com.jj.reviewnote.app.futils.review.SystemReviewBlockUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.BlockUtils;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TextReviewView extends RelativeLayout {
    private WebView wv_review_content;
    private TextView et_review_content;
    private TextView et_review_content_remind;
    private RelativeLayout re_system_review;
    private WebView wv_review_content_sys;
    private TextReviewAction textReviewAction;
    private String curData;
    /**
     * Percentage passed to WebView.setInitialScale for the web view panel; 400 is the default.
     */
    private int curWebScal;
    private ReviewInterface systemReviewBlockUtils = new SystemReviewBlock2Utils();//记忆回顾

    /**
     * True while the system review panel is the visible one. It starts true, so the swithcView
     * call at the end of initView flips it and shows the web view.
     */
    private boolean isSystem = true;
    private ToBlockCallback toBlockCallback;

    public TextReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_reivew_pro, this);
        wv_review_content = view.findViewById(R.id.wv_review_content);
        et_review_content = view.findViewById(R.id.et_review_content);
        et_review_content_remind = view.findViewById(R.id.et_review_content_remind);
        re_system_review = view.findViewById(R.id.re_system_review);
        wv_review_content_sys = view.findViewById(R.id.wv_review_content_sys);

        //字体大小
        int textSizeScale = ShareSaveUtils.getIntFromTable("NoteDetailTextScaleModel");
        // A stored value of -1 is treated as "nothing saved", so the scale falls back to 400.
        curWebScal = textSizeScale == -1 ? 400 : textSizeScale;
    }

    public void initView(String data, SystemReviewBlockUtils.ItemClickCallback itemClickCallback) {
        curData = data;
        // Web-mode calls such as showNext or bigText dereference textReviewAction, so this view's
        // methods need initView to have run first.
        textReviewAction = new TextReviewAction(wv_review_content);
        WebViewLoadUtils.loadUrl(wv_review_content, BlockUtils.getBlockPath());
        wv_review_content.setInitialScale(curWebScal);
        // The content and the block settings are applied only in onPageFinished, after the block
        // page has loaded. curData is read at that moment, not when the listener is set.
        wv_review_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                textReviewAction.addContent(NoteDetailImageTextHolder.generateBgcData(curData));
                BlockUtils.initBlockViewSetting(textReviewAction);
            }
        });

        systemReviewBlockUtils.initView(wv_review_content_sys, et_review_content, et_review_content_remind, curData, "A_", itemClickCallback);
        // With isSystem still at its initial true, this shows the web view panel and leaves
        // isSystem false.
        swithcView();
    }


    public void switchAllBlock() {
        if (isSystem) {
            systemReviewBlockUtils.switchBlock();
        } else {
            textReviewAction.switchAll();
        }
    }

    public void showNext() {
        if (isSystem) {
            systemReviewBlockUtils.showNext();
        } else {
            textReviewAction.blockNext();
        }
    }

    public void hidLast() {
        if (isSystem) {
            systemReviewBlockUtils.hidLast();
        } else {
            textReviewAction.blockBefore();
        }
    }


    /**
     * swithcView flips the flag it is given, so the passed value names the mode being left.
     * Passing true shows the web view panel and ends with isSystem false.
     */
    public void setSystem(boolean system) {
        isSystem = system;
        swithcView();
    }

    public boolean getSysStatue() {
        return isSystem;
    }

    //切换 浏览模式 和 记忆模式
    public boolean swithcView() {
        if (isSystem) {
            re_system_review.setVisibility(GONE);
            wv_review_content.setVisibility(VISIBLE);
            isSystem = false;

        } else {
            re_system_review.setVisibility(VISIBLE);
            wv_review_content.setVisibility(GONE);
            isSystem = true;
        }
        // Returns true when the web view panel is now the visible one.
        return !isSystem;
    }


    public void switchSystemModel() {
        if (isSystem) {
            // In system mode the menu offers the text-size dialog, the write action and the reveal
            // patterns. In web mode only the text-size dialog is shown.
            FunXpopUpUtils.showBottomList(getContext(), "设置字体大小及显示模式", mRules, new OnPopSelectListenser() {
                @Override
                public void onSelect(int index, String text) {
                    if (text.equals("设置字体大小")) {
                        showSetTextSizeDia();
                    } else if (text.equals("去默写")) {
                        // toBlockCallback is only set through setBlockCallback, so that must be
                        // called before this entry is picked.
                        toBlockCallback.gotoWrite(systemReviewBlockUtils.getCurRulerData());
                    } else {
                        // Every other entry is a pattern from mRules, and the popup index matches
                        // it, so the string is passed on unchanged.
                        initViewByRuler(mRules[index]);
                    }
                }
            });
        } else {
            showSetTextSizeDia();
        }
    }

    /**
     * 设置去默写的回调
     * gotoWrite(String selectData);
     */
    public void setBlockCallback(ToBlockCallback toBlockCallback) {
        this.toBlockCallback = toBlockCallback;
    }

    /**
     * The first two entries are actions matched by their text in switchSystemModel. Only the
     * remaining pattern strings reach initRuler.
     */
    private String[] mRules = {"设置字体大小", "去默写", "A*", "A**", "A***", "A****", "A*****", "A******", "*A", "**A", "***A", "****A", "*****A"};

    public void initViewByRuler(String rule) {
        systemReviewBlockUtils.initRuler(rule);
    }

    private void showSetTextSizeDia() {
        FunXpopUpUtils.showBottomListNoDis(getContext(), "设置字体大小", new String[]{"A-  缩小", " A+  放大"}, new OnPopSelectListenser() {
            @Override
            public void onSelect(int index, String text) {
                // Index 0 shrinks and 1 enlarges; any other index resets to the default size.
                if (index == 0) {
                    smallText();
                } else if (index == 1) {
                    bigText();
                } else {
                    setNormalText();
                }
            }
        });
    }

    public void setNormalText() {
        if (isSystem) {
            systemReviewBlockUtils.normalText();
        } else {
            // Resets to the same 400 default the constructor uses, then saves it.
            curWebScal = 400;
            wv_review_content.setInitialScale(curWebScal);
            ShareSaveUtils.saveIntInTable("NoteDetailTextScaleModel", curWebScal);
            small();
        }
    }

    /**
     * Sleeps 500 ms on a computation thread, then on the main thread raises the scale by 1,
     * applies it and saves it again. For example, bigText from 400 first applies 450, and half a
     * second later the scale becomes 451.
     */
    private void small() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                Thread.sleep(500);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String o) throws Exception {
                        curWebScal += 1;
                        wv_review_content.setInitialScale(curWebScal);
                        ShareSaveUtils.saveIntInTable("NoteDetailTextScaleModel", curWebScal);
                    }
                });
    }

    public void bigText() {
        if (isSystem) {
            systemReviewBlockUtils.bigText();
        } else {
            curWebScal += 50;
            wv_review_content.setInitialScale(curWebScal);
            ShareSaveUtils.saveIntInTable("NoteDetailTextScaleModel", curWebScal);
            small();
        }
    }


    public void smallText() {
        if (isSystem) {
            systemReviewBlockUtils.smillText();
        } else {
            // Floor check made before subtracting: at 90 the scale drops to 40, and the next call
            // stops here with a toast.
            if (curWebScal <= 50) {
                ToastyUtils.toastError(getContext(), "已经最小了");
                return;
            }
            curWebScal -= 50;
            if (curWebScal <= 0) return;
            wv_review_content.setInitialScale(curWebScal);
            ShareSaveUtils.saveIntInTable("NoteDetailTextScaleModel", curWebScal);
            small();
        }
    }

    /**
     * Receives the current pattern data when the write entry is picked from the system-mode menu.
     */
    public interface ToBlockCallback {
        void gotoWrite(String selectData);
    }
}
