/*
 * Runs the splash screen. initView writes first-run preference defaults on a background thread and
 * waits a second. It then returns to the main thread to pick the next screen and check the
 * calendar-reminder permission. checkLocalDatabase makes sure local type data exists, either by
 * downloading it or by seeding starter data, and each of its paths ends in one
 * checkDatabaseSuccess on the view. enterHome launches the guide, login or home activity, and the
 * nested CloudDataCheckCallback reaches it and the view through the package-private accessors.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.futils.calendar.CalendarEventUtils;
import com.jj.reviewnote.app.futils.okhttp.entity.CheckShowCloudDataEntity;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.service.FirstPrepareDataServerce;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;
import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.ToastUtils;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.review.value.ValueOfSp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeSplanshNewPresenter extends BasePresenter<HomeSplanshNewContract.Model, HomeSplanshNewContract.View> {
    /**
     * Set by the constructor and nulled in onDestroy; mApplication is read by the database and
     * settings paths, so those must not run after destroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeSplanshNewPresenter(HomeSplanshNewContract.Model model, HomeSplanshNewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // 供同包的回调类访问视图
    HomeSplanshNewContract.View getRootView() {
        // Lets the static CloudDataCheckCallback reach the view through its presenter reference.
        return mRootView;
    }

    public void checkLocalDatabase() {
        // An empty local type list means the database still needs filling; a non-empty list
        // reports success at once, without using the network.
        if (QueryManager.getManager().getTypeQuery().getAllTypeLocal().size() == 0) {
            handNoTypeData();
        } else {
            mRootView.checkDatabaseSuccess();
        }
    }

    /**
     * 本地节没有数据
     */
    private void handNoTypeData() {
        // Downloading needs both a logged-in author and a network connection; if either is
        // missing, the local branch runs instead.
        if (MyApplication.getAuthor() != null && WifeStatueUtils.isNetworkAvailable(mApplication)) {//已登录情况下，联网下载
            downlandDtabaseOrResetDatabase();
        } else {
            // Starter data is seeded only when "Sp_CustomEnterHome" equals 100; otherwise the
            // database stays empty but success is still reported, so this branch always ends in
            // one checkDatabaseSuccess.
            if (ShareSaveUtils.getIntFromTable("Sp_CustomEnterHome") == 100) {
                new FirstInitData(mApplication).putData();
                mRootView.checkDatabaseSuccess();
                return;
            }
            mRootView.checkDatabaseSuccess();
        }
    }

    /**
     * 本地没数据,然后从oss上获取数据
     */
    private void downlandDtabaseOrResetDatabase() {
        // Success and failure both lead to checkSecondDatabase, so the view hears
        // checkDatabaseSuccess only when the listener reports back.
        DownlandDatabaseUtils.downlandDatabaseByOssSearch(mApplication, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                checkSecondDatabase();//在这里检测是否下载下来
            }

            @Override
            public void onFailed() {
                checkSecondDatabase();//下载失败以后再检测一下数据情况
            }
        });
    }

    /**
     * 下载后会检验下载后的情况,主要是初始化部分数据
     */
    private void checkSecondDatabase() {// 重置当前数据库
        // The three resets run before the type count is read again, so the check below goes
        // through reset managers rather than ones set up before the download.
        OperationDao.getOperation().reSetOperation();
        QueryManager.getManager().reSetQueryManager();
        BaseDao.resetData();

        // If the download failed or brought no types, this path falls back to the FirstInitData
        // starter set.
        if (QueryManager.getManager().getTypeQuery().getAllTypeLocal().size() == 0) {
            new FirstInitData(mApplication).putData();
        }
        mRootView.checkDatabaseSuccess();
    }

    @SuppressLint("CheckResult")
    public void initView(Context context,AppCompatActivity activity) {
        // Registered with addDispose so the presenter can dispose of this subscription along with
        // its others.
        this.addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // On the computation scheduler: initPartMoudle, then the customSetting defaults,
                // then a one-second sleep that delays the next step by at least that long. An
                // interrupted sleep is ignored, and the single onNext still fires.
                initPartMoudle(context);
                customSetting(context);
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                MyLog.log(ValueOfTag.Tag_Init, "oncreat", Log.INFO);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Back on the main thread, the next screen is chosen first, then
                        // checkRemind runs, which may show a toast or hand off to
                        // CalendarEventUtils.
                        setUserLoginData(context);
                        checkRemind(activity);
                    }
                }));
    }

    /**
     * 根据登录状态决定进入的页面
     */
    private void setUserLoginData(Context context) {
        // A non-null author means logged in. Logged-in users without a network wait 300 ms on the
        // main thread before enterHome; users who are not logged in go to enterHome at once.
        if (MyApplication.getAuthor() != null) {
            MyLog.log(ValueOfTag.Tag_Init, "server is exisst", Log.WARN);
            UmengAnalyse.signIn();
            if (WifeStatueUtils.isNetworkAvailable(context)) { //有网气请求网络
                requestCommand(context);
            } else {//无网路
                try {
                    Thread.sleep(300);
                    enterHome(context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        } else { //没登录
            MyLog.log(ValueOfTag.Tag_Init, "server is exisst", Log.WARN);
            enterHome(context);
        }
    }

    /**
     * 是否请求网络
     */
    private void requestCommand(Context context) {
        // Adds the review-note, type and model stamps; for example 5, 0 and 0 give 5, and
        // "reviewNoteStamp5" is logged. Both branches call enterHome, so the sum only decides
        // whether the log line is written.
        QueryManager queryManager = QueryManager.getManager();
        long revieStamp = queryManager.getMessageLineQuery().getReviewNoteStamp();
        long allStamp = revieStamp + queryManager.getMessageLineQuery().getTypeStamp() + queryManager.getMessageLineQuery().getModelStamp();
        if (allStamp != 0) {
            MyLog.log(ValueOfTag.Tag_Init, "reviewNoteStamp" + revieStamp, Log.ERROR);
            enterHome(context);
        } else {
            enterHome(context);// 直接允许用户进入主页
        }
    }

    /**
     * 启动服务 put其他信息
     */
    public void startIntentService(Context context) {
        // The FirstPrepareDataServerce service starts only when an author is logged in; otherwise
        // this only logs.
        if (MyApplication.getAuthor() != null) {
            MyLog.log(ValueOfTag.Tag_Init, " user exiest", Log.INFO);
            Intent ints = new Intent(context, FirstPrepareDataServerce.class);
            context.startService(ints);
        } else {
            MyLog.log(ValueOfTag.Tag_Init, "no user", Log.INFO);
        }
    }


    /**
     * 进入主页
     *
     * @param context 上下文
     */
    final void enterHome(Context context) {
        // With no view attached, this returns without navigating, so late callbacks do nothing
        // instead of using a missing view.
        if (mRootView == null) {
            return;
        }
        // The guide shows once: "guider" is stored before the guide launches, so the next call
        // takes the else branch. A null stored value also skips the guide.
        String showOnce = ShareSaveUtils.getStringFromTable("guider");
        if (showOnce != null && !showOnce.contains("guider")) {
            ShareSaveUtils.saveStringInTable("guider", "guider");
            mRootView.launchActivity(new Intent(context, HomeGuiderActivity.class));
        } else {
            if (MyApplication.getAuthor() == null) {
                mRootView.launchActivity(new Intent(context, LoginHomeNewActivity.class));
            } else {
                mRootView.launchActivity(new Intent(context, HomeTActivity.class));
            }
        }
    }

    private void customSetting(Context context) {
        // Written on every call, outside the first-run guard. On the first run the block below
        // changes it to 0; on later runs it is set back to 100 here.
        ShareSaveUtils.saveIntInTable("Set_WifiSaveImage", 100, "setting");
        // Each block has its own marker key ("x", "xt", "xts4") and writes it as 100 at the end,
        // so its defaults are stored once. New defaults need a new marker key, or existing
        // installs that already hold 100 will never get them.
        if (ShareSaveUtils.getIntFromTable("x") != 100) {

            SharedPreferencesUtils.saveInfoInt(context, "hour", 8, "setting");
            SharedPreferencesUtils.saveInfoInt(context, "minute", 30, "setting");

            SharedPreferencesUtils.saveInfoInt(context, "musicPosition", 0, "position");
            ShareSaveUtils.saveIntInTable("Set_Open_Paste", 0, "setting");
            ShareSaveUtils.saveIntInTable("Set_Open_Finish", 0, "setting");
            ShareSaveUtils.saveIntInTable("Set_NextNotice", 0, "setting");
            ShareSaveUtils.saveIntInTable("Set_DelOriginImage", 100, "setting");
            ShareSaveUtils.saveIntInTable("Set_WifiSaveImage", 0, "setting");
            ShareSaveUtils.saveIntInTable("Set_UseLocalPlayer", 0, "setting");
            // Starts at 0, the value checkRemind treats as needing calendar permission.
            ShareSaveUtils.saveIntInTable("Set_OpenRemind", 0, "setting");
            ShareSaveUtils.saveIntInTable("Set_Remind_Phone", 0, "setting");
            ShareSaveUtils.saveIntInTable("Set_Calendar", 0, "setting");
            ShareSaveUtils.saveIntInTable("Set_MaxRemind", 10, "setting");
            ShareSaveUtils.saveStringInTable("Set_BlockBeginTime", "21:30", "setting");
            ShareSaveUtils.saveStringInTable("Set_BlockEndTime", "8:30", "setting");
            ShareSaveUtils.saveIntInTable("x", 100);
            ShareSaveUtils.saveIntInTable(ValueOfSp.Item_bottom_tag,100);
            ShareSaveUtils.saveIntInTable(ValueOfSp.Item_view_top_tag,100);
            ShareSaveUtils.saveIntInTable(ValueOfSp.Item_view_content,100);
            ShareSaveUtils.saveIntInTable(ValueOfSp.Item_view_Time,100);
        }

        if (ShareSaveUtils.getIntFromTable("xt") != 100) {
            ShareSaveUtils.saveIntInTable("Rich_sv_open_rich", 0);
            ShareSaveUtils.saveIntInTable("Rich_sv_bold", 0);
            ShareSaveUtils.saveIntInTable("Rich_sv_underlined", 0);
            ShareSaveUtils.saveIntInTable("Rich_sv_para", 0);
            ShareSaveUtils.saveIntInTable("Rich_sv_h2", 0);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count", 3);
            ShareSaveUtils.saveIntInTable("xt", 100);
            // Unlike the other writes in this block, this one goes through SharedPreferencesUtils
            // with mApplication, so it relies on that field still being set.
            SharedPreferencesUtils.saveInfoInt(mApplication, "Set_NoteTitleBlock", 0, "setting");
        }
        if (ShareSaveUtils.getIntFromTable("xts4") != 100) {
            ShareSaveUtils.saveIntInTable("Rich_Color_Count0bg", -14539510);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count1bg", 8287102);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count2bg", 0xFFFFFF00);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count3bg", 0xFFFF0000);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count4bg", -5349889);

            ShareSaveUtils.saveIntInTable("Rich_Color_Count0text", -13522);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count1text", -16777216);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count2text", -10466287);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count3text", -12582657);
            ShareSaveUtils.saveIntInTable("Rich_Color_Count4text", -1900661);
            ShareSaveUtils.saveIntInTable("xts4", 100);
        }
    }

    private void initPartMoudle(Context context) {
    }

    /**
     * 检验日历提醒
     */
    public void checkRemind(AppCompatActivity activity) {
        // At 0, calendar read and write permission is checked. Without permission, 100 is stored
        // and the toast says reminders were turned off; with permission, CalendarEventUtils checks
        // and saves the calendar account.
        if (ShareSaveUtils.getIntFromTable("Set_OpenRemind", "setting") == 0) {
            if (!PermissionUtils.checkHasPermission(activity, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                ShareSaveUtils.saveIntInTable("Set_OpenRemind", 100, "setting");
                ToastUtils.toast("获取日历读取权限失败，已关闭软件提醒");
            } else {
                CalendarEventUtils.checkCalendarAccountAndSave(activity);
            }
        } else {
            ShareSaveUtils.saveIntInTable("Set_OpenRemind", 100, "setting");
        }
    }

    /**
     * Carries the presenter and a context so the cloud-data result can lead into enterHome.
     */
    static class CloudDataCheckCallback implements SubjectNetManager.CheckShowTheCloudDataCallback {

        final HomeSplanshNewPresenter presenter;
        final Context context;

        CloudDataCheckCallback(HomeSplanshNewPresenter presenter,Context context) {
            this.presenter = presenter;
            this.context = context;
        }

        @Override
        public void onSuccess(CheckShowCloudDataEntity entity) {
            MyLog.log(ValueOfTag.Tag_Init, "GetCloudStatue success", 7);
            // With permission: a logged-in user is logged out, operations switch to "temp", and
            // the login screen is launched. enterHome then also runs and launches its own target,
            // based on the guide flag and the author state at that moment.
            if (entity.isHasPermission()) {
                if (MyApplication.getAuthor() != null) {
                    ProxyNetUerManager.getInstance().logOut();
                }
                OperationDao.getOperation().sWitchOperation("temp");
                MyLog.log(ValueOfTag.Tag_Init, "has permission ", 8);
                presenter.getRootView().launchActivity(new Intent(context, LoginHomeNewActivity.class));
                presenter.enterHome(context);
            } else {
                MyLog.log(ValueOfTag.Tag_Init, "no permission ", 8);
                // Without permission, the callback sleeps 300 ms on its calling thread before
                // enterHome.
                try {
                    Thread.sleep(300);
                    presenter.enterHome(context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailed(String desc) {
            MyLog.log(ValueOfTag.Tag_Init, "GetCloudStatue onFailed", 7);
            // A failed check still moves on to enterHome, so a network error does not keep the
            // user on the splash screen.
            presenter.enterHome(context);
        }
    }
}
