package com.jj.reviewnote.mvp.ui.activity.type;

import static com.jj.reviewnote.mvp.ui.activity.type.TypeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailPresenter;
import com.jj.reviewnote.mvp.ui.adapter.TypeSortAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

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
        q.getTypeQuery().insert(new Type("zoo", "Zoology", "root", 1L, 1L, false, false, false));
        q.getNoteQuery().insert(new Note("zeb", "Zebra stripes", "", 1L, 0L, false, false, false, "zoo"));
        click(waitFor(tree(), "Zoology"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TypeDetailWithTypeActivity.class.getName(), next.getComponent().getClassName());

        TypeDetailWithTypeActivity page = Robolectric.buildActivity(TypeDetailWithTypeActivity.class, next).setup().get();
        assertNotNull(waitFor(page, "Zebra stripes"));
        page.findViewById(R.id.fv_transla).performClick();
        settle();
        dialogRoot().findViewById(R.id.lin_add_type).performClick();
        answer("Mammals");
        Type child = null;
        for (Type t : q.getTypeQuery().getAllTypes()) if ("Mammals".equals(t.getType_name())) child = t;
        assertEquals(TypeTreeView.CHILD_TAG + "zoo", child.getType_uuid());
        assertNotNull(waitFor(page, "Mammals"));
    }

    @Test
    public void scrollingWhileTheNotesReloadKeepsTheShownRowsUntilTheNewOnesArrive() throws Exception {
        q.getTypeQuery().insert(new Type("lng", "Long type", "root", 1L, 1L, false, false, false));
        List<Note> notes = new ArrayList<>();
        for (int i = 0; i < 40; i++) notes.add(new Note("ln" + i, "Long note " + i, "", 1L, i, false, false, false, "lng"));
        q.getNoteQuery().insertAllExcutor(notes);
        Intent open = new Intent(app, TypeDetailWithTypeActivity.class).putExtra("typeId", "lng");
        TypeDetailWithTypeActivity page = Robolectric.buildActivity(TypeDetailWithTypeActivity.class, open).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_content);
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) settle();
        q.getNoteQuery().deleteAll(notes.subList(3, 40));
        page.onActivityResult(908, Activity.RESULT_OK, null);
        Thread.sleep(300);
        list.scrollBy(0, 3000);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() != 3; i++) settle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void sortingFromTheTreeMenuSwapsTheSiblingsStoredOrder() throws Exception {
        q.getTypeQuery().insert(new Type("srt", "Sorted parent", "root", 1L, 1L, false, false, false));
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
        assertNotNull(find(scan.findViewById(R.id.tsi_a), "2"));
    }

    @Test
    public void theAnalysisOfATypeWithoutNotesShowsNoneOfThem() throws Exception {
        q.getTypeQuery().insert(new Type("emp", "Empty type", "root", 1L, 1L, false, false, false));
        Intent open = new Intent(app, TypeScanActivity.class).putExtra("type", "emp");
        TypeScanActivity scan = Robolectric.buildActivity(TypeScanActivity.class, open).setup().get();
        assertNotNull(waitFor(scan, "0笔记 (0%)"));
    }

    @Test
    public void moreOperationsBindsAReviewModelToTheType() throws Exception {
        q.getTypeQuery().insert(new Type("bnd", "Bound type", "root", 1L, 1L, false, false, false));
        q.getModelQuery().insert(new Model("Binding model", "", 1, 1, 1L, 1L, false, false, false, "mbnd"));
        menu(tree(), "Bound type", "更多操作");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TypeDetailActivity.class.getName(), next.getComponent().getClassName());

        TypeDetailActivity more = Robolectric.buildActivity(TypeDetailActivity.class, next).setup().get();
        settle();
        more.findViewById(R.id.sv_set_type).findViewById(R.id.lin_setting_body).performClick();
        settle();
        pick("Binding model");
        assertEquals("mbnd", TypeDetailPresenter.getTypeBindModel(q.getTypeQuery().getTheTypeEntityById("bnd")).getId());
    }

    private TypeTwoActivity tree() {
        return Robolectric.buildActivity(TypeTwoActivity.class, new Intent(app, TypeTwoActivity.class)).setup().get();
    }
}
