/*
 * Presenter for a note-writing screen. It connects a bottom toolbar to a writing view and loads
 * that view with a fixed text. The constructor keeps the injected error handler, application,
 * image loader and app manager, and onDestroy releases them after the base teardown.
 * initBottomClick and initNwv take their views as arguments instead of reading stored state, so
 * each can be called independently of the other.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.view.NoteWriteView;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.mvp.contract.NoteWriteContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteWritePresenter extends BasePresenter<NoteWriteContract.Model, NoteWriteContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;

    @Inject
    public NoteWritePresenter(NoteWriteContract.Model model, NoteWriteContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The four injected references are then set to null, so the
        // presenter no longer keeps the application or app manager reachable once its screen ends.
        // The context stored by initContext is not cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(Context context){
        this.context=context;
    }

    /**
     * nwv is final so the anonymous listener can capture it. The first and third toolbar items
     * both call delLastWrite, and the second asks the view to check the result, so two of the
     * three buttons behave the same.
     */
    public void initBottomClick(ToolBottomBarView tbv, final NoteWriteView nwv){
        tbv.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                nwv.delLastWrite();
            }

            @Override
            public void onItemTwoClick() {
                nwv.checkReult();
            }

            @Override
            public void onItemThreeClick() {
                nwv.delLastWrite();
            }
        });
    }
    public void initNwv(NoteWriteView nwv){
        // The text is built from nine Chinese lines joined by concatenated line breaks, which
        // leaves an empty line between each pair. There is no trailing newline after the last
        // line.
        nwv.initView("帝高阳之苗裔兮，朕皇考曰伯庸。\n" +
                "\n" +
                "摄提贞于孟陬兮，惟庚寅吾以降。\n" +
                "\n" +
                "皇览揆余初度兮，肇锡余以嘉名。\n" +
                "\n" +
                "名余曰正则兮，字余曰灵均。\n" +
                "\n" +
                "纷吾既有此内美兮，又重之以修能。\n" +
                "\n" +
                "扈江离与辟芷兮，纫秋兰以为佩。\n" +
                "\n" +
                "汩余若将不及兮，恐年岁之不吾与。\n" +
                "\n" +
                "朝搴阰之木兰兮，夕揽洲之宿莽。\n" +
                "\n" +
                "日月忽其不淹兮，春与秋其代序。");
    }
}
