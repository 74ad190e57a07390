package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.map;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Invitations (Group/InsertAddUserDetail_31, GetMyInviteDetails_31_a). */
@SuppressWarnings("unchecked")
final class Settings implements ReviewServer.Area {
    private final ReviewServer server;

    Settings(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        if (call.equals("Group/InsertAddUserDetail_31") || call.equals("Group/GetMyInviteDetails_31_a")) return invite(call.substring("Group/".length()), q);
        return PASS;
    }

    private Object invite(String call, Map<String, String> q) {
        if (call.equals("InsertAddUserDetail_31")) {
            server.invites.computeIfAbsent(q.get("inviteCode"), k -> new LinkedHashMap<>())
                    .put(q.get("userid"), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            return "ok";
        }
        // the users the code brought, with what they paid for (in cents)
        List<Object> found = new ArrayList<>();
        for (Map.Entry<String, String> u : server.invites.getOrDefault(q.get("userId"), new HashMap<>()).entrySet()) {
            int money = 0;
            for (Map<String, Object> o : server.orders.values())
                if (u.getKey().equals(o.get("buyer")) && (Boolean) o.get("paid")) money += (Integer) server.sells.get(o.get("sellId")).get("price");
            found.add(map("regiestTime", u.getValue(), "email", server.users.getOrDefault(u.getKey(), new String[2])[1], "money", money, "buy", money > 0));
        }
        return found;
    }

}
