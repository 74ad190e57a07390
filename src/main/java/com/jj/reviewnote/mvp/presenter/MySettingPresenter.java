/*
 * Handles the settings screen's actions. Three navigation methods send the user to
 * LoginHomeActivity when MyApplication.getAuthor() returns null, and otherwise open their own
 * screen; each hands the Intent to the view's launchActivity. The presenter also binds a
 * SettingItemView switch to an integer preference stored under the "setting" table. It opens a
 * shop page in an external app only after checking that the app's package is installed. Intents
 * are built from the Application held in mApplication, which onDestroy clears, so these methods
 * must not run after destruction.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.ui.activity.account.AccountDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MySettingPresenter extends BasePresenter<MySettingContract.Model, MySettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MySettingPresenter(MySettingContract.Model model, MySettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Opens path with an ACTION_VIEW intent started from the given Activity. Any exception, such
     * as no app being able to handle the URI, is printed and swallowed, so the caller gets no
     * signal that it failed. The method is static, so it needs neither a presenter instance nor
     * the view.
     */
    public static void gotoShop(Activity context, String path) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(path);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the base cleanup first, then drops the injected helpers. Any later call that builds an
     * Intent from mApplication would then hit a null reference.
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
     * 更新账号
     */
    public void updateAccount() {
        Intent intent;
        // A null author means no one is signed in. FLAG_ACTIVITY_CLEAR_TOP brings an existing
        // LoginHomeActivity in the task to the front and finishes the activities above it, instead
        // of stacking a second copy.
        if (MyApplication.getAuthor() == null) {
            intent = new Intent(mApplication, LoginHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(mApplication, UpdateAccountActivity.class);
        }
        mRootView.launchActivity(intent);
    }

    /**
     * 云端数据
     */
    public void downlandData() {
        Intent intent;
        // Uses the same login guard as updateAccount, so only a signed-in user reaches the cloud
        // data screen.
        if (MyApplication.getAuthor() == null) {
            intent = new Intent(mApplication, LoginHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(mApplication, SetBackDatabaseDetailActivity.class);
        }
        mRootView.launchActivity(intent);
    }

    /**
     * Opens SetExcelActivity directly, without the login guard that the other navigation methods
     * use.
     */
    public void excelData() {
        Intent intent = new Intent(mApplication, SetExcelActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * 账号信息
     */
    public void accountDetail() {
        Intent intent;
        if (MyApplication.getAuthor() == null) {
            intent = new Intent(mApplication, LoginHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(mApplication, AccountDetailActivity.class);
        }
        mRootView.launchActivity(intent);
    }

    /**
     * A stored value of 0 means the switch is on, and any other value shows it off. For example, a
     * stored 100 makes value == 0 false, so the switch renders unchecked. The listener writes 0
     * when the switch is turned on and 100 when it is turned off, using the same key and the
     * "setting" table name.
     */
    public void initSitchItem(SettingItemView view, final String key) {
        int value = ShareSaveUtils.getIntFromTable(key, "setting");
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value + "--key" + key, 2);
        view.setSwitchCheckStatue(value == 0);
        view.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean saveStatue) {
                MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + saveStatue, 2);
                if (saveStatue) {
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 0, "setting");
                } else {
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 100, "setting");
                }
            }
        });
    }

    /**
     * When the package check fails, the view hides the shop entry instead of launching anything.
     * Otherwise setClassName names the target activity explicitly, so the system starts that
     * component directly rather than resolving the URI.
     */
    public void openMyStore() {
        if (!checkPackage("com.taobao.taobao")) {//检查是否安装淘宝
            mRootView.hiddenMyShop();
        } else {
            Intent intent = new Intent();
            intent.setAction("Android.intent.action.VIEW");
            Uri content_url = Uri.parse("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=123456789");
            intent.setData(content_url);
            intent.setClassName("com.taobao.taobao", "com.taobao.android.shop.activity.ShopHomePageActivity");
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Returns false for a null or empty name without querying. Otherwise it asks the
     * PackageManager for the application info and treats NameNotFoundException as "not installed".
     */
    public boolean checkPackage(String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            mApplication.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
