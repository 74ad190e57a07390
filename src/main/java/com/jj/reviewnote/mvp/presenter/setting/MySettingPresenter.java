/*
 * Drives the settings screen. It picks which activity each entry opens, and sends users without a
 * logged-in author to the login page first. It also binds on/off switches to integer flags in the
 * "setting" preference table. Server lookups go through ProxyGroupManager with this presenter
 * passed as IAddDisPose, so request disposables reach the base presenter's addDispose. Logging out
 * is a chain: back up and upload the database, record the uploaded file path on the user, then
 * clear the session and return to login. mContext is set by initContext or logOut and must be set
 * before showBecomeCreatorDia or logOut2 use it.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.ui.activity.account.EditAccountNewActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MySellActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MySettingPresenter extends BasePresenter<MySettingContract.Model, MySettingContract.View> implements IAddDisPose{
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Activity context used for dialogs and the logout intent; unlike the injected fields it is
     * set only by initContext or logOut and is not cleared in onDestroy.
     */
    private Context mContext;

    /**
     * The model and view go to BasePresenter; the other injected objects are kept here and
     * released in onDestroy.
     */
    @Inject
    public MySettingPresenter(MySettingContract.Model model, MySettingContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * Opens the given string as a URI with the VIEW action; any exception, such as no app handling
     * the URI, is printed and swallowed, so the caller gets no signal of failure.
     */
    public static void gotoShop(Activity context,String  name) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(name);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Drops the injected references after the base teardown; mContext is left as it is.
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
     * Without a logged-in author, goes to the login page with CLEAR_TOP and stops; otherwise opens
     * the intent built by ToolUtils.getAccountBuyIntent.
     */
    public void updateAccount(){
        if (MyApplication.getAuthor()==null){
            Intent intent = new Intent(mApplication, LoginHomeNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mRootView.launchActivity(intent);
            return;
        }

        mRootView.launchActivity(ToolUtils.getAccountBuyIntent(mApplication));

    }
    /**
     * Same login gate as updateAccount, then opens the database backup detail screen.
     */
    public void downlandData() {
        if (MyApplication.getAuthor()==null){
            Intent intent = new Intent(mApplication, LoginHomeNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mRootView.launchActivity(intent);
            return;
        }
        Intent intent = new Intent(mApplication,SetBackDatabaseDetailActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Opens the Excel screen with no login check.
     */
    public void excelData() {
        Intent intent = new Intent(mApplication,SetExcelActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Login gate through launchHome, then opens the account editing screen.
     */
    public void accountDetail() {
        if (MyApplication.getAuthor()==null){
           launchHome();
           return;
        }
        Intent intent = new Intent(mApplication,EditAccountNewActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Shared jump to the login page; CLEAR_TOP closes activities above an existing login instance
     * in the task instead of stacking another one.
     */
    private void launchHome() {
        Intent intent = new Intent(mApplication,LoginHomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mRootView.launchActivity(intent);
    }

    /**
     * Like initSitchItem, but turning the switch on also asks for external storage read and write
     * permission, and a refused request stores the flag as off again.
     */
    public void initSitchItemPermission(Activity activity, SettingItemView item, String key) {
        // Flag convention: 0 means on and 100 means off, so any stored value other than 0 shows
        // the switch off.
        int value = ShareSaveUtils.getIntFromTable(key,"setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key,2);
        item.setSwitchCheckStatue(value==0);
        item.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isOpen) {
                MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+isOpen,2);
                if (isOpen){
                    //开启
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,0,"setting");
                    // The flag is saved as on before permission is asked, so it stays on unless
                    // the failure callback writes 100.
                    checkPermission(activity,key);
                }else{
                    //关闭
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,100,"setting");
                }
            }
        });
    }

    /**
     * Requests both storage permissions through PermissionUtils with a rationale text and a
     * failure text; the success branch needs no action because the flag was already saved as 0.
     */
    private void checkPermission(Activity activity, String key) {
        new PermissionUtils().checkPermission(activity, "您好，软件需要获取手机存储的读写权限，来删除相册图片。", "获取权限失败", new PermissionUtils.CheckPermissionStatue() {
            @Override
            public void onGetPermissionFailed() {
                // Reverts the stored flag to off and tells the user the permission was not
                // granted.
                SharedPreferencesUtils.saveInfoInt(mApplication,key,100,"setting");
                mRootView.showMessage("获取权限失败");
            }

            @Override
            public void onGetPermissionSuccess() {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Binds a plain switch to the preference flag: reads it once for the initial state, then on
     * each toggle writes 0 when opened and 100 when closed, with no other side effect.
     */
    public void initSitchItem(SettingItemView item, String key) {
        int value = ShareSaveUtils.getIntFromTable(key,"setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key,2);
        item.setSwitchCheckStatue(value==0);
        item.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isOpen) {
                MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+isOpen,2);
                if (isOpen){
                    //开启
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,0,"setting");
                }else{
                    //关闭
                    SharedPreferencesUtils.saveInfoInt(mApplication,key,100,"setting");
                }
            }
        });
    }

    /**
     * Opens MoneyHomeActivity without a login check.
     */
    public void showMySell() {
        Intent intent = new Intent(mApplication, MoneyHomeActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Opens MySellActivity without a login check.
     */
    public void openMyStore() {
        Intent intent = new Intent(mApplication, MySellActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Reports whether the package manager knows the name: null or "" gives false without a lookup,
     * a found ApplicationInfo gives true, NameNotFoundException gives false; other exceptions are
     * not caught.
     */
    public boolean  checkPackage(String packageName) {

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

    /**
     * Shows a contact dialog with cancel and confirm buttons; confirming copies the contact id to
     * the clipboard and shows a confirmation only if the copy succeeded.
     */
    public void showFeadBackDia(Context context) {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context,1);
        dialogueUtils.setTitle("联系方式");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.setBody("联系微信： contact_0001\n" +
                " 电子邮件：feedback@mail.example\n" +
                "\n" +
                " ps:点击确定，将微信号复制到剪切板。");
        dialogueUtils.showDia();
        // Only the positive click is handled here, and the listener is registered after showDia.
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String registerName) {
                if (copy("contact_0001")) {
                    mRootView.showMessage("已将微信号复制到剪切板");
                }
            }
        });
    }
    /**
     * Puts the text on the system clipboard as plain text; returns false if anything in the lookup
     * or setPrimaryClip throws, true otherwise.
     */
    private boolean copy(String text) {

        try {

            ClipboardManager cmb = (ClipboardManager) mApplication.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", text);

            cmb.setPrimaryClip(clipData);

            return true;

        } catch (Exception e) {

            return false;

        }



    }

    /**
     * Must run before showBecomeCreatorDia, which builds its dialog from mContext.
     */
    public void initContext(Context self) {
        mContext = self;
    }

    /**
     * Logged-out users go straight to login; otherwise the database is backed up and uploaded
     * first, and only a successful upload continues to updateUrl and then logOut2.
     */
    public void logOut(Context self) {
        //如果未登录,退出到登录页面
        if (MyApplication.getAuthor() == null) {
            launchHome();
            return ;
        }
        // Stored because logOut2 builds the login intent from mContext after the asynchronous
        // chain finishes.
        mContext = self;
        // Loading stays visible until onFailed below or logOut2 hides it.
        mRootView.showLoading();
        new BackUpDatabaseUtils().backUpDatabaseAndUpload(mApplication, new BackUpDatabaseUtils.UpLoadFileStatue() {
            @Override
            public void onSuccess(String filePath) {
                updateUrl(filePath);
            }

            @Override
            public void onFailed(String error) {
                // Returns quietly when the view is gone by the time the callback arrives; on
                // upload failure the user stays logged in and sees the error.
                if (mRootView==null)
                    return;
                mRootView.hideLoading();
                mRootView.showMessage(error);

            }

            @Override
            public void onProgress(String percent) {

            }
        });
    }

    /**
     * Saves the uploaded file path to the user record under ValueOfConstant.UserDataUrl; both
     * outcomes call logOut2, so a failed record update does not stop the logout.
     */
    private void updateUrl(String filePath) {
        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, filePath, new SubjectNetUserManager.UpdateStatue() {
            @Override
            public void onSuccess() {
                logOut2();
            }

            @Override
            public void onFailed(String error) {
                logOut2();
            }
        });


    }

    /**
     * Asks the server whether to show the invite entry and passes the Boolean to the view;
     * failures are ignored and the view is left as it is.
     */
    public void checkShowInvieteActiity() {
        ProxyGroupManager.getInstance().checShowInviteView(this, new CommonInterface<BaseResultModel<Boolean>>() {
            @Override
            public void onSuccess(BaseResultModel<Boolean> model) {
                mRootView.isShowInviteView(model.getData());
            }

            @Override
            public void onFailed(String errorMessage) {

            }
        });

    }

    /**
     * Each initXxxSetting method below tints one section's item with its own fixed colour through
     * setFilterColor.
     */
    public void initFuzhuSetting(SettingItemView itemView) {
        itemView.setFilterColor(0xff365f5f);
    }
    public void initAuthorSetting(SettingItemView itemView) {
        itemView.setFilterColor(0xfffc2a29);
    }
    public void initSpeedSetting(SettingItemView itemView) {
        itemView.setFilterColor(0xff0663bb);
    }
    public void initFunctionSetting(SettingItemView itemView) {
        itemView.setFilterColor(0xffad8505);
    }
    public void initDataSetting(SettingItemView itemView) {
        itemView.setFilterColor(0xff3f44f1);
    }
    public void initAboutSetting(SettingItemView itemView) {
        itemView.setFilterColor(0xff035d37);
    }

    /**
     * Finishes logout: hides loading, calls the network logout only if an author is still set,
     * switches the operation store to "temp", reports logout to analytics, then opens login with
     * CLEAR_TOP.
     */
    private void logOut2() {
        if (mRootView != null)
            mRootView.hideLoading();
        // 登出
        if (MyApplication.getAuthor() != null) {
            ProxyNetUerManager.getInstance().logOut();
        }
        OperationDao.getOperation().sWitchOperation("temp");
        UmengAnalyse.logOut();
        // 跳转到登录界面
        Intent intent = new Intent(mContext, LoginHomeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (mRootView != null)
            mRootView.launchActivity(intent);
    }

    /**
     * Builds the dialog from mContext, so initContext or logOut must have run first; confirming
     * calls regiestBecomeCreator.
     */
    public void showBecomeCreatorDia() {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(mContext,1);
        dialogueUtils.setTitle("立即成为创作者");
        dialogueUtils.setBody("将自己的知识分享给他人，\n\n不仅可以收获他人的认可，\n也可以获取到经济报酬。\n\n快来试试吧！");
        dialogueUtils.setFoot("我再想想","确定");
        dialogueUtils.showDia();
        dialogueUtils.setColour(false);
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String registerName) {
                regiestBecomeCreator();
            }
        });

    }

    /**
     * Does nothing without an author; on success it re-reads the creator status through
     * initCreatorSetting so the view shows the new state, and on failure it shows the server
     * message.
     */
    private void regiestBecomeCreator() {
        if (MyApplication.getAuthor()==null){
            return;
        }
        ProxyGroupManager.getInstance().InsertBecomeCreator_24(this, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> model) {
                initCreatorSetting();
            }

            @Override
            public void onFailed(String errorMessage) {
                mRootView.showMessage(errorMessage);
            }
        });
    }

    /**
     * Needs a logged-in author, otherwise shows a login prompt; the integer status from the server
     * is handed to the view unchanged.
     */
    public void initCreatorSetting() {
        if (MyApplication.getAuthor()==null){
            mRootView.showMessage("请登录");
            return;
        }
        ProxyGroupManager.getInstance().GetCreatorSettingStatue_25(this, new CommonInterface<BaseResultModel<Integer>>() {
            @Override
            public void onSuccess(BaseResultModel<Integer> model) {
                mRootView.initCreatorSetting(model.getData());
            }

            @Override
            public void onFailed(String errorMessage) {
                mRootView.showMessage(errorMessage);
            }
        });
    }

    /**
     * Bridges IAddDisPose to the base presenter's addDispose, so requests started with this
     * presenter are tracked with its other disposables.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
