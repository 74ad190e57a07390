package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.minute;
import static reviewserver.ReviewServer.refuse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Shared notes (UserFilter/*, Group/insertShareNoteData) and note edit history (Group/insertNoteEditModel, loadAllNoteEditMode). */
@SuppressWarnings("unchecked")
final class Shares implements ReviewServer.Area {
    private final ReviewServer server;

    Shares(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        if (call.startsWith("UserFilter/")) return share(call.substring("UserFilter/".length()), q, body);
        if (call.equals("Group/insertNoteEditModel") || call.equals("Group/loadAllNoteEditMode")) return noteEdit(call.substring("Group/".length()), q, body);
        if (call.equals("Group/insertShareNoteData")) {
            server.sharedNotes.add(map("content", q.get("content"), "htmlContent", q.get("htmlContent"), "nodeTitle", q.get("nodeTitle"), "body", body));
            return "ok";
        }
        return PASS;
    }

    private Object share(String call, Map<String, String> q, String body) {
        switch (call) {
            case "ShareNote": {
                String code = UUID.randomUUID().toString();
                server.shares.put(code, map("Author", q.get("userid"), "Size", q.get("noteSize"), "Url", q.get("url")));
                return code;
            }
            case "GetMyShareNote": {
                List<Object> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> e : server.shares.entrySet()) {
                    if (!e.getValue().get("Author").equals(q.get("userid"))) continue;
                    Map<String, Object> row = map("ShareUUid", e.getKey(), "NoteSize", "1", "isSharing", true);
                    row.putAll(e.getValue());
                    mine.add(row);
                }
                return mine;
            }
            case "StopShreNote":
                server.shares.remove(q.get("code"));
                return "ok";
            case "GetShareModel":
                return server.shares.containsKey(q.get("code")) ? server.shares.get(q.get("code")) : refuse("分享码不存在");
            default:
                return PASS;
        }
    }


    private Object noteEdit(String call, Map<String, String> q, String body) {
        List<Map<String, Object>> kept = server.edits.computeIfAbsent(q.get("noteId"), k -> new ArrayList<>());
        if (call.equals("insertNoteEditModel")) {
            kept.add(map("title", q.get("noteTitle"), "content", body, "addTime", minute(System.currentTimeMillis())));
            return "ok";
        }
        return kept;
    }

}
