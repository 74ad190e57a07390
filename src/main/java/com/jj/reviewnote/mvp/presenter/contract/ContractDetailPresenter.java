/*
 * Presenter for a one-to-one chat screen that can also share notes. initView puts a chat fragment
 * into the activity and handles bubble clicks on messages flagged with the boolean "note"
 * attribute, opening either the received note or the sender's local copy. initEaseChatInputMenu,
 * which needs the fragment's view, adds a menu item that opens the note picker. Notes picked there
 * come back on the "Ev_HasSelectedNote" tag. Each is read from the local database with its image
 * URLs, turned into JSON and sent as a flagged text message off the main thread, then the chat
 * refreshes. initHeadTitle shows the stored nickname, then refreshes the contact from the server.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.hyphenate.easeui.model.noteMessageModel.NoteMessageModel;
import com.hyphenate.easeui.utils.GetNoteMessageModelUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.im.ChartRow.CustomChartRowHelpter;
import com.jj.reviewnote.app.futils.im.db.UserDao;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeTActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractEaseChartFragment;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.BmobImUserUtils;
import com.melrovan.review.part.bmobutils.IQueryBmobImUser;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ContractDetailPresenter extends BasePresenter<ContractDetailContract.Model, ContractDetailContract.View> {
    /**
     * Database helpers taken from their getters in the constructor; onDestroy sets both to null.
     */
    private OperationDao operationDao;
    private QueryManager queryManager;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by initView; initEaseChatInputMenu and the send callback read it, so initView has to run
     * before either.
     */
    private ContractEaseChartFragment chatFragment;
    /**
     * Set by initView; sendMeg reads the recipient id "userId" from this activity's intent on
     * every send.
     */
    private RxAppCompatActivity appCompatActivity;
    private UserDao userDao = new UserDao(appCompatActivity);
    /**
     * Guards initEaseChatInputMenu so the note menu item is registered at most once per presenter,
     * even if the method is called repeatedly.
     */
    private boolean isRegiest = false;

    @Inject
    public ContractDetailPresenter(ContractDetailContract.Model model, ContractDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        operationDao = OperationDao.getOperation();
        queryManager = QueryManager.getManager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
        this.operationDao = null;

    }

    /**
     * Fragment transactions commit asynchronously, so the fragment's view is not ready when this
     * returns; call initEaseChatInputMenu only after that view exists.
     */
    public void initView(final RxAppCompatActivity  appCompatActivity) {

        this.appCompatActivity = appCompatActivity;
        chatFragment = new ContractEaseChartFragment();
        chatFragment.setChatFragmentHelper(new CustomChartRowHelpter(appCompatActivity) {


            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                EMMessageBody messageBody = message.getBody();
                boolean isNoteMsg = false;
                try {
                    // A message without the "note" attribute makes this call throw; the exception
                    // is printed and isNoteMsg stays false, so ordinary messages get only the
                    // default handling.
                    isNoteMsg = message.getBooleanAttribute("note");

                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                if (isNoteMsg) {
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        //如果消息是笔记，那就跳转到笔记详细内容界面
                        Intent intent = new Intent(mApplication, AddNoteMessageActivity.class);
                        // A received note travels to AddNoteMessageActivity as the body's string
                        // form.
                        intent.putExtra(ValueOfIntent.Intent_NoteBody, messageBody.toString());
                        mRootView.launchActivity(intent);
                        MyLog.log(ValueOfTag.Tag_SendNote, "messageBody" + messageBody.toString(), 7);
                    } else {
                        // A note this user sent is parsed back into a NoteMessageModel, and its
                        // note id, which sendNoteToFriends took from the local database, opens the
                        // local note.
                        NoteMessageModel noteMessageModel = GetNoteMessageModelUtils.getNoteMessageModel(messageBody.toString());
                        Intent intent = ToolUtils.getNoteIntent(mApplication);
                        intent.putExtra("noteId", noteMessageModel.getNote().getId());
                        mRootView.launchActivity(intent);

                    }
                }
                // The default bubble handling runs for every message, including note messages that
                // already opened a screen.
                return super.onMessageBubbleClick(message);
            }
        });

        // The activity's extras become the fragment's arguments, so the fragment sees the same
        // chat parameters as the activity.
        chatFragment.setArguments(appCompatActivity.getIntent().getExtras());
        appCompatActivity.getSupportFragmentManager().beginTransaction().add(R.id.ec_layout_container
                , chatFragment).commit();

    }

    public void initHeadTitle(String userName) {
        EaseUser user = userDao.getUserByName(userName);
        mRootView.initHeadView(user.getNick());
        // The server lookup uses the stored user's username, not the userName argument.
        getServerDataAndUpdateLoacel(user.getUsername());
    }

    public void initEaseChatInputMenu() {
        if (!isRegiest) {
            // getView() is non-null only after the fragment's view is created.
            EaseChatInputMenu inputMenu = (EaseChatInputMenu) chatFragment.getView().
                    findViewById(R.id.input_menu);
            inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.review_library
                    , 256
                    , new EaseChatExtendMenu.EaseChatExtendMenuItemClickListener() {
                        @Override
                        public void onClick(int itemId, View view) {
                            // The listener ignores itemId and view, so any click on this item
                            // opens the note picker.
                            selectTheNote();

                        }
                    });

            isRegiest = true;

        }

    }

    /**
     * Receives the picked note ids on this event tag and sends one chat message per id; three ids
     * give three messages. HashSet iteration order is unspecified, so messages may not follow the
     * order the notes were picked.
     */
    @Subscriber(tag = "Ev_HasSelectedNote")
    public void sendNoteToFriends(HashSet<String> noteIds) {
        int receiveDataSize = noteIds.size();

        MyLog.log(ValueOfTag.Tag_SendNote, "receiveDataSize__" + receiveDataSize, 4);
        for (String noteId : noteIds) {
            Note note = queryManager.getNoteQuery().getNoteEntityById(noteId);
            // Images are found through the NotewithImage link rows for the note's id; the URL list
            // keeps the order of those rows.
            List<NotewithImage> withImages = queryManager.getNoteWithImageQuery().getNoteWithImageByNoteID(note.getId()).list();
            List<Image> images = new ArrayList<>();
            for (NotewithImage notewithImage : withImages) {
                images.add(notewithImage.getImage());
            }

            MyNote myNote = new MyNote();
            myNote.setId(note.getId());
            myNote.setTitle(note.getNote_title());
            myNote.setContent(note.getNote_content());
            List<String> imageUrls = new ArrayList<>();

            for (Image image : images) {
                imageUrls.add(image.getImage_url());
            }
            NoteMessageModel noteMessageModel = new NoteMessageModel();
            noteMessageModel.setNote(myNote);
            noteMessageModel.setImageUrls(imageUrls);
            // The JSON form of the model becomes the text content of the chat message.
            sendMeg(GsonUtils.objectToJson(noteMessageModel));
        }


    }

    /**
     * 选择笔记跳转到笔记列表界面
     */
    private void selectTheNote() {
        Intent intent = new Intent(mApplication, TypeTActivity.class);
        //判断接收到的Intent是否来自选择笔记
        intent.putExtra(ValueOfIntent.Intent_SelectNote, true);
        mRootView.launchActivity(intent);
    }

    /**
     * Builds and sends the message on a computation thread, then refreshes the chat view on the
     * main thread, because view work must run there.
     */
    private void sendMeg(final String data) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                String toChatUsername = appCompatActivity.getIntent().getStringExtra("userId");
                //创建一条文本消息，content为消息文字内容，toChatUsername为对方用户或者群聊的id，后文皆是如此
                EMMessage message = EMMessage.createTxtSendMessage(data, toChatUsername);
                // This flag is what onMessageBubbleClick checks to treat the message as a note.
                message.setAttribute("note", true);
                //发送消息
                EMClient.getInstance().chatManager().sendMessage(message);

                // One item is emitted per send, so each note sent causes exactly one refresh.
                e.onNext("success");

            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        chatFragment.refreshView();
                    }
                });

    }

    /**
     * 从服务器中获取该联系人的详细信息，并且更新本地数据
     */
    private void getServerDataAndUpdateLoacel(
           final String userName) {
        // The chat user name is converted by MatcherUtils.getEmailByImUserName before the search;
        // a failed search changes nothing, so the locally stored nickname stays on screen.
        BmobImUserUtils.searchImUser(mApplication, MatcherUtils.getEmailByImUserName(userName), new IQueryBmobImUser() {
            @Override
            public void onSuccessFindUser(MyImUser result) {
                updateLocalUser(result, userName);
            }

            @Override
            public void onFindError(String error) {


            }
        });

    }

    /**
     * Reads the stored contact, overwrites its nick and avatar with the server's nike and
     * headImageUrl, and saves it back under the same userName.
     */
    private void updateLocalUser(MyImUser user, String userName) {
        UserDao userDao = new UserDao(mApplication);
        EaseUser easeUser =userDao.getUserByName(userName);
        easeUser.setNick(user.getNike());
        easeUser.setAvatar(user.getHeadImageUrl());

        userDao.updateContract( userName,easeUser);

        //如果 activity 还存在，则更新头布局
        if(mRootView != null){
            mRootView.initHeadView(easeUser.getNick());
        }

    }

}
