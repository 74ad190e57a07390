/*
 * Backs up the signed-in account's database into the device backup folder and restores it from
 * SetBackDatabaseDetailActivity's list. Before each test, login points shadow external storage at
 * the folder that holds the app's backup path, deletes this account's earlier backups, stores a
 * CurrentUser record, switches to the account and inserts one type and one note. One test backs up
 * with no network, empties the notes and restores them. The other restores an empty file and
 * expects the note untouched. Helpers search dialog views by text and poll with real sleeps plus
 * looper idling.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.BackUpDatabaseUtils;
import com.jj.reviewnote.app.service.BackUpDatabaselIntentService;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The database backed up on the device gives the notes back when it is restored from the backup list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SetBackDatabaseDetailActivityTest {
    /**
     * Serves as user id, name and email, and names the database file that `getDatabasePath(EMAIL)`
     * measures.
     */
    private static final String EMAIL = "kate14@example.com";
    private Application app;

    /** Signs the account in as login does, which opens the account's own database. */
    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        // The app keeps its backup folder in a constant set once per process, while each test gets a new
        // storage folder: point this test's storage at the app's folder, mounted, and clear this account's backups.
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(ValueOfConstant.LocalDatabasePath
                .replace("/Android/data/" + app.getPackageName() + "/database", "")));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With earlier backups gone, one file in the folder means the one made in this test, and
        // the restore list has exactly one row.
        for (File f : backups()) f.delete();
        // The same string serves as id, name and email in a record with ResultCode 1.
        ShareSaveUtils.saveStringInTable("CurrentUser", "{\"ResultCode\":1,\"Data\":{\"UserId\":\"" + EMAIL
                + "\",\"UserName\":\"" + EMAIL + "\",\"UserEmail\":\"" + EMAIL + "\"}}");
        OperationDao.getOperation().sWitchOperation(EMAIL);
        // Type t1 with the single note n1 filed under it; it is this note that has to come back.
        QueryManager.getManager().getTypeQuery().insert(new Type("t1", "Biology", null, 1L, 1L, false, false, false));
        QueryManager.getManager().getNoteQuery().insert(new Note("n1", "Krebs cycle", "", 1L, 0L, false, false, false, "t1"));
    }

    @Test
    public void notesLostAfterABackupComeBackFromIt() throws Exception {
        // without a network the app backs up on the device
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new BackUpDatabaseUtils().handBackupDatabase(app);
        // The backup call only starts the service; the test picks up that intent and runs it
        // itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BackUpDatabaselIntentService.class.getName(), service.getComponent().getClassName());
        // `handleIntent` runs the service's work on the test thread.
        Robolectric.buildIntentService(BackUpDatabaselIntentService.class, service).create().handleIntent();
        // the copy runs on another thread: wait until it is whole before the notes are deleted
        waitFor(() -> backups().length == 1 && backups()[0].length() == app.getDatabasePath(EMAIL).length());

        // Every note is removed, so only the restore can bring "Krebs cycle" back.
        QueryManager.getManager().getNoteQuery().deleteAll(QueryManager.getManager().getNoteQuery().getAllNote().list());
        assertTrue(notes().isEmpty());

        restoreFirst();
        // Waits for the "data restored successfully" dialog.
        waitFor(() -> dialogShows("数据恢复成功"));
        OperationDao.getOperation().sWitchOperation(EMAIL); // the app asks to be restarted
        assertEquals(1, notes().size());
        assertEquals("Krebs cycle", notes().get(0).getNote_title());
    }

    @Test
    public void anEmptyBackupFileIsRefusedAndLeavesTheNotes() throws Exception {
        // A zero-length file with the same "kate14." prefix, so it is the only backup listed.
        assertTrue(new File(PathUtils.getDataBasePath(), "kate14." + System.currentTimeMillis() + ".database").createNewFile());

        restoreFirst();
        // One settle is enough time for a success dialog to have shown; none must appear.
        settle();
        assertTrue(!dialogShows("数据恢复成功"));
        OperationDao.getOperation().sWitchOperation(EMAIL);
        assertEquals("Krebs cycle", notes().get(0).getNote_title());
    }

    /** Opens the backup list as the settings screen does, taps the first backup and confirms. */
    private void restoreFirst() throws Exception {
        // Opened with an explicit intent, as the settings screen opens it.
        SetBackDatabaseDetailActivity a = Robolectric.buildActivity(SetBackDatabaseDetailActivity.class,
                new Intent(app, SetBackDatabaseDetailActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.lv_type);
        // Waits for the single backup row before laying the list out.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it create row views, so child 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // Confirms with the dialog button whose label is `R.string.set_done`.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.set_done)).performClick();
    }

    private static File[] backups() {
        // `listFiles` returns null when the folder is missing. That becomes an empty array, so
        // length checks also work before the first backup.
        File[] files = new File(PathUtils.getDataBasePath()).listFiles((dir, name) -> name.startsWith("kate14."));
        return files == null ? new File[0] : files;
    }

    private static List<Note> notes() {
        return QueryManager.getManager().getNoteQuery().getAllNote().list();
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must still be showing, not merely be the latest one made.
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static Button button(View v, String text) {
        // Exact label match, unlike the substring match in `shows`. Returns the first match
        // depth-first, or null when none.
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        // 50 ms of real time for background threads, then 100 ms of main-looper time for posted
        // work.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 100 settles, about 5 s of real time, before the final assertion fails.
        for (int i = 0; i < 100 && !done.call(); i++) settle();
        assertTrue(done.call());
    }
}
