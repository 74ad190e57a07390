/*
 * Stores per-type rule settings in a companion Type row marked with type_del true. The frequency,
 * per-count and order numbers are packed into that row's type_ctime, the enabled flag goes into
 * type_default, the last add time into type_sort, and the parent type's id into type_name.
 * creatTypeRuler looks up the companion row, inserting one with defaults when none exists, and
 * decodes it with convertTypeToRuler. Updates go the other way, through converRulerToiType and an
 * update query. The static methods share one QueryManager, so they can be called without an
 * injected instance.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.jj.reviewnote.mvp.contract.TypeRulerContract;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Type;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TypeRulerModel extends BaseModel implements TypeRulerContract.Model {

    private Gson mGson;
    private Application mApplication;
    public static final String RULER = "ruler";
    /**
     * Base for the packing in type_ctime: each of the three numbers takes one slot of this base,
     * holding 0 to 999.
     */
    private static long per = 1000;
    /**
     * Shared by every static method and taken once, when the class loads.
     */
    private static QueryManager queryManager=QueryManager.getManager();
    @Inject
    public TypeRulerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 根据type的子type查询规则表
     * @param type
     * @return
     */
    @Override
    public TypeRulerEntity getTypeRuler(Type type) {
        return creatTypeRuler( type);
    }

    /**
     * 根据type的子type查询规则表
     * @param type
     * @return
     */
    public static TypeRulerEntity creatTypeRuler( Type type) {
        if (type==null){
            return null;
        }
        TypeRulerEntity typeRulerEntity=null;
        List<Type> typeRule= queryManager.getTypeQuery().getTypeRule(type.getId());

        if (typeRule.size()==0) {
            typeRulerEntity=getNewTypeRulerEntity(type);

        }else {
            typeRulerEntity =convertTypeToRuler(typeRule.get(0),type);
        }

        // A decoded frequency of 0 is raised to 1 and written back. New entities already start at
        // 1, so this branch only changes rows that were already stored.
        if (typeRulerEntity.getAddFrequency()==0){
            typeRulerEntity.setAddFrequency(1);
            Type ruler= converRulerToiType(typeRulerEntity);
            queryManager.getTypeQuery().update(ruler);
        }
        return typeRulerEntity;
    }

    @Override
    public void updateRuler(TypeRulerEntity typeRulerEntity) {
        Type ruler = converRulerToiType(typeRulerEntity);
        queryManager.getTypeQuery().update(ruler);
    }

    /**
     * Static twin of updateRuler for callers that have no injected model.
     */
    public static void updateRulerEntity(TypeRulerEntity typeRulerEntity) {
        Type ruler = converRulerToiType(typeRulerEntity);
        queryManager.getTypeQuery().update(ruler);
    }
    /**
     * Creates the default rule row when it is missing and does not return it. Unlike
     * creatTypeRuler it has no null guard, so type must be non-null.
     */
    public static void checkAndGenerate( Type type){
        List<Type> typeRule= queryManager.getTypeQuery().getTypeRule(type.getId());
        if (typeRule.size()==0){
            getNewTypeRulerEntity( type);
        }
    }

    private static TypeRulerEntity getNewTypeRulerEntity( Type type) {
        TypeRulerEntity typeRulerEntity=new TypeRulerEntity();
        typeRulerEntity.setBeginUse(false);
        typeRulerEntity.setAddFrequency(1);
        typeRulerEntity.setPerCount(10);
        typeRulerEntity.setAddOrder(0);
        Type fatherType=type;
        typeRulerEntity.setFatherType(fatherType);

        // The companion row must be attached before converRulerToiType, which writes the packed
        // values into whatever row the entity holds. With frequency 1, count 10 and order 0,
        // type_ctime becomes 1*1000*1000 + 10*1000 + 0 = 1010000.
        Type type1=new Type();
        type1.setId(UUIDUtils.getUUId()+"ruler");
        type1.setType_del(true);
        type1.setType_sort(1111l);
        type1.setType_uuid("");
        type1.setType_update(false);
        typeRulerEntity.setRulerEntityType(type1);
        Type ruler = converRulerToiType(typeRulerEntity);
        queryManager.getTypeQuery().insert(ruler);
        typeRulerEntity.setRulerEntityType(ruler);
        return typeRulerEntity;
    }

    /**
     * 根据type获取规则
     * @param typeRule
     * @return
     */
    public static TypeRulerEntity convertTypeToRuler(Type typeRule, Type fatherType) {
        TypeRulerEntity typeRulerEntity= new TypeRulerEntity();
        Long originNum= typeRule.getType_ctime();
        // Decoding example for 2010003: 2010003 / 1000 / 1000 % 1000 = 2 gives the frequency,
        // 2010003 / 1000 % 1000 = 10 gives the per-count, and 2010003 % 1000 = 3 gives the order.
        long addFreq = originNum /per  /per %per;
        //添加频率
        typeRulerEntity.setAddFrequency(addFreq);
        //每（）期
        long perCount = originNum / per  % per;
        typeRulerEntity.setPerCount(perCount);
        //排序
        long addOrder=originNum  % per;
        typeRulerEntity.setAddOrder(addOrder);
        //是否开启规则
        typeRulerEntity.setBeginUse(typeRule.getType_default());
        //其type
        typeRulerEntity.setFatherType(fatherType);
        typeRulerEntity.setRulerEntityType(typeRule);
        typeRulerEntity.setLastAddTime(typeRule.getType_sort());
        return typeRulerEntity;
    }
    public static Type converRulerToiType(TypeRulerEntity typeRulerEntity){
        Type ruler= typeRulerEntity.getRulerEntityType();
        // Inverse of convertTypeToRuler. A value of 1000 or more in any slot spills into the next
        // one, so each number must stay within 0 to 999 to round-trip.
        long enties = typeRulerEntity.getAddFrequency()*per * per+typeRulerEntity.getPerCount()*per+typeRulerEntity.getAddOrder();
        ruler.setType_ctime(enties);
        ruler.setType_default(typeRulerEntity.isBeginUse());
        ruler.setType_name(typeRulerEntity.getFatherType().getId());
        ruler.setType_sort(typeRulerEntity.getLastAddTime());
        ruler.setType_del(true);
        return ruler;
    }
}
