/*
 * Backs the friend-request list. initView loads the stored invitations into mData, resets the
 * unread count to zero, creates the adapter on the first call, and wires the two per-row buttons.
 * The first button accepts the invitation through the chat SDK. On success, the invitation is
 * saved as AGREED and the list refreshed, and separately a greeting text is sent to the requester,
 * each step off the main thread. updateIm reloads mData from the database when an
 * "Ev_UpdateImUser" event arrives, so every path works on the same mData and mAdapter.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.im.db.InviteMessgeDao;
import com.jj.reviewnote.app.futils.im.domain.InviteMessage;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ContractRequestDetailContract;
import com.jj.reviewnote.mvp.ui.adapter.ContractRequestDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ContractRequestDetailPresenter extends BasePresenter<ContractRequestDetailContract.Model, ContractRequestDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ContractRequestDetailPresenter(ContractRequestDetailContract.Model model, ContractRequestDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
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
     * Handed to the adapter when it is created. Row clicks index into it by position, and updateIm
     * refills it in place before notifyDataSetChanged.
     */
    private List<InviteMessage> mData = new ArrayList<>();
    private ContractRequestDetailAdapter mAdapter;
    /**
     * Used by updateMessage and set in initView, so accepting a request requires initView to have
     * run.
     */
    private InviteMessgeDao messgeDao;
    /**
     * Kept so updateIm can build its own DAO from the same context.
     */
    private Context context;

    /**
     * mData is appended to, not cleared, so a second initView call lists each invitation twice,
     * while the adapter is created and handed to the view only on the first call.
     */
    public void initView(Context context) {
        this.context = context;

        messgeDao = new InviteMessgeDao(context);
        //0、获取list数据并显示出来
        InviteMessgeDao dao = new InviteMessgeDao(context);
        List<InviteMessage> messagesList = dao.getMessagesList();
        // Setting the unread count to 0 marks every stored invitation as seen once the list is
        // shown.
        dao.saveUnreadMessageCount(0);
        for (InviteMessage inviteMessage : messagesList) {
            mData.add(inviteMessage);
        }
        //实例化adapter
        if (mAdapter == null) {
            mAdapter = new ContractRequestDetailAdapter(mData);
            mRootView.setAdapter(mAdapter);
        }

        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int type, int position) {
                super.onPositionOneClick(view, type, position);
                // position is the adapter row index into mData, e.g. position 2 accepts the third
                // stored invitation.
                InviteMessage name = mData.get(position);
                //同意该好友请求
                angreeWithTheRequest(name);
            }

            @Override
            public void onPositionTwoClick(View view, int type, int position) {
                super.onPositionTwoClick(view, type, position);
                // The second button only logs, e.g. "two1" for row 1.
                MyLog.log(ValueOfTag.Tag_Im, "two" + position, 2);

            }
        });
    }

    /**
     * Sends the acceptance for the invitation's sender asynchronously. On success, the database
     * update and the greeting run as two separate background tasks, so which finishes first is not
     * fixed.
     */
    private void angreeWithTheRequest(final InviteMessage name) {
        //同意别人的添加请求
        EMClient.getInstance().contactManager().asyncAcceptInvitation(name.getFrom(), new EMCallBack() {
            @Override
            public void onSuccess() {
                //修改数据库内容，然后刷新
                updateMessage(name);
                //执行成功后写一条普通发送消息
                sendMeg(name.getFrom());
            }

            @Override
            public void onError(int i, String s) {
                // Shows the SDK's error text. The stored status is left unchanged, so the row can
                // be accepted again.
                mRootView.showMessage(s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }

    //写的一条信息，但是只能发送
    private void sendMeg(final String from) {
        // The greeting is built and sent on the computation scheduler and addressed to the user
        // whose request was accepted.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                EMMessage textSendMessage = EMMessage.createTxtSendMessage("我们已经是好朋友了，一起来努力吧！", from);
                EMClient.getInstance().chatManager().sendMessage(textSendMessage);
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
            }
        });
    }


    private void updateMessage(final InviteMessage msg) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The object came from mData.get, so setting its status here makes the visible row
                // read AGREED once the adapter refreshes.
                msg.setStatus(InviteMessage.InviteMessageStatus.AGREED);
                //update into SQLDatabase
                ContentValues values = new ContentValues();
                // The status is stored as its enum ordinal, so reordering the InviteMessageStatus
                // constants changes what existing rows mean.
                values.put("status", msg.getStatus().ordinal());
                messgeDao.updateMessage(msg.getId(), values);
                e.onNext("next");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                //刷新列表
                mAdapter.notifyDataSetChanged();
                // The refresh and the success toast run on the main thread only after the database
                // write has completed without throwing.
                mRootView.showMessage("您已成功添加该好友！");
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }


    //收到好友请求更新事件后重新加载列表
    @Subscriber(tag = "Ev_UpdateImUser")
    public void updateIm(String hello) {
        //获取到所有的数据，用于刷新数据
        Observable<List<InviteMessage>> observable = Observable.create(new ObservableOnSubscribe<List<InviteMessage>>() {
            // Runs on the "Ev_UpdateImUser" event. It loads the messages from the database and
            // resets the unread count; mData is then reloaded and the adapter refreshed on the main thread.
            @Override
            public void subscribe(ObservableEmitter<List<InviteMessage>> e) throws Exception {
                MyLog.log(ValueOfTag.Tag_Im, "get the updater single and update the ui", 4);
                //0、获取list数据并显示出来
                InviteMessgeDao dao = new InviteMessgeDao(context);
                List<InviteMessage> messagesList = dao.getMessagesList();
                dao.saveUnreadMessageCount(0);
                e.onNext(messagesList);
            }
        });
        Consumer<List<InviteMessage>> consumer = new Consumer<List<InviteMessage>>() {
            @Override
            public void accept(List<InviteMessage> messagesList) throws Exception {
                // Clearing and refilling both happen on the main thread right before the
                // notification, so the adapter never sees a half-built list; an empty query leaves
                // the list empty.
                mData.clear();
                for (InviteMessage inviteMessage : messagesList) {
                    mData.add(inviteMessage);
                }
                mAdapter.notifyDataSetChanged();
            }
        };
        // The database read runs on the computation scheduler and the list swap on the main
        // thread, just as in updateMessage.
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
