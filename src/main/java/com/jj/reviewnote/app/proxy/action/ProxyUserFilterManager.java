/*
 * Forwards the share-note, getSellData and loadTeaData requests of SubjectUserFilterManager to a
 * RealUserFilterManager. That manager is created together with the proxy on the first getInstance
 * call and kept in a static field. Each method passes its IAddDisPose and CommonInterface
 * arguments through unchanged and returns nothing. Results therefore reach the caller only as the
 * BaseResultModel that the real manager hands to the callback.
 */
package com.jj.reviewnote.app.proxy.action;

import com.example.myutils.entity.SellDataEntity;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.real.RealUserFilterManager;
import com.jj.reviewnote.app.proxy.subject.SubjectUserFilterManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;

import java.util.List;

public class ProxyUserFilterManager implements SubjectUserFilterManager {
    private static ProxyUserFilterManager proxyUserFilterManager;
    /**
     * Delegate typed as the interface; it is assigned only in getInstance.
     */
    private static SubjectUserFilterManager subjectUserFilterManager;

    public static ProxyUserFilterManager getInstance() {
        if (proxyUserFilterManager == null) {
            proxyUserFilterManager = new ProxyUserFilterManager();
            subjectUserFilterManager = new RealUserFilterManager();
        }
        return proxyUserFilterManager;
    }


    @Override
    public void getMyShareNotes(IAddDisPose DisPose, CommonInterface<BaseResultModel<List<ShareEntity>>> commonInterface) {
        subjectUserFilterManager.getMyShareNotes(DisPose, commonInterface);
    }

    /**
     * noteId is forwarded as given; no check is made here for a null or empty id.
     */
    @Override
    public void stopShareNote(IAddDisPose DisPose, String noteId, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectUserFilterManager.stopShareNote(DisPose,noteId,commonInterface);
    }

    @Override
    public void getSellData(IAddDisPose DisPose, CommonInterface<BaseResultModel<List<SellDataEntity>>> commonInterface) {
        subjectUserFilterManager.getSellData(DisPose, commonInterface);
    }

    @Override
    public void loadTeaData(IAddDisPose DisPose, CommonInterface<BaseResultModel<DownlandTeachDataEntity>> commonInterface) {
        subjectUserFilterManager.loadTeaData(DisPose, commonInterface);
    }
}
