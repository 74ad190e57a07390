/*
 * Drives the home screen: it fills a two-page pager with pending-task and done-task fragments,
 * routes the user to login, account, contact or note-creation screens, and backs up the local
 * database to the server. The public initContentView must run first, because it stores the
 * context, pager and activity that nearly every other method and event handler reads. Event-bus
 * subscribers react to upload progress, cloud-restore success, service notices and task
 * completion, and redraw the notification, rebuild the pager or retarget both fragments at one
 * day. A bound upload service is started only while attachments are waiting and the user is logged
 * in and online.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.futils.im.db.InviteMessgeDao;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.service.UploadAllFileService;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.uientity.NoticeEntity;
import com.jj.reviewnote.app.utils.MyEventButPost;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeErrorActivity;
import com.jj.reviewnote.mvp.ui.activity.account.AccountDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.utils.TimeUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.date.DatePickerDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@ActivityScope
public class HomeTPresenter extends BasePresenter<HomeTContract.Model, HomeTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;
    private AppCompatActivity appCompatActivity;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private ComponentName mServiceComponent;
    private UploadAllFileService uploadFileNewService;
    private Boolean isBindService = false;
    private ViewPager mPager;
    private FNeedDooneFragment needDoneFragment;
    private FHasDownFragment hasDoneFragment;
    /**
     * Read only as the first day offset (1 means yesterday) of the loop in completeCurrentTask;
     * being static, it is shared by every presenter instance.
     */
    private static int currentDay = 1;
    /**
     * Overwritten by initContentView, showAccountActivity, update and enterTheMessage, so the
     * backup and notification handlers use whichever context was stored last.
     */
    private Context context;
    private OperationDao operationDao;
    InviteMessgeDao inviteMessgeDao;

    @Inject
    public HomeTPresenter(HomeTContract.Model model, HomeTContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Both are cached singletons; downlandDatabase resets them after a restore instead of
        // fetching new ones.
        queryManager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding needs the activity, so it must happen before appCompatActivity is cleared
        // below.
        if (isBindService) {
            appCompatActivity.unbindService(connection);
            isBindService = false;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
        this.appCompatActivity = null;
        this.mPager = null;
    }

    public void initContentView(Context context, ViewPager mPager, RxAppCompatActivity appCompatActivity) {
        this.context = context;
        this.mPager = mPager;
        this.appCompatActivity = appCompatActivity;
        initContentView();
        bindUploadService();
        // An empty local store, with no types and no notes, is treated as a fresh install and
        // triggers a restore from the server.
        List list = queryManager.getTypeQuery().getAllType().list();
        long allNote = queryManager.getNoteQuery().getAllNote().count();
        if (list.size() == 0 && allNote == 0) {
            downlandDatabase();
        }

    }

    /**
     * Guards the one-time creation of the notification builder and manager in updateNotification.
     */
    private boolean firstTime = true;

    public void checkCreatNotePermission(AppCompatActivity appCompatActivity) {
        // When ToolUtils.checkInsertEvent returns false, the calendar permission prompt is skipped
        // and note creation opens directly.
        if (!ToolUtils.checkInsertEvent()) {
            Intent intent = new Intent(appCompatActivity, NoteCreatTActivity.class);
            intent.putExtra("typeId", "null");
            mRootView.launchActivity(intent);
            return;
        }
        PermissionUtils permissionUtils = new PermissionUtils();
        permissionUtils.checkPermission(appCompatActivity,
                "您好，软件需要获取手机日历读写权限，来创建笔记的提醒任务。",
                "获取日历权限失败，软件无法在日历中创建日程，您将收不到日历提醒！\n如果想要后续添加日历提醒，请到设置里面开启日历提醒。\n非常抱歉给您带来了不便！",
                new PermissionUtils.CheckPermissionStatue() {

                    @Override
                    public void onGetPermissionSuccess() {//拿到权限之后的操作

                        Intent intent = new Intent(appCompatActivity, NoteCreatTActivity.class);
                        intent.putExtra("typeId", "null");
                        mRootView.launchActivity(intent);
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        // Stores 100 under the key Set_Calendar in the setting table before
                        // opening note creation, so a denied permission still lets the user write
                        // a note.
                        ShareSaveUtils.saveIntInTable("Set_Calendar", 100, "setting");
                        Intent intent = new Intent(appCompatActivity, NoteCreatTActivity.class);
                        intent.putExtra("typeId", "null");
                        mRootView.launchActivity(intent);
                    }
                }, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
    }

    public void showAccountActivity(Context context) {
        this.context = context;
        // With no current user, the login screen opens in place of the account details.
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null) {
            Intent intent = new Intent(context, LoginHomeActivity.class);
            mRootView.launchActivity(intent);
            return;
        }
        Intent intent = new Intent(context, AccountDetailActivity.class);
        mRootView.launchActivity(intent);
    }

    public void updataWidge() {
    }

    public void update(Context context) {
        this.context = context;
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null) {
            Intent intent = new Intent(context, LoginHomeActivity.class);
            mRootView.launchActivity(intent);
            return;
        }
        // Offline, the view is told to stop refreshing through a posted event and a toast is
        // shown, without starting any upload.
        if (WifeStatueUtils.getNetWorkStatue(context) == WifeStatueUtils.DISDONNECTED) {
            MyEventButPost.postCloudDataNoRefresh();
            Toast.makeText(context, InternationalUtils.getString(R.string.ho_nonet), Toast
                    .LENGTH_SHORT).show();
            return;
        }
        mRootView.beginUpdate();
        mRootView.showLoading();
        BackUpDatabaseUtils backUpDatabaseUtils = new BackUpDatabaseUtils();
        backUpDatabaseUtils.backUpDatabaseAndUpload(context, new BackUpDatabaseUtils.UpLoadFileStatue() {
            @Override
            public void onSuccess(String url) {
                // The emitter fires on both success and failure of the user update, so the view's
                // endUpdate and hideLoading run whichever way the server replies.
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                            ProxyNetUerManager.getInstance().updateUser(ValueOfConstant
                                    .UserDataUrl, url, new SubjectNetUserManager.UpdateStatue() {
                                @Override
                                public void onSuccess() {
                                    emitter.onNext("data ");
                                }

                                @Override
                                public void onFailed(String failed) {
                                    emitter.onNext("data ");
                                }
                            });
                        }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String ss) throws Exception {
                                mRootView.endUpdate();
                                mRootView.hideLoading();
                            }
                        });
            }

            @Override
            public void onFailed(String failed) {
                // Hides loading and ends the update state, so the view does not stay stuck in
                // update mode after a failed upload.
                mRootView.hideLoading();
                mRootView.updateFailed(context.getString(R.string.ho_failed_update));
                mRootView.showMessage(failed);
                mRootView.endUpdate();
            }

            @Override
            public void onProgress(String progress) {
                mRootView.updateProgress(progress);
                MyLog.log(ValueOfTag.Tag_BackUp, "" + progress, 4);
            }
        });
    }

    // 没有待上传的附件时才备份数据库
    @Subscriber(tag = "Ev_AutoBackupDatabase")
    public void autoBackupDatabase(String value) {
        // Returns early while any image is still waiting to upload, so the database is only backed
        // up once all attachments are on the server.
        if (queryManager.getImageQuery().getImageListNeedUpload().size() != 0 ) return;
        BackUpDatabaseUtils backUpDatabaseUtils = new BackUpDatabaseUtils();
        backUpDatabaseUtils.handBackupDatabase(this.context);
    }

    private void initData() {
        List<ReviewNote> reviewList = queryManager.getReviewNoteQuery().laodAll();
        long currentTime = System.currentTimeMillis() - 100;
        for (ReviewNote reviewNote : reviewList) {
            reviewNote.setReviewNote_time(currentTime);
            queryManager.getReviewNoteQuery().update(reviewNote);
        }

    }

    //--------------------通知布局和内容--------------------
    @Subscriber(tag = "Ev_FileUploadProgress")
    public void updateNotification(FileUploadManagerProgressEntity fileUploadManagerProgressEntity) {
        // Called for each progress event from the upload service; it reuses the notification ID
        // passed to startForeground, so each notify replaces the service's notification in place.
        MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "receivedData--" + fileUploadManagerProgressEntity.getPercent(), 5);
        // The builder and manager are created on the first event, whether progress or completion.
        if (firstTime) {
            mBuilder = new NotificationCompat.Builder(context);
            mNotificationManager = (NotificationManager) context.getSystemService(Context
                    .NOTIFICATION_SERVICE);
            mBuilder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle("笔记附件上传").setOnlyAlertOnce(true);
            firstTime = false;
        }
        // Completion needs both 100 percent and the last file: with 3 files, percent 100 at
        // position 2 still counts as in progress, and only position 3 switches to the done text.
        if (fileUploadManagerProgressEntity.getPercent() == 100 && fileUploadManagerProgressEntity
                .getAllSize() == fileUploadManagerProgressEntity.getPosition()/*完成*/) {
            Intent intent = new Intent(context, FileUploadManagerActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 11, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Tapping the finished notification opens the upload manager; FLAG_UPDATE_CURRENT with
            // request code 11 replaces the extras of any earlier PendingIntent that has the same
            // code.
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setContentText("文件上传完成，点击查看详情").setProgress(0, 0, false);
            mNotificationManager.notify(UploadAllFileService.NOTEICE_FILE_ALL_ID, mBuilder.build());
        } else {//上传进行中
            // Builds text such as 2/5 followed by 40%, and sets the bar to 40 out of a fixed
            // maximum of 100.
            mBuilder.setContentText(fileUploadManagerProgressEntity.getPosition() + "/" +
                    fileUploadManagerProgressEntity.getAllSize() + "  " +
                    fileUploadManagerProgressEntity.getPercent() + "%").setProgress(100,
                    fileUploadManagerProgressEntity.getPercent(), false);
            mNotificationManager.notify(UploadAllFileService.NOTEICE_FILE_ALL_ID, mBuilder.build());
        }
    }

    public void checkUploadFileData() {
        // Does nothing until onServiceConnected has stored the service instance, so a call made
        // before binding completes is lost.
        if (uploadFileNewService != null) {
            uploadFileNewService.begin();
            uploadFileNewService.startForeground(UploadAllFileService.NOTEICE_FILE_ALL_ID, NoticeUtils
                    .getNotification(appCompatActivity));
        }

    }

    public boolean checkUpload() {
        // Two gates, checked in order: a logged-in author, then network access; each failure shows
        // a notice and returns false so bindUploadService stops.
        if (MyApplication.getAuthor() == null) {//未登录账号
            Intent intent = new Intent(context, LoginHomeActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 11, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            showNoteice("请注册账号", "游客账号无法服务器备份数据，请注册账号", pendingIntent, intent);
            return false;
        }

        if (!WifeStatueUtils.isNetworkAvailable(MyApplication.getContext())) {//无网络
            showNoteice("当前网络不佳", "防止数据丢失，请及时连接网络", null, null);
            return false;
        }

        return true;
    }

    public void enterTheMessage(Context context) {
        this.context = context;
        // Same login gate as showAccountActivity, leading to ContractActivity once a user is
        // present.
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null) {
            Intent intent = new Intent(context, LoginHomeActivity.class);
            mRootView.launchActivity(intent);
            return;
        }
        Intent intent = new Intent(context, ContractActivity.class);
        mRootView.launchActivity(intent);
    }

    //更新首页界面
    @Subscriber(tag = "Ev_CloudDatabaseSuccess")
    public void updateContentView(String s) {
        // Rebuilds the pager with new fragment instances after a cloud database restore.
        initContentView();
    }

    //查看任务通知
    @Subscriber(tag = "Ev_UploadFileService")
    public void showNoticeMessage(NoticeEntity noticeEntity) {
        // Each service notice also triggers a manual database backup, using the last context that
        // was stored.
        mRootView.showNoteice(noticeEntity.getData(), noticeEntity.getIntent());
        BackUpDatabaseUtils backUpDatabaseUtils = new BackUpDatabaseUtils();
        backUpDatabaseUtils.handBackupDatabase(this.context);
    }

    private void showNoteice(String title, String content, PendingIntent pendingIntent, Intent intent) {
        // Only the title and the intent reach the view.
        mRootView.showNoteice(title, intent);
    }

    private void initContentView() {
        // Each call makes new fragment instances and a new adapter, and the date-filter methods
        // later in this class call into these references.
        needDoneFragment = FNeedDooneFragment.newInstance();
        hasDoneFragment = FHasDownFragment.newInstance();

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(needDoneFragment);
        fragmentArrayList.add(hasDoneFragment);
        mPager.setAdapter(new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(),
                fragmentArrayList));
        // Attempts an upload-service bind whenever the pager is rebuilt, which covers restores and
        // cloud updates as well as first start.
        bindUploadService();
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 holds the pending-task fragment and any other page the done-task
                // fragment; after a 500 ms delay on a computation thread, the chosen fragment is
                // refreshed on the main thread and a matching event is posted.
                if (position == 0) {
                    Observable.create((ObservableOnSubscribe<String>) emitter -> {
                                Thread.sleep(500);
                                emitter.onNext("");
                            }).subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull String ss) throws Exception {
                                    needDoneFragment.refreshData();
                                    EventBus.getDefault().post(0, "Ev_NeedDone");
                                }
                            });
                } else {
                    Observable.create((ObservableOnSubscribe<String>) emitter -> {
                                Thread.sleep(500);
                                emitter.onNext("");
                            }).subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(@NonNull String ss) throws Exception {
                                    hasDoneFragment.refresh(1);
                                    EventBus.getDefault().post(0, "Ev_HasDone");
                                }
                            });
                }
                Timber.tag(ValueOfTag.Tag_Home).i(position + "-position");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void downlandDatabase() {
        // A status of 0 sends the user to HomeErrorActivity and closes this screen, because a
        // fresh install without its data cannot show a home page.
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
            public void onSuccess(Integer result) {
                // The restore replaces the database underneath the DAO layer, so the operation,
                // query and base DAO state is reset before the pager is rebuilt over the new data.
                operationDao.reSetOperation();
                queryManager.reSetQueryManager();
                BaseDao.resetData();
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

    //------------------------ Service ----------------------------------

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBindService = true;
            MyLog.log(ValueOfTag.Tag_ImageComand, "onServiceConnected", 2);
            // The binder must be the service's own ServiceHelp type for this cast to succeed.
            uploadFileNewService = ((UploadAllFileService.ServiceHelp) service).getMainService();
            uploadFileNewService.startForeground(UploadAllFileService.NOTEICE_FILE_ALL_ID,
                    NoticeUtils.getNotification(appCompatActivity));// 直接调用服务方法：开始服务
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBindService = false;
            MyLog.log(ValueOfTag.Tag_ImageComand, "onServiceDisconnected", 2);
        }
    };

    public void disConnect() {
        // Mirrors the unbind in onDestroy and lets the view drop the connection earlier; the flag
        // prevents unbinding twice.
        if (isBindService) {
            appCompatActivity.unbindService(connection);
            isBindService = false;
        }
    }

    /**
     * 确认连接
     */
    public void bindUploadService() {
        // Gates run in order: network available, at least one image waiting to upload, checkUpload
        // passing, and no existing binding.
        if (!WifeStatueUtils.isNetworkAvailable(mApplication)) return;
        if (queryManager != null && queryManager.getImageQuery() != null && queryManager
                .getImageQuery().getImageListNeedUpload().size() != 0) {
            if (!checkUpload()) return;
            if (isBindService) {
                MyLog.log(ValueOfTag.Tag_FileUploadManager, "The service is bind!", 3);
                return;
            }
            Intent intent = new Intent(appCompatActivity, UploadAllFileService.class);
            // 第1步： 开始服务
            ComponentName cn = appCompatActivity.startService(intent);
            if (cn != null) {
            } else {
                new Throwable("无法启动服务");
            }
            appCompatActivity.bindService(intent, connection, Context.BIND_AUTO_CREATE);// 第2步：
            //绑定服务
        }
    }


    //------------------------------根据日期搜索------

    /**
     * 是否已手动选择日期，选择后不再被当前任务事件覆盖.
     */
    private boolean isSelectData = false;

    public void selectData() {
        PickTimeUtils.showDayDia(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                // The calendar keeps the current time of day; only year, month and day are
                // replaced, and the day-start calls below drop the time.
                Calendar selectTime = Calendar.getInstance();
                selectTime.set(Calendar.YEAR, year);
                selectTime.set(Calendar.MONTH, month);
                selectTime.set(Calendar.DAY_OF_MONTH, day);
                // Set before the headings are updated, so later task-completion events no longer
                // change the chosen day.
                isSelectData = true;
                if (TimeUtils.getTimeBeginOfDay(selectTime.getTimeInMillis()) == TimeUtils
                        .getTimeBeginOfDay(System.currentTimeMillis())) {
                    mRootView.initHead(context.getResources().getString(R.string.home_today_review_task));
                } else {
                    // DatePickerDialog months start at 0, so picking March 5 gives month 2 and the
                    // heading shows 3, the month word, 5, the day word, then the task label.
                    mRootView.initHead((month + 1) + context.getResources().getString(R.string.base_month) + (day + 0) + context.getResources().getString(R.string.base_day) + context.getString(R.string.home_task));//注意系统时间和选择时间的差别.
                }
                long dayStart = TimeUtilsNew.getTimeBeginOfDay(selectTime.getTimeInMillis());
                // The range is the 24 hours (86400000 ms) from the chosen day's start, and both
                // fragments get the same range.
                long dayEnd = dayStart + 86400000L;
                needDoneFragment.initData(dayStart, dayEnd);
                hasDoneFragment.initData(dayStart, dayEnd);
            }
        });
    }

    @Subscriber(tag = "Ev_CompleteCurrentTask")
    public void completeCurrentTask(String data) {
        if (isSelectData) return;//防止之前选择时间的数据会被推翻的情形。
        long todayStart = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // 259200000 ms is three days, so the count covers four days: the three days before today
        // plus today up to its end.
        long threeDaysAgo = todayStart - 259200000L;
        long todayEnd = todayStart + 86400000L;
        long needDone = queryManager.getReviewNoteQuery().getReviewDuringCountNeedDone
                (threeDaysAgo, todayEnd);//三天内的所有的没有完成的任务数量.
        // Returns when nothing in the four-day window is pending, leaving the heading unchanged.
        if (needDone == 0) return;//没有未完成的任务则忽略
        // Walks back one day at a time, up to three days before today; the loop never checks
        // today, so tasks pending only today leave the heading unchanged.
        for (int i = currentDay; i <= 3; i++) {
            // With i = 2 the range starts 172800000 ms before today's start, the day before
            // yesterday, and spans one full day.
            long dayStart = todayStart - i * 86400000L;
            long dayEnd = dayStart + 86400000L;
            long needDoneInThisDay = queryManager.getReviewNoteQuery()
                    .getReviewDuringCountNeedDone(dayStart, dayEnd);
            if (needDoneInThisDay > 0) {//没有完成任务
                // Days 1 and 2 use fixed text strings; day 3 shows its date as MM/dd followed by
                // the task label.
                if (i == 1) {
                    mRootView.initHead(mApplication.getString(R.string.home_yes_task));
                } else if (i == 2) {
                    mRootView.initHead(mApplication.getString(R.string.home_yes_2_task));
                } else {
                    String titleString = TimeUtils.getTimebyLong(dayStart, "MM/dd");
                    mRootView.initHead(titleString + " " + mApplication.getString(R.string.home_task));
                }
                needDoneFragment.initData(dayStart, dayEnd);
                hasDoneFragment.initData(dayStart, dayEnd);
                // Stops at the most recent earlier day that still has pending tasks, so older days
                // are not looked at.
                break;
            }
        }
    }

    public void judgeShowImage(){

    }

    public void startJobService(Context context) {
    }
}
