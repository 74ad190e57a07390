/*
 * Keeps a type's review-ruler settings in a separate Type row. Three counters are packed into
 * type_ctime in base per; the begin flag goes in type_default, the last add time in type_sort and
 * the father type's id in type_name. getTypeRuler looks that row up by the father's id and decodes
 * it with convertTypeToRuler. With no row, it builds defaults, packs them with converRulerToiType
 * and inserts the row.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Type;

import java.util.List;

public class DelayLineUtils {

    public static final String RULER = "ruler";

    /**
     * With base 1000, each packed part must stay within 0 to 999 to decode back unchanged.
     */
    private static long per = 1000l;



    /**************************
     * （是否开始使用,复习次数间距,已经复习的次数,最后一个复习周期的添加顺序,为几个类型分配复习周期）
     */
    public TypeRulerEntity getTypeRuler(Type type) {
        List<Type> list = QueryManager.getManager().getTypeQuery().getTypeRule(type.getId()); //查询为fatherType 设置的阶梯
        if (list.size() == 0) {
            return getNewTypeRulerEntity(type);  //没有规则，则添加新的阶梯
        }
        // When several rule rows match, only the first is used.
        Type type2 = list.get(0);
        return convertTypeToRuler(type2, type);
    }


    //反过来,把type设置为规则表,
    public static  TypeRulerEntity convertTypeToRuler(Type type, Type fatherType) {
        TypeRulerEntity ruler = new TypeRulerEntity();
        //ctime 编码: 添加频率*per*per + 每次数量*per + 添加顺序
        Long ctime = type.getType_ctime();
        // For example, ctime 1,010,003 decodes to frequency 1, count 10 and order 3.
        ruler.setAddFrequency(ctime / per / per % per);
        ruler.setPerCount(ctime / per % per);
        ruler.setAddOrder(ctime % per);
        ruler.setBeginUse(type.getType_default());
        ruler.setFatherType(fatherType);
        ruler.setRulerEntityType(type);
        ruler.setLastAddTime(type.getType_sort());
        return ruler;
    }

    //如果没有得到阶梯
    private static TypeRulerEntity getNewTypeRulerEntity(Type fatherType) {

        TypeRulerEntity ruler = new TypeRulerEntity();
        ruler.setBeginUse(false);
        ruler.setAddFrequency(1L);
        ruler.setPerCount(10L);
        ruler.setAddOrder(0L);
        ruler.setFatherType(fatherType);

        Type typeRuler = new Type();
        typeRuler.setId(UUIDUtils.getUUId() + RULER);
        typeRuler.setType_del(true);
        typeRuler.setType_sort(1111L);
        typeRuler.setType_uuid("");
        typeRuler.setType_update(false);
        ruler.setRulerEntityType(typeRuler);

        // Packs the defaults as 0 + 10 * 1000 + 1 * 1000 * 1000 = 1,010,000 and rewrites sort,
        // name and flags from the ruler before the row is inserted.
        typeRuler = converRulerToiType(ruler);
        QueryManager.getManager().getTypeQuery().insert(typeRuler);
        ruler.setRulerEntityType(typeRuler);

        return ruler;
    }

    public static Type converRulerToiType(TypeRulerEntity typeRuler) {

        // Modifies and returns the same Type object held by the ruler.
        Type type = typeRuler.getRulerEntityType();
        //ctime 编码: 添加频率*per*per + 每次数量*per + 添加顺序
        long ctime = typeRuler.getAddOrder() + typeRuler.getPerCount() * per + typeRuler.getAddFrequency() * per * per;
        type.setType_ctime(ctime);
        type.setType_default(typeRuler.isBeginUse());
        type.setType_name(typeRuler.getFatherType().getId());
        type.setType_sort(typeRuler.getLastAddTime());
        type.setType_del(true);

        return type;

    }
}
