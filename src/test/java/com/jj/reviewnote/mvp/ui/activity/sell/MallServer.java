package com.jj.reviewnote.mvp.ui.activity.sell;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test-side stand-in for the project's own server, the mall part (Group/* sell calls and
 * paymanager/WXPay): listings, orders and comments kept in memory. An order is handed over only
 * when the test reports its payment (paid), as WeChat's payment notice would.
 */
final class MallServer {
    final HttpServer http;
    final List<String> calls = new ArrayList<>();
    /** sell id -> owner, typeDetail, cover, name, subtitle, price, status (1 new, 2 in review, 4 selling) */
    final Map<String, Map<String, Object>> sells = new LinkedHashMap<>();
    /** order id -> buyer, sellId, paid */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    /** e-mail -> user id: the payment call names the buyer by e-mail */
    final Map<String, String> users = new HashMap<>();
    private final Gson gson = new Gson();

    MallServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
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
                d.put("checkData", new ArrayList<>());
                return d;
            }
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
}
