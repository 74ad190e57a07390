/*
 * Backs the conversation-list screen, built around a MyContractFragment placed in the activity's
 * container. The calls must come in order. initView stores the activity, creates the fragment,
 * wires its click listener and commits it. initViewSecond has to wait until the fragment has a
 * view, because it looks up the list widget and then starts getAlldata. getAlldata loads every
 * conversation in the background, tags each with the contact's nickname, then fills the list on
 * the main thread and registers msgListener. From then on, incoming messages refresh the fragment
 * until unRegiestMessage removes the listener.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.im.db.UserDao;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ContractContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyContractFragment;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractDetailActivity;
import com.melrovan.review.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContractPresenter extends BasePresenter<ContractContract.Model, ContractContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set in initView and used for the click intent and for the UserDao. It stays null until
     * initView runs.
     */
    private RxAppCompatActivity appCompatActivity;

    @Inject
    public ContractPresenter(ContractContract.Model model, ContractContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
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

    //会话列表fragment
    private MyContractFragment conversationListFragment;
    //会话内容listView
    private EaseConversationList conversationListView;

    /**
     * handleClick reads conversationListFragment, so the fragment must be created before that
     * call, and the listener is in place before the transaction commits.
     */
    public void initView(RxAppCompatActivity activity) {
        appCompatActivity = activity;
        conversationListFragment = new MyContractFragment();
        handleClick();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.ec_layout_container, conversationListFragment)
                .commit();
    }

    public void initViewSecond() {
        // getView() is null until the fragment's view exists, so calling this before the committed
        // transaction has produced the view throws a NullPointerException.
        conversationListView = (EaseConversationList) conversationListFragment.getView().findViewById(R.id.list);
        //获取这个页面的数据
        getAlldata();
    }

    private void getAlldata() {
        // The DAO is created on the calling thread from the stored activity and then used inside
        // the background subscribe.
        UserDao userDao = new UserDao(appCompatActivity);
        Observable.create(new ObservableOnSubscribe<List<EMConversation>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<EMConversation>> e) throws Exception {
                //获取所有会话，包括陌生人
                EMClient.getInstance().chatManager().loadAllConversations();
                // loadAllConversations runs first so that the SDK's in-memory map returned by
                // getAllConversations is populated from local storage.
                Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
                List<EMConversation> conversationList = new ArrayList<>();
                // No sorting is done here, so the list shows conversations in the order the SDK
                // map iterates them.
                for (Map.Entry<String, EMConversation> stringEMConversationEntry : allConversations.entrySet()) {
                    // 把用户昵称存入会话的扩展字段
                    EMConversation value = stringEMConversationEntry.getValue();
                    // The conversation id serves as the user name for the lookup, e.g.
                    // conversation "bob" gets the nick stored for user "bob". The lookup must find
                    // a user for every id, otherwise getNick throws inside subscribe.
                    value.setExtField(userDao.getUserByName(value.conversationId()).getNick());

                    conversationList.add(stringEMConversationEntry.getValue());
                }
                // The whole list is emitted once and delivered to the consumer on the main thread.
                e.onNext(conversationList);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<EMConversation>>() {
            @Override
            public void accept(@NonNull List<EMConversation> emConversationList) throws Exception {
                MyLog.log(ValueOfTag.Tag_Im, "size" + emConversationList.size(), 4);
                // init hands the list to the widget and refresh redraws it. The message listener
                // is registered only after this first fill, so messages arriving earlier show up
                // at the next refresh.
                conversationListView.init(emConversationList);
                conversationListView.refresh();
                regiestMessage();
            }
        });
    }

    private void handleClick() {
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation emConversation) {
                //跳转到聊天页面
                Intent intent = new Intent(appCompatActivity, ContractDetailActivity.class);
                // Both the detail screen and ContractPersonPresenter use the "userId" key.
                intent.putExtra("userId", emConversation.conversationId());
                // The enum is put as a Serializable extra, so the receiver has to read it with
                // getSerializableExtra.
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * Created along with the presenter. Only onMessageReceived reacts, by asking the fragment to
     * refresh.
     */
    EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            conversationListFragment.refresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }
    };

    //注册消息监听
    private void regiestMessage() {
        // Called every time getAlldata's consumer runs, so another initViewSecond call adds the
        // same listener again.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    //取消消息监听
    public void unRegiestMessage() {
        // Removing the listener stops further refresh calls on the fragment once the screen is no
        // longer shown; msgListener is assigned at construction, so the check only matters if the
        // field is cleared.
        if (msgListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        }
    }
}
