/*
 * Exercises the part editor and its history screen under Robolectric, against a local review
 * server that is started and signed in before each test and stopped after it. The part helper
 * stores an Image record in the local database and the edit helper opens the editor on it through
 * the "data" extra. The first test saves an edit and waits for the server's backup calls,
 * reopening the editor with the stored "autosave" time pushed back so a second backup is sent, and
 * then reads both versions off the history list. The other tests cover a part blanked on save and
 * a plain note whose text contains angle brackets.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A part of a note is edited and saved; the version it had when editing began is backed up
 * on the project's server (Group/insertNoteEditModel at "review.server"), here a small server on
 * this machine, and the history screen lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NoteEditPartActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerForTests.start();
        ServerForTests.signIn(server, "u1", "Alice");
    }

    @After
    public void tearDown() throws Exception {
        ServerForTests.stop(server);
    }

    /**
     * Polls up to 250 rounds, and each round runs the tasks queued on the main looper and then
     * sleeps 20 ms. Server answers reach the screens only through the looper, so without idle()
     * the condition could never turn true. The closing assertTrue fails the test if the condition
     * still does not hold after the last round.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private Image part(String text) {
        // The stored text is the given text with CreatNoteTPresenter.ADD_TEXT appended, yet the
        // editor is expected to show only the given text ("Old text").
        Image part = SaveNoteUtils.getNeedSaveImage(text + CreatNoteTPresenter.ADD_TEXT);
        part.setId(UUIDUtils.getUUId());
        // The part has to be in the local database, because the editor loads it by id from the
        // intent extra.
        QueryManager.getManager().getImageQuery().insert(part);
        return part;
    }

    private static NoteEditPartActivity edit(Image part) {
        // setup() takes the activity through create, start and resume, so its views and first
        // loads already exist when it is returned.
        return Robolectric.buildActivity(NoteEditPartActivity.class,
                new Intent().putExtra("data", part.getId())).setup().get();
    }

    @Test
    public void editedPartIsSavedAndItsFormerVersionIsListedInHistory() throws Exception {
        Image part = part("Old text");
        NoteEditPartActivity edit = edit(part);
        EditText text = (EditText) edit.findViewById(R.id.et_content_view);
        assertEquals("Old text", text.getText().toString());
        // Opening the editor sends the backup call. The test waits for it before changing the
        // text, so the version backed up is "Old text".
        waitFor(() -> server.calls.contains("Group/insertNoteEditModel"));
        text.setText("New text");

        edit.findViewById(R.id.re_sure_edit_concent).performClick();
        // Runs what the click posted, so that the finishing state, the result code and the
        // database write can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("New text", QueryManager.getManager().getImageQuery().getImageById(part.getId()).getImage_path_trans());

        // more than three minutes later the part is opened again and its saved text is backed up too
        ShareSaveUtils.saveLongInTable("autosave", System.currentTimeMillis() - 4 * 60 * 1000);
        edit(part);
        // The count must reach exactly 2: one backup from the first opening and one from this
        // reopening.
        waitFor(() -> server.calls.stream().filter("Group/insertNoteEditModel"::equals).count() == 2);

        NoteEditHistoryActivity history = Robolectric.buildActivity(NoteEditHistoryActivity.class,
                new Intent().putExtra("data", part.getId())).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rv_view_content);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The RecyclerView creates no child views until it is measured and laid out, and
        // getChildAt would return null without this.
        list.measure(0, 0);
        list.layout(0, 0, 320, 800);
        // The history is expected oldest first: the text before editing, then the saved text.
        String[] versions = {"Old text", "New text"};
        for (int i = 0; i < 2; i++) {
            assertEquals(versions[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
            String time = ((TextView) list.getChildAt(i).findViewById(R.id.tv_time)).getText().toString();
            // The time line is the fixed prefix, two spaces, and then a yyyy-MM-dd HH:mm stamp.
            // The time text is passed as the assertion message so that a mismatch shows it.
            assertTrue(time, time.matches("备份于  \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        }
    }

    @Test
    public void partEmptiedOnSaveIsDeleted() {
        Image part = part("Old text");
        NoteEditPartActivity edit = edit(part);
        ((EditText) edit.findViewById(R.id.et_content_view)).setText("  ");
        edit.findViewById(R.id.re_sure_edit_concent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Text made only of spaces counts as empty, so the part is not rewritten. Its delete flag
        // is set instead, and the activity returns 1110 rather than RESULT_OK.
        assertEquals(1110, shadowOf(edit).getResultCode());
        assertTrue(QueryManager.getManager().getImageQuery().getImageById(part.getId()).getImage_del());
    }

    @Test
    public void plainNoteWithAnAngleBracketedWordOpensUnchangedInTheNoteEditor() {
        // Seeds the default type and model that the save call below reads from the type and model
        // queries.
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
        QueryManager q = QueryManager.getManager();
        // The text holds "<String>" and a newline, and the editor must show it character for
        // character, not read as markup.
        String text = "List<String> keeps the names\nin the order they came";
        String id = new SaveNoteUtils(RuntimeEnvironment.getApplication(), null).saveNoteString("Generics", text, System.currentTimeMillis(),
                new ArrayList<>(), q.getTypeQuery().getDefaultTypeEntity(), q.getModelQuery().getDefaultModelEntity());
        // NoteEditActivity takes the note's id under "noteId", unlike the part editor, which uses
        // "data".
        NoteEditActivity edit = Robolectric.buildActivity(NoteEditActivity.class, new Intent().putExtra("noteId", id)).setup().get();
        assertEquals(text, ((EditText) edit.findViewById(R.id.et_content_view)).getText().toString());
    }
}
