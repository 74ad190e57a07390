/*
 * Backs the settings screen, storing switch rows in a "setting" preference table and saving the
 * screen-orientation and text-mask picker choices by index. It also opens a fixed web page and
 * drives the cloud-sync switch. checkCloudData asks the server whether to show that switch and its
 * current state. updateUserCloudPermission calls openExcutor, after a confirmation dialog when no
 * initial stamp exists. Enabling runs cloudData, whose success leads to backupDatabase uploading a
 * backup and recording its URL, while a sync failure calls closeCloudPermission to turn permission
 * off again.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.cloud.CloudData;
import com.jj.reviewnote.app.futils.okhttp.entity.CheckShowCloudDataEntity;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.WifeStatueUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 *首选项设置--逻辑
 * <p>
 * ================================================
 */
@ActivityScope
public class MySettingCustomPresenter extends BasePresenter<MySettingCustomContract.Model, MySettingCustomContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Taken from the shared instance when the presenter is built. updateUserCloudPermission reads
     * the note count and review stamp through it, and onDestroy clears it, so enabling cloud
     * permission must not be attempted after destroy.
     */
    private QueryManager queryManager=QueryManager.getManager();

    /**
     * Injected constructor; the model, view and framework services come from the dependency graph
     * via the factory below.
     */
    @Inject
    public MySettingCustomPresenter(MySettingCustomContract.Model model, MySettingCustomContract.View rootView,
                                    RxErrorHandler handler, Application application,
                                    ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Releases the references this presenter holds, including queryManager, which
     * updateUserCloudPermission relies on when enabling.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager=null;
    }




    /**
     * Binds a switch row to an int stored under key in the "setting" table, where 0 means on and
     * any other value means off; toggling writes 0 for on and 100 for off.
     */
    public  void initSitchItem(SettingItemView view, String key) {
        //switch
        int value = ShareSaveUtils.getIntFromTable(key,"setting");
        MyLog.log(ValueOfTag.Tag_Set,"value-getOrigin-"+value+"--key"+key,2);
        // Example: a stored 0 shows the switch checked, while a stored 100 shows it unchecked.
        view.setSwitchCheckStatue(value == 0 ? true : false);
        view.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean check) {
                MyLog.log(ValueOfTag.Tag_Set,"value-switched-"+check,2);
                if (check) {
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 0, "setting");
                } else {
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 100, "setting");
                }
            }
        });
    }

    /**
     * On row click opens a four-item orientation picker; the chosen index, 0 to 3, is saved under
     * the screen-orientation tag and only takes effect after a restart, as the message says.
     */
    public  void handScreenOrigin(Context context, SettingItemView view) {
        view.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] data={"竖屏","横屏","跟随重力感应旋转","跟随系统旋转",};
                FunXpopUpUtils.showBottomList(context,"选择屏幕方向",data , new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Stores the list position rather than the text, so the order of data must
                        // stay in step with whatever reads this tag.
                        ShareSaveUtils.saveIntInTable(ValueOfTag.Tag_ScreenOrigin,position);
                        mRootView.showMessage("重启应用即可生效");

                    }
                });
            }
        });

    }

    /**
     * 文本遮版设置
     * @param context
     * @param settingItemView
     */
    public  void showTextBlockSetting(Context context, SettingItemView settingItemView) {
        // Labels are indexed by the stored mode, so their order defines what 0, 1 and 2 mean.
        String[] data={"隐藏提示文本","取标题作为提示文本","取模块开始字符作为提示文本"};
        int type=ShareSaveUtils.getIntFromTable(ValueOfTag.Tag_TextBlockSetting);
        // Clamps out-of-range values to 0 so data[type] cannot go out of bounds; for example a
        // stored 3 or -1 shows the first label.
        if (type<0||type>2){
            type=0;
        }
        settingItemView.setSubTitle(data[type]);
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One icon per label, matched by position.
                int[] ico={R.drawable.ic_baseline_brightness_auto_24,R.drawable.ic_baseline_looks_one_24,R.drawable.ic_baseline_looks_two_24};
                FunXpopUpUtils.showBottomList(context,"文本蒙版设置",data,ico  , new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Saves the chosen index and shows its label at once, coloured orange to
                        // mark the change.
                        ShareSaveUtils.saveIntInTable(ValueOfTag.Tag_TextBlockSetting,position);
                        settingItemView.setSubTitle(text);
                        settingItemView.setSubTitleColor(R.color.orange);


                    }
                });
            }
        });

    }

    /**
     * Builds a view intent for a fixed web page and lets the view start whichever app handles it.
     */
    public  void openTheTeaWeb() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("https://mp.weixin.qq.com/s/98TC2BPi147x-3j2xpjYUg");
        intent.setData(uri);
        mRootView.launchActivity(intent);
    }

    /**
     * 检测是否应该显示云同事数据选项
     * 1、必须存在用户
     * 2、必须有网络
     * @param settingItemView
     */
    public  void checkCloudData(SettingItemView settingItemView) {
        MyUserServer author = MyApplication.getAuthor();
        // Without a logged-in author or a network connection nothing is requested, and the row
        // keeps its current state.
        if (author==null)return;
        if (!WifeStatueUtils.isNetworkAvailable(mApplication))return;
        // Queries the server by the author's email for whether to show the cloud option and
        // whether permission is already granted.
        ProxyNetManager.getInstance().CheckShowTheCloudData(author.getEmail(), new SubjectNetManager.CheckShowTheCloudDataCallback() {
            @Override
            public void onSuccess(CheckShowCloudDataEntity entity) {
                // INVISIBLE rather than GONE keeps the row's space in the layout.
                settingItemView.setVisibility(entity.isShowSet()?View.VISIBLE:View.INVISIBLE);
                settingItemView.setSwitchCheckStatue(entity.isHasPermission());

            }

            @Override
            public void onFailed(String error) {
                if (mRootView==null)return;
                mRootView.showMessage(error);
            }
        });

    }

    /**
     * 更改用户云同步权限
     * 1、首先，检测是否已经存在云端的同步数据(判断初始化戳与初始化标记)
     * 2、更改用户的云同步权限
     * 3、云同步服务监听，获取到反馈的消息，并执行
     * @param open
     */
    public  void updateUserCloudPermission(Context context,boolean open) {

        // Turning sync off needs no confirmation and goes straight to the server.
        if (!open)//关掉直接开路
        {
            openExcutor(open);
           return;
        }

        long  noteCount=queryManager.getNoteQuery().loadAllNoteCount();
        long  time=queryManager.getMessageLineQuery().getReviewNoteStamp();
        // A zero review stamp means no initial sync has happened, so the user must confirm first;
        // the estimate is noteCount/100+1 minutes with integer division, e.g. 250 notes gives 3
        // minutes.
        if (time==0){
            String msg="您的笔记数量为"+noteCount+"条。\n\n本次操作耗时大约"+(noteCount/100+1)+"分钟。点击继续，服务器开始进行初始化操作。";
            MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,1);
            myDialogueUtils.setTitle("提示");
            myDialogueUtils.setFoot("取消","继续");
            myDialogueUtils.setBody(msg);
            myDialogueUtils.showDia();
            myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String msg) {
                    // Only the positive button proceeds; cancelling sends nothing to the server.
                    openExcutor(open);
                }
            });

        }else openExcutor(open);


    }

    /**
     * Sends the permission change for the current author; a successful enable starts syncing at
     * once through cloudData, a successful disable shows the server's reply, and any failure is
     * logged and shown as a generic message.
     */
    private void openExcutor(boolean open) {
        MyUserServer author = MyApplication.getAuthor();
        ProxyNetManager.getInstance().OperateUserCloudPermission(author.getEmail(), open, new SubjectNetManager.OperateUserCloudPermissionCallback() {
            @Override
            public void onSuccess(String str) {
                if (mRootView==null)return;
                if (open) {
                    mRootView.showMessage("功能已开启，即将进行数据同步");
                    //云同步数据
                    cloudData();
                }
                else mRootView.showMessage(str);

            }

            @Override
            public void onFailed(String error) {
                if (mRootView==null)return;
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note,error,2);
                //提示错误
                mRootView.showMessage("操作失败");
            }
        });
    }

    private void cloudData() {

        // The loading indicator stays up until the backup chain or a failure path hides it.
        mRootView.showLoading();

        CloudData.getSingleton().excuteCloudDataActivity(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                if (mRootView==null)return;
                //更新信息
                backupDatabase();
                mRootView.showMessage("数据同步成功");
            }

            @Override
            public void onFailed(String error) {
                if (mRootView==null)return;
                mRootView.hideLoading();
                //提示失败
                mRootView.showMessage(error);
                mRootView.showMessage("数据同步失败，请重试");
                // A failed sync rolls permission back to off so the server and the switch agree.
                closeCloudPermission();
            }
        });
    }

    /**
     * Turns cloud permission off on the server and, on success, asks the view to flip its switch
     * off; on failure nothing happens.
     */
    private void closeCloudPermission() {
        MyUserServer author = MyApplication.getAuthor();
        ProxyNetManager.getInstance().OperateUserCloudPermission(author.getEmail(), false, new SubjectNetManager.OperateUserCloudPermissionCallback() {
            @Override
            public void onSuccess(String str) {
                if (mRootView==null)return;
                //关闭开关
                mRootView.closeCloudData();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * 功能，每次进行云同步结束以后，备份数据库
     */
    private void backupDatabase() {
        // Uploads a database backup, then records the returned URL on the user under the data-URL
        // field.
        BackUpDatabaseUtils backUpDatabaseUtils=new BackUpDatabaseUtils();
        backUpDatabaseUtils.backUpDatabaseAndUpload(mApplication, new BackUpDatabaseUtils.UpLoadFileStatue() {
            @Override
            public void onSuccess(String dataUrl) {
                //更新服务器
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // The user update is started on the computation scheduler; both success
                        // and failure emit a value, so loading is hidden on the main thread either
                        // way.
                        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, dataUrl, new SubjectNetUserManager.UpdateStatue() {
                            @Override
                            public void onSuccess() {
                                emitter.onNext("data ");

                            }

                            @Override
                            public void onFailed(String error) {
                                emitter.onNext("data ");
                            }
                        });
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String value) throws Exception {
                                if (mRootView==null)return;
                                mRootView.hideLoading();
                            }
                        });
            }

            @Override
            public void onFailed(String error) {
                // If the upload fails, loading is hidden and the error shown, and the user record
                // is left untouched.
                if (mRootView==null)return;
                mRootView.hideLoading();
                mRootView.showMessage(error);
            }

            // Upload progress is not displayed.
            @Override
            public void onProgress(String progress) {

            }
        });
    }
}
