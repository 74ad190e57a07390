/*
 * Wraps the greenDAO TimeDao for Time rows: query builders and lists filtered by model id,
 * soft-delete flag, id pattern or upload flag, plus insert, update and delete operations. The
 * plain insert, insertAll and update calls start the first cloud service after writing. update
 * also resets Time_update to false, which is exactly what getNeedUploadTimes selects. The Excutor
 * variants write without either step. Test rules are Time rows created with ids ending in test by
 * getTodayTeatRuler and found again by loadAllTestTime.
 */
package com.melrovan.review.dao.query;

import com.jj.reviewnote.app.service.funUtils.StartCloudServiceUtils;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.TimeDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TimeQuery extends BaseOperate{
    /**
     * DAO behind every query and write in this class, fixed at construction.
     */
    private TimeDao timeDao;

    public TimeQuery(TimeDao timeDao) {
        this.timeDao = timeDao;
    }

    //根据模板的ID来查询所有未删除的有关时间的实体
    public QueryBuilder getTimeListQueryByModelId(String id) {
        // Returns an unexecuted builder so callers can add limits or run it themselves; rows come
        // oldest first by creation time.
        return timeDao.queryBuilder().where(
                TimeDao.Properties.ModelID.eq(id),
                TimeDao.Properties.Time_del.eq(false)
        ).orderAsc(TimeDao.Properties.Time_ctime);
    }

    //根据模板的ID来查询时间实体，跳过类型和次数都为0的
    public List<Time> getTestTimeListQueryByModelId(String id) {
        // Loads rows newest first, then keeps a row when either its type or its count is nonzero:
        // type 0 with count 3 is kept, and type 0 with count 0 is dropped. An empty or fully
        // filtered list gives an empty result, never null.
        List<Time> timeList = timeDao.queryBuilder().where(
                TimeDao.Properties.ModelID.eq(id),
                TimeDao.Properties.Time_del.eq(false)
        ).orderDesc(TimeDao.Properties.Time_ctime).list();


        List<Time> resultList = new ArrayList<>();

        for (int i =0 ;i<timeList.size();i++){
            Time time = timeList.get(i);
            if (time.getTime_type()!=0
                    ||time.getTime_count()!=0){
                resultList.add(time);
            }
        }
        return resultList;
    }

    //查询所有的测试时间
    public List<Time> loadAllTestTime(){
        // The id pattern matches the suffix that insertTime appends, and the ge(0) conditions
        // exclude rows with a negative type or count.
        return  timeDao.queryBuilder().where(
                TimeDao.Properties.Id.like("%test%"),
                TimeDao.Properties.Time_type.ge(0),
                TimeDao.Properties.Time_del.eq(false),
                TimeDao.Properties.Time_count.ge(0)
        ).orderDesc(TimeDao.Properties.Time_ctime).list();
    }

    public QueryBuilder getTimeListByModelIdAndTimeId(String id, long timeId) {
        // timeId is compared with the creation time, inclusive, so it acts as a timestamp lower
        // bound rather than a row id.
        return timeDao.queryBuilder().where(
                TimeDao.Properties.ModelID.eq(id),
                TimeDao.Properties.Time_ctime.ge(timeId),
                TimeDao.Properties.Time_del.eq(false)
        ).orderAsc(TimeDao.Properties.Time_ctime);
    }

    /**
     * 查询需要上传的时间，最多20条
     */
    public List<Time> getNeedUploadTimes() {
        // Time_update false marks a row as not yet uploaded. The limit of 20 caps each batch, so
        // more than twenty pending rows need several calls.
        return timeDao.queryBuilder().where(
                TimeDao.Properties.Time_update.eq(false),
                TimeDao.Properties.Time_del.eq(false)
        ).limit(20).list();
    }


    /**
     * 根据timeId查询实体对象
     */
    public Time getTimeEntityById(String timeId) {
        List<Time> entities = timeDao.queryBuilder()
                .where(TimeDao.Properties.Id.eq(timeId)).list();
        // No match returns null; with duplicate ids, the first row the query returns wins.
        if (entities.size() == 0) {
            return null;
        }
        return entities.get(0);
    }


    /**
     * Always creates and stores a new rule; it does not look for one already made today.
     */
    public Time getTodayTeatRuler(String modelId){
        Time result = null;
        result = insertTime(modelId);
        return result;
    }

    private Time insertTime(String modelId) {
        Time time = new Time();
        // A new UUID with the test suffix gives each rule a unique id that loadAllTestTime's like
        // pattern finds. Type and count start at 0, so getTestTimeListQueryByModelId skips these
        // rows until one of them changes.
        time.setId(UUIDUtils.getUUId() + "test");
        time.setModelID(modelId);
        time.setTime_ctime(System.currentTimeMillis());
        time.setTime_during(0L);
        time.setTime_count(0);
        time.setTime_type(0);
        time.setTime_update(false);
        time.setTime_del(false);
        // Time_uuid holds the current day as a string from TimeUtilsNew rather than a random id.
        time.setTime_uuid(TimeUtilsNew.getDayStringByLong(System.currentTimeMillis()));
        // Inserted through the object that QueryManager's getTimeQuery returns, instead of through
        // timeDao directly.
        QueryManager.getManager()
                .getTimeQuery().insert(time);
        return time;
    }

    public List<Time> getAllTime(){
        return timeDao.loadAll();
    }

    public long loadAllTime(){
        // Counts undeleted rows by loading them all into a list, so the cost grows with the table.
        return timeDao.queryBuilder().where(
                TimeDao.Properties.Time_del.eq(false)
        ).list().size();
    }

    @Override
    public void insert(Object object) {
        Time time = (Time) object;
        timeDao.insert(time);

        // Started after every single insert, so inserting rows one by one starts it once per row.
        StartCloudServiceUtils.startFirstCloudService();
    }

    public void insertExcutor(Object t){
        timeDao.insert((Time) t);
    }

    public void insertAllExcutor(List ts){
        timeDao.insertInTx(ts);
    }

    @Override
    public void insertAll(List tList) {
        timeDao.insertInTx(tList);

        StartCloudServiceUtils.startFirstCloudService();

    }

    @Override
    public void delete(Object object) {
        // Removes the row outright rather than setting Time_del.
        timeDao.delete((Time) object);
    }

    public void clear() {
        timeDao.deleteAll();
    }

    @Override
    public void deleteAll(List tlist) {
        timeDao.deleteInTx(tlist);
    }

    @Override
    public void update(Object object) {
        Time time = (Time) object;
        // Clearing the flag before writing puts the row back into getNeedUploadTimes' results.
        time.setTime_update(false);
        timeDao.update(time);

        StartCloudServiceUtils.startFirstCloudService();
    }

    public void updateExcutor(Time time){
        // Writes the Time as given, with no flag reset and no cloud service start.
        timeDao.update(time);
    }

    @Override
    public void updateAll(List tlist) {
        // Each element goes through update, so every row is re-flagged for upload and the cloud
        // service starts once per element; an empty list does nothing.
        for (Object t : tlist) {
            update(t);
        }
    }



}
