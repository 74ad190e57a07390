/*
 * Tests the screens reached from the types tree, under Robolectric. setUp seeds the default data
 * and keeps the QueryManager. Each test inserts Type and Note rows straight into the local
 * database and then opens the tree (TypeTwoActivity), a type's menu or a type page. Each following
 * activity is built from the intent the previous one started, taken from the application or
 * activity shadow. Static helpers imported from TypeScreens poll, click, pick menu entries and
 * wait for texts to show. Only the hard-note test starts a local server, and it stops the server
 * and clears the stored current user in a finally block.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import static com.jj.reviewnote.mvp.ui.activity.type.TypeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static reviewserver.ServerForTests.signIn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailPresenter;
import com.jj.reviewnote.mvp.ui.adapter.TypeSortAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens a type on the types tree leads to (its notes page, sorting, analysis, more operations). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TypeDetailWithTypeActivityTest {
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    @Test
    public void aTypeClickedOnTheTreeListsItsNotesAndTakesAChildType() throws Exception {
        // A Type's fifth argument is the stored sort value that getType_sort reads back (checked
        // in the sorting test). Its third argument names the parent, here "root" for a top-level
        // type.
        q.getTypeQuery().insert(new Type("zoo", "Zoology", "root", 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("zeb", "Zebra stripes", "", 1L, 0L, false, false, false, "zoo"));
        click(waitFor(tree(), "Zoology"));
        // Clicking the tree row starts the type page. The intent is taken from the application's
        // queue and checked to target TypeDetailWithTypeActivity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TypeDetailWithTypeActivity.class.getName(), next.getComponent().getClassName());

        TypeDetailWithTypeActivity page = Robolectric.buildActivity(TypeDetailWithTypeActivity.class, next).setup().get();
        assertNotNull(waitFor(page, "Zebra stripes"));
        page.findViewById(R.id.fv_transla).performClick();
        settle();
        dialogRoot().findViewById(R.id.lin_add_type).performClick();
        // The dialog asks for a name, and "Mammals" is typed into it.
        answer("Mammals");
        Type child = null;
        for (Type t : q.getTypeQuery().getAllTypes()) if ("Mammals".equals(t.getType_name())) child = t;
        // A child type stores CHILD_TAG followed by its parent's id in its uuid field, as the
        // sorting test sets up by hand for "sa" and "sb".
        assertEquals(TypeTreeView.CHILD_TAG + "zoo", child.getType_uuid());
        assertNotNull(waitFor(page, "Mammals"));
    }

    @Test
    public void scrollingWhileTheNotesReloadKeepsTheShownRowsUntilTheNewOnesArrive() throws Exception {
        q.getTypeQuery().insert(new Type("lng", "Long type", "root", 1L, 1L, false, false, false));
        List<Note> notes = new ArrayList<>();
        // The 40 notes get sort values 0 to 39 and ids ln0 to ln39.
        for (int i = 0; i < 40; i++) notes.add(new Note("ln" + i, "Long note " + i, "", 1L, i, false, false, false, "lng"));
        q.getNoteQuery().insertAllExcutor(notes);
        Intent open = new Intent(app, TypeDetailWithTypeActivity.class).putExtra("typeId", "lng");
        TypeDetailWithTypeActivity page = Robolectric.buildActivity(TypeDetailWithTypeActivity.class, open).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_content);
        // Waits until the first rows are laid out, so the reload below starts from a filled list.
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) settle();
        // subList(3, 40) deletes ln3 to ln39, which leaves ln0, ln1 and ln2, three notes.
        q.getNoteQuery().deleteAll(notes.subList(3, 40));
        // Calls the activity's result handler directly to start a reload, without opening and
        // closing another screen.
        page.onActivityResult(908, Activity.RESULT_OK, null);
        // The sleep lets the reload get under way, so the scroll happens while the adapter still
        // holds the old rows.
        Thread.sleep(300);
        list.scrollBy(0, 3000);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() != 3; i++) settle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void sortingFromTheTreeMenuSwapsTheSiblingsStoredOrder() throws Exception {
        q.getTypeQuery().insert(new Type("srt", "Sorted parent", "root", 1L, 1L, false, false, false));
        // Both children point at "srt". "Sort A" stores 50 and "Sort B" stores 40, so a swap shows
        // as exchanged values.
        q.getTypeQuery().insert(new Type("sa", "Sort A", TypeTreeView.CHILD_TAG + "srt", 1L, 50L, false, false, false));
        q.getTypeQuery().insert(new Type("sb", "Sort B", TypeTreeView.CHILD_TAG + "srt", 1L, 40L, false, false, false));
        TypeTwoActivity tree = tree();
        waitFor(tree, "Sorted parent");
        tree.subTitleTwo(null); // expands the tree
        menu(tree, "Sort A", "排序");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TypeSortActivity.class.getName(), next.getComponent().getClassName());

        TypeSortActivity sort = Robolectric.buildActivity(TypeSortActivity.class, next).setup().get();
        settle();
        ((TypeSortAdapter) first(sort.getWindow().getDecorView(), RecyclerView.class).getAdapter()).onMove(0, 1);
        // Polls up to 40 settles until both values are swapped: sa 50→40 and sb 40→50.
        for (int i = 0; i < 40 && (q.getTypeQuery().getTheTypeEntityById("sa").getType_sort() != 40L
                || q.getTypeQuery().getTheTypeEntityById("sb").getType_sort() != 50L); i++) settle();
        assertEquals(40L, (long) q.getTypeQuery().getTheTypeEntityById("sa").getType_sort());
        assertEquals(50L, (long) q.getTypeQuery().getTheTypeEntityById("sb").getType_sort());
    }

    @Test
    public void theAnalysisOfATypeCountsItsNotes() throws Exception {
        q.getTypeQuery().insert(new Type("ana", "Analysed type", "root", 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("an1", "Counted one", "", 1L, 0L, false, false, false, "ana"));
        q.getNoteQuery().insert(new Note("an2", "Counted two", "", 1L, 0L, false, false, false, "ana"));
        menu(tree(), "Analysed type", "分析");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TypeScanActivity.class.getName(), next.getComponent().getClassName());

        TypeScanActivity scan = Robolectric.buildActivity(TypeScanActivity.class, next).setup().get();
        assertNotNull(waitFor(scan, "笔记数量"));
        // The count panel tsi_a must show "2" for the two notes inserted into "ana".
        assertNotNull(find(scan.findViewById(R.id.tsi_a), "2"));
    }

    @Test
    public void theAnalysisOfATypeWithoutNotesShowsNoneOfThem() throws Exception {
        q.getTypeQuery().insert(new Type("emp", "Empty type", "root", 1L, 1L, false, false, false));
        Intent open = new Intent(app, TypeScanActivity.class).putExtra("type", "emp");
        TypeScanActivity scan = Robolectric.buildActivity(TypeScanActivity.class, open).setup().get();
        // With no notes in "emp", the count and the percentage both read zero.
        assertNotNull(waitFor(scan, "0笔记 (0%)"));
    }

    @Test
    public void moreOperationsBindsAReviewModelToTheType() throws Exception {
        q.getTypeQuery().insert(new Type("bnd", "Bound type", "root", 1L, 1L, false, false, false));
        // The Model's last argument "mbnd" is its id, which the binding read back must return.
        q.getModelQuery().insert(new Model("Binding model", "", 1, 1, 1L, 1L, false, false, false, "mbnd"));
        menu(tree(), "Bound type", "更多操作");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TypeDetailActivity.class.getName(), next.getComponent().getClassName());

        TypeDetailActivity more = Robolectric.buildActivity(TypeDetailActivity.class, next).setup().get();
        settle();
        // The tap goes to the item's inner body view, the view the other setting tests also click.
        more.findViewById(R.id.sv_set_type).findViewById(R.id.lin_setting_body).performClick();
        settle();
        pick("Binding model");
        // Reads the binding back through the presenter from the stored type.
        assertEquals("mbnd", TypeDetailPresenter.getTypeBindModel(q.getTypeQuery().getTheTypeEntityById("bnd")).getId());
    }

    @Test
    public void theHardNoteFilterShowsOnlyTheNotesTheServerNamesForThisType() throws Exception {
        // The server is started here because only this test needs it. The finally block stops it
        // and clears CurrentUser even when an assertion fails.
        ReviewServer server = ServerForTests.start();
        try {
            signIn(server, "u1", "Alice");
            q.getTypeQuery().insert(new Type("hda", "Hard first", "root", 1L, 1L, false, false, false));
            q.getTypeQuery().insert(new Type("hdb", "Hard second", "root", 1L, 2L, false, false, false));
            q.getNoteQuery().insert(new Note("hdn", "Forgotten once", "", 1L, 0L, false, false, false, "hda"));
            q.getNoteQuery().insert(new Note("hde", "Never forgotten", "", 1L, 0L, false, false, false, "hda"));
            q.getNoteQuery().insert(new Note("hdk", "Kept in mind", "", 1L, 0L, false, false, false, "hdb"));
            CurReviewStatueUIModel pass = new CurReviewStatueUIModel("hdn", "Forgotten once", 1, 0, true, 0, 1, 1);
            // The review record is tied to the first type, "hda", which is where the filter should
            // name "hdn" as hard.
            pass.typeID = "hda";
            ProxyGroupManager.getInstance().insertAnaNoteData(d -> { }, pass, new CommonInterface<BaseResultModel<String>>() {
                public void onSuccess(BaseResultModel<String> r) { }
                public void onFailed(String e) { }
            });
            // The callbacks are empty, so the test instead waits until the server has recorded the
            // call.
            for (int i = 0; i < 40 && !server.calls.contains("Group/insertAnaNoteData"); i++) settle();

            // In the first type the filter hides "Never forgotten" but keeps "Forgotten once", the
            // note the server names.
            TypeDetailWithTypeActivity first = hardNotesOf("hda", "Never forgotten");
            assertNotNull(find(first.getWindow().getDecorView(), "Forgotten once"));
            // the note goes to the second type, where the server names no note as hard
            Note moved = q.getNoteQuery().getNoteEntityById("hdn");
            // Once moved, "hdn" belongs to "hdb", and the server named it only for "hda".
            moved.setTypeId("hdb");
            q.getNoteQuery().update(moved);
            TypeDetailWithTypeActivity second = hardNotesOf("hdb", "Kept in mind");
            assertNull(find(second.getWindow().getDecorView(), "Forgotten once"));
        } finally {
            ServerForTests.stop(server);
            ShareSaveUtils.saveStringInTable("CurrentUser", "");
        }
    }

    /** Opens the type's page and runs the hard-note filter until the note named easy is gone. */
    private TypeDetailWithTypeActivity hardNotesOf(String typeId, String easy) throws Exception {
        Intent open = new Intent(app, TypeDetailWithTypeActivity.class).putExtra("typeId", typeId);
        TypeDetailWithTypeActivity page = Robolectric.buildActivity(TypeDetailWithTypeActivity.class, open).setup().get();
        // The filter is applied only after the easy note has shown, so its later absence comes
        // from the filter and not from a page still loading.
        waitFor(page, easy);
        page.subTitleOne(null);
        settle();
        // Picks the filter entry by its exact text in the title menu that subTitleOne opened.
        pick("筛选 跳过4+ 和 困难的笔记");
        // Polls up to 40 settles for the easy note to vanish, and the assertion after it fails the
        // test if it is still shown.
        for (int i = 0; i < 40 && find(page.getWindow().getDecorView(), easy) != null; i++) settle();
        assertNull(find(page.getWindow().getDecorView(), easy));
        return page;
    }

    /**
     * Each call builds a new tree activity, so every test opens the tree fresh after its own
     * inserts.
     */
    private TypeTwoActivity tree() {
        return Robolectric.buildActivity(TypeTwoActivity.class, new Intent(app, TypeTwoActivity.class)).setup().get();
    }
}
