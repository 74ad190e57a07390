/*
 * Builds home-screen filter data from review items. toHomeFilterData groups items by type ID in
 * first-seen order. toHomeFilterTypes turns those keys into Type records plus all their ancestors,
 * walking up through type_uuid values that carry TypeTreeView.CHILD_TAG.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.uientity.HomeSortEntity;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeFilterUtils {

    public List<Type> toHomeFilterTypes(LinkedHashMap<String, HomeSortEntity> homeEntityList) {

        // Each key is a type ID. The type goes in first and its parent chain after it, unless an
        // ancestor was already added by an earlier key.
        for (String key : homeEntityList.keySet()) {
            Type theTypeEntityById = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(key);
            if (stringTypeHashMap.get(theTypeEntityById.getId()) == null) {
                stringTypeHashMap.put(theTypeEntityById.getId(), theTypeEntityById);
            }
            getTheTypeParent(theTypeEntityById);
        }

        List<Type> typeList = new ArrayList<>();
        for (Type type : stringTypeHashMap.values()) {
            typeList.add(type);
        }

        return typeList;
    }

    /**
     * Kept on the instance across calls, so a reused HomeFilterUtils also returns types from
     * earlier calls. Keyed by ID, so each type appears once.
     */
    LinkedHashMap<String, Type> stringTypeHashMap = new LinkedHashMap<>();

    private void getTheTypeParent(Type theTypeEntityById) {

        // A type whose uuid lacks CHILD_TAG is a root and ends the walk. Otherwise the uuid with
        // the tag removed is the parent's ID.
        if (theTypeEntityById.getType_uuid() == null || !theTypeEntityById.getType_uuid().contains(TypeTreeView.CHILD_TAG)) {
            return;
        }

        Type theTypeEntityById1 = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(theTypeEntityById.getType_uuid().replace(TypeTreeView.CHILD_TAG,
                ""));

        if (stringTypeHashMap.get(theTypeEntityById1.getId()) == null) {
            stringTypeHashMap.put(theTypeEntityById1.getId(), theTypeEntityById1);
        }

        getTheTypeParent(theTypeEntityById1);

    }

    public static LinkedHashMap<String, HomeSortEntity> toHomeFilterData(List<ReviewData> titleList) {

        LinkedHashMap<String, HomeSortEntity> stringListLinkedHashMap = new LinkedHashMap<>();

        // The first item of each type becomes the title and also the first element of its content
        // list. For example, items of types A, B, A give A → [1st, 3rd] and B → [2nd].
        for (ReviewData data : titleList) {
            if (stringListLinkedHashMap.containsKey(data.getTypeID())) {
                stringListLinkedHashMap.get(data.getTypeID()).getContentReviewNote().add(data);
            } else {
                HomeSortEntity homeSortEntity = new HomeSortEntity();
                homeSortEntity.setTitleReviewNote(data);
                List<ReviewData> list1 = new ArrayList<>();
                list1.add(data);
                homeSortEntity.setContentReviewNote(list1);
                stringListLinkedHashMap.put(data.getTypeID(), homeSortEntity);
            }
        }

        return stringListLinkedHashMap;

    }

}
