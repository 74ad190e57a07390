/*
 * Drives SellNoteDetailActivity against a ReviewServer that is started before each test and
 * stopped after it. Each test seeds `server.sells`, signs a user in and opens the screen with the
 * listing id in the "data" extra. It then taps menus and the latest dialog, and checks both the
 * screen's text and the records and call log the server keeps. Between them, the tests publish a
 * listing, refuse a 9-note type, edit a status-5 listing and publish it again, delete an item and
 * then a whole listing, and open another user's listing with type "hidAuthorSell".
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import static com.jj.reviewnote.mvp.ui.activity.sell.MallScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static reviewserver.ServerForTests.signIn;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jj.reviewnote.mvp.ui.activity.setting.SetFeadBackActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The seller's own listing: a type's notes become its content, then it goes to the mall's review; refused, edited or deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SellNoteDetailActivityTest {
    /**
     * A new server for every test, so sells, the call log and the signed-in user never carry over
     * from one test to the next.
     */
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerForTests.start();
    }

    @After
    public void tearDown() throws Exception {
        ServerForTests.stop(server);
    }

    /**
     * Seeds a type with the given number of notes and a status-1 listing owned by u7 that has no
     * "items" key. It signs u7 in and opens the listing. It then picks the type by name in the
     * dialog that subTitleTwo leaves showing, which is how the type's notes become the listing's
     * content.
     */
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
        // The chosen type shows up as a single row of the listing.
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertTrue(shows(items, "Verbs for sale"));
        own.findViewById(R.id.btn_operate).performClick();
        // Publishing moves the stored status from 1 to 2. The screen then shows the "published,
        // awaiting review" message.
        waitFor(() -> server.sells.get("s7").get("status").equals(2));
        waitFor(() -> shows(own, "发布成功，等待审核"));
    }

    @Test
    public void typeUnderTenNotesOrAnEmptyListingIsNotSent() throws Exception {
        // Nine notes, one fewer than the ten the warning below names.
        SellNoteDetailActivity own = ownListing("s8", "fewT", "Few verbs", 9);
        // The warning says that the current category has fewer than 10 notes.
        waitFor(() -> shows(own, "当前类别的笔记数量小于10条"));
        own.findViewById(R.id.btn_operate).performClick();
        // The operate button only asks for content to publish ("请添加发布内容").
        waitFor(() -> shows(own, "请添加发布内容"));
        // None of the three publish endpoints was called, and the status is still 1.
        assertFalse(server.calls.contains("UserFilter/ShareNote") || server.calls.contains("Group/InsertSellNoteItemData")
                || server.calls.contains("Group/AddCheckData"));
        assertEquals(1, server.sells.get("s8").get("status"));
    }

    /** A listing of Gina's with one item, in the given status. */
    private SellNoteDetailActivity listed(String id, int status) throws Exception {
        // The single item sits in an ArrayList because List.of is immutable, and the delete test
        // expects this same list to end up empty. "failed" holds the text the status-5 test
        // expects to see.
        server.sells.put(id, map("owner", "u7", "typeDetail", "d1", "cover", "", "name", "Nouns", "sub", "Some nouns", "price", 100, "status", status,
                "failed", "The cover is blurred", "items", new ArrayList<>(List.of(map("itemID", "i1", "name", "Nouns", "url", "aR0094ffRbR0094ffR10", "sellCount", 10)))));
        signIn(server, "u7", "Gina");
        return open(SellNoteDetailActivity.class, new Intent().putExtra("data", id));
    }

    @Test
    public void refusedListingShowsWhyAndGoesBackToReviewOnceEdited() throws Exception {
        SellNoteDetailActivity own = listed("s9", 5);
        // The click is repeated on each pass until a dialog shows the stored "failed" text, so a
        // click made before the listing loaded does not fail the test.
        waitFor(() -> {
            own.findViewById(R.id.btn_operate).performClick();
            settle();
            return ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The cover is blurred");
        });
        own.subTitleOne(null);
        // Picks "edit product info" in the seller's menu.
        click(ShadowDialog.getLatestDialog(), "编辑商品信息");
        // The edit screen is built from the intent the detail screen started for a result.
        AddSellActivity edit = open(AddSellActivity.class, shadowOf(own).getNextStartedActivityForResult().intent);
        waitFor(() -> shows(edit, "English"));
        row(edit, R.id.sv_title, "Sharp nouns");
        edit.subTitleOne(null);
        waitFor(edit::isFinishing);
        // Reopened from scratch so that it shows what the server saved, not what the old screen
        // held.
        SellNoteDetailActivity back = open(SellNoteDetailActivity.class, new Intent().putExtra("data", "s9"));
        // The operate button now reads "更新" and the new title shows.
        waitFor(() -> shows(back, "更新") && shows(back, "Sharp nouns"));
        back.findViewById(R.id.btn_operate).performClick();
        waitFor(() -> shows(back, "发布成功，等待审核"));
        // The listing went from status 5 to 2.
        assertEquals(2, server.sells.get("s9").get("status"));
    }

    @Test
    public void deletedItemAndListingLeaveTheSellersScreens() throws Exception {
        SellNoteDetailActivity own = listed("s10", 4);
        RecyclerView items = (RecyclerView) own.findViewById(R.id.lv_type);
        // The item's own menu offers "delete the current item". Deleting it empties the list on
        // the screen.
        clickRow(items, R.id.re_operate_item);
        click(ShadowDialog.getLatestDialog(), "删除当前条目");
        waitFor(() -> items.getAdapter().getItemCount() == 0);
        own.subTitleOne(null);
        // "Delete and take the product off sale", then "确定" to confirm. The screen then finishes.
        click(ShadowDialog.getLatestDialog(), "删除并下架商品");
        click(ShadowDialog.getLatestDialog(), "确定");
        waitFor(own::isFinishing);
        // The seller's store, once loaded from the server, lists nothing, and the stored items
        // list is empty.
        MySellActivity store = open(MySellActivity.class, null);
        waitFor(() -> server.calls.contains("Group/GetAllMySellNotes"));
        settle();
        assertEquals(0, ((RecyclerView) store.findViewById(R.id.lv_type)).getAdapter().getItemCount());
        assertTrue(((List<?>) server.sells.get("s10").get("items")).isEmpty());
    }

    @Test
    public void aListingDeletedAfterAnotherWasOpenedIsTheOneDeleted() throws Exception {
        SellNoteDetailActivity first = listed("s11", 4);
        // A second listing screen is opened after the first. The delete tapped on the first must
        // still hit s11, leaving s12 at status 4.
        listed("s12", 4);
        first.subTitleOne(null);
        click(ShadowDialog.getLatestDialog(), "删除并下架商品");
        click(ShadowDialog.getLatestDialog(), "确定");
        waitFor(first::isFinishing);
        assertEquals(0, server.sells.get("s11").get("status"));
        assertEquals(4, server.sells.get("s12").get("status"));
    }

    @Test
    public void aListingOpenedFromItsAuthorsListOffersFeedbackNotTheSellersMenu() throws Exception {
        listed("s13", 4);
        // Hank, not the owner, opens Gina's listing from the author's list.
        signIn(server, "u8", "Hank");
        SellNoteDetailActivity other = open(SellNoteDetailActivity.class, new Intent().putExtra("data", "s13").putExtra("type", "hidAuthorSell"));
        other.subTitleOne(null);
        // The title action starts SetFeadBackActivity, carrying the listing id in the "data"
        // extra.
        Intent next = nextStarted();
        assertNotNull("nothing was opened", next);
        assertEquals(SetFeadBackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s13", next.getStringExtra("data"));
    }
}
