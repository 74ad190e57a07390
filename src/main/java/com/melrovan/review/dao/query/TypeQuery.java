/*
 * Reads and writes Type rows through a greenDAO TypeDao; the rows serve both as visible categories
 * (Type_del false, listed by descending Type_sort) and as hidden records (Type_del true) told
 * apart by Type_name and Type_uuid. The hidden records hold daily completion counts, fast actions,
 * per-type colours, image-text block settings, sort markers and image blocks. insert, insertAll,
 * update and updateNoSetUpdate also call StartCloudServiceUtils.startFirstCloudService;
 * insertExcutor, updateExcutor and updateAll do not. update clears Type_update, and
 * getNeedUploadType selects rows with that flag false, in batches of at most 50. Most save methods
 * look for a matching hidden row first and insert one only when none exists.
 */
package com.melrovan.review.dao.query;

import com.jj.reviewnote.app.service.funUtils.StartCloudServiceUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Type;
import de.greenrobot.daoreview.TypeDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TypeQuery extends BaseOperate {
    private TypeDao typeDao;
    private QueryBuilder query;

    public TypeQuery(TypeDao typeDao) {
        this.typeDao = typeDao;
    }

    /**
     * loadAll has no filter, so hidden auxiliary rows are returned alongside categories.
     */
    public List<Type> getAllTypeLocal() {
        List<Type> types = typeDao.loadAll();
        return types;
    }

    /**
     * Returns an unexecuted builder; the caller runs list() or count(), as getFirstType does.
     */
    public QueryBuilder getAllType() {
        return typeDao.queryBuilder().where(TypeDao.Properties.Id.isNotNull(),
                TypeDao.Properties.Type_del.eq(false)).
                orderDesc(TypeDao.Properties.Type_sort);
    }

    public List<Type> getAllTypes() {
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Id.isNotNull(),
                TypeDao.Properties.Type_del.eq(false)).
                orderDesc(TypeDao.Properties.Type_sort).list();
        return types;
    }

    public List<Type> getAllDelTypes() {
        return typeDao.queryBuilder().where(TypeDao.Properties.Id.isNotNull(),
                TypeDao.Properties.Type_del.eq(true)).
                list();
    }

    /**
     * The count is the size of the fully loaded list, so every visible category is read; the
     * ordering does not change the result.
     */
    public long getAllTypesPure() {
        long count = typeDao.queryBuilder().where(TypeDao.Properties.Id.isNotNull(),
                TypeDao.Properties.Type_del.eq(false)).
                orderDesc(TypeDao.Properties.Type_sort).list().size();
        return count;
    }

    public List<Type> getTypesIdHigher1() {
        // Type_del is not filtered here, so hidden rows whose Id compares above 1 are included,
        // oldest Type_ctime first.
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Id.gt(1)).
                orderAsc(TypeDao.Properties.Type_ctime).list();
        return types;
    }

    // 找到是否有这条规则
    public List<Type> getTypeRule(String isUseRule) {
        // Only hidden rows match, so a visible category with the same name is never returned.
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Type_name.eq(isUseRule),
                TypeDao.Properties.Type_del.eq(true)).list();
        return types;
    }

    public List<Type> getTypeModel(String id) {
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Type_uuid.eq(id),
                TypeDao.Properties.Type_del.eq(true)).list();
        return types;
    }


    //获取类别下的所有子类别
    public List<Type> getTheChildTypeOfType(String typeId){
        // Child categories are linked by a Type_uuid of TypeTreeView.CHILD_TAG followed by the
        // parent id; only visible children are returned, highest Type_sort first.
        List<Type> allTypeList = typeDao.queryBuilder().where(TypeDao.Properties.Type_uuid.eq(TypeTreeView.CHILD_TAG + typeId),
                TypeDao.Properties.Type_del.eq(false)).orderDesc(TypeDao.Properties.Type_sort).list();
        return allTypeList;
    }

    //获取类别下子类别的数量
    public long getTheChildTypeOfTypeCount(String typeId){

        // Same filter as getTheChildTypeOfType, but counted in the database without loading rows.
        return typeDao.queryBuilder().where(TypeDao.Properties.Type_uuid.eq(TypeTreeView.CHILD_TAG + typeId),
                TypeDao.Properties.Type_del.eq(false)).count();
    }

    public List<Type> getAllUseRulers() {
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Id.like("%ruler%"),
                TypeDao.Properties.Type_del.eq(true),
                TypeDao.Properties.Type_default.eq(true)).list();
        return types;
    }


    public List<Type> getAllRulers() {
        // Boolean columns compare as numbers, so descending Type_default puts default rulers
        // before the others.
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Id.like("%ruler%"),
                TypeDao.Properties.Type_del.eq(true)).
                orderDesc(TypeDao.Properties.Type_default).list();
        return types;
    }

    /**
     * When nothing matches, returns the string "-1000" rather than null, so callers must test for
     * that value.
     */
    public String getEntityIDByUUids(String typeId) {
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Type_uuid.eq(typeId)).list();
        if (types.size() > 0) {
            return types.get(0).getId();
        }
        return "-1000";
    }

    public String getLastTypeId() {
        // Newest row by Type_ctime; on an empty table get(0) throws IndexOutOfBoundsException.
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Id.isNotNull()).
                orderDesc(TypeDao.Properties.Type_ctime).limit(1).list();
        return types.get(0).getId();
    }


    //获取默认类别
    public QueryBuilder<Type> getDefaultType() {
        return typeDao.queryBuilder().where(TypeDao.Properties.Type_default.eq(true),
                TypeDao.Properties.Type_del.eq(false));
    }

    //获取默认类别
    //没有默认类别时，返回第一个类别
    public Type getDefaultTypeEntity() {
        // With several default categories, the first in query order wins; with none, it falls back
        // to getFirstType, which can return null.
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Type_default.eq(true), TypeDao.Properties.Type_del.eq(false)).list();
        if (types.size() == 0) {
            return getFirstType();
        } else {
            return types.get(0);
        }
    }

    private Type getFirstType() {
        // Picks the visible category with the highest Type_sort, or null when there is none.
        QueryBuilder  query = getAllType();
        List<Type> types = query.list();
        if (types.size() > 0) {
            return types.get(0);
        } else {
            return null;
        }
    }

    public Type getLastType() {
        // No filter or ordering, so any row, hidden ones included, may come back; an empty table
        // throws.
        return typeDao.queryBuilder().limit(1).list().get(0);
    }


    public QueryBuilder<Type> getTheType(String typeId) {
        return typeDao.queryBuilder()
                .where(TypeDao.Properties.Id.eq(typeId)).limit(1);
    }

    public Type getTheTypeEntityById(String typeId) {
        // A null id returns null before any query runs.
        if(typeId == null){
            return null;
        }
        List<Type> types = typeDao.queryBuilder()
                .where(TypeDao.Properties.Id.eq(typeId)).list();
        if(types.size() == 0){
            // 没有找到这个类别
            return null;
        }
        return types.get(0);
    }


    //找到所有排序值为0的类别
    public List<Type> getNeedToInitTypes() {
        // The match is on Type_sort alone, so new blockSetting and typeSort rows, which are saved
        // with sort 0, are returned as well.
        return typeDao.queryBuilder().where(TypeDao.Properties.Type_sort.eq(0)).list();
    }

    public List<Type> getNeedUploadType() {
        // Rows named "complete" are excluded even though they are hidden records like the others.
        return typeDao.queryBuilder().where(TypeDao.Properties.Id.isNotNull(),
                TypeDao.Properties.Type_update.eq(false),//本地还没有更新到服务器的需要更新到服务器上
                TypeDao.Properties.Type_name.notEq("complete")).limit(50).list();
    }

    @Override
    public void insert(Object obj) {
        typeDao.insert((Type) obj);
        // Every plain insert starts the cloud service after the row is written.
        StartCloudServiceUtils.startFirstCloudService();
    }

    //用来给上传服务用，不需要启动上传
    public void insertExcutor(Object obj) {

        // Writes the row without starting the cloud service.
        typeDao.insert((Type) obj);

    }

    @Override
    public void insertAll(List list) {
        // All rows go in one transaction; each list element must be a Type, or the DAO call fails.
        typeDao.insertInTx(list);
        // 启动同步服务
        StartCloudServiceUtils.startFirstCloudService();
    }

    @Override
    public void delete(Object obj) {
        typeDao.delete((Type) obj);
    }

    @Override
    public void deleteAll(List list) {
        typeDao.deleteInTx(list);
    }

    /**
     * Removes every row, auxiliary records included; clear does the same.
     */
    public void deleteAll() {
        typeDao.deleteAll();
    }

    public void updateNoSetUpdate(Object obj) {
        Type type = (Type) obj;
        // Sets Type_update to true, so getNeedUploadType will skip this row, although the service
        // still starts.
        type.setType_update(true);
        typeDao.update(type);
        StartCloudServiceUtils.startFirstCloudService();
    }

    @Override
    public void update(Object obj) {
        Type type = (Type) obj;
        // Clearing Type_update makes getNeedUploadType select this row.
        type.setType_update(false);
        typeDao.update(type);
        StartCloudServiceUtils.startFirstCloudService();
    }

    public void updateExcutor(Type type) {
        // Updates the row as given, with no flag change and no service start.
        typeDao.update(type);
    }


    public void clear() {
        typeDao.deleteAll();
    }

    @Override
    public void updateAll(List list) {
        List<Type> types = new ArrayList<>();
        // The flags are set on the same objects passed to updateInTx, so the cleared Type_update
        // is saved; no service is started here.
        for (Type type : ((List<Type>) list)) {
            type.setType_update(false);
            types.add(type);
        }
        typeDao.updateInTx(list);
    }


    //保存图片块
    public Type saveBlockImage(String uuid , String typeId ){
        // An image block is a hidden row: Type_uuid holds the owning typeId, Type_name holds the
        // image uuid, and Type_sort is fixed at 1111.
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_del(true);
        type.setType_sort(1111l);
        type.setType_uuid(typeId);
        type.setType_update(false);
        type.setType_name(uuid);
        type.setType_default(false);
        insert(type);
        return type;
    }

    //获取所有图片块
    public List<Type> getAllBlockByImageID(String typeId ){
        // Matches on Type_uuid and Type_del only, so any hidden row whose Type_uuid equals typeId
        // is returned, not just image blocks.
        return typeDao.queryBuilder().where(TypeDao.Properties.Type_uuid.eq(typeId),TypeDao.Properties.Type_del.eq(true)).list();
    }


    // 保存 完成数据
    public void saveCompleteData(long time) {
        // Normalises the time to the start of its day; the review count covers mTime to mTime plus
        // 86400000 ms, which is 24 hours.
        long mTime = TimeUtilsNew.getTimeBeginOfDay(time);
        // 这一天 有没有
        List<Type> typeList = getCompleteMessageByTime(mTime);

        MyLog.log(ValueOfTag.Tag_Excel, TimeUtilsNew.getAllStringTimelByLong(mTime), 3);
        // A new day is inserted directly; an existing day goes through the two-argument overload,
        // which normalises again and updates the rows.
        if (typeList.size() == 0) {
            // 表里面的数量
            long count =  QueryManager.getManager().getReviewNoteQuery().getReviewDuringCount(mTime,mTime + 86400000l ,0);
            MyLog.log(ValueOfTag.Tag_Excel,typeList.size() +  "0 _ size --"  +  count, 4);
            saveCompleteTime(mTime, count);
        } else {
            // 如果 这天已经存在 直接更新
            long count =  QueryManager.getManager().getReviewNoteQuery().getReviewDuringCount(mTime,mTime + 86400000l ,0);
            MyLog.log(ValueOfTag.Tag_Excel, typeList.size() +  "1 _ size --"  +  count, 4);
            saveCompleteData(mTime, count);
        }

    }

    /**
     * Can be called directly with a known count; the count is stored in Type_ctime.
     */
    public void saveCompleteData(long timel, long count) {
        long mTime = TimeUtilsNew.getTimeBeginOfDay(timel);


        // 这一天 有没有
        List<Type> typeList = getCompleteMessageByTime(mTime);

        if (typeList.size() == 0) {
            // 这一天 没有记录，新建一条
            saveCompleteTime(mTime, count);
        } else {
            // 如果 这天已经存在 直接更新
            for (Type type : typeList) {
                type.setType_ctime(count);
                update(type);
            }
        }
    }


    // 获取所有的 完成数据
    public HashMap<String, Integer> getAllCompleteMessage() {
        // Builds a map from day key to count; when two rows share a day, the later one in the list
        // overwrites the earlier.
        List<Type> allTpyes = typeDao.queryBuilder().where(TypeDao.Properties.Type_name.eq("complete"),
                TypeDao.Properties.Type_del.eq(true)).list();

        HashMap<String, Integer> hashMap = new HashMap<>();
        for (Type type : allTpyes) {
            long ctime = type.getType_ctime();
            // The stored count is a long and is cast to int.
            hashMap.put(getStringByLongTime(type.getType_sort()), (int) ctime);
        }
        return hashMap;
    }


    public void saveFastAction(long id, String typeId) {

        // fastAction rows are keyed by Type_uuid equal to typeId; newest first, so only the most
        // recent is refreshed.
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Type_name.eq("fastAction"),
                TypeDao.Properties.Type_uuid.eq(typeId), TypeDao.Properties.Type_del.eq(true)).orderDesc(TypeDao.Properties.Type_ctime).list();
        if (types.size() > 0) {
            Type type = types.get(0);
            type.setType_ctime(System.currentTimeMillis());
            type.setType_update(false);
            // Resetting Type_default to false makes the row visible to getAllFastAction again;
            // Type_sort keeps its first id and is not replaced.
            type.setType_default(false);
            update(type);
        } else {
            Type type = new Type();
            type.setId(UUIDUtils.getUUId());
            type.setType_del(true);
            type.setType_sort(id);
            type.setType_uuid(typeId);
            type.setType_update(false);
            type.setType_name("fastAction");
            type.setType_ctime(System.currentTimeMillis());
            type.setType_default(false);
            insert(type);
        }
    }


    // 获取所有 快捷做词表
    public List<Type> getAllFastAction() {
        // Rows with Type_default true are left out, newest Type_ctime first.
        List<Type> fastActions = typeDao.queryBuilder().where(TypeDao.Properties.Type_name.eq("fastAction"),
                TypeDao.Properties.Type_default.eq(false), TypeDao.Properties.Type_del.eq(true))
                .orderDesc(TypeDao.Properties.Type_ctime).list();
        return fastActions;
    }

    public void saveCompleteTime(long time, long size) {
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_del(true);
        // Type_sort holds the day-start time that getCompleteMessageByTime looks up; Type_ctime
        // holds the count, not a time.
        type.setType_sort(time);
        type.setType_uuid(getStringByLongTime(time));
        // Type_update is true, so getNeedUploadType would not select this row even apart from its
        // name filter.
        type.setType_update(true);
        type.setType_name("complete");
        type.setType_ctime(size);
        type.setType_default(false);
        insert(type);
    }

    public static   String getStringByLongTime( long typeTime){
        // 返回的 数据 是 第几天
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(typeTime);

        // Calendar.MONTH is zero-based; for example, month index 2, day 15 of year Y gives Y*670 +
        // 70 + 15. Since 35 is above 31 and 670 is above 11*35+31=416, different days never share
        // a key. The default time zone is used.
        long alltime = calendar.get(Calendar.YEAR) * 670 + calendar.get(Calendar.MONTH)  * 35 + calendar.get(Calendar.DAY_OF_MONTH );
        return alltime + "";
    }

    //根据时间获取当天的记录
    public List<Type> getCompleteMessageByTime(long time) {
        // Matches on Type_sort and Type_del only, so any hidden row whose Type_sort equals the
        // time is returned, not just "complete" rows.
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Type_sort.eq(time),
                TypeDao.Properties.Type_del.eq(true)).list();
        return types;
    }


    // 保存 颜色调色
    public void saveTextColor(Type type, int color) {

        // The colour row links to the category through Type_uuid equal to the category id, and the
        // colour is kept in Type_sort.
        Type typeColor = getTypeColor(type);
        if (typeColor == null) {
            Type newColor = new Type();
            newColor.setId(UUIDUtils.getUUId());
            newColor.setType_del(true);
            newColor.setType_sort((long) color);
            newColor.setType_uuid(type.getId());
            newColor.setType_update(false);
            newColor.setType_name("typeColor");
            newColor.setType_ctime(System.currentTimeMillis());
            newColor.setType_default(false);
            insert(newColor);
        } else {
            typeColor.setType_sort((long) color);
            update(typeColor);
        }
    }

    //---------------------- 图文块设置------------------

    public void insertImageTextBlockSetting(long current, String uuid) {
        // A value of 0 is stored as 6.
        if (current == 0)
            current = 6;
        // Creating the settings row calls insert, and the update below calls update, so a first
        // save starts the service twice.
        Type type = saveImageTextBlockType(uuid);
        type.setType_sort(current);
        update(type);
    }

    public void insertImageTextBlockSetting(String current, String uuid) {
        Type type = saveImageTextBlockType(uuid);
        // A text setting replaces Type_name and is marked by Type_sort 500.
        type.setType_name(current);
        type.setType_sort(500L);
        update(type);
    }

    private Type saveImageTextBlockType( String typeId) {
        Type type = getImageTextBlockById(typeId);
        if (type != null) {
            return type;
        }
        type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_del(true);
        type.setType_update(false);
        type.setType_default(false);
        type.setType_sort(0l);
        // The "blockSetting" suffix keeps these rows apart from other hidden rows that use the
        // bare typeId.
        type.setType_uuid(typeId + "blockSetting");
        type.setType_name("def");
        type.setType_ctime(System.currentTimeMillis());
        insert(type);
        return type;
    }

    public Type getImageTextBlockById(String typeId ) {
        List<Type> types = typeDao.queryBuilder().where(
                TypeDao.Properties.Type_uuid.eq(typeId + "blockSetting"),
                TypeDao.Properties.Type_del.eq(true)).orderDesc(TypeDao.Properties.Type_ctime).list();
        if (types.size() == 0) {
            return null;
        } else {
            return types.get(0);
        }
    }

    public Type getTypeColor(Type type) {
        List<Type> types = typeDao.queryBuilder().where(TypeDao.Properties.Type_uuid.eq(type.getId()),
                TypeDao.Properties.Type_name.eq("typeColor"),
                TypeDao.Properties.Type_del.eq(true)).list();
        if (types.size() == 0) {
            return null;
        } else {
            return types.get(0);
        }
    }

    //-----------------type 排序
    public Type getTypeLineSortType(String typeId) {
        // There is no Type_del filter; a missing marker is created on the spot, so this never
        // returns null.
        List<Type> type = typeDao.queryBuilder().where(TypeDao.Properties.Type_uuid.eq(typeId),
                TypeDao.Properties.Type_name.eq("typeSort")).list();
        if (type.size() == 0) {
            return saveTypeSort(typeId);
        } else {
            return type.get(0);
        }
    }

    private Type saveTypeSort(String typeId) {

        // The new marker starts with Type_sort and Type_ctime both 0, and it is inserted before it
        // is returned.
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_del(true);
        type.setType_update(false);
        type.setType_default(false);
        type.setType_sort(0l);
        type.setType_uuid(typeId);
        type.setType_name("typeSort");
        type.setType_ctime(0L);
        insert(type);
        return type;
    }

}
