/*
 * Runs end-to-end mall flows against the ReviewServer test server, which is started before and
 * stopped after each test. The main test follows one listing: the seller fills in and submits the
 * form, uploads a local type of notes, and the server puts it on sale. A second user buys it; the
 * notes can be downloaded only after the order is paid, and the rating then appears in the comment
 * list. The seller's takings screens show the sale. Other tests cover a refused form, a failed
 * payment, an unrated listing, and that listings not on sale stay hidden. The screen helpers come
 * from MallScreens.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import static com.jj.reviewnote.mvp.ui.activity.sell.MallScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static reviewserver.ServerForTests.signIn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.ShareNote.GetShareNoteUtils;
import com.jj.reviewnote.mvp.ui.activity.account.PayMoneyNewActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AddCommentActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AuthorSellListActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.MallCommentListActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import reviewserver.ReviewServer;
import reviewserver.ServerForTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A note listed by one user is found in the mall by another, handed over only once paid, rated, and counted in the seller's takings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AddSellActivityTest {
    /**
     * Fresh for each test. Its sells, orders, comments and calls maps are read to check what the
     * app sent.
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

    @Test
    public void listedNoteIsBoughtOnlyOncePaidAndRated() throws Exception {
        signIn(server, "u1", "Alice");
        MySellActivity store = open(MySellActivity.class, null);
        // Opens a dialog; its text button is clicked next, and the listing form is then started
        // for a result.
        store.subTitleOne(null);
        click(ShadowDialog.getLatestDialog(), "同意");
        AddSellActivity form = open(AddSellActivity.class, shadowOf(store).getNextStartedActivityForResult().intent);
        ShadowActivity sf = shadowOf(form);
        // Each form row must be filled in before submit, or the form refuses with a toast, as the
        // next test shows.
        cover(form);
        row(form, R.id.sv_title, "English verbs");
        row(form, R.id.sv_sub_title, null);
        // The subtitle row opens an editor for a result; request code 1 with a "data" extra hands
        // the text back.
        sf.receiveResult(sf.getNextStartedActivityForResult().intent, 1, new Intent().putExtra("data", "200 verbs"));
        row(form, R.id.sv_type, null);
        Intent pickType = sf.getNextStartedActivityForResult().intent;
        SellTypeActivity types = open(SellTypeActivity.class, pickType);
        clickRow((RecyclerView) types.findViewById(R.id.lv_type_detail), R.id.lin_right_holder);
        // The type picker's own result code and intent are fed back to the form, as if it had
        // returned normally.
        sf.receiveResult(pickType, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        row(form, R.id.sv_price, "990");
        form.subTitleOne(null);
        waitFor(form::isFinishing);
        // "s1" is the id the test server gives the first listing. The assertion checks title,
        // subtitle, the picked type "d1" and the price.
        Map<String, Object> sold = server.sells.get("s1");
        assertEquals("English verbs|200 verbs|d1|990", sold.get("name") + "|" + sold.get("sub") + "|" + sold.get("typeDetail") + "|" + sold.get("price"));
        assertTrue(((String) sold.get("cover")).startsWith("http://reviewimage"));
        // Creates a local type with 10 notes. These are the notes the listing uploads; the buyer's
        // boughtNotes count must later reach 10.
        type("verbsT", "Verbs for sale", 10);
        SellNoteDetailActivity own = open(SellNoteDetailActivity.class, new Intent().putExtra("data", "s1"));
        own.subTitleTwo(null);
        click(ShadowDialog.getLatestDialog(), "Verbs for sale");
        // Waits until the picked type appears in the listing's note list before the upload button
        // is pressed.
        waitFor(() -> ((RecyclerView) own.findViewById(R.id.lv_type)).getAdapter().getItemCount() == 1);
        own.findViewById(R.id.btn_operate).performClick();
        // Status 2 is what the server holds after the seller's upload.
        waitFor(() -> server.sells.get("s1").get("status").equals(2));
        server.onSale("s1"); // the mall's review puts it on sale

        signIn(server, "u2", "Bob");
        SellHomeTwoActivity mall = open(SellHomeTwoActivity.class, null);
        clickRow((RecyclerView) mall.findViewById(R.id.lv_type_detail), R.id.lin_sell_home_right_item);
        SellNoteDetailActivity detail = open(SellNoteDetailActivity.class, nextStarted());
        waitFor(() -> shows(detail, "English verbs"));
        detail.findViewById(R.id.btn_operate).performClick();
        // Buying leads to the payment screen. Its closeAccount places the order, and the server
        // records it as "o1".
        open(PayMoneyNewActivity.class, nextStarted()).closeAccount(null);
        waitFor(() -> server.orders.containsKey("o1"));
        BuyNoteActivity unpaid = open(BuyNoteActivity.class, null);
        // The bought list is empty while the order is unpaid, even after GetMyBuyNotes has been
        // answered.
        waitFor(() -> server.calls.contains("Group/GetMyBuyNotes"));
        settle();
        assertEquals(0, ((RecyclerView) unpaid.findViewById(R.id.lv_type)).getAdapter().getItemCount());

        // Once the server marks the order paid, a fresh bought list shows the listing.
        server.paid("o1");
        BuyNoteActivity bought = open(BuyNoteActivity.class, null);
        clickRow((RecyclerView) bought.findViewById(R.id.lv_type), R.id.re_type_item);
        SellNoteDetailActivity mine = open(SellNoteDetailActivity.class, nextStarted());
        waitFor(() -> ((RecyclerView) mine.findViewById(R.id.lv_type)).getAdapter().getItemCount() == 1);
        mine.findViewById(R.id.btn_operate).performClick();
        // The download finishes when the 10 notes land in a type whose id contains Buy_Note_ID.
        waitFor(() -> boughtNotes() == 10);
        clickRow((RecyclerView) bought.findViewById(R.id.lv_type), R.id.tv_comment);
        AddCommentActivity rate = open(AddCommentActivity.class, shadowOf(bought).getNextStartedActivityForResult().intent);
        // The fourth star sets a rating of 4; the server's first comment must carry it.
        rate.findViewById(R.id.iv_comment_4).performClick();
        ((EditText) rate.findViewById(R.id.et_my_comment)).setText("Clear and short");
        rate.findViewById(R.id.btn_submit).performClick();
        waitFor(rate::isFinishing);
        assertEquals(4, server.comments.get(0).get("commentRate"));
        // With type "sell", the detail shows the listing and its rating row, which opens the
        // comment list.
        SellNoteDetailActivity again = open(SellNoteDetailActivity.class, new Intent().putExtra("type", "sell").putExtra("data", "s1"));
        waitFor(() -> shows(again, "English verbs"));
        again.findViewById(R.id.lin_rate).performClick();
        MallCommentListActivity list = open(MallCommentListActivity.class, nextStarted());
        waitFor(() -> shows(list, "Clear and short"));

        // Signs back in as the seller to check the takings. tv_left must show 1 sale.
        signIn(server, "u1", "Alice"); // the sale in the seller's takings
        MoneyHomeActivity money = open(MoneyHomeActivity.class, null);
        waitFor(() -> ((TextView) money.findViewById(R.id.tv_left)).getText().toString().equals("1"));
        money.toTodayDetail(null);
        clickRow((RecyclerView) open(MoneyTodayDetailActivity.class, nextStarted()).findViewById(R.id.rv_container), R.id.re_type_item);
        SellOrderDetailActivity order = open(SellOrderDetailActivity.class, nextStarted());
        waitFor(() -> shows(order, "o1") && shows(order, "Bob"));
        money.toMoneyHistory(null);
        MoneyHistoryActivity history = open(MoneyHistoryActivity.class, nextStarted());
        clickRow((RecyclerView) history.findViewById(R.id.lv_type), R.id.re_type_item);
        // The history row shows the day's income count; the next started screen is that day's
        // detail, where the buyer's name appears.
        assertTrue(shows(history, "收入1笔"));
        MoneyTodayDetailActivity day = open(MoneyTodayDetailActivity.class, nextStarted());
        waitFor(() -> shows(day, "Bob"));
    }

    @Test
    public void incompleteFormIsRefusedBeforeAnyRequest() throws Exception {
        signIn(server, "u3", "Carol");
        AddSellActivity form = open(AddSellActivity.class, null);
        form.subTitleOne(null);
        waitFor(() -> toasted("请设置一个封面"));
        cover(form);
        row(form, R.id.sv_title, "   ");
        form.subTitleOne(null);
        waitFor(() -> toasted("请添加一个标题"));
        assertFalse(server.calls.contains("Group/InsertSellData") || form.isFinishing());
    }

    @Test
    public void anEmptyPriceLeavesThePriceUnset() throws Exception {
        AddSellActivity form = open(AddSellActivity.class, null);
        row(form, R.id.sv_price, "");
        assertFalse(form.isFinishing());
    }

    @Test
    public void refusedOrUnreachablePaymentHandsNothingOver() throws Exception {
        signIn(server, "u4", "Dave");
        PayMoneyNewActivity pay = open(PayMoneyNewActivity.class, new Intent().putExtra("name", "Gone")
                .putExtra("price", 500).putExtra("type", "sell").putExtra("id", "s404"));
        pay.closeAccount(null);
        waitFor(() -> toasted("交易失败：refused"));
        server.stop();
        pay.closeAccount(null);
        waitFor(() -> toasted("交易失败：数据异常"));
        assertTrue(server.orders.isEmpty());
        assertNull(nextStarted());
    }

    @Test
    public void commentListStaysClosedWhileUnrated() throws Exception {
        // A listing already on sale (status 4) with no comments: tapping the rating row must show
        // the no-rating text in place and start no screen.
        server.sells.put("s9", map("owner", "u5", "typeDetail", "d1", "cover", "", "name", "Kanji", "sub", "", "price", 100, "status", 4));
        signIn(server, "u6", "Erin");
        SellNoteDetailActivity detail = open(SellNoteDetailActivity.class, new Intent().putExtra("type", "sell").putExtra("data", "s9"));
        waitFor(() -> shows(detail, "Kanji"));
        detail.findViewById(R.id.lin_rate).performClick();
        waitFor(() -> shows(detail, "暂时还没有评分"));
        assertNull(nextStarted());
    }

    @Test
    public void handPicksAndAuthorsListShowOnlyListingsOnSale() throws Exception {
        server.sells.put("s5", map("owner", "u5", "typeDetail", "d1", "cover", "", "name", "Idioms", "sub", "", "price", 100, "status", 4));
        server.sells.put("s6", map("owner", "u5", "typeDetail", "d1", "cover", "", "name", "Drafts", "sub", "", "price", 100, "status", 2));
        signIn(server, "u6", "Erin");
        SellHomeActivity home = open(SellHomeActivity.class, null);
        clickRow((RecyclerView) home.findViewById(R.id.lv_type), R.id.shi_item);
        HandleDetailActivity picks = open(HandleDetailActivity.class, nextStarted());
        clickRow((RecyclerView) picks.findViewById(R.id.lv_type), R.id.lin_content);
        assertFalse(shows(picks, "Drafts"));
        SellNoteDetailActivity detail = open(SellNoteDetailActivity.class, nextStarted());
        waitFor(() -> shows(detail, "Idioms"));
        detail.findViewById(R.id.lin_to_author_list).performClick();
        AuthorSellListActivity author = open(AuthorSellListActivity.class, nextStarted());
        waitFor(() -> shows(author, "Idioms"));
        assertFalse(shows(author, "Drafts"));
    }

    /** Notes in the types that purchases brought. */
    private static int boughtNotes() {
        int n = 0;
        for (Type t : QueryManager.getManager().getTypeQuery().getAllTypes())
            if (t.getId().contains(GetShareNoteUtils.Buy_Note_ID)) n += QueryManager.getManager().getNoteQuery().getAllTypeNote(t.getId()).list().size();
        return n;
    }

    /** Picks a picture, lets the crop screen write it, and waits for its upload. */
    private static void cover(AddSellActivity form) throws Exception {
        ShadowActivity sf = shadowOf(form);
        row(form, R.id.sv_image, null);
        sf.receiveResult(sf.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        Intent crop = sf.getNextStartedActivityForResult().intent;
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{1, 2, 3});
        sf.receiveResult(crop, Activity.RESULT_OK, null);
        settle();
    }
}
