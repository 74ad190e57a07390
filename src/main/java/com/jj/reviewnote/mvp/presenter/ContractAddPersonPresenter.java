/*
 * Drives the add-contact screen: it echoes typed text, looks up a user by email and sends a friend
 * request. setText attaches a watcher so the full text after every edit is forwarded to the view.
 * searchFriend queries the IM user store and reports either a match or no match to the view.
 * addFriend turns the email into an IM user name and sends an asynchronous contact request whose
 * greeting carries the signed-in user's name. The results of searches and requests reach the view
 * through callbacks, possibly after onDestroy has cleared the application reference.
 */
package com.jj.reviewnote.mvp.presenter;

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
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ContractAddPersonPresenter(ContractAddPersonContract.Model model, ContractAddPersonContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Only afterTextChanged does any work: the complete current text, not just the changed part,
     * goes to the view on each change.
     */
    public void setText(final EditText editText, final TextView textView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mRootView.setText(s.toString());
            }
        });
    }

    public void searchFriend(String email, final Context context) {
        // A found user goes to findOutOnePerson. Any error drops its message and calls
        // findNoPerson.
        BmobImUserUtils.searchImUser(context, email, new IQueryBmobImUser() {
            @Override
            public void onSuccessFindUser(MyImUser myImUser) {
                mRootView.findOutOnePerson(myImUser);
            }

            @Override
            public void onFindError(String errmessage) {
                mRootView.findNoPerson();
            }
        });
    }

    public void addFriend(final String username) {
        // Needs a signed-in author, because getUsername is called directly on the result. The
        // greeting is that name followed by the contract_add_friend string.
        String message = MyApplication.getAuthor().getUsername();
        EMClient.getInstance().contactManager().aysncAddContact(MatcherUtils.getImUserNameByEmail(username), message + mApplication.getString(R.string.contract_add_friend), new EMCallBack() {
            @Override
            public void onSuccess() {
                // The request completes asynchronously, so the screen may already be gone.
                // onDestroy nulls mApplication, and this check skips the message in that case.
                if (mRootView == null || mApplication == null) {
                    return;
                }
                mRootView.showMessage(mApplication.getString(
                        R.string.advice_to_friends) + username);
            }

            @Override
            public void onError(int code, String error) {
                // Shows the SDK's error text exactly as it was received.
                mRootView
                .showMessage( error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
