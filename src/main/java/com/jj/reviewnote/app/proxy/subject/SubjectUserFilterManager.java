/*
 * Declares user-scoped server queries: sales data, bulk teaching data, the user's shared notes and
 * stopping a note's share. Each call takes an IAddDisPose and a CommonInterface whose onSuccess
 * receives a BaseResultModel wrapping the typed payload. loadTeaData has the same signature as in
 * SubjectNormalManager, so a class implementing both meets both with one method.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.example.myutils.entity.SellDataEntity;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;

import java.util.List;

/**
 * 功能：用户相关
 */

public interface SubjectUserFilterManager {


     void  getSellData(IAddDisPose disPose , CommonInterface<BaseResultModel<List<SellDataEntity>>> commonInterface);

    /**
     * 功能：批量任务
     * @param disPose
     * @param commonInterface
     */
     void  loadTeaData(IAddDisPose disPose , CommonInterface<BaseResultModel<DownlandTeachDataEntity>> commonInterface);

    /**
     * 功能：获取分享数据
     * @param disPose disPose
     * @param commonInterface commonInterface
     */
     void getMyShareNotes(IAddDisPose disPose , CommonInterface<BaseResultModel<List<ShareEntity>>> commonInterface);

    /**
     * 功能：停止分享文件
     */
    void  stopShareNote(IAddDisPose disPose , String noteId, CommonInterface<BaseResultModel<String>> commonInterface);

}
