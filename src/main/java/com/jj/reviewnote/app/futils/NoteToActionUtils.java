/*
 * Builds and resolves in-note link strings that point at a note, a type, an image tag or a test
 * result. The creat methods encode a numeric type and an id into a string that starts with head.
 * genActionIntent parses such a string back through MatcherUtils, checks that the target still
 * exists in the database and returns an Intent for the matching screen, or null. A static list
 * collects notes added by callers, and a dialog tells the user a link was copied.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteToActionUtils {

    /**
     * Prefix that every action string starts with. checkIsAction only looks for this substring.
     */
    private static String head = "ReviewActions://toType=";
    /**
     * Type codes written right after head. genActionIntent and getNoteActionTypeName compare
     * against them.
     */
    public static int NOTE_TYPE = 0;
    public static int TYPE_TYPE = 1;
    public static int Tag_TYPE = 2;
    public static int Test_TYPE = 3;
    /**
     * Static and only ever appended to. Nothing in this class removes entries, so it keeps them
     * for as long as the class stays loaded.
     */
    private static List<Note> actionNotes= new ArrayList<>();


    public static String creatNoteAction(String noteId, String name) {
        return creatAction(NOTE_TYPE, noteId, name);
    }

    public static String creatTypeAction(String typeId, String name) {
        return creatAction(TYPE_TYPE, typeId, name);
    }


    public static String creatTestAction(String result, String name) {
        return creatAction(Test_TYPE, result, name);
    }

    public static String creatTagAction(String tag, String name) {
        return creatAction(Tag_TYPE, tag, name);
    }

    private static String creatAction(int TYPE, String id, String name) {
        // For example, creatNoteAction("42", "Math") yields head followed by
        // 0?data=42?message=Math?remind= and a fixed Chinese notice.
        return head + TYPE + "?data=" + id + "?message=" + name + "?remind=系统生成数据，切勿修改";
    }

    public static String getSearchNoteAction(String key) {
        // Carries only the data field, with no message or reminder part.
        return head + NOTE_TYPE + "?data=" + key + "?";
    }

    public static Intent genActionIntent(Context context, String action) {
        MyLog.log(ValueOfTag.Tag_Note_Action, action, 1);
        int type = MatcherUtils.getNoteActionType(action);
        String actionId = MatcherUtils.getNoteActionData(action);
        // Empty or missing data yields null before any database lookup.
        if (actionId == null || actionId.length() == 0)
            return null;
        if (type == NOTE_TYPE) {
            Intent intent = new Intent(context, NoteDetailActivity.class);
            intent.putExtra("noteId", actionId);
            // The Intent is built first but is only returned if the note still exists.
            if (QueryManager.getManager().getNoteQuery().getNoteEntityById(actionId) == null)
                return null;
            else
                return intent;
        } else if (type == TYPE_TYPE) {
            Intent intent = new Intent(context, TypeTDetailActivity.class);
            String typeId = actionId;
            if (QueryManager.getManager().getTypeQuery().getTheTypeEntityById(typeId) == null)
                return null;
            intent.putExtra("typeId", typeId);
            return intent;
        } else if (type == Test_TYPE) {
            // No existence check is made here: the data string is passed through unchanged.
            Intent intent = new Intent(context, TestHistoryDetailActivity.class);
            intent.putExtra("data", actionId);
            return intent;
        } else if (type == Tag_TYPE) {
            Intent intent = new Intent(context, TypeTDetailActivity.class);
            // The image is looked up by the raw id, but the detail screen receives the id with the
            // imagetag suffix as its type id.
            String typeId = actionId + "imagetag";
            if (QueryManager.getManager().getImageQuery().getImageById(actionId) == null)
                return null;
            intent.putExtra("typeId", typeId);
            return intent;
        }

        // Unknown type codes yield null, as do all missing targets, so callers must check for
        // null.
        return null;
    }

    public static String getNoteActionTypeName(String action) {
        int type = MatcherUtils.getNoteActionType(action);
        // Returns an empty string for any type code outside the four known ones.
        if (type == NOTE_TYPE) {
            return "笔记";
        } else if (type == TYPE_TYPE) {
            return "类别";
        } else if (type == Test_TYPE) {
            return "测试";
        } else if (type == Tag_TYPE) {
            return "标签";
        } else
            return "";
    }

    public static boolean checkIsAction(String url) {
        if (url == null || url.length() == 0)
            return false;
        // HTML codes are filtered out first so that an encoded link still matches head.
        url = MatcherUtils.filterHtmlCode(url);
        boolean act = url.contains(head);
        return act;

    }

    public static  void showNoteUrlRemindDia(final Context context) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("笔记内链接已复制到剪切板！");
        myDialogueUtils.setFoot("查看如何使用", "知道了");
        myDialogueUtils.setColour(true);
        myDialogueUtils.showDia();
        // The listener is registered after showDia. Only the negative button acts, opening a fixed
        // article in the web view screen.
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onNegetiveClick(String string) {
                Intent intent = new Intent(context, CustomWebViewActivity.class);
                intent.putExtra("url", "https://mp.weixin.qq.com/s/6e_38y3Pq9JM6cFZ6Usl2g");
                context.startActivity(intent);


            }
        });
    }

    public static void addAciontNote(Note note) {
        actionNotes.add(note);
    }

    public static List<Note> getAllActionNote() {
        return actionNotes;
    }

    public static String getNotePastUrlNme() {
        return "复制跳转链接";
    }


}
