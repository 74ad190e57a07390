/*
 * Backs the friend-list screen. initContractView creates a ContractPersonFragment, fills it with
 * the locally known contacts from DemoHelper, adds it to the activity's container, and sends a tap
 * on a row to ContractDetailActivity with that contact's username. initPersonData writes into
 * contactListFragment, so the fragment has to exist before it runs, which is why initContractView
 * calls it right after creating the fragment. getUserStatus separately registers a contact
 * listener with the chat SDK. onDestroy releases the injected framework helpers.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.hyphenate.EMContactListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseContactListFragment;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.im.DemoHelper;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ContractPersonContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractPersonFragment;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractDetailActivity;
import com.melrovan.review.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContractPersonPresenter extends BasePresenter<ContractPersonContract.Model, ContractPersonContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by ContractPersonPresenter_Factory. The model and view go to BasePresenter, which
     * exposes the view as mRootView for the click and invitation callbacks below.
     */
    @Inject
    public ContractPersonPresenter(ContractPersonContract.Model model, ContractPersonContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the four injected helpers are then nulled so the presenter
        // keeps no reference to them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Replaced on every initContractView call, and it must be assigned before initPersonData
     * writes the contact map into it.
     */
    private ContractPersonFragment contactListFragment;

    public void initContractView(RxAppCompatActivity activity) {
        //获取ContactListFragment
        contactListFragment = new ContractPersonFragment();
        contactListFragment.hideTitleBar();
        //1、显示所有好友
        initPersonData();
        // The contact map is set before the transaction, so the fragment already holds its data
        // when it builds its view. commit() is asynchronous, so the fragment may not be attached
        // yet when this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.ec_layout_container, contactListFragment).commit();
        //item点击
        contactListFragment.setContactListItemClickListener(new EaseContactListFragment.EaseContactListItemClickListener() {
            @Override
            public void onListItemClicked(EaseUser easeUser) {
                // The contact's username goes into the "userId" extra, the same key
                // ContractPresenter fills with a conversation id, so the detail screen reads one
                // identifier from both entry points.
                Intent intent = new Intent(activity, ContractDetailActivity.class).putExtra("userId", easeUser.getUsername());
                mRootView.launchActivity(intent);
            }
        });
        addFriend(activity);
    }


    private void initPersonData() {
        // map<userName,user>
        Map<String, EaseUser> contactMap = DemoHelper.getInstance().getContactList();

        // Dereferencing the map here means getContactList must not return null.
        MyLog.log(ValueOfTag.Tag_Im, contactMap.size() + "EaseUser", 4);

        Iterator<Map.Entry<String, EaseUser>> iterator;

        // Hashtable.clone is synchronized and shallow, so looping over the copy avoids a
        // ConcurrentModificationException if the shared table changes meanwhile; other map types
        // are iterated in place.
        if (contactMap instanceof Hashtable) {
            iterator = ((Map<String, EaseUser>) ((Hashtable<String, EaseUser>) contactMap).clone()).entrySet().iterator();
        } else {
            iterator = contactMap.entrySet().iterator();
        }

        // A new HashMap collects the result, so filtering never removes anything from DemoHelper's
        // map.
        Map<String, EaseUser> map = new HashMap<>();

        // Keeps each entry whose username does not contain the current user's name followed by
        // "/". For example, when logged in as "amy", "amy/pad" is dropped and "bob" is kept. A
        // null value or username would throw here.
        while (iterator.hasNext()) {
            Map.Entry<String, EaseUser> entry = iterator.next();
            //跳过用户名包含 "当前用户/" 的条目
            if (!entry.getValue().getUsername().contains(EMClient.getInstance().getCurrentUser() + "/")) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // The fragment receives only the filtered copy.
        contactListFragment.setContactsMap(map);
    }

    //从服务器端获取好友列表
    private void getDataFromServer() {
        // The blocking server request runs on the computation scheduler. A HyphenateException is
        // caught and printed inside subscribe, so it never reaches the stream.
        Observable.create(new ObservableOnSubscribe<List<EMConversation>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<EMConversation>> e) throws Exception {
                //这个是需要从服务器端重新获取数据的
                try {
                    // A blocking network call, which is why the scheduler below moves this work
                    // off the main thread.
                    List<String> allContactsFromServer = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    MyLog.log(ValueOfTag.Tag_Im, allContactsFromServer.size() + "allContactsFromServer", 4);
                } catch (HyphenateException hyphenateException) {
                    hyphenateException.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<EMConversation>>() {
            @Override
            public void accept(@NonNull List<EMConversation> emConversations) throws Exception {
                MyLog.log(ValueOfTag.Tag_Im, "size" + emConversations.size(), 4);

            }
        });
    }

    //监听好友状态变化
    public void getUserStatus() {
        // Hands the chat SDK a contact listener. Of its callbacks, only onContactInvited does
        // anything.
        EMClient.getInstance().contactManager().setContactListener(new EMContactListener() {
            @Override
            public void onContactAdded(String s) {

            }

            @Override
            public void onContactDeleted(String s) {
            }

            // Shows both callback strings joined by "---", e.g. "bob" and "hi" become "bob---hi".
            @Override
            public void onContactInvited(String s, String s1) {
//收到好友邀请
                mRootView.showMessage(s + "---" + s1);

            }

            @Override
            public void onFriendRequestAccepted(String s) {
//好友请求被同意
            }

            @Override
            public void onFriendRequestDeclined(String s) {
//好友请求被拒绝
            }
        });
    }

    public void addFriend(Activity activity) {

    }
}
