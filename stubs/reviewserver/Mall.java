package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.list;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.refuse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The note mall (Group/* sell calls, paymanager/WXPay): listings, orders, comments and the seller's takings. */
@SuppressWarnings("unchecked")
final class Mall implements ReviewServer.Area {
    private final ReviewServer server;

    Mall(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        if (!call.equals("paymanager/WXPay") && !(call.startsWith("Group/") && isMall(call.substring("Group/".length())))) return PASS;
        Object data = mall(call, q);
        return data == null ? refuse("refused") : data;
    }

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
                String id = "s" + (server.sells.size() + 1);
                server.sells.put(id, map("owner", user, "typeDetail", q.get("typeId"), "cover", q.get("title"), "name", q.get("remark"),
                        "sub", q.get("noteId"), "price", Integer.parseInt(q.get("price")), "status", 1));
                return id;
            }
            case "Group/GetAllMySellNotes": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> s : server.sells.entrySet())
                    if (s.getValue().get("owner").equals(user)) mine.add(show(s.getKey()));
                return mine;
            }
            case "Group/GetTypeNoteSells": {
                List<Object> found = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> s : server.sells.entrySet())
                    if (s.getValue().get("typeDetail").equals(q.get("noteId")) && s.getValue().get("status").equals(4)) found.add(show(s.getKey()));
                return found;
            }
            case "Group/GetSellNoteDetail": {
                String id = q.get("judgeId");
                Map<String, Object> d = show(id);
                int rates = 0;
                for (Map<String, Object> c : server.comments) if (c.get("sellId").equals(id)) rates++;
                d.put("SellAllRate", rates);
                d.put("SellNoteAuthorID", server.sells.get(id).get("owner"));
                d.put("checkData", server.sells.get(id).getOrDefault("items", new ArrayList<>()));
                return d;
            }
            case "Group/InsertSellNoteItemData": {
                // The detail screen sends the type name as "f_note_id", the files as "note_id" and the listing as "title".
                Map<String, Object> s = server.sells.get(q.get("title"));
                if (s == null || !s.get("owner").equals(user)) return null;
                ((List<Object>) s.computeIfAbsent("items", k -> new ArrayList<>())).add(map("itemID", "i" + server.calls.size(),
                        "name", q.get("f_note_id"), "url", q.get("note_id"), "sellCount", 0));
                return "ok";
            }
            case "Group/GetSellNoteDetailStatue":
                return server.sells.get(q.get("judgeId")).get("status");
            case "Group/AddCheckData":
                if (!server.sells.get(q.get("noteId")).containsKey("items")) return null;
                server.sells.get(q.get("noteId")).put("status", 2);
                return "ok";
            case "Group/GetNeedCloseDta":
                return map("isHasCloseMessage", server.payees.containsKey(user), "allCount", server.pending.getOrDefault(user, 0L),
                        "completeCount", server.settled.size(), "allCompleteCount", 0, "countSize", 0);
            case "Group/GetCloseMessage":
                return null;
            case "Group/InsertCloseMessage":
                server.payees.put(user, q.get("realName") + "|" + q.get("payNum"));
                return map("isCheck", false, "userRealName", q.get("realName"), "userAliAccount", q.get("payNum"), "checkFailedMessage", "");
            case "Group/InserCloseOrder":
                server.settled.add(map("seller", user, "amount", server.pending.put(user, 0L)));
                return "ok";
            case "Group/GetSellScanData_23":
                return new ArrayList<>();
            case "paymanager/WXPay": {
                // the buyer is named by his e-mail
                if (!server.sells.containsKey(q.get("type"))) return null;
                String buyer = null;
                for (Map.Entry<String, String[]> u : server.users.entrySet()) if (Objects.equals(u.getValue()[1], q.get("email"))) buyer = u.getKey();
                String id = "o" + (server.orders.size() + 1);
                server.orders.put(id, map("buyer", buyer, "sellId", q.get("type"), "price", server.sells.get(q.get("type")).get("price"), "paid", false));
                return map("appid", "wxapp", "partnerid", "p1", "prepayid", "pre" + id, "packageData", "Sign=WXPay",
                        "noncestr", "n", "timestamp", "1", "sign", "s");
            }
            case "Group/GetMyBuyNotes": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> o : server.orders.entrySet()) {
                    if (user.equals(o.getValue().get("buyer")) && (Boolean) o.getValue().get("paid")) {
                        Map<String, Object> s = server.sells.get(o.getValue().get("sellId"));
                        mine.add(map("orderid", o.getKey(), "noteName", s.get("name"), "noteImage", s.get("cover"), "buyTime", "2024-01-01"));
                    }
                }
                return mine;
            }
            case "Group/insertSellNoteComment_52": {
                Map<String, Object> o = server.orders.get(q.get("note_id"));
                if (o == null || !(Boolean) o.get("paid")) return null;
                server.comments.add(map("sellId", o.get("sellId"), "authorName", user, "commentContent", q.get("content"),
                        "commentRate", Integer.parseInt(q.get("score"))));
                return "ok";
            }
            case "Group/listTheNoteComment_53": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> c : server.comments) if (c.get("sellId").equals(q.get("noteId"))) found.add(c);
                return found;
            }
            default:
                return null;
        }
    }

    private Map<String, Object> show(String id) {
        Map<String, Object> s = server.sells.get(id);
        return map("ID", id, "Id", id, "SellNoteDetailNmae", s.get("name"), "SellNoteDetailSubTitle", s.get("sub"),
                "SellNoteDetailUrl", s.get("cover"), "SellNotePrice", s.get("price"), "SellNoteAuthor", s.get("owner"));
    }

}
