/*
 * Binds SettingItemView switches to integer flags in the "setting" preference table, where 0 means
 * on and 100 means off. initSitchItem reads the key through ShareSaveUtils to set the switch's
 * starting state. It also installs a listener that writes each new state through
 * SharedPreferencesUtils using the injected Application.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.SetReviewContract;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetReviewPresenter extends BasePresenter<SetReviewContract.Model, SetReviewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetReviewPresenter(SetReviewContract.Model model, SetReviewContract.View rootView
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

    public void initSitchItem(SettingItemView settingItemView, String key) {
        // The key is read once here; later changes to it made elsewhere do not show in the switch
        // until this runs again.
        int value=ShareSaveUtils.getIntFromTable(key, "setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key, Log.VERBOSE);
        // Any stored value other than 0, such as 100, leaves the switch unchecked.
        settingItemView.setSwitchCheckStatue(value==0);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean switched) {
                MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+switched, Log.VERBOSE);
                // Each toggle overwrites the captured key: on writes 0 and off writes 100, the
                // same encoding the initial read expects.
                if(switched){
                    SharedPreferencesUtils.saveInfoInt(mApplication, key,0,"setting");
                }else{
                    SharedPreferencesUtils.saveInfoInt(mApplication, key,100,"setting");

                }
            }
        });
    }
}
