/*
 * Tests the search screen against notes saved through SaveNoteUtils with the default type and
 * model. Each test types a term into et_search and calls search(null) directly. It then polls the
 * SearchAdapter's rows until the saved note's id shows up. Later steps click a found row, search
 * again for a miss, or open a second screen to read the search history.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.app.uientity.SearchResultModel;
import com.jj.reviewnote.mvp.ui.adapter.SearchAdapter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every note is searched by title and text, and a found note opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeSearchActivityTest {
    @Before
    public void setUp() {
        // Seeds the sample data, which supplies the default type and model used by note().
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
    }

    /**
     * Saves a note with no tags and returns the id it was stored under, which is then matched
     * against search result rows.
     */
    private static String note(String title, String text) {
        QueryManager q = QueryManager.getManager();
        return new SaveNoteUtils(RuntimeEnvironment.getApplication(), null).saveNoteString(title, text,
                System.currentTimeMillis(), new ArrayList<String>(),
                q.getTypeQuery().getDefaultTypeEntity(), q.getModelQuery().getDefaultModelEntity());
    }

    /**
     * Polls up to 250 times, running pending main-looper tasks and then sleeping 20 ms; the final
     * assertion fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private HomeSearchActivity search(String text) {
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.et_search)).setText(text);
        // Runs the search as the screen's click handler would, with no view passed in.
        a.search(null);
        return a;
    }

    /** Position of the result that is the note, -1 while it is not listed. */
    private static int row(RecyclerView list, String noteId) {
        // The adapter stays null until a search has produced results, so this counts as not
        // listed.
        if (list.getAdapter() == null) return -1;
        List<SearchResultModel> rows = ((SearchAdapter) list.getAdapter()).getInfos();
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i).getSearchNote() != null && noteId.equals(rows.get(i).getSearchNote().getId())) return i;
        return -1;
    }

    private static String message(HomeSearchActivity a) {
        return ((TextView) a.findViewById(R.id.tv_search_message)).getText().toString();
    }

    @Test
    public void noteFoundByItsTitleOpensAgain() throws Exception {
        String noteId = note("Photosynthesis", "Light reactions");
        // A lower-case partial term is used, so the match must ignore case and accept part of a
        // word.
        HomeSearchActivity a = search("photosynth");
        RecyclerView list = (RecyclerView) a.findViewById(R.id.lv_type);
        waitFor(() -> row(list, noteId) >= 0);
        // The measure specs of 0 are UNSPECIFIED, and the 20000-pixel layout height gives the
        // found row a view holder wherever it sits in the list.
        list.measure(0, 0);
        list.layout(0, 0, 320, 20000);
        list.findViewHolderForAdapterPosition(row(list, noteId)).itemView.findViewById(R.id.re_type_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row click is recorded by Robolectric as an activity started from the application; it
        // must open the note detail with the note's id.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(noteId, open.getStringExtra("noteId"));
    }

    @Test
    public void textMatchIsFoundAndAMissIsReported() throws Exception {
        String noteId = note("Respiration", "Glycolysis makes ATP");
        // The words come from the note's text, not its title.
        HomeSearchActivity a = search("glycolysis makes");
        RecyclerView list = (RecyclerView) a.findViewById(R.id.lv_type);
        waitFor(() -> row(list, noteId) >= 0);

        ((EditText) a.findViewById(R.id.et_search)).setText("no such words");
        a.search(null);
        waitFor(() -> a.getString(R.string.search_noresult_remind).equals(message(a)));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void termWithABracketFindsTheNoteAndTheTypeNamedByIt() throws Exception {
        // A type with the same bracketed name is also stored, so the term matches a type as well
        // as the note; only the note's row is checked.
        QueryManager.getManager().getTypeQuery().insert(new Type("srch7-t", "Vitamin C (ascorbic acid)", null, 1L, 1L, false, false, false));
        String noteId = note("Vitamin C (ascorbic acid)", "Found in citrus");
        // The term contains an unmatched "(", and the search must still complete and list the
        // note.
        HomeSearchActivity a = search("C (ascorbic");
        waitFor(() -> row((RecyclerView) a.findViewById(R.id.lv_type), noteId) >= 0);
    }

    /**
     * Same depth-first walk as a text lookup, but it returns only whether a match exists.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void blankSearchRunsNoQueryAndTermsAreRemembered() throws Exception {
        String noteId = note("Osmosis", "Water moves");
        // Only spaces are typed; after the looper idles the adapter is still null, so no query
        // ran.
        HomeSearchActivity a = search("   ");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.lv_type);
        assertNull(list.getAdapter());

        ((EditText) a.findViewById(R.id.et_search)).setText("osmosis");
        a.search(null);
        waitFor(() -> row(list, noteId) >= 0);
        // A new screen instance must show the earlier term in its history tags, so terms are kept
        // beyond the screen that searched for them.
        HomeSearchActivity again = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        assertTrue(shows(again.findViewById(R.id.tag_search_his), "osmosis"));
    }
}
