/*
 * Checks the receiving end of a text share: a plain-text ACTION_SEND intent starts
 * NoteHandShareActivity, which passes the text on to NoteCreatHActivity and closes. The test
 * builds the activity, polls until it has started the next screen, then checks the target class,
 * its "type" extra, the text list left in NoteHandSharePresenter, and that the share screen is
 * finishing.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteHandSharePresenter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sharing the other way: text another app shares into this one becomes a new note's first block. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NoteHandShareActivityTest {

    @Test
    public void sharedTextOpensNoteCreationWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The operation is switched to "temp" before the activity is built, so the share screen
        // starts with that setting in place.
        OperationDao.getOperation().sWitchOperation("temp");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "E = m c^2")
                .setClass(app, NoteHandShareActivity.class);
        NoteHandShareActivity a = Robolectric.buildActivity(NoteHandShareActivity.class, send).setup().get();
        Intent next = null;
        // Polls up to 100 times, each with a real 20 ms sleep for background work and 100 ms of
        // main-looper time. It stops at the first started activity; if none comes, next stays null
        // and the next line fails with a NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(NoteCreatHActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("share", next.getStringExtra("type"));
        // outStringList is static, so this reads what the presenter left behind. It must hold
        // exactly one entry: the shared text after the ADD_TEXT prefix.
        assertEquals(Collections.singletonList(CreatNoteTPresenter.ADD_TEXT + "E = m c^2"), NoteHandSharePresenter.outStringList);
        // The share screen must close itself once it has handed the text on.
        assertTrue(a.isFinishing());
    }
}
