/*
 * Tests the attachment and image manager screens by saving notes through SaveNoteUtils, building
 * the screens and checking what their lists show and where a click leads. setUp seeds the app's
 * initial data before each test. The note helper then saves a note whose single part carries the
 * ADD_TEXT marker, and row finds that part's row in the text tab. The image tests go through
 * imageManager, which saves a note with a temporary png path and waits until the image list
 * matches the count the query layer reports. Screens fill their lists after setup, so waitFor
 * pumps the main looper until a condition holds and fails the test if it never does.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The text parts of all notes are listed as attachments and open one by one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AttachManagerActivityTest {
    /**
     * Fetched in setUp right after seeding, so the default type and model read by note() and
     * imageManager() come from the freshly written data.
     */
    private QueryManager q;

    @Before
    public void setUp() {
        // Must run before any note is saved, because the save calls ask the query manager for the
        // default type and model.
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
        q = QueryManager.getManager();
    }

    /**
     * Saves one note under the default type and model whose only part is the text followed by
     * ADD_TEXT, and returns what saveNoteString returns; partsOfADeletedNoteAreNotListed passes
     * that value to getNoteEntityById, so it is used as the note's id.
     */
    private String note(String title, String part) {
        return new SaveNoteUtils(RuntimeEnvironment.getApplication(), null).saveNoteString(title, "",
                System.currentTimeMillis(), Arrays.asList(part + CreatNoteTPresenter.ADD_TEXT),
                q.getTypeQuery().getDefaultTypeEntity(), q.getModelQuery().getDefaultModelEntity());
    }

    /**
     * Polls up to 250 rounds, each idling the main looper and then sleeping 20 ms, so a condition
     * gets about 5 seconds of wall time (250 × 20 ms); the closing assertTrue fails the test if it
     * still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Runs the tasks queued on the main thread so that work posted there, such as adapter
            // updates, reaches the views between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Position of the row showing text in the text tab, -1 when it is not listed. */
    private static int row(AttachManagerActivity a, String text) throws Exception {
        AttachTextFragment tab = null;
        // If several AttachTextFragment instances are attached, the last one found is used; with
        // none, tab stays null and the next line throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof AttachTextFragment) tab = (AttachTextFragment) f;
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.lv_attact_text);
        // Waits for at least one item, so the row search never runs against an unset or empty
        // adapter; a list holding no rows at all fails here rather than returning -1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // RecyclerView creates child views only during layout; the 20000-pixel-tall area lets many
        // rows bind at once, so rows far down the list can still be found.
        list.measure(0, 0);
        list.layout(0, 0, 320, 20000);
        // Only laid-out children are searched, by substring match on the row text, and the adapter
        // position of the first match is returned for use with findViewHolderForAdapterPosition.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_attach_text)).getText().toString().contains(text))
                return list.getChildAdapterPosition(list.getChildAt(i));
        return -1;
    }

    @Test
    public void textPartIsListedAndOpensInTheViewer() throws Exception {
        // Saved before the activity is built, so the note is already stored when the screen first
        // loads its list.
        note("Krebs", "Citrate comes first");
        AttachManagerActivity a = Robolectric.buildActivity(AttachManagerActivity.class).setup().get();
        int pos = row(a, "Citrate comes first");
        RecyclerView list = (RecyclerView) a.findViewById(R.id.lv_attact_text);
        // The click goes to the row's re_type_item view, and the looper is idled afterwards so the
        // resulting startActivity is recorded before it is read.
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.re_type_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records started activities instead of launching them, so the recorded intent
        // is used to build the viewer by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteManagerActivity.class.getName(), open.getComponent().getClassName());
        // The viewer mode extra must equal ATTACH_TEXT; the -1 default makes a missing extra fail
        // the comparison.
        assertEquals(NoteManagerPresenter.ATTACH_TEXT, open.getIntExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, -1));
        NoteManagerActivity viewer = Robolectric.buildActivity(NoteManagerActivity.class, open).setup().get();
        ViewPager pages = (ViewPager) viewer.findViewById(R.id.vp_content);
        waitFor(() -> pages.getAdapter() != null);
        // Asks the pager adapter for the fragment at the current page, then checks its type and
        // its arguments instead of any laid-out view.
        Fragment shown = ((android.support.v4.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        assertTrue(shown instanceof AttachShowTextFragment);
        // The "data" argument is read as an Image, and its translated path is expected to contain
        // the part text that was saved.
        assertTrue(((Image) shown.getArguments().getParcelable("data")).getImage_path_trans().contains("Citrate comes first"));
    }

    @Test
    public void partsOfADeletedNoteAreNotListed() throws Exception {
        // The returned id fetches the saved note, which is then flagged deleted and written back,
        // while a second note below stays live.
        Note gone = q.getNoteQuery().getNoteEntityById(note("Glycolysis", "Ten steps in the cytosol"));
        gone.setNote_del(true);
        q.getNoteQuery().update(gone);
        note("Pyruvate", "Ends in the mitochondria");
        AttachManagerActivity a = Robolectric.buildActivity(AttachManagerActivity.class).setup().get();
        // The live note also ensures that row's wait for a non-empty list can end, so the -1 on
        // the next line means the deleted part is absent rather than that the list never loaded.
        assertTrue(row(a, "Ends in the mitochondria") >= 0);
        assertEquals(-1, row(a, "Ten steps in the cytosol"));
    }

    /** The image manager with a note's picture listed, its reminder confirmed before. */
    private FileImageManagerActivity imageManager() throws Exception {
        // The note's only part is the path of a fresh temporary .png file, so the image query has
        // at least this one image to list.
        new SaveNoteUtils(RuntimeEnvironment.getApplication(), null).saveNoteString("Mitosis", "", System.currentTimeMillis(),
                Arrays.asList(File.createTempFile("cell", ".png").getPath()), q.getTypeQuery().getDefaultTypeEntity(), q.getModelQuery().getDefaultModelEntity());
        // Stored before the activity is built, so the value is already in place when the screen
        // starts.
        ShareSaveUtils.saveIntInTable("Remind_Image", 100);
        FileImageManagerActivity a = Robolectric.buildActivity(FileImageManagerActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rc_image);
        // The expected row count comes from the same query layer, so any images already stored
        // count too and the wait does not assume exactly one.
        int images = q.getNoteWithImageQuery().getAllImageModules().size();
        waitFor(() -> list.getAdapter().getItemCount() == images);
        return a;
    }

    @Test
    public void theImageManagersTitleButtonReloadsOneRowPerImage() throws Exception {
        FileImageManagerActivity a = imageManager();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rc_image);
        int rows = list.getAdapter().getItemCount();
        // After the re_subTitleOne click, the test waits until the latest dialog is no longer
        // showing and then expects the same number of rows as before.
        a.findViewById(R.id.re_subTitleOne).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void anImageOpenedFromTheImageManagerShowsItsPlaceInTheTitle() throws Exception {
        RecyclerView list = (RecyclerView) imageManager().findViewById(R.id.rc_image);
        list.measure(0, 0);
        list.layout(0, 0, 320, 20000);
        // Position 0 exists because imageManager waited until the list held every image, including
        // the one it saved.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.re_item).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FileMyImageBrowserActivity b = Robolectric.buildActivity(FileMyImageBrowserActivity.class, open).setup().get();
        TextView title = (TextView) b.findViewById(R.id.tv_curPosition);
        // The position label is expected to read one-based position over total; with three images
        // listed, clicking the first row gives "1/3".
        waitFor(() -> title.getText().toString().equals("1/" + list.getAdapter().getItemCount()));
    }
}
