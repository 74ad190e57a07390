package com.jj.reviewnote.mvp.ui.activity.sell;

import static com.jj.reviewnote.mvp.ui.activity.sell.MallScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import reviewserver.ReviewServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The seller's own listing: a type's notes become its content, then it goes to the mall's review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SellNoteDetailActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() throws Exception {
        stopServer(server);
    }

    /** A type named name holding count notes. */
    private static void type(String id, String name, int count) {
        QueryManager q = QueryManager.getManager();
        q.getTypeQuery().insert(new Type(id, name, "root", 1L, 1L, false, false, false));
        for (int i = 0; i < count; i++) q.getNoteQuery().insert(new Note(id + "n" + i, "verb " + i, "", 1L, i, false, false, false, id));
    }

    private SellNoteDetailActivity ownListing(String id, String typeId, String typeName, int notes) throws Exception {
        type(typeId, typeName, notes);
        server.sells.put(id, map("owner", "u7", "typeDetail", "d1", "cover", "", "name", "Verbs", "sub", "", "price", 100, "status", 1));
        signIn(server, "u7", "Gina");
        SellNoteDetailActivity own = open(SellNoteDetailActivity.class, new Intent().putExtra("data", id));
        own.subTitleTwo(null);
        click(ShadowDialog.getLatestDialog(), typeName);
        return own;
    }

    @Test
    public void typesNotesBecomeTheContentAndTheListingGoesToReview() throws Exception {
        SellNoteDetailActivity own = ownListing("s7", "sellT", "Verbs for sale", 10);
        RecyclerView items = (RecyclerView) own.findViewById(R.id.lv_type);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertTrue(shows(items, "Verbs for sale"));
        own.findViewById(R.id.btn_operate).performClick();
        waitFor(() -> server.sells.get("s7").get("status").equals(2));
        waitFor(() -> shows(own, "发布成功，等待审核"));
    }

    @Test
    public void typeUnderTenNotesOrAnEmptyListingIsNotSent() throws Exception {
        SellNoteDetailActivity own = ownListing("s8", "fewT", "Few verbs", 9);
        waitFor(() -> shows(own, "当前类别的笔记数量小于10条"));
        own.findViewById(R.id.btn_operate).performClick();
        waitFor(() -> shows(own, "请添加发布内容"));
        assertFalse(server.calls.contains("UserFilter/ShareNote") || server.calls.contains("Group/InsertSellNoteItemData")
                || server.calls.contains("Group/AddCheckData"));
        assertEquals(1, server.sells.get("s8").get("status"));
    }
}
