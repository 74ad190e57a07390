/*
 * Presenter for the home screen that builds a three-page pager and drives it from header taps,
 * bottom-nav clicks and the date picker. It also runs the background work behind that screen:
 * database backup and upload, the attachment upload service, delayed-note insertion and calendar
 * reminders. Callers must first call the public initContentView, which stores the context, pager
 * and activity that almost every other method reads. Work that runs off the main thread goes
 * through RxJava: it is done on the computation scheduler and observed on the Android main thread.
 * Subscriptions are passed to addDispose. Event-bus methods tagged with @Subscriber feed upload
 * progress, backup requests and task completion into the same shared state.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.iflytek.cloud.SpeechUtility;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.futils.HomeTFunctionUtils;
import com.jj.reviewnote.app.futils.HomeTUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.im.db.InviteMessgeDao;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.ReviewRecentHardModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.view.HomeOperateView;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.service.FirstPrepareDataServerce;
import com.jj.reviewnote.app.service.UploadAllFileService;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.uientity.NoticeEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyEventButPost;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.NotificationUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.HeadSwitchThreeView;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.presenter.account.LoginHomeNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeErrorActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeLeftFragment;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.TypeQuery;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.utils.TimeUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.date.DatePickerDialog;
import mirko.android.datetimepicker.utils.CompleteMessage;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class HomeTPresenter extends BasePresenter<HomeTContract.Model, HomeTContract.View> implements IAddDisPose {
    /**
     * Static counter that nothing in this presenter reads or writes after it is initialised.
     */
    private static int currentDay = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;
    private AppCompatActivity homeTActivity;
    private Context context;


    private OperationDao operationDao;
    private ViewPager mPager;
    private FNeedDooneFragment needDoneFragment;
    private HomeLeftFragment homeLeftFragment;
    private FHasDownFragment hasDoneFragment;

    /**
     * Binding state for UploadAllFileService. It is set by the ServiceConnection callbacks and by
     * disConnect/onDestroy, so unbindService is only called while a binding is believed to exist.
     */
    private ComponentName mServiceComponent;
    private UploadAllFileService uploadFileNewService;
    private NotificationManager mNotificationManager;
    private Notification.Builder mBuilder;
    private Boolean isBindService = false;

    InviteMessgeDao inviteMessgeDao;

    /**
     * Dagger constructor. The two DAO singletons are fetched once here. downlandDatabase later
     * calls their reset methods after replacing the database file.
     */
    @Inject
    public HomeTPresenter(HomeTContract.Model model, HomeTContract.View rootView, RxErrorHandler errorHandler,
                          Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.queryManager = QueryManager.getManager();
        this.operationDao = OperationDao.getOperation();
    }


    /**
     * Unbinds the upload service before homeTActivity is nulled, because unbindService needs that
     * activity. Doing it in the other order would throw a NullPointerException. The fields are
     * nulled afterwards so late callbacks can detect teardown; for example, handOtherDataNote
     * returns when mApplication is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindService) {
            homeTActivity.unbindService(connection);
            isBindService = false;
        }

        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
        this.homeTActivity = null;
        this.mPager = null;
    }

    /**
     * Connection used by beginUploadImage. On connect, the binder is cast to
     * UploadAllFileService.ServiceHelp to reach the service instance, which is then promoted to
     * foreground under NOTEICE_FILE_ALL_ID. On disconnect, only the flag is cleared and
     * uploadFileNewService keeps its last reference.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBindService = true;
            MyLog.log(ValueOfTag.Tag_ImageComand, "onServiceConnected", 2);
            uploadFileNewService = ((UploadAllFileService.ServiceHelp) service).getMainService();
            uploadFileNewService.startForeground(UploadAllFileService.NOTEICE_FILE_ALL_ID, NoticeUtils.getNotification(homeTActivity));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBindService = false;
            MyLog.log(ValueOfTag.Tag_ImageComand, "onServiceDisconnected", 2);
        }
    };

    /**
     * Maps header tabs directly onto pager indices 0 to 2. Double-tapping the second or third tab
     * opens the date picker, and selectData decides which data source to show from
     * curFragmentPosition.
     */
    public void initSwitchTitleView(HeadSwitchThreeView mHeadSwitch) {
        mHeadSwitch.onPositionClickListenser(new HeadSwitchThreeView.PositionClickListenser() {
            @Override
            public void onPosition(int position) {

                mPager.setCurrentItem(position);
            }

            @Override
            public void onTwoDoubleClick() {
                selectData();
            }

            @Override
            public void onThreeDoubleClick() {
                selectData();
            }
        });
    }


    /**
     * Entry point that must run before the other public methods, since it stores the pager and
     * activity and creates the fragments. When the local database has neither types nor notes, it
     * treats this as a fresh install and downloads the remote copy. On success, that download
     * rebuilds the pages a second time.
     */
    public void initContentView(Context context, ViewPager mPager, RxAppCompatActivity homeTActivity) {
        this.context = context;
        this.mPager = mPager;
        this.homeTActivity = homeTActivity;
        initContentView();


        List typeList = queryManager.getTypeQuery().getAllType().list();
        long count = queryManager.getNoteQuery().getAllNote().count();


        if (typeList.size() == 0 && count == 0) {
            downlandDatabase();
        }

    }


    /**
     * Runs the delayed-note insertion only when the stored "AddDelayTime" value is 0. Nothing in
     * this class calls this method.
     */
    private void addDelayAutoNote() {
        if (ShareSaveUtils.getIntFromTable("AddDelayTime") == 0) {
            autoAddNoteToLocal();
        }
    }

    /**
     * Sends a broadcast with a custom action string so a receiver registered for it can redraw the
     * home-screen widget. It uses the context saved by initContentView.
     */
    public void updataWidge() {
        Intent intent = new Intent();
        intent.setAction("com.melrovan.review.UPDATE_WIDGE");
        context.sendBroadcast(intent);
    }


    /**
     * Both refresh helpers call straight into fragments created by initContentView, so they fail
     * if called before it.
     */
    public void refreshHasDoneItem(int position) {
        hasDoneFragment.refreshItem(position);
    }

    public void refreshNeedDoneItem(int position) {
        needDoneFragment.refreshItem(position);
    }

    /**
     * Asks the server for an integer through ProxyGroupManager, passing this presenter as the
     * IAddDisPose so the request can register its Disposable. A failure is ignored silently.
     */
    public void checkOssData() {
        ProxyGroupManager.getInstance().updateAliyunData(this, new CommonInterface<BaseResultModel<Integer>>() {
            @Override
            public void onSuccess(BaseResultModel<Integer> data) {
                handResultData(data.getData());
            }

            @Override
            public void onFailed(String failStr) {

            }
        });
    }

    /**
     * Shows the account-warning dialog only when the server value is 0 or negative. For example, 5
     * returns at once and 0 opens the dialog. The registered listener overrides nothing, so the
     * dialog only closes.
     */
    private void handResultData(int timeLong) {
        if (timeLong > 0) {
            return;
        }

        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("当前账号数据可能存在异常，请联系客服协助处理。 \n\n 客服微信helpdesk001 \n");
        myDialogueUtils.setFoot("知道了");
        myDialogueUtils.setColour(true);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
        });

    }

    /**
     * The stored value is read before the request so the check inside onSuccess sees the old
     * value, not the one just saved. For example, if the old value had length 8, the new value is
     * still stored but SpeechUtility is not created again. Otherwise SpeechUtility is initialised
     * with "appid=" plus the server value.
     */
    public void initServerData() {
        final String stringFromTable = ShareSaveUtils.getStringFromTable("TTS_Person_Voice_XF");
        ProxyGroupManager.getInstance().InsertRecordTTs_51(this, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> data) {
                String value = data.getData();
                ShareSaveUtils.saveStringInTable("TTS_Person_Voice_XF", value);
                if (stringFromTable.length() == 8) {
                    return;
                }
                SpeechUtility.createUtility(mApplication, "appid=" + value);
            }

            @Override
            public void onFailed(String data) {

            }
        });

    }

    /**
     * Without a logged-in user this opens the login screen; otherwise it opens the group member
     * detail screen. It also replaces the stored context with the one passed in.
     */
    public void showAccountActivity(Context context) {
        this.context = context;
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null) {
            Intent intent = new Intent(context, LoginHomeNewActivity.class);
            mRootView.launchActivity(intent);
        } else {
            Intent intent = new Intent(context, GroupMemberDetailActivity.class);
            mRootView.launchActivity(intent);
        }
    }


    /**
     * The bottom bar is recoloured when the backup popup opens and restored in onDisMiss. Any path
     * that closes the popup without onDisMiss would leave the colour switched.
     */
    public void showBackUpDia() {
        mRootView.switchBottomFixView(context.getResources().getColor(R.color.test_pass), true);
        FunXpopUpUtils.showBackupView(context, new OnPopClickListenser() {
            @Override
            public void onClick() {
                cloudAllDataExcutor();
            }

            @Override
            public void onUrlComplete(String url, int cutLength) {
                Intent intent = new Intent(context, SetBackDatabaseDetailActivity.class);
                mRootView.launchActivity(intent);
            }

            @Override
            public void onDisMiss() {
                mRootView.switchBottomFixView(false);
            }
        });
    }


    /**
     * Maps each cloud-sync callback onto the view. onBeginCloud shows the loader, onFinish and
     * onErr hide it, and onCancel only tells the user a task is already running, without touching
     * the loader.
     */
    public void cloudAllDataExcutor() {
        UploadAllUtils.getInstance().beginCloud(context, UploadAllUtils.CloudType.SettingBottomCloud, new CloudAllStatueCallBack() {

            @Override
            public void onBeginCloud() {
                mRootView.beginUpdate();
                mRootView.showLoading();
            }

            @Override
            public void onFinish() {
                mRootView.endUpdate();
                mRootView.hideLoading();
                mRootView.showMessage("备份完成");
            }

            @Override
            public void onErr(String err) {
                mRootView.hideLoading();
                mRootView.showMessage(err);
            }

            @Override
            public void onProgress(String data) {
                mRootView.updateProgress(data);
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("任务执行中");
            }
        });

    }


    /**
     * The guards run in order: login, then network, then a live view. Each returns before
     * beginUpdate, so the progress UI is never started for an upload that cannot begin. With no
     * network, it also posts a no-refresh cloud event so listeners can end their own waiting
     * state.
     */
    public void onlyUploadDatabase(Context context) {
        this.context = context;
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null || MyApplication.getAuthor() == null) {
            Intent intent = new Intent(context, LoginHomeNewActivity.class);
            mRootView.launchActivity(intent);
            return;
        }

        if (WifeStatueUtils.getNetWorkStatue(context) == WifeStatueUtils.DISDONNECTED) {
            MyEventButPost.postCloudDataNoRefresh();
            Toast.makeText(context, InternationalUtils.getString(R.string.ho_nonet), Toast.LENGTH_SHORT).show();
            return;

        }


        if (mRootView == null) {
            return;
        }

        mRootView.beginUpdate();
        mRootView.showUploadProgress();

        BackUpDatabaseUtils backUpDatabaseUtils = new BackUpDatabaseUtils();
        backUpDatabaseUtils.backUpDatabaseAndUpload(context, new BackUpDatabaseUtils.UpLoadFileStatue() {

            @Override
            public void onSuccess(String url) {

                // The user record is updated with the uploaded URL on a background thread. Both
                // the success and failure callbacks emit the same value, so the progress UI is
                // closed whichever way the update ends.
                MyLog.log(ValueOfTag.Tag_UploadDataBase, "success b" + url, 1);
                final Disposable subscribe = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, url, new SubjectNetUserManager.UpdateStatue() {
                            @Override
                            public void onSuccess() {
                                emitter.onNext("data ");
                            }

                            @Override
                            public void onFailed(String err) {
                                emitter.onNext("data ");
                            }
                        });

                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String s) throws Exception {

                                // This guard lets a late emission after the view is destroyed exit
                                // quietly.
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.endUpdate();
                                mRootView.hideLoading();

                            }
                        });


            }

            @Override
            public void onFailed(final String err) {
                // Re-emits on the main thread so the view calls below run on the UI thread even
                // when the backup utility reports failure from a worker thread.
                final Disposable subscribe2 = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                        emitter.onNext("failed");
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String s) throws Exception {
                                MyLog.log(ValueOfTag.Tag_UploadDataBase, "failed " + s, 1);
                                mRootView.hideLoading();
                                mRootView.updateFailed(context.getString(R.string.ho_failed_update));
                                mRootView.showMessage(err);
                                mRootView.endUpdate();
                            }
                        });
                addDispose(subscribe2);


            }

            @Override
            public void onProgress(String err) {
                // Progress can arrive after the view is gone, so the null check comes before
                // updating the progress text.
                if (mRootView == null) {
                    return;
                }

                mRootView.updateProgress(err);
                MyLog.log(ValueOfTag.Tag_BackUp, err + "", 4);
            }
        });

    }

    /**
     * 自动备份数据
     */
    @Subscriber(tag = "Ev_AutoBackupDatabase")
    public void autoBackupDatabase(String data) {

        //备份之前还需要判断是否有未上传的媒体文件 如果有则暂时不备份
        if (queryManager.getImageQuery().getImageListNeedUpload().size() != 0) {
            // Skips the automatic backup while any image still waits for upload. The database
            // backup would otherwise reference media that is not yet on the server. The next event
            // tagged with Ev_AutoBackupDatabase retries.
            return;
        }
        BackUpDatabaseUtils backUpDatabaseUtils = new BackUpDatabaseUtils();
        backUpDatabaseUtils.handBackupDatabase(context);
    }

    /**
     * Makes updateNotification build the notification builder and manager only once, on the first
     * progress event. Later events reuse the same builder, so the title and icon persist.
     */
    private boolean firstTime = true;

    /**
     * 接受附件上传进度
     *
     * @param entity
     */
    @Subscriber(tag = "Ev_FileUploadProgress")
    public void updateNotification(FileUploadManagerProgressEntity entity) {

        // Reads context, so progress events that arrive before initContentView or another
        // context-setting method has run would fail.
        MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "receivedData--" + entity.getPercent(), 5);


        if (firstTime) {
            mBuilder = new Notification.Builder(context);
            mNotificationManager = (NotificationManager) context.getSystemService(
                    android.content.Context.NOTIFICATION_SERVICE);
            mBuilder.setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle("笔记附件上传") //设置通知栏标题
                    .setOnlyAlertOnce(true);
            firstTime = false;
        }

        //上传完成
        if (entity.getPercent() == 100 && entity.getAllSize() == entity.getPosition()) {

            Intent  intent = new Intent(context, FileUploadManagerActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setContentText("文件上传完成，点击查看详情").setProgress(0, 0, false);
            NotificationUtils.showNotification(context, mBuilder, UploadAllFileService.NOTEICE_FILE_ALL_ID);
            return;
        }
        // Ongoing progress is shown on a 0 to 100 scale. For example, position 2, allSize 7 and
        // percent 40 gives "2/7  40%" with the bar at 40. The same notification id is reused, so
        // each event overwrites the last.
        mBuilder.setContentText(entity.getPosition() + "/" + entity.getAllSize() + "  " + entity.getPercent() + "%")
                .setProgress(100, entity.getPercent(), false);
        NotificationUtils.showNotification(context, mBuilder, UploadAllFileService.NOTEICE_FILE_ALL_ID);
    }

    /**
     * Works only once the service has connected. Before that, uploadFileNewService is null and the
     * call does nothing.
     */
    public void checkUploadFileData() {
        if (uploadFileNewService != null) {
            uploadFileNewService.begin();
            uploadFileNewService.startForeground(UploadAllFileService.NOTEICE_FILE_ALL_ID, NoticeUtils.getNotification(homeTActivity));

        }
    }

    /**
     * Starts the data-preparation service only when an author is stored. Otherwise it just logs
     * and returns.
     */
    public void initAutherFeadbackAndRelogin(Context context) {
        //准备数据
        if (MyApplication.getAuthor() != null) {
            MyLog.log(ValueOfTag.Tag_Init, " user exiest", 4);
            Intent mpostPull = new Intent(context, FirstPrepareDataServerce.class);
            context.startService(mpostPull);
        } else {
            MyLog.log(ValueOfTag.Tag_Init, "no user", 4);
        }
    }

    /**
     * Refreshes the stored user from the server only when an author exists and a network is
     * available. Both outcomes are only logged.
     */
    public void refreshUserData() {

        if (MyApplication.getAuthor() == null || !WifeStatueUtils.isNetworkAvailable(mApplication)) {
            MyLog.log(ValueOfTag.Tag_Login, " no user or wifi", 4);
            return;
        }


        ProxyNetUerManager.getInstance().refreshUser(MyApplication.getAuthor().getUserID(), new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Login, " user refresh success", 4);


            }


            @Override
            public void onFailed(String err) {
                MyLog.log(ValueOfTag.Tag_Login, " user refresh failed", 4);
            }
        });
    }

    /**
     * Sets alpha 140 out of 255 and an opaque black colour filter. The two-argument overload sets
     * alpha 180 and uses the caller's colour.
     */
    public void filterImageView(ImageView imageView) {
        imageView.setImageAlpha(140);
        imageView.setColorFilter(0xff000000);
    }

    public void filterImageView(ImageView imageView, int transValue) {
        imageView.setImageAlpha(180);


        imageView.setColorFilter(transValue);
    }

    /**
     * The group layout is hidden when CustomUtils.checkShowGroup returns true and shown otherwise.
     */
    public void switchShowGroup(RelativeLayout showView) {
        //判断展现条件
        if (CustomUtils.checkShowGroup()) {
            showView.setVisibility(View.GONE);
        } else {
            showView.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Runs only for a logged-in user with a network connection. The interval it gets back is
     * handed to handBackupDatabaseIsTime.
     */
    public void checkNeedUploadDatabase() {
        if (MyApplication.getAuthor() == null || !WifeStatueUtils.isNetworkAvailable(mApplication)) {
            MyLog.log(ValueOfTag.Tag_Login, "no user or no net", 5);
            return;
        }


        //在这里判断有没有到了备份时间


        if (MyApplication.getAuthor().getUserCreatedAt() == null) {
            MyLog.log(ValueOfTag.Tag_Login, "No time backup", 5);
            return;
        } else {
            // Accounts created less than 120000 ms (two minutes) ago are logged differently. Both
            // branches only log, so the cloud check below runs in either case.
            long longFromStrinig = TimeUtils.getLongFromStrinig(MyApplication.getAuthor().getUserCreatedAt());
            if (System.currentTimeMillis() - longFromStrinig < 120000L) {

                MyLog.log(ValueOfTag.Tag_Login, "No time backup", 5);
            } else {
                MyLog.log(ValueOfTag.Tag_Login, "time backup", 5);
            }
        }

        ProxyNetManager.getInstance().GetUserCloudDataDuringTime(new SubjectNetManager.GetUserCloudDataDuringTimeCallback() {
            @Override
            public void onSuccess(long data) {
                MyLog.log(ValueOfTag.Tag_Login, "back_check" + data, 7);
                handBackupDatabaseIsTime(data);
            }

            @Override
            public void onFailed(String err) {
                MyLog.log(ValueOfTag.Tag_Login, err, 5);
            }

        });

    }

    /**
     * 处理备份是否到点 如果到点提示用户
     *
     * @param data
     */
    private void handBackupDatabaseIsTime(long data) {
        // Branches on the server's elapsed-time value, taken in hours per the inline comments. 130
        // uploads straight away, 100 asks the user first, and -1 also uploads directly. Values
        // from 0 to 72, and other negatives, do nothing.
        if (data > 120) {//超过120小时直接备份
            onlyUploadDatabase(context);
        } else if (data > 72) {//超过72小时提示用户
            MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
            myDialogueUtils.setTitle("温馨提示");
            myDialogueUtils.setBody("您已经72小时未进行数据备份，请进行数据备份！");
            myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), "备份数据");
            myDialogueUtils.showDia();
            myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String content) {
                    onlyUploadDatabase(context);
                }
            });
        } else if (data == -1) {
            onlyUploadDatabase(context);
        }
    }

    /**
     * Same login gate as showAccountActivity, leading to the contact screen. It also replaces the
     * stored context.
     */
    public void enterTheMessage(Context context) {
        this.context = context;
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null) {
            Intent intent = new Intent(context, LoginHomeNewActivity.class);
            mRootView.launchActivity(intent);
        } else {

            Intent intent = new Intent(context, ContractActivity.class);
            mRootView.launchActivity(intent);
        }


    }


    /**
     * 任务消息
     *
     * @param noticeEntity
     */
    @Subscriber(tag = "Ev_UploadFileService")
    public void showNoticeMessage(NoticeEntity noticeEntity) {
        // Shows the task notice and then runs the backup handling, so every Ev_UploadFileService
        // event also leads to a backup pass.
        mRootView.showNoteice(noticeEntity.getData(), noticeEntity.getIntent());

        BackUpDatabaseUtils backUpDatabaseUtils = new BackUpDatabaseUtils();
        backUpDatabaseUtils.handBackupDatabase(context);
    }


    public void showPrivateMessage(Context context) {

        // 1000 is the marker saved when the user agrees. Once it is stored, the privacy dialog is
        // never shown again. Disagreeing closes the view without saving anything, so the dialog
        // returns next time.
        if(MMKVUtils.getInt("isShowPrivate")==1000){
            return;
        }


        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("隐私政策");
        myDialogueUtils.setBodyHtml(LoginHomeNewPresenter.SecretContent);
        myDialogueUtils.setFoot("不同意", "同意");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String content) {
                MMKVUtils.saveInt("isShowPrivate",1000);
            }

            @Override
            public void onNegetiveClick(String content) {
                mRootView.killMyself();
            }
        });
    }

    /**
     * Forwards only the text and intent to the view. The title and PendingIntent arguments are not
     * used.
     */
    private void showNoteice(String pdata, String ptitle, PendingIntent pendingIntent, Intent intent) {

        mRootView.showNoteice(pdata, intent);
    }


    /**
     * Page order is fixed: 0 is the left page, 1 is the to-do page and 2 is the done page.
     * refreshData, handBottomNavClick and selectData all depend on these indices.
     */
    private void initContentView() {

        homeLeftFragment = HomeLeftFragment.newInstance();
        homeLeftFragment.setOnBottomSelect(new HomeLeftFragment.BottomSelectCallback() {
            @Override
            public void onSelected(int position) {
                mRootView.initHeadHomeLeft(ValueOfConstant.getMyStarTitle());
            }
        });
        needDoneFragment = FNeedDooneFragment.newInstance(new FNeedDooneFragment.CompleteCallback() {
            @Override
            public void onComplete() {
                completeCurrentTask("");
            }


            @Override
            public void onBottomNavClick(int position) {
                handBottomNavClick(position);
            }
        });
        hasDoneFragment = FHasDownFragment.newInstance();
        final ArrayList<Fragment> fragmentArrayList = new ArrayList<>();


        fragmentArrayList.add(homeLeftFragment);
        fragmentArrayList.add(needDoneFragment);
        fragmentArrayList.add(hasDoneFragment);


        // A limit of 3 keeps all pages alive, so the fragment references held here stay attached
        // while the user switches tabs.
        mPager.setOffscreenPageLimit(3);

        // Posted rather than called directly. The runnable runs after setAdapter below, so
        // selecting page 1 happens once the adapter exists.
        mPager.post(new Runnable() {
            @Override
            public void run() {
                mPager.setCurrentItem(1, false);
            }
        });
        mPager.setAdapter(new MyFragmentAdapter(homeTActivity.getSupportFragmentManager(), fragmentArrayList));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                //切换顶部按钮

                mRootView.setTopSwitchView(position);

                // Kept so selectData knows whether the done page is showing.
                curFragmentPosition = position;
                refreshData(position);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
    }


    /**
     * Maps the page index to a tag string and then refreshes that page on the main thread. An
     * index outside 0 to 2 emits nothing, so nothing is refreshed.
     */
    private void refreshData(final int position) {
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                Thread.sleep(0);
                if (position == 0) {
                    emitter.onNext("mystar");
                } else if (position == 1) {
                    emitter.onNext("needDone");
                } else if (position == 2) {
                    emitter.onNext("hasDone");
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Any tag that is neither "needDone" nor "mystar" reaches the done-page
                        // branch, which is only ever "hasDone" here.
                        if (s.contains(("needDone"))) {
                            needDoneFragment.reFreshDataNoNet();
                            mRootView.initTopTitle(true);
                        } else if (s.contains("mystar")) {
                            mRootView.initHeadHomeLeft(ValueOfConstant.getMyStarTitle());
                        } else {
                            hasDoneFragment.refresh(1);
                            mRootView.initTopTitle(false);
                        }
                    }
                });
        addDispose(subscribe);
    }

    public void refreshDataNoNet() {
        needDoneFragment.reFreshDataNoNet();

    }

    /**
     * Starts at 0 even though the pager opens on page 1. It is updated only when onPageSelected
     * fires.
     */
    int curFragmentPosition = 0;

    /**
     * 获取远程数据进行初始化
     */
    private void downlandDatabase() {
        // A network status of 0 is treated as offline. The user is sent to the error activity and
        // this screen closes, since an empty database cannot be shown.
        if (WifeStatueUtils.getNetWorkStatue(mApplication) == 0) {
            mRootView.showMessage(mApplication.getString(R.string.err_no_internet));
            mRootView.updateFailed(mApplication.getString(R.string.home_net_error));
            Intent intent = new Intent(mApplication, HomeErrorActivity.class);
            mRootView.launchActivity(intent);
            mRootView.killMyself();
            return;
        }


        mRootView.showLoading();
        DownlandDatabaseUtils.downlandDatabaseByOssSearch(mApplication, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer successType) {

                // The downloaded database replaces the local file, so the DAO singletons and
                // cached data are reset before any query. Otherwise the next query could read
                // stale cached data or connections.
                operationDao.reSetOperation();
                queryManager.reSetQueryManager();
                BaseDao.resetData();


                List allTypeLocal = queryManager.getTypeQuery().getAllTypeLocal();
                // If the downloaded data has no types, default data is seeded before the pages are
                // built again.
                if (allTypeLocal.size() == 0) {
                    FirstInitData fInitData = new FirstInitData(homeTActivity);
                    fInitData.putData();
                }


                mRootView.hideLoading();

                initContentView();


            }

            @Override
            public void onFailed() {

                mRootView.showMessage(mApplication.getString(R.string.home_net_error));
                mRootView.hideLoading();
            }
        });

    }

    /**
     * Public unbind with the same guard as onDestroy, so calling it twice is harmless.
     */
    public void disConnect() {
        if (isBindService) {
            homeTActivity.unbindService(connection);
            isBindService = false;
        }

    }

    /**
     * Guards run in order: author, already bound, network, query manager, then pending image
     * count. Only then is the network type considered. On Wi-Fi, or when checkIsWifiUploadClose is
     * true, upload starts. Otherwise, for example, 4 pending files show a short reminder and 12
     * open the dialog, both gated by the reminder timer.
     */
    public void bindUploadService() {

        if (MyApplication.getAuthor() == null) {
            return;
        }

        if (isBindService) {
            MyLog.log(ValueOfTag.Tag_FileUploadManager, "The service is bind!", 3);

            return;
        }
        if (!WifeStatueUtils.isNetworkAvailable(mApplication)) {
            return;
        }
        if (queryManager == null || queryManager.getImageQuery() == null) {
            return;
        }
        int size = queryManager.getImageQuery().getImageListNeedUpload().size();


        if (size == 0) {
            return;
        }

        if (WifeStatueUtils.isWife() || CustomUtils.checkIsWifiUploadClose()) {
            beginUploadImage();

        } else {

            if (size < 10) {
                if (CustomUtils.isTimeToRemindUploadImage()) {
                    mRootView.showRemindMessage("有" + size + "个附件未上传，请连接WIFI上传");
                }
            } else {
                showRemindUploadImageDia(size);
            }

        }


    }

    /**
     * The dialog is gated by the same reminder timer as the short message. Choosing Settings opens
     * MySettingActivity for a result, and choosing Later does nothing.
     */
    private void showRemindUploadImageDia(int size) {
        if (CustomUtils.isTimeToRemindUploadImage()) {
            final MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
            myDialogueUtils.setTitle("温馨提示");
            myDialogueUtils.setBody("您有 " + size + " 条附件（图片或者文件）未上传，您设置了仅WIFI上传，当前环境为手机网络环境。\n\n您可以现在进行流量上传，或者稍后连接WiFi上传。");
            myDialogueUtils.setFoot("稍后上传", "设置");
            myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String content) {
                    Intent intent = new Intent(context, MySettingActivity.class);
                    mRootView.launchIntentForResult(intent);
                }

                @Override
                public void onNegetiveClick(String content) {
                }
            });
            myDialogueUtils.showDiaNoCancel();
        }
    }

    /**
     * The service is both started and bound. Starting it keeps it alive beyond the binding, and
     * the binding delivers the instance to connection.
     */
    private void beginUploadImage() {
        Intent mpostPull = new Intent(homeTActivity, UploadAllFileService.class);
        if (homeTActivity.startService(mpostPull) == null) {
            new Throwable("无法启动服务");
        }
        homeTActivity.bindService(mpostPull, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Filter and sort go to the to-do fragment. The task option opens the same date selection as
     * the header double-tap.
     */
    public void showHomeOPerateView(Context context) {
        mRootView.switchBottomFixView(true);
        FunXpopUpUtils.showHomeOperateDia(context, new HomeOperateView.OnClickInterface() {
            @Override
            public void onFilterClick() {

                needDoneFragment.showTypeFilterView();
            }

            @Override
            public void onTaskClick() {
                selectData();
            }

            @Override
            public void onSortClick() {
                needDoneFragment.handSortData();
            }
        });
    }

    /**
     * Loads recent done-review history from the server and hands it to the date picker. A failure
     * only shows the message.
     */
    public void selectDoneData() {
        ProxyGroupManager.getInstance().loadTheRecentHadData(this, new CommonInterface<BaseResultModel<List<ReviewRecentHardModel>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<ReviewRecentHardModel>> data) {
                List<ReviewRecentHardModel> models = data.getData();

                showSelectDataEx(models);
            }

            @Override
            public void onFailed(String failStr) {
                mRootView.showMessage(failStr);
            }
        });

    }

    /**
     * Builds a map from formatted day to count so the picker can mark days. Two models for the
     * same day overwrite each other, and the later one wins.
     */
    private void showSelectDataEx(List<ReviewRecentHardModel> models) {
        CompleteMessage completeMessage = new CompleteMessage();
        HashMap<String, Integer> hashMap = new HashMap<>();

        for (int i = 0; i < models.size(); i++) {
            ReviewRecentHardModel model = models.get(i);
            final String dateString = TypeQuery.getStringByLongTime(model.day);
            hashMap.put(dateString, (int) model.size);
        }
        completeMessage.setData(hashMap);


        PickTimeUtils.showDayDia(context, curCalendar, completeMessage, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int i, int i1, int i2) {
                // The picked date is applied to the current time, so only the year, month and day
                // change. dayBegine then snaps it back to midnight.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, i);
                calendar.set(Calendar.MONTH, i1);
                calendar.set(Calendar.DAY_OF_MONTH, i2);
                curCalendar = calendar;

                isSelectData = true;
                HomeTUtils.saveChangeDataTimeOperate(calendar.getTimeInMillis());

                mRootView.initTopTitle(true);


                // Both list pages are loaded for one 24-hour window. For example, a midnight of
                // 1,700,000,000,000 ms gives an end of 1,700,086,400,000.
                long dayBegine = TimeUtilsNew.getTimeBeginOfDay(calendar.getTimeInMillis());
                long dayEnd = dayBegine + 86400000L;
                needDoneFragment.initData(dayBegine, dayEnd);
                hasDoneFragment.initData(dayBegine, dayEnd);
            }
        });
    }

    /**
     * Date last picked. It is passed back to the picker so the dialog reopens on that day, and it
     * is null before the first pick.
     */
    private Calendar curCalendar;

    /**
     * On the done page (index 2) the marks come from server history. On any other page they come
     * from local type data. Either way, the picked day loads both list pages.
     */
    public void selectData() {

        if (curFragmentPosition == 2) {
            selectDoneData();
            return;
        }

        CompleteMessage completeMessage = new CompleteMessage();
        completeMessage.setData(queryManager.getTypeQuery().getAllCompleteMessage());
        PickTimeUtils.showDayDia(context, curCalendar, completeMessage, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int i, int i1, int i2) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, i);
                calendar.set(Calendar.MONTH, i1);
                calendar.set(Calendar.DAY_OF_MONTH, i2);
                HomeTUtils.saveChangeDataTimeOperate(calendar.getTimeInMillis());

                mRootView.initTopTitle(true);
                curCalendar = calendar;

                // Once a date is picked, handOtherDataNote stops moving the view to an earlier
                // day. Nothing in this class resets the flag.
                isSelectData = true;
                long dayBegine = TimeUtilsNew.getTimeBeginOfDay(calendar.getTimeInMillis());
                long dayEnd = dayBegine + 86400000L;
                needDoneFragment.initData(dayBegine, dayEnd);
                hasDoneFragment.initData(dayBegine, dayEnd);
            }
        });

    }


    private boolean isSelectData = false;
    private View popView;


    /**
     * Stores the anchor view for the more-functions popup. It must be set before bottom-nav
     * position 101 is used.
     */
    public void addAViewForPop(View popView) {
        this.popView = popView;
    }


    /**
     * 0 and 2 switch pages with animation, 101 opens the more-functions popup, and 102 opens note
     * creation. Position 1 and any other value do nothing.
     */
    private void handBottomNavClick(int position) {
        if (position == 0) {
            mPager.setCurrentItem(0, true);
        } else if (position == 2) {
            mPager.setCurrentItem(2, true);
        } else if (position == 101) {
            HomeTFunctionUtils homeTFunctionUtils = new HomeTFunctionUtils();
            homeTFunctionUtils.showHomeMoreFun(context, popView);
        } else if (position == 102) {
            Intent intent = new Intent(mApplication, NoteCreatHActivity.class);
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Called from the event bus and from the to-do fragment's completion callback. Both paths add
     * delayed notes and then clear today's reminders.
     */
    @Subscriber(tag = "Ev_CompleteCurrentTask")
    public void completeCurrentTask(String data) {

        autoAddNoteToLocal();

        deleteTodayReminders();
    }

    /**
     * 如果设置开关显示 则删除今日的提醒
     */
    private void deleteTodayReminders() {
        // Today's calendar reminders are deleted only when the matching setting is on.
        if (CustomUtils.checkCompleteDelTodayRemind()) {
            CalendarRemindManagerUtils remindUtils = new CalendarRemindManagerUtils();
            remindUtils.deleteTodayReminders();
        }
    }

    /**
     * The background work waits 500 ms before addData runs. A zero result falls through to cloud
     * sync and past-day lookup. A positive count reloads today's range and shows a message. When
     * today already has tasks, addData signals an error, and the error consumer only hides the
     * loader and logs.
     */
    private synchronized void autoAddNoteToLocal() {
        needDoneFragment.showLoading();
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                Thread.sleep(500);
                addData(emitter);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer size) throws Exception {

                        if (size == 0) {
                            handRefresh();
                        } else {
                            String pdata = "延时队列的 " + size + " 条笔记开始复习";
                            long timeBeginOfDay = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                            long todayEndTime = timeBeginOfDay + 86400000L;
                            needDoneFragment.initData(timeBeginOfDay, todayEndTime);
                            FunXpopUpUtils.showTeaMessage(context, pdata);
                        }

                        needDoneFragment.hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        needDoneFragment.hideLoading();
                        String msg = throwable.getMessage();
                        MyLog.log(ValueOfTag.Tag_Auto_Add_Home, "err " + msg, 5);
                    }
                });
        addDispose(subscribe);
    }

    /**
     * The error path is used as a skip signal. For example, 3 tasks today emits an error with an
     * empty message. 0 tasks asks the model to add delayed notes and emits how many were added.
     */
    private synchronized void addData(final ObservableEmitter<Integer> emitter) {
        long startTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long endTime = startTime + 86400000L;
        List baseTaskList = HomeDataHelper.getInstance().creatReviewListData(0, startTime, endTime);
        long size = baseTaskList.size();
        MyLog.log(ValueOfTag.Tag_Auto_Add_Home, "today task" + size, 5);
        if (size != 0) {
            emitter.onError(new Throwable(""));
        } else {
            int delayNote = mModel.addAutoAddNote(context);
            emitter.onNext(delayNote);
        }
    }

    /**
     * Hides the to-do loader, reloads that page and then tells the view to post its upload
     * message.
     */
    public void handAutoCloudData() {
        needDoneFragment.hideLoading();
        needDoneFragment.refreshData();

        mRootView.postUploadMessage();
    }

    /**
     * The past-day lookup runs whether the cloud sync finishes or fails, so the home page is still
     * adjusted when offline.
     */
    private void handRefresh() {
        UploadAllUtils.getInstance().beginCloud(context, UploadAllUtils.CloudType.HomeDoneRefresh, new CloudAllStatueCallBack() {
            @Override
            public void onFinish() {
                handOtherDataNote();
            }

            @Override
            public void onErr(String err) {
                handOtherDataNote();
                mRootView.hideLoading();
            }


        });

    }


    private void handOtherDataNote() {

        //选中了不刷新
        if (isSelectData) {
            return;
        }
        if (mApplication == null) {
            return;
        }

        // The first count spans from two days before today's midnight to the end of today. If it
        // is 0, no earlier day is searched.
        long startTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long allTaskNumber = HomeDataHelper.getInstance().creatReviewListData(0, startTime - 86400000L * 2, startTime + 86400000L).size();
        if (allTaskNumber == 0) {
            return;
        }

        // Walks back from yesterday to three days ago and shows the first day that has tasks. For
        // example, with none yesterday and 2 the day before, i is 2, the "two days ago" header is
        // shown and both pages load that day. Day three uses an MM/dd date header.
        for (int i = 1; i <= 3; i++) {
            long otherTime = startTime - 86400000L * i;
            long endTime = otherTime + 86400000L;
            long size = HomeDataHelper.getInstance().creatReviewListData(0, otherTime, endTime).size();
            if (size <= 0) {
                continue;
            }
            if (i == 1) {
                mRootView.initHead(mApplication.getString(R.string.home_yes_task));
            } else if (i == 2) {
                mRootView.initHead(mApplication.getString(R.string.home_yes_2_task));
            } else {
                String dateString = TimeUtils.getTimebyLong(otherTime, "MM/dd");
                mRootView.initHead(dateString + " " + mApplication.getString(R.string.home_task));
            }

            HomeTUtils.saveChangeDataTimeOperate(otherTime);
            mRootView.initTopTitle(true);
            needDoneFragment.initData(otherTime, endTime);
            hasDoneFragment.initData(otherTime, endTime);
            break;
        }

    }

    /**
     * If the new note has no review records in the queried period, the user is told why it is
     * missing from the home page. Its attachments may then need uploading, so the upload service
     * is checked.
     */
    public void handTheCreatNote(Intent data) {
        String noteID = data.getStringExtra("noteID");
        List noteReviewList = queryManager.getReviewNoteQuery().getOneNoteReviewDuringData(noteID);
        if (noteReviewList.size() == 0) {
            showWhyTodayNoRemind();
        }
        bindUploadService();
    }

    /**
     * 200 is the marker stored when the user chooses not to be reminded again. After that the
     * explanation never appears again.
     */
    private void showWhyTodayNoRemind() {
        //这里判断是否永久性的提出
        if (SharedPreferencesUtils.getInfoInt(context, "note_creat_remind", "note_creat_remind") == 200) {
            return;
        }


        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.ho_remind));
        myDialogueUtils.setBody("笔记已成功创建，由于该笔记在今天没有复习计划，故不在首页显示。您可以到类别中查看该笔记！");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_nomore_remind), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onNegetiveClick(String content) {
                SharedPreferencesUtils.saveInfoInt(context, "note_creat_remind", 200, "note_creat_remind");
            }

            @Override
            public void onPositiveClick(String content) {
            }
        });

    }

    /**
     * On a background thread, reminders are inserted only when CustomUtils.isTimeRefreshCalendar
     * returns true. The emitted value is ignored.
     */
    public void refreshTodayRemind() {
        final Disposable subscribe = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                boolean shouldRefresh = CustomUtils.isTimeRefreshCalendar();
                if (shouldRefresh) {
                    CalendarRemindManagerUtils.getInsertReminderUtils().insertRemind(3);
                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String data) throws Exception {
                    }
                });
        addDispose(subscribe);
    }

    /**
     * Implements IAddDisPose by delegating to the presenter's own addDispose. Helpers that receive
     * this presenter can therefore register their Disposables here.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
