// Stand-in for the project's own back-end server (the one ReviewApiUtils.userServer/testServer, i.e.
// the system property "review.server", and OkGo's "okgo.server" point at): an HTTP server on this
// machine keeping its data in memory. It answers only the calls the app makes, each area in its own
// file: accounts and paid plans (Accounts), the mall (Mall), settings, invitations and creators
// (Settings), review results, statuses and statistics (Reviews), groups (Groups), shared notes and note
// edit history (Shares) and cloud sync (Sync). Other calls: Group/* are refused (ResultCode 0), the rest get 404.
// Every answer is the app's envelope {"ResultCode","ResultData","Data"}.
package reviewserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unchecked")
public final class ReviewServer {
    private HttpServer http;
    private final Gson gson = new Gson();
    /** every call received, e.g. "Group/CreatGroup" */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** user id -> name, email: the accounts the server holds */
    public final Map<String, String[]> users = new HashMap<>();

    /** group id -> id, title, scrip, invite_code, gcreat_time, serach (100: found by search), use_inviete, group_url */
    public final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    /** group id -> (user id -> level: 1 creator, 3 manager, 0 member) */
    public final Map<String, Map<String, Integer>> members = new HashMap<>();

    /** sell id -> owner, typeDetail, cover, name, sub, price, status (0 taken down, 1 new, 2 in review, 3 edited, 4 selling, 5 refused: "failed" says why), items */
    public final Map<String, Map<String, Object>> sells = new LinkedHashMap<>();
    /** order id -> buyer, price (cents), paid, paidAt (ms), and what was bought: sellId for a mall listing */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> comments = new ArrayList<>();
    /** seller -> unsettled takings in cents; seller -> "real name|account" he is paid to; settled amounts */
    public final Map<String, Long> pending = new HashMap<>();
    public final Map<String, String> payees = new HashMap<>();
    public final List<Object> settled = new ArrayList<>();

    /** share code -> Author, Size, Url */
    public final Map<String, Map<String, Object>> shares = new LinkedHashMap<>();
    /** notes shared as a web page (Group/insertShareNoteData): its query (content, htmlContent, nodeTitle) and body */
    public final List<Map<String, Object>> sharedNotes = new ArrayList<>();
    /** note id -> former versions kept when an edit began */
    final Map<String, List<Map<String, Object>>> edits = new HashMap<>();
    /** invite code -> (user id who signed up with it -> day he did) */
    public final Map<String, Map<String, String>> invites = new HashMap<>();
    /** user id -> (day "yyyy-MM-dd" -> {the day's review tasks, those done}), as Teach/InsertPersonComplete reports them */
    public final Map<String, Map<String, long[]>> completes = new HashMap<>();

    /** synced table -> rows, and the stamp each row came in at */
    final Map<String, List<JsonObject>> rows = new HashMap<>();
    final Map<String, List<Long>> stamps = new HashMap<>();
    long clock = 100;
    /** hours since the user's database was last copied up (Teach/GetUserCloudDataDuringTime) */
    public int hoursSinceBackup = 0;

    /** Starts on 127.0.0.1 at port (0: any free one); its calls are under http://127.0.0.1:port/api/. */
    public ReviewServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** An account the server holds. */
    public synchronized void user(String id, String name, String email) {
        users.put(id, new String[]{name, email});
    }

    /** The server's admin accepts a listing after review: it goes on sale. */
    public synchronized void onSale(String sellId) {
        sells.get(sellId).put("status", 4);
    }

    /** WeChat's payment notice: the order is paid (and when), so it is handed over; a mall order's price goes to its seller's takings. */
    public synchronized void paid(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        order.put("paid", true);
        order.put("paidAt", System.currentTimeMillis());
        if (order.containsKey("sellId")) {
            pending.merge((String) sells.get(order.get("sellId")).get("owner"), ((Integer) order.get("price")).longValue(), Long::sum);
        }
    }

    /** A synced row as another device would have sent it. */
    public synchronized void add(String table, JsonObject row) {
        rows.get(table).add(row);
        stamps.get(table).add(++clock);
    }

    /** The latest row of a synced table. */
    public synchronized JsonObject last(String table) {
        return rows.get(table).get(rows.get(table).size() - 1);
    }

    public synchronized Map<String, Object> addGroup(String id, String title, String code, String owner) {
        Map<String, Object> g = map("id", id, "title", title, "scrip", "", "invite_code", code, "gcreat_time", "2024-01-01", "serach", 100);
        groups.put(id, g);
        members.put(id, new LinkedHashMap<>());
        members.get(id).put(owner, 1);
        return g;
    }

    // ---- answers

    /** One area of the server's calls; answers PASS for a call that is not its own. */
    interface Area {
        Object answer(String call, Map<String, String> q, String body);
    }

    static final Object PASS = new Object();

    private final List<Area> areas = List.of(new Sync(this), new Shares(this), new Accounts(this), new Mall(this),
            new Settings(this), new Reviews(this), new Groups(this));

    /** An answer other than ResultCode 1 with data. */
    static final class Reply {
        final int code;
        final String message;

        Reply(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    static final Reply NOT_FOUND = new Reply(404, null);

    static Reply refuse(String message) {
        return new Reply(0, message);
    }

    private synchronized Object answer(String call, Map<String, String> q, String body) {
        for (Area area : areas) {
            Object data = area.answer(call, q, body);
            if (data != PASS) return data;
        }
        return call.startsWith("Group/") ? refuse("没有这个小组") : NOT_FOUND;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String call = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        calls.add(call);
        Object data = answer(call, q, body);
        if (data == NOT_FOUND) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Map<String, Object> result;
        if (data instanceof Reply) {
            result = map("ResultCode", ((Reply) data).code, "ResultData", ((Reply) data).message);
        } else {
            result = map("ResultCode", 1, "ResultData", "", "Data", data);
        }
        byte[] out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** A day as the app and every area name it: "yyyy-MM-dd". */
    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /** This moment as the account and settlement records name it: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A time as the app's lists show it: "yyyy-MM-dd HH:mm". */
    static String minute(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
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
}
