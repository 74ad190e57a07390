/*
 * Tests the group screens against a local ReviewServer, started before each test with "u1" (Alice)
 * signed in and stopped after it. A test switches users by calling `signIn` again mid-test, and
 * reads the server's `groups`, `members`, `calls` and `completes` to see what the app changed. The
 * tests cover creating a group, checks on the create form, failure when the server is unreachable,
 * joining by code, rejecting an unknown code, searching and ranking, and owner settings including
 * a member leaving. Screens launched by clicks are built from the intent `nextStarted` pops, so
 * each screen opens as the app started it. The `waitFor` and `settle` helpers poll while running
 * the main looper.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static reviewserver.ServerForTests.signIn;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Groups live on the project's own server (Group/* calls at "review.server"); a small
 * server on this machine keeps them, so what one user does is seen by the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GroupListActivityTest {
    /**
     * Started fresh for each test; its maps are asserted on directly to check what the screens
     * sent.
     */
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerForTests.start();
        // Every test begins as Alice, "u1"; tests that need Bob switch with another `signIn`
        // later.
        signIn(server, "u1", "Alice");
    }

    @After
    public void tearDown() throws Exception {
        ServerForTests.stop(server);
    }

    @Test
    public void createdGroupIsStoredAndListed() throws Exception {
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        loaded(list);
        // With no groups yet, the list shows its reminder text; the last part of the test checks
        // that it is hidden once a group exists.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_remind_text).getVisibility());

        list.subTitleOne(null);
        // `subTitleOne` opens a choice dialog; `click` needs the row text to match exactly.
        click(ShadowDialog.getLatestDialog(), "创建一个小组");
        GroupCreatActivity form = Robolectric.buildActivity(GroupCreatActivity.class, nextStarted(GroupCreatActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.et_group_title)).setText("Biology club");
        ((EditText) form.findViewById(R.id.et_group_content)).setText("A chapter a day");
        form.subTitleOne(null);
        // The form finishes only after the server confirms the group.
        waitFor(form::isFinishing);

        // The first group created on this server gets the id "g1".
        assertEquals("Biology club", server.groups.get("g1").get("title"));
        Intent detail = nextStarted(GroupDetailActivity.class);
        assertEquals("g1", ((GroupEntity) detail.getSerializableExtra("groupEntity")).getId());
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, detail).setup().get();
        // The member fragment's view exists only once the detail screen has shown it, so
        // `fragment` polls for it; only the creator is listed.
        RecyclerView members = list(fragment(group, GroupDetailMemberFragment.class));
        waitFor(() -> members.getAdapter().getItemCount() == 1);
        assertTrue(shows(members, "Alice"));

        // A new list screen loads from the server again, so the count of 1 shows the group was
        // kept there.
        GroupListActivity again = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        loaded(again);
        RecyclerView groups = (RecyclerView) again.findViewById(R.id.lv_group);
        assertEquals(1, groups.getAdapter().getItemCount());
        assertTrue(shows(groups, "Biology club"));
        assertEquals(View.GONE, again.findViewById(R.id.tv_remind_text).getVisibility());
    }

    @Test
    public void emptyTitleOrIntroIsRefusedBeforeAnyRequest() throws Exception {
        GroupCreatActivity form = Robolectric.buildActivity(GroupCreatActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_group_content)).setText("A chapter a day");
        // With the title empty, the form shows the title message; the next step fills the title
        // and empties the intro to get the intro message.
        form.subTitleOne(null);
        // A short settle is enough here because these checks run locally without a request.
        settle();
        assertTrue(shows(form.getWindow().getDecorView(), "小组标题不可以为空"));

        ((EditText) form.findViewById(R.id.et_group_title)).setText("Biology club");
        ((EditText) form.findViewById(R.id.et_group_content)).setText("");
        form.subTitleOne(null);
        settle();
        assertTrue(shows(form.getWindow().getDecorView(), "小组简介不可以为空"));
        // Neither refusal may send "Group/CreatGroup", and the form stays open.
        assertFalse(server.calls.contains("Group/CreatGroup"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void unreachableServerKeepsTheFormOpen() throws Exception {
        // Stopping the server makes the create request fail; the form must then show the failure
        // text, stay open and start no screen.
        server.stop();
        GroupCreatActivity form = Robolectric.buildActivity(GroupCreatActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_group_title)).setText("Biology club");
        ((EditText) form.findViewById(R.id.et_group_content)).setText("A chapter a day");
        form.subTitleOne(null);
        waitFor(() -> shows(form.getWindow().getDecorView(), "小组创建失败"));
        assertFalse(form.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void memberJoiningByCodeIsSeenByTheOwnerWhoCanRemoveHim() throws Exception {
        // Group "g7" is owned by u1 and joined with the code "code7".
        server.addGroup("g7", "Chemistry", "code7", "u1");
        signIn(server, "u2", "Bob");
        GroupListActivity bobs = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        bobs.subTitleOne(null);
        click(ShadowDialog.getLatestDialog(), "输入邀请码加入小组");
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) find(code.getWindow().getDecorView(), EditText.class)).setText("code7");
        click(code, MyApplication.getContext().getString(R.string.ho_sure));
        waitFor(() -> server.members.get("g7").containsKey("u2"));
        // A successful join also opens the group's detail for g7.
        assertEquals("g7", ((GroupEntity) nextStarted(GroupDetailActivity.class).getSerializableExtra("groupEntity")).getId());

        signIn(server, "u1", "Alice");
        // Builds the group entity by passing the server's stored map through Gson, the same shape
        // the app receives.
        Intent open = new Intent().putExtra("groupEntity", new Gson().fromJson(new Gson().toJson(server.groups.get("g7")), GroupEntity.class));
        GroupDetailActivity owners = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
        RecyclerView all = list(fragment(owners, GroupMemberAllFragment.class));
        // The all-members list must show owner and Bob, two rows.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        assertTrue(shows(all, "Bob"));

        // Built with no intent extras, this screen lists a single removable row for the group's
        // two members.
        GroupDelMemberActivity del = Robolectric.buildActivity(GroupDelMemberActivity.class).setup().get();
        RecyclerView removable = (RecyclerView) del.findViewById(R.id.lv_group);
        waitFor(() -> removable.getAdapter().getItemCount() == 1);
        layout(removable);
        // Clicking the row's re_rate view removes Bob; the list empties and the server drops him
        // from g7.
        removable.getChildAt(0).findViewById(R.id.re_rate).performClick();
        settle();
        waitFor(() -> removable.getAdapter().getItemCount() == 0);
        assertFalse(server.members.get("g7").containsKey("u2"));

        signIn(server, "u2", "Bob");
        GroupListActivity bobsAgain = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        loaded(bobsAgain);
        // Bob's list, loaded from the server again, is now empty and shows the reminder text.
        assertEquals(0, ((RecyclerView) bobsAgain.findViewById(R.id.lv_group)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, bobsAgain.findViewById(R.id.tv_remind_text).getVisibility());
    }

    @Test
    public void unknownInvitationCodeJoinsNothing() throws Exception {
        server.addGroup("g7", "Chemistry", "code7", "u1");
        signIn(server, "u2", "Bob");
        GroupListActivity bobs = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        bobs.subTitleOne(null);
        click(ShadowDialog.getLatestDialog(), "输入邀请码加入小组");
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) find(code.getWindow().getDecorView(), EditText.class)).setText("nope");
        click(code, MyApplication.getContext().getString(R.string.ho_sure));
        // A wrong code answers with a toast and nothing else.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "没有这个小组"));
        // g7 keeps only its owner, and no detail screen is started.
        assertEquals(1, server.members.get("g7").size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchNeedsATermAndOpensAFoundGroupToJoin() throws Exception {
        server.addGroup("g7", "Chemistry", "code7", "u1");
        // Alice's record for today is {5, 3}; the ranking later shows 3, and the member detail
        // shows 3 / 5 = 0.6 as "60%".
        server.completes.put("u1", new HashMap<>(Map.of(LocalDate.now().toString(), new long[]{5, 3})));
        signIn(server, "u2", "Bob");
        GroupSearchActivity search = Robolectric.buildActivity(GroupSearchActivity.class).setup().get();
        // An empty search term shows a prompt and sends no "Group/SearchGroup" call.
        search.searchGroup(null);
        waitFor(() -> shows(search.getWindow().getDecorView(), "请输入搜索内容"));
        assertFalse(server.calls.contains("Group/SearchGroup"));

        ((EditText) search.findViewById(R.id.et_search)).setText("Chem");
        search.searchGroup(null);
        RecyclerView found = (RecyclerView) search.findViewById(R.id.lv_group);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        layout(found);
        found.getChildAt(0).findViewById(R.id.re_type_item).performClick();
        settle();
        Intent join = nextStarted(GroupDetailActivity.class);
        // Opening a found group starts its detail with type 100 and the group g7.
        assertEquals(100, join.getIntExtra("type", 0));
        assertEquals("g7", ((GroupEntity) join.getSerializableExtra("groupEntity")).getId());

        // Bob joins with the group's button; the ranking then lists Alice, who did 3 of her 5 reviews today, first
        server.user("u1", "Alice Smith", "alice@example.com");
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, join).setup().get();
        group.findViewById(R.id.btn_addGroup).performClick();
        waitFor(() -> server.members.get("g7").containsKey("u2"));
        RecyclerView ranking = list(fragment(group, GroupDetailMemberFragment.class));
        waitFor(() -> ranking.getAdapter().getItemCount() == 2);
        // The join bar hides once Bob is a member; the rows are laid out only after this, so the
        // ranking is final.
        waitFor(() -> group.findViewById(R.id.re_add_group).getVisibility() == View.GONE);
        layout(ranking);
        // Alice's row comes first with her completed count of 3.
        assertEquals("3", ((TextView) ranking.getChildAt(0).findViewById(R.id.tv_complete_count)).getText().toString());
        ranking.getChildAt(0).findViewById(R.id.lin_content).performClick();
        GroupMemberDetailActivity alice = Robolectric.buildActivity(GroupMemberDetailActivity.class, nextStarted(GroupMemberDetailActivity.class)).setup().get();
        waitFor(() -> shows(alice.findViewById(R.id.pcv_1), "60%"));
        assertTrue(shows(alice.getWindow().getDecorView(), "Alice Smith"));
    }

    @Test
    public void ownerRenamesTheGroupAndManagesAMemberWhoLeavesOnlyWhenHeConfirms() throws Exception {
        server.addGroup("g7", "Chemistry", "code7", "u1");
        // Bob starts in g7 with the value 0; managing him later changes it to 3 on the server.
        server.members.get("g7").put("u2", 0);
        server.user("u2", "Bob", "bob@example.com");
        GroupSettingActivity settings = settings("g7");
        SettingItemView title = (SettingItemView) settings.findViewById(R.id.sv_title);
        waitFor(() -> shows(title, "Chemistry"));
        // Clicking the title row opens an edit dialog whose first EditText holds the new title.
        title.findViewById(R.id.lin_setting_body).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) find(edit.getWindow().getDecorView(), EditText.class)).setText("Organic chemistry");
        click(edit, MyApplication.getContext().getString(R.string.ho_sure));
        // The new title shows on the row and is stored on the server.
        waitFor(() -> shows(title, "Organic chemistry"));
        assertEquals("Organic chemistry", server.groups.get("g7").get("title"));

        settings.findViewById(R.id.sv_del_member).findViewById(R.id.lin_setting_body).performClick();
        // This intent is consumed only to check the launch; leaving it queued would make the next
        // `nextStarted` fail on the wrong class.
        nextStarted(GroupDelMemberActivity.class);
        settings.findViewById(R.id.sv_manager).findViewById(R.id.lin_setting_body).performClick();
        GroupManagerActivity manager = Robolectric.buildActivity(GroupManagerActivity.class, nextStarted(GroupManagerActivity.class)).setup().get();
        RecyclerView members = (RecyclerView) manager.findViewById(R.id.lv_group);
        waitFor(() -> members.getAdapter().getItemCount() == 1);
        layout(members);
        assertTrue(shows(members, "Bob"));
        // Clicking Bob's row on the manager screen sets his server value to 3.
        members.getChildAt(0).findViewById(R.id.re_rate).performClick();
        waitFor(() -> server.members.get("g7").get("u2") == 3);

        signIn(server, "u2", "Bob");
        GroupSettingActivity bobs = settings("g7");
        // The cast picks the View overload of exitGroup for the null argument.
        bobs.exitGroup((View) null);
        // Cancelling the confirm dialog leaves Bob a member; only the second attempt, confirmed,
        // removes him and finishes the screen.
        click(ShadowDialog.getLatestDialog(), MyApplication.getContext().getString(R.string.ho_cancel));
        assertTrue(server.members.get("g7").containsKey("u2"));
        bobs.exitGroup((View) null);
        click(ShadowDialog.getLatestDialog(), MyApplication.getContext().getString(R.string.ho_sure));
        waitFor(bobs::isFinishing);
        assertFalse(server.members.get("g7").containsKey("u2"));
    }

    // ---- helpers

    /** The group's settings, opened from its detail's menu as a person does. */
    private GroupSettingActivity settings(String id) throws Exception {
        // Opens the group's detail from the server's stored map and clicks its menu; the settings
        // screen is built from the intent that this click starts.
        Intent open = new Intent().putExtra("groupEntity", new Gson().fromJson(new Gson().toJson(server.groups.get(id)), GroupEntity.class));
        Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get().subTitleOne(null);
        return Robolectric.buildActivity(GroupSettingActivity.class, nextStarted(GroupSettingActivity.class)).setup().get();
    }

    private static Intent nextStarted(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " was not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the list's first answer: the swipe spinner stops when it is shown. */
    private static void loaded(GroupListActivity a) throws Exception {
        // Each list screen loads on creation, so callers wait here before reading the list or the
        // reminder text.
        SwipeRefreshLayout sw = (SwipeRefreshLayout) a.findViewById(R.id.sw_layout);
        waitFor(() -> !sw.isRefreshing());
    }

    private static <T extends Fragment> View fragment(GroupDetailActivity a, Class<T> cls) throws Exception {
        // Scans the fragments up to 100 times, settling after each scan, until one of the class
        // has created its view; otherwise it fails.
        for (int i = 0; i < 100; i++, settle()) {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }

    private static RecyclerView list(View fragmentView) {
        // Member lists inside the detail fragments use the id lv_group.
        return (RecyclerView) fragmentView.findViewById(R.id.lv_group);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    private static void click(Dialog dialog, String text) throws Exception {
        // Matches the whole text, so a label is not clicked merely because it contains the wanted
        // words; the click is followed by a settle.
        View row = findText(dialog.getWindow().getDecorView(), text, true);
        assertNotNull("no \"" + text + "\" in the dialog", row);
        row.performClick();
        settle();
    }

    private static boolean shows(View root, String text) {
        // Only RecyclerViews are laid out first, because their rows do not exist before layout.
        if (root instanceof RecyclerView) layout(root);
        return findText(root, text) != null;
    }

    private static View findText(View v, String text) {
        return findText(v, text, false);
    }

    /**
     * Depth-first search for the first TextView whose text equals the string when `whole` is set,
     * or contains it otherwise; returns null if none.
     */
    private static View findText(View v, String text, boolean whole) {
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (shown != null && (whole ? shown.equals(text) : shown.contains(text))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first view of the given class, the root included, or null.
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

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 300 settle rounds, about 9 s of real sleep in all, then one last check so a
        // failure reads "timed out".
        for (int i = 0; i < 300 && !done.call(); i++) settle();
        assertTrue("timed out", done.call());
    }

    private static void settle() throws InterruptedException {
        // The real sleep lets server replies arrive on background threads; idling then runs their
        // main-looper callbacks.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
