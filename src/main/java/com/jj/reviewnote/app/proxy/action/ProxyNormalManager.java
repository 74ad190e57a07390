/*
 * Holds one shared RealNormalManager behind a proxy created on the first getInstance call and
 * forwards its single operation, loadTeaData, to it. The IAddDisPose and the callback are passed
 * through untouched, so the caller receives the BaseResultModel exactly as the real manager
 * produces it.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.real.RealNormalManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNormalManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;

public class ProxyNormalManager implements SubjectNormalManager {
    private static ProxyNormalManager proxyUserFilterManager;
    private static RealNormalManager subjectNormalManager;

    public static ProxyNormalManager getInstance() {
        // The delegate is created only here, together with the proxy.
        if (proxyUserFilterManager == null) {
            proxyUserFilterManager = new ProxyNormalManager();
            subjectNormalManager = new RealNormalManager();
        }
        return proxyUserFilterManager;
    }


    @Override
    public void loadTeaData(IAddDisPose DisPose, CommonInterface<BaseResultModel<DownlandTeachDataEntity>> commonInterface) {
        subjectNormalManager.loadTeaData(DisPose, commonInterface);
    }
}
