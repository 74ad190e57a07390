/*
 * Tests tag handling on a note. Each test seeds the default data, inserts one note, and opens
 * NoteTagActivity for it. addTag drives the add dialog and returns the new row in a tag list.
 * storedTag reads the tag back from the database. A click on a row sets or clears that tag on the
 * note; the tests check the NoteWithImage query afterwards. Two other entry points are also
 * covered: renaming on NoteTagSettingActivity, and the tag sheet opened from NoteDetailActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.ToolUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** A tag is created, stored, listed, and set on the note: from the note detail's sheet and on the tag screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NoteTagActivityTest {
    private Application app;
    private QueryManager q;
    private Note note;
    /**
     * The tag screen built in setUp for the inserted note; the one-argument addTag clicks its
     * controls.
     */
    private NoteTagActivity a;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Seeds the default data; without it getDefaultTypeEntity below has no type to return.
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
        note = new Note();
        note.setId(UUIDUtils.getUUId());
        note.setNote_title("Meiosis");
        note.setNote_content("Two divisions");
        note.setTypeId(q.getTypeQuery().getDefaultTypeEntity().getId());
        q.getNoteQuery().insert(note);
        Intent intent = new Intent(app, NoteTagActivity.class);
        // The "noteid" extra tells the tag screen which note a clicked tag is set on.
        intent.putExtra("noteid", note.getId());
        a = Robolectric.buildActivity(NoteTagActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search in child order that returns the first view of the given class. A null
     * text matches any such view; otherwise the text must match exactly, and the view is cast to
     * TextView, so a non-TextView type with a text would throw ClassCastException. Returns null
     * when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView addTag(String name) {
        // Uses the tag screen's own add button and list; the detail test passes the sheet's
        // controls instead.
        return addTag(a.findViewById(R.id.re_sure_edit_concent), a.findViewById(R.id.tv_tag_manager), name);
    }

    /** Clicks the add button, names the tag in the dialog that opens, and returns the tag's row in the list. */
    private TextView addTag(View addButton, View list, String name) {
        addButton.performClick();
        // The add button's click has just opened this dialog, so it is the latest AlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View root = dialog.getWindow().getDecorView();
        find(root, EditText.class, null).setText(name);
        // The confirm button is found by the text of R.string.ho_sure, so the resource text and
        // the label on the button must match.
        find(root, Button.class, app.getString(R.string.ho_sure)).performClick();
        // Runs the queued main-thread work so the list shows the new tag before it is searched.
        // Returns null if no row carries exactly that name.
        shadowOf(Looper.getMainLooper()).idle();
        return find(list, TextView.class, name);
    }

    /**
     * Tags are Image rows whose image_path_trans holds the name. Returns the single tag with that
     * name, or null if there is none; a second match fails the assertion, so a duplicate insert is
     * caught here.
     */
    private Image storedTag(String name) {
        Image found = null;
        for (Image tag : q.getImageQuery().getAllTagImage()) {
            if (name.equals(tag.getImage_path_trans())) {
                assertEquals(null, found);
                found = tag;
            }
        }
        return found;
    }

    @Test
    public void addedTagIsStoredListedAndSetOnTheNote() {
        TextView shown = addTag("Cell division");

        Image tag = storedTag("Cell division");
        assertNotNull(tag);
        assertNotNull(shown);

        // The first click on the row sets the tag on the note; checkHasTheTag must then find
        // exactly one link.
        shown.performClick();
        assertEquals(1, q.getNoteWithImageQuery().checkHasTheTag(note.getId(), tag.getId()).size());
        List<Image> onNote = q.getNoteWithImageQuery().getNoteTagByNoteId(note.getId());
        assertEquals(1, onNote.size());
        assertEquals("Cell division", onNote.get(0).getImage_path_trans());
    }

    @Test
    public void clickingASetTagAgainTakesItOffTheNote() {
        // The first click sets the tag. The row is then looked up again in the list and clicked
        // once more, which must remove the link.
        addTag("Genetics").performClick();
        Image tag = storedTag("Genetics");
        find(a.findViewById(R.id.tv_tag_manager), TextView.class, "Genetics").performClick();

        assertEquals(0, q.getNoteWithImageQuery().checkHasTheTag(note.getId(), tag.getId()).size());
        assertEquals(0, q.getNoteWithImageQuery().getNoteTagByNoteId(note.getId()).size());
    }

    @Test
    public void tagSetOnNoNoteIsRenamedOnItsSettingScreen() {
        addTag("Osmosis");
        Intent intent = new Intent(app, NoteTagSettingActivity.class);
        intent.putExtra("imageid", storedTag("Osmosis").getId());
        NoteTagSettingActivity setting = Robolectric.buildActivity(NoteTagSettingActivity.class, intent).setup().get();
        // The row's clickable body sits inside sv_text_content; its click opens the rename dialog
        // used below.
        setting.findViewById(R.id.sv_text_content).findViewById(R.id.lin_setting_body).performClick();
        View root = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        find(root, EditText.class, null).setText("Diffusion");
        find(root, Button.class, app.getString(R.string.ho_sure)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only checks that a tag named "Diffusion" now exists in storage.
        assertNotNull(storedTag("Diffusion"));
    }

    @Test
    public void tagMadeInTheSheetOfTheNoteDetailIsSetOnTheNote() {
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class,
                ToolUtils.getNoteIntentWithNoteID(app, note.getId())).setup().get();
        // Lets the detail screen finish loading before its drawer control is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_add_no_tag).performClick(); // "add a tag" in the note's message drawer
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the latest dialog. Its own add button and tag list are passed to addTag,
        // and the returned row is clicked to set the tag.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        addTag(sheet.findViewById(R.id.btn_add_tag_2), sheet.findViewById(R.id.tv_tag_manager), "Enzymes").performClick();

        assertEquals(1, q.getNoteWithImageQuery().checkHasTheTag(note.getId(), storedTag("Enzymes").getId()).size());
    }
}
