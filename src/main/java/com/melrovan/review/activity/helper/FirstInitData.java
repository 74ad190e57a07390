/*
 * Seeds the database and shared preferences on first launch: one default type, a default review
 * model with ten interval rows, four sample notes, and four review records. It then writes the
 * default reminder time and the default notification sound. putData runs the whole sequence,
 * creatAbhsReviewModel adds only a non-default model with its intervals, and putSpData only
 * rewrites the preferences. Order matters because notes look up the default type, and review
 * records read the inserted notes back.
 */
package com.melrovan.review.activity.helper;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次启动程序时自动加载的数据
 */
public class FirstInitData {
	public QueryManager manager;
	public OperationDao operate;
	private Context context;

	public FirstInitData(Context context) {
		super();
		this.context = context;
		// Every insert below goes through this manager, so the constructor must run before any put
		// method.
		manager = QueryManager.getManager();
	}

	/**
	 * Type must come before notes, notes before review records, and the model before its Time
	 * rows, because each later step reads or links the earlier rows.
	 */
	public void putData() {
		putTypeData();
		// true marks this model as the default; the returned instance is attached to every Time
		// row built next.
		Model m = putModelData(true);
		putTimeData(m);
		putNoteData();
		putReviewNoteData();
		setRemindTime();
		setSound();
	}

	/**
	 * Builds the same named model and its ten intervals, but with model_default false, and touches
	 * no notes or preferences.
	 */
	public void creatAbhsReviewModel() {
		Model m = putModelData(false);
		putTimeData(m);
	}
	/**
	 * Rewrites only the preference defaults and leaves the database untouched.
	 */
	public void putSpData(){
		setRemindTime();
		setSound();
	}
	/**
	 * 设置SP默认的数据
	 */
	private void setRemindTime() {
		// Default reminder is 8:30; hour, minute and isVibrate (100) go to the "setting" file,
		// while musicPosition goes to the "position" file.
		SharedPreferencesUtils.saveInfoInt(context, "hour", 8, "setting");
		SharedPreferencesUtils.saveInfoInt(context, "minute", 30, "setting");
		SharedPreferencesUtils.saveInfoInt(context, "musicPosition", 0,
				"position");
		SharedPreferencesUtils.saveInfoInt(context, "isVibrate", 100,
				"setting");
	}

	/**
	 * 设置默认提醒铃声
	 */
	private void setSound() {
		Uri uri = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// The sound URI is stored as a string under "uri" in the same "position" file as
		// musicPosition.
		SharedPreferencesUtils.saveInfo(context, "uri", uri.toString(),
				"position");

	}

	/**
	 * 添加typedao系统类集数据
	 */
	private void putTypeData() {
		Type t = new Type();
		t.setId(UUIDUtils.getUUId());
		// Marking the type as default lets putNoteData find it through getDefaultType.
		t.setType_default(true);
		t.setType_sort(0L);
		t.setType_name(InternationalUtils.getString(R.string.first_type));
		manager.getTypeQuery().insert(t);
	}

	/**
	 * 添加model表的集数据
	 */
	private Model putModelData(boolean isFirst) {
		Model model = new Model();
		model.setModel_ctime(System.currentTimeMillis());
		model.setModel_name(InternationalUtils.getString(R.string.first_model));
		model.setModel_default(isFirst);
		// The count of 10 matches the ten Time rows that putTimeData attaches to this model.
		int count = 10;
		model.setModel_alltime(172800l);
		model.setModel_count(count);
		model.setModel_tip(InternationalUtils
				.getString(R.string.first_model_tip));
		model.setId(UUIDUtils.getUUId());
		manager.getModelQuery().insert(model);
		return model;
	}

	/**
	 * 添加note第一次数据
	 */
	private void putNoteData() {
		// get(0) throws if no default type exists, so putTypeData must have run; all four notes
		// share this type id.
		List<Type> list = manager.getTypeQuery().getDefaultType().list();
		Type t = list.get(0);
		Note note = new Note();

		note.setNote_title(InternationalUtils
				.getString(R.string.first_title1));
		note.setId(UUIDUtils.getUUId());
		note.setNote_content(InternationalUtils
				.getString(R.string.first_content1));
		note.setTypeId(t.getId());
		note.setNote_time(System.currentTimeMillis());
		manager.getNoteQuery().insert(note);

		Note note1 = new Note();

		note1.setNote_title(InternationalUtils
				.getString(R.string.first_title2));
		note1.setId(UUIDUtils.getUUId());
		note1.setNote_content(InternationalUtils
				.getString(R.string.first_content2));
		note1.setTypeId(t.getId());
		note1.setNote_time(System.currentTimeMillis());
		manager.getNoteQuery().insert(note1);

		Note note2 = new Note();
		note2.setId(UUIDUtils.getUUId());
		note2.setNote_title(InternationalUtils
				.getString(R.string.first_title3));
		note2.setNote_content(InternationalUtils
				.getString(R.string.first_content3));
		note2.setTypeId(t.getId());
		note2.setNote_time(System.currentTimeMillis());
		manager.getNoteQuery().insert(note2);

		Note note3 = new Note();
		note3.setId(UUIDUtils.getUUId());
		note3.setNote_title(InternationalUtils
				.getString(R.string.first_title4));
		note3.setNote_content(InternationalUtils
				.getString(R.string.first_content4));
		note3.setTypeId(t.getId());
		note3.setNote_time(System.currentTimeMillis());
		manager.getNoteQuery().insert(note3);
	}
	/**
	 * Codes written to Time.time_type to give the unit of time_during.
	 */
	private static final int PER_MIN = 0;
	private static final int PER_HOUR = 1;
	private static final int PER_DAY =2;
	private static final int PER_MOUNTH =3;
	private static final int PER_YEAR =4;
	/**
	 * 填充reviewnote数据
	 */
	private void putReviewNoteData() {
		// At least four notes are needed or get(3) throws; the list order decides which note
		// receives which record.
		List<Note> list = manager.getNoteQuery().getAllNote().list();
		Note note = list.get(0);
		// 添加已到期的复习记录
		ReviewNote rn = new ReviewNote();
		rn.setNoteId(note.getId());
		rn.setId(UUIDUtils.getUUId());

		// Now minus 30000 ms puts this record 30 seconds in the past, so it is already due.
		rn.setReviewNote_time(System.currentTimeMillis() - 30000l);
		rn.setReviewNote_del(false);
		rn.setReviewNote_done(0);
		rn.setReviewNote_remind(0);
		rn.setReviewNote_sort(0l);
		rn.setReviewNote_update(false);
		manager.getReviewNoteQuery().insert(rn);

		Note note2 = list.get(1);
		// 添加已到期的复习记录
		ReviewNote rn2 = new ReviewNote();
		rn2.setNoteId(note2.getId());
		rn2.setId(UUIDUtils.getUUId());

		rn2.setReviewNote_time(System.currentTimeMillis() - 30000l);
		rn2.setReviewNote_del(false);
		rn2.setReviewNote_done(0);
		rn2.setReviewNote_remind(0);
		rn2.setReviewNote_sort(0l);
		rn2.setReviewNote_update(false);
		manager.getReviewNoteQuery().insert(rn2);

		Note note3 = list.get(2);
		// 添加已到期的复习记录
		ReviewNote rn3 = new ReviewNote();
		rn3.setNoteId(note3.getId());
		rn3.setId(UUIDUtils.getUUId());
		rn3.setReviewNote_time(System.currentTimeMillis() - 30000l);
		rn3.setReviewNote_del(false);
		rn3.setReviewNote_done(0);
		rn3.setReviewNote_remind(0);
		rn3.setReviewNote_sort(0l);
		rn3.setReviewNote_update(false);
		manager.getReviewNoteQuery().insert(rn3);

		Note note4 = list.get(3);
		// 添加一分钟后到期的复习记录
		ReviewNote rn4 = new ReviewNote();
		rn4.setNoteId(note4.getId());
		rn4.setId(UUIDUtils.getUUId());
		// Now plus 60000 ms makes the fourth record fall due one minute later.
		rn4.setReviewNote_time(System.currentTimeMillis() + 60000l);
		rn4.setReviewNote_del(false);
		rn4.setReviewNote_done(0);
		rn4.setReviewNote_remind(0);
		rn4.setReviewNote_sort(0l);
		rn4.setReviewNote_update(false);
		manager.getReviewNoteQuery().insert(rn4);
	}

	/**
	 * 添加Time表集数据
	 */
	private void putTimeData(Model m) {
		// Ten intervals in order: 30 minutes; 1, 1, 2, 3, 5, 8 and 15 days; then 1 and 2 months.
		// They are inserted together by insertAll.
		List<Time> list = new ArrayList<Time>();
		Time time = new Time();
		time.setModel(m);
		// Creation times are offset +2000 to +10000 ms to stagger them in step order; time6 and
		// time7 both use +8000, so those two tie.
		time.setTime_ctime(System.currentTimeMillis() + 2000l);
		time.setTime_type(PER_MIN);
		time.setTime_during(30L);
		time.setId(UUIDUtils.getUUId());
		list.add(time);

		Time time1 = new Time();
		time1.setTime_ctime(System.currentTimeMillis() + 3000l);
		time1.setModel(m);
		time1.setTime_type(PER_DAY);
		time1.setTime_during(1L);
		time1.setId(UUIDUtils.getUUId());
		list.add(time1);

		Time time2 = new Time();
		time2.setTime_ctime(System.currentTimeMillis() + 4000l);
		time2.setModel(m);
		time2.setTime_type(PER_DAY);
		time2.setTime_during(1L);
		time2.setId(UUIDUtils.getUUId());
		list.add(time2);

		Time time3 = new Time();
		time3.setModel(m);
		time3.setTime_type(PER_DAY);
		time3.setTime_during(2L);
		time3.setTime_ctime(System.currentTimeMillis() + 5000l);
		time3.setId(UUIDUtils.getUUId());
		list.add(time3);

		Time time4 = new Time();
		time4.setModel(m);
		time4.setTime_type(PER_DAY);
		time4.setTime_ctime(System.currentTimeMillis() + 6000l);
		time4.setTime_during(3L);
		time4.setId(UUIDUtils.getUUId());
		list.add(time4);

		Time time5 = new Time();
		time5.setModel(m);
		time5.setTime_type(PER_DAY);
		time5.setTime_ctime(System.currentTimeMillis() + 7000l);
		time5.setTime_during(5L);
		time5.setId(UUIDUtils.getUUId());
		list.add(time5);

		Time time6 = new Time();
		time6.setModel(m);
		time6.setTime_type(PER_DAY);
		time6.setTime_during(8L);
		time6.setTime_ctime(System.currentTimeMillis() + 8000l);
		time6.setId(UUIDUtils.getUUId());
		list.add(time6);

		Time time7 = new Time();
		time7.setModel(m);
		time7.setTime_type(PER_DAY);
		time7.setTime_during(15L);
		time7.setTime_ctime(System.currentTimeMillis() + 8000l);
		time7.setId(UUIDUtils.getUUId());
		list.add(time7);

		Time time8 = new Time();
		time8.setModel(m);
		time8.setTime_type(PER_MOUNTH);
		time8.setTime_during(1L);
		time8.setTime_ctime(System.currentTimeMillis() + 9000l);
		time8.setId(UUIDUtils.getUUId());
		list.add(time8);

		Time time9 = new Time();
		time9.setModel(m);
		time9.setTime_type(PER_MOUNTH);
		time9.setTime_ctime(System.currentTimeMillis() + 10000l);
		time9.setTime_during(2L);
		time9.setId(UUIDUtils.getUUId());
		list.add(time9);
		manager.getTimeQuery().insertAll(list);
	}
}
