/*
 * Exports selected notes as a share package: writes them to a GBK CSV file, uploads it to OSS and
 * registers the share through ProxyNetUerManager.shareNotes. generateCsvFile drives these steps
 * and returns a message string, starting with "success" only when every step worked; it refuses
 * notes with any attachment not yet uploaded. Each instance fixes its output path at construction
 * and keeps adding exported note ids to sb. GetShareNoteUtils parses this row layout back: a title
 * carrying the original id, the content, then one "type@@value" cell per attachment.
 */
package com.jj.reviewnote.app.futils.ShareNote;

import android.content.Context;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

public class ShareNoteUtils {
    /**
     * Joined between title and note id on export; GetShareNoteUtils.saveNote splits titles on it
     * to recover both.
     */
    public static final String SHARE_NOTE_NEW = "_ShareNoteNew0028_";//新版本的标记,格式是：title_ShareNoteNew0028_id
    public static String[] cvsHead = { //表头
            "title", // 笔记title
            "content", // 笔记内容
            "part1",
            "part2",
            "part3",
            "part4",
            "part5",
            "part6",
            "part7",
            "part8",
            "part9",
            "part10",
            "part11",
            "part12",
            "part13",
            "part14",
            "part15",
            "part16",
            "part17",
            "part18",
            "part19",
            "part20",
            "part21",
            "part22",
            "part23",
            "part24",
            "part25",
            "part26",
            "part27",
            "part28",
            "part29",
            "part30",
    };
    public static String imageSeparator = "#%";//图片分割标志：第一个图片原地址，第二个图片本地地址
    public static String typeSeparator = "@@";// 附件type分割标志


    public static String[] getCvsHead() {
        // Slots 0 to 99 hold title, content and part1 to part98; slots 100 and 101 stay null.
        String[] cvs = new String[102];
        cvs[0] = "title";
        cvs[1] = "content";
        for (int i = 2; i < 100; i++) {
            cvs[i] = "part" + (i - 1);
        }
        return cvs;
    }

    private QueryManager queryManager = QueryManager.getManager();
    // 所有分享的id
    private StringBuilder sb = new StringBuilder();

    /**
     * Set once per instance, so every export from one instance writes to the same path.
     */
    String name = "share" + UUIDUtils.getShortUUId() + ".review";// 这个是真正生成的文件名
    String sharePath = PathUtils.getSharePath() + "/" + name;

    public String generateCsvFile(Context con, List<Note> selectUpNotes) {
        // Keying by id drops duplicate notes; a repeated id keeps its first position.
        return generateCsvFile(con, notesToLink(selectUpNotes));
    }

    private LinkedHashMap<String, Note> notesToLink(List<Note> selectUpNotes) {
        LinkedHashMap<String, Note> map = new LinkedHashMap<>();
        for (Note note : selectUpNotes) {
            map.put(note.getId(), note);
        }
        return map;
    }

    //生成待分享的nots
    public String generateCsvFile(Context con, LinkedHashMap<String, Note> selectUpNotes) {

        // Checked before anything is written, so a refused share leaves no file.
        if (checkHasNoUploadImage(selectUpNotes)) {
            return "分享失败，笔记中包含未上传的附件";
        }
        if (writeNotesToCsv(selectUpNotes) == 0) {
            return "文件异常";
        }
        //生成文件
        File file = new File(sharePath);
        if (!file.exists()) {
            return "笔记导出失败";
        }
        // The remote object key is NoteFile/, then a name taken from the user's email, then the
        // local file name.
        String fileurl = "NoteFile/"
                + MatcherUtils.getNameFromEmail(MyApplication.getAuthor()
                .getEmail()) + "/" + file.getName();
        int upResult = new AliUplodImage().uploadImage2(file, fileurl);
        // Only codes 2 and 3 count as upload failures; any other value continues.
        if (upResult == 2) {
            return "文件异常";
        } else if (upResult == 3) {
            return "服务器异常";
        }
        // The local copy is deleted only after a successful upload; it is kept on any earlier
        // return.
        file.delete();
        // Sends the remote key, the note count and the ids joined by "###".
        String result = ProxyNetUerManager.getInstance().shareNotes(fileurl, selectUpNotes.size() + "", sb.toString());

        // A server reply containing "err" is returned unchanged; any other reply is prefixed with
        // "success".
        if (result.contains("err")) {
            return result;
        } else {
            return "success" + result;
        }

    }

    public boolean checkHasNoUploadImage(LinkedHashMap<String, Note> selectUpNotes) {
        for (Map.Entry<String, Note> entry : selectUpNotes.entrySet()) {
            Note note = entry.getValue();
            // The same per-note list that getDataByNote exports, so every exported attachment is
            // checked.
            List<NotewithImage> noteImageWithNoteIdOrderBynwiSort = queryManager.getNoteWithImageQuery().getNoteShowData(note.getId());
            for (NotewithImage notewithImage : noteImageWithNoteIdOrderBynwiSort) {//如果有一个图片没有上传直接退出
                if (!notewithImage.getImage().getImage_uploadImage()) {
                    String json = GsonUtils.objectToJson(notewithImage.getImage());
                    MyLog.log(ValueOfTag.Tag_Share_Note, json, 3);
                    return true;
                }
            }
        }
        return false;
    }

    //生成cvs文件：每行是 title、content，之后每个附件为 type@@内容
    public int writeNotesToCsv(LinkedHashMap<String, Note> mdata) {
        return writeNotesToCsv(sharePath, mdata);
    }

    public int writeNotesToCsv(String fileName, LinkedHashMap<String, Note> mdata) {
        try {
            FileOutputStream out = new FileOutputStream(fileName);
            OutputStreamWriter osw = new OutputStreamWriter(out, "GBK");
            // The header is printed as the first line, and the reader gets it back as record 0.
            CSVFormat format = CSVFormat.DEFAULT.withHeader(getCvsHead());
            CSVPrinter cp = new CSVPrinter(osw, format);
            for (Map.Entry<String, Note> entry : mdata.entrySet()) {
                Note note = entry.getValue();
                cp.printRecord(getDataByNote(note));
                // Every id is followed by "###", including the last, e.g. "a###b###".
                sb.append(note.getId()).append("###");
            }

            cp.flush();
            cp.close();
        } catch (Exception ex) {
            // Any write error gives 0, which generateCsvFile turns into an error message.
            return 0;
        }
        return 1;
    }


    private List<String> getDataByNote(Note note) {
        List<String> datas = new ArrayList<>();
        List<NotewithImage> noteImageWithNoteIdOrderBynwiSort = queryManager.getNoteWithImageQuery().getNoteShowData(note.getId());
        datas.add(note.getNote_title()+SHARE_NOTE_NEW+note.getId());
        // A null content is written as an empty cell.
        datas.add(note.getNote_content() == null ? "" : note.getNote_content());
        for (NotewithImage notewithImage : noteImageWithNoteIdOrderBynwiSort) {
            String imageString = getImageString(notewithImage.getImage());
            MyLog.log(ValueOfTag.Tag_Share_Note, note.getNote_title() + "  ______   " + imageString, 4);
            datas.add(imageString);
        }
        return datas;
    }


    private String getImageString(Image image) {
        int imageType = HolderUtils.getImageTypeByImage(image);
        String content = "";
        // Example: a type 4 attachment whose path_trans is "hello" is written as "4@@hello".
        if (imageType == 4) {
            content += (imageType + typeSeparator + image.getImage_path_trans());
        } else if (imageType == 5) {
            content += (imageType + typeSeparator + image.getImage_url());
        } else if (imageType == 6) {
            content += (imageType + typeSeparator + image.getImage_path_trans());
        } else {
            // Every type other than 4, 5 and 6 is exported as 111 with both the remote url and the
            // local path.
            content += ("111" + typeSeparator + image.getImage_url() + imageSeparator + image.getImage_path());
        }
        return content;
    }

}
