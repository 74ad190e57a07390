package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.refuse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Groups (Group/* group calls): creating, finding and joining groups, their settings (title, intro, picture, invite
 * code, shown in search), members and their levels, and each member's reviews done (read from completes). A failed
 * group call is refused with "没有这个小组".
 */
@SuppressWarnings("unchecked")
final class Groups implements ReviewServer.Area {
    private final ReviewServer server;
    private int resets;

    Groups(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        if (!call.startsWith("Group/")) return PASS;
        Object data = group(call.substring("Group/".length()), q);
        return data == null ? refuse("没有这个小组") : data;
    }

    private Object group(String call, Map<String, String> q) {
        String user = q.containsKey("userID") ? q.get("userID") : q.get("userid");
        String group = q.containsKey("groupid") ? q.get("groupid") : q.get("groupId");
        Map<String, Object> detail = server.groups.get(group);
        Map<String, Integer> members = server.members.get(group);
        switch (call) {
            case "CreatGroup": {
                Map<String, Object> g = server.addGroup("g" + (server.groups.size() + 1), q.get("title"), "code" + (server.groups.size() + 1), user);
                g.put("scrip", q.get("content"));
                g.put("use_inviete", 100);
                return g;
            }
            case "GetUserGroupList": {
                List<Object> mine = new ArrayList<>();
                for (Map<String, Object> g : server.groups.values()) if (server.members.get(g.get("id")).containsKey(user)) mine.add(g);
                return map("groupEntityList", mine);
            }
            case "JoinInGroup":
                for (Map<String, Object> g : server.groups.values()) {
                    if (g.get("invite_code").equals(q.get("invite"))) {
                        server.members.get(g.get("id")).putIfAbsent(user, 0);
                        return g;
                    }
                }
                return null;
            case "JoinInGroupByGroupID":
                if (detail != null) members.putIfAbsent(user, 0);
                return detail;
            case "ExitGroup":
                return detail == null || members.remove(user) == null ? null : "ok";
            case "SearchGroup": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> g : server.groups.values()) {
                    if (((String) g.get("title")).contains(q.get("condition")) && Integer.valueOf(100).equals(g.get("serach"))) found.add(g);
                }
                return found;
            }
            case "GetGroupDetail":
                return detail;
            case "SetGroupTitle":
            case "SetGroupContent":
            case "SetGroupUrl_26":
            case "SwitchShowGroup":
            case "SwitchUserInviteCode":
            case "ResetInviteCode":
                if (detail == null) return null;
                if (call.equals("SetGroupTitle")) detail.put("title", q.get("title"));
                if (call.equals("SetGroupContent")) detail.put("scrip", q.get("content"));
                if (call.equals("SetGroupUrl_26")) detail.put("group_url", q.get("url"));
                if (call.equals("SwitchShowGroup")) detail.put("serach", Integer.parseInt(q.get("show")));
                if (call.equals("SwitchUserInviteCode")) detail.put("use_inviete", Integer.parseInt(q.get("show")));
                if (call.equals("ResetInviteCode")) detail.put("invite_code", "code" + group + "r" + ++resets);
                return "ok";
            case "GetGroupMember":
            case "GetGroupMemberAll":
            case "GetGroupMemberNmList":
            case "GetDelMemberList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map.Entry<String, Integer> m : server.members.get(group).entrySet()) {
                    if (call.equals("GetDelMemberList") && m.getKey().equals(user)) continue;
                    if (call.equals("GetGroupMemberNmList") && m.getValue() == 1) continue;
                    String[] who = server.users.getOrDefault(m.getKey(), new String[2]);
                    long[] today = server.completes.getOrDefault(m.getKey(), new TreeMap<>()).getOrDefault(LocalDate.now().toString(), new long[2]);
                    found.add(map("UserID", m.getKey(), "UserName", who[0], "HeadImage", "", "DoneTask", String.valueOf(today[1]),
                            "SubTitle", m.getValue() + "haoshili" + m.getKey()));
                }
                // the ranking: most reviews done today first
                if (call.equals("GetGroupMember")) found.sort(Comparator.comparingInt(m -> -Integer.parseInt((String) m.get("DoneTask"))));
                return map("member", found);
            }
            case "GetOtherMemberDetail": {
                String member = q.get("followId");
                if (members == null || !members.containsKey(member)) return null;
                // his days of the last 30, the latest first
                List<Object> days = new ArrayList<>();
                TreeMap<String, long[]> his = new TreeMap<>(server.completes.getOrDefault(member, new TreeMap<>()));
                for (Map.Entry<String, long[]> d : his.tailMap(LocalDate.now().minusDays(29).toString(), true).descendingMap().entrySet()) {
                    days.add(map("PerCompleteTime", d.getKey(), "PerAllCount", d.getValue()[0], "PerDoneCount", d.getValue()[1]));
                }
                return map("UserHead", "", "UserName", server.users.getOrDefault(member, new String[2])[0], "Data", days);
            }
            case "UpgradeUser":
            case "DownUser": {
                // only the group's creator (1) makes a member (0) a manager (3) or a manager a member again
                boolean up = call.equals("UpgradeUser");
                if (members == null || !Integer.valueOf(1).equals(members.get(q.get("manager"))) || !Integer.valueOf(up ? 0 : 3).equals(members.get(q.get("userid"))))
                    return null;
                members.put(q.get("userid"), up ? 3 : 0);
                return "ok";
            }
            case "DelGroupUser":
                return server.members.get(group).remove(q.get("userid")) == null ? null : "ok";
            case "CheckJoinTheGroup":
                return server.members.get(group).containsKey(user) ? 1 : 0;
            case "GetUserType":
                return server.members.get(group).get(user);
            default:
                return PASS;
        }
    }

}
