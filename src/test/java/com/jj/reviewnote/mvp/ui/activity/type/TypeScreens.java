package com.jj.reviewnote.mvp.ui.activity.type;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Test helper for the type screens: finds views by their text, clicks them, answers dialogs. */
final class TypeScreens {
    private TypeScreens() {
    }

    /** Long-presses the tree node showing name and picks an entry of its management menu. */
    static void menu(Activity a, String name, String entry) throws Exception {
        // A plain label usually does not handle a long press, so the loop climbs to the first
        // ancestor that reports the press as handled.
        View node = waitFor(a, name);
        while (!node.performLongClick()) node = (View) node.getParent();
        settle();
        pick(entry);
    }

    /** Clicks the entry showing text in the latest dialog (a list, a type tree, a popup). */
    static void pick(String text) throws Exception {
        View v = null;
        // At most 40 settle rounds. If the text never shows, v stays null and click fails with a
        // NullPointerException.
        for (int i = 0; i < 40 && (v = find(dialogRoot(), text)) == null; i++) settle();
        click(v);
    }

    /** Types text into the open dialog and presses its last visible button (the positive one). */
    static void answer(String text) throws Exception {
        settle();
        first(dialogRoot(), EditText.class).setText(text);
        Button positive = null;
        // The last visible button in breadth-first order is taken as the positive one, so this
        // depends on the dialog layouts putting it last.
        for (View v : all(dialogRoot())) if (v instanceof Button && v.getVisibility() == View.VISIBLE) positive = (Button) v;
        positive.performClick();
        settle();
    }

    static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is searched, and any older dialog still showing is ignored.
        return d.getWindow().getDecorView();
    }

    static void click(View v) throws Exception {
        while (!v.performClick()) v = (View) v.getParent();
        settle();
    }

    static View waitFor(Activity a, String text) throws Exception {
        View v = null;
        for (int i = 0; i < 40 && (v = find(a.getWindow().getDecorView(), text)) == null; i++) settle();
        return v;
    }

    static View find(View root, String text) {
        for (View v : all(root)) {
            // Only exact matches count, and EditTexts are skipped so typed input is never taken
            // for a label.
            if (v instanceof TextView && !(v instanceof EditText) && text.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    static <T> T first(View root, Class<T> cls) {
        for (View v : all(root)) if (cls.isInstance(v)) return cls.cast(v);
        return null;
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        // The list grows while it is walked, so an index loop is used; an iterator would throw
        // ConcurrentModificationException. The resulting breadth-first order is what first and
        // answer rely on.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int k = 0; k < g.getChildCount(); k++) out.add(g.getChildAt(k));
            }
        }
        return out;
    }

    static void settle() throws InterruptedException {
        // The real sleep gives background threads time to post their results. idleFor then runs
        // those posts and 100 ms of main-looper time.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
