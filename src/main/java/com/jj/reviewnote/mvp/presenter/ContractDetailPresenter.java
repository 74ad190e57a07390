/*
 * Hosts a chat with one contact and lets the user share stored notes into it. initView embeds the
 * chat fragment and decides what tapping a message does. initHeadTitle shows the contact's locally
 * stored nickname and then refreshes nickname and avatar from the server. initEaseChatInputMenu
 * adds a menu item that opens note selection, and the chosen note ids arrive on the event bus.
 * Each note is read from the local database with its image URLs, serialized to JSON and sent as a
 * text message flagged with a "note" attribute, which is the same flag the bubble-click handler
 * checks. appCompatActivity and chatFragment are set only by initView, so it must run before the
 * other methods.
 */
package com.jj.reviewnote.mvp.presenter;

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
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeTActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractEaseChartFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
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
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by initView; sendMeg reads the receiver's id from this activity's intent.
     */
    private RxAppCompatActivity appCompatActivity;
    /**
     * Created in initView and used later to find the input menu and to refresh the message list.
     */
    private ContractEaseChartFragment chatFragment;
    private OperationDao operationDao;
    private QueryManager queryManager;
    /**
     * Guards initEaseChatInputMenu so the extra menu item is registered only once per presenter.
     */
    private boolean isRegiest=false;
    /**
     * Read by initHeadTitle to load the locally stored contact.
     */
    private UserDao userDao=new UserDao(appCompatActivity);

    @Inject
    public ContractDetailPresenter(ContractDetailContract.Model model, ContractDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // Singleton database handles. queryManager supplies the note and image queries that
        // sendNoteToFriends uses.
        operationDao=OperationDao.getOperation();
        queryManager=QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager=null;
        this.operationDao=null;
    }

    public void initView(RxAppCompatActivity activity) {
        appCompatActivity = activity;
        chatFragment = new ContractEaseChartFragment();
        // The helper decides what tapping a bubble does; the base handler's result is always what
        // gets returned.
        chatFragment.setChatFragmentHelper(new CustomChartRowHelpter(activity) {
            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                EMMessageBody messageBody = message.getBody();
                boolean isNote = false;
                try {
                    // A message without the "note" attribute throws HyphenateException. The
                    // exception is caught and leaves isNote false, so ordinary messages get only
                    // the default handling.
                    isNote = message.getBooleanAttribute("note");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                if (isNote) {
                    // A received note opens the import screen with the raw body text. A note this
                    // user sent is parsed back into a NoteMessageModel and opens that note's
                    // detail screen by its id.
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        Intent intent = new Intent(mApplication , AddNoteMessageActivity.class);
                        intent.putExtra(ValueOfIntent.Intent_NoteBody, messageBody.toString());
                        mRootView.launchActivity(intent);

                        MyLog.log(ValueOfTag.Tag_SendNote, "messageBody" + messageBody.toString(), 7);
                    } else {
                        NoteMessageModel model =
                                GetNoteMessageModelUtils.getNoteMessageModel(messageBody.toString());
                        Intent intent = new Intent(mApplication, NoteDetailActivity.class);
                        intent.putExtra("noteId", model.getNote().getId());
                        mRootView.launchActivity(intent);
                    }
                }

                return super.onMessageBubbleClick(message);
            }
        });
        // The fragment receives the activity's intent extras as its arguments before it is added
        // into ec_layout_container.
        chatFragment.setArguments(activity.getIntent().getExtras());
        activity.getSupportFragmentManager().beginTransaction().add(R.id.ec_layout_container, chatFragment).commit();
    }

    /**
     * Shows the local nickname immediately, then starts the server lookup. If the lookup succeeds,
     * updateLocalUser redraws the header.
     */
    public void initHeadTitle(String username) {
         EaseUser easeUser= userDao.getUserByName(username);
         mRootView.initHeadView(easeUser.getNick());

         
        getServerDataAndUpdateLoacel(easeUser.getUsername());
    }

    public void initEaseChatInputMenu() {

            // chatFragment.getView() must not be null, so call this only after the fragment's view
            // exists. Every call after the first registration does nothing.
            if (!isRegiest) {
                EaseChatInputMenu inputMenu = (EaseChatInputMenu) chatFragment.getView().findViewById(R.id.input_menu);
                // 256 is the item id passed to the menu; the click handler ignores it and always
                // opens note selection.
                inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.review_library, 256,
                        new EaseChatExtendMenu.EaseChatExtendMenuItemClickListener() {

                            @Override
                            public void onClick(int itemId, View view) {
                                selectTheNote();
                            }
                        });
                isRegiest = true;
            }

    }

    /**
     * Receives note ids posted under the "Ev_HasSelectedNote" tag. An empty set sends nothing, and
     * because it is a HashSet each id is sent once, in no fixed order.
     */
    @Subscriber(tag = "Ev_HasSelectedNote")
    public void sendNoteToFriends(HashSet<String> receiveData) {
        MyLog.log(ValueOfTag.Tag_SendNote, "receiveDataSize__" + receiveData.size(), 4);

        for (String s :
                receiveData) {
            // Each id is looked up as a stored note, and the note's join rows give its images.
            Note note = queryManager.getNoteQuery().getNoteEntityById(s);

            List<NotewithImage> noteWithImageEntities =
                    queryManager.getNoteWithImageQuery().getNoteWithImageByNoteID(note.getId()).list();

            List<Image> images = new ArrayList<>();
            for (NotewithImage noteWithImage :
                    noteWithImageEntities) {
                images.add(noteWithImage.getImage());
            }

            // Only id, title and content are copied into the message model. Image URLs follow the
            // order of the join rows.
            MyNote myNote = new MyNote();
            myNote.setId(note.getId());
            myNote.setTitle(note.getNote_title());
            myNote.setContent(note.getNote_content());

            List<String> imageUrls = new ArrayList<>();
            for (Image image :
                    images) {
                imageUrls.add(image.getImage_url());
            }

            NoteMessageModel model = new NoteMessageModel();
            model.setNote(myNote);
            model.setImageUrls(imageUrls);

            String json = GsonUtils.objectToJson(model);
            MyLog.log(ValueOfTag.Tag_SendNote, "sendMessage:" + json, 6);

            // Sends one chat message per note; for example, three ids send three messages, and
            // each one triggers its own refresh.
            sendMeg(json);
        }
    }

    private void selectTheNote() {
        // The selection flag on the intent opens TypeTActivity in note-picking mode.
        Intent intent = new Intent(mApplication, TypeTActivity.class);
        intent.putExtra(ValueOfIntent.Intent_SelectNote, true);
        mRootView.launchActivity(intent);
    }

    private void sendMeg( final String data) {
        // Sending runs on the computation scheduler. After sendMessage returns, "success" is
        // emitted and the chat list is refreshed on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                //0:receiver
                String userId = appCompatActivity.getIntent().getStringExtra("userId");

                //1:creat message
                EMMessage message = EMMessage.createTxtSendMessage(data, userId);
                // This attribute is what onMessageBubbleClick checks to treat the text message as
                // a shared note.
                message.setAttribute("note", true);

                //2:send
                EMClient.getInstance().chatManager().sendMessage(message);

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
     * The server lookup works by email, so the IM user name is converted back with MatcherUtils.
     * Lookup errors are ignored, and the locally stored nickname stays on screen.
     */
    private void getServerDataAndUpdateLoacel(final String username)
    {
        BmobImUserUtils.searchImUser(mApplication,MatcherUtils.getEmailByImUserName(username), new IQueryBmobImUser() {
            @Override
            public void onSuccessFindUser(MyImUser myImUser) {
                updateLocalUser(myImUser,username);
            }

            @Override
            public void onFindError(String errmessage) {
            }
        });
    }

    private void updateLocalUser(MyImUser myImUser, String username) {
        // Overwrites nick and avatar in local contact storage, so the contact must already exist
        // locally. The view check covers a lookup that finishes after the screen is gone.
        UserDao userDao=new UserDao(mApplication);
        EaseUser easeUser= userDao.getUserByName(username);
        easeUser.setNick(myImUser.getNike());
        easeUser.setAvatar(myImUser.getHeadImageUrl());
        userDao.updateContract(username,easeUser);
        if (mRootView!=null)
            mRootView.initHeadView(easeUser.getNick());
    }
}
