/*
 * Robolectric tests drive the home screen and the note, type and model screens it opens, then read
 * back through QueryManager the rows those screens wrote to the local store. setUp seeds initial
 * data before each test. Helpers open the home, capture the intent its add button starts, fill in
 * and save a note, and look notes up by title. Tests click views directly and idle the main looper
 * so posted work runs before assertions. The image tests repeat save taps, up to a bound, until
 * the note appears.
 */
package com.melrovan.review.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.activity.login.LoginHomeActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.melrovan.review.event.ShowFeedBackDiaEvent;
import com.melrovan.review.fragment.chart.AnalyseFragment;
import com.melrovan.review.fragment.home.HomePageHasDoneFragment;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The earlier app's home opens (as its reminder notification starts it), adds notes and types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeTwoActivityTest {
    private Application app;
    /**
     * Shared store access, used both to seed rows and to read back what the screens saved; it is
     * fetched only after seeding.
     */
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Tests later take element 0 of the default type and default model lists, so this seeding
        // must leave rows there and must run before any activity is built.
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    private HomeTwoActivity open() {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs work the screen posted before a test touches its views.
        HomeTwoActivity home = Robolectric.buildActivity(HomeTwoActivity.class,
                new Intent(app, HomeTwoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Intent addNoteIntent() {
        HomeTwoActivity home = open();
        // On the opening page this view starts the note screen, as the first test checks; the
        // intent is captured rather than launched so each test builds that screen itself.
        home.findViewById(R.id.re_subTitleOne).performClick();
        // getNextStartedActivity removes the intent it returns, so each call to this helper sees
        // only the start caused by its own click.
        return shadowOf(home).getNextStartedActivity();
    }

    private CreatNoteWithImageActivity save(Intent intent, String title) {
        CreatNoteWithImageActivity creat = Robolectric.buildActivity(CreatNoteWithImageActivity.class, intent).setup().get();
        ((EditText) creat.findViewById(R.id.et_note_title)).setText(title);
        ((EditText) creat.findViewById(R.id.tv_content)).setText("Mitochondria make ATP");
        // Idling after the click lets any work posted by the save finish before the caller queries
        // the store.
        creat.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return creat;
    }

    private Note find(String title) {
        // The scan is linear and matches the title exactly; the first match wins, and null means
        // no note has that title, which tests use to detect a refused or unfinished save.
        for (Note n : q.getNoteQuery().getNoDelAllNoteAndDel()) if (title.equals(n.getNote_title())) return n;
        return null;
    }

    /** The first view of the given kind in v's tree. */
    private static <T extends View> T first(View v, Class<T> kind) {
        // The search is depth-first and visits v before its children, so a root that is itself of
        // the kind is returned.
        if (kind.isInstance(v)) return kind.cast(v);
        // For a view that is not a ViewGroup the loop body never runs and null is returned; for a
        // group, children are searched left to right.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), kind);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void homeAddsANoteWithItsReviewPlan() {
        Intent intent = addNoteIntent();
        assertEquals(CreatNoteWithImageActivity.class.getName(), intent.getComponent().getClassName());
        // A new note is requested with the id "-1" rather than a real note id.
        assertEquals("-1", intent.getStringExtra("noteId"));

        save(intent, "Cell biology 24");
        Note note = find("Cell biology 24");
        assertEquals("Mitochondria make ATP", note.getNote_content());
        // With no type chosen, the saved note belongs to the first default type.
        assertEquals(q.getTypeQuery().getDefaultType().list().get(0).getId(), note.getTypeId());
        String model = q.getModelQuery().getDefaultModel().list().get(0).getId();
        // The plan holds one review row per time step of the default model; for example, a model
        // with 3 steps gives 3 rows for this note.
        assertEquals(q.getTimeQuery().getTimeListQueryByModelId(model).list().size(),
                q.getReviewNoteQuery().getAllReviewNoteById(note.getId()).list().size());
    }

    /** Viewing another model's details and pressing cancel keeps the shown model; the note's plan follows it. */
    @Test
    public void cancelledModelDetailKeepsTheShownModel() {
        // A second model with one step is added, so picking it would give the note a one-row plan
        // instead of the default model's plan.
        Model other = new Model();
        other.setId(UUIDUtils.getUUId());
        other.setModel_name("One step");
        other.setModel_tip("");
        other.setModel_ctime(System.currentTimeMillis());
        q.getModelQuery().insert(other);
        Time step = new Time();
        step.setId(UUIDUtils.getUUId());
        step.setModel(other);
        step.setTime_during(1L);
        step.setTime_ctime(System.currentTimeMillis());
        q.getTimeQuery().insert(step);

        CreatNoteWithImageActivity creat = Robolectric.buildActivity(CreatNoteWithImageActivity.class, addNoteIntent()).setup().get();
        creat.findViewById(R.id.tv_change_model).performClick();
        ListView models = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_type);
        int i = 0;
        while (!other.getId().equals(q.getModelQuery().getAllModel().list().get(i).getId())) i++;
        models.getAdapter().getView(i, null, models).findViewById(R.id.re_for_detail).performClick();
        // Cancelling the detail dialog must not switch the note to the model whose detail was
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        ((EditText) creat.findViewById(R.id.et_note_title)).setText("Cell biology 24b");
        creat.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String model = q.getModelQuery().getDefaultModel().list().get(0).getId();
        assertEquals(q.getTimeQuery().getTimeListQueryByModelId(model).list().size(),
                q.getReviewNoteQuery().getAllReviewNoteById(find("Cell biology 24b").getId()).list().size());
    }

    @Test
    public void typePageAddsATypeToTheList() {
        HomeTwoActivity home = open();
        home.findViewById(R.id.ll_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) home.findViewById(R.id.lv_type);
        // The count is taken before adding, so the later check proves the open list refreshed
        // itself.
        int shown = list.getAdapter().getCount();
        home.findViewById(R.id.re_subTitleOne).performClick();
        Dialog dia = ShadowDialog.getLatestDialog();
        // The name goes into the first EditText in the dialog's view tree.
        first(dia.getWindow().getDecorView(), EditText.class).setText("Bot 24");
        dia.findViewById(R.id.btn_ok).performClick();

        int stored = 0;
        for (Object t : q.getTypeQuery().getAllType().list()) if ("Bot 24".equals(((Type) t).getType_name())) stored++;
        // Exactly one stored row guards against the type being written twice.
        assertEquals(1, stored);
        assertEquals(shown + 1, list.getAdapter().getCount());
    }

    @Test
    public void modelRenamedWithoutTypingKeepsItsName() {
        HomeTwoActivity home = open();
        home.findViewById(R.id.ll_model).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) home.findViewById(R.id.lv_type);
        Model model = (Model) list.getAdapter().getItem(0);
        String name = model.getModel_name();
        list.getAdapter().getView(0, null, list).findViewById(R.id.re_for_detail).performClick();
        // The menu is the first ListView in the newest dialog; item 0 is clicked, then OK is
        // pressed without typing.
        ListView menu = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // The stored name is read back by id, so this checks the store rather than the list row.
        assertEquals(name, q.getModelQuery().getModelEntity(model.getId()).getModel_name());
    }

    @Test
    public void aQuickSecondTapOnADoneReviewIsIgnored() {
        // Start of the current day in milliseconds; the rows below are placed relative to it.
        long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        q.getTypeQuery().insert(new Type("h24-t", "Chemistry", null, 1L, 5L, false, false, false));
        // The note's time is one day (86400000 ms) before the start of today.
        q.getNoteQuery().insert(new Note("h24-n", "Noble gases", "", today - 86400000L, 0L, false, false, false, "h24-t"));
        // The review row is timed one hour (3600000 ms) after the start of today; the test reads
        // only its done field afterwards.
        q.getReviewNoteQuery().insert(new ReviewNote("h24-r", today + 3600000L, 1, 0, 0L, false, false, "h24-n"));
        HomeTwoActivity home = open();
        HomePageHasDoneFragment done = null;
        // The done page is a child of a top-level fragment, so both fragment managers are
        // searched; null entries in the top-level list are skipped.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f != null) for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof HomePageHasDoneFragment) done = (HomePageHasDoneFragment) c;
        RecyclerView rv = (RecyclerView) done.getView().findViewById(R.id.id_recyclerview_page1);
        View undo = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.click_remove);
        // Two clicks in a row with no idling in between model a quick double tap.
        undo.performClick();
        undo.performClick();

        // After both taps the row's done value must end at 0.
        assertEquals(0, ((ReviewNote) q.getReviewNoteQuery().getReviewNotebyId("h24-r").list().get(0)).getReviewNote_done());
    }

    @Test
    public void noteWithoutTitleIsRefused() {
        // A title of spaces only counts as empty.
        CreatNoteWithImageActivity creat = save(addNoteIntent(), "   ");
        assertEquals(InternationalUtils.getString(R.string.ho_title_notnull), ShadowToast.getTextOfLatestToast());
        assertNull(find("   "));
        // The note screen stays open after the refusal.
        assertFalse(creat.isFinishing());
    }

    /** With no store app on the device, "给个好评" in the feedback dialog leaves the home screen running. */
    @Test
    public void rateButtonWithoutAStoreAppKeepsTheHome() {
        HomeTwoActivity home = open();
        EventBus.getDefault().post(new ShowFeedBackDiaEvent("showFeedBack"));
        // With this set, starting an activity that no installed app handles throws instead of
        // silently succeeding, so the test sees the no-store case.
        shadowOf(app).checkActivities(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(home.isFinishing());
    }

    @Test
    public void syncAsksSignedOutUserToLogIn() {
        // Signing out first leaves no current user for the sync button to use.
        BmobUser.logOut(app);
        HomeTwoActivity home = open();
        home.findViewById(R.id.ll_update).performClick();
        assertEquals(LoginHomeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Save tapped as soon as it is allowed after picking images keeps every picked image. */
    @Test
    public void saveTappedRightAfterPickingKeepsEveryImage() {
        CreatNoteWithImageActivity creat = Robolectric.buildActivity(CreatNoteWithImageActivity.class, addNoteIntent()).setup().get();
        ((EditText) creat.findViewById(R.id.et_note_title)).setText("Picked leaves");
        ArrayList<String> picked = new ArrayList<>();
        // These are only URI strings; no files back them.
        for (int i = 0; i < 2000; i++) picked.add("file:///sdcard/DCIM/leaf" + i + ".jpg");
        // The result is delivered directly with request code 1 and the picked list under
        // "dataList".
        creat.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("dataList", picked));
        // Save is tapped up to 500 times, stopping once the note exists.
        for (int i = 0; i < 500 && find("Picked leaves") == null; i++) {
            creat.findViewById(R.id.btn_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // All 2000 picked images must be stored for the note.
        assertEquals(2000, q.getNoteWithImageQuery().getNoteShowDataTest(find("Picked leaves").getId()).size());
    }

    /** Each chart of the statistics page has a bar per day of the week, and its bars add up to the total shown. */
    @Test
    public void statisticsChartsShowTheWeekDayByDay() {
        HomeTwoActivity home = open();
        home.findViewById(R.id.ll_plan).performClick();
        // Advancing the main looper clock by one second also runs tasks that were delayed up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int charts = 0;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof AnalyseFragment) for (Fragment page : f.getChildFragmentManager().getFragments()) {
                // Only the first data set of each page's chart is checked.
                List<BarEntry> bars = ((BarChart) page.getView().findViewById(R.id.chart1)).getData().getDataSetByIndex(0).getValues();
                int sum = 0;
                for (int day = 0; day < 7; day++) {
                    // Bar x values must equal the day index, 0 through 6 in order.
                    assertEquals(day, bars.get(day).getX(), 0f);
                    // The cast drops any fraction of a bar's height.
                    sum += (int) bars.get(day).getY();
                }
                // The total is compared as text; for example, bars 2, 0, 1, 0, 0, 0, 0 must show
                // "3".
                assertEquals(((TextView) page.getView().findViewById(R.id.tv_all)).getText().toString(), sum + "");
                charts++;
            }
        // There must be exactly three pages in total, counted over every analysis fragment found.
        assertEquals(3, charts);
    }

    /** The add cell after the images, tapped, opens the picker; here the picker is cancelled. */
    private static void cancelPicker(Activity screen) {
        RecyclerView images = (RecyclerView) screen.findViewById(R.id.id_recyclerview_horizontal_use);
        // The add cell is the adapter's last position, after the images.
        images.findViewHolderForAdapterPosition(images.getAdapter().getItemCount() - 1).itemView.performClick();
        // The cancelled result is answered to the intent that the add-cell click started.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Images are kept when the picker opened from the add cell is cancelled. */
    @Test
    public void cancelledPickerKeepsTheImagesPickedBefore() throws Exception {
        CreatNoteWithImageActivity creat = Robolectric.buildActivity(CreatNoteWithImageActivity.class, addNoteIntent()).setup().get();
        ((EditText) creat.findViewById(R.id.et_note_title)).setText("Leaf pictures");
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("file:///sdcard/DCIM/leaf.jpg", "file:///sdcard/DCIM/root.jpg"));
        // Here request code 200 carries the picked list.
        creat.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("dataList", picked));
        RecyclerView images = (RecyclerView) creat.findViewById(R.id.id_recyclerview_horizontal_use);
        // Waits until the list shows the two images plus the add cell, up to 500 rounds.
        for (int i = 0; i < 500 && images.getAdapter().getItemCount() < 3; i++) {
            // The real-time sleep gives work off the main looper time to post its results.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        cancelPicker(creat);
        for (int i = 0; i < 500 && find("Leaf pictures") == null; i++) {
            Thread.sleep(10);
            creat.findViewById(R.id.btn_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, q.getNoteWithImageQuery().getNoteShowDataTest(find("Leaf pictures").getId()).size());

        // The edit screen is opened for the saved note, and cancelling its picker must leave both
        // images stored.
        EditNoteOldActivity edit = Robolectric.buildActivity(EditNoteOldActivity.class, new Intent(app, EditNoteOldActivity.class)
                .putExtra("noteId", find("Leaf pictures").getId())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cancelPicker(edit);
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals(2, q.getNoteWithImageQuery().getNoteShowDataTest(find("Leaf pictures").getId()).size());
    }
}
