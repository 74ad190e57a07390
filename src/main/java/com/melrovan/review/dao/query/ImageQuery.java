/*
 * Reads and writes Image rows through a greenDAO ImageDao. Most queries drop rows flagged
 * Image_del, and many join through NotewithImage to Note so that only images linked to notes not
 * flagged Note_del come back. Image rows also act as marker records: Image_md5 holds
 * CreatNoteTModel.AutoAdd or a literal such as "FAST_TYPE_IDT" or "SET_END_TIME", Image_url or
 * Image_path holds the subtype, and several methods create these markers on demand. Single inserts
 * and updates go through insertExcutor and updateExcutor, which apply a length guard and a
 * deletion guard; the overridden insert, insertAll and update then call
 * StartCloudServiceUtils.startFirstCloudService.
 */
package com.melrovan.review.dao.query;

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

import java.util.List;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;

public class ImageQuery extends BaseOperate {

	/**
	 * Set once by the constructor; every query and write in the class runs through this DAO.
	 */
	private ImageDao imageDao;

	public ImageQuery(ImageDao brandDao) {
		this.imageDao = brandDao;
	}

	/**
	 * Returns the builder rather than results, so the caller chooses to list or count; descending
	 * Id with limit 1 picks the highest Id in the column's sort order.
	 */
	public QueryBuilder getLastImageEntity() {
		QueryBuilder queryBuilder = imageDao.queryBuilder()
				.where(ImageDao.Properties.Id.isNotNull())
				.orderDesc(ImageDao.Properties.Id).limit(1);
		return queryBuilder;
	}

	/**
	 * A null id returns null without querying; otherwise the first row with that exact Id, or null
	 * when none match.
	 */
	public Image getImageById(String id) {
		if (id == null) {
			return null;
		}
		List<Image> list = imageDao.queryBuilder()
				.where(ImageDao.Properties.Id.eq(id)).list();
		if (list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	/**
	 * Substring match on Image_path_trans; key goes into the LIKE pattern unescaped, so a % or _
	 * inside key also acts as a wildcard.
	 */
	public List<Image> getQueryImage(String key) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_path_trans.like("%" + key + "%"),
				ImageDao.Properties.Image_del.eq(false));
		List<Image> images = queryBuilder.list();
		return images;
	}

	/**
	 * Tag markers are AutoAdd rows whose Image_url is IMAGE_TYPE_TAG, returned oldest first by
	 * Image_time.
	 */
	public List<Image> getAllTagImage() {
		QueryBuilder queryBuilder = imageDao
				.queryBuilder()
				.where(ImageDao.Properties.Image_md5
						.eq(CreatNoteTModel.AutoAdd),
						ImageDao.Properties.Image_del.eq(false),
						ImageDao.Properties.Image_url
								.eq(CreatNoteTModel.IMAGE_TYPE_TAG))
				.orderAsc(ImageDao.Properties.Image_time);
		List<Image> images = queryBuilder.list();
		return images;
	}

	/**
	 * Each call inserts a new status marker rather than looking one up; see getTestStatueImageTag.
	 */
	public Image getTestSuccessTag(Time time) {
		return getTestStatueImageTag("success",time);
	}	
	
	public Image getTestFailedTag(Time time) {
		return getTestStatueImageTag("failed",time);
	}

	/**
	 * Reads back the "failed" rows written by getTestFailedTag(Time), newest first; the Image_path
	 * filter keeps out "success" rows.
	 */
	public List<Image> getTestFailedTag() {
		QueryBuilder queryBuilder = imageDao
				.queryBuilder()
				.where(ImageDao.Properties.Image_md5
						.eq(CreatNoteTModel.AutoAdd),
	ImageDao.Properties.Image_path.eq("failed"),
						ImageDao.Properties.Image_url
								.eq(IMAGE_TEST_TAG_STATUE),
						ImageDao.Properties.Image_del.eq(false))
				.orderDesc(ImageDao.Properties.Image_time);
		List<Image> images = queryBuilder.list();
		return images;
	}
	
	/**
	 * Image_path stores the status and Image_path_trans the Time id, so rows can later be tied to
	 * a Time, and time must be non-null. Because hastrans and uploadImage are true and size is
	 * 0.0, getNeedTransIamge, getImageListNeedUpload and getHasTransIamge (size > 0) all skip
	 * these rows.
	 */
	private Image getTestStatueImageTag(String status,Time time) {
		Image image = new Image();
		image.setImage_md5(CreatNoteTModel.AutoAdd);
		image.setImage_hastrans(true);
		image.setImage_uploadImage(true);
		image.setImage_update(false);
		image.setImage_del(false);
		image.setImage_size(0.0);
		image.setImage_path_trans(time.getId());
		image.setImage_path(status);
		image.setId(UUIDUtils.getUUId());
		image.setImage_url(IMAGE_TEST_TAG_STATUE);
		image.setImage_time(System.currentTimeMillis());
		insertExcutor(image);
		return image;
	}
	
	
	/**
	 * Get-or-create: the first matching marker is returned, and only when none exists is a new one
	 * inserted. The lookup does not filter Image_del, so a marker flagged deleted is still
	 * returned.
	 */
	public Image getAutoAddImage() {
		List<Image> list = imageDao
				.queryBuilder()
				.where(ImageDao.Properties.Image_md5
						.eq(CreatNoteTModel.AutoAdd),
						ImageDao.Properties.Image_url
								.eq(CreatNoteTModel.IMAGE_TYPE_AUTO_ADD))
				.list();
		if (list.size() == 0) {
			Image image = new Image();
			image.setImage_md5(CreatNoteTModel.AutoAdd);
			image.setImage_hastrans(true);
			image.setImage_uploadImage(true);
			image.setImage_update(false);
			image.setImage_del(false);
			image.setImage_size(0.0);
			// Empty strings rather than null, since insertExcutor calls length() on
			// Image_path_trans.
			image.setImage_path_trans("");
			image.setImage_path("");
			image.setId(UUIDUtils.getUUId());
			image.setImage_url(CreatNoteTModel.IMAGE_TYPE_AUTO_ADD);
			image.setImage_time(System.currentTimeMillis());
			insertExcutor(image);
			return image;
		} else {
			return list.get(0);
		}
	}

	/**
	 * Block markers match Image_path exactly, not by substring.
	 */
	public List<Image> getAllImageBlocks(String paths) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_md5.eq(CreatNoteTModel.AutoAdd),
				ImageDao.Properties.Image_url.eq(CreatNoteTModel.IMAGE_BLOCK),
				ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_path.eq(paths));
		List<Image> list = queryBuilder.list();
		return list;
	}

	/**
	 * The id may sit anywhere inside the stored Id; with several matches and no ordering, which
	 * row limit(1) keeps is not fixed by the query.
	 */
	public Image getImageByImageContainID(String id) {
		QueryBuilder queryBuilder = imageDao.queryBuilder()
				.where(ImageDao.Properties.Id.like("%" + id + "%")).limit(1);
		List<Image> images = queryBuilder.list();
		if (images.size() > 0) {
			return images.get(0);
		}
		return null;
	}

	public Image getImageByImageMD5(String md5) {
		QueryBuilder queryBuilder = imageDao.queryBuilder()
				.where(ImageDao.Properties.Image_md5.eq(md5)).limit(1);
		List<Image> images = queryBuilder.list();
		if (images.size() > 0) {
			return images.get(0);
		}
		return null;
	}

	/**
	 * Joins Image to NotewithImage by image id, then that link to Note by note id, keeping live
	 * links and notes, size 0 or more, not yet uploaded. It then subtracts the rows from
	 * getImageListNeedUpload2, whose Image_path_trans contains ADD_TEXT; removeAll matches entries
	 * through Image.equals.
	 */
	public List<Image> getImageListNeedUpload() {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId).
				where(NotewithImageDao.Properties.NotewithImage_del.eq(false));
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));
		
		queryBuilder.where(ImageDao.Properties.Image_uploadImage.eq(false),
				ImageDao.Properties.Image_size.gt(-1),
				ImageDao.Properties.Image_del.eq(false));
		List<Image> images = queryBuilder.list();
		List<Image> images2 = getImageListNeedUpload2();
		images.removeAll(images2);
		return images;
	}

	/**
	 * Same joins and filters as getImageListNeedUpload plus the ADD_TEXT substring test; serves
	 * only as the exclusion list.
	 */
	private List<Image> getImageListNeedUpload2() {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId).
				where(NotewithImageDao.Properties.NotewithImage_del.eq(false));
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));
		
		queryBuilder.where(ImageDao.Properties.Image_uploadImage.eq(false),
				ImageDao.Properties.Image_size.gt(-1),
				ImageDao.Properties.Image_path_trans.like("%"+CreatNoteTPresenter.ADD_TEXT+"%"),
				ImageDao.Properties.Image_del.eq(false));
		List<Image> images = queryBuilder.list();
		return images;
	}
	
	
	/**
	 * Untranslated, non-deleted rows with size above -1, newest first.
	 */
	public List<Image> getNeedTransIamge() {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_hastrans.eq(false),
				ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-1));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		return queryBuilder.list();
	}

	/**
	 * Same unescaped substring match on Image_path_trans as getQueryImage.
	 */
	public List<Image> getCurNoteActions(String content) {
		QueryBuilder queryBuilder = imageDao.queryBuilder()
				.where(ImageDao.Properties.Image_del.eq(false),
						ImageDao.Properties.Image_path_trans.like("%"+ content + "%"));
		return queryBuilder.list();
	}

	/**
	 * Size > 0 leaves out the 0.0-sized markers created in this class.
	 */
	public List<Image> getHasTransIamge() {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_hastrans.eq(true),
				ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(0));
		return queryBuilder.list();
	}

	/**
	 * position is a zero-based offset into the newest-first not-uploaded rows: 0 gives the newest,
	 * 1 the next, and any position at or past the count gives null. Image_del is not filtered, so
	 * deleted rows take up positions.
	 */
	public Image getLastImageEntityNeedUpload(int position) {
		QueryBuilder queryBuilder = imageDao.queryBuilder()
				.where(ImageDao.Properties.Image_uploadImage.eq(false),
						ImageDao.Properties.Id.isNotNull())
				.orderDesc(ImageDao.Properties.Image_time).offset(position)
				.limit(1);
		List<Image> list = queryBuilder.list();
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * The bound here is -10, looser than -1 elsewhere: a row of size -5 appears here but not in
	 * getNeedTransIamge or the upload queries.
	 */
	public List<Image> getAllExistImages() {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		return queryBuilder.list();
	}

	/**
	 * Counts by loading every non-deleted row and taking the list size.
	 */
	public long getAllCount() {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_del.eq(false));
		return queryBuilder.list().size();
	}


	/**
	 * Excludes rows whose Image_md5 equals one of four marker values exactly; an md5 that only
	 * contains one of them still passes, unlike the LIKE tests in the next three methods.
	 */
	public List<Image> getAllImageModules() {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId).
				where(NotewithImageDao.Properties.NotewithImage_del.eq(false));
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));
		
		queryBuilder.where(ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_TEXT),
				ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_URL),
				ImageDao.Properties.Image_md5.notEq(CreatNoteTModel.AutoAdd),
				ImageDao.Properties.Image_md5.notEq(GetAllFilesNew.FILE_PATHTAG));
		
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> images = queryBuilder.list();
		return images;
	}

	/**
	 * Selects rows whose Image_md5 contains FILE_PATHTAG, through the same live-link and live-note
	 * joins.
	 */
	public List<Image> getAllFileModules() {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId).
				where(NotewithImageDao.Properties.NotewithImage_del.eq(false));
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));
		
		queryBuilder.where(ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_md5.like("%"+GetAllFilesNew.FILE_PATHTAG+"%"));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> images = queryBuilder.list();
		return images;
	}

	public List<Image> getAllUrlModules() {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId).
				where(NotewithImageDao.Properties.NotewithImage_del.eq(false));
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));
		
		queryBuilder.where(ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_md5.like("%"+CreatNoteTPresenter.ADD_URL+"%"));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> images = queryBuilder.list();
		return images;
	}

	public List<Image> getAllTextModules() {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId).
				where(NotewithImageDao.Properties.NotewithImage_del.eq(false));
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));
		
		queryBuilder.where(ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_md5.like("%"+CreatNoteTPresenter.ADD_TEXT+"%"));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> images = queryBuilder.list();
		return images;
	}

	
	
	/**
	 * The first join has no NotewithImage_del filter, so an image linked only through a deleted
	 * link still appears while its note is live.
	 */
	public List<Image> getAllExistFileImages(String filetag) {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId);
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));

		queryBuilder.where(ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_md5.like("%"+filetag+"%"));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> list = queryBuilder.list();
		return list;
	}
	
	/**
	 * Builds the same query as getAllExistFileImages.
	 */
	public List<Image> getAttachList(String filetag) {
		QueryBuilder queryBuilder = imageDao.queryBuilder();
		Join queryBuilder2 = queryBuilder.join(
				NotewithImage.class, NotewithImageDao.Properties.NotewithImage_imageId);
		queryBuilder.join(queryBuilder2, NotewithImageDao.Properties.NotewithImage_noteId, Note.class, NoteDao.Properties.Id)
			.where(NoteDao.Properties.Note_del.eq(false));

		queryBuilder.where(ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_md5.like("%"+filetag+"%"));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> list = queryBuilder.list();
		return list;
	}
	
	/**
	 * Every Image row with no filter, deleted rows included.
	 */
	public List<Image> getAllNote() {
		return imageDao.loadAll();
	}
	
	/**
	 * between includes both ends, so rows stamped exactly startTime or endTime are returned; no
	 * join, so images without a note link count.
	 */
	public List<Image> getAllExistFileImagesDuring(String filetag,
			long startTime, long endTime) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_md5.like("%"+filetag+"%"),
				ImageDao.Properties.Image_time.between(startTime, endTime));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> list = queryBuilder.list();

		return list;
	}

	public List<Image> getAllExistFileImagesDuring(long startTime, long endTime) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-10),
				ImageDao.Properties.Image_time.between(startTime, endTime));
		queryBuilder.orderDesc(ImageDao.Properties.Image_time);
		List<Image> list = queryBuilder.list();

		return list;
	}

	/**
	 * The 20 newest uploaded, non-deleted rows with size above -1.
	 */
	public List<Image> get20UploadExistImages() {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_del.eq(false),
				ImageDao.Properties.Image_size.gt(-1),
				ImageDao.Properties.Image_uploadImage.eq(true))
				.orderDesc(ImageDao.Properties.Image_time).limit(20);

		List<Image> list = queryBuilder.list();

		return list;
	}

	/**
	 * The cloud service is started even when insertExcutor rejected the row.
	 */
	@Override
	public void insert(Object object) {
		insertExcutor((Image) object);
		StartCloudServiceUtils.startFirstCloudService();
	}

	/**
	 * First row with the given Image_path among "FAST_TYPE_IDT" markers, or null.
	 */
	public Image getFastTypeKeyImage(String path) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_path.eq(path),
				ImageDao.Properties.Image_md5.eq("FAST_TYPE_IDT"));
		List<Image> fastlist = queryBuilder.list();
		if (fastlist.size() > 0) {
			return fastlist.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Fast-type markers not yet uploaded, newest first.
	 */
	public List<Image> getAllFastTypeData() {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_md5.eq("FAST_TYPE_IDT"),
				ImageDao.Properties.Image_uploadImage.eq(false)).orderDesc(ImageDao.Properties.Image_time);
		List<Image> fastlist = queryBuilder.list();
		return fastlist;
	}


	/**
	 * Unlike getEndTimeOfType, matches whatever Image_hastrans holds.
	 */
	public Image getEndTimeOfTypeEntity(String endtag) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_path.eq(endtag),
				ImageDao.Properties.Image_md5.eq("SET_END_TIME"));
		List<Image> fastlist = queryBuilder.list();
		if (fastlist.size() > 0) {
			return fastlist.get(0);
		} else {
			return null;
		}
	}
	
	
	/**
	 * Public, static and not final; it is both written by getTestStatueImageTag and read by
	 * getTestFailedTag(), so reassigning it changes which rows each side matches.
	 */
	public static String IMAGE_TEST_TAG_STATUE = "IMAGE_TEST_TAG_STATUE";

	
	/**
	 * Only end-time markers whose Image_hastrans is still false.
	 */
	public Image getEndTimeOfType(String endtag) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_path.eq(endtag),
				ImageDao.Properties.Image_hastrans.eq(false),
				ImageDao.Properties.Image_md5.eq("SET_END_TIME"));
		List<Image> fastlist = queryBuilder.list();
		if (fastlist.size() > 0) {
			return fastlist.get(0);
		} else {
			return null;
		}
	}
	

	
	
	/**
	 * All end-time markers whose Image_hastrans is false, in no set order.
	 */
	public List<Image> getAllEndTieData() {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_md5.eq("SET_END_TIME"),
				ImageDao.Properties.Image_hastrans.eq(false));
		List<Image> fastlist = queryBuilder.list();
		return fastlist;
	}
	
	
	

	/**
	 * Looks up by exact Image_path_trans, only among fast-type markers not yet uploaded.
	 */
	public Image getFastTypeKeyImageByKey(String key) {
		QueryBuilder queryBuilder = imageDao.queryBuilder().where(
				ImageDao.Properties.Image_path_trans.eq(key),
				ImageDao.Properties.Image_uploadImage.eq(false),
				ImageDao.Properties.Image_md5.eq("FAST_TYPE_IDT"));
		List<Image> fastlist = queryBuilder.list();
		if (fastlist.size() > 0) {
			return fastlist.get(0);
		} else {
			return null;
		}
	}
	
	
	/**
	 * Inserts a tag marker holding the given text in Image_path_trans and a three-part
	 * "###"-joined value in Image_path, through the ImageQuery obtained from QueryManager.
	 */
	public void addTagEx(String tag) {
		Image image = new Image();
		image.setImage_md5(CreatNoteTModel.AutoAdd);
		image.setImage_hastrans(true);
		image.setImage_uploadImage(true);
		image.setImage_size(0.0);
		image.setImage_path_trans(tag);
		image.setImage_path(
				(-16739073) + "###" + 0
						+ "###" + -1);
		image.setImage_url(CreatNoteTModel.IMAGE_TYPE_TAG);
		image.setId(UUIDUtils.getUUId());
		image.setImage_time(System.currentTimeMillis());
		QueryManager.getManager().getImageQuery().insertExcutor(image);

		// Links the tag to the first note from getAllNote with the link's NotewithImage_del set
		// true, so the joined queries that require a live link do not see it; with no notes, no
		// link is made.
		List<Note> list = QueryManager.getManager().getNoteQuery()
				.getAllNote().list();
		if (list.size() > 0) {
			Note note = list.get(0);
			NotewithImage noteWithImage = new NotewithImage();
			noteWithImage.setNotewithImage_del(true);
			noteWithImage.setNotewithImage_noteId(note.getId());
			noteWithImage.setNotewithImage_update(false);
			noteWithImage.setNotewithImage_imageId(image.getId());
			noteWithImage.setId(UUIDUtils.getUUId());
			QueryManager.getManager().getNoteWithImageQuery().insert(noteWithImage);
		}
	}

	/**
	 * Every single insert in this class passes through here; insertAll calls insertInTx directly,
	 * so batches skip the 60000-character check. A rejected row is only logged, so the caller gets
	 * no signal, and a null Image_path_trans throws before the check.
	 */
	public void insertExcutor(Object object) {
		Image image = (Image) object;

		// entries with an oversized translated path are not stored
		if (image.getImage_path_trans().length() >60000) {
			MyLog.log(ValueOfTag.Tag_Cloud_Data_Image, "本地 Image  too  long  太长了", 1);
			return;
		}
		imageDao.insert(image);
	}

	/**
	 * Inserts the whole list in one transaction, then starts the cloud service once.
	 */
	@Override
	public void insertAll(List lists) {
		imageDao.insertInTx(lists);
		StartCloudServiceUtils.startFirstCloudService();
	}

	public void clear() {

	}

	@Override
	public void delete(Object object) {

	}

	/**
	 * Writes unconditionally, without updateExcutor's AutoAdd/deleted guard.
	 */
	public void updateExcutorOnlyForCloud(Image image) {
		imageDao.update(image);
	}

	/**
	 * The test uses contains, so any md5 containing AutoAdd counts; both conditions must hold, so
	 * a deleted ordinary image is still written.
	 */
	public void updateExcutor(Image image) {

		// deleted auto-added entries are never written back
		if (image.getImage_del()
				&& image.getImage_md5().contains(CreatNoteTModel.AutoAdd)) {
			
		}else{
			imageDao.update(image);
		}
	}

	/**
	 * Writes the image first, then re-saves the NotewithImage link found by this image's id (if
	 * any), then starts the cloud service.
	 */
	@Override
	public void update(Object object) {
		Image image = (Image) object;

		updateExcutor(image);
		NoteWithImageQuery image2Query = QueryManager.getManager()
				.getNoteWithImageQuery();
		NotewithImage noteWithImageByImageID = image2Query
				.getNoteWithImageByImageID(image.getId());

		if (noteWithImageByImageID != null) {
			image2Query.update(noteWithImageByImageID);
		}

		StartCloudServiceUtils.startFirstCloudService();
	}

	
	/**
	 * Plain update with no guard, so a deleted AutoAdd tag row is written here though
	 * updateExcutor would skip it.
	 */
	public void deleteImageTag(Image image) {

		imageDao.update(image);

	}
	
	/**
	 * Clears Image_update before writing, and bypasses updateExcutor's guard.
	 */
	public void updateBlock(Image image) {

		image.setImage_update(false);
		imageDao.update(image);
		

	}
	
	/**
	 * Same image and link writes as update(Object), without starting the cloud service.
	 */
	public void update(Object object, boolean jumpUpdate) {
		Image image = (Image) object;

		updateExcutor(image);
		NoteWithImageQuery image2Query = QueryManager.getManager()
				.getNoteWithImageQuery();
		NotewithImage noteWithImageByImageID = image2Query
				.getNoteWithImageByImageID(image.getId());

		if (noteWithImageByImageID != null) {
			image2Query.update(noteWithImageByImageID);
		}
	}
	
	
	/**
	 * Each element goes through update(Object), so the cloud service is started once per element.
	 */
	@Override
	public void updateAll(List lists) {
		for (Object object : lists) {
			update(object);
		}
	}

	/**
	 * Removes the row from the table outright rather than setting Image_del; rows whose md5
	 * contains AutoAdd are kept.
	 */
	public void delete(Image image) {
		if (image.getImage_md5().contains(CreatNoteTModel.AutoAdd))
			return;
		imageDao.delete(image);
	}

	/**
	 * Casts each element, so a non-Image entry throws ClassCastException partway through the list.
	 */
	@Override
	public void deleteAll(List lists) {
		for (Object object : lists) {
			delete((Image) object);
		}
	}
}
