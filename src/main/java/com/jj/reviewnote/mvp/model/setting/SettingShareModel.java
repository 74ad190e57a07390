/*
 * Imports notes from a GBK-encoded CSV file into the local database under one chosen Type.
 * readFileAndSaveNote parses the file and saves each row as a Note through saveNote. Each
 * non-blank part cell becomes an Image through getImageByContent and its builders, and
 * saveNoteWithImage links that image to the note. mType must be set before saveNote runs, and the
 * file is deleted after all rows are stored.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.SettingShareContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

@ActivityScope
public class SettingShareModel extends BaseModel implements SettingShareContract.Model {

    private Gson mGson;
    private Application mApplication;

    QueryManager queryManager = QueryManager.getManager();
    /**
     * Set at the start of each import and read by saveNote for every note it creates.
     */
    Type mType;


    @Inject
    public SettingShareModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Keeps the records of the last successful parse between calls.
     */
    List<CSVRecord> list;


    /**
     * Work after the parse sits outside the try block. An exception there, such as a part name
     * missing from the header, leaves the file in place along with any rows already inserted.
     */
    @Override
    public void readFileAndSaveNote(String path, Type type) {
        mType = type;
        try {
            FileInputStream fr = new FileInputStream(path);

            CSVParser record;
            BufferedReader br = null;
            InputStreamReader fi = new InputStreamReader(fr, "GBK");
            br = new BufferedReader(fi);

            // Column names come from ShareNoteUtils.getCvsHead(), not from the file, so every
            // lookup by name below depends on that list.
            CSVFormat csvFormat = CSVFormat.EXCEL.withHeader(ShareNoteUtils.getCvsHead());

            record = csvFormat.parse(br);
            // Any parse or open failure ends the import here, importing nothing and keeping the
            // file.
            list = record.getRecords();
        } catch (Exception e) {
            MyLog.log(ValueOfTag.Tag_Share_Note, "read_fail_" + e.getMessage(), 1);
            return;
        }

        /**
         * 自增的时间截图图片
         */
        Image ai = queryManager.getImageQuery().getAutoAddImage();

        MyLog.log(ValueOfTag.Tag_Share_Note, "size_" + list.size(), 1);
        // Starts at 1, so record 0 is never imported.
        for (int i = 1; i < list.size(); i++) {
            CSVRecord csvRecord = list.get(i);
            String title = csvRecord.get("title");
            String content = csvRecord.get("content");

            MyLog.log(ValueOfTag.Tag_Share_Note, "title_" + title, 3);
            MyLog.log(ValueOfTag.Tag_Share_Note, "content_" + content, 5);

            Note note = saveNote(title, content);

            // Column j holds part(j-1). A record of size 4 reads part1 and part2 (j=2 and j=3),
            // then fails the size check at j=4. At most part98 is read.
            for (int j = 2; j < 100; j++) {
                if (csvRecord.size() >= j + 1) {
                    String part = csvRecord.get("part" + (j - 1));
                    MyLog.log(ValueOfTag.Tag_Share_Note, "part_" + part, 5);
                    Image image = getImageByContent(part);
                    // Null means a blank cell, an unhandled type code or a malformed file entry,
                    // and nothing is inserted for it.
                    if (image != null) {
                        queryManager.getImageQuery().insert(image);
                        saveNoteWithImage(note,image);
                    }
                }

            }
            // The auto-added image is linked to every note, after that note's part images.
            saveNoteWithImage(note,ai);

        }

        // The boolean result of the delete is ignored.
        new File(path).delete();

    }

    /**
     * Returns null for null or blank input. The getImageType code picks the builder: 4 text, 5
     * image, 6 url, 111 file. Any other code gives null. Each builder gets the content extracted
     * by getImageContent, not the raw cell.
     */
    public static Image getImageByContent(String content) {
        Image image = null;
        if (content == null || content.trim().length() == 0) {
            return null;
        }

        int type = MatcherUtils.getImageType(content);
        String imageContent = MatcherUtils.getImageContent(content);

        if (type == 4) {
            image = getTextImage(imageContent);
        } else if (type == 5) {
            image = getImageImage(imageContent);
        } else if (type == 6) {
            image = getUrlImage(imageContent);
        } else if (type == 111) {
            image = getFileImage(imageContent);
        }
        return image;

    }

    /**
     * Inserts the link at once, using the current time as its sort value.
     */
    private void saveNoteWithImage(Note note, Image image) {
        NotewithImage ni = new NotewithImage();
        ni.setId(UUIDUtils.getUUId());
        ni.setImage(image);
        ni.setNote(note);
        ni.setNotewithImage_del(false);
        ni.setNotewithImage_update(false);
        ni.setNotewithImage_sort(System.currentTimeMillis());

        queryManager.getNoteWithImageQuery().insert(ni);
    }


    /**
     * String.split treats ShareNoteUtils.imageSeparator as a regular expression, and exactly two
     * pieces are required. "a<sep>b" gives url a and path b, while one or three pieces give null.
     */
    public static Image getFileImage(String pic) {
        String[] str = pic.split(ShareNoteUtils.imageSeparator);
        if (str.length != 2) {
            return null;
        }

        Image image = getBaseImage();
        image.setImage_md5(GetAllFilesNew.FILE_PATHTAG);

        image.setImage_path(str[1]);
        image.setImage_path_trans("");
        image.setImage_url(str[0]);
        return image;
    }

    private static Image getUrlImage(String content) {
        Image image = getBaseImage();
        image.setImage_md5(CreatNoteTPresenter.ADD_URL);
        image.setImage_path_trans(content);
        image.setImage_path("");

        image.setImage_url("");

        return image;
    }

    private static Image getTextImage(String content) {

        Image image = getBaseImage();
        image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
        image.setImage_path("");
        image.setImage_path_trans(content);

        image.setImage_url("");

        return image;
    }

    private static Image getImageImage(String content) {
        Image image = getBaseImage();
        image.setImage_md5(CreatNoteTModel.IMAGE_PATH_TAG);
        image.setImage_url(content);

        image.setImage_path("");
        image.setImage_path_trans("");

        return image;
    }

    /**
     * Sets the defaults shared by imported images. Each builder then sets the md5 marker and all
     * three location fields.
     */
    private static Image getBaseImage() {
        Image image = new Image();
        image.setId(UUIDUtils.getUUId());

        image.setImage_del(false);
        image.setImage_update(false);
        image.setImage_uploadImage(true);
        image.setImage_hastrans(true);
        image.setImage_size(0.0);

        return image;
    }


    /**
     * Uses the current time for both note_sort and note_time.
     */
    private Note saveNote(String title, String content) {

        Note note = new Note();
        note.setNote_title(title);
        note.setNote_content(content);
        note.setNote_del(false);

        note.setId(UUIDUtils.getUUId());
        note.setNote_update(false);
        note.setNote_done(false);

        note.setNote_sort(System.currentTimeMillis());
        note.setNote_time(System.currentTimeMillis());

        note.setType(mType);
        queryManager.getNoteQuery().insert(note);
        return note;
    }

}
