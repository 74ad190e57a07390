package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.day;
import static reviewserver.ReviewServer.list;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.refuse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Settings, invitations and creators: each user's invite code and the users it brought (Group/GetUserInviteCode_30,
 * InsertAddUserDetail_31, GetMyInviteDetails_31_a, checShowInviteView), creators (GetCreatorSettingStatue_25,
 * InsertBecomeCreator_24), feedback (addFeedBack_43), daily sign-in (loadAllAttendData, regietAttend,
 * GetDeviceDictionaryVal_35), and what the server's staff enter: tutorials (loadAllDataUserTea_202), teaching notes
 * (Teach/LoadTeachData), versions (GetAllVersion_38).
 */
@SuppressWarnings("unchecked")
final class Settings implements ReviewServer.Area {
    private final ReviewServer server;
    /** user id -> his invite code */
    private final Map<String, String> codes = new HashMap<>();
    /** users who became creators */
    private final Set<String> creators = new HashSet<>();
    /** feedback sent: title, text, contact, user */
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    /** user id -> days he signed in (yyyy-MM-dd) */
    private final Map<String, Set<String>> attends = new HashMap<>();

    // ---- what the server's staff enter, seeded here
    private final List<Object> tutorials = list(
            map("title", "创建第一条笔记", "subTitle", "写下笔记，按复习计划提醒你复习", "tag", "基础教程", "url", "https://help.example/start.html"),
            map("title", "艾宾浩斯遗忘曲线", "subTitle", "为什么隔几天再复习记得更牢", "tag", "复习方法", "url", "https://help.example/curve.html"),
            map("title", "自定义复习计划", "subTitle", "按自己的节奏安排复习", "tag", "进阶功能", "url", "https://help.example/plan.html"),
            map("title", "备份与同步", "subTitle", "换手机也不丢笔记", "tag", "辅助功能", "url", "https://help.example/backup.html"));
    private final List<Object> teaching = list(
            teach("t1", "如何创建笔记", "点右下角的加号，写下标题和内容，选一个类别即可保存。", 1),
            teach("t2", "如何开始复习", "首页列出今天要复习的笔记，点开复习，记住了就标记完成。", 2));
    private final List<Object> versions = list(
            map("versionName", "2.0", "versionPublishTime", "2024-06-01", "versionContent", "复习计划可按类别设置，修复了同步中的问题"),
            map("versionName", "1.2", "versionPublishTime", "2024-03-01", "versionContent", "小组：按邀请码加入，查看成员的复习完成情况"),
            map("versionName", "1.1", "versionPublishTime", "2023-11-15", "versionContent", "笔记可以分享给好友，支持导出表格"),
            map("versionName", "1.0", "versionPublishTime", "2023-06-01", "versionContent", "第一个版本：笔记与复习提醒"));
    private final List<Object> rights = list(
            map("title", "好友注册", "subTitle", "好友注册时填写你的邀请码，即为他开通高级账号"),
            map("title", "好友购买", "subTitle", "好友购买的金额计入你的邀请记录"));
    private final boolean showInvite = true;
    private final Map<String, String> dictionary = new HashMap<>(Map.of("key_regiest_attend_end", "2030-12-31"));

    Settings(ReviewServer server) {
        this.server = server;
    }

    private static Map<String, Object> teach(String id, String title, String content, long sort) {
        return map("sqlNoteModel", map("Id", id, "NOTE_TITLE", title, "NOTE_CONTENT", content, "TYPEID", "teach", "NOTE_TIME", 0, "NOTE_SORT", sort),
                "sqlIMageModels", list(map("id", id + "-1", "image_path", "teach/" + id + ".png", "image_path_trans", "teach/" + id + ".png", "image_sort", 0)));
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        String user = q.get("userid");
        switch (call) {
            case "Group/InsertAddUserDetail_31":
            case "Group/GetMyInviteDetails_31_a":
                return invite(call.substring("Group/".length()), q);
            case "Group/GetUserInviteCode_30": {
                String code = codes.computeIfAbsent(user, k -> "IV" + (codes.size() + 1));
                List<Object> brought = new ArrayList<>();
                for (String ignored : server.invites.getOrDefault(code, new HashMap<>()).keySet()) brought.add(map());
                return map("inviteCode", code, "permissionEntities", rights, "inviteDetailMessages", brought);
            }
            case "Group/checShowInviteView":
                return showInvite;
            case "Group/GetCreatorSettingStatue_25":
                return creators.contains(user) ? 2 : 1;
            case "Group/InsertBecomeCreator_24":
                creators.add(user);
                return "ok";
            case "Group/addFeedBack_43":
                feedback.add(map("title", q.get("content"), "text", q.get("useId"), "contact", q.get("contact"), "user", user));
                return "ok";
            case "Group/regietAttend":
                attends.computeIfAbsent(user, k -> new HashSet<>()).add(LocalDate.now().toString());
                return attend(user);
            case "Group/loadAllAttendData":
                return attend(user);
            case "Group/GetDeviceDictionaryVal_35":
                return dictionary.containsKey(q.get("selType")) ? dictionary.get(q.get("selType")) : refuse("没有这个设置");
            case "Group/loadAllDataUserTea_202":
                return tutorials;
            case "Teach/LoadTeachData":
                return map("Stamp", 0, "IsComplete", true, "Data", teaching);
            case "Group/GetAllVersion_38":
                return versions;
            default:
                return PASS;
        }
    }

    /** Whether he signed in today, and the days in a row he signed in up to today (or yesterday). */
    private Object attend(String user) {
        Set<String> days = attends.getOrDefault(user, new HashSet<>());
        LocalDate day = LocalDate.now();
        boolean today = days.contains(day.toString());
        if (!today) day = day.minusDays(1);
        int count = 0;
        for (; days.contains(day.toString()); day = day.minusDays(1)) count++;
        return map("isRegiest", today, "regiestCount", count);
    }

    private Object invite(String call, Map<String, String> q) {
        if (call.equals("InsertAddUserDetail_31")) {
            if (!codes.containsValue(q.get("inviteCode"))) return refuse("邀请码不存在");
            server.invites.computeIfAbsent(q.get("inviteCode"), k -> new LinkedHashMap<>())
                    .put(q.get("userid"), day(System.currentTimeMillis()));
            // the screen shows this text to the friend; his account is raised when next read (Accounts)
            return "邀请成功";
        }
        // the users the code brought, with what they paid for (in cents)
        List<Object> found = new ArrayList<>();
        for (Map.Entry<String, String> u : server.invites.getOrDefault(q.get("userId"), new HashMap<>()).entrySet()) {
            int money = 0;
            for (Map<String, Object> o : server.orders.values())
                if (u.getKey().equals(o.get("buyer")) && (Boolean) o.get("paid")) money += (Integer) o.get("price");
            found.add(map("regiestTime", u.getValue(), "email", server.users.getOrDefault(u.getKey(), new String[2])[1], "money", money, "buy", money > 0));
        }
        return found;
    }

}
