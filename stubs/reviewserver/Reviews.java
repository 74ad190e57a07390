package reviewserver;

import static reviewserver.ReviewServer.PASS;
import static reviewserver.ReviewServer.day;
import static reviewserver.ReviewServer.map;
import static reviewserver.ReviewServer.minute;
import static reviewserver.ReviewServer.refuse;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Review results, statuses and statistics. Each pass over a note in a review is uploaded (Group/insertAnaNoteData)
 * and stamped with the time it came in; the day's task counts come with Teach/InsertPersonComplete. From them come
 * today's result (loadTodayReviewDetailOnlyForTime, getTodayStatue_33, CreatShareCom_36), the statuses a user posts
 * (addStatue_32, getMyStatue_34, deletePublishStatue_35, swithcPublishNote_32_3) and the statistics
 * (laodSomeDayReviewDetail, loadTheNoteReviewDetail, loadTheTypeHardData, loadTheHardData, loadDuringReviewDataByType,
 * loadTheTypeScanData, loadTheRecentHadData). Also the speech app id and read-aloud records (InsertRecordTTs_51), the
 * dictionary (Teach/QueryWorld), and what is only kept: Group/InsertAnaRemeberData_42 and Teach/InertLogDataLarge.
 */
final class Reviews implements ReviewServer.Area {
    // What the server's staff enter: the speech app id handed to the app, the sayings a day's result is shown with
    // (one per day of review, in turn), and the dictionary.
    private static final String SPEECH_APP_ID = "5d0c3a1b";
    private static final String[][] SAYINGS = {{"学而时习之，不亦说乎", "孔子"}, {"温故而知新，可以为师矣", "孔子"},
            {"锲而不舍，金石可镂", "荀子"}};
    private static final Map<String, List<String>> WORDS = Map.of(
            "review", List.of("<p><b>review</b> /rɪˈvjuː/</p>", "<p>v. 复习；回顾；审查</p>", "<p>n. 复习；评论</p>"),
            "memory", List.of("<p><b>memory</b> /ˈmeməri/</p>", "<p>n. 记忆；记忆力；回忆</p>"),
            "note", List.of("<p><b>note</b> /nəʊt/</p>", "<p>n. 笔记；便条；音符</p>", "<p>v. 注意；记下</p>"));
    private static final int FORGET = 0, MISTAKE = 1, DELAY = 2, SKIP4 = 3;

    private final ReviewServer server;
    /** every pass uploaded: the app's CurReviewStatueUIModel plus "userid" and "addTimeLong" (when it came in) */
    private final List<JsonObject> passes = new ArrayList<>();
    /** status id -> the MyStatueEntity fields, and "userid" */
    private final Map<String, Map<String, Object>> statues = new LinkedHashMap<>();
    /** kept only: remember analytics, read-aloud records, logs, shared results */
    private final List<Map<String, String>> kept = new ArrayList<>();
    /** numbers the statuses and shares made */
    private int made;

    Reviews(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        String user = q.get("userid");
        switch (call) {
            case "Group/insertAnaNoteData": {
                JsonObject pass = new JsonParser().parse(body).getAsJsonObject();
                pass.addProperty("userid", user);
                pass.addProperty("addTimeLong", System.currentTimeMillis());
                passes.add(pass);
                return "ok";
            }
            case "Teach/InsertPersonComplete":
                server.completes.computeIfAbsent(q.get("userID"), k -> new LinkedHashMap<>())
                        .put(day(Long.parseLong(q.get("time"))), new long[]{Long.parseLong(q.get("allCount")), Long.parseLong(q.get("doneCount"))});
                return "ok";
            case "Group/InsertAnaRemeberData_42":
            case "Teach/InertLogDataLarge": {
                Map<String, String> record = new HashMap<>(q);
                record.put("body", body);
                kept.add(record);
                return "ok";
            }
            case "Group/InsertRecordTTs_51":
                if (!q.containsKey("record_id")) return SPEECH_APP_ID;
                kept.add(new HashMap<>(q));
                return "ok";
            case "Teach/QueryWorld":
                return WORDS.containsKey(q.get("word").trim().toLowerCase())
                        ? map("content", WORDS.get(q.get("word").trim().toLowerCase())) : refuse("没有查到“" + q.get("word") + "”");
            case "Group/loadTodayReviewDetailOnlyForTime": {
                List<Object> found = new ArrayList<>();
                for (JsonObject n : perNote(on(mine(user), day(System.currentTimeMillis())))) {
                    found.add(map("skipTimes", n.get("skipTimes").getAsInt(), "addTimeLong", n.get("addTimeLong").getAsLong()));
                }
                return found;
            }
            case "Group/getTodayStatue_33":
                return today(user);
            case "Group/CreatShareCom_36": {
                Map<String, Object> today = today(user);
                String id = "c" + (++made);
                kept.add(Map.of("userid", user, "share", id));
                return map("title", "Day" + today.get("allDays"), "content", today.get("myResult"),
                        "url", "http://127.0.0.1:" + server.port() + "/Home/ShareMyCom/" + id);
            }
            case "Group/addStatue_32": {
                // the status screen sends its text as "publishId" and the picture's address as "userId"
                Map<String, Object> today = today(user);
                long all = 0;
                for (long[] counts : server.completes.getOrDefault(user, new HashMap<>()).values()) all += counts[1];
                String id = "st" + (++made);
                Map<String, Object> statue = map("id", id, "statue", q.get("publishId"), "imageUrl", q.get("userId"),
                        "addTime", minute(System.currentTimeMillis()), "allDay", today.get("allDays"),
                        "allCount", all, "curDayComplete", today.get("allTask"), "publis", false, "userid", user);
                statues.put(id, statue);
                return statue;
            }
            case "Group/getMyStatue_34": {
                List<Object> mine = new ArrayList<>();
                for (Map<String, Object> s : statues.values()) if (s.get("userid").equals(user)) mine.add(0, s);
                return mine;
            }
            case "Group/deletePublishStatue_35":
            case "Group/swithcPublishNote_32_3": {
                // the status detail sends the status id as "sellId" to publish it or take it back
                String id = call.endsWith("35") ? q.get("statueId") : q.get("sellId");
                if (!statues.containsKey(id) || !statues.get(id).get("userid").equals(user)) return refuse("没有这条动态");
                if (call.endsWith("35")) statues.remove(id);
                else statues.get(id).put("publis", Boolean.parseBoolean(q.get("activite")));
                return "ok";
            }
            case "Group/laodSomeDayReviewDetail":
                return perNote(on(mine(user), q.get("date")));
            case "Group/loadTheNoteReviewDetail": {
                // newest day first, one model a day the note was due, named by that day ("MM月dd日")
                Map<String, List<JsonObject>> days = new LinkedHashMap<>();
                for (JsonObject p : mine(user)) {
                    if (p.get("noteID").getAsString().equals(q.get("noteId"))) {
                        days.computeIfAbsent(p.get("reviewTimeStringDay").getAsString(), k -> new ArrayList<>()).add(p);
                    }
                }
                List<Object> found = new ArrayList<>();
                for (Map.Entry<String, List<JsonObject>> d : days.entrySet()) {
                    JsonObject n = perNote(d.getValue()).get(0);
                    n.addProperty("addTimeString", d.getKey());
                    found.add(0, n);
                }
                return found;
            }
            case "Group/loadTheTypeHardData": {
                List<Object> found = new ArrayList<>();
                for (JsonObject n : perNote(ofType(mine(user), q.get("type")))) {
                    if (n.get("isForget").getAsBoolean() || n.get("delayDays").getAsInt() > 0) found.add(n);
                }
                return found;
            }
            case "Group/loadTheHardData": {
                List<JsonObject> recent = since(ofType(mine(user), q.get("typeId")), System.currentTimeMillis() - 30 * 86400000L);
                return map("skipData", hard(recent, SKIP4), "delayData", hard(recent, DELAY), "forgetData", hard(recent, FORGET),
                        "mistakeData", hard(recent, MISTAKE));
            }
            case "Group/loadDuringReviewDataByType":
                return hard(since(mine(user), Long.parseLong(q.get("time"))), Integer.parseInt(q.get("typeReview")));
            case "Group/loadTheTypeScanData": {
                // the passes over the type's notes, and the reviews (a note on a day) they made
                List<JsonObject> ofType = ofType(mine(user), q.get("typeId"));
                Map<String, Integer> reviews = new HashMap<>();
                for (JsonObject p : ofType) reviews.merge(p.get("noteID").getAsString() + passDay(p), 1, Integer::sum);
                return map("allSize", reviews.size(), "allReview", ofType.size());
            }
            case "Group/loadTheRecentHadData": {
                // the notes reviewed on each day
                Map<String, Map<String, Boolean>> days = new LinkedHashMap<>();
                for (JsonObject p : mine(user)) days.computeIfAbsent(passDay(p), k -> new HashMap<>()).put(p.get("noteID").getAsString(), true);
                List<Object> found = new ArrayList<>();
                for (Map.Entry<String, Map<String, Boolean>> d : days.entrySet()) {
                    found.add(map("day", begin(d.getKey()), "size", d.getValue().size(), "dayString", d.getKey()));
                }
                return found;
            }
            default:
                return PASS;
        }
    }

    /** Today's result: tasks done of the day's tasks, days of review, and the notes skipped, forgotten and unclear today. */
    private Map<String, Object> today(String user) {
        Map<String, long[]> days = server.completes.getOrDefault(user, new HashMap<>());
        long[] today = days.getOrDefault(day(System.currentTimeMillis()), new long[2]);
        int reviewDays = 0;
        for (long[] counts : days.values()) if (counts[1] > 0) reviewDays++;
        int skip = 0, forget = 0, mistake = 0;
        for (JsonObject n : perNote(on(mine(user), day(System.currentTimeMillis())))) {
            if (n.get("skipTimes").getAsInt() > 1) skip++;
            if (n.get("isForget").getAsBoolean()) forget++;
            if (n.get("delayDays").getAsInt() == 200) mistake++;
        }
        String[] saying = SAYINGS[reviewDays % SAYINGS.length];
        String result = today[0] > 0 && today[1] >= today[0] ? "今日任务全部完成，已坚持复习 " + reviewDays + " 天"
                : "今日还有 " + (today[0] - today[1]) + " 个任务待完成";
        return map("allTask", today[1], "allHisTask", today[0], "allDays", reviewDays, "skip", skip, "forget", forget,
                "mistake", mistake, "statue", saying[0], "statueAuthor", saying[1], "statueImage", "", "myResult", result);
    }

    /**
     * One model a note, ordered by its last pass: that pass's fields, with skipTimes the passes over the note,
     * forgotten if any pass was, and the last delay given.
     */
    private static List<JsonObject> perNote(List<JsonObject> passes) {
        Map<String, JsonObject> notes = new LinkedHashMap<>();
        for (JsonObject p : passes) {
            JsonObject before = notes.remove(p.get("noteID").getAsString());
            JsonObject n = new JsonObject();
            for (Map.Entry<String, JsonElement> e : p.entrySet()) n.add(e.getKey(), e.getValue());
            if (before != null) {
                n.addProperty("skipTimes", before.get("skipTimes").getAsInt() + 1);
                n.addProperty("isForget", before.get("isForget").getAsBoolean() || p.get("isForget").getAsBoolean());
                if (p.get("delayDays").getAsInt() == 0) n.add("delayDays", before.get("delayDays"));
            } else {
                n.addProperty("skipTimes", 1);
            }
            notes.put(p.get("noteID").getAsString(), n);
        }
        return new ArrayList<>(notes.values());
    }

    /** The notes that were forgotten, unclear, delayed, or passed more than 4 times on a day: the latest such pass of each, newest first. */
    private static List<Object> hard(List<JsonObject> passes, int kind) {
        Map<String, Integer> onDay = new HashMap<>();
        for (JsonObject p : passes) onDay.merge(p.get("noteID").getAsString() + passDay(p), 1, Integer::sum);
        Map<String, Object> notes = new LinkedHashMap<>();
        for (JsonObject p : passes) {
            boolean is = kind == FORGET ? p.get("isForget").getAsBoolean() : kind == MISTAKE ? p.get("delayDays").getAsInt() == 200
                    : kind == DELAY ? p.get("delayDays").getAsInt() == 100 : onDay.get(p.get("noteID").getAsString() + passDay(p)) > 4;
            if (!is) continue;
            notes.remove(p.get("noteID").getAsString());
            notes.put(p.get("noteID").getAsString(), map("noteID", p.get("noteID").getAsString(), "typeID", p.get("typeID").getAsString(),
                    "addTimeLong", p.get("addTimeLong").getAsLong()));
        }
        List<Object> found = new ArrayList<>();
        for (Object n : notes.values()) found.add(0, n);
        return found;
    }

    private List<JsonObject> mine(String user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : passes) if (p.get("userid").getAsString().equals(user)) mine.add(p);
        return mine;
    }

    /** the passes made on a day "yyyy-MM-dd" */
    private static List<JsonObject> on(List<JsonObject> passes, String day) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : passes) if (passDay(p).equals(day)) found.add(p);
        return found;
    }

    private static List<JsonObject> since(List<JsonObject> passes, long time) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : passes) if (p.get("addTimeLong").getAsLong() >= time) found.add(p);
        return found;
    }

    /** the passes over the notes of a type; "all" takes every type */
    private static List<JsonObject> ofType(List<JsonObject> passes, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : passes) if (type.equals("all") || type.equals(p.get("typeID").getAsString())) found.add(p);
        return found;
    }

    private static long begin(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String passDay(JsonObject pass) {
        return day(pass.get("addTimeLong").getAsLong());
    }
}
