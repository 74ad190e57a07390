/*
 * Presenter for the add-contact screen, with three independent jobs. It mirrors an EditText's text
 * into the view after every edit. It looks up one user by the typed name through
 * BmobImUserUtils.searchImUser and tells the view whether a user was found. It sends a contact
 * request through the chat client's contact manager. Results come back through callbacks and go to
 * mRootView rather than being returned, and the injected Application supplies the request and
 * confirmation strings.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.part.bmobutils.BmobImUserUtils;
import com.melrovan.review.part.bmobutils.IQueryBmobImUser;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContractAddPersonPresenter extends BasePresenter<ContractAddPersonContract.Model, ContractAddPersonContract.View> {
    /**
     * All four injected references are set to null by onDestroy, so a callback that arrives after
     * teardown cannot rely on them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ContractAddPersonPresenter(ContractAddPersonContract.Model model, ContractAddPersonContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call adds another watcher, so after two calls every edit reaches the view twice.
     */
    public void setText(EditText editText, TextView authorText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs once the edit is applied, so s is the whole current text;
                // typing "b" after "a" delivers "ab", not "b".
                mRootView.setText(s.toString());
            }
        });

    }

    /**
     * faName is passed on unchanged; a match goes to findOutOnePerson and any failure goes to
     * findNoPerson, dropping the error text.
     */
    public void searchFriend(String faName, Context context) {
        BmobImUserUtils.searchImUser(context, faName, new IQueryBmobImUser() {
            @Override
            public void onSuccessFindUser(MyImUser result) {
                mRootView.findOutOnePerson(result);
            }

            @Override
            public void onFindError(String error) {
                mRootView.findNoPerson();

            }
        });

    }

    public void addFriend(String friendName) {
        String authorName = MyApplication.getAuthor().getUsername();
        // The request target is the chat id derived from the entered name by
        // MatcherUtils.getImUserNameByEmail, and the reason is the author's name directly followed
        // by the contract_add_friend string.
        EMClient.getInstance().contactManager().aysncAddContact(MatcherUtils.getImUserNameByEmail(friendName)
                , authorName + mApplication.getString(R.string.contract_add_friend)
                , new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // If the presenter was destroyed before the request finished, mApplication
                        // is null, so no message is shown.
                        if (mApplication == null) {
                            return;
                        }
                        // The confirmation ends with friendName as entered, not the converted chat
                        // id.
                        mRootView.showMessage(mApplication.getString(R.string.advice_to_friends) + friendName);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // The client's error text is shown as is; the numeric code is not
                        // displayed.
                        mRootView.showMessage(s);
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
    }

}
