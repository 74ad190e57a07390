/*
 * Checks that moving rows in the type list's adapter swaps the stored sort values of the two types
 * involved, and that moves from row 0 or onto the last row change nothing. The test first marks
 * every existing type deleted, so the list holds the two types it inserts and nothing else from
 * storage. It expects four rows in all. A finally block clears the delete flag on those existing
 * types again, even when an assertion fails.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.mvp.ui.adapter.TypeAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Dragging a type on the type list swaps the stored sort values; the pinned first and last rows never move. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TypeTActivityTest {

    @Test
    public void draggingSwapsSortValuesButNotThePinnedRows() throws Exception {
        QueryManager q = QueryManager.getManager();
        // Read before the inserts, so this list holds only the types that existed before this test
        // and never the two added below.
        java.util.List<Type> others = q.getTypeQuery().getAllTypes();
        for (Type t : others) {
            t.setType_del(true);
            q.getTypeQuery().update(t);
        }
        // The restore runs in finally because a failed assertion would otherwise leave every
        // earlier type flagged deleted for later tests.
        try {
            dragOnTheList(q);
        } finally {
            for (Type t : others) { // other tests' types (e.g. the first-run one) must stay live
                t.setType_del(false);
                q.getTypeQuery().update(t);
            }
        }
    }

    private void dragOnTheList(QueryManager q) throws Exception {
        // The sort values 30 and 20 are the numbers the swap assertions trace: after a swap each
        // type holds the other's value.
        q.getTypeQuery().insert(new Type("ta", "Algebra", "root", 1L, 30L, false, false, false));
        q.getTypeQuery().insert(new Type("tb", "Biology", "root", 1L, 20L, false, false, false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypeTActivity.class);
        intent.putExtra(ValueOfIntent.Intent_SelectNote, true);
        TypeTActivity a = Robolectric.buildActivity(TypeTActivity.class, intent).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.lv_type);
        // Polls at most 40 rounds of a 50 ms real sleep plus 100 ms of main-looper time, stopping
        // early once the four rows are loaded.
        for (int i = 0; i < 40 && rv.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        TypeAdapter adapter = (TypeAdapter) rv.getAdapter();
        assertEquals(4, adapter.getItemCount());

        // Rows 1 and 2 are the two inserted types; swapping them stores 20 on "ta" (was 30) and 30
        // on "tb" (was 20).
        adapter.onMove(1, 2);
        assertEquals(20L, (long) q.getTypeQuery().getTheTypeEntityById("ta").getType_sort());
        assertEquals(30L, (long) q.getTypeQuery().getTheTypeEntityById("tb").getType_sort());

        // These moves touch row 0 or row 3, the last row, so the values stay as the previous swap
        // left them: tb 30, ta 20.
        adapter.onMove(0, 1);
        adapter.onMove(2, 3);
        assertEquals(30L, (long) q.getTypeQuery().getTheTypeEntityById("tb").getType_sort());
        assertEquals(20L, (long) q.getTypeQuery().getTheTypeEntityById("ta").getType_sort());
    }
}
