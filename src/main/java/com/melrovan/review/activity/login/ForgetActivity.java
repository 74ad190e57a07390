/*
 * Sends a password-recovery email to the address typed on this screen. findPassword checks the
 * field, toggles the keyboard, shows the progress bar and hands the address to ProxyNetUerManager.
 * The callback hides the bar again. On success it closes the screen; on failure it leaves the
 * screen open with an error toast so the user can retry.
 */
package com.melrovan.review.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.InternationalUtils;

public class ForgetActivity extends BaseTwoActivity {

    @ViewInject(R.id.et_email)
    private EditText et_email;
    @ViewInject(R.id.progressBar1)
    private ProgressBar progressBar1;

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forget);
        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.log_find_pwd));
        // Runs after setContentView because injection finds the annotated views in the layout just
        // set; until then et_email and progressBar1 are null.
        ViewUtils.inject(this);
    }

    public void findPassword(View v) {
        // The value is trimmed, so an address of only spaces counts as empty. The checks run in
        // order, empty first and then format, and only a value that passes both reaches the
        // network.
        String account = et_email.getText().toString().trim();
        if (account.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_email));
        } else if (!MatcherUtils.mathcEmail(account)) {
            toast(InternationalUtils.getString(R.string.log_email_error));
        } else {
            InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard state before the request starts.
            methodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
            progressBar1.setVisibility(View.VISIBLE);
            ProxyNetUerManager.getInstance().sendFindPwdEmail(account, new SubjectNetUserManager.BaseStatue() {
                @Override
                public void onSuccess() {
                    progressBar1.setVisibility(View.INVISIBLE);
                    toast(InternationalUtils.getString(R.string.log_message));
                    // Finishing after the toast returns the user to the screen that opened this
                    // one.
                    finish();
                }

                @Override
                public void onFailed(String msg) {
                    // The server's msg is ignored; every failure shows the same localized text.
                    progressBar1.setVisibility(View.INVISIBLE);
                    Toast.makeText(ForgetActivity.this, InternationalUtils.getString(R.string.log_vaildate_failed), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
