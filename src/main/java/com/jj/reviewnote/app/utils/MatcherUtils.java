package com.jj.reviewnote.app.utils;

import android.util.Patterns;

import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for the app's own formats: note HTML and its highlight blocks (&lt;u&gt;, see
 * ConstantData), note action links (NoteToActionUtils), shared-note CSV cells (ShareNoteUtils),
 * account names.
 */
public class MatcherUtils {

    private static final Pattern BLOCK_BEGIN = Pattern.compile("<u(\\s[^>]*)?>");
    private static final Pattern WRITE_BLOCK = Pattern.compile("\\[\\[([^\\]]*)\\]\\]");
    private static final Pattern HEADING = Pattern.compile("<h[1-6][^>]*>(.*?)</h[1-6]>", Pattern.DOTALL);
    private static final Pattern UUID_CODE =
            Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    private static final int REMIND_LENGTH = 15;

    /**
     * The plain text of HTML: tags dropped, the common entities decoded. Null gives "".
     */
    public static String filterHtmlCode(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
    }

    /**
     * Type 2 keeps the text's lines: paragraph, division, list item and heading ends and &lt;br&gt;
     * become line breaks before the tags are dropped. Any other type is the one-argument form.
     */
    public static String filterHtmlCode(String html, int type) {
        if (type == 2 && html != null) {
            html = html.replaceAll("(?i)<br\\s*/?>|</(p|div|li|h[1-6])>", "\n");
        }
        return filterHtmlCode(html);
    }

    /**
     * Shows every block: hidden and plain &lt;u&gt; blocks get the visible highlight style.
     */
    public static String blockShowAll(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll(ConstantData.blockHidStringReg, ConstantData.blockShowString)
                .replace(ConstantData.blockFilterStringBegin, ConstantData.blockShowString);
    }

    /**
     * The stored form of note HTML: the display styles of its blocks are turned back into plain
     * &lt;u&gt;.
     */
    public static String filterNoteData(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll(ConstantData.blockShowStringReg, ConstantData.blockFilterStringBegin)
                .replaceAll(ConstantData.blockHidStringReg, ConstantData.blockFilterStringBegin);
    }

    /**
     * The text of a text module as it is edited, i.e. without block display styles.
     */
    public static String getOriginData(String html) {
        return filterNoteData(html);
    }

    /**
     * Writes each block as [[text]], the form NoteWriteView asks to fill in.
     */
    public static String handBlock(String html) {
        if (html == null) {
            return "";
        }
        return BLOCK_BEGIN.matcher(html).replaceAll("[[").replace(ConstantData.blockFilterStringEnd, "]]");
    }

    /**
     * The texts inside [[ ]], in order; empty when there is none.
     */
    public static List<String> getTextBlockWriteData(String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        Matcher m = WRITE_BLOCK.matcher(text);
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }

    /**
     * The first line of a module's text, at most 15 characters; "" for an empty module.
     */
    public static String getBeginRemind(String html) {
        for (String line : filterHtmlCode(html, 2).split("\n")) {
            String trim = line.trim();
            if (trim.length() > 0) {
                return trim.length() > REMIND_LENGTH ? trim.substring(0, REMIND_LENGTH) + "..." : trim;
            }
        }
        return "";
    }

    /**
     * The module's headings (h1 to h6) as plain text, one per line; "" when it has none.
     */
    public static String getRemindLins(String html) {
        if (html == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Matcher m = HEADING.matcher(html);
        while (m.find()) {
            String title = filterHtmlCode(m.group(1)).trim();
            if (title.length() == 0) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(title);
        }
        return builder.toString();
    }

    /**
     * Case-insensitive "contains"; false when either text is null.
     */
    public static boolean checkContain(String text, String key) {
        if (text == null || key == null) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    /**
     * A note title shown in a body hit, where the key is not in the title: the title itself, ""
     * for none.
     */
    public static String searchPlace(String title, String key) {
        return title == null ? "" : title;
    }

    /**
     * About 50 characters of the text around the first place of key, with "..." where text is cut
     * off; the text's start when key is not in it.
     */
    public static String getNoteContent(String content, String key) {
        if (content == null) {
            return "";
        }
        int index = key == null ? -1 : content.toLowerCase(Locale.ROOT).indexOf(key.toLowerCase(Locale.ROOT));
        int begin = Math.max(0, index - 15);
        int end = Math.min(content.length(), (index < 0 ? 0 : index + key.length()) + 35);
        return (begin > 0 ? "..." : "") + content.substring(begin, end) + (end < content.length() ? "..." : "");
    }

    /**
     * True for one English word (letters, inner hyphens or apostrophes), the input that gets the
     * translate button.
     */
    public static boolean checkIsWorld(String text) {
        return text != null && text.matches("[a-zA-Z]+([-'][a-zA-Z]+)*");
    }

    /**
     * A share code is the share's UUID.
     */
    public static boolean checkShareNodeCode(String code) {
        return code != null && UUID_CODE.matcher(code.trim()).matches();
    }

    public static boolean matchUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    public static boolean mathcEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /**
     * The account part of an email (before "@"), used as the user's folder name.
     */
    public static String getNameFromEmail(String email) {
        if (email == null) {
            return "";
        }
        int at = email.indexOf('@');
        return at < 0 ? email : email.substring(0, at);
    }

    /**
     * IM user names allow no "@" or "."; they are written as "_at_" and "_dot_" (lower case), and
     * getEmailByImUserName reads them back.
     */
    public static String getImUserNameByEmail(String email) {
        if (email == null) {
            return "";
        }
        return email.toLowerCase(Locale.ROOT).replace("@", "_at_").replace(".", "_dot_");
    }

    public static String getEmailByImUserName(String userName) {
        if (userName == null) {
            return "";
        }
        return userName.replace("_at_", "@").replace("_dot_", ".");
    }

    public static String getFileNameFromPath(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The day of a time given as milliseconds or as "yyyy-MM-dd HH:mm:ss" text, e.g. "2020-05-01".
     */
    public static String getDataFromTime(String time) {
        if (time == null) {
            return "";
        }
        time = time.trim();
        if (time.matches("\\d+")) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /**
     * The number before ShareNoteUtils.typeSeparator in a shared attachment cell ("4@@text"); -1
     * when there is none.
     */
    public static int getImageType(String content) {
        int index = content.indexOf(ShareNoteUtils.typeSeparator);
        if (index < 0) {
            return -1;
        }
        try {
            return Integer.parseInt(content.substring(0, index).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * What follows the type in a shared attachment cell; the whole cell when it has no type.
     */
    public static String getImageContent(String content) {
        int index = content.indexOf(ShareNoteUtils.typeSeparator);
        return index < 0 ? content : content.substring(index + ShareNoteUtils.typeSeparator.length());
    }

    /**
     * A shared note's title without the SHARE_NOTE_NEW marker and the source id after it.
     */
    public static String getShareNoteTitle(String title) {
        if (title == null) {
            return "";
        }
        int index = title.indexOf(ShareNoteUtils.SHARE_NOTE_NEW);
        return index < 0 ? title : title.substring(0, index);
    }

    /**
     * The type number of an action link (NoteToActionUtils), -1 when the text holds none.
     */
    public static int getNoteActionType(String action) {
        try {
            return Integer.parseInt(getActionField(action, "toType="));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The id (or test data) an action link points to; "" when it has none.
     */
    public static String getNoteActionData(String action) {
        return getActionField(action, "?data=");
    }

    /**
     * The display name carried by an action link.
     */
    public static String getNoteActionName(String action) {
        return getActionField(action, "?message=");
    }

    /**
     * Action fields are joined with "?", so a field's value runs to the next "?" or the end.
     */
    private static String getActionField(String action, String key) {
        String text = filterHtmlCode(action);
        int begin = text.indexOf(key);
        if (begin < 0) {
            return "";
        }
        begin += key.length();
        int end = text.indexOf('?', begin);
        return (end < 0 ? text.substring(begin) : text.substring(begin, end)).trim();
    }
}
