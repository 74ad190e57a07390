/*
 * Compares a server-reported app version with the installed one and offers a browser download, and
 * gates note creation on account state and the stored note count. Both public entry points store
 * the caller's Context in a field that the dialog helpers later use, so one of them must run
 * before any dialog is built. When creation may go ahead, the caller's MyDialogueUtilsListenser
 * receives continueDo.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jj.reviewnote.app.futils.net.model.UpdateVersionModel;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class UpdateUtils {

    /**
     * Written by each public method and read by the private dialog methods, so it holds the most
     * recent caller's Context.
     */
    private Context context;
    private QueryManager queryManager;

    /**
     * Captured at construction and used for string lookups and for intents that need no Activity.
     */
    private Context mApplication = MyApplication.getContext();
    public UpdateUtils() {
        queryManager = QueryManager.getManager();

    }

    /**
     * Works asynchronously: on success the callback passes the model to the private overload, and
     * on failure it toasts the error message.
     */
    public void checkUpdate(Context context) {
        this.context =context;
        ProxyNetUerManager.getInstance().checkUpdate(new SubjectNetUserManager.CheckUpdateStatue() {
            @Override
            public void onSuccess(UpdateVersionModel updateVersionModel) {
                checkUpdate(context, updateVersionModel);
            }

            @Override
            public void onFailed(String msg) {
                ToastyUtils.toastError(context, msg);
            }
        });
    }


    /**
     * Shows the dialog only when the server version is strictly greater than the installed
     * versionCode; an equal or lower version gets the up-to-date toast. The positive button opens
     * the model's URL with ACTION_VIEW.
     */
    private void checkUpdate(final Context context, final UpdateVersionModel updateVersionModel) {
        if (updateVersionModel.getVersion() > getVersionCode(context)) {
            MyDialogueUtils utils = new MyDialogueUtils(context, 1);
            utils.setTitle("发现新版本");
            utils.setBody(updateVersionModel.getMsg());
            utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), "浏览器更新");
            utils.showDia();
            utils.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String name) {
                    Uri uri = Uri.parse("" + updateVersionModel.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            });
        } else {
            ToastyUtils.toastInfo(context, "当前已是最新版本！");
        }

    }

    /**
     * Returns 0 when the package lookup fails, so any positive server version then counts as
     * newer.
     */
    private int getVersionCode(Context ctx) {

        PackageManager pm = ctx.getPackageManager();

        PackageInfo pi;

        try {
            pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Without an author, more than 100 notes shows the blocking dialog and 26 to 100 shows the
     * register prompt; neither path calls continueDo, and 25 or fewer continues. Example: 30 notes
     * shows only the register prompt. With an author, checkHasRight continues at once; otherwise
     * more than 100 notes shows the upgrade dialog and 100 or fewer continues.
     */
    public void checkHasPremissionCreatNote(Context context, MyDialogueUtilsListenser myDialogueUtilsListenser) {
        this.context = context;
        if (MyApplication.getAuthor() == null) {
            List<Note> noteList = queryManager.getNoteQuery().getAllNote().list();

            if (noteList.size() > 100) {
                showCantCreatNoteDialogue();
            } else if (noteList.size() > 25) {
                shoPpleaseRegiestDialogue();
            } else {
                myDialogueUtilsListenser.continueDo();
            }
        } else {
            if (UpdateAccountHelper.checkHasRight()) {
                myDialogueUtilsListenser.continueDo();
            } else {
                if (queryManager.getNoteQuery().getAllNote().list().size() > 100) {
                    pleaseUpdateAccount(myDialogueUtilsListenser);
                } else {
                    myDialogueUtilsListenser.continueDo();
                }
            }
        }
    }

    /**
     * The positive button starts the login screen from the stored context, and the negative button
     * does nothing.
     */
    private void showCantCreatNoteDialogue() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(MyApplication.getContext().getString(R.string.regiest_title));
        myDialogueUtils.setBody(MyApplication.getContext().getString(R.string.dia_50_body));
        myDialogueUtils.setFoot(MyApplication.getContext().getString(R.string.dia_no_regiest), MyApplication.getContext().getString(R.string.dia_regiest));
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String name) {
                Intent intent = new Intent(MyApplication.getContext(), LoginHomeNewActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegetiveClick(String name) {
            }
        });
        myDialogueUtils.showDia();
    }

    /**
     * Same flow as showCantCreatNoteDialogue, with a different body text and strings read from
     * mApplication.
     */
    private void shoPpleaseRegiestDialogue() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(mApplication.getString(R.string.regiest_title));
        myDialogueUtils.setBody(mApplication.getString(R.string.dia_20_body));
        myDialogueUtils.setFoot(mApplication.getString(R.string.dia_no_regiest), mApplication.getString(R.string.dia_regiest));
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String name) {
                Intent intent = new Intent(mApplication, LoginHomeNewActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegetiveClick(String name) {
            }
        });
        myDialogueUtils.showDia();
    }

    /**
     * Registers the caller's listener on the dialog itself, so its button handlers decide what
     * happens next, and shows the dialog through showDiaNoCancel.
     */
    private void pleaseUpdateAccount(MyDialogueUtilsListenser myDialogueUtilsListenser) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(mApplication.getString(R.string.regiest_title));
        myDialogueUtils.setBody("您已创建超过100条笔记了，如果继续创建笔记或者编辑笔记，请升级账号！");
        myDialogueUtils.setFoot(mApplication.getString(R.string.dia_no_update_account), mApplication.getString(R.string.dia_update_account));
        myDialogueUtils.registerListenser(myDialogueUtilsListenser);
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDiaNoCancel();
    }

}
