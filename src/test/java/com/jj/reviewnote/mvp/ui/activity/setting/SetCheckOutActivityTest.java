/*
 * Seeds one type and two notes in a separate database, one note kept and one marked deleted, then
 * presses the export screen's button. It then reads the resulting .xls workbook with jxl to check
 * that only the kept note was written. The export finishes later, so the test polls the window for
 * the success text while idling the main looper. shows walks the view tree to find any TextView
 * containing a given string.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.time.Duration;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Exporting writes one Excel row per note kept, with its type and title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SetCheckOutActivityTest {

    @Test
    public void theNotesKeptAreExportedOneRowEach() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Switches to a database keyed by this account string, so the rows inserted here do not
        // mix with other tests' data.
        OperationDao.getOperation().sWitchOperation("export14@example.com");
        QueryManager q = QueryManager.getManager();
        q.getTypeQuery().insert(new Type("exp14-t", "Physics", null, 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("exp14-a", "Snell's law", "", 1L, 0L, false, false, false, "exp14-t"));
        // The second note's sixth constructor argument is true. This is the note the export must
        // leave out.
        q.getNoteQuery().insert(new Note("exp14-b", "Deleted optics", "", 1L, 0L, true, false, false, "exp14-t"));

        SetCheckOutActivity a = Robolectric.buildActivity(SetCheckOutActivity.class,
                new Intent(app, SetCheckOutActivity.class)).setup().get();
        a.findViewById(R.id.btn_get_share).performClick();

        // Builds the expected path the same way: the external storage root, review/checkout, the
        // name prefix, the current day as yyyyMMdd, and .xls.
        File xls = new File(Environment.getExternalStorageDirectory(), "review/checkout/笔记导出"
                + TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "yyyyMMdd") + ".xls");
        // Polls up to 100 rounds. Each round is a 50 ms real sleep, which gives background work
        // wall time, plus 100 ms of main-looper time, which runs posted callbacks. The assert
        // after the loop fails the test if the text never appears.
        for (int i = 0; i < 100 && !shows(a.getWindow().getDecorView(), "数据导出成功"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(shows(a.getWindow().getDecorView(), "数据导出成功"));
        Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
        // Only one row means the deleted note was skipped and no header row was written. Column 0
        // holds the type name and column 1 the note title.
        assertEquals(1, sheet.getRows());
        assertEquals("Physics", sheet.getCell(0, 0).getContents());
        assertEquals("Snell's law", sheet.getCell(1, 0).getContents());
    }

    /**
     * Depth-first search that returns true if v or any descendant is a TextView whose text
     * contains text as a substring, so a longer message still matches.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
