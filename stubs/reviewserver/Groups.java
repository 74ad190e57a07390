package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.refuse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Groups (Group/* group calls): a failed group call is refused with "没有这个小组". */
@SuppressWarnings("unchecked")
final class Groups implements ReviewServer.Area {
    private final ReviewServer server;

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
        String group = q.get("groupid");
        switch (call) {
            case "CreatGroup": {
                Map<String, Object> g = server.addGroup("g" + (server.groups.size() + 1), q.get("title"), "code" + (server.groups.size() + 1), user);
                g.put("scrip", q.get("content"));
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
                        server.members.get(g.get("id")).put(user, 0);
                        return g;
                    }
                }
                return null;
            case "SearchGroup": {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> g : server.groups.values()) if (((String) g.get("title")).contains(q.get("condition"))) found.add(g);
                return found;
            }
            case "GetGroupMember":
            case "GetGroupMemberAll":
            case "GetDelMemberList": {
                List<Object> found = new ArrayList<>();
                for (Map.Entry<String, Integer> m : server.members.get(group).entrySet()) {
                    if (call.equals("GetDelMemberList") && m.getKey().equals(user)) continue;
                    String[] who = server.users.getOrDefault(m.getKey(), new String[2]);
                    found.add(map("UserID", m.getKey(), "UserName", who[0], "HeadImage", "", "DoneTask", "0",
                            "SubTitle", m.getValue() + "haoshili" + m.getKey()));
                }
                return map("member", found);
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
