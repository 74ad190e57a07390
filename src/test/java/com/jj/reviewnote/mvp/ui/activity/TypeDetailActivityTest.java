/*
 * Deletes one note from a type's note list through a long press and checks that only that note's
 * review goes with it. One type with two notes is inserted, each note with a review 86400000 ms
 * (24 hours) ahead. TypeDetailActivity is then opened with the typeId extra, and the first row is
 * deleted through the bottom bar's delete button and the confirm dialog. The deletion finishes
 * after the click, so the test polls until it shows in the database. It then checks that one note
 * remains and that the deleted note's review, not the other, is flagged.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The earlier type list: a type's note list deletes the notes picked by a long press, with their reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TypeDetailActivityTest {

    @Test
    public void theNotePickedByALongPressIsDeletedWithItsReviews() throws Exception {
        QueryManager q = QueryManager.getManager();
        q.getTypeQuery().insert(new Type("old", "Earlier list type", "root", 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("ol1", "Kept or deleted one", "", 1L, 0L, false, false, false, "old"));
        q.getNoteQuery().insert(new Note("ol2", "Kept or deleted two", "", 2L, 0L, false, false, false, "old"));
        // Both reviews are due a day from now and are tied to their notes by the note ids ol1 and
        // ol2.
        q.getReviewNoteQuery().insert(new ReviewNote("olr1", System.currentTimeMillis() + 86400000L, 0, 0, 0L, false, false, "ol1"));
        q.getReviewNoteQuery().insert(new ReviewNote("olr2", System.currentTimeMillis() + 86400000L, 0, 0, 0L, false, false, "ol2"));
        // the intent the earlier app's type list (TypeFragment) sends
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TypeDetailActivity.class).putExtra("typeId", "old");
        TypeDetailActivity a = Robolectric.buildActivity(TypeDetailActivity.class, open).setup().get();
        ListView lv = (ListView) a.findViewById(R.id.lv_type_detail);
        // Both notes of the type must be listed before anything is deleted.
        assertEquals(2, lv.getAdapter().getCount());

        // The long press goes straight to the listener with a null view and position 0; row 0 may
        // show either note, so the checks below find out which one was deleted.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        View bottom = a.findViewById(R.id.re_bottom);
        // A long press must reveal the bottom bar that holds the delete button.
        assertEquals(View.VISIBLE, bottom.getVisibility());
        button((ViewGroup) bottom, a.getString(R.string.delete)).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        // the note is flagged first, its reviews just after
        for (int i = 0; i < 100 && (q.getNoteQuery().getAllTypeNote("old").list().size() == 2
                || !q.getReviewNoteQuery().getReviewNoteEntitybyId("olr1").getReviewNote_del()
                && !q.getReviewNoteQuery().getReviewNoteEntitybyId("olr2").getReviewNote_del()); i++) {
            // The loop ends once fewer than two notes are listed for the type and at least one
            // review is flagged, or after 100 rounds; the assertions below fail if the deletion
            // never finished.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(1, q.getNoteQuery().getAllTypeNote("old").list().size());
        // The deleted note is found from its del flag instead of assuming list order, and the
        // review to check follows from it.
        String gone = q.getNoteQuery().getNoteEntityById("ol1").getNote_del() ? "olr1" : "olr2";
        String kept = gone.equals("olr1") ? "olr2" : "olr1";
        assertTrue(q.getReviewNoteQuery().getReviewNoteEntitybyId(gone).getReviewNote_del());
        assertTrue(!q.getReviewNoteQuery().getReviewNoteEntitybyId(kept).getReviewNote_del());
    }

    /**
     * Casts every child of the bar to Button and returns the one whose text equals the given
     * label, here the localized delete string, or null.
     */
    private static Button button(ViewGroup bar, String text) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (text.equals(((Button) bar.getChildAt(i)).getText().toString())) return (Button) bar.getChildAt(i);
        }
        return null;
    }
}
