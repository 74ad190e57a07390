/*
 * Looks up another user by the typed text and offers to send a contact request. initData finds its
 * views by id, passes the edit box and the search row to the presenter through setText, and on a
 * tap of that row sends the current text to searchFriend. The presenter answers in one of two
 * ways. findOutOnePerson shows the found user's name and picture and sets the add button to that
 * user's email; findNoPerson swaps the row for a notice.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseUserUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerContractAddPersonComponent;
import com.jj.reviewnote.di.module.ContractAddPersonModule;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;
import com.jj.reviewnote.mvp.presenter.contract.ContractAddPersonPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyImUser;

/**
 * Finds a user by email and sends a contact request: the typed text is echoed on the search row,
 * a tap on that row searches, and the add button of the found user sends the request.
 */
public class ContractAddPersonActivity extends MyBaseActivity<ContractAddPersonPresenter> implements ContractAddPersonContract.View {
    /**
     * Looked up by id in initData, so these fields are null until initData runs.
     */
    private EditText et_search;
    private TextView tv_search;
    private View re_person;
    private TextView tv_person_name;
    private ImageView iv_person_head;
    private TextView tv_no_person;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContractAddPersonComponent
                .builder()
                .appComponent(appComponent)
                .contractAddPersonModule(new ContractAddPersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_contract_add_person;
    }

    @Override
    public void initData() {
        et_search = (EditText) findViewById(R.id.et_search);
        tv_search = (TextView) findViewById(R.id.tv_search);
        re_person = findViewById(R.id.re_person);
        tv_person_name = (TextView) findViewById(R.id.tv_person_name);
        iv_person_head = (ImageView) findViewById(R.id.iv_person_head);
        tv_no_person = (TextView) findViewById(R.id.tv_no_person);
        mPresenter.setText(et_search, tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at tap time, so the search uses whatever is in the box then, an
                // empty string included.
                mPresenter.searchFriend(et_search.getText().toString(), ContractAddPersonActivity.this);
            }
        });
    }

    @Override
    public void setText(String usuerId) {
        // Only the search row changes; the text typed in et_search stays as it is.
        tv_search.setText(usuerId);
    }

    @Override
    public void findOutOnePerson(final MyImUser otherInfo) {
        tv_no_person.setVisibility(View.GONE);
        re_person.setVisibility(View.VISIBLE);
        tv_person_name.setText(otherInfo.getNike());
        EaseUserUtils.showImage(this, otherInfo.getHeadImageUrl(), iv_person_head);
        // setOnClickListener replaces the earlier listener, so after several searches the button
        // adds only the latest found user. otherInfo is final so the anonymous listener can
        // capture it.
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.addFriend(otherInfo.getEmail());
            }
        });
    }

    @Override
    public void findNoPerson() {
        // Hides the result row, so a user from an earlier search is not left on screen.
        re_person.setVisibility(View.GONE);
        tv_no_person.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
