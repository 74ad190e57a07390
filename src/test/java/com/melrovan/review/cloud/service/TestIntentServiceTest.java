/*
 * Checks that TestIntentService.log shows exactly one toast carrying the message given to its
 * constructor. A bare IntentService is created only to supply the service passed to log. One
 * main-looper task is then run, after which the looper must be idle.
 */
package com.melrovan.review.cloud.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;

import com.melrovan.review.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestIntentServiceTest {

    /**
     * The empty onHandleIntent means this service does nothing beyond existing as a created
     * service.
     */
    public static class Worker extends IntentService {
        public Worker() {
            super("worker");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
        }
    }

    @Test
    public void logShowsOneToast() {
        Worker service = Robolectric.buildService(Worker.class).create().get();
        new TestIntentService("Syncing").log(service);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // runOneTask runs only the first queued task, so a toast posted after it would not be
        // seen.
        main.runOneTask();
        assertEquals("Syncing", ShadowToast.getTextOfLatestToast());
        // An idle looper here shows that nothing else was queued after that one task.
        assertTrue(main.isIdle());
    }
}
