/*
 * Runs the share flow end to end against an in-process test server whose file storage is
 * redirected to a temporary directory. One user writes and shares a note to get a code, then a
 * second user signs in on their own database and enters that code on the share screen. signIn
 * rebuilds each user's state by switching the database, resetting cached data and reseeding
 * first-run data. Background work is driven by waitFor, which alternates real sleeps with
 * main-looper idling. shown and find locate views by their exact text in open dialogs or in a
 * window.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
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

/**
 * A note shared by one user (a file in OSS, registered on the project's server at
 * UserFilter/ShareNote) is fetched back by its share code on another user's device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingShareActivityTest {
    private ReviewServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The oss.store.dir property points at a fresh temporary directory for each test. It is
        // set before the server starts and cleared in tearDown.
        System.setProperty("oss.store.dir", Files.createTempDirectory("oss").toString());
        server = ServerForTests.start();
    }

    @After
    public void tearDown() throws Exception {
        // the screens' loading dialog is kept in a static field until it is closed: let it close here
        for (int i = 0; i < 100 && ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ServerForTests.stop(server);
        System.clearProperty("oss.store.dir");
    }

    /** Signed in on the user's own database. */
    private void signIn(String id, String name) {
        // The string returned by ServerForTests.signIn names the database to switch to. resetData
        // then drops data cached for the previous user, and putData seeds first-run data into the
        // new database.
        OperationDao.getOperation().sWitchOperation(ServerForTests.signIn(server, id, name));
        BaseDao.resetData();
        new FirstInitData(app).putData();
    }

    private Note aliceWritesANote() {
        // The note gets the fixed id n-newton, which the received copy's id is later checked
        // against, and it is filed under the sharer's default type.
        signIn("alice", "Alice");
        Note note = new Note();
        note.setId("n-newton");
        note.setNote_title("Newton's laws");
        note.setNote_content("F = m a");
        note.setNote_time(1000L);
        note.setNote_sort(1000L);
        note.setType(QueryManager.getManager().getTypeQuery().getDefaultTypeEntity());
        QueryManager.getManager().getNoteQuery().insert(note);
        return note;
    }

    /** Shares the note as the note screen's "分享码" does; gives the code. */
    private String share(Note note) {
        // generateCsvFile returns a status string: on success, the word success followed directly
        // by the code; otherwise a message. For "successXYZ", the substring drops the
        // seven-character prefix and leaves "XYZ".
        String result = new ShareNoteUtils().generateCsvFile(app, Collections.singletonList(note));
        assertTrue(result, result.startsWith("success"));
        return result.substring("success".length());
    }

    private SettingShareActivity bobEntersTheCode(String code) throws Exception {
        signIn("bob", "Bob");
        // The screen is built after the second signIn, so it works on the receiver's database.
        SettingShareActivity a = Robolectric.buildActivity(SettingShareActivity.class, new Intent(app, SettingShareActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        a.findViewById(R.id.btn_get_share).performClick();
        return a;
    }

    @Test
    public void aSharedNoteIsFetchedBackByItsCode() throws Exception {
        String code = share(aliceWritesANote());
        bobEntersTheCode(code);
        // Fetching by code opens a dialog, and the note is saved only after its confirm button is
        // clicked.
        waitFor(() -> shown("确定") != null);
        shown("确定").performClick();
        QueryManager q = QueryManager.getManager();
        // Waits until there are more than four notes, which the test takes as the shared note
        // having arrived on top of the receiver's first-run notes.
        waitFor(() -> q.getNoteQuery().getAllNotes().size() > 4);

        List<Note> shared = new ArrayList<>();
        // Notes are matched by title, not id, because the copy gets a new id. Exactly one copy
        // must exist.
        for (Note n : q.getNoteQuery().getAllNotes()) if (n.getNote_title().equals("Newton's laws")) shared.add(n);
        assertEquals(1, shared.size());
        Note got = shared.get(0);
        assertEquals("F = m a", got.getNote_content());
        // The copy is filed under the receiver's own default type, and its id ends with _Origin_
        // followed by the original id.
        assertEquals(q.getTypeQuery().getDefaultTypeEntity().getId(), got.getTypeId());
        assertTrue(got.getId().endsWith("_Origin_n-newton"));
    }

    @Test
    public void aWrongCodeSavesNothingAndSaysSo() throws Exception {
        share(aliceWritesANote());
        SettingShareActivity a = bobEntersTheCode(UUID.randomUUID().toString());
        // The count is taken just after the click and compared once the not-found message shows,
        // so any note saved for the wrong code would appear as a difference.
        int before = QueryManager.getManager().getNoteQuery().getAllNotes().size();
        waitFor(() -> find(a.getWindow().getDecorView(), "分享码不存在") != null);
        assertEquals(before, QueryManager.getManager().getNoteQuery().getAllNotes().size());
    }

    @Test
    public void cancellingAShareInMySharesStopsItsCode() throws Exception {
        share(aliceWritesANote());
        // Still signed in as the sharer, so this list shows that user's shares. It loads
        // asynchronously, hence the wait below.
        SetMyShareActivity mine = Robolectric.buildActivity(SetMyShareActivity.class, new Intent(app, SetMyShareActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.lv_type);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 480 by 800 makes the RecyclerView create its row views,
        // which getChildAt needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // A live share's row shows the sharing status text before it is cancelled.
        assertEquals("分享中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_statue)).getText().toString());

        // The row's more button opens a popup, and the cancel entry is found there by its exact
        // text.
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        shown("取消分享").performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Cancelling also removes the server's record of the share, not just the list row.
        assertTrue(server.shares.isEmpty());
    }

    @Test
    public void aNoteWithAFileNotYetUploadedIsNotShared() {
        Note note = aliceWritesANote();
        QueryManager q = QueryManager.getManager();
        // The image row holds only a local file: URI and carries the FILE_PATHTAG tag. It is
        // linked to the note on the next line, giving the note an attachment that was never
        // uploaded.
        q.getImageQuery().insert(new Image("i-laws", "", "file:///sdcard/laws.txt", GetAllFilesNew.FILE_PATHTAG, 1000L, 0, false, false, false, false, 1.0, ""));
        q.getNoteWithImageQuery().insert(new NotewithImage("nwi-laws", 1000L, false, false, "i-laws", note.getId()));
        // The return value is the refusal message rather than success plus a code, and nothing
        // reaches the server.
        assertEquals("分享失败，笔记中包含未上传的附件", new ShareNoteUtils().generateCsvFile(app, Collections.singletonList(note)));
        assertTrue(server.shares.isEmpty());
    }

    /** The view showing this text in an open dialog or popup, or null. */
    private static View shown(String text) {
        // Checks each dialog Robolectric has recorded, skips those no longer showing, and returns
        // the first view that matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        // The whole text must be equal, not merely contained. The search is depth-first and the
        // first match wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 150 rounds of a 20 ms sleep plus 100 ms of looper time, about 3 s of wall time.
        // The final call evaluates the condition again and fails the test if it never became true.
        for (int i = 0; i < 150 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.call());
    }
}
