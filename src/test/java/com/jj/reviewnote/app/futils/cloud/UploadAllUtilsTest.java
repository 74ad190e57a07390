/*
 * Runs the app's cloud sync against a local test server under Robolectric and checks what reaches
 * the server, what comes back down, and when a sync is refused or still finishes. setUp points
 * file storage at a fresh temp folder through "oss.store.dir", starts the server, signs in and
 * wipes that user's database; tearDown stops the server and clears the property. Tests drive a
 * sync in one of two ways: sync() starts one directly and polls its callback, and openHome() opens
 * the home screen and polls the server's call log. Both loops pump the main looper so that work
 * posted to the main thread runs, and both give up after 750 rounds.
 */
package com.jj.reviewnote.app.futils.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.SetBackDatabaseDetailAdapter;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Cloud sync through the project's own server (UserNoteManager/* at "review.server"), here
 * a small server on this machine that keeps each table's rows with the stamp they came in at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UploadAllUtilsTest {
    /**
     * The server's calls collection records the endpoints the app has reached; tests clear it,
     * read it, and remove entries from it.
     */
    private ReviewServer server;
    private Application app;
    /**
     * Uploaded files and database copies are looked for under this folder's reviewimage directory.
     */
    private File oss;
    /**
     * The key returned by signIn, which also names the database file that freshInstall deletes and
     * then switches to.
     */
    private String email;
    /** a call after which the server can't be reached, as when the network drops */
    private String dropAfter;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        oss = Files.createTempDirectory("oss").toFile();
        // Each test's uploads land in its own new folder, so the file checks never see another
        // test's files.
        System.setProperty("oss.store.dir", oss.getPath());
        server = ServerForTests.start();
        email = ServerForTests.signIn(server, "u1", "Alice");
        // This runs after signIn because the database it opens is named by this user's email.
        freshInstall();
        // a sync another test left running would make this one's be refused
        UploadAllUtils.getInstance().resetExceut();
    }

    @After
    public void tearDown() throws Exception {
        ServerForTests.stop(server);
        // Cleared so a later test class does not inherit this test's storage folder.
        System.clearProperty("oss.store.dir");
    }

    /** An empty database for the signed-in user, as after installing the app on a new device. */
    private void freshInstall() {
        // Deleting before switching means the switch opens an empty database file for this
        // account.
        app.deleteDatabase(email);
        OperationDao.getOperation().sWitchOperation(email);
        BaseDao.resetData();
    }

    /**
     * Starts a HardRefresh sync and waits for its outcome. It returns 1 if onFinish ran, 2 if
     * onCancel ran, and 0 if neither ran within 750 rounds of about 120 ms each, roughly 90
     * seconds.
     */
    private int sync() throws Exception {
        final AtomicInteger finished = new AtomicInteger();
        UploadAllUtils.getInstance().beginCloud(app, UploadAllUtils.CloudType.HardRefresh, new CloudAllStatueCallBack() {
            @Override
            public void onCancel() {
                finished.set(2);
            }

            @Override
            public void onFinish() {
                finished.set(1);
            }
        });
        for (int i = 0; i < 750 && finished.get() == 0; i++) {
            // Once the call named by dropAfter has been logged, removing it also takes it out of
            // the log, so the server is stopped only once, after a 20 ms pause.
            boolean drop = server.calls.remove(dropAfter);
            Thread.sleep(20);
            if (drop) server.stop();
            // Advancing the main looper by 100 ms runs delayed main-thread work, including the
            // callbacks, while the sleep lets background threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return finished.get();
    }

    /** Alice's note "Newton's laws" in the type "Physics", with the file laws.txt attached. */
    private Note writeNote() throws Exception {
        QueryManager q = QueryManager.getManager();
        Type type = new Type();
        type.setId("t-physics");
        type.setType_name("Physics");
        type.setType_uuid("t-physics");
        type.setType_sort(1L);
        type.setType_ctime(1L);
        q.getTypeQuery().insert(type);
        Note note = new Note();
        note.setId("n-newton");
        note.setNote_title("Newton's laws");
        note.setNote_content("F = m a");
        note.setNote_time(1000L);
        note.setNote_sort(1000L);
        note.setType(type);
        q.getNoteQuery().insert(note);
        File file = new File(app.getFilesDir(), "laws.txt");
        Files.write(file.toPath(), "inertia, F = m a, action and reaction".getBytes(StandardCharsets.UTF_8));
        Image image = new Image("i-laws", "", "file://" + file.getPath(), GetAllFilesNew.FILE_PATHTAG, 1000L, 0, false, false, false, false, 1.0, "");
        q.getImageQuery().insert(image);
        // Joins image i-laws to note n-newton; the second install looks this link up by its id
        // nwi-laws.
        NotewithImage link = new NotewithImage("nwi-laws", 1000L, false, false, "i-laws", "n-newton");
        q.getNoteWithImageQuery().insert(link);
        return note;
    }

    /**
     * Opens the home screen, which syncs a signed-in user's data; waits for the sync's closing log,
     * then closes it, so that its work stops before the next test.
     */
    private void openHome() throws Exception {
        // Clearing the log first makes the loop below wait for this visit's closing log call
        // rather than one left by an earlier sync.
        server.calls.clear();
        ActivityController<HomeTActivity> home = Robolectric.buildActivity(HomeTActivity.class).setup();
        // After InertLogDataFromDevices first shows up, the loop runs ten more rounds, about 1.2
        // seconds, before it closes the screen.
        for (int i = 0, after = 0; i < 750 && after < 10; i++) {
            if (server.calls.contains("UserNoteManager/InertLogDataFromDevices")) after++;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        home.pause().stop().destroy();
    }

    @Test
    public void aNoteSyncedFromHomeComesDownOnAnotherInstall() throws Exception {
        writeNote();
        openHome();
        QueryManager q = QueryManager.getManager();
        // After the first visit, nothing is left waiting for upload and the attachment is marked
        // as uploaded.
        assertTrue(q.getNoteQuery().getAllNeedUploadNotes().isEmpty());
        assertTrue(q.getImageQuery().getImageById("i-laws").getImage_uploadImage());

        // The local data is wiped but the server keeps its rows, so the second visit must bring
        // the note, its type and its link back down.
        freshInstall();
        QueryManager other = QueryManager.getManager();
        assertNull(other.getNoteQuery().getNoteEntityById("n-newton"));
        openHome();
        Note down = other.getNoteQuery().getNoteEntityById("n-newton");
        assertEquals("Newton's laws", down.getNote_title());
        assertEquals("F = m a", down.getNote_content());
        assertEquals("Physics", other.getTypeQuery().getTheTypeEntityById(down.getTypeId()).getType_name());
        String url = other.getNoteWithImageQuery().getNoteWithImageByEntityId("nwi-laws").getImage().getImage_url();
        File inOss = new File(oss, "reviewimage/" + url.replaceFirst("^https?://[^/]*/", ""));
        assertEquals("inertia, F = m a, action and reaction", new String(Files.readAllBytes(inOss.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aGuestIsNotSynced() throws Exception {
        // With an empty CurrentUser, the sync must cancel (2) without making a single server call.
        ShareSaveUtils.saveStringInTable("CurrentUser", "");
        writeNote();
        assertEquals(2, sync());
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void aSyncEndsWhenTheNetworkDropsMidway() throws Exception {
        // The server is stopped right after the app's HandTypeData call, yet the sync is still
        // expected to report onFinish (1) rather than a cancel.
        dropAfter = "UserNoteManager/HandTypeData";
        assertEquals(1, sync());
    }

    @Test
    public void aCallWithoutNetworkLeavesARunningSyncBusy() throws Exception {
        final AtomicInteger first = new AtomicInteger();
        // This first sync is left running, and its result is checked only at the end.
        UploadAllUtils.getInstance().beginCloud(app, UploadAllUtils.CloudType.HardRefresh, new CloudAllStatueCallBack() {
            @Override
            public void onFinish() {
                first.set(1);
            }
        });
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, a second sync is refused (2).
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(2, sync());
        shadowOf(manager).setActiveNetworkInfo(network);
        // Even with the network back, a third sync is still refused while the first one runs, so
        // the refusal without network must not clear the busy state.
        assertEquals(2, sync());
        for (int i = 0; i < 750 && first.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, first.get());
    }

    @Test
    public void anEditNotYetUploadedIsKeptOverANewerServerCopy() throws Exception {
        Note note = writeNote();
        assertEquals(1, sync());
        note.setNote_title("Newton's three laws");
        QueryManager.getManager().getNoteQuery().update(note);
        // Copies the last server row, so only the title differs, and adds it back as the server's
        // newest copy of the note.
        JsonObject theirs = new JsonParser().parse(server.last("Note").toString()).getAsJsonObject();
        theirs.addProperty("note_title", "Laws of motion");
        server.add("Note", theirs);

        assertEquals(1, sync());
        assertEquals("Newton's three laws", QueryManager.getManager().getNoteQuery().getNoteEntityById("n-newton").getNote_title());
        // The local edit, which was never uploaded, wins both locally and as the server's latest
        // row.
        assertEquals("Newton's three laws", server.last("Note").get("note_title").getAsString());
    }

    @Test
    public void theDatabaseGoesUpOnlyOnceTheServerCountsADaySinceTheLastCopy() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        writeNote();
        assertEquals(1, sync());
        // With the server's default count of hours since the last copy, the sync makes no database
        // copy.
        assertFalse(new File(oss, "reviewimage/data").exists());
        // Thirty hours is more than a day, so the next sync uploads exactly one copy.
        server.hoursSinceBackup = 30;
        assertEquals(1, sync());
        assertEquals(1, new File(oss, "reviewimage/data").list().length);
        // the copy is on the server's list of backups, which the restore screen shows
        SetBackDatabaseDetailActivity backups = Robolectric.buildActivity(SetBackDatabaseDetailActivity.class).setup().get();
        List<OssFileManagerEntity> shown = ((SetBackDatabaseDetailAdapter) ((RecyclerView) backups.findViewById(R.id.lv_type)).getAdapter()).getInfos();
        // The restore list fills in after the screen opens, so this waits up to 100 rounds for an
        // entry marked isServer.
        for (int i = 0; i < 100 && shown.stream().noneMatch(OssFileManagerEntity::isServer); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(shown.stream().anyMatch(OssFileManagerEntity::isServer));
    }
}
