/*
 * Robolectric tests of the note screens. Each test runs on the data FirstInitData puts in, plus
 * notes inserted through QueryManager. Stored notes are opened with the intent ToolUtils builds.
 * Tutorials are opened with an intent marked Note_Type_Tea, after the static
 * SetTeachPresenter.noteUrlEntity has been set. The media viewer gets its entity as Gson JSON in
 * the intent. The screens fill their lists later, so tests poll with waitFor and lay RecyclerViews
 * out by hand so that their row views exist.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.uientity.NoteTeachEntity;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment;
import com.jj.reviewnote.mvp.ui.adapter.NoteDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.NoteReviewPlanDetailAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

/** A stored note is read on its detail screen, opened by the intent its callers send. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NoteDetailActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Puts in the starting data before each test; storeNote relies on it for the default note
        // type.
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    /**
     * Inserts a note with a fresh UUID, the default type, and both its time and sort order set to
     * now. The returned note gives tests its id and title.
     */
    private Note storeNote(String title, String content) {
        Note note = new Note();
        note.setId(UUIDUtils.getUUId());
        note.setNote_title(title);
        note.setNote_content(content);
        note.setNote_time(System.currentTimeMillis());
        note.setNote_sort(System.currentTimeMillis());
        note.setTypeId(q.getTypeQuery().getDefaultTypeEntity().getId());
        q.getNoteQuery().insert(note);
        return note;
    }

    /**
     * Up to 300 rounds, each running the main-looper tasks already due and then sleeping 10 ms:
     * about 3 s before the final check fails. Unlike the account helpers, it does not move the
     * looper clock forward.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.call());
    }

    @Test
    public void storedNoteShowsItsTitleAndContent() throws Exception {
        Note note = storeNote("Krebs cycle", "Citrate is formed from acetyl-CoA and oxaloacetate");
        NoteDetailActivity a = Robolectric.buildActivity(NoteDetailActivity.class,
                ToolUtils.getNoteIntentWithNoteID(app, note.getId())).setup().get();
        // The center_frame fragment holds both the title and the list of note parts.
        View detail = a.getSupportFragmentManager().findFragmentById(R.id.center_frame).getView();
        final RecyclerView list = (RecyclerView) detail.findViewById(R.id.lv_images);
        // A set adapter marks the note as loaded; before that the title and rows are not yet
        // filled.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        assertEquals("Krebs cycle", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // the note's text is the first row of the detail list
        assertTrue(((NoteDetailAdapter) list.getAdapter()).mData.get(0).getImage_md5()
                .contains("Citrate is formed from acetyl-CoA"));
    }

    @Test
    public void noteLinkOpensTheNoteOnlyWhileItIsStored() {
        Note note = storeNote("Glycolysis", "Ten steps");
        // creatNoteAction builds the link text from the id and title; genActionIntent turns it
        // back into an intent for NoteDetailActivity carrying the id under "noteId".
        String link = NoteToActionUtils.creatNoteAction(note.getId(), note.getNote_title());
        Intent intent = NoteToActionUtils.genActionIntent(app, link);
        assertEquals(NoteDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(note.getId(), intent.getStringExtra("noteId"));

        // Prefixing "gone" gives an id with no stored note, and the link must then resolve to
        // null.
        assertNull(NoteToActionUtils.genActionIntent(app, NoteToActionUtils.creatNoteAction("gone" + note.getId(), "x")));
    }

    /** A link part to a note deleted since shows an empty name; the detail list still shows. */
    @Test
    public void linkToADeletedNoteShowsAnEmptyName() throws Exception {
        Note linked = storeNote("Glycolysis", "Ten steps");
        Note note = storeNote("Respiration", "See the linked note");
        // The link text with ADD_URL appended is turned into an Image row. That row gets its own
        // id and is attached to the second note through a NotewithImage row.
        Image link = SaveNoteUtils.getNeedSaveImage(NoteToActionUtils.creatNoteAction(linked.getId(), linked.getNote_title()) + CreatNoteTPresenter.ADD_URL);
        link.setId(UUIDUtils.getUUId());
        q.getImageQuery().insertExcutor(link);
        NotewithImage part = new NotewithImage();
        part.setId(UUIDUtils.getUUId());
        part.setNotewithImage_imageId(link.getId());
        part.setNotewithImage_noteId(note.getId());
        q.getNoteWithImageQuery().insert(part);
        // The linked note is deleted only after the link is saved, so the part points at a note no
        // longer stored.
        q.getNoteQuery().delete(linked);

        ActivityController<NoteDetailActivity> screen = Robolectric.buildActivity(NoteDetailActivity.class,
                ToolUtils.getNoteIntentWithNoteID(app, note.getId())).setup();
        final RecyclerView list = (RecyclerView) screen.get().getSupportFragmentManager().findFragmentById(R.id.center_frame).getView().findViewById(R.id.lv_images);
        waitFor(() -> list.getAdapter() != null);
        // RecyclerView makes row views only when laid out, so it is measured at exactly 480 wide
        // and at most 1600 high. Position 1, the link row after the text row, then has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_note_url)).getText().toString());
        // Destroying the screen ends its fragment's life before the next test.
        screen.pause().stop().destroy();
    }

    @Test
    public void planScreenListsTheNotesReviewsWithTheirDayGaps() throws Exception {
        // The machine's zone is saved, and the check runs under UTC so day arithmetic is not
        // shifted by it; finally restores the zone even when an assertion fails.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            checkPlanScreen();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void checkPlanScreen() throws Exception {
        Note note = storeNote("Osmosis", "Water moves to the higher solute side");
        // The first review falls one day from now and the second two days after it.
        long start = System.currentTimeMillis() + DAY;
        q.getReviewNoteQuery().insert(ReviewPlanManagerUtils.addReviewNoteToNote(note.getId(), start));
        q.getReviewNoteQuery().insert(ReviewPlanManagerUtils.addReviewNoteToNote(note.getId(), start + 2 * DAY));

        Intent intent = new Intent(app, NotePlanActivity.class);
        intent.putExtra("noteId", note.getId());
        final NotePlanActivity a = Robolectric.buildActivity(NotePlanActivity.class, intent).setup().get();
        final RecyclerView plan = (RecyclerView) a.findViewById(R.id.rv_plan);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return plan.getAdapter() != null;
            }
        });
        // The adapter's list must hold both reviews, earliest first.
        List<ReviewNote> shown = ((NoteReviewPlanDetailAdapter) plan.getAdapter()).getInfos();
        assertEquals(2, shown.size());
        assertEquals(start, shown.get(0).getReviewNote_time());
        // The second entry's remind holds its gap from the first in seconds: 2 × 24 × 60 × 60 =
        // 172,800.
        assertEquals(2 * 24 * 60 * 60, shown.get(1).getReviewNote_remind());
    }

    /** A tutorial opened as SetTeachPresenter opens one: its link part, below the text, opens that link. */
    @Test
    public void tutorialLinkBelowItsTextOpensThatLink() throws Exception {
        MyNote tutorial = new MyNote();
        tutorial.setTitle("Guide");
        tutorial.setContent("Read this first");
        Image link = new Image();
        // ADD_URL in the md5 field marks this part as a link; the path holds the address, then
        // ADD_URL, then the shown title.
        link.setImage_md5(CreatNoteTPresenter.ADD_URL);
        link.setImage_path_trans("https://example.org/guide" + CreatNoteTPresenter.ADD_URL + "The guide");
        // The screen reads the tutorial from this static field instead of the database, so it must
        // be set before the activity is built.
        SetTeachPresenter.noteUrlEntity = new NoteTeachEntity();
        SetTeachPresenter.noteUrlEntity.setNote(tutorial);
        SetTeachPresenter.noteUrlEntity.setImageUrls(Collections.singletonList(link));
        Intent intent = ToolUtils.getNoteIntent(app);
        intent.putExtra(ValueOfIntent.Intent_Note_Type, ValueOfIntent.Note_Type_Tea);
        // The note id extra is set to "data" for the tutorial type.
        intent.putExtra("noteId", "data");
        ActivityController<NoteDetailActivity> screen = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup();
        final RecyclerView list = (RecyclerView) screen.get().getSupportFragmentManager().findFragmentById(R.id.center_frame).getView().findViewById(R.id.lv_images);
        waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // Position 1 is the link row below the text row at 0; its clickable area is tapped
        // directly.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.re_note_url_click).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // Butter Knife takes the next click once this frame has run

        // The started activity's data is the part of the path before ADD_URL.
        assertEquals("https://example.org/guide", shadowOf(app).getNextStartedActivity().getDataString());
        screen.pause().stop().destroy(); // its fragment no longer hears the other tests' events
    }

    /** A tutorial has no local note: tapping its type row on the note message panel does nothing. */
    @Test
    public void tutorialsTypeRowTapIsIgnored() throws Exception {
        MyNote tutorial = new MyNote();
        tutorial.setTitle("Guide");
        tutorial.setContent("Read this first");
        SetTeachPresenter.noteUrlEntity = new NoteTeachEntity();
        SetTeachPresenter.noteUrlEntity.setNote(tutorial);
        SetTeachPresenter.noteUrlEntity.setImageUrls(Collections.<Image>emptyList());
        Intent intent = ToolUtils.getNoteIntent(app);
        intent.putExtra(ValueOfIntent.Intent_Note_Type, ValueOfIntent.Note_Type_Tea);
        intent.putExtra("noteId", "data");
        ActivityController<NoteDetailActivity> screen = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup();
        // The type row sits in the right_frame fragment; for a tutorial the tap must start no
        // activity.
        screen.get().getSupportFragmentManager().findFragmentById(R.id.right_frame).getView().findViewById(R.id.re_content_type).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.pause().stop().destroy();
    }

    /** A tutorial's video, already fetched, still plays from the tutorial after its viewer is made again (a turn of the phone). */
    @Test
    public void tutorialVideoStillPlaysAfterTheViewerIsRecreated() throws Exception {
        // An empty file named like the video in the download folder makes the video count as
        // already fetched.
        File fetched = new File(StaticValue.DES_PATH + "/downlandImage", "clip.mp4");
        fetched.getParentFile().mkdirs();
        fetched.createNewFile();
        MyNote tutorial = new MyNote();
        tutorial.setTitle("Guide");
        tutorial.setContent("");
        Image video = new Image();
        // FILE_PATHTAG marks the part as a file; it is flagged as uploaded and given a remote
        // address.
        video.setImage_md5(GetAllFilesNew.FILE_PATHTAG);
        video.setImage_path_trans("file:///clip.mp4");
        video.setImage_uploadImage(true);
        video.setImage_url("https://example.org/clip.mp4");
        NoteTeachEntity entity = new NoteTeachEntity();
        entity.setNote(tutorial);
        entity.setImageUrls(Collections.singletonList(video));
        Intent intent = new Intent(app, NoteManagerActivity.class);
        intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 5);
        // The entity travels as a Gson JSON string under "data", with the viewer type set to 5.
        intent.putExtra("data", new Gson().toJson(entity));
        ActivityController<NoteManagerActivity> viewer = Robolectric.buildActivity(NoteManagerActivity.class, intent).setup();
        waitFor(() -> videoPage(viewer.get()) != null);
        // recreate rebuilds the activity as a configuration change does; the page must come back
        // and show the file name again.
        viewer.recreate();
        waitFor(() -> videoPage(viewer.get()) != null && withText(videoPage(viewer.get()), "clip.mp4") != null);
        viewer.pause().stop().destroy();
    }

    /**
     * The view of the first AttachShowMediaFragment present, or null while none is attached.
     */
    private static View videoPage(NoteManagerActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof AttachShowMediaFragment) return f.getView();
        return null;
    }

    /** The note menu's "分享" puts the note on the project's server, then "微信好友" opens the share sheet. */
    @Test
    public void sharedNoteGoesToTheServerAndOutToWechatFriends() throws Exception {
        // A server and a signed-in user are needed for the share; the finally block stops the
        // server and resets CurrentUser even when an assertion fails.
        ReviewServer server = ServerForTests.start();
        ServerForTests.signIn(server, "u-share", "Mira");
        try {
            Note note = storeNote("Mitosis phases", "Prophase, metaphase, anaphase, telophase");
            NoteDetailActivity a = Robolectric.buildActivity(NoteDetailActivity.class,
                    ToolUtils.getNoteIntentWithNoteID(app, note.getId())).setup().get();
            View detail = a.getSupportFragmentManager().findFragmentById(R.id.center_frame).getView();
            // The menu icon opens a popup window, which click then searches for the share entry.
            detail.findViewById(R.id.iv_down_menu).performClick();
            click(shadowOf(app).getLatestPopupWindow().getContentView(), "分享");
            // the share popup follows the loading dialog once the server has the note
            waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");

            // The chooser wraps the SEND intent under EXTRA_INTENT, whose text must name the note
            // and hold its detail path with the note id.
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Mitosis phases"));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/Home/NoteDetail/" + note.getId()));
            // The newest upload on the server must carry the title under "nodeTitle" and the note
            // text in "body".
            Map<String, Object> shared = server.sharedNotes.get(server.sharedNotes.size() - 1);
            assertEquals("Mitosis phases", shared.get("nodeTitle"));
            assertTrue(((String) shared.get("body")).contains("Prophase, metaphase"));
        } finally {
            ServerForTests.stop(server);
            // CurrentUser is written back so this test's user is not left in the shared table for
            // later tests.
            ShareSaveUtils.saveStringInTable("CurrentUser", "");
        }
    }

    /**
     * Same depth-first exact-text search as the account helpers, kept local to this test.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the entry showing text; a popup is laid out (its rows are made then) and its menu scrolled on, as a user would. */
    private static void click(View root, String text) throws Exception {
        View v = null;
        // Up to 60 rounds. Each lays the root out 480 wide, scrolls lv_menu by 40 px if the text
        // is still missing, runs due looper tasks and sleeps 10 ms, and the loop stops as soon as
        // the text is found.
        for (int i = 0; i < 60 && (v = withText(root, text)) == null; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 480, root.getMeasuredHeight());
            RecyclerView menu = (RecyclerView) root.findViewById(R.id.lv_menu);
            if (menu != null && withText(root, text) == null) menu.scrollBy(0, 40);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        while (!v.performClick()) v = (View) v.getParent();
        // The click goes to the first view up the parent chain that handles it, and the
        // main-looper tasks already due are then run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
