/*
 * Moves notes and file listings between the app and legacy .xls workbooks through the jxl library.
 * Export writes one row per note to a dated file under external storage: type name, title, then
 * each non-empty attached text. write and getFiles walk a directory tree and lay out one column
 * per directory, with that directory's file names beneath it. Import reads the first sheet and
 * treats column 0 of each row after the header as note content and columns 1 to 15 as extra
 * entries. It saves each row through SaveNoteUtils and then reports to the callback.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.os.Environment;

import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelUtils {

    /**
     * Returned by getXlsData as its result.
     */
    private static List resultList = new ArrayList();

    private static final String EXEL_XLS = ".xls";
    private static final String EXEL_XLSX = ".xlsx";

    public static boolean checkOutNote(List<Note> notes) {

        // creatFir below builds the whole directory chain, and the isDirectory check catches the
        // case where that did not produce a directory.
        String filePath = Environment.getExternalStorageDirectory().toString() + "/review/checkout/";

        FileUtils.creatFir(filePath);

        File fileFile = new File(filePath);
        if (!fileFile.isDirectory()) {
            System.out.println(filePath + "  目录不存在!");
            return false;
        }

        try {

            MyLog.log(ValueOfTag.Tag_Check_Note_Out, "begin check out  " + notes.size(), 1);
            // The name only carries the day, so a second export on the same day opens the same
            // path and FileOutputStream replaces the earlier file.
            String fileNow = "笔记导出" + TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "yyyyMMdd");
            WritableWorkbook wwb = Workbook.createWorkbook(new FileOutputStream(filePath + fileNow + ".xls"));

            WritableSheet ws = wwb.createSheet("笔记", 1);

            // Row i holds note i: column 0 the type name, column 1 the title, and columns 2 on
            // filled by addNoteImage.
            for (int i = 0; i < notes.size(); i++) {
                ws.addCell(new Label(0, i, notes.get(i).getType().getType_name()));
                ws.addCell(new Label(1, i, notes.get(i).getNote_title()));
                addNoteImage(ws, notes.get(i), i);
            }

            // Nothing reaches the file until write, and close must follow to finish it; any
            // exception before that makes the method return false.
            wwb.write();

            wwb.close();

        } catch (Exception e) {
            e.printStackTrace();
            MyLog.log(ValueOfTag.Tag_Check_Note_Out, "check failed " + e.getLocalizedMessage(), 1);
            return false;
        }

        return true;
    }

    private static void addNoteImage(WritableSheet ws, Note note, int i) throws
            WriteException {

        List<NotewithImage> dataAnswer = QueryManager.getManager().getNoteWithImageQuery()
                .getNoteShowTextData(note.getId());

        // Columns 0 and 1 already hold type and title, so attached texts start at column 2.
        int count = 2;

        for (int k = 0; k < dataAnswer.size(); k++) {

            String path = dataAnswer.get(k).getImage().getImage_path_trans();
            path = path.replace(CreatNoteTPresenter.ADD_TEXT, "");
            path = MatcherUtils.filterHtmlCode(path);
            // Blank texts are skipped without advancing count, which keeps the row packed: texts
            // "a", "", "b" land in columns 2 and 3.
            if (path.trim().length() > 0) {
                ws.addCell(new Label(count, i, path));
                count++;
            }
        }
    }

    public static void write(String inputPath) {


        File fileFile = new File(inputPath);
        if (!fileFile.isDirectory()) {
            System.out.println(inputPath + "  目录不存在!");
            return;
        }
        try {

            Map<String, List<String>> fileName = new LinkedHashMap<String, List<String>>();

            List<String> dirName = new ArrayList<String>();
            // Fills dirName with every directory, root first, in depth-first order, and fills
            // fileName with each directory's file names.
            getFiles(inputPath, fileName, dirName);

            // 打开文件
            WritableWorkbook book = Workbook.createWorkbook(new FileOutputStream(new File(inputPath, "文件一览.xls")));
            // 生成工作表
            WritableSheet sheet = book.createSheet("文件一览", 1);
            //设置列宽
            sheet.getSettings().setDefaultColumnWidth(30);


            //标题字体的格式
            WritableFont wf_title = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
            //title的格式
            WritableCellFormat wcf_title = new WritableCellFormat(wf_title);
            //对齐方式 居中
            wcf_title.setAlignment(Alignment.CENTRE);

            // z and index both advance once per directory, so they always name the same column.
            // The header goes in row 0 and the file names in rows 1 onward.
            int z = 0;
            int index = 0;
            for (int i = 0; i < dirName.size(); i++) {
                sheet.addCell(new Label(z++, 0, dirName.get(i), wcf_title));
                List<String> tem = fileName.get(dirName.get(i));
                // A directory holding no plain files has no entry in the map, but it still gets
                // its header and an empty column.
                if (tem == null) {
                    index++;
                    continue;
                }

                for (int j = 0; j < tem.size(); j++) {
                    sheet.addCell(new Label(index, j + 1, tem.get(j)));
                }
                index++;
            }

            book.write();
            book.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Recursive depth-first walk. Each directory's name is appended to dirName before its children
     * are visited, and its plain files are collected into one list stored under the directory's
     * bare name, not its path. Returns the same map that was passed in.
     */
    public static Map<String, List<String>> getFiles(String realPath, Map<String, List<String>> files, List<String> dirName) {

        File realFile = new File(realPath);

        if (realFile.isDirectory()) {
            dirName.add(realFile.getName());
            File[] subfiles = realFile.listFiles();

            List<String> theDirFile = new ArrayList<String>();
            for (int i = 0; i < subfiles.length; i++) {

                if (subfiles[i].isFile()) {
                    theDirFile.add(subfiles[i].getName());
                    // This put runs for every file but always with the same list object, so it
                    // leaves one entry per directory.
                    files.put(realFile.getName(), theDirFile);
                }
                if (subfiles[i].isDirectory()) {
                    getFiles(subfiles[i].getPath(), files, dirName);
                }

            }
        } else {
            // A path that is not a directory is only printed and adds nothing to either
            // collection.
            System.out.println("文件：" + realFile.getPath());
        }

        return files;
    }

    /**
     * inputStream is a file path. Each saved note gets the current time and the given type. The
     * callback gets onSuccess once after all rows, or onFailed with a message when reading throws.
     */
    public List getXlsData(Context context, String inputStream, Type type, SubjectNetCloud.SuccessCallback successCallback) {
        try {
            FileInputStream is = new FileInputStream(inputStream);
            Workbook book;
            WorkbookSettings settings = new WorkbookSettings();
            settings.setEncoding("ISO-8859-1");
            book = Workbook.getWorkbook(is, settings);

            Sheet sheet = book.getSheet(0);
            MyLog.log(ValueOfTag.Tag_Excel, "rows" + sheet.getRows(), 1);
            // Starts at 1, so row 0 is treated as a header.
            for (int i = 1; i < sheet.getRows(); i++) {
                Cell cell = sheet.getCell(0, i);
                String content = cell.getContents();
                // A row with an empty first column creates no note, even if later columns hold
                // text.
                if (content == null || content.length() == 0) {
                    continue;
                }
                SaveNoteUtils saveNoteUtils = new SaveNoteUtils(context, null);
                List<String> modelList = getModelList(sheet, i);
                saveNoteUtils.saveNoteAutoAdd(content, "", System.currentTimeMillis(), modelList, type, null);
            }
            successCallback.onSuccess();
        } catch (BiffException e) {
            // BiffException means jxl could not parse the file as a binary Excel 97-2003 workbook,
            // for example when it is an .xlsx file.
            successCallback.onFailed("文档格式错误，非03版 Excel");
        } catch (Exception e2) {
            successCallback.onFailed("加载文档失败" + e2);
        }
        return resultList;

    }

    /**
     * Reads columns 1 to 15 of row i, bounded by the sheet's column count: with 4 columns only 1,
     * 2 and 3 are read. Each non-empty value is prefixed with CreatNoteTPresenter.ADD_TEXT, the
     * same marker addNoteImage strips on export.
     */
    private List<String> getModelList(Sheet sheet, int i) {
        List<String> modelList = new ArrayList<>();
        sheet.getColumns();
        for (int j = 1; j < 16; j++) {
            if (j < sheet.getColumns()) {
                String model = "";
                Cell cell1 = sheet.getCell(j, i);
                if (cell1 == null) {
                    continue;
                }
                model = cell1.getContents();
                if (model == null || model.length() == 0) {
                    continue;
                }
                model = CreatNoteTPresenter.ADD_TEXT + model;
                modelList.add(model);
            }
        }
        return modelList;
    }
}
