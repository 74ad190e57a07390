package com.jj.reviewnote.mvp.ui.activity.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.mvp.ui.activity.account.PayMoneyNewActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AddCommentActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.MallCommentListActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 21: a note listed by one user is found in the mall by another, handed over only once paid, and rated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AddSellActivityTest {
    private MallServer server;
    private String[] before;

    @Before
    public void setUp() throws Exception {
        server = new MallServer();
        before = new String[]{ReviewApiUtils.userServer, ReviewApiUtils.testServer};
        ReviewApiUtils.userServer = ReviewApiUtils.testServer = server.url() + "/api/";
        System.setProperty("okgo.server", server.url());
    }

    @After
    public void tearDown() throws Exception {
        settle();
        server.http.stop(0);
        ReviewApiUtils.userServer = before[0];
        ReviewApiUtils.testServer = before[1];
        System.clearProperty("okgo.server");
    }

    @Test
    public void listedNoteIsBoughtOnlyOncePaidAndRated() throws Exception {
        signIn("u1", "Alice");
        MySellActivity store = open(MySellActivity.class, null);
        store.subTitleOne(null);
        click(ShadowDialog.getLatestDialog(), "同意");
        AddSellActivity form = open(AddSellActivity.class, shadowOf(store).getNextStartedActivityForResult().intent);
        ShadowActivity sf = shadowOf(form);
        cover(form);
        row(form, R.id.sv_title);
        type(ShadowDialog.getLatestDialog(), "English verbs");
        row(form, R.id.sv_sub_title);
        sf.receiveResult(sf.getNextStartedActivityForResult().intent, 1, new Intent().putExtra("data", "200 verbs"));
        row(form, R.id.sv_type);
        Intent pickType = sf.getNextStartedActivityForResult().intent;
        SellTypeActivity types = open(SellTypeActivity.class, pickType);
        clickRow((RecyclerView) types.findViewById(R.id.lv_type_detail), R.id.lin_right_holder);
        sf.receiveResult(pickType, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        row(form, R.id.sv_price);
        type(ShadowDialog.getLatestDialog(), "990");
        form.subTitleOne(null);
        waitFor(form::isFinishing);
        Map<String, Object> sold = server.sells.get("s1");
        assertEquals("English verbs|d1|990", sold.get("name") + "|" + sold.get("typeDetail") + "|" + sold.get("price"));
        assertTrue(((String) sold.get("cover")).startsWith("http://reviewimage"));
        sold.put("status", 4); // the mall's review puts it on sale

        signIn("u2", "Bob");
        SellHomeTwoActivity mall = open(SellHomeTwoActivity.class, null);
        clickRow((RecyclerView) mall.findViewById(R.id.lv_type_detail), R.id.lin_sell_home_right_item);
        SellNoteDetailActivity detail = open(SellNoteDetailActivity.class, nextStarted());
        waitFor(() -> shows(detail, "English verbs"));
        detail.findViewById(R.id.btn_operate).performClick();
        open(PayMoneyNewActivity.class, nextStarted()).closeAccount(null);
        waitFor(() -> server.orders.containsKey("o1"));
        BuyNoteActivity unpaid = open(BuyNoteActivity.class, null);
        waitFor(() -> server.calls.contains("Group/GetMyBuyNotes"));
        settle();
        assertEquals(0, ((RecyclerView) unpaid.findViewById(R.id.lv_type)).getAdapter().getItemCount());

        server.paid("o1");
        BuyNoteActivity bought = open(BuyNoteActivity.class, null);
        clickRow((RecyclerView) bought.findViewById(R.id.lv_type), R.id.tv_comment);
        AddCommentActivity rate = open(AddCommentActivity.class, shadowOf(bought).getNextStartedActivityForResult().intent);
        rate.findViewById(R.id.iv_comment_4).performClick();
        ((EditText) rate.findViewById(R.id.et_my_comment)).setText("Clear and short");
        rate.findViewById(R.id.btn_submit).performClick();
        waitFor(rate::isFinishing);
        assertEquals(4, server.comments.get(0).get("commentRate"));
        SellNoteDetailActivity again = open(SellNoteDetailActivity.class, new Intent().putExtra("type", "sell").putExtra("data", "s1"));
        waitFor(() -> shows(again, "English verbs"));
        again.findViewById(R.id.lin_rate).performClick();
        MallCommentListActivity list = open(MallCommentListActivity.class, nextStarted());
        waitFor(() -> shows(list, "Clear and short"));
    }

    @Test
    public void incompleteFormIsRefusedBeforeAnyRequest() throws Exception {
        signIn("u3", "Carol");
        AddSellActivity form = open(AddSellActivity.class, null);
        form.subTitleOne(null);
        waitFor(() -> toasted("请设置一个封面"));
        cover(form);
        row(form, R.id.sv_title);
        type(ShadowDialog.getLatestDialog(), "   ");
        form.subTitleOne(null);
        waitFor(() -> toasted("请添加一个标题"));
        assertFalse(server.calls.contains("Group/InsertSellData") || form.isFinishing());
    }

    @Test
    public void refusedOrUnreachablePaymentHandsNothingOver() throws Exception {
        signIn("u4", "Dave");
        PayMoneyNewActivity pay = open(PayMoneyNewActivity.class, new Intent().putExtra("name", "Gone")
                .putExtra("price", 500).putExtra("type", "sell").putExtra("id", "s404"));
        pay.closeAccount(null);
        waitFor(() -> toasted("交易失败：refused"));
        server.http.stop(0);
        pay.closeAccount(null);
        waitFor(() -> toasted("交易失败：数据异常"));
        assertTrue(server.orders.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void commentListStaysClosedWhileUnrated() throws Exception {
        server.sells.put("s9", MallServer.map("owner", "u5", "typeDetail", "d1", "cover", "", "name", "Kanji", "sub", "", "price", 100, "status", 4));
        signIn("u6", "Erin");
        SellNoteDetailActivity detail = open(SellNoteDetailActivity.class, new Intent().putExtra("type", "sell").putExtra("data", "s9"));
        waitFor(() -> shows(detail, "Kanji"));
        detail.findViewById(R.id.lin_rate).performClick();
        waitFor(() -> shows(detail, "暂时还没有评分"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- helpers

    private static void signIn(String id, String name) {
        ShareSaveUtils.saveStringInTable("CurrentUser", "{\"ResultCode\":1,\"Data\":{\"UserId\":\"" + id
                + "\",\"UserName\":\"" + name + "\",\"UserEmail\":\"" + name.toLowerCase() + "@example.com\"}}");
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        server.users.put(MyApplication.getAuthor().getEmail(), MyApplication.getAuthor().getUserID());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Picks a picture, lets the crop screen write it, and waits for its upload. */
    private static void cover(AddSellActivity form) throws Exception {
        ShadowActivity sf = shadowOf(form);
        row(form, R.id.sv_image);
        sf.receiveResult(sf.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        Intent crop = sf.getNextStartedActivityForResult().intent;
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{1, 2, 3});
        sf.receiveResult(crop, Activity.RESULT_OK, null);
        settle();
    }

    private static void row(Activity a, int id) throws Exception {
        a.findViewById(id).findViewById(R.id.lin_setting_body).performClick();
        settle();
    }

    private static void type(Dialog d, String text) throws Exception {
        ((EditText) find(d.getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
        click(d, MyApplication.getContext().getString(R.string.ho_sure));
    }

    private static void click(Dialog d, String text) throws Exception {
        find(d.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)).performClick();
        settle();
    }

    private static void clickRow(RecyclerView list, int id) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(id).performClick();
        settle();
    }

    private static boolean toasted(String text) {
        Toast t = ShadowToast.getLatestToast();
        return t != null && (text.equals(ShadowToast.getTextOfLatestToast()) || t.getView() != null && shows(t.getView(), text));
    }

    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }

    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) settle();
        assertTrue("timed out", done.call());
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
