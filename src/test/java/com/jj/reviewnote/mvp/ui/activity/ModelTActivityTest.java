/*
 * Tests the review-model screens by working their dialogs by hand. ModelTActivity lists models and
 * asks for a name, CreatModelActivity adds intervals through an add-time dialog, and
 * AddTipsActivity hands a tip back as an activity result. Each step takes the intent the shadow
 * recorded and builds the next activity from it, finds open dialogs through ShadowAlertDialog, and
 * checks results directly in the database through QueryManager. The helpers pick, answer, first
 * and all walk dialog view trees, row lays out the model list until a title appears, and settle
 * pumps the main looper between steps.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.activity.model.AddTipsActivity;
import com.melrovan.review.activity.model.CreatModelActivity;
import com.melrovan.review.activity.model.ModelDetailActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** A review model made on the models screen gives new notes its review intervals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ModelTActivityTest {
    /**
     * Both fields are set again in setUp, after the seed data is written, for every test.
     */
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    @Test
    public void aNewDefaultModelGivesNewNotesItsIntervals() throws Exception {
        // The controller is kept so the same screen can later go through pause and resume before
        // its rows are read again.
        ActivityController<ModelTActivity> screen = Robolectric.buildActivity(ModelTActivity.class, new Intent(app, ModelTActivity.class)).setup();
        ModelTActivity list = screen.get();
        settle();
        // The title-bar handler is called directly; it opens the name dialog that answer fills,
        // after which the screen has started CreatModelActivity.
        list.subTitleOne(null);
        answer("Exam sprint");
        CreatModelActivity edit = Robolectric.buildActivity(CreatModelActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Intervals of 1 and then 3 days; the checks below expect two Time rows for the model and
        // a model_count of 2.
        addInterval(edit, "1");
        addInterval(edit, "3");
        Model model = byName("Exam sprint");
        List<Time> steps = q.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        assertEquals(2, steps.size());
        assertEquals(2, model.getModel_count());

        // Pausing and resuming the list before looking up the new model's row.
        screen.pause().resume();
        row(list, "Exam sprint").findViewById(R.id.re_showmenu).performClick();
        // Entry 2 of the row menu is the one this test expects to make the model the default; the
        // next checks confirm it.
        pick(2);
        assertEquals(model.getId(), q.getModelQuery().getDefaultModelEntity().getId());
        // Exactly one model may be default afterwards, so the seeded default must have lost the
        // flag.
        assertEquals(1, q.getModelQuery().getDefaultModel().list().size());

        NoteCreatHActivity create = Robolectric.buildActivity(NoteCreatHActivity.class, ToolUtils.getNoteCreatIntent(app)).setup().get();
        View page = create.getWindow().getDecorView();
        // The title field may not exist right after setup, so the page is settled, measured at 480
        // × 4000 and laid out up to 40 times until it appears.
        for (int i = 0; i < 40 && create.findViewById(R.id.et_note_title) == null; i++) {
            settle();
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 4000);
        }
        ((EditText) create.findViewById(R.id.et_note_title)).setText("Krebs cycle");
        create.findViewById(R.id.re_save).performClick();
        settle();
        Note saved = null;
        // getAllNote's list elements are cast to Note; if several notes share the title, the last
        // one listed is kept.
        for (Object o : q.getNoteQuery().getAllNote().list()) {
            Note n = (Note) o;
            if ("Krebs cycle".equals(n.getNote_title())) saved = n;
        }
        List<ReviewNote> plan = q.getReviewNoteQuery().getAllReviewNoteById(saved.getId()).list();
        // the start day gets a review too, as the first interval ends after it; then the model's intervals follow
        assertEquals(3, plan.size());
        // day is one unit of the first interval's time type, from getAllTimeMi(1, type, 0), and
        // serves as the unit for every offset checked below.
        long day = DataUtils.getAllTimeMi(1, steps.get(0).getTime_type(), 0);
        assertEquals(saved.getNote_time(), plan.get(0).getReviewNote_time());
        assertEquals(saved.getNote_time() + day, plan.get(1).getReviewNote_time());
        // The offsets add up: intervals of 1 and 3 place the reviews at 0, 1 and 1 + 3 = 4 units
        // after the note time.
        assertEquals(saved.getNote_time() + 4 * day, plan.get(2).getReviewNote_time());
    }

    @Test
    public void leavingAModelWithoutIntervalsDeletesIt() throws Exception {
        CreatModelActivity edit = editNewModel("Empty");
        edit.subTitleOne(null);
        // The model id comes from the "modelId" extra of the intent that started the editor, and
        // the model must be flagged deleted rather than removed.
        assertTrue(q.getModelQuery().getModelEntity(edit.getIntent().getStringExtra("modelId")).getModel_del());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theOnlyIntervalOfAModelCannotBeDeleted() throws Exception {
        CreatModelActivity edit = editNewModel("Single");
        // A single 2-day interval, so the model has exactly one Time row when the delete is tried.
        addInterval(edit, "2");
        ListView lv = (ListView) edit.findViewById(R.id.lv_creat_model);
        // The long press is sent straight to the listener with a null view and position 0, the
        // only interval.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        // Entry 0 of the menu that opens is picked.
        pick(0);
        View ok = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView().findViewById(R.id.btn_ok);
        // The OK button is pressed only when the dialog shows one; with or without that
        // confirmation, exactly one interval must remain.
        if (ok != null && ok.isShown()) ok.performClick();
        assertEquals(1, q.getTimeQuery().getTimeListQueryByModelId(byName("Single").getId()).list().size());
        // Leaving the editor with one interval must keep the model, unlike the empty model in
        // leavingAModelWithoutIntervalsDeletesIt.
        edit.subTitleOne(null);
        assertFalse(byName("Single").getModel_del());
    }

    @Test
    public void theDefaultModelsMenuOnlyRenamesIt() throws Exception {
        Model def = q.getModelQuery().getDefaultModelEntity();
        ModelTActivity list = Robolectric.buildActivity(ModelTActivity.class, new Intent(app, ModelTActivity.class)).setup().get();
        settle();
        row(list, def.getModel_name()).findViewById(R.id.re_showmenu).performClick();
        // Entry 0 of the default model's menu opens the rename dialog that answer fills.
        pick(0);
        answer("Ebbinghaus");
        assertEquals("Ebbinghaus", q.getModelQuery().getModelEntity(def.getId()).getModel_name());
        // Besides taking the new name, the default model must not be flagged deleted.
        assertFalse(q.getModelQuery().getModelEntity(def.getId()).getModel_del());
    }

    @Test
    public void aModelRowOpensItsDetailWithItsIntervals() throws Exception {
        CreatModelActivity edit = editNewModel("Shown model");
        addInterval(edit, "2");
        addInterval(edit, "5");
        ModelTActivity list = Robolectric.buildActivity(ModelTActivity.class, new Intent(app, ModelTActivity.class)).setup().get();
        // A click on re_model_item must start ModelDetailActivity, not the menu that re_showmenu
        // opens.
        row(list, "Shown model").findViewById(R.id.re_model_item).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ModelDetailActivity.class.getName(), next.getComponent().getClassName());
        ModelDetailActivity detail = Robolectric.buildActivity(ModelDetailActivity.class, next).setup().get();
        assertEquals("Shown model", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Both intervals added above must appear as rows of the detail's list.
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_creat_model)).getAdapter().getCount());
    }

    @Test
    public void aTipWrittenOnTheTipsScreenIsStoredOnTheModel() throws Exception {
        CreatModelActivity edit = editNewModel("Tipped");
        // The button starts the tips screen for a result, which is why the intent is read from
        // getNextStartedActivityForResult.
        edit.findViewById(R.id.btn_add_note).performClick();
        Intent toTips = shadowOf(edit).getNextStartedActivityForResult().intent;
        AddTipsActivity tips = Robolectric.buildActivity(AddTipsActivity.class, toTips).setup().get();
        ((EditText) tips.findViewById(R.id.et_tip)).setText("Before each exam");
        tips.subTitleOne(null);
        // Hands the tips screen's result code and intent back to the editor as if the system
        // delivered them; the tip is checked on the model only after this.
        shadowOf(edit).receiveResult(toTips, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());
        assertEquals("Before each exam", byName("Tipped").getModel_tip());
    }

    @Test
    public void confirmingTheRepeatCountUntypedKeepsTheAddTimeDialog() throws Exception {
        CreatModelActivity edit = editNewModel("Untyped repeat");
        edit.findViewById(R.id.btn_add_time).performClick();
        View root = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        // re_repeat opens a second dialog, and that dialog's OK is pressed with nothing typed in
        // it.
        root.findViewById(R.id.re_repeat).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
        ((EditText) root.findViewById(R.id.et_during)).setText("2");
        // The first dialog's root was kept, so its days field is filled and its OK pressed after
        // the inner dialog; exactly one interval must then be stored.
        root.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals(1, q.getTimeQuery().getTimeListQueryByModelId(byName("Untyped repeat").getId()).list().size());
    }

    /**
     * Opens the models list, names a new model through the title-bar dialog, and builds the editor
     * from the intent the list started.
     */
    private CreatModelActivity editNewModel(String name) throws Exception {
        ModelTActivity list = Robolectric.buildActivity(ModelTActivity.class, new Intent(app, ModelTActivity.class)).setup().get();
        settle();
        list.subTitleOne(null);
        answer(name);
        return Robolectric.buildActivity(CreatModelActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Adds one interval of the given number of days through the add-time dialog. */
    private void addInterval(CreatModelActivity edit, String days) throws Exception {
        edit.findViewById(R.id.btn_add_time).performClick();
        // The latest dialog is the add-time one the click just opened.
        View root = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.et_during)).setText(days);
        root.findViewById(R.id.btn_ok).performClick();
        settle();
    }

    private Model byName(String name) {
        // Returns the first model with that name among all models getAllModel lists, or null when
        // none matches.
        for (Model m : q.getModelQuery().getAllModel().list()) if (name.equals(m.getModel_name())) return m;
        return null;
    }

    private static View row(ModelTActivity list, String title) throws Exception {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_model);
        // Up to 40 rounds of settling, measuring at 480 × 4000 and laying out, so rows that load
        // late still get views; an AssertionError naming the title is thrown if the title never
        // shows.
        for (int tries = 0; tries < 40; tries++) {
            settle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 4000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = (TextView) rv.getChildAt(i).findViewById(R.id.tv_title);
                if (title.equals(t.getText().toString())) return rv.getChildAt(i);
            }
        }
        throw new AssertionError(title + " is not listed");
    }

    /** Picks an entry of the list dialog that is open. */
    private static void pick(int position) throws Exception {
        // Takes the first ListView in breadth-first order inside the latest dialog.
        ListView lv = (ListView) first(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class);
        // The click is sent with a null view and an id of 0, so only the position reaches the
        // dialog's item listener.
        lv.performItemClick(null, position, 0);
        settle();
    }

    /** Types text into the open dialog and presses its positive button. */
    private static void answer(String text) throws Exception {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        View root = d.getWindow().getDecorView();
        ((EditText) first(root, EditText.class)).setText(text);
        Button positive = null;
        // The last visible Button in breadth-first order is the one pressed.
        for (View v : all(root)) if (v instanceof Button && v.getVisibility() == View.VISIBLE) positive = (Button) v;
        positive.performClick();
        settle();
    }

    private static View first(View root, Class<?> cls) {
        // Breadth-first search, so the shallowest match wins; null when no view of that class
        // exists.
        for (View v : all(root)) if (cls.isInstance(v)) return v;
        return null;
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        // The list grows while it is walked: each ViewGroup appends its children at the end, and
        // they are visited in later rounds, so every view is listed once, root first.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int k = 0; k < g.getChildCount(); k++) out.add(g.getChildAt(k));
            }
        }
        return out;
    }

    private static void settle() throws InterruptedException {
        // 50 ms of real sleep lets other threads make progress, then the main looper's clock
        // advances by 100 ms, running every task due in that window, delayed ones included.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
