package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;

/** Cloud sync (UserNoteManager/*, AccountManager/CheckCloudPermission, CommonManager/GetReloadCommand, Teach/GetUserCloudDataDuringTime). */
@SuppressWarnings("unchecked")
final class Sync implements ReviewServer.Area {
    private final ReviewServer server;

    Sync(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        if (!call.startsWith("UserNoteManager/") && !call.equals("AccountManager/CheckCloudPermission")
                && !call.equals("CommonManager/GetReloadCommand") && !call.equals("Teach/GetUserCloudDataDuringTime")) return PASS;
        return sync(call.substring(call.indexOf('/') + 1), q, body);
    }

    /**
     * Rows kept per table: Hand* says 201/202 (download first) while the device's stamp is behind,
     * 200 when it has rows to send, else 100.
     */
    private Object sync(String call, Map<String, String> q, String body) {
        String table = call.replaceAll("^(Hand|Upload|Downland)|(Data|ListInsert|List)$", "").replaceAll("Mode$", "Model");
        server.rows.computeIfAbsent(table, k -> new ArrayList<>());
        server.stamps.computeIfAbsent(table, k -> new ArrayList<>());
        if (call.equals("CheckCloudPermission")) return "taken-" + q.get("email");
        if (call.equals("GetReloadCommand")) return new ReviewServer.Reply(0, null);
        if (call.equals("GetUserCloudDataDuringTime")) return server.hoursSinceBackup;
        if (call.equals("UploadUserSqlImage") || call.equals("InertLogDataFromDevices")) return "ok";
        if (call.startsWith("Hand")) {
            long last = server.stamps.get(table).isEmpty() ? 0 : server.stamps.get(table).get(server.stamps.get(table).size() - 1);
            boolean behind = Long.parseLong(q.get("stamp")) < last;
            boolean pending = Integer.parseInt(q.get("needUpload")) > 0;
            return new ReviewServer.Reply(behind ? (pending ? 202 : 201) : pending ? 200 : 100, null);
        }
        if (call.startsWith("Upload") && table.length() > 0) {
            long stamp = ++server.clock;
            for (JsonElement e : new JsonParser().parse(body).getAsJsonArray()) {
                server.rows.get(table).add(e.getAsJsonObject());
                server.stamps.get(table).add(stamp);
            }
            return stamp;
        }
        if (call.startsWith("Downland")) {
            long from = Long.parseLong(q.get("stamp"));
            JsonArray data = new JsonArray();
            long upTo = from;
            for (int i = 0; i < server.rows.get(table).size(); i++) {
                if (server.stamps.get(table).get(i) <= from) continue;
                upTo = server.stamps.get(table).get(i);
                JsonObject row = new JsonObject();
                // the server's columns: the uploaded names, also in capitals, and "Id"
                for (Map.Entry<String, JsonElement> c : server.rows.get(table).get(i).entrySet()) {
                    row.add(c.getKey(), c.getValue());
                    row.add(c.getKey().equals("id") ? "Id" : c.getKey().toUpperCase(), c.getValue());
                }
                data.add(row);
            }
            return map("Stamp", upTo, "IsComplete", true, "Data", data);
        }
        return ReviewServer.NOT_FOUND;
    }

}
