package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;

/**
 * 功能：笔记相关
 */

public interface SubjectNormalManager {

    /**
     * 功能：批量任务
     * @param disPose
     * @param commonInterface
     */
    void  loadTeaData(IAddDisPose disPose , CommonInterface<BaseResultModel<DownlandTeachDataEntity>> commonInterface);


}
