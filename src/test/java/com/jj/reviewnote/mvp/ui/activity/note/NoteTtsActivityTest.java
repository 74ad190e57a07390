/*
 * Tests NoteTtsActivity on one text block linked to a fresh note. Robolectric's ShadowTextToSpeech
 * records what the screen speaks. In the first test, the home screen is opened while signed in to
 * the test server, which stores a speech app id; after that, play must speak the block's first
 * sentence. In the second test no id is stored: play must speak nothing and show a dialog instead.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivityTest;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

/** Read aloud: a text block of a note is spoken sentence by sentence through the TTS stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NoteTtsActivityTest {
    private Application app;
    private String blockId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Seeds the default data that the note's type id is taken from.
        new FirstInitData(app).putData();
        QueryManager q = QueryManager.getManager();
        Note note = new Note();
        note.setId(UUIDUtils.getUUId());
        note.setNote_title("Photosynthesis");
        note.setNote_content("");
        note.setTypeId(q.getTypeQuery().getDefaultTypeEntity().getId());
        q.getNoteQuery().insert(note);
        Image block = new Image();
        block.setId(UUIDUtils.getUUId());
        // ADD_TEXT as image_md5, with an empty path, marks the Image as a text block. Its HTML in
        // image_path_trans holds two paragraphs, one sentence each.
        block.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
        block.setImage_path("");
        block.setImage_path_trans("<p>Light is absorbed by chlorophyll.</p><p>Oxygen is released.</p>");
        q.getImageQuery().insertExcutor(block);
        NotewithImage link = new NotewithImage();
        link.setId(UUIDUtils.getUUId());
        link.setNotewithImage_imageId(block.getId());
        link.setNotewithImage_noteId(note.getId());
        // The link row ties the block to the note. The block id is kept for the "curImage" extra
        // used by open().
        link.setNote(note);
        q.getNoteWithImageQuery().insert(link);
        blockId = block.getId();
    }

    /** The intent the note detail's "语音播放" sends. */
    private NoteTtsActivity open() {
        Intent intent = new Intent(app, NoteTtsActivity.class);
        intent.putExtra("curImage", blockId);
        NoteTtsActivity a = Robolectric.buildActivity(NoteTtsActivity.class, intent).setup().get();
        // Runs pending main-thread work so the screen is loaded before play is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void playSpeaksTheBlockFromItsFirstSentence() throws Exception {
        // the home screen, opened signed in, stores the speech app id the project's server hands out
        ReviewServer server = ServerForTests.start();
        try {
            // Signs in as "u-tts", so the home screen's requests run for that user.
            ServerForTests.signIn(server, "u-tts", "Tia");
            ActivityController<HomeTActivity> home = Robolectric.buildActivity(HomeTActivity.class).setup();
            // Polls until the value stored under TTS_Person_Voice_XF is 8 characters long, the
            // sign that the home screen has saved it.
            HomeReviewActivityTest.waitFor(() -> ShareSaveUtils.getStringFromTable("TTS_Person_Voice_XF").length() == 8);
            home.pause().stop().destroy(); // its work stops before the next test
        } finally {
            // The server is stopped in finally, so a timeout in the wait still shuts it down. The
            // stored id stays and is used by the play below.
            ServerForTests.stop(server);
        }
        NoteTtsActivity a = open();
        a.findViewById(R.id.tv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Play must have created a TextToSpeech instance.
        assertNotNull(tts);
        // the next sentence follows on its own once the first is done, so the first one spoken is checked
        assertEquals("Light is absorbed by chlorophyll.", shadowOf(tts).getSpokenTextList().get(0).trim());
    }

    @Test
    public void withoutASpeechAppIdNothingIsSpokenAndTheUpgradeNoticeShows() {
        NoteTtsActivity a = open();
        a.findViewById(R.id.tv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Passes if no TextToSpeech was created at all, or if one was created but never spoke.
        assertTrue(tts == null || shadowOf(tts).getLastSpokenText() == null);
        // The latest AlertDialog must exist and be showing after the play click.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
    }
}
