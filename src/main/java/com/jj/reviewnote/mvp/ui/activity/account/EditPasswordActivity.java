/*
 * Lets the user change their password, or ask for a password email to be sent to the account
 * address. reSetPassword shows the spinner and then validates the input: the new password must
 * have at least 6 characters and equal the repeated entry. Only when both checks pass does it hide
 * the keyboard and send the old and new passwords through the network user manager. A failed check
 * or a server failure hides the spinner and shows a message, while success stores the new password
 * locally and finishes the activity. The fields are filled by ViewUtils.inject in onCreate, so the
 * handlers depend on that having run.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

public class EditPasswordActivity extends BaseTwoActivity {

    @ViewInject(R.id.et_original_password)
    private TextView et_original_password;
    @ViewInject(R.id.et_pwd)
    private TextView et_pwd;
    @ViewInject(R.id.et_pwd_two)
    private TextView et_pwd_two;
    @ViewInject(R.id.progressBar1)
    private ProgressBar progressBar1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_account_edit_password);

        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.ace_xml_editpwd));
        // Injection comes after setContentView because it resolves the annotated ids inside the
        // content layout.
        ViewUtils.inject(this);
    }

    public void findThePwd(View v) {
        progressBar1.setVisibility(View.VISIBLE);
        // The address comes from the current author held by MyApplication, not from any input on
        // this screen.
        ProxyNetUerManager.getInstance().sendFindPwdEmail(MyApplication.getAuthor().getEmail(), new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                progressBar1.setVisibility(View.GONE);
                showToastSuccess();
            }

            @Override
            public void onFailed(String error) {
                // Only a fixed text is shown here; the error string passed to onFailed is not
                // displayed.
                toast("修改密码邮件发送失败");
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    private void showToastSuccess() {
        MyDialogueUtils dia = new MyDialogueUtils(this, 1);
        dia.setTitle("温馨提示");
        dia.setBody("密码已发送到您的注册邮箱\n\n" + MyApplication.getAuthor().getEmail() + "\n\n请注意查收！");
        dia.setFoot("知道了");
        dia.setColour(false);
        dia.showDia();
        // The registered listener adds no overrides of its own.
        dia.registerListenser(new MyDialogueUtilsListenser() {
        });
    }


    //修改密码的方法
    public void reSetPassword(View v) {
        // The spinner is shown before validation. Each rejecting branch of checkNewPassword hides
        // it again, and a passing run leaves it visible until the server answers.
        progressBar1.setVisibility(View.VISIBLE);
        checkNewPassword();

    }

    //检查输入新密码的合法性
    private void checkNewPassword() {
        // Length is counted in chars. For example, "12345" (5) is rejected here, while "123456"
        // goes on to the match check.
        if (et_pwd.getText().toString().length() < 6) {
            Toast.makeText(this, InternationalUtils.getString(R.string.less_6), Toast.LENGTH_SHORT)
                    .show();
            progressBar1.setVisibility(View.INVISIBLE);
        } else {
            // This is an exact string comparison, so a trailing space in only one box makes the
            // two entries differ.
            if (et_pwd.getText().toString().equals(et_pwd_two.getText().toString())) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The old and new passwords are read from the boxes when the request is sent. The
                // success callback reads et_pwd again, so anything typed in between is what gets
                // saved.
                upDate();
            } else {
                Toast.makeText(this, InternationalUtils.getString(R.string.second_wrong), Toast.LENGTH_SHORT)
                        .show();
                progressBar1.setVisibility(View.INVISIBLE);
            }

        }
    }

    private void upDate() {
        ProxyNetUerManager.getInstance().updatePassword(et_original_password.getText().toString(), et_pwd.getText().toString(), new SubjectNetUserManager.UpdatePwdStatue() {
            @Override
            public void onSuccess() {
                // The new password is written under key "sb" only after the server accepts the
                // change.
                SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", et_pwd.getText().toString(), "test");
                toast(InternationalUtils.getString(R.string.edit_success));
                progressBar1.setVisibility(View.INVISIBLE);
                finish();
            }

            @Override
            public void onFailed(String error) {
                // The server's error text is appended straight after the localized failure
                // message.
                toast(InternationalUtils.getString(R.string.edit_failed) + error);
                progressBar1.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * These are the header subtitle hooks required by BaseTwoActivity; neither does anything on
     * this screen.
     */
    @Override
    public void subTitleTwo(View v) {

    }


    @Override
    public void subTitleOne(View v) {

    }


}
