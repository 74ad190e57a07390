/*
 * Static helpers shared by the mall tests. type and map seed local and server data. open,
 * nextStarted, click, row and clickRow drive screens and dialogs. shows, toasted and find search
 * view trees. waitFor and settle advance time. settle pairs a real sleep, so server requests on
 * other threads can progress, with idling the main looper, so their callbacks run. waitFor repeats
 * settle until a condition holds.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the mall tests share: their data and view helpers. */
final class MallScreens {
    /** A type named name holding count notes. */
    static void type(String id, String name, int count) {
        // Inserts a type with the given id, then count notes with ids id+"n"+i that point to that
        // type; for example "verbsT" with 3 gives verbsTn0 to verbsTn2.
        QueryManager q = QueryManager.getManager();
        q.getTypeQuery().insert(new Type(id, name, "root", 1L, 1L, false, false, false));
        for (int i = 0; i < count; i++) q.getNoteQuery().insert(new Note(id + "n" + i, "verb " + i, "", 1L, i, false, false, false, id));
    }

    /**
     * Builds an ordered map from key/value pairs; keys must be Strings. An odd number of arguments
     * throws ArrayIndexOutOfBoundsException.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // Runs the full create, start and resume, then settles so the first requests can answer.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Pops the next activity started through the application; returns null when none is queued.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(Dialog d, String text) throws Exception {
        View v = null;
        // Settles up to 40 times until a TextView with exactly this text appears. If it never
        // does, v stays null and the climb below throws.
        for (int i = 0; i < 40 && (v = find(d.getWindow().getDecorView(), x -> x instanceof TextView && ((TextView) x).getText().toString().equals(text))) == null; i++) settle();
        while (!v.performClick()) v = (View) v.getParent();
        settle();
    }

    /** Taps a row of a form; with text, answers the input dialog it opens. */
    static void row(Activity a, int id, String text) throws Exception {
        // Form rows carry their clickable body as lin_setting_body.
        a.findViewById(id).findViewById(R.id.lin_setting_body).performClick();
        settle();
        if (text == null) return;
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
        click(ShadowDialog.getLatestDialog(), MyApplication.getContext().getString(R.string.ho_sure));
    }

    static void clickRow(RecyclerView list, int id) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A measure and layout at 480 by 800 make the RecyclerView create its child views. Only
        // the first row is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(id).performClick();
        settle();
    }

    static boolean toasted(String text) {
        Toast t = ShadowToast.getLatestToast();
        // Matches either the toast's plain text exactly, or any text inside a custom toast view.
        return t != null && (text.equals(ShadowToast.getTextOfLatestToast()) || t.getView() != null && shows(t.getView(), text));
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    static boolean shows(View root, String text) {
        // Matches by substring, so "o1" also matches longer text that contains it.
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }

    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Tries up to 300 settles, then asserts once more, so a condition that never holds fails with
     * "timed out".
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) settle();
        assertTrue("timed out", done.call());
    }

    static void settle() throws InterruptedException {
        // The real sleep lets background threads run; the looper then gets 100 ms of main-thread
        // time.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
