/*
 * Classifies note attachments stored as Image records and picks the text, icons and colors shown
 * for them. Markers inside the md5 or path strings decide the kind: the text and URL tags from
 * CreatNoteTPresenter, the file tag from GetAllFilesNew and the image path tag from
 * CreatNoteTModel. For file paths, checkEndName finds the index of the first matching suffix in
 * GetAllFilesNew.fileterFile. getFileType, getImage, getImageIcon and getImageBackgroundColor all
 * read that index by the same bands: above 10 media, 8 to 10 music, 6 text, 7 pdf, 0 to 5 office
 * documents, -1 unknown. Every method is static and keeps no state.
 */
package com.jj.reviewnote.mvp.ui.holder.Utils;

import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.model.EditNoteModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.NoteDetailAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

public class HolderUtils {

    /**
     * File kinds returned by getFileType (0 to 3) and item kinds returned by getImageTypeByImage
     * (4 to 6, or a file kind) share one int range without overlapping, so callers can switch on a
     * single value.
     */
    public static final int FILE_VIDEO = 0;
    public static final int FILE_MUSIC = 1;
    public static final int FILE_FILE = 2;
    public static final int FILE_UNKNOW = 3;
    public static final int Type_Text = 4;
    public static final int Type_Image = 5;
    public static final int Type_Url = 6;


    public static int getImageTypeByImage(Image image) {

        // Markers are checked in a fixed order: null image, then the text, URL and file markers in
        // image_md5, and the first hit wins. A file record is refined by the suffix of its
        // translated path, so a path ending in the suffix at fileterFile index 9 gives FILE_MUSIC.
        // Anything without a marker counts as a plain image.
        if (image == null) {

            return HolderUtils.Type_Text;
        }

        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {

            return HolderUtils.Type_Text;
        }

        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {

            return HolderUtils.Type_Url;
        }

        if (image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {

            return getFileType(image.getImage_path_trans());
        }

        return HolderUtils.Type_Image;
    }

    // 获取合适的文字, 去除无用尾巴
    public static String getImageTextData(String item) {

        // Strips the OldTag prefix, then every occurrence of the four markers, before
        // filterHtmlCode runs with argument 2; getImageTextDataNoFilter does the same without that
        // last step.
        return MatcherUtils.filterHtmlCode(getFilterData(item)
                .replace(CreatNoteTPresenter.ADD_URL, "")
                .replace(CreatNoteTPresenter.ADD_TEXT, "")
                .replace(GetAllFilesNew.FILE_PATHTAG, "")
                .replace(CreatNoteTModel.IMAGE_PATH_TAG, ""), 2);
    }

    // 获取合适的文字, 去除无用尾巴
    public static String getImageTextDataNoFilter(String item) {

        return getFilterData(item)
                .replace(CreatNoteTPresenter.ADD_URL, "")
                .replace(CreatNoteTPresenter.ADD_TEXT, "")
                .replace(GetAllFilesNew.FILE_PATHTAG, "")
                .replace(CreatNoteTModel.IMAGE_PATH_TAG, "");
    }

    // 获取修改文本的合适部分
    public static String getEditNoteTextPart(String item) {

        // Removes the prefix and markers but skips HTML filtering, then hands the result to
        // getOriginData.
        return MatcherUtils.getOriginData(getImageTextDataNoFilter(item));

    }

    public static String getImageTextDataNoFilterUrl(String item) {

        // Unlike getImageTextDataNoFilter, the URL marker is left in place while the other three
        // are removed.
        return getFilterData(item)
                .replace(CreatNoteTPresenter.ADD_TEXT, "")
                .replace(GetAllFilesNew.FILE_PATHTAG, "")
                .replace(CreatNoteTModel.IMAGE_PATH_TAG, "");
    }

    // 去除OldTag开头的那部分
    private static String getFilterData(String item) {
        // Drops exactly the first 8 characters when the item starts with OldTag, so the prefix is
        // treated as 8 characters long; other items pass through unchanged.
        return item.startsWith(EditNoteModel.OldTag) ? item.substring(8, item.length()) : item;
    }


    // 检查是否是图片
    public static boolean checkIsImage(String path) {

        // Returns true for any path that holds none of the text, URL or file markers; the suffix
        // is never examined.
        if (path.contains(CreatNoteTPresenter.ADD_TEXT)) {

            return false;
        }

        if (path.contains(CreatNoteTPresenter.ADD_URL)) {

            return false;
        }

        return !path.contains(GetAllFilesNew.FILE_PATHTAG);
    }

    // 获取合适的图片类型
    public static int getImage(String path) {

        // Maps the path's suffix index to a small list drawable through getImage(int); an
        // unmatched suffix gives -1 and so the unknown icon.
        return getImage(checkEndName(path));
    }

    public static int getFileType(String path) {

        // Index ranges of fileterFile: above 10 video, 8 to 10 music, 0 to 7 file, -1
        // unknown.
        int type = checkEndName(path);

        // Example: index 12 returns FILE_VIDEO, 9 gives FILE_MUSIC, 3 gives FILE_FILE, and -1
        // passes every test to FILE_UNKNOW. The order of the checks makes each band's lower bound
        // implicit.
        if (type > 10) {
            return FILE_VIDEO;
        }

        if (type > 7) {

            return FILE_MUSIC;
        }

        if (type >= 0) {

            return FILE_FILE;
        }

        return FILE_UNKNOW;
    }

    // 返回后缀在 GetAllFilesNew.fileterFile 中的下标, 未匹配返回 -1
    private static int checkEndName(String path) {

        int type = -1;

        // Scans in array order and stops at the first suffix the path ends with, so when one
        // listed suffix is the tail of another, the earlier entry wins. The comparison is
        // case-sensitive.
        for (int i = 0; i < GetAllFilesNew.fileterFile.length; i++) {

            String s = GetAllFilesNew.fileterFile[i];

            if (path.endsWith(s)) {

                type = i;

                break;
            }
        }

        return type;
    }

    public static int getImageBackgroundColor(String path) {

        // Text and URL markers are checked before the suffix, so a marked path gets its marker
        // color whatever its ending.
        if (path.contains(CreatNoteTPresenter.ADD_TEXT)) {

            return MyApplication.getContext().getResources().getColor(R.color.file_content);
        }

        if (path.contains(CreatNoteTPresenter.ADD_URL)) {

            return MyApplication.getContext().getResources().getColor(R.color.fil_url);
        }

        int type = checkEndName(path);

        if (type > 10) {

            return MyApplication.getContext().getResources().getColor(R.color.filemedia);
        }

        if (type > 7) {

            return MyApplication.getContext().getResources().getColor(R.color.filemusic);
        }

        // Indexes 6 and 7 are settled here: 7 gives the pdf red and 6 the gray text color, so the
        // switch below only receives 0 to 5 or -1.
        if (type > 5) {

            // pdf
            return type == 7 ? MyApplication.getContext().getResources().getColor(R.color.fileredpdf) :

                    MyApplication.getContext().getResources().getColor(R.color.filegraytxt);
        }


        // Office suffixes come in pairs of indexes: 0 and 1 map to blue, 2 and 3 to yellow, and 4
        // and 5 to green.
        switch (type) {

            case -4:
            case -5:

                return R.drawable.ic_folder_fast;

            case 0:
            case 1:

                return MyApplication.getContext().getResources().getColor(R.color.fileblueworld);

            case 4:
            case 5:

                return MyApplication.getContext().getResources().getColor(R.color.filegreenexcel);

            case 2:
            case 3:

                return MyApplication.getContext().getResources().getColor(R.color.fileyellowppt);

            case 6:

                return MyApplication.getContext().getResources().getColor(R.color.filegraytxt);


            case 7:

                return MyApplication.getContext().getResources().getColor(R.color.fileredpdf);

            default:
                return R.drawable.mz_ic_list_unknow_small;
        }

    }


    // 获取合适的图片类型
    public static int getImageTypeByImage2(Image image) {

        // Returns a view code: 2 for a null image or one with no translated path, 7 for an action,
        // 1 when md5 is null or the image file is missing, 3 for a file, 5 for text, 6 for a URL,
        // and 4 for an image file found on disk. The action check comes first, so an action is
        // recognized even without an md5. The file marker is tested before text and URL, the
        // reverse of getImageTypeByImage.
        if (image == null) {

            return 2;
        }

        // 判断是否是Action
        if (NoteToActionUtils.checkIsAction(image.getImage_path_trans())) {
            return 7;
        }

        if (image.getImage_md5() == null) {

            return 1;
        }

        if (image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {

            return 3;
        }

        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {

            return 5;
        }

        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {

            return 6;
        }

        if (image.getImage_path_trans() == null) {

            return 2;
        }

        // The image path tag is removed before NoteDetailAdapter.getImageFilePath resolves the
        // stored value to a file path. That path is then checked for existence, so each call
        // touches the file system.
        String path = image.getImage_path_trans()
                .replace(CreatNoteTModel.IMAGE_PATH_TAG, "");

        String myaht = NoteDetailAdapter.getImageFilePath(path);

        MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_" + myaht, 5);

        File file = new File(myaht);

        if (file.exists()) {

            MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_existes__", 7);

            return 4;
        }

        MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_no_exist_", 7);

        return 1;
    }

    // 获取合适的图标
    public static int getImageIcon(String path) {

        // Uses the same marker-first order and index bands as getImageBackgroundColor but returns
        // icon resources; -4 and -5 map to the two folder icons.
        if (path.contains(CreatNoteTPresenter.ADD_TEXT)) {

            return R.mipmap.ic_text_fields_white_24dp;
        }

        if (path.contains(CreatNoteTPresenter.ADD_URL)) {

            return R.mipmap.ic_url;
        }

        int type = checkEndName(path);

        if (type > 10) {

            return R.mipmap.ic_media_icon;
        }

        if (type > 7) {

            return R.mipmap.ic_music_icon;
        }

        if (type > 5) {

            // pdf
            return type == 7 ? R.mipmap.file_pdf :

                    R.mipmap.file_txt;
        }


        switch (type) {

            case -4:

                return R.drawable.ic_folder;
            case -5:

                return R.drawable.ic_folder_fast;

            case 0:
            case 1:

                return R.mipmap.file_world;

            case 4:
            case 5:

                return R.mipmap.file_excel;

            case 2:
            case 3:

                return R.mipmap.file_ppt;

            case 6:

                return R.mipmap.file_txt;


            case 7:

                return R.mipmap.file_pdf;

            default:
                return R.drawable.mz_ic_list_unknow_small;
        }

    }

    // 获取合适的图片类型
    public static int getImage(int type) {

        // Takes a suffix index as returned by checkEndName and returns a small list drawable by
        // the same bands. Any value that matches no case, including -1, yields the unknown icon.
        if (type > 10) {

            return R.mipmap.mz_ic_list_media_small;
        }

        if (type > 7) {

            return R.mipmap.mz_ic_list_music_small;
        }

        if (type > 5) {

            // pdf
            return type == 7 ? R.drawable.mz_ic_list_pdf_small :

                    R.drawable.mz_ic_list_txt_small;
        }


        switch (type) {

            case -4:

                return R.drawable.ic_folder;
            case -5:

                return R.drawable.ic_folder_fast;

            case 0:
            case 1:

                return R.drawable.mz_ic_list_doc_small;

            case 4:
            case 5:

                return R.drawable.mz_ic_list_xls_small;

            case 2:
            case 3:

                return R.drawable.mz_ic_list_ppt_small;

            case 6:

                return R.drawable.mz_ic_list_txt_small;


            case 7:

                return R.drawable.mz_ic_list_pdf_small;

            default:
                return R.drawable.mz_ic_list_unknow_small;
        }

    }

}
