/*
 * Reads and writes greenDAO NotewithImage rows, each linking a note id to an image id, for note
 * content, tags, auto-add markers and test-result records. Most reads treat a row as live only
 * when its del flag is false, and many join Note and Image to also drop deleted notes, notes with
 * Note_time not above 0 and images with Image_size not above -10. Removal is usually soft, setting
 * del to true, though hard deletes exist too. insert, insertAll and update start the cloud service
 * after writing, and update clears the update flag first, while insertExcutor and updateExcutor
 * only write.
 */
package com.melrovan.review.dao.query;

import com.jj.reviewnote.app.futils.Comparetor.ImageComparator;
import com.jj.reviewnote.app.futils.repeat.RepeatUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.service.funUtils.StartCloudServiceUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.ImageDao;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NoteDao;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.NotewithImageDao;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Overrides BaseOperate's insert, insertAll, delete, deleteAll, update and updateAll with casts to
 * NotewithImage, so passing any other type throws ClassCastException.
 */
public class NoteWithImageQuery extends BaseOperate {
    public static int IMAGE_UPLOAD_MAX=200;
    /**
     * Set once in the constructor; every query and write on NotewithImage rows in this class goes
     * through it.
     */
    private NotewithImageDao noteWithImageDao;

    public NoteWithImageQuery(NotewithImageDao noteWithImageDao) {
        this.noteWithImageDao = noteWithImageDao;
    }

    /**
     * Hard-deletes the given rows in one transaction, unlike the del-flag methods below, and
     * starts no cloud service.
     */
    public void delete(List<NotewithImage> latestSyncNoteWithImageList) {
        noteWithImageDao.deleteInTx(latestSyncNoteWithImageList);
    }

    /**
     * Returns the builder unexecuted and filtered only by note id, so callers can add conditions,
     * ordering or limits before listing; deleted rows are not excluded.
     */
    public QueryBuilder getNoteWithImageByNoteID(String id) {
       return noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_noteId.eq(id));
    }

    public List<NotewithImage> getAttachList(String key) {
        QueryBuilder builder=noteWithImageDao.queryBuilder();

        // Each join matches the foreign id column against the joined entity's primary key, and all
        // conditions are ANDed, so a row needs a live note with Note_time above 0 and a live
        // image.
        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
        .where(NoteDao.Properties.Note_del.eq(false), NoteDao.Properties.Note_time.gt(0));

        // The md5 match is a SQL LIKE with % on both sides, so key may sit anywhere in the value,
        // and any % or _ inside key also act as wildcards.
        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
        .where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10),
        ImageDao.Properties.Image_md5.like("%"+key+"%"));

        return builder.list();
    }
     //每次测试直接插入图片
    public boolean addTestSuccessImageTag(String noteId, Time time) {
        // Returns false without writing when a test tag for this note and time already exists.
        // Otherwise it inserts a link to the success tag image for that time and returns true, and
        // the write goes through insert(), so the cloud service starts.
        if (checkHasInsertTestImage(noteId,time)){
            return false;//这可能会导致漏插。
        }else {
            MyLog.log(ValueOfTag.Tag_Test_Result,"insert success",1);
            Image image=QueryManager.getManager().getImageQuery().getTestSuccessTag(time);
            NotewithImage notewithImage=new NotewithImage();
            notewithImage.setNotewithImage_del(false);
            notewithImage.setNotewithImage_noteId(noteId);
            // sort holds the current time in milliseconds, which the 30-day reads and the
            // sort-ordered test history reads compare or order by.
            notewithImage.setNotewithImage_sort(System.currentTimeMillis());
            notewithImage.setNotewithImage_imageId(image.getId());
            Long doneCount=getReviewCount(noteId);
            // The id is a fresh UUID plus "###" plus the done count, so for a count of 3 it ends
            // in ###3; getImagesEntityByMatchId can still find it by the UUID part because it
            // matches by substring.
            notewithImage.setId(UUIDUtils.getUUId()+"###"+doneCount);//测试成功该无关，可以任意设置 进复习次数
            insert(notewithImage);
        }return true;
    }
    //最后一个任务成功项的sort进复习次数
    private long getReviewCount(String noteId) {
       // The count is used only as the suffix of the link id built in addTestSuccessImageTag.
       return QueryManager.getManager().getReviewNoteQuery().getDoneCountByNoteID(noteId);
    }

    public boolean addTestFailedImageTag(String noteId, Time time) {
        // The duplicate guard is the same as on the success path: any test tag stored for this
        // note and time, success or failed, blocks the insert.
        if (checkHasInsertTestImage(noteId,time)){
            MyLog.log(ValueOfTag.Tag_Test_Result,"has data",1);
            return false;
        }else {
            MyLog.log(ValueOfTag.Tag_Test_Result,"insert failed",1);
            Image image=QueryManager.getManager().getImageQuery().getTestFailedTag(time);
            MyLog.log(ValueOfTag.Tag_Test_Result,"insert_failedID_"+image.getId(),1);
            NotewithImage notewithImage=new NotewithImage();
            notewithImage.setNotewithImage_del(false);
            notewithImage.setNotewithImage_noteId(noteId);
            notewithImage.setNotewithImage_sort(System.currentTimeMillis());
            notewithImage.setNotewithImage_imageId(image.getId());
            // Unlike the success path, the id is a plain UUID with no done-count suffix.
            notewithImage.setId(UUIDUtils.getUUId());//测试成功该无关，可以任意设置
            insert(notewithImage);
        }
        return true;
    }

    //测试是否有成功tag
    public boolean checkTestResult(String noteId) {

        // Returns true only when the note has no link at all to a live test status image, whether
        // success or failed, because Image_path is not filtered and the link's del flag is not
        // checked.
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder();

        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
                .and(NoteDao.Properties.Note_del.eq(false), NoteDao.Properties.Id.eq(noteId), NoteDao.Properties.Note_time.gt(0));

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10), ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE));



        // The note id is constrained twice, once on the joined Note's Id and once on the link's
        // own note id column, and both must hold.
        List<NotewithImage> list= builder.where(NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)).list();
        MyLog.log(ValueOfTag.Tag_Test_Result,"checkHasTest__"+list.size(),1);
        return list.size()==0;//成功则结束
    }
    //按时间ID获取测试结果记录，按sort降序
    public List<NotewithImage> getTheTimeTestData(String s) {
        // s is compared with Image_path_trans, the column checkHasInsertTestImage compares with
        // the Time id. No note or del filter applies, so rows of every note and soft-deleted links
        // are returned, newest sort first.
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder();


        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_path_trans.eq(s),ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE));

        List<NotewithImage> list=builder.orderDesc(NotewithImageDao.Properties.NotewithImage_sort).list();
        MyLog.log(ValueOfTag.Tag_Test_Result,"checkHasInsertTestImage __"+list.size(),1);
        return list;
    }
    //判断是否已经插入过测试结果tag
    private boolean checkHasInsertTestImage(String noteId, Time time) {
        // Guard shared by both add*ImageTag methods. It is true when the live note with Note_time
        // above 0 has any link to a test status image whose path_trans equals time.getId(). The
        // link's del is not checked, so a soft-deleted entry still counts, and a null time throws
        // NullPointerException at time.getId().
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder();

        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
                .and(NoteDao.Properties.Note_del.eq(false), NoteDao.Properties.Id.eq(noteId), NoteDao.Properties.Note_time.gt(0));

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_path_trans.eq(time.getId()),ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE));

        List<NotewithImage> list= builder.where(NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)).list();
        MyLog.log(ValueOfTag.Tag_Test_Result,"checkHasInsertTestImage __"+list.size(),1);
        return list.size()>0;//存在则结束
    }

    public void addAutoAddNote(String noteId,Image image) {
        // Looks up links for this note and image regardless of del, so a soft-deleted link is
        // revived instead of duplicated; only the first match is examined.
        List<NotewithImage> linkList= noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(image.getId())
                ).list();
        if (linkList.size()>0){
            NotewithImage notewithImage=linkList.get(0);
            //如果曾经删除过添加下来取消id删除状态
            if (notewithImage.getNotewithImage_del()){
                notewithImage.setNotewithImage_del(false);
                // update() also clears the update flag and starts the cloud service; a link that
                // is already live is left untouched and nothing is written.
                update(notewithImage);
            }
        }else {
            // New links from this path get no sort value, unlike the test tag inserts.
            NotewithImage notewithImage=new NotewithImage();
            notewithImage.setNotewithImage_del(false);
            notewithImage.setNotewithImage_noteId(noteId);
            notewithImage.setNotewithImage_imageId(image.getId());
            notewithImage.setId(UUIDUtils.getUUId());
            insert(notewithImage);
        }

    }
    //查询在所有连接中，是否存在指定的图片
    public List<NotewithImage> checkHasTheUrl(String url) {
        // The argument is compared with the image id column. Only live links are returned, as a
        // possibly empty list that is never null.
        List<NotewithImage> linkList= noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(url)
        ).build().list();
        return linkList;
    }

    //根据noteID和tagID查找是否存在相应的数据
    public List<NotewithImage> checkHasTheTag(String noteId, String tagId) {
        // Returns live links between the note and the given image id; whether the note or image
        // itself is deleted is not checked.
        List<NotewithImage> linkList= noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(tagId),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)
        ).build().list();
        return linkList;
    }

    public boolean checkIsAutoAdd(Note note) {
        // Unlike getDelayAddLineNotes, there is no null check on the auto-add image, so a null
        // image throws NullPointerException at getId().
        Image image=QueryManager.getManager().getImageQuery().getAutoAddImage();
        List<NotewithImage> linkList= checkHasTheTag(note.getId(),image.getId());
        return linkList.size()>0;
    }

    public List<Note> getAutoAddNote() {
        Image image=QueryManager.getManager().getImageQuery().getAutoAddImage();
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(image.getId())
        );

        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
                .where(NoteDao.Properties.Note_del.eq(false));


        List<NotewithImage> linkList=builder.list();
        List<Note> noteList=new ArrayList<>();
        // getNote() resolves the to-one relation per row, so two live links to the same note put
        // that note in the list twice.
        for (NotewithImage i:linkList){
            noteList.add(i.getNote());
        }
        return noteList;
    }
    //通过笔记Id查询其TAG标签
    public List<Image> getNoteTagByNoteId(String noteId) {
        // A null noteId returns the empty list before any query runs.
        List<Image> imageList=new ArrayList<>();
        if (noteId==null){
            return imageList;
        }
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)
        );
        // Only tag images count: md5 must equal CreatNoteTModel.AutoAdd and url must equal
        // IMAGE_TYPE_TAG, on top of the usual live and size checks.
        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_del.eq(false),
                        ImageDao.Properties.Image_size.gt(-10),
                        ImageDao.Properties.Image_md5.eq(CreatNoteTModel.AutoAdd),
                        ImageDao.Properties.Image_url.eq(CreatNoteTModel.IMAGE_TYPE_TAG));
        List<NotewithImage> linkList=builder.list();


        for (NotewithImage i:linkList){
            imageList.add(i.getImage());
        }
        return imageList;
    }


    //获取指定图片ID和指定Module标签的笔记。数量没有限制
    public List<Note> getNoteTagByImageID2AndByTypeAllNotes(String imageId, String type_id) {
        // Applies the same filters as getNoteTagByImageID2 plus the note's TypeId, with no limit,
        // time window or ordering.
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId)
        );
        builder.join(NotewithImageDao.Properties.NotewithImage_noteId,Note.class)
                .where(NoteDao.Properties.Note_del.eq(false),NoteDao.Properties.TypeId.eq(type_id),NoteDao.Properties.Note_time.gt(0));

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10),ImageDao.Properties.Image_md5.eq(CreatNoteTModel.AutoAdd),
                        ImageDao.Properties.Image_url.eq(CreatNoteTModel.IMAGE_TYPE_TAG)
                );

        List<NotewithImage> list=builder.list();
        List<Note> notList=new ArrayList<>();
        for (NotewithImage i:list){
            notList.add(i.getNote());
        }
        return notList;
    }

    //获取指定图片ID和指定Module标签的笔记。近30天时间
    public List<NotewithImage> getNoteTagByImageID2AndByType(String imageId, String type_id) {
        // 30L forces long arithmetic. 30*1000*60*60*24 is 2,592,000,000 ms, above
        // Integer.MAX_VALUE of 2,147,483,647, so int math would wrap.
        long past30Der=System.currentTimeMillis()-30L*1000*60*60*24;
        // Rows whose sort is at or below the cutoff, or unset, are excluded. The link's del flag
        // and the image are not checked here, unlike in the unlimited variant.
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_sort.gt(past30Der),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId)
        );
        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
                .where(NoteDao.Properties.Note_del.eq(false),NoteDao.Properties.TypeId.eq(type_id),NoteDao.Properties.Note_time.gt(0));

        List<NotewithImage> list=builder.list();
        return list;
    }

    //通过某一标签ID查找所有笔记
    public List<Note> getNoteTagByImageID2(String imageId) {
        // Returns notes linked to imageId only when that image is a live tag image, with md5
        // AutoAdd and url IMAGE_TYPE_TAG, and the note is live with Note_time above 0; any other
        // image id yields an empty list.
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId)
        );
        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
                .where(NoteDao.Properties.Note_del.eq(false),NoteDao.Properties.Note_time.gt(0));

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10),ImageDao.Properties.Image_md5.eq(CreatNoteTModel.AutoAdd),
                        ImageDao.Properties.Image_url.eq(CreatNoteTModel.IMAGE_TYPE_TAG)
                );

        List<NotewithImage> list=builder.list();
        List<Note> notList=new ArrayList<>();
        for (NotewithImage i:list){
            notList.add(i.getNote());
        }
        return notList;
    }

    public void removeAutoAddLine(String id, Image image) {
        // Soft-deletes only the first live link for this note and image through update(), which
        // also starts the cloud service; nothing happens when there is no match.
        List<NotewithImage> imageList=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_noteId.eq(id),
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(image.getId())
        ).list();
        if (imageList.size()>0){
            NotewithImage notewithImage=imageList.get(0);
            notewithImage.setNotewithImage_del(true);
            update(notewithImage);
        }
    }

    public List<NotewithImage> getAllImageModules() {//返回所以连接列，动态问题
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder();
        builder.where(NotewithImageDao.Properties.NotewithImage_del.eq(false));
        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
                .where(NoteDao.Properties.Note_del.eq(false));
        // Drops images whose md5 equals any of the four marker constants, so only the remaining
        // live image links are returned.
        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10),
                        ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_TEXT),
                        ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_URL),
                        ImageDao.Properties.Image_md5.notEq(GetAllFilesNew.FILE_PATHTAG),
                        ImageDao.Properties.Image_md5.notEq(CreatNoteTModel.AutoAdd)
                        );
        List<NotewithImage> imageList=builder.list();
        // Sorting happens in memory after the query, in ImageComparator's order, because the query
        // itself sets no order.
        Collections.sort(imageList,new ImageComparator());
        return imageList;
    }

    /**
     * Returns the first row for the image id with no del filter and no order, so when several rows
     * exist the database's return order decides; returns null when there are none.
     */
    public NotewithImage getNoteWithImageByImageID(String imageID) {
        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_imageId.eq(imageID)).
                list();
        if (noteWithImageList.size()==0)
            return null;
        return noteWithImageList.get(0);
    }

    /**
     * Does the same lookup as getNoteWithImageByImageID but returns the linked note, which
     * getNote() may load lazily.
     */
    public Note getNoteByImageId(String imageId) {
        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId)).
                list();
        if (noteWithImageList.size()==0)
            return null;
        return noteWithImageList.get(0).getNote();
    }

    //在一个月内的数据才获取
    public List<NotewithImage> getNoteWithImageEentityByImageId(String imageId) {
        // 1000L makes the product long, and 30 days is 2,592,000,000 ms. When nothing matches it
        // returns null rather than an empty list, so callers must null-check. Results come newest
        // sort first and include soft-deleted links.
        long last30Der=System.currentTimeMillis()-(1000L*60*60*24*30);//30天前
        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId),
                        NotewithImageDao.Properties.NotewithImage_sort.gt(last30Der)
                       
                        ).orderDesc(NotewithImageDao.Properties.NotewithImage_sort).
                list();
        if (noteWithImageList.size()==0)
            return null;
        return noteWithImageList;
    }

    //只处理查询到的第一条
    public void updateNoteWithImageByImageID(String imageID) {

        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_imageId.eq(imageID)).
                list();
        for (int i=0;i<1&&i<noteWithImageList.size();i++){
            NotewithImage noteWithImage=noteWithImageList.get(i);
            // Marks the row deleted and clears its update flag, then writes it through
            // updateExcutor, which skips the cloud service start that update() performs.
            noteWithImage.setNotewithImage_update(false);
            noteWithImage.setNotewithImage_del(true);
            updateExcutor(noteWithImage);
        }
    }

    public void delNoteWithImageByImageID(String imageId) {
        // Unlike updateNoteWithImageByImageID, every row with this image id is soft-deleted, each
        // written separately and without starting the cloud service.
        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId)).
                list();
        for (int i=0;i<noteWithImageList.size();i++){
            NotewithImage noteWithImage=noteWithImageList.get(i);
            noteWithImage.setNotewithImage_update(false);
            noteWithImage.setNotewithImage_del(true);
            updateExcutor(noteWithImage);
        }
    }

    /**
     * Exact id match, returning null when absent; getImagesEntityByMatchId instead matches ids by
     * substring.
     */
    public NotewithImage getNoteWithImageByEntityId(String entityID) {
        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.Id.eq(entityID)).
                list();

        if (noteWithImageList.size()==0)
            return null;

        return noteWithImageList.get(0);
    }

    /**
     * Counts live rows by loading all of them into memory and taking the list size.
     */
    public long loadAllCount() {
        return noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.NotewithImage_del.eq(false)).
                list().size();
    }

    /**
     * Returns a note's live links in ascending sort order, leaving out deleted images, images with
     * size -10 or less and auto-add tag images; the note row itself is not checked.
     */
    public List<NotewithImage> getNoteShowData(String nodeID) {
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(nodeID)
        ).orderAsc(NotewithImageDao.Properties.NotewithImage_sort);

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_del.eq(false),
                        ImageDao.Properties.Image_size.gt(-10),
                        ImageDao.Properties.Image_md5.notEq(CreatNoteTModel.AutoAdd)
                );
        List<NotewithImage> noteWithImageList=builder.list();

        return noteWithImageList;
    }
    /**
     * Same as getNoteShowData but without the image join, so links to deleted images and auto-add
     * tags are included.
     */
    public List<NotewithImage> getNoteShowDataTest(String nodeID) {
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(nodeID)
        ).orderAsc(NotewithImageDao.Properties.NotewithImage_sort);

        List<NotewithImage> noteWithImageList=builder.list();

        return noteWithImageList;
    }

    /**
     * Returns all of a note's live links to test status images, success and failed, newest sort
     * first; whether the image is deleted is not checked.
     */
    public List<NotewithImage> getNoteTestHistory(String noteId) {
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)
        ).orderDesc(NotewithImageDao.Properties.NotewithImage_sort);

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE));
        List<NotewithImage> noteWithImageList=builder.list();
        return noteWithImageList;
    }
    public List<NotewithImage> getNoteTestHistoryLatest30(String noteId) {
        // 20*1000*60*60*24 is 1,728,000,000 ms, twenty days, which still fits in int.
        long last20Der=System.currentTimeMillis()-20*1000*60*60*24;
        // The cutoff is compared with the joined image's Image_time, not the link's sort, and only
        // images whose path is "failed" are kept.
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)
        ).orderDesc(NotewithImageDao.Properties.NotewithImage_sort);
        //限制20天图片，且获取失败状态的最近图片数
        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE),
                        ImageDao.Properties.Image_path.eq("failed"),
                        ImageDao.Properties.Image_time.gt(last20Der));
        List<NotewithImage> noteWithImageList=builder.list();
        return noteWithImageList;
    }

    /**
     * Returns success entries oldest first, unlike getNoteTestHistory, so index 0 is the earliest
     * success.
     */
    public List<NotewithImage> getNoteTestSuccessHistory(String noteId) {
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)
        ).orderAsc(NotewithImageDao.Properties.NotewithImage_sort);

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_path.eq("success"),
                        ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE));
        List<NotewithImage> noteWithImageList=builder.list();
        return noteWithImageList;
    }

    /**
     * Builds exactly the same query as getNoteTestHistory: all test status links of the note,
     * newest first.
     */
    public List<NotewithImage> getTestAllHis(String noteId) {
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)
        ).orderDesc(NotewithImageDao.Properties.NotewithImage_sort);

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE));
        List<NotewithImage> noteWithImageList=builder.list();
        return noteWithImageList;
    }

    /**
     * Returns failed entries oldest first, with no time limit, unlike getNoteTestHistoryLatest30.
     */
    public List<NotewithImage> getNoteTestFailedHistory(String noteId) {

        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)
        ).orderAsc(NotewithImageDao.Properties.NotewithImage_sort);

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_path.eq("failed"),
                        ImageDao.Properties.Image_url.eq(ImageQuery.IMAGE_TEST_TAG_STATUE));
        List<NotewithImage> noteWithImageList=builder.list();
        return noteWithImageList;
    }

    /**
     * Per-note form of getAllImageModules: the same joins and md5 exclusions, restricted to one
     * note id and then sorted in memory with ImageComparator.
     */
    public List<NotewithImage> getNoteShowImageData(String nodeID) {
        QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder();
        builder.where(NotewithImageDao.Properties.NotewithImage_del.eq(false),
                NotewithImageDao.Properties.NotewithImage_noteId.eq(nodeID)
        );
        builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
                .where(NoteDao.Properties.Note_del.eq(false));
        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
                .where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10),
                        ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_TEXT),
                        ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_URL),
                        ImageDao.Properties.Image_md5.notEq(GetAllFilesNew.FILE_PATHTAG),
                        ImageDao.Properties.Image_md5.notEq(CreatNoteTModel.AutoAdd)
                );
        List<NotewithImage> imageList=builder.list();
        Collections.sort(imageList,new ImageComparator());
        return imageList;
    }
    //获取笔记中的文本项
    public List<NotewithImage> getNoteShowTextData(String nodeID) {

        // Keeps only live images whose md5 equals ADD_TEXT, in ascending sort order; the note row
        // is not joined.
        QueryBuilder<NotewithImage> builder= noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_del.eq(false),
                        NotewithImageDao.Properties.NotewithImage_noteId.eq(nodeID)).
                orderAsc(NotewithImageDao.Properties.NotewithImage_sort);

        builder.join(NotewithImageDao.Properties.NotewithImage_imageId, Image.class)
        .where(ImageDao.Properties.Image_del.eq(false),
                ImageDao.Properties.Image_size.gt(-10),
                ImageDao.Properties.Image_md5.eq(CreatNoteTPresenter.ADD_TEXT)
        );
        List<NotewithImage> images=builder.list();
        return images;
    }


    /**
     * Returns -1 when there is no auto-add image, otherwise the count of live auto-add links whose
     * note has this TypeId. The note's del and time are not checked, and the ascending order does
     * not change a count.
     */
    public long getDelayAddLineNotes(String typeID) {
        Image image=QueryManager.getManager().getImageQuery().getAutoAddImage();
        if (image==null)
            return -1;

       QueryBuilder<NotewithImage> builder=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_imageId.eq(image.getId()),NotewithImageDao.Properties.NotewithImage_del.eq(false)
        ).orderAsc(NotewithImageDao.Properties.NotewithImage_sort);
       builder.join(NotewithImageDao.Properties.NotewithImage_noteId, Note.class)
               .where(NoteDao.Properties.TypeId.eq(typeID));



        return builder.count();
    }

    /**
     * Returns soft-deleted rows of every note; nothing in this class removes them afterwards.
     */
    public List<NotewithImage> getDeleteNoteWithImage() {
        return noteWithImageDao.queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_del.eq(true)).list();
    }

    /**
     * Returns at most five rows whose update flag is false. update() and the soft-delete paths set
     * that flag to false, so rows they touch match here. No order is given, so the database
     * decides which five come back.
     */
    public List<NotewithImage> getNeedUploadNoteWithImages() {
        return noteWithImageDao.queryBuilder().limit(5).
                where(NotewithImageDao.Properties.NotewithImage_update.eq(false)).list();
    }

    /**
     * Every row, deleted or not, with no order.
     */
    public List<NotewithImage> loadAll(){return noteWithImageDao.loadAll();}

    /**
     * Returns the first row for the note id, with any image and deleted or not, or null when there
     * is none.
     */
    public NotewithImage getImagesEntityByNoteId(String noteId) {
        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)).
                list();
        if (noteWithImageList.size()==0)
            return null;
        return noteWithImageList.get(0);
    }
    /**
     * Matches ids by substring, so a UUID also finds ids with a suffix such as the ###count form
     * written by addTestSuccessImageTag; when several ids match, only the first is returned.
     */
    public NotewithImage getImagesEntityByMatchId(String uuid) {
        List<NotewithImage> noteWithImageList=noteWithImageDao.
                queryBuilder().
                where(NotewithImageDao.Properties.Id.like("%"+uuid+"%")).
                list();
        if (noteWithImageList.size()==0)
            return null;
        return noteWithImageList.get(0);
    }

    @Override
    public void insert(Object o) {
        noteWithImageDao.insert((NotewithImage) o);
        // Starts the cloud service after each single insert; insertExcutor performs the same
        // insert without it.
        StartCloudServiceUtils.startFirstCloudService();
    }

    public NotewithImage checkHasRepeat(String key) {
        // Matches the sort column against RepeatUtils.NOTE_WITH_IMAGE_TAG and returns the first
        // such row, or null when there is none.
        List<NotewithImage> list=noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.NotewithImage_sort.eq(RepeatUtils.NOTE_WITH_IMAGE_TAG)).list();
        if (list.size()==0)
            return null;
        return list.get(0);
    }

    /**
     * Only soft-deleted rows are searched for reuse. When a live link for this note and image
     * already exists, the else branch inserts a second row with a new UUID.
     */
    public void insertTag(Note note, Image image) {
        //先查询数据库里有没有相同的数据，若有则设置取消标记即可
        List<NotewithImage> list=noteWithImageDao.queryBuilder().where(
                NotewithImageDao.Properties.NotewithImage_del.eq(true),
                NotewithImageDao.Properties.NotewithImage_imageId.eq(image.getId()),NotewithImageDao.Properties.NotewithImage_noteId.eq(note.getId())
        ).build().list();
        if (list.size()>0){
            NotewithImage notewithImage=list.get(0);
            notewithImage.setNotewithImage_del(false);
            // update() clears this flag again, while the new-row branch sets it explicitly because
            // insert() leaves it as given.
            notewithImage.setNotewithImage_update(false);
            update(notewithImage);
        }else {
            NotewithImage notewithImage=new NotewithImage();
            notewithImage.setNotewithImage_del(false);
            notewithImage.setNotewithImage_update(false);
            notewithImage.setNotewithImage_noteId(note.getId());
            notewithImage.setNotewithImage_imageId(image.getId());
            notewithImage.setId(UUIDUtils.getUUId());
            insert(notewithImage);
        }

    }

    /**
     * Same insert as insert() but without starting the cloud service.
     */
    public void insertExcutor(Object o) {
        noteWithImageDao.insert((NotewithImage) o);
    }

    @Override
    public void insertAll(List insertList) {
        // Inserts the whole list in one transaction, followed by a single cloud service start.
        noteWithImageDao.insertInTx(insertList);
        StartCloudServiceUtils.startFirstCloudService();
    }

    @Override
    public void delete(Object o) {
        // Hard delete of one row, with no del flag change and no cloud service start.
        noteWithImageDao.delete((NotewithImage) o);
    }

    @Override
    public void deleteAll(List list) {
        noteWithImageDao.deleteInTx(list);
    }

    @Override
    public void update(Object o) {
        NotewithImage notewithImage= (NotewithImage) o;
        // Every write through this method clears the update flag first, so the row matches
        // getNeedUploadNoteWithImages again.
        notewithImage.setNotewithImage_update(false);
        noteWithImageDao.update(notewithImage);
        StartCloudServiceUtils.startFirstCloudService();
    }

    public void updateExcutor(NotewithImage o) {
         // Writes the row as given, leaving the update flag and the cloud service alone.
         noteWithImageDao.update(o);
    }

    public void clear() {
        // Removes every row in the table, deleted or not, with no cloud service start.
        noteWithImageDao.deleteAll();
    }

    @Override
    public void updateAll(List NoteWithImageList) {
        // Calls update() per element, so each row has its flag cleared and starts the cloud
        // service on its own, with no shared transaction.
        for (Object o:NoteWithImageList){
            update(o);
        }
    }
}
