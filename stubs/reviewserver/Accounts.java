package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.minute;
import static reviewserver.ReviewServer.now;
import static reviewserver.ReviewServer.refuse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Accounts (login/*: sign-up, sign-in, refresh, password, rename and pictures, storage used, purchases),
 * paid plans (Teach/GetSellData2, paymanager/WXPay for a plan, Group/GetUserBuyHistory_41), the account's
 * database backups (Group/addOssData, ListObject_39, updateAliyunData), its cloud sync permission
 * (Teach/CheckShowTheCloudData, OperateUserCloudPermission), its deletion (Group/KillAccount_40), the app's
 * usage report (AccountManager/UploadUserVersion) and the newest version the server's staff set
 * (Teach/CheckUpdate). A user's name and e-mail live
 * in the server's `users`; the rest of his account is kept here, made with the defaults below for any user
 * the server holds. A plan bought through WeChat is an order in `orders` (buyer, price in cents, paid, plan)
 * that counts once it is paid; login/userBuy is what the app sends after a BmobPay payment succeeded on the
 * device, kept as a paid order. No mail leaves this machine.
 */
@SuppressWarnings("unchecked")
final class Accounts implements ReviewServer.Area {
    private final ReviewServer server;
    /** user id -> the account's own data under the app's names (UserAccountType ...), and "pwd" */
    private final Map<String, Map<String, Object>> accounts = new HashMap<>();
    /** orders whose plan was added to the buyer's account, and "invite <user id>" for a friend's invite */
    private final Set<String> credited = new HashSet<>();
    /** user id -> backups of his database (Group/addOssData) */
    private final Map<String, List<Map<String, Object>>> backups = new HashMap<>();
    /** users who turned cloud sync on */
    private final Set<String> cloud = new HashSet<>();
    /** e-mail -> what the app last reported of the user's notes and attachments */
    private final Map<String, String> reports = new HashMap<>();

    // What the server's staff enter, in one place. A new account: type 14, 2048 MB of storage.
    private static final int NEW_TYPE = 14;
    private static final double NEW_STORAGE = 2048;
    /** months of membership a friend gets for signing up with an invite code */
    private static final int INVITE_MONTHS = 1;
    /** plan code -> name, price in cents, months of membership (0: for ever, -1: storage), MB of storage, the buy page's texts */
    private static final Map<Integer, Object[]> PLANS = new LinkedHashMap<>();
    static {
        PLANS.put(101, new Object[]{"半年会员", 3500, 6, 0, "￥5.8/月", "", "到期后不自动续费", false});
        PLANS.put(102, new Object[]{"一年会员", 5500, 12, 0, "￥4.6/月", "推荐", "到期后不自动续费", true});
        PLANS.put(106, new Object[]{"永久会员", 12900, 0, 0, "原价￥199", "", "一次购买，永久使用", false});
        PLANS.put(201, new Object[]{"10G存储空间", 500, -1, 10240});
        PLANS.put(202, new Object[]{"20G存储空间", 600, -1, 20480});
    }
    private static final Map<String, Object> NEWEST = map("Version", 2, "Msg", "1. 复习计划可按类别设置\n2. 修复了同步中的问题",
            "Url", "http://www.notes-site.example:801/web/download.html");

    Accounts(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        String user = q.get("userid");
        switch (call) {
            case "login/regiest":
                return register(q.get("username"), q.get("email"), q.get("pwd"));
            case "login/": {
                // signing in with e-mail and password, or refreshing a signed-in account
                String id = q.containsKey("userObjectID") ? q.get("userObjectID") : byEmail(q.get("email"));
                if (account(id) == null) return refuse(q.containsKey("userObjectID") ? "没有这个用户" : "邮箱或密码错误");
                if (!q.containsKey("userObjectID") && !Objects.equals(q.get("pwd"), account(id).get("pwd"))) return refuse("邮箱或密码错误");
                return shown(id);
            }
            case "login": {
                Map<String, Object> a = account(q.get("userObjectID"));
                if (a == null || !Objects.equals(q.get("oldPwd"), a.get("pwd"))) return refuse("原密码错误");
                a.put("pwd", q.get("newPwd"));
                return shown(q.get("userObjectID"));
            }
            case "login/UpdateAccount": {
                String id = q.get("userObjectId");
                if (account(id) == null || !q.get("key").matches("UserName|UserDataUrl|UserDataImageUrl")) return refuse("更新失败");
                if (q.get("key").equals("UserName")) server.users.get(id)[0] = q.get("value");
                else account(id).put(q.get("key"), q.get("value"));
                account(id).put("UserDataUpdateDate", now());
                return shown(id);
            }
            case "login/clientVerifyEmail":
                // no mail leaves this machine
                return account(q.get("objectID")) == null ? refuse("没有这个用户") : shown(q.get("objectID"));
            case "login/FindUserPwd":
                return byEmail(q.get("email")) == null ? refuse("该邮箱未注册") : map();
            case "login/updateFlow": {
                Map<String, Object> a = account(q.get("userObjectID"));
                if (a == null) return refuse("没有这个用户");
                a.put("UserAccountUsedFlow", (Double) a.get("UserAccountUsedFlow") + Double.parseDouble(q.get("addFlow")));
                return shown(q.get("userObjectID"));
            }
            case "login/userBuy": {
                // paid through BmobPay on the device: the purchase is kept as a paid order
                Integer code = code(q.get("sellName"));
                if (account(q.get("userObjectID")) == null || !PLANS.containsKey(code)) return refuse("购买失败");
                String id = order(q.get("userObjectID"), code);
                server.orders.get(id).put("paid", true);
                return shown(q.get("userObjectID"));
            }
            case "paymanager/WXPay": {
                Integer code = code(q.get("type"));
                if (!PLANS.containsKey(code)) return PASS;
                String buyer = byEmail(q.get("email"));
                if (account(buyer) == null) return refuse("没有这个用户");
                String id = order(buyer, code);
                return map("appid", "wxapp", "partnerid", "p1", "prepayid", "pre" + id, "packageData", "Sign=WXPay",
                        "noncestr", "n", "timestamp", "1", "sign", "s");
            }
            case "Teach/GetSellData2": {
                List<Object> plans = new ArrayList<>();
                for (Map.Entry<Integer, Object[]> p : PLANS.entrySet()) {
                    Object[] v = p.getValue();
                    if ((Integer) v[2] >= 0) plans.add(map("code", p.getKey(), "sellName", v[0], "price", v[1], "length", v[4],
                            "message", v[5], "bottomMessage", v[6], "defaultSelect", v[7]));
                }
                return plans;
            }
            case "Group/GetUserBuyHistory_41": {
                List<Object> bought = new ArrayList<>();
                for (Map<String, Object> o : server.orders.values())
                    if (Objects.equals(user, o.get("buyer")) && o.containsKey("plan") && (Boolean) o.get("paid"))
                        bought.add(map("sellName", PLANS.get(o.get("plan"))[0], "sellPrice", o.get("price"), "sellTime", o.get("time")));
                return bought;
            }
            case "Group/addOssData":
                // the app sends the device's name as "type", its id as "fileName", the file's MD5 as "url" and its path as "sellId"
                if (account(user) == null) return refuse("没有这个用户");
                backups.computeIfAbsent(user, k -> new ArrayList<>()).add(map("fileName", q.get("sellId"), "creatTime", System.currentTimeMillis(),
                        "size", 0, "server", true, "deviceName", q.get("type"), "deviceID", q.get("fileName"), "md5", q.get("url")));
                return "ok";
            case "Group/ListObject_39":
                return account(user) == null ? refuse("没有这个用户") : backups.getOrDefault(user, new ArrayList<>());
            case "Group/updateAliyunData": {
                // the storage (MB) the account has left; none left is what the app warns of
                Map<String, Object> a = account(user);
                return a == null ? refuse("没有这个用户") : (int) ((Double) a.get("UserAccountAllFlow") - (Double) a.get("UserAccountUsedFlow"));
            }
            case "Group/KillAccount_40":
                if (account(user) == null) return refuse("没有这个用户");
                accounts.remove(user);
                server.users.remove(user);
                backups.remove(user);
                cloud.remove(user);
                for (Map<String, Integer> m : server.members.values()) m.remove(user);
                return "ok";
            case "Teach/CheckShowTheCloudData": {
                // cloud sync is for paid accounts (type bit 0)
                String id = byEmail(q.get("email"));
                if (account(id) == null) return refuse("没有这个用户");
                return map("hasPermission", cloud.contains(id), "showSet", ((Integer) account(id).get("UserAccountType") & 1) == 1);
            }
            case "Teach/OperateUserCloudPermission": {
                String id = byEmail(q.get("email"));
                boolean open = Boolean.parseBoolean(q.get("isOpenPermission"));
                if (account(id) == null || open && ((Integer) account(id).get("UserAccountType") & 1) == 0) return refuse("请先开通会员");
                if (open) cloud.add(id);
                else cloud.remove(id);
                return open ? "功能已开启" : "功能已关闭";
            }
            case "AccountManager/UploadUserVersion":
                reports.put(q.get("email"), body);
                return "ok";
            case "Teach/CheckUpdate":
                return NEWEST;
            default:
                return PASS;
        }
    }

    private Object register(String name, String email, String pwd) {
        if (name == null || name.isEmpty() || email == null || pwd == null) return refuse("注册失败");
        if (byEmail(email) != null) return refuse("该邮箱已注册");
        int n = server.users.size() + 1;
        while (server.users.containsKey("a" + n)) n++;
        server.user("a" + n, name, email);
        account("a" + n).put("pwd", pwd);
        return shown("a" + n);
    }

    /** The account of a user the server holds, with what he paid for and his invite added; null for another. */
    private Map<String, Object> account(String id) {
        if (id == null || !server.users.containsKey(id)) return null;
        Map<String, Object> a = accounts.computeIfAbsent(id, k -> map("UserAccountType", NEW_TYPE, "UserAccountUsedFlow", 0d,
                "UserAccountAllFlow", NEW_STORAGE, "UserAccountEnd", 0L, "UserDataUrl", null, "UserDataImageUrl", null,
                "UserEmailValied", false, "UserDataCreatDate", now(), "UserDataUpdateDate", now()));
        for (Map.Entry<String, Map<String, Object>> o : server.orders.entrySet()) {
            if (id.equals(o.getValue().get("buyer")) && o.getValue().containsKey("plan") && (Boolean) o.getValue().get("paid") && credited.add(o.getKey())) {
                Object[] plan = PLANS.get(o.getValue().get("plan"));
                int months = (Integer) plan[2];
                int type = (Integer) a.get("UserAccountType");
                if (months < 0) {
                    a.put("UserAccountAllFlow", (Double) a.get("UserAccountAllFlow") + (Integer) plan[3]);
                } else if (months == 0) {
                    a.put("UserAccountType", (type | 1) & ~16);
                } else {
                    member(a, months);
                }
            }
        }
        // a friend who signed up with an invite code gets a membership for a time, once
        for (Map<String, String> brought : server.invites.values())
            if (brought.containsKey(id) && credited.add("invite " + id)) member(a, INVITE_MONTHS);
        return a;
    }

    /** A membership for a time: bit 4, ending later by the months; a member for ever keeps his type. */
    private static void member(Map<String, Object> a, int months) {
        int type = (Integer) a.get("UserAccountType");
        if ((type & 17) == 1) return;
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(Math.max(System.currentTimeMillis(), (Long) a.get("UserAccountEnd")));
        end.add(Calendar.MONTH, months);
        a.put("UserAccountType", type | 17);
        a.put("UserAccountEnd", end.getTimeInMillis());
    }

    /** The account as the app reads it (AccountModelPwd), without the password. */
    private Map<String, Object> shown(String id) {
        Map<String, Object> a = account(id);
        if (a == null) return null;
        Map<String, Object> shown = map("UserId", id, "Id", id, "UserName", server.users.get(id)[0], "UserEmail", server.users.get(id)[1]);
        shown.putAll(a);
        shown.remove("pwd");
        return shown;
    }

    private String order(String buyer, int code) {
        String id = "o" + (server.orders.size() + 1);
        while (server.orders.containsKey(id)) id += "x";
        server.orders.put(id, map("buyer", buyer, "price", PLANS.get(code)[1], "paid", false, "plan", code,
                "time", minute(System.currentTimeMillis())));
        return id;
    }

    private static Integer code(String code) {
        return code != null && code.matches("\\d{1,9}") ? Integer.valueOf(code) : null;
    }

    private String byEmail(String email) {
        for (Map.Entry<String, String[]> u : server.users.entrySet()) if (email != null && email.equals(u.getValue()[1])) return u.getKey();
        return null;
    }

}
