/*
 * Writes notes through the create screens and checks what gets stored: the type, the creation
 * time, and the review plan built from the default model's time steps. setUp seeds the starter
 * data and keeps one QueryManager for lookups. Each test opens a screen, sets fields, taps save,
 * and runs the main looper until the work it posted is done. Then it finds the note by title among
 * all notes and reads its ReviewNote plan and image links.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivityTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatHPresenter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A note written on the create screen is stored with the review times of its model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h2400dp")
public class NoteCreatHActivityTest {
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    private NoteCreatHActivity open() {
        NoteCreatHActivity a = Robolectric.buildActivity(NoteCreatHActivity.class,
                ToolUtils.getNoteCreatIntent(app)).setup().get();
        // Runs the work the screen posted while starting, before the test touches its fields.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private Note find(String title) {
        // Searches every note linearly and returns null when no title matches.
        for (Note n : q.getNoteQuery().getNoDelAllNoteAndDel()) if (title.equals(n.getNote_title())) return n;
        return null;
    }

    /** Today at h:m, the creation time the time picker stores for the note being written. */
    private static long today(int h, int m) {
        // Adds the hours and minutes to the start of today; for example, 10:00 adds 10 × 3,600,000
        // = 36,000,000 ms.
        long t = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()) + h * 3600000L + m * 60000L;
        ShareSaveUtils.saveLongInTable(NoteCreatHPresenter.Temp_Time, t);
        return t;
    }

    private List<ReviewNote> plan(Note note) {
        return q.getReviewNoteQuery().getAllReviewNoteById(note.getId()).list();
    }

    private void save(NoteCreatHActivity a, String title) {
        // Idles before typing, so anything the screen posts later cannot overwrite the title.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_note_title)).setText(title);
        a.findViewById(R.id.re_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedNoteGetsTheReviewTimesOfTheDefaultModel() {
        NoteCreatHActivity a = open();
        long created = today(10, 0);
        save(a, "Mitosis phases");

        Note saved = find("Mitosis phases");
        assertEquals(q.getTypeQuery().getDefaultTypeEntity().getId(), saved.getTypeId());
        assertEquals(created, saved.getNote_time());
        Model model = q.getModelQuery().getDefaultModelEntity();
        List<Time> steps = q.getTimeQuery().getTimeListByModelIdAndTimeId(model.getId(), 0L).list();
        List<ReviewNote> plan = plan(saved);
        assertEquals(model.getModel_count(), plan.size());
        // Each expected time is the previous one moved on by the step's duration and unit through
        // getAllTimeMi, starting from the creation time, so step i builds on step i−1.
        long expected = created;
        for (int i = 0; i < steps.size(); i++) {
            expected = DataUtils.getAllTimeMi(steps.get(i).getTime_during(), steps.get(i).getTime_type(), expected);
            assertEquals(expected, plan.get(i).getReviewNote_time());
        }
        // the screen is ready for the next note, numbered after the type's notes (numbering is on unless switched off)
        int next = q.getNoteQuery().getAllOrderTypeNote(saved.getTypeId()).list().size() + 1;
        // The expected title is the next number followed by two spaces.
        assertEquals(next + "  ", ((EditText) a.findViewById(R.id.et_note_title)).getText().toString());
    }

    @Test
    public void noteWhoseFirstReviewFallsTomorrowIsAlsoReviewedWhenCreated() {
        NoteCreatHActivity a = open();
        // At 23:50 the first step falls tomorrow, so the plan gets one extra entry: index 0, at
        // the creation time itself.
        long created = today(23, 50);
        save(a, "Late note");

        List<ReviewNote> plan = plan(find("Late note"));
        assertEquals(q.getModelQuery().getDefaultModelEntity().getModel_count() + 1, plan.size());
        assertEquals(created, plan.get(0).getReviewNote_time());
    }

    @Test
    public void delayedNoteIsQueuedWithoutReviewTimes() {
        NoteCreatHActivity a = open();
        // Switching to delayed adding gives the note no review times; it is queued instead, as
        // checkIsAutoAdd confirms.
        a.findViewById(R.id.switch_auto).performClick();
        save(a, "Later");

        Note saved = find("Later");
        assertEquals(0, plan(saved).size());
        assertTrue(q.getNoteWithImageQuery().checkIsAutoAdd(saved));
    }

    @Test
    public void emptyNoteIsNotStoredAndTheScreenCloses() {
        String type = q.getTypeQuery().getDefaultTypeEntity().getId();
        int before = q.getNoteQuery().getAllTypeNote(type).list().size();
        NoteCreatHActivity a = open();
        // A title made only of spaces is treated as empty: the screen closes and the default
        // type's note count does not change.
        save(a, "  ");
        assertTrue(a.isFinishing());
        assertEquals(before, q.getNoteQuery().getAllTypeNote(type).list().size());
    }

    @Test
    public void untitledNoteOnTheQuickScreenIsNamedAfterItsText() throws Exception {
        String type = q.getTypeQuery().getDefaultTypeEntity().getId();
        ShareSaveUtils.saveStringInTable(ValueOfTag.Tea_Touch_Type, "used"); // its guide was seen before
        NoteCreatTActivity a = Robolectric.buildActivity(NoteCreatTActivity.class,
                new Intent(app, NoteCreatTActivity.class).putExtra("typeId", type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_note_title)).setText("");
        ((EditText) a.findViewById(R.id.et_content_view)).setText("Chlorophyll absorbs red light");
        a.findViewById(R.id.re_save).performClick();
        // continuous adding is on unless switched off in the time dialog: the note waits in the queue of
        // notes added to the reviews day by day, and the screen stays for the next note
        EditText content = (EditText) a.findViewById(R.id.et_content_view);
        // Clearing the content field marks the end of the save, so this waits up to 250 rounds of
        // about 20 ms for it.
        for (int i = 0; i < 250 && content.getText().length() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The expected title is the content's first ten characters, "Chlorophyl".
        Note saved = find("Chlorophyl");
        assertTrue(q.getNoteWithImageQuery().checkIsAutoAdd(saved));
        assertEquals(type, saved.getTypeId());
        assertTrue(plan(saved).isEmpty());
    }

    @Test
    public void imagesPickedTogetherInTheGalleryAreAddedToTheNote() {
        NoteCreatTActivity a = Robolectric.buildActivity(NoteCreatTActivity.class).setup().get();
        RecyclerView images = (RecyclerView) a.findViewById(R.id.id_recyclerview_horizontal_use);
        int before = images.getAdapter().getItemCount();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("images", Uri.parse("file:///sdcard/DCIM/leaf.jpg")));
        picked.getClipData().addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/root.jpg")));
        // The pick arrives as ClipData holding two URIs, and the image list grows by one for each
        // of them.
        a.onActivityResult(CreatNoteUtils.SELECT_IMAGE_REQUEST_CODE, Activity.RESULT_OK, picked);
        assertEquals(before + 2, images.getAdapter().getItemCount());
    }

    @Test
    public void aTileTappedOnTheWritingScreenFillsTheFirstGap() {
        NoteWriteActivity a = Robolectric.buildActivity(NoteWriteActivity.class).setup().get();
        TextView tile = (TextView) ((ViewGroup) a.findViewById(R.id.t2).findViewById(R.id.fl_view)).getChildAt(0);
        tile.performClick();
        // Tapping the first tile in t2 must put the same text into the first gap in t1.
        TextView gap = (TextView) ((ViewGroup) a.findViewById(R.id.t1).findViewById(R.id.fl_view)).getChildAt(0);
        assertEquals(tile.getText().toString(), gap.getText().toString());
    }

    @Test
    public void refusingTheCameraKeepsTheUserSignedIn() {
        NoteCreatHActivity a = open();
        // the camera is not allowed on this phone
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[0];
        ShareSaveUtils.saveStringInTable("CurrentUser", "{\"data\":{\"userName\":\"Lena\"}}");
        a.takePhoto();
        // The user refuses in the dialog; the stored CurrentUser must stay exactly as it was.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不给你").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"data\":{\"userName\":\"Lena\"}}", ShareSaveUtils.getStringFromTable("CurrentUser"));
    }

    @Test
    public void imagesGivenWithTheNoteAreLinkedToIt() throws Exception {
        File leaf = File.createTempFile("leaf", ".jpg");
        // The list holds one tagged path and the entry "addImage", and the check after it expects
        // exactly one image link for the note.
        new CreatNoteTModel(null, new Gson(), app).saveNote("Leaf cells", "", System.currentTimeMillis(),
                new ArrayList<>(Arrays.asList(CreatNoteTModel.IMAGE_PATH_TAG + leaf.getPath(), "addImage")),
                q.getTypeQuery().getDefaultTypeEntity(), q.getModelQuery().getDefaultModelEntity());
        assertEquals(1, q.getNoteWithImageQuery().getNoteShowData(find("Leaf cells").getId()).size());
    }
}
