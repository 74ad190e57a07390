/*
 * Exercises the type tree on the types screen through its dialogs: creating, renaming, moving and
 * deleting types, and the refusal to delete the last live type. It also covers a recover code
 * entered as a new type name and tag creation on the tag page. Each test seeds its own rows
 * through QueryManager on top of first-run data put in setUp, drives the UI with the TypeScreens
 * helpers, then checks the stored flags. Deletion finishes later, so loops of settle poll the
 * stored flag before asserting.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import static com.jj.reviewnote.mvp.ui.activity.type.TypeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.melrovan.review.MyApplication;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Note types are created, renamed, moved and deleted on the types screen's tree; its second page holds the tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TypeTwoActivityTest {
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // First-run data is put before every test, so the tree always has a starting set of types.
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    @Test
    public void createRenameAndDeleteATypeOnTheTree() throws Exception {
        TypeTwoActivity a = open();
        // subTitleThree opens the new-type dialog, and answer fills in the name and presses its
        // positive button.
        a.subTitleThree(null);
        answer("Chemistry");
        Type created = byName("Chemistry");
        assertNotNull(created);
        assertFalse(created.getType_del());

        // menu long-presses the node, climbing to the first ancestor that accepts the long press,
        // then picks the rename entry.
        menu(a, "Chemistry", "重命名");
        answer("Organic chemistry");
        assertEquals("Organic chemistry", q.getTypeQuery().getTheTypeEntityById(created.getId()).getType_name());

        menu(a, "Organic chemistry", "删除");
        confirm();
        // Up to 40 settle rounds poll the delete flag, and the assert then fails if it never got
        // set.
        for (int i = 0; i < 40 && !q.getTypeQuery().getTheTypeEntityById(created.getId()).getType_del(); i++) settle();
        assertTrue(q.getTypeQuery().getTheTypeEntityById(created.getId()).getType_del());
    }

    @Test
    public void deletingATypeAlsoDeletesItsNotesAndTheirReviews() throws Exception {
        q.getTypeQuery().insert(new Type("tc", "Chemistry", "root", 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("nc", "Benzene", "", 1L, 0L, false, false, false, "tc"));
        // The review row points at note nc, which points at type tc, so a delete on the type must
        // reach both.
        q.getReviewNoteQuery().insert(new ReviewNote("rc", System.currentTimeMillis(), 0, 0, 0L, false, false, "nc"));
        TypeTwoActivity a = open();

        menu(a, "Chemistry", "删除");
        confirm();
        // Polls on the note's flag, then checks the type, the note and the review in turn.
        for (int i = 0; i < 40 && !q.getNoteQuery().getNoteEntityById("nc").getNote_del(); i++) settle();

        assertTrue(q.getTypeQuery().getTheTypeEntityById("tc").getType_del());
        assertTrue(q.getNoteQuery().getNoteEntityById("nc").getNote_del());
        assertTrue(q.getReviewNoteQuery().getReviewNoteEntitybyId("rc").getReviewNote_del());
    }

    @Test
    public void movingATypeHangsItUnderTheChosenParent() throws Exception {
        q.getTypeQuery().insert(new Type("geo", "Geology", "root", 1L, 1L, false, false, false));
        q.getTypeQuery().insert(new Type("rock", "Rocks", "root", 1L, 2L, false, false, false));
        TypeTwoActivity a = open();

        menu(a, "Rocks", "移动");
        pick("Geology");
        // The parent is stored in type_uuid as CHILD_TAG followed by the parent's id, so moving
        // under geo gives CHILD_TAG + "geo"; top-level types hold "root".
        assertEquals(TypeTreeView.CHILD_TAG + "geo", q.getTypeQuery().getTheTypeEntityById("rock").getType_uuid());
    }

    @Test
    public void theLastTypeCannotBeDeleted() throws Exception {
        // Every other type is marked deleted so that "Only" is the single live type. The finally
        // block revives them so later tests keep their types.
        java.util.List<Type> others = q.getTypeQuery().getAllTypes();
        try {
            for (Type t : others) {
                t.setType_del(true);
                q.getTypeQuery().update(t);
            }
            q.getTypeQuery().insert(new Type("to", "Only", "root", 1L, 1L, false, false, false));
            TypeTwoActivity a = open();

            // The delete may be refused before any confirmation appears, so confirm is pressed
            // only if a new alert dialog has shown.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            menu(a, "Only", "删除");
            if (ShadowAlertDialog.getLatestAlertDialog() != before) confirm();
            // Twenty rounds give a delete time to happen, and the flag must still be false
            // afterwards.
            for (int i = 0; i < 20 && !q.getTypeQuery().getTheTypeEntityById("to").getType_del(); i++) settle();
            assertFalse(q.getTypeQuery().getTheTypeEntityById("to").getType_del());
        } finally {
            restore(others);
        }
    }

    /** Undoes a test's own mass delete: other tests' types (e.g. the first-run one) must stay live. */
    private static void restore(java.util.List<Type> types) {
        for (Type t : types) {
            t.setType_del(false);
            QueryManager.getManager().getTypeQuery().update(t);
        }
    }

    @Test
    public void theRecoverCodeRestoresDeletedTypesThatStillHoldNotesInsteadOfCreatingAType() throws Exception {
        // Science (tp) is the parent of Physics (tk), which holds note nk, while Empty (te) holds
        // no notes. All three start deleted.
        q.getTypeQuery().insert(new Type("tp", "Science", "root", 1L, 1L, true, false, false));
        q.getTypeQuery().insert(new Type("tk", "Physics", TypeTreeView.CHILD_TAG + "tp", 1L, 2L, true, false, false));
        q.getTypeQuery().insert(new Type("te", "Empty", "root", 1L, 3L, true, false, false));
        q.getNoteQuery().insert(new Note("nk", "Newton", "", 1L, 0L, false, false, false, "tk"));
        TypeTwoActivity a = open();

        a.subTitleThree(null);
        // Entering the recover code as a name revives tk and its parent tp but not the empty te,
        // and no type is created under that name.
        answer("009544");

        assertFalse(q.getTypeQuery().getTheTypeEntityById("tk").getType_del());
        assertFalse(q.getTypeQuery().getTheTypeEntityById("tp").getType_del());
        assertTrue(q.getTypeQuery().getTheTypeEntityById("te").getType_del());
        assertNull(byName("009544"));
    }

    @Test
    public void theTagPageCreatesATag() throws Exception {
        // The type extra "totag" opens the tag page instead of the type tree.
        Intent toTags = new Intent(app, TypeTwoActivity.class).putExtra("type", "totag");
        TypeTwoActivity a = Robolectric.buildActivity(TypeTwoActivity.class, toTags).setup().get();
        settle();
        a.subTitleThree(null);
        answer("Exam week tag");
        boolean stored = false;
        // Tags are stored as Image rows with the tag name in image_path_trans.
        for (Image tag : q.getImageQuery().getAllTagImage()) stored |= "Exam week tag".equals(tag.getImage_path_trans());
        assertTrue(stored);
        assertNotNull(waitFor(a, "Exam week tag"));
    }

    /** Presses the positive button of the open confirmation dialog. */
    private static void confirm() throws Exception {
        // The last visible Button in tree order is taken as the positive one. If none is visible,
        // positive stays null and the click throws.
        Button positive = null;
        for (View v : all(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())) {
            if (v instanceof Button && v.getVisibility() == View.VISIBLE) positive = (Button) v;
        }
        positive.performClick();
        settle();
    }

    private TypeTwoActivity open() throws Exception {
        TypeTwoActivity a = Robolectric.buildActivity(TypeTwoActivity.class, new Intent(app, TypeTwoActivity.class)).setup().get();
        // Waits up to 40 rounds until the tree shows either the allNote entry or at least one
        // node_value view, then settles once more before returning.
        for (int i = 0; i < 40 && find(a.getWindow().getDecorView(), "allNote") == null && nodeCount(a) == 0; i++) settle();
        settle();
        return a;
    }

    private Type byName(String name) {
        // Returns the first type with this exact name, or null; deleted types are included if
        // getAllTypes returns them.
        for (Type t : q.getTypeQuery().getAllTypes()) if (name.equals(t.getType_name())) return t;
        return null;
    }

    private static int nodeCount(Activity a) {
        int n = 0;
        // Counts the views with id node_value, which open uses as its sign that the tree has
        // drawn.
        for (View v : all(a.getWindow().getDecorView())) if (v.getId() == com.melrovan.review.R.id.node_value) n++;
        return n;
    }
}
