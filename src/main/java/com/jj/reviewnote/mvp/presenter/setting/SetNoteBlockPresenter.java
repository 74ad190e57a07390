/*
 * Reads and writes integer flags in the "setting" preference table, where 0 means open and 100
 * means closed. Reads go through ShareSaveUtils. Writes go through SharedPreferencesUtils with the
 * injected Application, so writes must happen before onDestroy clears it. Any stored value other
 * than 0 reads as closed.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.SetNoteBlockContract;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetNoteBlockPresenter extends BasePresenter<SetNoteBlockContract.Model, SetNoteBlockContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetNoteBlockPresenter(SetNoteBlockContract.Model model, SetNoteBlockContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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


    public boolean checkIsOpen(String key) {

        // True only for a stored 0; 100 or any other value counts as closed.
        return ShareSaveUtils.getIntFromTable(key,"setting")==0;
    }


    public void saveStatue(String key, View detailView) {

        // Saves the opposite of what the view now shows: a hidden or gone view stores 0 (open),
        // and a visible one stores 100 (closed).
        if(detailView.getVisibility()!=View.VISIBLE){
            saveOpen(key);
        }else{
            saveClose(key);
        }
    }

    public void saveClose(String key) {
        SharedPreferencesUtils.saveInfoInt(mApplication, key,100,"setting");
    }

    public void saveOpen(String key) {
        SharedPreferencesUtils.saveInfoInt(mApplication, key,0,"setting");

    }

    public void initSitchItem(SettingItemView settingItemView, String key) {
        int value=ShareSaveUtils.getIntFromTable(key, "setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key, Log.VERBOSE);
        // The switch starts checked only when the stored value is 0.
        settingItemView.setSwitchCheckStatue(value==0);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean switched) {
                MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+switched, Log.VERBOSE);
                // The captured key is rewritten on every toggle: checked stores 0 and unchecked
                // stores 100, matching what checkIsOpen expects.
                if(switched){
                    SharedPreferencesUtils.saveInfoInt(mApplication, key,0,"setting");
                }else{
                    SharedPreferencesUtils.saveInfoInt(mApplication, key,100,"setting");

                }
            }
        });
    }
}
