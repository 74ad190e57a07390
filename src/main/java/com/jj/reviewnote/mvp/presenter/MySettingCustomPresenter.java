/*
 * Drives a custom settings screen whose only action maps each switch to an integer in the
 * "setting" table. An item's switch starts checked when its stored value is 0, and a click saves 0
 * for on or 100 for off under that item's key. The injected collaborators are kept as fields and
 * cleared in onDestroy.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MySettingCustomPresenter extends BasePresenter<MySettingCustomContract.Model, MySettingCustomContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MySettingCustomPresenter(MySettingCustomContract.Model model, MySettingCustomContract.View rootView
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
        // The base teardown runs first, then the injected references are nulled. The presenter
        // should not be used after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }



    /**
     * Can be called once per switch item with its own key. Each call reads that key and attaches a
     * listener that writes only to it.
     */
    public void initSitchItem(SettingItemView settingItemView, final String key){
        int  value=ShareSaveUtils.getIntFromTable(key,"setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key,2);
        // Only a stored 0 counts as on. For example, 100 or any other number leaves the switch
        // unchecked.
        settingItemView.setSwitchCheckStatue(value==0);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isSwitchOpen) {
                MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+isSwitchOpen,2);
                // For example, turning a switch on writes 0 and turning it off writes 100, so the
                // next initSitchItem for the same key restores the matching state.
                if (isSwitchOpen){
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,0,"setting");
                    //开关为真
                }else {
                    //开关为假
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,100,"setting");
                }
            }
        });
    }

}
