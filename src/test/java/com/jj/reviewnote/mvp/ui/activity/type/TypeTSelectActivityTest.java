/*
 * Tests what a type page's title menu and the recycle bin screen lead to, under Robolectric, with
 * Type and Note rows inserted straight into the local database. The fromTypePage helper opens a
 * type page, waits for a known note, opens the title menu, picks an entry and returns the intent
 * the page started for a result. The test then builds that activity from the intent and works it
 * through the static TypeScreens helpers. The last test opens two type screens one after the other
 * and checks that the first one still acts on its own notes.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import static com.jj.reviewnote.mvp.ui.activity.type.TypeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeNoteSortAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A type page's title menu leads to batch managing its notes and to sorting them by hand. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TypeTSelectActivityTest {
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        q = QueryManager.getManager();
    }

    @Test
    public void batchManagingMovesTheSelectedNotesToTheChosenType() throws Exception {
        q.getTypeQuery().insert(new Type("bsrc", "Batch source", "root", 1L, 1L, false, false, false));
        q.getTypeQuery().insert(new Type("bdst", "Batch target", "root", 1L, 2L, false, false, false));
        q.getNoteQuery().insert(new Note("bn1", "Moved one", "", 1L, 0L, false, false, false, "bsrc"));
        q.getNoteQuery().insert(new Note("bn2", "Moved two", "", 1L, 0L, false, false, false, "bsrc"));
        // The helper waits for "Moved one" before opening the menu, so the page has loaded its
        // notes first.
        Intent next = fromTypePage("bsrc", "Moved one", "批量管理笔记");
        assertEquals(TypeTSelectActivity.class.getName(), next.getComponent().getClassName());

        TypeTSelectActivity select = Robolectric.buildActivity(TypeTSelectActivity.class, next).setup().get();
        settle();
        select.subTitleOne(null); // selects all
        select.findViewById(R.id.rv_three).performClick(); // "移动"
        // The move asks for a target type, and "Batch target" is picked from the list.
        pick("Batch target");
        // Polls until the second note has moved, and then checks both notes.
        for (int i = 0; i < 40 && !"bdst".equals(q.getNoteQuery().getNoteEntityById("bn2").getTypeId()); i++) settle();
        assertEquals("bdst", q.getNoteQuery().getNoteEntityById("bn1").getTypeId());
        assertEquals("bdst", q.getNoteQuery().getNoteEntityById("bn2").getTypeId());
    }

    @Test
    public void sortingByHandSwapsTheNotesStoredOrder() throws Exception {
        q.getTypeQuery().insert(new Type("hsrt", "Hand sorted", "root", 1L, 1L, false, false, false));
        // A Note's fifth argument is the stored sort value, here 5 and 9.
        q.getNoteQuery().insert(new Note("hn1", "Sorted one", "", 1L, 5L, false, false, false, "hsrt"));
        q.getNoteQuery().insert(new Note("hn2", "Sorted two", "", 1L, 9L, false, false, false, "hsrt"));
        Intent next = fromTypePage("hsrt", "Sorted one", "手动排序");
        assertEquals(TypeNoteSortActivity.class.getName(), next.getComponent().getClassName());

        TypeNoteSortActivity sort = Robolectric.buildActivity(TypeNoteSortActivity.class, next).setup().get();
        settle();
        ((TypeNoteSortAdapter) first(sort.getWindow().getDecorView(), RecyclerView.class).getAdapter()).onMove(0, 1);
        // After the swap hn1 holds 9 and hn2 holds 5, so the wait ends once hn1 is no longer 5.
        for (int i = 0; i < 40 && q.getNoteQuery().getNoteEntityById("hn1").getNote_sort() == 5L; i++) settle();
        assertEquals(9L, q.getNoteQuery().getNoteEntityById("hn1").getNote_sort());
        assertEquals(5L, q.getNoteQuery().getNoteEntityById("hn2").getNote_sort());
    }

    @Test
    public void recoveringFromTheRecycleBinRestoresOnlyTheSelectedNote() throws Exception {
        q.getTypeQuery().insert(new Type("rcv", "Recycled type", "root", 1L, 1L, false, false, false));
        // Both notes start with their delete flag set, the sixth argument that getNote_del reads
        // back.
        q.getNoteQuery().insert(new Note("rn1", "Recovered one", "", 1L, 0L, true, false, false, "rcv"));
        q.getNoteQuery().insert(new Note("rn2", "Still deleted", "", 1L, 0L, true, false, false, "rcv"));
        // The typeId "delete" opens the recycle bin instead of a normal type.
        Intent open = new Intent(app, TypeTDetailActivity.class).putExtra("typeId", "delete");
        TypeTDetailActivity bin = Robolectric.buildActivity(TypeTDetailActivity.class, open).setup().get();
        settle();
        bin.subTitleOne(null);
        // The bin starts the select screen for a result, so the intent comes from the activity
        // shadow, not the application.
        Intent next = shadowOf(bin).getNextStartedActivityForResult().intent;
        TypeTSelectActivity select = Robolectric.buildActivity(TypeTSelectActivity.class, next).setup().get();
        View row = waitFor(select, "Recovered one");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row.findViewById(R.id.re_checked));
        select.findViewById(R.id.rv_one).performClick(); // "恢复"
        // Confirms the restore in the dialog.
        pick("确定");
        for (int i = 0; i < 40 && q.getNoteQuery().getNoteEntityById("rn1").getNote_del(); i++) settle();
        assertFalse(q.getNoteQuery().getNoteEntityById("rn1").getNote_del());
        // Only the checked note is restored, and rn2 keeps its delete flag.
        assertTrue(q.getNoteQuery().getNoteEntityById("rn2").getNote_del());
    }

    @Test
    public void aTypesNotesScreenKeepsItsOwnNotesWhenAnotherOneOpens() throws Exception {
        q.getTypeQuery().insert(new Type("own", "Own type", "root", 1L, 1L, false, false, false));
        q.getTypeQuery().insert(new Type("oth", "Other type", "root", 1L, 2L, false, false, false));
        q.getNoteQuery().insert(new Note("on1", "Own note", "", 1L, 0L, false, false, false, "own"));
        q.getNoteQuery().insert(new Note("ot1", "Other note", "", 1L, 0L, false, false, false, "oth"));
        TypeTDetailActivity own = Robolectric.buildActivity(TypeTDetailActivity.class,
                new Intent(app, TypeTDetailActivity.class).putExtra("typeId", "own")).setup().get();
        View row = waitFor(own, "Own note");
        // A second screen for another type is opened after the first one has loaded, to check the
        // two do not share their notes.
        Robolectric.buildActivity(TypeTDetailActivity.class, new Intent(app, TypeTDetailActivity.class).putExtra("typeId", "oth")).setup();
        settle();
        click(row);
        // Clicking the first screen's row must still open its own note, on1, not the other type's
        // note.
        assertEquals("on1", shadowOf(app).getNextStartedActivity().getStringExtra("noteId"));
        own.subTitleOne(null);
        TypeTSelectActivity select = Robolectric.buildActivity(TypeTSelectActivity.class,
                shadowOf(own).getNextStartedActivityForResult().intent).setup().get();
        // The select screen opened from the first screen must list that screen's note too.
        assertNotNull(waitFor(select, "Own note"));
    }

    /** Opens the type page the tree opens for typeId and picks an entry of its title menu. */
    private Intent fromTypePage(String typeId, String shownNote, String entry) throws Exception {
        Intent open = new Intent(app, TypeDetailWithTypeActivity.class).putExtra("typeId", typeId);
        TypeDetailWithTypeActivity page = Robolectric.buildActivity(TypeDetailWithTypeActivity.class, open).setup().get();
        waitFor(page, shownNote);
        page.subTitleOne(null);
        settle();
        pick(entry);
        // The menu entries start their screens for a result, so the intent is taken from the
        // page's shadow.
        return shadowOf(page).getNextStartedActivityForResult().intent;
    }
}
