// Stand-in for the project's own back-end server (the one ReviewApiUtils.userServer/testServer, i.e.
// the system property "review.server", and OkGo's "okgo.server" point at): an HTTP server on this
// machine keeping its data in memory. It answers only the calls the app makes: groups (Group/* group
// calls), the mall (Group/* sell calls, paymanager/WXPay), shared notes (UserFilter/*, Group/insertShareNoteData), note edit
// history (Group/insertNoteEditModel, loadAllNoteEditMode), invitations (Group/InsertAddUserDetail_31,
// GetMyInviteDetails_31_a) and cloud sync (UserNoteManager/*, AccountManager/CheckCloudPermission,
// CommonManager/GetReloadCommand, Teach/GetUserCloudDataDuringTime). Other calls: Group/* are refused
// (ResultCode 0), the rest get 404. Every answer is the app's envelope {"ResultCode","ResultData","Data"}.
package reviewserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unchecked")
public final class ReviewServer {
    private HttpServer http;
    private final Gson gson = new Gson();
    /** every call received, e.g. "Group/CreatGroup" */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** user id -> name, email: the accounts the server holds */
    public final Map<String, String[]> users = new HashMap<>();

    /** group id -> id, title, scrip, invite_code, gcreat_time, serach */
    public final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    /** group id -> (user id -> level: 1 creator, 0 member) */
    public final Map<String, Map<String, Integer>> members = new HashMap<>();

    /** sell id -> owner, typeDetail, cover, name, sub, price, status (1 new, 2 in review, 4 selling), items */
    public final Map<String, Map<String, Object>> sells = new LinkedHashMap<>();
    /** order id -> buyer, sellId, paid */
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
    private final Map<String, List<Map<String, Object>>> edits = new HashMap<>();
    /** invite code -> (user id who signed up with it -> day he did) */
    public final Map<String, Map<String, String>> invites = new HashMap<>();

    /** synced table -> rows, and the stamp each row came in at */
    private final Map<String, List<JsonObject>> rows = new HashMap<>();
    private final Map<String, List<Long>> stamps = new HashMap<>();
    private long clock = 100;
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

    /** WeChat's payment notice: the order is paid, so it is handed over. */
    public synchronized void paid(String orderId) {
        orders.get(orderId).put("paid", true);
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

    /** An answer other than ResultCode 1 with data. */
    private static final class Reply {
        final int code;
        final String message;

        Reply(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private static final Reply NOT_FOUND = new Reply(404, null);

    private static Reply refuse(String message) {
        return new Reply(0, message);
    }

    private synchronized Object answer(String call, Map<String, String> q, String body) {
        String area = call.substring(0, call.indexOf('/') + 1);
        String name = call.substring(area.length());
        if (area.equals("UserNoteManager/") || call.equals("AccountManager/CheckCloudPermission")
                || call.equals("CommonManager/GetReloadCommand") || call.equals("Teach/GetUserCloudDataDuringTime")) {
            return sync(name, q, body);
        }
        if (area.equals("UserFilter/")) return share(name, q, body);
        if (call.equals("paymanager/WXPay") || area.equals("Group/") && isMall(name)) {
            Object data = mall(call, q);
            return data == null ? refuse("refused") : data;
        }
        if (call.equals("Group/insertNoteEditModel") || call.equals("Group/loadAllNoteEditMode")) return noteEdit(name, q, body);
        if (call.equals("Group/insertShareNoteData")) {
            sharedNotes.add(map("content", q.get("content"), "htmlContent", q.get("htmlContent"), "nodeTitle", q.get("nodeTitle"), "body", body));
            return "ok";
        }
        if (call.equals("Group/InsertAddUserDetail_31") || call.equals("Group/GetMyInviteDetails_31_a")) return invite(name, q);
        if (area.equals("Group/")) {
            Object data = group(name, q);
            return data == null ? refuse("没有这个小组") : data;
        }
        return NOT_FOUND;
    }

    // ---- groups

    private Object group(String call, Map<String, String> q) {
        String user = q.containsKey("userID") ? q.get("userID") : q.get("userid");
        String group = q.get("groupid");
        switch (call) {
            case "CreatGroup": {
                Map<String, Object> g = addGroup("g" + (groups.size() + 1), q.get("title"), "code" + (groups.size() + 1), user);
                g.put("scrip", q.get("content"));
                return g;
            }
            case "GetUserGroupList": {
                List<Object> mine = new ArrayList<>();
                for (Map<String, Object> g : groups.values()) if (members.get(g.get("id")).containsKey(user)) mine.add(g);
                return map("groupEntityList", mine);
            }
            case "JoinInGroup":
                for (Map<String, Object> g : groups.values()) {
                    if (g.get("invite_code").equals(q.get("invite"))) {
                        members.get(g.get("id")).put(user, 0);
                        return g;
                    }
                }
                return null;
            case "SearchGroup": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> g : groups.values()) if (((String) g.get("title")).contains(q.get("condition"))) found.add(g);
                return found;
            }
            case "GetGroupMember":
            case "GetGroupMemberAll":
            case "GetDelMemberList": {
                List<Object> found = new ArrayList<>();
                for (Map.Entry<String, Integer> m : members.get(group).entrySet()) {
                    if (call.equals("GetDelMemberList") && m.getKey().equals(user)) continue;
                    String[] who = users.getOrDefault(m.getKey(), new String[2]);
                    found.add(map("UserID", m.getKey(), "UserName", who[0], "HeadImage", "", "DoneTask", "0",
                            "SubTitle", m.getValue() + "haoshili" + m.getKey()));
                }
                return map("member", found);
            }
            case "DelGroupUser":
                return members.get(group).remove(q.get("userid")) == null ? null : "ok";
            case "CheckJoinTheGroup":
                return members.get(group).containsKey(user) ? 1 : 0;
            case "GetUserType":
                return members.get(group).get(user);
            default:
                return null;
        }
    }

    // ---- mall

    private static boolean isMall(String call) {
        return call.matches("GetIndex|GetData_34|InsertSellData|GetAllMySellNotes|GetTypeNoteSells|GetSellNoteDetail|"
                + "InsertSellNoteItemData|GetSellNoteDetailStatue|AddCheckData|GetNeedCloseDta|GetCloseMessage|"
                + "InsertCloseMessage|InserCloseOrder|GetSellScanData_23|GetMyBuyNotes|insertSellNoteComment_52|listTheNoteComment_53");
    }

    private Object mall(String call, Map<String, String> q) {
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
                // the buyer is named by his e-mail
                if (!sells.containsKey(q.get("type"))) return null;
                String buyer = null;
                for (Map.Entry<String, String[]> u : users.entrySet()) if (Objects.equals(u.getValue()[1], q.get("email"))) buyer = u.getKey();
                String id = "o" + (orders.size() + 1);
                orders.put(id, map("buyer", buyer, "sellId", q.get("type"), "paid", false));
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

    // ---- shared notes

    private Object share(String call, Map<String, String> q, String body) {
        switch (call) {
            case "ShareNote": {
                String code = UUID.randomUUID().toString();
                shares.put(code, map("Author", q.get("userid"), "Size", q.get("noteSize"), "Url", q.get("url")));
                return code;
            }
            case "GetMyShareNote": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> e : shares.entrySet()) {
                    if (!e.getValue().get("Author").equals(q.get("userid"))) continue;
                    Map<String, Object> row = map("ShareUUid", e.getKey(), "NoteSize", "1", "isSharing", true);
                    row.putAll(e.getValue());
                    mine.add(row);
                }
                return mine;
            }
            case "StopShreNote":
                shares.remove(q.get("code"));
                return "ok";
            case "GetShareModel":
                return shares.containsKey(q.get("code")) ? shares.get(q.get("code")) : refuse("分享码不存在");
            default:
                return NOT_FOUND;
        }
    }

    // ---- note edit history

    private Object noteEdit(String call, Map<String, String> q, String body) {
        List<Map<String, Object>> kept = edits.computeIfAbsent(q.get("noteId"), k -> new ArrayList<>());
        if (call.equals("insertNoteEditModel")) {
            kept.add(map("title", q.get("noteTitle"), "content", body, "addTime", String.valueOf(System.currentTimeMillis())));
            return "ok";
        }
        return kept;
    }

    // ---- invitations

    private Object invite(String call, Map<String, String> q) {
        if (call.equals("InsertAddUserDetail_31")) {
            invites.computeIfAbsent(q.get("inviteCode"), k -> new LinkedHashMap<>())
                    .put(q.get("userid"), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            return "ok";
        }
        // the users the code brought, with what they paid for (in cents)
        List<Object> found = new ArrayList<>();
        for (Map.Entry<String, String> u : invites.getOrDefault(q.get("userId"), new HashMap<>()).entrySet()) {
            int money = 0;
            for (Map<String, Object> o : orders.values())
                if (u.getKey().equals(o.get("buyer")) && (Boolean) o.get("paid")) money += (Integer) sells.get(o.get("sellId")).get("price");
            found.add(map("regiestTime", u.getValue(), "email", users.getOrDefault(u.getKey(), new String[2])[1], "money", money, "buy", money > 0));
        }
        return found;
    }

    // ---- cloud sync

    /**
     * Rows kept per table: Hand* says 201/202 (download first) while the device's stamp is behind,
     * 200 when it has rows to send, else 100.
     */
    private Object sync(String call, Map<String, String> q, String body) {
        String table = call.replaceAll("^(Hand|Upload|Downland)|(Data|ListInsert|List)$", "").replaceAll("Mode$", "Model");
        rows.computeIfAbsent(table, k -> new ArrayList<>());
        stamps.computeIfAbsent(table, k -> new ArrayList<>());
        if (call.equals("CheckCloudPermission")) return "taken-" + q.get("email");
        if (call.equals("GetReloadCommand")) return new Reply(0, null);
        if (call.equals("GetUserCloudDataDuringTime")) return hoursSinceBackup;
        if (call.equals("UploadUserSqlImage") || call.equals("InertLogDataFromDevices")) return "ok";
        if (call.startsWith("Hand")) {
            long last = stamps.get(table).isEmpty() ? 0 : stamps.get(table).get(stamps.get(table).size() - 1);
            boolean behind = Long.parseLong(q.get("stamp")) < last;
            boolean pending = Integer.parseInt(q.get("needUpload")) > 0;
            return new Reply(behind ? (pending ? 202 : 201) : pending ? 200 : 100, null);
        }
        if (call.startsWith("Upload") && table.length() > 0) {
            long stamp = ++clock;
            for (JsonElement e : new JsonParser().parse(body).getAsJsonArray()) {
                rows.get(table).add(e.getAsJsonObject());
                stamps.get(table).add(stamp);
            }
            return stamp;
        }
        if (call.startsWith("Downland")) {
            long from = Long.parseLong(q.get("stamp"));
            JsonArray data = new JsonArray();
            long upTo = from;
            for (int i = 0; i < rows.get(table).size(); i++) {
                if (stamps.get(table).get(i) <= from) continue;
                upTo = stamps.get(table).get(i);
                JsonObject row = new JsonObject();
                // the server's columns: the uploaded names, also in capitals, and "Id"
                for (Map.Entry<String, JsonElement> c : rows.get(table).get(i).entrySet()) {
                    row.add(c.getKey(), c.getValue());
                    row.add(c.getKey().equals("id") ? "Id" : c.getKey().toUpperCase(), c.getValue());
                }
                data.add(row);
            }
            return map("Stamp", upTo, "IsComplete", true, "Data", data);
        }
        return NOT_FOUND;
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

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) l.add(o);
        return l;
    }
}
