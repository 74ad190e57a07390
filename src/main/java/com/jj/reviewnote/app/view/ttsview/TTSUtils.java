/*
 * Splits note text into short spoken pieces. It first puts splitMarker and a "|" before paragraph
 * ends, newlines, <br and closing heading tags, and passes the text through
 * MatcherUtils.filterHtmlCode. It then adds a "|" after each Chinese or ASCII clause punctuation
 * mark and splits on "|". genSpliteStringWithList builds on genSplitString: it strips the marker
 * and CreatNoteTPresenter.ADD_TEXT from each piece and keeps the pieces in order.
 */
package com.jj.reviewnote.app.view.ttsview;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;

import java.util.ArrayList;
import java.util.List;

public class TTSUtils {
    /**
     * Inserted before HTML break points so the piece ending there carries it at its tail;
     * genSpliteStringWithList removes it again.
     */
    static String splitMarker = "0094ff*****";

    public static String[] genSplitString(String string) {

        String tempSplit = splitMarker + "|";
        string = string.replace("</p>", tempSplit + "</p>").replace("\n", tempSplit + "\n")
                .replace("<br", tempSplit + "<br").replace("</h", tempSplit + "</h");
        string = MatcherUtils.filterHtmlCode(string);
        // Each mark keeps its place and gains a trailing "|", so the punctuation stays on the
        // clause before it. For example, 你好，世界。 becomes 你好，|世界。| and splits into 你好， and 世界。
        // (String.split drops the trailing empty piece).
        string = string.replaceAll("、", "、|"); //分隔符

        string = string.replaceAll("，", "，|");
        string = string.replaceAll("。", "。|");
        string = string.replaceAll("；", "；|");
        string = string.replaceAll("？", "？|");
        string = string.replaceAll("！", "！|");

        string = string.replaceAll(",", ",|");
        // replaceAll takes a regex, so "." and "?" need escaping; the replacement text is not a
        // regex.
        string = string.replaceAll("\\.", ".|");
        string = string.replaceAll(";", ";|");
        string = string.replaceAll("\\?", "?|");
        string = string.replaceAll("!", "!|");
        string = string.replaceAll("：", "：|");

        // A "|" already in the note also splits here.
        String[] split = string.split("\\|");

        return split;
    }

    /**
     * 把字符串转化为TTS可以播放的数据
     */
    public static List<String> genSpliteStringWithList(String string) {

        String[] split = genSplitString(string);
        List<String> list = new ArrayList();
        for (int i = 0; i < split.length; i++) {
            String item = split[i];
            // The marker sits at the end of the piece that preceded the break, so it is cleared
            // per piece after splitting.
            item = item.replace(splitMarker, "");
            item = item.replace(CreatNoteTPresenter.ADD_TEXT, "");
            if (item.trim().length() >= 0) {
                list.add(item);
            }
        }

        return list;
    }
}
