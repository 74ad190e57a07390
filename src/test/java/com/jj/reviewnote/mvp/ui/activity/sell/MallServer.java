package com.jj.reviewnote.mvp.ui.activity.sell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Test-side stand-in for the project's own server, the mall part (Group/* sell calls,
 * UserFilter/ShareNote, paymanager/WXPay): listings, orders and comments kept in memory. An order
 * is handed over only when the test reports its payment (paid), as WeChat's payment notice would.
 * Also the view helpers the mall tests share.
 */
@SuppressWarnings("unchecked")
final class MallServer {
    final HttpServer http;
    final List<String> calls = new CopyOnWriteArrayList<>();
    /** sell id -> owner, typeDetail, cover, name, subtitle, price, status (1 new, 2 in review, 4 selling) */
    final Map<String, Map<String, Object>> sells = new LinkedHashMap<>();
    /** order id -> buyer, sellId, paid */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    /** seller -> unsettled takings in cents; seller -> "real name|account" he is paid to; settled amounts */
    final Map<String, Long> pending = new HashMap<>();
    final Map<String, String> payees = new HashMap<>();
    final List<Object> settled = new ArrayList<>();
    /** e-mail -> user id: the payment call names the buyer by e-mail */
    final Map<String, String> users = new HashMap<>();
    private final Gson gson = new Gson();

    private final String[] before = {ReviewApiUtils.userServer, ReviewApiUtils.testServer};

    /** Starts and points the app's clients at it (Retrofit, OkGo, and the user manager made with the address). */
    MallServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::handle);
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort();
        ReviewApiUtils.userServer = ReviewApiUtils.testServer = url + "/api/";
        System.setProperty("okgo.server", url);
        ProxyNetUerManager.proxyNetUerManager = null;
    }

    void close() throws Exception {
        settle();
        http.stop(0);
        ReviewApiUtils.userServer = before[0];
        ReviewApiUtils.testServer = before[1];
        System.clearProperty("okgo.server");
        ProxyNetUerManager.proxyNetUerManager = null;
    }

    /** Signs the user in on this device and tells the server his e-mail. */
    void signIn(String id, String name) {
        users.put(name.toLowerCase() + "@example.com", id);
        ShareSaveUtils.saveStringInTable("CurrentUser", "{\"ResultCode\":1,\"Data\":{\"UserId\":\"" + id
                + "\",\"UserName\":\"" + name + "\",\"UserEmail\":\"" + name.toLowerCase() + "@example.com\"}}");
    }

    synchronized void paid(String orderId) {
        orders.get(orderId).put("paid", true);
    }

    private synchronized Object answer(String call, Map<String, String> q) {
        String user = q.get("userid");
        switch (call) {
            case "Group/GetIndex":
                return list(map("SellNoteType", "Language", "Id", "t1",
                        "sellTypeDetails", list(map("SellNoteTypeDetailName", "English", "SellTypeDetailID", "d1"))));
            case "Group/GetData_34":
                return 100;
            case "Group/InsertSellData": {
                // The screen sends the cover as "title", the name as "remark" and the introduction as "noteId".
                String id = "s" + (sells.size() + 1);
                sells.put(id, map("owner", user, "typeDetail", q.get("typeId"), "cover", q.get("title"), "name", q.get("remark"),
                        "sub", q.get("noteId"), "price", Integer.parseInt(q.get("price")), "status", 1));
                return id;
            }
            case "Group/GetAllMySellNotes": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> s : sells.entrySet())
                    if (s.getValue().get("owner").equals(user)) mine.add(show(s.getKey()));
                return mine;
            }
            case "Group/GetTypeNoteSells": {
                List<Object> found = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> s : sells.entrySet())
                    if (s.getValue().get("typeDetail").equals(q.get("noteId")) && s.getValue().get("status").equals(4)) found.add(show(s.getKey()));
                return found;
            }
            case "Group/GetSellNoteDetail": {
                String id = q.get("judgeId");
                Map<String, Object> d = show(id);
                int rates = 0;
                for (Map<String, Object> c : comments) if (c.get("sellId").equals(id)) rates++;
                d.put("SellAllRate", rates);
                d.put("SellNoteAuthorID", sells.get(id).get("owner"));
                d.put("checkData", sells.get(id).getOrDefault("items", new ArrayList<>()));
                return d;
            }
            case "UserFilter/ShareNote":
                return "code" + calls.size();
            case "Group/InsertSellNoteItemData": {
                // The detail screen sends the type name as "f_note_id", the files as "note_id" and the listing as "title".
                Map<String, Object> s = sells.get(q.get("title"));
                if (s == null || !s.get("owner").equals(user)) return null;
                ((List<Object>) s.computeIfAbsent("items", k -> new ArrayList<>())).add(map("itemID", "i" + calls.size(),
                        "name", q.get("f_note_id"), "url", q.get("note_id"), "sellCount", 0));
                return "ok";
            }
            case "Group/GetSellNoteDetailStatue":
                return sells.get(q.get("judgeId")).get("status");
            case "Group/AddCheckData":
                if (!sells.get(q.get("noteId")).containsKey("items")) return null;
                sells.get(q.get("noteId")).put("status", 2);
                return "ok";
            case "Group/GetNeedCloseDta":
                return map("isHasCloseMessage", payees.containsKey(user), "allCount", pending.getOrDefault(user, 0L),
                        "completeCount", settled.size(), "allCompleteCount", 0, "countSize", 0);
            case "Group/GetCloseMessage":
                return null;
            case "Group/InsertCloseMessage":
                payees.put(user, q.get("realName") + "|" + q.get("payNum"));
                return map("isCheck", false, "userRealName", q.get("realName"), "userAliAccount", q.get("payNum"), "checkFailedMessage", "");
            case "Group/InserCloseOrder":
                settled.add(map("seller", user, "amount", pending.put(user, 0L)));
                return "ok";
            case "Group/GetSellScanData_23":
                return new ArrayList<>();
            case "paymanager/WXPay": {
                if (!sells.containsKey(q.get("type"))) return null;
                String id = "o" + (orders.size() + 1);
                orders.put(id, map("buyer", users.get(q.get("email")), "sellId", q.get("type"), "paid", false));
                return map("appid", "wxapp", "partnerid", "p1", "prepayid", "pre" + id, "packageData", "Sign=WXPay",
                        "noncestr", "n", "timestamp", "1", "sign", "s");
            }
            case "Group/GetMyBuyNotes": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> o : orders.entrySet()) {
                    if (user.equals(o.getValue().get("buyer")) && (Boolean) o.getValue().get("paid")) {
                        Map<String, Object> s = sells.get(o.getValue().get("sellId"));
                        mine.add(map("orderid", o.getKey(), "noteName", s.get("name"), "noteImage", s.get("cover"), "buyTime", "2024-01-01"));
                    }
                }
                return mine;
            }
            case "Group/insertSellNoteComment_52": {
                Map<String, Object> o = orders.get(q.get("note_id"));
                if (o == null || !(Boolean) o.get("paid")) return null;
                comments.add(map("sellId", o.get("sellId"), "authorName", user, "commentContent", q.get("content"),
                        "commentRate", Integer.parseInt(q.get("score"))));
                return "ok";
            }
            case "Group/listTheNoteComment_53": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> c : comments) if (c.get("sellId").equals(q.get("noteId"))) found.add(c);
                return found;
            }
            default:
                return null;
        }
    }

    private Map<String, Object> show(String id) {
        Map<String, Object> s = sells.get(id);
        return map("ID", id, "Id", id, "SellNoteDetailNmae", s.get("name"), "SellNoteDetailSubTitle", s.get("sub"),
                "SellNoteDetailUrl", s.get("cover"), "SellNotePrice", s.get("price"), "SellNoteAuthor", s.get("owner"));
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String call = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
        }
        Object data;
        synchronized (this) {
            calls.add(call);
            data = answer(call, q);
        }
        byte[] body = gson.toJson(map("ResultCode", data == null ? 0 : 1, "ResultData", data == null ? "refused" : "", "Data", data))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) l.add(o);
        return l;
    }

    // ---- view helpers shared by the mall tests

    static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(Dialog d, String text) throws Exception {
        View v = null;
        for (int i = 0; i < 40 && (v = find(d.getWindow().getDecorView(), x -> x instanceof TextView && ((TextView) x).getText().toString().equals(text))) == null; i++) settle();
        while (!v.performClick()) v = (View) v.getParent();
        settle();
    }

    static void clickRow(RecyclerView list, int id) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(id).performClick();
        settle();
    }

    static boolean toasted(String text) {
        Toast t = ShadowToast.getLatestToast();
        return t != null && (text.equals(ShadowToast.getTextOfLatestToast()) || t.getView() != null && shows(t.getView(), text));
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }

    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) settle();
        assertTrue("timed out", done.call());
    }

    static void settle() throws InterruptedException {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
