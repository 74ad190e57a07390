/*
 * Imports a list of purchased shared-note packages into the local database as a new folder tree.
 * downlandData inserts a parent Type, then handles one package at a time: initBaseData adds a
 * child Type under it, downlandNoteToMyLocal turns the share code into a file URL, downlandFile
 * fetches the CSV, and saveShareNoteToLocal parses it off the main thread, inserting one Note per
 * row with its attachment Images and NotewithImage links. perCallback advances the shared index
 * and starts the next package, so packages run strictly in order, and mType carries the current
 * child Type into saveNote. Any failure goes straight to mCallback and no later package is
 * started.
 */
package com.jj.reviewnote.app.futils.ShareNote;

import com.jj.reviewnote.app.futils.okhttp.entity.ShareNoteEntity;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetailCheckData;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellNoteDetailPresenter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class GetShareNoteUtils {
    QueryManager queryManager = QueryManager.getManager();
    /**
     * Appended to every child Type id and Note id created here, so imported records carry this
     * marker in their ids.
     */
    public static String Buy_Note_ID = "_Buy_Note_";// 拉取的id标识
    Type parentType;// 生成一个type当爸爸
    Type mType;
    /**
     * Position in mData of the package being imported; it is only ever incremented, never reset.
     */
    private int index = 0;// 执行动作的index
    /**
     * Links the steps: saveShareNoteToLocal calls its onSuccess after each package; its onFailed
     * is empty because every failure path reports to mCallback itself.
     */
    private SubjectOssFileManager.BaseCallback perCallback;// 一个添加完成回调
    private SubjectOssFileManager.BaseCallback mCallback;
    /**
     * Records of the most recently parsed CSV, with the header row at position 0.
     */
    List<CSVRecord> list;//获取到的分享笔记总数据

    // 新增一个文件夹，并遍历下载
    public void downlandData(final List<SellNoteDetailCheckData> mData, String share_name, final SubjectOssFileManager.BaseCallback mCallback) {
        this.mCallback = mCallback;//全局回调
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_update(false);
        type.setType_del(false);
        type.setType_name(share_name);
        type.setType_sort(System.currentTimeMillis());
        type.setType_uuid(UUIDUtils.getUUId());
        type.setType_ctime(System.currentTimeMillis());
        //先生成一个爸爸
        queryManager.getTypeQuery().insert(type);
        // Must be set before initBaseData, which builds each child's type_uuid from this id.
        parentType = type;
        //爸爸生成完成
        if (index >= mData.size()) {//如果数据就是空的直接回调成功
            mCallback.onSuccess();
            return;
        }
        initBaseData(mData.get(index)); //初始化所有顺序执行的回调
        perCallback = new SubjectOssFileManager.BaseCallback() {
            @Override
            public void onSuccess() {
                index++;
                // Example with 3 packages: completions raise index to 1 and 2, starting packages 1
                // and 2, then to 3, which equals the size and reports overall success.
                if (index >= mData.size()) {
                    GetShareNoteUtils.this.mCallback.onSuccess();
                } else {
                    initBaseData(mData.get(index));
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        };
    }

    //步骤1：在数据库新建一个type
    private void initBaseData(SellNoteDetailCheckData noteData) {
        Type type = new Type();
        type.setId(UUIDUtils.getUUId() + Buy_Note_ID);
        type.setType_update(false);
        type.setType_del(false);
        type.setType_name(noteData.getName());
        type.setType_sort(System.currentTimeMillis());
        type.setType_ctime(System.currentTimeMillis());
        // Points the child at the parent created in downlandData through CHILD_TAG followed by the
        // parent's id.
        type.setType_uuid(TypeTreeView.CHILD_TAG + parentType.getId());
        queryManager.getTypeQuery().insert(type);//成功生成type
        // Kept so saveNote files every note of this package under this folder.
        mType = type;

        //获取这个分享码对应的文件地址
        downlandNoteToMyLocal(noteData.getUrl());
    }

    //步骤2：下载获取笔记分享笔记
    private void downlandNoteToMyLocal(final String code) {
        ProxyNetManager.getInstance().GetShareNoteByCode(code, new CommonInterface<ShareNoteEntity>() {
            @Override
            public void onSuccess(ShareNoteEntity entity) {
                downlandFile(entity.getUrl());
            }

            @Override
            public void onFailed(String msg) {
                mCallback.onFailed(msg);
            }
        });
    }

    //下载分享文件
    private void  downlandFile(String url) {
        // A random short UUID gives each package its own local file.
        String name = "get_share" + UUIDUtils.getShortUUId() + ".csv";
        final String path = PathUtils.getSharePathDownland() + "/" + name;
        ProxyOssFileManager.getInstance().downLnadFile(url, new File(path), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onFailed(String msg) {
                mCallback.onFailed(msg);
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onSuccess() {
                saveShareNoteToLocal(path);
            }
        });
    }

    //步骤3：保存新的笔记到本地
    private void saveShareNoteToLocal(final String path) {
        // Parsing and inserting run on the computation scheduler. Only the cleanup and the next
        // step run on the main thread. An exception in readFileAndSaveNote is passed to mCallback
        // and the chain stops.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                readFileAndSaveNote(path, mType);
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        //步骤4：删除本地的文件，并继续下一条
                        File file = new File(path);
                        // readFileAndSaveNote already deletes the file when it succeeds, so this
                        // only removes it if that delete failed.
                        if (file.exists()) {
                            file.delete();
                        }
                        // Starts the next package, or reports overall success after the last one.
                        perCallback.onSuccess();//递归调用下一个
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failure ends the chain: perCallback is not called, so later packages are
                        // skipped, while folders and notes already inserted stay in the database.
                        mCallback.onFailed(throwable.getMessage());
                    }
                });
    }


    //读取总文件
    public void readFileAndSaveNote(String filePath, Type stype) {
        // Also callable directly with a target folder; saveNote reads mType, so it must be set
        // before the loop.
        mType = stype;
        InputStreamReader inputReader = null;
        try {
            InputStream inStream = null;
            inStream = new FileInputStream(filePath);
            // GBK matches the encoding ShareNoteUtils.writeNotesToCsv uses.
            inputReader = new InputStreamReader(inStream, "GBK");
            BufferedReader reader = new BufferedReader(inputReader);
            // Column names are supplied and the header line is not skipped, so the header row that
            // ShareNoteUtils writes comes back as record 0; that is why the loop below starts at
            // 1.
            CSVFormat format = CSVFormat.EXCEL.withHeader(ShareNoteUtils.getCvsHead());
            CSVParser parse = format.parse(reader);
            list = parse.getRecords();
        } catch (Exception e) {
            // Wrapping the checked exception lets it reach the error consumer in
            // saveShareNoteToLocal.
            throw new RuntimeException(e);
        }
        // If reading fails, the exception is passed on and no records are saved.
        Image defaultImage = queryManager.getImageQuery().getAutoAddImage();//空格的默认图片
        MyLog.log(ValueOfTag.Tag_Share_Note, "size_" + list.size(), 1);
        for (int i = 1; i < list.size(); i++) {//第一条是自己的title信息
            CSVRecord get = list.get(i);
            String title = get.get("title");
            String content = get.get("content");
            MyLog.log(ValueOfTag.Tag_Share_Note, "title_" + title, 3);
            MyLog.log(ValueOfTag.Tag_Share_Note, "content_" + content, 5);
            Note note = saveNote(title, content);
            for (int j = 2; j < 100; j++) {//第一个是title，第二个是content，其它都是图片
                // Column j exists only if the record holds at least j+1 values. Example: a record
                // with 4 values (title, content, two attachments) reads part1 at j=2 and part2 at
                // j=3, and skips from j=4 on.
                if (get.size() >= j + 1) {
                    String part = get.get("part" + (j - 1));
                    MyLog.log(ValueOfTag.Tag_Share_Note, "part_" + part, 5);
                    Image image = getImageByContent(part);
                    // Empty cells and unknown type codes give null and add nothing.
                    if (image == null) {
                        continue;
                    }
                    queryManager.getImageQuery().insert(image);
                    //说明还有数据获取自由的image
                    saveNoteWithImage(note, image);
                }
            }

            // Linked after the attachments, with a later sort time, so each note ends with the
            // default image even when it has no attachments.
            saveNoteWithImage(note, defaultImage);

        }

        File file = new File(filePath);
        // Reached only on success, since a read failure throws before this.
        file.delete();
    }

    /**
     * Turns one exported cell back into an unsaved Image; the codes 4, 5, 6 and 111 match those
     * written by ShareNoteUtils.getImageString, and any other code returns null.
     */
    public static Image getImageByContent(  String content) {
        // Null, empty and whitespace-only cells produce no image.
        if (content == null || content.trim().length() == 0) {
            return null;
        }
        int imageType = MatcherUtils.getImageType(content);
        content = MatcherUtils.getImageContent(content);
        Image image = null;
        if (imageType == 4) {
            image = getTextImage(content);
        } else if (imageType == 5) {
            image = getImageImage(content);
        } else if (imageType == 6) {
            image = getUrlImage(content);
        } else if (imageType == 111) {
            image = getFileImage(content);
        }
        return image;
    }

    private void saveNoteWithImage(Note note, Image image) {
        NotewithImage nwi = new NotewithImage();
        nwi.setId(UUIDUtils.getUUId());
        nwi.setImage(image);
        nwi.setNote(note);
        nwi.setNotewithImage_del(false);
        nwi.setNotewithImage_update(false);
        nwi.setNotewithImage_sort(System.currentTimeMillis());
        queryManager.getNoteWithImageQuery().insert(nwi);
    }

    public static Image getFileImage(String content) {
        // Example: "remote#%local" gives url "remote" and path "local"; "remote#%" splits into one
        // part, since trailing empty strings are dropped, and returns null.
        String[] split = content.split(ShareNoteUtils.imageSeparator);
        if (split.length != 2) return null;
        Image image = getBaseImage();
        image.setImage_md5(GetAllFilesNew.FILE_PATHTAG);
        image.setImage_path(split[1]);
        image.setImage_path_trans("");
        image.setImage_url(split[0]);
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
     * A fresh UUID per call means importing the same package twice creates separate rows; upload
     * is marked done, so checkHasNoUploadImage will not block sharing these notes again.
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

    //在这里面存的时候得存一个id
    private Note saveNote(String title, String content) {
        Note note = new Note();
        note.setNote_title(title);
        note.setNote_content(content);
        note.setNote_del(false);
        // The id combines a new UUID, the marker and SellNoteDetailPresenter.curSellNoteID, which
        // is static state set outside this class.
        String id = UUIDUtils.getUUId() + Buy_Note_ID+SellNoteDetailPresenter.curSellNoteID;
        String exId = "";
        // Example: "Math_ShareNoteNew0028_abc" becomes title "Math" and the id gains
        // "_Origin_abc". A title without the marker, or one that splits into more than two parts,
        // is stored whole with no suffix.
        if (title.contains(ShareNoteUtils.SHARE_NOTE_NEW)) {//如果是新版本查看新版本的id
            String[] spilt = title.split(ShareNoteUtils.SHARE_NOTE_NEW);
            if (spilt.length==2){
                exId = "_Origin_"+spilt[1];
                title = spilt[0];
                note.setNote_title(title);
            }
        }
        id += exId;
        note.setId(id);
        note.setNote_update(false);
        note.setNote_done(false);
        note.setNote_sort(System.currentTimeMillis());
        note.setNote_time(System.currentTimeMillis());
        note.setType(mType);
        queryManager.getNoteQuery().insert(note);
        return note;
    }
}
