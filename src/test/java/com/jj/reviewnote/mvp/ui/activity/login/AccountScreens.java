/*
 * Test helpers for the account screens, run under Robolectric. startServer and stopServer bracket
 * each test: they start and stop the test server, set and clear a temporary store directory passed
 * as a system property, and fake mounted external storage with both storage permissions granted.
 * signIn, open, next and click move through the screens. Every wait goes through waitFor, which
 * calls settle again and again until its condition holds or 150 rounds have passed.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.MyApplication;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** What the account tests share: the project's server (the stand-in) the app is pointed at, storage for backups, and view helpers. */
public final class AccountScreens {
    /** Starts the server and points the app at it, with storage mounted and granted. */
    public static ReviewServer startServer() throws Exception {
        ReviewServer server = ServerForTests.start();
        // The temporary directory reaches the app only through the oss.store.dir system property,
        // and stopServer clears it so no directory carries over to a later test.
        System.setProperty("oss.store.dir", Files.createTempDirectory("oss").toString());
        // the app keeps its backup folder in a constant set once per process
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(ValueOfConstant.LocalDatabasePath
                .replace("/Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/database", "")));
        // The public directory set just above is the database path with its
        // /Android/data/<package>/database tail cut off, so a path like
        // /sd/Android/data/pkg/database gives /sd. Storage is then reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both read and write storage permissions are granted, so code that checks them before
        // touching that directory finds them present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return server;
    }

    /**
     * Undoes startServer: the server is stopped and the property cleared, so the next startServer
     * sets a fresh directory.
     */
    public static void stopServer(ReviewServer server) throws Exception {
        ServerForTests.stop(server);
        System.clearProperty("oss.store.dir");
    }

    /** Signs the user in on this device, with an account on the server, which home reads again when it opens. */
    public static void signIn(ReviewServer server, String id, String name) throws Exception {
        // The server learns of the account first, so the refresh that follows can fetch it into
        // the app.
        ServerForTests.signIn(server, id, name);
        ProxyNetUerManager.getInstance().refreshUser(id, new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String reason) {
                // A failure reported by the refresh becomes an AssertionError carrying the
                // server's reason.
                throw new AssertionError(reason);
            }
        });
        // The refresh finishes later, so signIn returns only once the signed-in author's flow
        // count has been loaded (is non-null).
        waitFor(() -> MyApplication.getAuthor().getAllFlowCount() != null);
    }

    /**
     * Opens the activity with a plain explicit intent for its own class.
     */
    public static <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // setup() takes the activity through create, start, post-create, resume and visible;
        // settle then runs main-looper work posted meanwhile.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** The next screen started, which must be of the class given. */
    public static Intent next(Class<?> expected) throws Exception {
        // peek leaves the intent queued so the wait can poll; getNextStartedActivity then removes
        // it, so a second call to next checks the screen started after it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the target class name is compared; any other screen fails the test.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the words in the dialog shown last, once they show. */
    public static void click(String text) throws Exception {
        // The dialog or its text may appear late, so the wait needs both a latest dialog and an
        // exact text match inside its decor view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        // performClick returns false on a view with no click listener, so the loop that follows
        // climbs through the parents until one handles the tap.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.performClick()) v = (View) v.getParent();
        settle();
    }

    /**
     * The last dialog shown in this process, or null if none has been shown.
     */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Matches any TextView whose text contains the words, unlike find, which needs the whole text
     * to be equal.
     */
    public static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }

    public static View find(View root, String text) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /**
     * Depth-first pre-order search: the view itself is tested first, then each child in index
     * order, and the first match wins. Non-group views end the loop at once, and null means no
     * match.
     */
    public static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The condition is checked before each settle, for up to 150 rounds of 30 ms sleep plus 100 ms
     * of looper time each: about 4.5 s of wall time and 15 s of looper time before the final check
     * fails with "timed out".
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 150 && !done.call(); i++) settle();
        assertTrue("timed out", done.call());
    }

    public static void settle() throws InterruptedException {
        // The sleep lets work on other threads post its results; idleFor then moves the paused
        // main looper's clock on by 100 ms and runs every task that falls due in that span.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
