package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.day;
import static reviewserver.ReviewServer.list;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.minute;
import static reviewserver.ReviewServer.now;
import static reviewserver.ReviewServer.refuse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The note mall (Group/* sell calls, paymanager/WXPay for listings): listings and their items, orders, the
 * buyer's notes handed over once paid, comments, the seller's day lists and takings and their settlement.
 * A listing's map may also hold "failed": why the mall's review refused it (status 5), as its admin enters it.
 */
@SuppressWarnings("unchecked")
final class Mall implements ReviewServer.Area {
    /** What the mall's staff enter: the type index, the hand-picked collections (each gathers the listings
     * on sale of one type detail) and the percent of his takings a settlement pays the seller. */
    private static final List<Object> INDEX = list(map("SellNoteType", "Language", "Id", "t1",
            "sellTypeDetails", list(map("SellNoteTypeDetailName", "English", "SellTypeDetailID", "d1"))));
    private static final List<Map<String, Object>> HANDS = List.of(map("id", "h1", "title", "English picks",
            "shortContent", "Notes for English learners", "longContent", "Notes for English learners, checked by the mall",
            "handleShowImage", "", "typeDetail", "d1"));
    private static final int SHARE = 100;
    /** An answer with no data (ResultCode 1 without Data). */
    private static final Object NONE = new Object();
    private final ReviewServer server;

    Mall(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        if (!call.equals("paymanager/WXPay") && !(call.startsWith("Group/") && isMall(call.substring("Group/".length())))) return PASS;
        Object data = mall(call, q);
        return data == null ? refuse("refused") : data == NONE ? null : data;
    }

    private static boolean isMall(String call) {
        return call.matches("GetIndex|GetData_34|InsertSellData|GetAllMySellNotes|GetTypeNoteSells|GetSellNoteDetail|"
                + "InsertSellNoteItemData|GetSellNoteDetailStatue|AddCheckData|GetNeedCloseDta|GetCloseMessage|"
                + "InsertCloseMessage|InserCloseOrder|GetSellScanData_23|GetMyBuyNotes|insertSellNoteComment_52|listTheNoteComment_53|"
                + "GetSellOrderData_22|GetTodaySellScan|GetTodaySellDetails|GetSomeDaySellDetails|GetHistorySell|ShowAllCloseOrder|"
                + "GetOrderDetail|LoadHandHomeData_30|LoadHandDetail_31|GetAuthorSellData|DelSellNote_29|GetSellCheckFailedMsg|"
                + "GetSellTypeData|UpdateSellDataItem|DeleteNoteItem");
    }

    private Object mall(String call, Map<String, String> q) {
        String user = q.get("userid");
        switch (call) {
            case "Group/GetIndex":
                return INDEX;
            case "Group/GetData_34":
                return 100;
            case "Group/InsertSellData": {
                // The screen sends the cover as "title", the name as "remark" and the introduction as "noteId".
                String id = "s" + (server.sells.size() + 1);
                server.sells.put(id, map("owner", user, "typeDetail", q.get("typeId"), "cover", q.get("title"), "name", q.get("remark"),
                        "sub", q.get("noteId"), "price", Integer.parseInt(q.get("price")), "status", 1));
                return id;
            }
            case "Group/UpdateSellDataItem": {
                // The edit screen sends the listing as "remark", its type as "sellId", the cover as "title" and the name as "id";
                // a reviewed listing goes back to be sent for review again (3).
                Map<String, Object> s = own(user, q.get("remark"));
                if (s == null) return null;
                s.putAll(map("typeDetail", q.get("sellId"), "cover", q.get("title"), "name", q.get("id"), "sub", q.get("noteId"),
                        "price", Integer.parseInt(q.get("price"))));
                if ((Integer) s.get("status") >= 4) s.put("status", 3);
                return "ok";
            }
            case "Group/DelSellNote_29": {
                // taken off sale and out of the seller's list (0); what was bought stays with its buyers
                Map<String, Object> s = own(user, q.get("type"));
                if (s == null) return null;
                s.put("status", 0);
                return "ok";
            }
            case "Group/GetAllMySellNotes": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> s : server.sells.entrySet())
                    if (s.getValue().get("owner").equals(user) && !s.getValue().get("status").equals(0)) mine.add(show(s.getKey()));
                return mine;
            }
            case "Group/GetTypeNoteSells":
                return onSale("typeDetail", q.get("noteId"));
            case "Group/GetAuthorSellData":
                return onSale("owner", q.get("noteId"));
            case "Group/LoadHandHomeData_30":
                return HANDS;
            case "Group/LoadHandDetail_31":
                for (Map<String, Object> h : HANDS) {
                    if (h.get("id").equals(q.get("judgeId")))
                        return map("title", h.get("title"), "longContent", h.get("longContent"), "sellNoteHandles", onSale("typeDetail", h.get("typeDetail")));
                }
                return null;
            case "Group/GetSellTypeData":
                for (Map<String, Object> t : (List<Map<String, Object>>) (List<?>) INDEX) {
                    for (Map<String, Object> d : (List<Map<String, Object>>) t.get("sellTypeDetails"))
                        if (d.get("SellTypeDetailID").equals(q.get("typeId"))) return d.get("SellTypeDetailID") + "&&&" + d.get("SellNoteTypeDetailName");
                }
                return null;
            case "Group/GetSellNoteDetail": {
                // type 1 (my purchases) names an order, which must be the user's and paid; 0 (my listing) and 2 (the mall) a listing
                String id = q.get("judgeId");
                if ("1".equals(q.get("type"))) {
                    Map<String, Object> o = bought(user, id);
                    if (o == null) return null;
                    id = (String) o.get("sellId");
                }
                if (!server.sells.containsKey(id)) return null;
                Map<String, Object> d = show(id);
                List<Map<String, Object>> rated = comments(id);
                double rates = 0;
                for (Map<String, Object> c : rated) rates += (Integer) c.get("commentRate");
                d.put("SellAllRate", rated.size());
                d.put("SllRate", rated.isEmpty() ? 0 : rates / rated.size());
                if (!rated.isEmpty()) {
                    Map<String, Object> last = rated.get(rated.size() - 1);
                    d.putAll(map("SellShowComment", last.get("commentContent"), "SellShowCommentAuthor", last.get("authorName"), "SellCommentRate", last.get("commentRate")));
                }
                d.put("SellNoteAuthorID", server.sells.get(id).get("owner"));
                d.put("checkData", server.sells.get(id).getOrDefault("items", new ArrayList<>()));
                return d;
            }
            case "Group/InsertSellNoteItemData": {
                // The detail screen sends the type name as "f_note_id", the files as "note_id" (the whole notes' share code,
                // the preview's and the number of notes, joined by "R0094ffR") and the listing as "title".
                Map<String, Object> s = own(user, q.get("title"));
                if (s == null) return null;
                String[] files = q.get("note_id").split("R0094ffR");
                ((List<Object>) s.computeIfAbsent("items", k -> new ArrayList<>())).add(map("itemID", "i" + server.calls.size(),
                        "name", q.get("f_note_id"), "url", q.get("note_id"), "sellCount", Integer.parseInt(files[2])));
                return "ok";
            }
            case "Group/DeleteNoteItem": {
                // The detail screen sends the item as "noteId" and the listing as "itemId".
                Map<String, Object> s = own(user, q.get("itemId"));
                if (s == null || !((List<Map<String, Object>>) s.getOrDefault("items", new ArrayList<>())).removeIf(i -> i.get("itemID").equals(q.get("noteId")))) return null;
                return "ok";
            }
            case "Group/GetSellNoteDetailStatue":
                return server.sells.get(q.get("judgeId")).get("status");
            case "Group/GetSellCheckFailedMsg":
                return server.sells.get(q.get("failedMsgId")).getOrDefault("failed", "");
            case "Group/AddCheckData":
                if (!server.sells.get(q.get("noteId")).containsKey("items")) return null;
                server.sells.get(q.get("noteId")).put("status", 2);
                return "ok";
            case "Group/GetNeedCloseDta": {
                long done = 0;
                List<Map<String, Object>> closed = closed(user);
                for (Map<String, Object> c : closed) done += (Long) c.get("amount");
                return map("isHasCloseMessage", server.payees.containsKey(user), "allCount", server.pending.getOrDefault(user, 0L),
                        "completeCount", closed.size(), "allCompleteCount", done, "countSize", 0);
            }
            case "Group/GetCloseMessage": {
                if (!server.payees.containsKey(user)) return NONE;
                String[] payee = server.payees.get(user).split("\\|", 2);
                return map("isCheck", false, "userRealName", payee[0], "userAliAccount", payee[1], "checkFailedMessage", "");
            }
            case "Group/InsertCloseMessage":
                server.payees.put(user, q.get("realName") + "|" + q.get("payNum"));
                return map("isCheck", false, "userRealName", q.get("realName"), "userAliAccount", q.get("payNum"), "checkFailedMessage", "");
            case "Group/InserCloseOrder":
                // The staff pay it out later; they set its "completeTime".
                server.settled.add(map("seller", user, "amount", Objects.requireNonNullElse(server.pending.put(user, 0L), 0L), "percent", SHARE,
                        "closeTime", now()));
                return "ok";
            case "Group/ShowAllCloseOrder": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> c : closed(user))
                    found.add(map("allClosePrce", c.get("amount"), "percent", c.get("percent"), "closeTime", c.get("closeTime"), "completeTime", c.get("completeTime")));
                return found;
            }
            case "Group/GetSellScanData_23":
                return items(server.sells.get(q.get("type")), 1);
            case "Group/GetSellOrderData_22": {
                Map<String, Object> o = bought(user, q.get("sellId"));
                return o == null ? null : items(server.sells.get(o.get("sellId")), 0);
            }
            case "paymanager/WXPay": {
                // the buyer is named by his e-mail
                if (!server.sells.containsKey(q.get("type"))) return null;
                String buyer = null;
                for (Map.Entry<String, String[]> u : server.users.entrySet()) if (Objects.equals(u.getValue()[1], q.get("email"))) buyer = u.getKey();
                String id = "o" + (server.orders.size() + 1);
                server.orders.put(id, map("buyer", buyer, "sellId", q.get("type"), "price", server.sells.get(q.get("type")).get("price"), "paid", false));
                // The payment fields here are fixed values, and no prepay order is made with
                // WeChat Pay. A real app payment needs a prepay id that WeChat Pay issues and a
                // signature over these fields. The order stays unpaid until ReviewServer.paid is
                // called, which takes the place of WeChat's payment notice.
                return map("appid", "wxapp", "partnerid", "p1", "prepayid", "pre" + id, "packageData", "Sign=WXPay",
                        "noncestr", "n", "timestamp", "1", "sign", "s");
            }
            case "Group/GetMyBuyNotes": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> o : server.orders.entrySet()) {
                    if (bought(user, o.getKey()) != null) {
                        Map<String, Object> s = server.sells.get(o.getValue().get("sellId"));
                        boolean rated = false;
                        for (Map<String, Object> c : server.comments) rated |= o.getKey().equals(c.get("orderId"));
                        mine.add(map("orderid", o.getKey(), "noteName", s.get("name"), "noteImage", s.get("cover"),
                                "buyTime", paidDay(o.getValue()), "hasComment", rated));
                    }
                }
                return mine;
            }
            case "Group/GetTodaySellScan": {
                long money = 0;
                List<Map<String, Object>> today = sales(user, day(System.currentTimeMillis()));
                for (Map<String, Object> o : today) money += (Integer) o.get("price");
                return map("TodayMoney", money, "TodaySellCount", today.size(), "TodayBack", 0);
            }
            case "Group/GetTodaySellDetails":
            case "Group/GetSomeDaySellDetails": {
                // "OrderNoteTitle" is shown nowhere: the screen hands it to Group/GetOrderDetail, so it names the order
                List<Object> rows = new ArrayList<>();
                String date = call.endsWith("SomeDaySellDetails") ? q.get("date") : day(System.currentTimeMillis());
                for (Map<String, Object> o : sales(user, date))
                    rows.add(map("OrderBuyHeadUrl", "", "OrderBuyName", name(o.get("buyer")), "OrderNoteTitle", orderId(o),
                            "OrderLongTime", o.get("paidAt"), "OrderNotePrice", o.get("price")));
                return rows;
            }
            case "Group/GetHistorySell": {
                TreeMap<String, long[]> days = new TreeMap<>();
                for (Map<String, Object> o : sales(user, null)) {
                    long[] d = days.computeIfAbsent(paidDay(o), k -> new long[2]);
                    d[0] += (Integer) o.get("price");
                    d[1]++;
                }
                List<Object> rows = new ArrayList<>();
                for (Map.Entry<String, long[]> d : days.descendingMap().entrySet())
                    rows.add(map("time", d.getKey(), "allMoney", d.getValue()[0], "count", d.getValue()[1]));
                return rows;
            }
            case "Group/GetOrderDetail": {
                // the day lists send the order as "sellId"
                for (Map<String, Object> o : sales(user, null)) {
                    if (orderId(o).equals(q.get("sellId")))
                        return map("title", server.sells.get(o.get("sellId")).get("name"), "orderID", orderId(o), "author", name(o.get("buyer")),
                                "price", o.get("price"), "time", minute((Long) o.get("paidAt")));
                }
                return null;
            }
            case "Group/insertSellNoteComment_52": {
                Map<String, Object> o = bought(user, q.get("note_id"));
                if (o == null) return null;
                server.comments.add(map("sellId", o.get("sellId"), "orderId", q.get("note_id"), "authorName", name(user),
                        "commentContent", q.get("content"), "commentRate", Integer.parseInt(q.get("score"))));
                return "ok";
            }
            case "Group/listTheNoteComment_53":
                return comments(q.get("noteId"));
            default:
                return null;
        }
    }

    private Map<String, Object> show(String id) {
        Map<String, Object> s = server.sells.get(id);
        int sold = 0;
        for (Map<String, Object> o : server.orders.values()) if (id.equals(o.get("sellId")) && (Boolean) o.get("paid")) sold++;
        return map("ID", id, "Id", id, "NoteID", id, "SellNoteDetailNmae", s.get("name"), "SellNoteDetailSubTitle", s.get("sub"),
                "SellNoteDetailUrl", s.get("cover"), "SellNotePrice", s.get("price"), "SellNoteType", s.get("typeDetail"),
                "SellNoteAuthor", name(s.get("owner")), "SellCount", sold, "sells", sold);
    }

    /** The listings on sale whose key holds value. */
    private List<Object> onSale(String key, Object value) {
        List<Object> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> s : server.sells.entrySet())
            if (s.getValue().get(key).equals(value) && s.getValue().get("status").equals(4)) found.add(show(s.getKey()));
        return found;
    }

    /** The user's own listing, or null. */
    private Map<String, Object> own(String user, String sellId) {
        Map<String, Object> s = server.sells.get(sellId);
        return s != null && s.get("owner").equals(user) ? s : null;
    }

    /** A mall order the user bought and paid, or null. */
    private Map<String, Object> bought(String user, String orderId) {
        Map<String, Object> o = server.orders.get(orderId);
        return o != null && o.containsKey("sellId") && Objects.equals(user, o.get("buyer")) && (Boolean) o.get("paid") ? o : null;
    }

    /** A listing's items, each with its url cut to one of the files its seller sent: 0 the whole notes, 1 the preview. */
    private List<Object> items(Map<String, Object> s, int file) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> i : (List<Map<String, Object>>) s.getOrDefault("items", new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>(i);
            item.put("url", ((String) i.get("url")).split("R0094ffR")[file]);
            found.add(item);
        }
        return found;
    }

    /** The paid orders of the seller's listings, of one day (null: all), in the order they came. */
    private List<Map<String, Object>> sales(String seller, String date) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : server.orders.values()) {
            Map<String, Object> s = server.sells.get(o.get("sellId"));
            if (s != null && s.get("owner").equals(seller) && (Boolean) o.get("paid") && (date == null || date.equals(paidDay(o)))) found.add(o);
        }
        return found;
    }

    private String orderId(Map<String, Object> order) {
        for (Map.Entry<String, Map<String, Object>> o : server.orders.entrySet()) if (o.getValue() == order) return o.getKey();
        return null;
    }

    private List<Map<String, Object>> comments(String sellId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : server.comments) if (c.get("sellId").equals(sellId)) found.add(c);
        return found;
    }

    /** The seller's settlements. */
    private List<Map<String, Object>> closed(String seller) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object c : server.settled) if (((Map<String, Object>) c).get("seller").equals(seller)) found.add((Map<String, Object>) c);
        return found;
    }

    private String name(Object user) {
        String[] u = server.users.get(user);
        return u == null ? String.valueOf(user) : u[0];
    }

    /** The day an order was paid, as the day lists name it. */
    private static String paidDay(Map<String, Object> order) {
        return day((Long) order.get("paidAt"));
    }
}
