package com.melrovan.review.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cn.bmob.v3.BmobUser;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.activity.login.LoginHomeActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 24: the earlier app's home opens (as its reminder notification starts it), adds notes and types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeTwoActivityTest {
    private Application app;
    private QueryManager q;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new FirstInitData(app).putData();
        q = QueryManager.getManager();
    }

    private HomeTwoActivity open() {
        HomeTwoActivity home = Robolectric.buildActivity(HomeTwoActivity.class,
                new Intent(app, HomeTwoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private Intent addNoteIntent() {
        HomeTwoActivity home = open();
        home.findViewById(R.id.re_subTitleOne).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private CreatNoteWithImageActivity save(Intent intent, String title) {
        CreatNoteWithImageActivity creat = Robolectric.buildActivity(CreatNoteWithImageActivity.class, intent).setup().get();
        ((EditText) creat.findViewById(R.id.et_note_title)).setText(title);
        ((EditText) creat.findViewById(R.id.tv_content)).setText("Mitochondria make ATP");
        creat.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return creat;
    }

    private Note find(String title) {
        for (Note n : q.getNoteQuery().getNoDelAllNoteAndDel()) if (title.equals(n.getNote_title())) return n;
        return null;
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void homeAddsANoteWithItsReviewPlan() {
        Intent intent = addNoteIntent();
        assertEquals(CreatNoteWithImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("-1", intent.getStringExtra("noteId"));

        save(intent, "Cell biology 24");
        Note note = find("Cell biology 24");
        assertEquals("Mitochondria make ATP", note.getNote_content());
        assertEquals(q.getTypeQuery().getDefaultType().list().get(0).getId(), note.getTypeId());
        String model = q.getModelQuery().getDefaultModel().list().get(0).getId();
        assertEquals(q.getTimeQuery().getTimeListQueryByModelId(model).list().size(),
                q.getReviewNoteQuery().getAllReviewNoteById(note.getId()).list().size());
    }

    @Test
    public void typePageAddsATypeToTheList() {
        HomeTwoActivity home = open();
        home.findViewById(R.id.ll_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) home.findViewById(R.id.lv_type);
        int shown = list.getAdapter().getCount();
        home.findViewById(R.id.re_subTitleOne).performClick();
        Dialog dia = ShadowDialog.getLatestDialog();
        editText(dia.getWindow().getDecorView()).setText("Bot 24");
        dia.findViewById(R.id.btn_ok).performClick();

        int stored = 0;
        for (Object t : q.getTypeQuery().getAllType().list()) if ("Bot 24".equals(((Type) t).getType_name())) stored++;
        assertEquals(1, stored);
        assertEquals(shown + 1, list.getAdapter().getCount());
    }

    @Test
    public void noteWithoutTitleIsRefused() {
        CreatNoteWithImageActivity creat = save(addNoteIntent(), "   ");
        assertEquals(InternationalUtils.getString(R.string.ho_title_notnull), ShadowToast.getTextOfLatestToast());
        assertNull(find("   "));
        assertFalse(creat.isFinishing());
    }

    @Test
    public void syncAsksSignedOutUserToLogIn() {
        BmobUser.logOut(app);
        HomeTwoActivity home = open();
        home.findViewById(R.id.ll_update).performClick();
        assertEquals(LoginHomeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
