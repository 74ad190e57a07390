/*
 * Builds the display list for a note's attachments while it is edited, and writes the edited note
 * back to the database. getFirstShowView turns each NotewithImage into a string made of OldTag,
 * the first five characters of the link id, and a path, then adds two marker entries when needed.
 * getAfterSelectImage inserts newly picked media in front of those markers. saveNote then reads
 * that same string list back. Entries that start with OldTag reattach an existing link row found
 * by its five-character id, and every other entry creates new Image and NotewithImage rows. The
 * original links are soft-deleted and the extra current links hard-deleted before the list is
 * replayed, so the call order inside saveNote matters.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.MD5Utils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class EditNoteModel extends BaseModel implements EditNoteContract.Model {
    private Gson mGson;
    private Application mApplication;
    private OperationDao operationDao;
    /**
     * Prefix that marks an entry built from an existing link row. It is three characters long,
     * which is why updateImage and inserReviewNote read the five-character link id from offsets 3
     * to 8.
     */
    public static String OldTag = "#$@";//标记普通图片
    @Inject
    public EditNoteModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        operationDao = OperationDao.getOperation();
    }

    /**
     * Drops the injected and DAO references when the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
        operationDao = null;
    }

    @Override
    public List<String> getFirstShowView(List<NotewithImage> items, int ori_size) {
        List<String> stringList = new ArrayList<>();
        for (NotewithImage entity : items) {
            // A link without its Image stops the whole loop, so later rows are left out and the
            // list can end up shorter than ori_size.
            if (entity.getImage() == null) {//数据出现异常
                break;
            }
            // URL entries and text entries both use the translated path and carry no path tag,
            // unlike the two image branches below.
            if (entity.getImage().getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {
                stringList.add(OldTag + entity.getId().substring(0, 5) + entity.getImage().getImage_path_trans());
            } else if (entity.getImage().getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
                stringList.add(OldTag + entity.getId().substring(0, 5) + entity.getImage().getImage_path_trans());
            } else if (entity.getImage().getImage_uploadImage()) {//获取网络地址
                stringList.add(OldTag+entity.getId().substring(0, 5)+entity.getImage().getImage_url() + getPathTag(entity));
            } else {
                stringList.add(OldTag+entity.getId().substring(0, 5)+entity.getImage().getImage_path() + getPathTag(entity));
            }
        }
        // The two markers are added only when the built count differs from ori_size. Example: with
        // ori_size 3 and a break after one row, 1 differs from 3, so both markers follow; a full
        // list of 3 gets none.
        if(stringList.size()!=ori_size) {
            stringList.add("addImage");
            stringList.add("addFile");
        }
        return stringList;
    }

    /**
     * Returns the file tag when the image's md5 field contains it, otherwise the image tag.
     * saveNoteWithIamge later strips whichever tag is present to recover the file path.
     */
    public static String getPathTag(NotewithImage w){
        if (w.getImage().getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            return GetAllFilesNew.FILE_PATHTAG;
        }
        return CreatNoteTModel.IMAGE_PATH_TAG;
    }
    @Override
    public List<String> getAfterSelectImage(List<LocalMedia> selectList, List<String> current, int maxPic) {
        List<String> path = new ArrayList<>();
        List<String> needUpload=new ArrayList<>();
        for (LocalMedia media : selectList) {
            String url = media.isCompressed() ? media.getPath() : media.getPath();
            Timber.tag(ValueOfTag.Tag_Note).i(media.getPath());
            path.add(url+ CreatNoteTModel.IMAGE_PATH_TAG);
        }
        current.addAll(current.size()-2,path);//在加号按钮前面添加函数
        Timber.tag(ValueOfTag.Tag_Note).i("getAfterSelectImage"+path.size()+"_ori_"+current.size()+"_max_"+maxPic);
            if (current.size() - 2> maxPic) {//超过
                        current.remove(current.size()-1);//去掉加号显示
                        current.remove(current.size()-1);//去掉文件加号显示
            }
        needUpload.addAll(current);
        return needUpload;
    }

    @Override
    public void saveNote(Note note,String time, List<NotewithImage> imageEntities_ori, List<NotewithImage> imageEntities_current, List<String> path) {
        CalendarRemindManagerUtils.getInsertReminderUtils().updateReminders(note.getNote_title(),time);
        BaseDao.manager.getNoteQuery().update(note);
        delOrigianlItem(imageEntities_ori);
        List<NotewithImage> im=delExistAddImage(imageEntities_ori, imageEntities_current); //硬删除没有被保存的临时图片,界面在创建的时候就已经要往数据库存放储值
        inserReviewNote(path,im,note);//保存复习笔记以及保存对应的图片
    }

    @Override
    public void updateImage(String value) {
        if(value.startsWith(OldTag)){
            Image e=BaseDao.manager.getNoteWithImageQuery().getImagesEntityByMatchId(value.substring(3,8)).getImage();
            e.setImage_path_trans(value.substring(8,value.length()));
            BaseDao.manager.getImageQuery().update(e);
        }
    }
    /**
     * Sets the deleted flag on each original link and writes them back with updateAll, so the rows
     * and their ids stay in the table.
     */
    private void delOrigianlItem(List<NotewithImage> imageEntities_ori) {
        Timber.tag(ValueOfTag.Tag_Note).i("1. delete origin data soft!");
        Timber.tag(ValueOfTag.Tag_Note).i("----delete"+imageEntities_ori.size());
        List<NotewithImage> d=new ArrayList<>();
        for(NotewithImage n:imageEntities_ori){//目的是将这些变量标记为删除，他们的id依然是存在的
            n.setNotewithImage_del(true);
            Timber.tag(ValueOfTag.Tag_Note).i("-------deleteID"+n.getId());
            d.add(n);
        }
        BaseDao.manager.getNoteWithImageQuery().updateAll(imageEntities_ori);
    }

    /**
     * Collects the links in cur that ori does not contain, as judged by NotewithImage's equals,
     * deletes those rows outright, and returns them to the caller.
     */
    private List<NotewithImage> delExistAddImage(List<NotewithImage> ori, List<NotewithImage> cur) {
        Timber.tag(ValueOfTag.Tag_Note).i("2. delete exist data forever!");
        List<NotewithImage> earliestDelete = new ArrayList<>();//将没有符合的删除，因为在创建图片界面的时候就已经创建了
        for (NotewithImage nimage : cur) {//在后面图片数据库存在，而编辑数据不存在
            if (!ori.contains(nimage)) {
                earliestDelete.add(nimage);
            }
        }
        BaseDao.manager.getNoteWithImageQuery().deleteAll(earliestDelete);
        return earliestDelete;
    }

    /**
     * Walks the display list in order and returns at the first marker entry, so nothing after a
     * marker is saved. OldTag entries reuse the matching link from earlestdel with a fresh sort
     * value and the update flag cleared; any other entry is saved as a new image.
     */
    private void inserReviewNote(List<String> path,List<NotewithImage> earlestdel,Note curNote) {//复习笔记
        for (String p : path) {
            if (p.contains("addImage") || p.contains("addFile")) {//到达添加按钮，结束
                return;
            } else if(p.startsWith(OldTag)){//说明没有改变过内容的图片
                NotewithImage ele = getNoteWitImgeByID(p.substring(3,8),earlestdel);
                ele.setNotewithImage_sort(System.currentTimeMillis());//这一句会更新mid的PosSort到最新
                ele.setNotewithImage_update(false);
                // The link is reinserted only when its Image row still exists, so no link row
                // points to a missing image.
                if(BaseDao.manager.getImageQuery().getImageById(ele.getNotewithImage_imageId())!=null){//因为有极少数下就会被去掉了
                    BaseDao.manager.getNoteWithImageQuery().insert(ele);
                }
            } else {
                saveNoteWithIamge(curNote,p);
            }
        }
    }

    private void saveNoteWithIamge(Note n,String path) {//没有改变过或者曾经新增过的图片
        Timber.tag(ValueOfTag.Tag_Note).i( "Begin to save Image!" );
        Image image = new Image();
        image.setImage_time(System.currentTimeMillis());
        image.setId(UUIDUtils.getUUId());
        image.setImage_del(false);
        if (path.contains(CreatNoteTPresenter.ADD_URL)) {//网络地址
            image.setImage_md5(CreatNoteTPresenter.ADD_URL);
            image.setImage_hastrans(true);
            image.setImage_uploadImage(true);
            image.setImage_size(0.00);
            image.setImage_path_trans(path);
            image.setImage_path("");
            BaseDao.manager.getImageQuery().insert(image);
            //salve MidTableImage
            saveNoteWithImageEntity(image,n);
        } else if (path.contains(CreatNoteTPresenter.ADD_TEXT)) {//添加文字
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
            image.setImage_path("");
            image.setImage_hastrans(true);
            image.setImage_uploadImage(true);
            image.setImage_size(0.00);
            image.setImage_path_trans(path);
            BaseDao.manager.getImageQuery().insert(image);
            //salve MidTableImage
            saveNoteWithImageEntity(image,n);
        } else {
            image.setImage_hastrans(false);
            if(path.contains(GetAllFilesNew.FILE_PATHTAG)){//文件PC
                image.setImage_md5(GetAllFilesNew.FILE_PATHTAG+ MD5Utils.getFileMD5(new File(path.replace(GetAllFilesNew.FILE_PATHTAG,""))));
                image.setImage_path("file://"+path.replace(GetAllFilesNew.FILE_PATHTAG,""));
                image.setImage_path_trans("file://"+path.replace(GetAllFilesNew.FILE_PATHTAG,""));
            }else{
                image.setImage_md5(CreatNoteTModel.IMAGE_PATH_TAG+ MD5Utils.getFileMD5(new File(path.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""))));
                image.setImage_path("file://"+path.replace(CreatNoteTModel.IMAGE_PATH_TAG,""));
                image.setImage_path_trans("file://"+path.replace(CreatNoteTModel.IMAGE_PATH_TAG,""));
            }
            image.setImage_uploadImage(false);
            image.setImage_size(DoubleUtils.getData(FileUtils.getFileOrFilesSize(image.getImage_path().substring(7,image.getImage_path().length()), 3)));
            image.setImage_time(System.currentTimeMillis());
            BaseDao.manager.getImageQuery().insert(image);
            //salve MidTableImage
            Timber.tag(ValueOfTag.Tag_Note).i( "Begin to save MidTableImage!" );
            saveNoteWithImageEntity(image,n);
        }
    }
    /**
     * The link gets its own UUID and the current time as its sort value, the same field that
     * inserReviewNote refreshes for reattached links.
     */
    private void saveNoteWithImageEntity(Image image,Note n){
        NotewithImage middle = new NotewithImage();
        middle.setNotewithImage_imageId(image.getId());
        middle.setId(UUIDUtils.getUUId());
        middle.setNotewithImage_noteId(n.getId());
        middle.setNote(n);
        middle.setNotewithImage_sort(System.currentTimeMillis());
        BaseDao.manager.getNoteWithImageQuery().insert(middle);
    }
    /**
     * Matches by substring, so the five-character fragment finds the first link whose id contains
     * it. Returns null when no link matches.
     */
    private NotewithImage getNoteWitImgeByID(String id,List<NotewithImage> imageEntities){
        for(NotewithImage i:imageEntities){
            if(i.getId().contains(id)){
                Timber.tag(ValueOfTag.Tag_Note).i("---find"+i.getId());
                return i;
            }
        }
        Timber.tag(ValueOfTag.Tag_Note).i("---didn't find data");
        return null;
    }
}
