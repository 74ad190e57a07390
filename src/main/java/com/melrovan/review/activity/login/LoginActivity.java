/*
 * Signs a user in by email and password, then prepares that user's local database before opening
 * the home screen. login validates the fields, shows a progress dialog and calls
 * ProxyNetUerManager.userLogin. On success it saves the password and the last operate time, then
 * runs inItDataWhenSuccess. That method picks one of three routes, based on whether a database
 * file named after the email exists and whether the account has a data URL: load the file
 * directly, download it, or request default data by broadcast and wait for the reply. Every
 * successful route ends in enterHome, which also dismisses the progress dialog.
 */
package com.melrovan.review.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.jj.reviewnote.app.futils.im.ImFunctionUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueOfSp;

import java.io.File;

public class LoginActivity extends BaseTwoActivity {

    @ViewInject(R.id.et_account)
    private EditText et_account;
    @ViewInject(R.id.et_pwd)
    private EditText et_pwd;
    /**
     * Built in onCreate and shared by the login callbacks and enterHome, which show and dismiss
     * the progress dialog.
     */
    private DialogueUtils dia;

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_login);
        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.log_useemail));
        ViewUtils.inject(this);
        dia = new DialogueUtils(this);
    }

    public void forgetPassword(View v) {
        Intent intent = new Intent(this, ForgetActivity.class);
        startActivity(intent);
    }

    public void login(View v) {

        String account = et_account.getText().toString().trim();
        // Declared final so the anonymous callback can store it after a successful login.
        final String pwd = et_pwd.getText().toString().trim();
        // Checks run in this order: empty email, bad email format, empty password. The first one
        // that fails shows its message and stops the login.
        if (account.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_email));
        } else if (!MatcherUtils.mathcEmail(account)) {
            toast(InternationalUtils.getString(R.string.log_email_error));
        } else if (pwd.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_pwd));
        } else {
            InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
            dia.showProgressDialogue();
            ProxyNetUerManager.getInstance().userLogin(account, pwd, new SubjectNetUserManager.LoginStatue() {

                @Override
                public void onLoginSuccess() {
                    // Runs before inItDataWhenSuccess, so the password and the last operate time
                    // are stored even if the later database download fails.
                    SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", pwd, "test");
                    ShareSaveUtils.saveLongInTable(ValueOfSp.LAST_OPERATE_TIME, System.currentTimeMillis());
                    inItDataWhenSuccess();

                    //登录完成之后调用初始化方法
                    new ImFunctionUtils().init(LoginActivity.this);
                }

                @Override
                public void onLoginFailed(String msg) {
                    // The dialog is dismissed so the user can edit the fields and try again.
                    toast(InternationalUtils.getString(R.string.log_email_account_error));
                    dia.disMiss();

                }
            });

        }
    }

    /**
     * 注册一个广播接收者
     */
    private void regiestReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StaticValue.ACTION_CLOUT_UPDATE);
        // Registered just before sendClodDataBroadCast, so the ACTION_CLOUT_UPDATE reply cannot
        // arrive before the receiver exists.
        registerReceiver(myReceiver, filter);
    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            inItDataWhenDataBaseNoExist();
            // Unregisters itself after the first delivery, so one registration handles one update.
            unregisterReceiver(myReceiver);
        }
    };

    /**
     * 当登录成功的时候更新界面
     */
    private void inItDataWhenSuccess() {
        MyUserServer bmobUser = MyApplication.getAuthor();
        Toast.makeText(this, InternationalUtils.getString(R.string.log_log_account) + bmobUser.getEmail(), Toast.LENGTH_SHORT).show();
        // 读取数据库，读取成功则直接进入主界面，不成功则建立数据库到1(相反)
        File fileDatabase = getDatabasePath(bmobUser.getEmail());
        // The database file is looked up by the account email, so each account has its own file; a
        // missing file means this device has no local data for the account yet.
        if (!fileDatabase.exists()) {//表示数据库不存在，数据没有，这时候将数据库重新调回1
            //首先将数据库切换到1,之后插入数据，之后再回切过来
            operate.reSetOperation();
            manager.reSetQueryManager();
            BaseDao.resetData();//此表示将gether表中的值全部置为默认值，也就是切换到了1
            // A null data URL takes the broadcast route; otherwise DownlandDatabaseUtils downloads
            // the database and enterHome runs on success.
            if (MyApplication.getAuthor().getDataUrl() == null) {
                //第一次创建，则发送一个广播去初始化默认数据，同时接收这个广播
                regiestReceiver();
                LocalMessageManager.getInstance().sendClodDataBroadCast();
                Toast.makeText(LoginActivity.this, InternationalUtils.getString(R.string.log_log_success), Toast.LENGTH_LONG).show();
            } else {
                DownlandDatabaseUtils.downLandDatabse(this, new RequestListenser<Integer>() {
                    @Override
                    public void onSuccess(Integer object) {
                        enterHome();
                    }

                    @Override
                    public void onFailed() {
                        // On download failure only the dialog closes, and the user stays on this
                        // screen even though the login itself succeeded.
                        dia.disMiss();
                    }
                });
            }
        } else {//文件已经存在，一般是登录之前存在过的用户，则直接将其装载上即可
            operate.reSetOperation();
            manager.reSetQueryManager();
            BaseDao.resetData();
            enterHome();
        }
    }

    /**
     * 如果刚才初始化的数据库不存在，则进行此保护性方法
     */
    private void inItDataWhenDataBaseNoExist() {
        try {
            // Waits 100 ms, then forces a load of all upload data through the message-line query
            // before entering home. An interrupt skips enterHome and leaves the progress dialog
            // open.
            Thread.sleep(100);
            manager.getMessageLineQuery().loadAllUploadData().size();
            enterHome();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入到应用的主界面
     */
    private void enterHome() {
        Intent intent = new Intent(LoginActivity.this, HomeTActivity.class);
        startActivity(intent);
        // Sends BaseBackFinishActivity.INIENT_FINISH before finishing, the same broadcast
        // LoginHomeActivity sends when it leaves.
        sendBroadcast(new Intent(BaseBackFinishActivity.INIENT_FINISH));
        finish();
        // Dismissed last, after finish, so the dialog stays up until the home screen has been
        // started.
        dia.disMiss();
    }

}
