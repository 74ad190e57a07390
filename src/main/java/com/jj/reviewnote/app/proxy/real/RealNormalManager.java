/*
 * Requests the teaching data from the NormalApi Retrofit service and passes the stream to
 * NormalNetworkApi.applySchedulers, together with a BaseObserver that holds the dispose registrar
 * and the caller's listener. The method returns nothing, and results reach the caller only through
 * that listener.
 */
package com.jj.reviewnote.app.proxy.real;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.NormalApi;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.BaseObserver;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.okhttp.v2.NormalNetworkApi;
import com.jj.reviewnote.app.proxy.subject.SubjectNormalManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;

public class RealNormalManager  implements SubjectNormalManager {
    @Override
    public void loadTeaData(IAddDisPose addDisPose, CommonInterface<BaseResultModel<DownlandTeachDataEntity>> teacherListenser) {
        NormalNetworkApi.getService(NormalApi.class)
                .LoadTeachData()
                .compose(NormalNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<DownlandTeachDataEntity>>(addDisPose, teacherListenser)));
    }
}
