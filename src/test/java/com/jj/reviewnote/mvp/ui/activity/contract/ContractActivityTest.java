/*
 * Tests the contact flow from end to end through the IM client and the app's local stores on this
 * machine. Two accounts are registered. The test logs in as one to send a contact request, then as
 * the other to accept it and to send a stored note into the chat. It then logs in as the first
 * again to find that conversation and open the note. Switching users means calling `login`, which
 * rewrites the saved current user and starts the IM client again. Each screen is built through
 * `open`, which records its controller in `opened`. After each test, `closeScreens` pauses, stops
 * and destroys those controllers in the order they were opened.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.jj.reviewnote.app.futils.im.ImFunctionUtils;
import com.jj.reviewnote.app.futils.im.db.DbOpenHelper;
import com.jj.reviewnote.app.futils.im.db.InviteMessgeDao;
import com.jj.reviewnote.app.futils.im.domain.InviteMessage;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeTActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractEaseChartFragment;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.BmobImUserUtils;
import com.melrovan.review.utils.ShareSaveUtils;

import cn.bmob.v3.listener.SaveListener;

import de.greenrobot.daoreview.Note;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

/**
 * A contact request sent by one user is accepted by the other, and a note sent in the chat
 * reaches the first user; both accounts use the IM client on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ContractActivityTest {
    /**
     * Filled by `open` in opening order and torn down by `closeScreens`; it is an instance field,
     * so each test starts with an empty list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() throws Exception {
        // Settles before and after teardown, so callbacks still pending run first and work posted
        // by destroy is flushed afterwards.
        settle();
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        settle();
    }

    @Test
    public void acceptedContactReceivesANoteMessage() throws Exception {
        // `register` returns the IM user name derived from the email; the test later compares
        // contact lists and intent extras against these names.
        String alice = register("alice23@example.com", "Alice");
        String bob = register("bob23@example.com", "Bob");

        login("alice23@example.com");
        ContractPersonActivity persons = open(ContractPersonActivity.class, new Intent());
        // This row starts the add-person screen; `next` pops that intent so the screen is built
        // exactly as the app launched it.
        persons.findViewById(R.id.re_subTitleOne).performClick();
        settle();
        ContractAddPersonActivity add = open(ContractAddPersonActivity.class, next(ContractAddPersonActivity.class));
        ((EditText) add.findViewById(R.id.et_search)).setText("bob23@example.com");
        add.findViewById(R.id.tv_search).performClick();
        // The search reply is asynchronous; Bob's name in the result row is the sign that the
        // lookup finished.
        waitFor(() -> "Bob".equals(((TextView) add.findViewById(R.id.tv_person_name)).getText().toString()));
        add.findViewById(R.id.btn_add).performClick();

        login("bob23@example.com");
        ContractActivity messages = open(ContractActivity.class, new Intent());
        ListView bobsList = (ListView) messages.findViewById(R.id.list);
        // The ListView has no row views until it is laid out, so findViewById below would find no
        // status marker.
        layout(bobsList);
        // The first row's status marker is visible when a request is unread; clicking that row,
        // the marker's parent, opens the request detail.
        View unread = bobsList.findViewById(R.id.view_status);
        assertEquals(View.VISIBLE, unread.getVisibility());
        ((View) unread.getParent()).performClick();
        ContractRequestDetailActivity requests = open(ContractRequestDetailActivity.class, next(ContractRequestDetailActivity.class));
        RecyclerView rows = (RecyclerView) requests.findViewById(R.id.lv_type);
        layout(rows);
        assertTrue(shows(rows, "alice23@example.com"));
        rows.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        // Waits until the first stored invite message is marked AGREED, the state accepting is
        // expected to leave.
        waitFor(() -> new InviteMessgeDao(null).getMessagesList().get(0).getStatus() == InviteMessage.InviteMessageStatus.AGREED);
        // After accepting, the server's contact list for Bob is exactly Alice's IM name.
        assertEquals(Collections.singletonList(alice), EMClient.getInstance().contactManager().getAllContactsFromServer());

        // The note is stored locally under id "n23", so the chat can send it and the click below
        // can open it by that id.
        Note note = new Note("n23", "Krebs cycle", "Eight steps in the matrix", System.currentTimeMillis(), 0L, false, false, false, "t1");
        QueryManager.getManager().getNoteQuery().insert(note);
        ContractDetailActivity chat = open(ContractDetailActivity.class, new Intent().putExtra("userId", alice));
        waitFor(() -> "Alice".equals(((TextView) chat.findViewById(R.id.tv_title)).getText().toString()));
        // Child 1 of the input menu is the extend menu; its first item must start the type list in
        // note-selecting mode.
        ViewGroup extendMenu = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.input_menu)).getChildAt(1);
        extendMenu.getChildAt(0).performClick();
        assertTrue(next(TypeTActivity.class).getBooleanExtra(ValueOfIntent.Intent_SelectNote, false));
        // what the note list posts once the note is picked
        EventBus.getDefault().post(new HashSet<>(Collections.singleton("n23")), "Ev_HasSelectedNote");
        EaseChatMessageList bobsLines = chatList(chat);
        // Two chat lines are expected: one containing "好朋友" and one containing the note's title.
        waitFor(() -> bobsLines.getAdapter().getCount() == 2);
        bobsLines.performItemClick(null, indexOf(bobsLines, "好朋友"), 0);
        // Clicking the plain message starts nothing, while clicking the note message starts a
        // screen with noteId "n23".
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        bobsLines.performItemClick(null, indexOf(bobsLines, "Krebs cycle"), 0);
        assertEquals("n23", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("noteId"));

        login("alice23@example.com");
        ContractActivity alicesMessages = open(ContractActivity.class, new Intent());
        EaseConversationList conversations = (EaseConversationList) alicesMessages.findViewById(R.id.list);
        waitFor(() -> conversations.getAdapter().getCount() > 0);
        assertTrue(shows(conversations, "Krebs cycle"));
        // Adding the header count skips any header rows, so the click lands on the first
        // conversation.
        conversations.performItemClick(null, conversations.getHeaderViewsCount(), 0);
        Intent toBob = next(ContractDetailActivity.class);
        // Opening the conversation targets Bob's IM name, the value `register` returned for his
        // email.
        assertEquals(bob, toBob.getStringExtra("userId"));
        ContractDetailActivity alicesChat = open(ContractDetailActivity.class, toBob);
        EaseChatMessageList lines = chatList(alicesChat);
        // Alice sees the same two lines Bob saw, so the note message reached her.
        assertEquals(2, lines.getAdapter().getCount());
        lines.performItemClick(null, indexOf(lines, "Krebs cycle"), 0);
        AddNoteMessageActivity received = open(AddNoteMessageActivity.class, next(AddNoteMessageActivity.class));
        // The received note opens showing the body stored with it, not only its title.
        assertTrue(shows(received.getWindow().getDecorView(), "Eight steps in the matrix"));
    }

    @Test
    public void unknownEmailFindsNobody() throws Exception {
        register("erin23@example.com", "Erin");
        login("erin23@example.com");
        ContractAddPersonActivity add = open(ContractAddPersonActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.et_search)).setText("nobody@example.com");
        // The search button's label mirrors the text typed into the field.
        assertEquals("nobody@example.com", ((TextView) add.findViewById(R.id.tv_search)).getText().toString());
        add.findViewById(R.id.tv_search).performClick();
        // An unknown email shows the "no person" view and hides the result row; both must hold at
        // once.
        waitFor(() -> add.findViewById(R.id.tv_no_person).getVisibility() == View.VISIBLE
                && add.findViewById(R.id.re_person).getVisibility() == View.GONE);
    }

    // ---- helpers

    /** What registration leaves behind: the IM account and the public IM profile. */
    private static String register(String email, String nick) throws Exception {
        // The IM account name comes from the email, so the same email always maps to the same
        // account.
        String imName = MatcherUtils.getImUserNameByEmail(email);
        EMClient.getInstance().init(RuntimeEnvironment.getApplication());
        try {
            // The IM client keeps its accounts for the whole process, so registering an email a
            // second time throws and is ignored.
            EMClient.getInstance().createAccount(imName, "IM_PASSWORD_PLACEHOLDER");
        } catch (Exception alreadyThere) {
            // the IM client lives as long as the process
        }
        MyImUser profile = new MyImUser();
        profile.setEmail(email);
        profile.setNike(nick);
        // Stores the public profile with the nickname that the add-person search shows; settling
        // gives the save time to go through.
        BmobImUserUtils.saveImUser(profile, new SaveListener<String>() {
        });
        settle();
        return imName;
    }

    /** Signs the account in as login does, then starts the IM client as the app start does. */
    private static void login(String email) throws Exception {
        // Saves the current user as a JSON reply in which the email fills UserId, UserName and
        // UserEmail.
        ShareSaveUtils.saveStringInTable("CurrentUser", "{\"ResultCode\":1,\"Data\":{\"UserId\":\"" + email
                + "\",\"UserName\":\"" + email + "\",\"UserEmail\":\"" + email + "\"}}");
        // Drops the cached DbOpenHelper before the IM init, so the next use opens it again under
        // the user just saved.
        DbOpenHelper.clearInstance();
        new ImFunctionUtils().init(RuntimeEnvironment.getApplication());
        settle();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // `setup` runs the activity through create, start and resume; the controller is kept so
        // `closeScreens` can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        settle();
        return c.get();
    }

    /**
     * Pops the next started intent and fails if there is none or if it targets another class; each
     * call consumes one intent.
     */
    private static Intent next(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " was not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Searches the screen's fragments for the chat fragment and returns the first message list in
     * its view, failing if no chat fragment exists.
     */
    private static EaseChatMessageList chatList(ContractDetailActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContractEaseChartFragment) return (EaseChatMessageList) find(f.getView(), EaseChatMessageList.class);
        }
        throw new AssertionError("no chat on the screen");
    }

    /**
     * Every item must be an EMMessage with a text body; the method returns the first index whose
     * text contains the given string, or fails.
     */
    private static int indexOf(EaseChatMessageList lines, String text) {
        for (int i = 0; i < lines.getAdapter().getCount(); i++) {
            EMMessage m = (EMMessage) lines.getAdapter().getItem(i);
            if (((EMTextMessageBody) m.getBody()).getMessage().contains(text)) return i;
        }
        throw new AssertionError("no message with " + text);
    }

    /**
     * A fixed 480×800 exact size, enough for lists to create their first rows.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /**
     * Lists are laid out first, because their rows do not exist before that and the text search
     * would miss them.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof RecyclerView || root instanceof ListView) layout(root);
        return findText(root, text) != null;
    }

    /**
     * Searches depth-first and returns the first TextView whose text contains the string, or null.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Searches depth-first and returns the first view of the given class, the root included, or
     * null.
     */
    private static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Up to 100 settle rounds, about 3 s of real sleep in all, then one last check so a failure
     * reads "timed out".
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) settle();
        assertTrue("timed out", done.call());
    }

    private static void settle() throws InterruptedException {
        // The real sleep lets background threads deliver their results; idling then runs what they
        // posted to the main looper within 100 ms of simulated time.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
