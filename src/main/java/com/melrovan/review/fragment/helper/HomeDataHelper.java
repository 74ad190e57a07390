/*
 * Builds today's rows for the review home list. The constructor loads every type once. getListData
 * walks those types and, for each type with review notes due today, adds a header row followed by
 * one row per such note. Rows are appended to listData, which is never cleared, so a second call
 * adds the rows again after the first set.
 */
package com.melrovan.review.fragment.helper;

import android.content.Context;

import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

public class HomeDataHelper {
	private List<Type> listType = new ArrayList<Type>();
	private List<ReviewNote> listReviewNote = new ArrayList<ReviewNote>();
	private ReviewNote reviewNote;
	private List<ReviewData> listData = new ArrayList<ReviewData>();
	public OperationDao operate = OperationDao.getOperation();
	public QueryManager manager = QueryManager.getManager();
	

	

	public HomeDataHelper(Context c) {
		listType = manager.getTypeQuery().getAllType().list();

	}

	public List<ReviewData> getListData(boolean isCollectOpen) {
		creatReviewListData();
		return listData;
	}
	
	private void creatReviewListData() {
		// Today runs from the local start of day to exactly 24 hours later.
		long timeBegin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
		long timeEnd = timeBegin + 24 * 60 * 60 * 1000;
		LogUtils.i(listType.size() + "listType");
		for (Type type : listType) {

			listReviewNote = manager.getReviewNoteQuery().getHomeReviewData(timeBegin,timeEnd, type.getId(),0).list();
			LogUtils.i(listReviewNote.size() + "listReviewNote");

			if (listReviewNote.size() > 0) {
				// Header row: type 0, the type's name, an empty id and -1 for both times.
				ReviewData reviewData = new ReviewData(0, type.getType_name(),"", -1, -1);
				listData.add(reviewData);

				for (ReviewNote temp : listReviewNote) {

					Note tempNote = getNoteName(temp.getNoteId());
					// noteTime gets the milliseconds left until the note's own time, or 0 once
					// that time has passed (a note 5,000 ms ahead gives 5,000); judgeTime gets the
					// note time itself.
					ReviewData review = new ReviewData(1, tempNote.getNote_title(),temp.getId(),
							tempNote.getNote_time() - System.currentTimeMillis() > 0 ? tempNote.getNote_time()
									- System.currentTimeMillis()
									: 0, tempNote.getNote_time());
					listData.add(review);

				}
			}
		}

	}
	
	/**
	 * Returns the first note with this id; the id must exist, because an empty result makes get(0)
	 * throw.
	 */
	private Note getNoteName(String noteId) {
		return  manager.getNoteQuery().getNoteById(noteId).list().get(0);
		
		
	}
}
