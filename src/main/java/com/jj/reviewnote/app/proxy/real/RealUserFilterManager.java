/*
 * Forwards each user-data request to a service interface obtained from
 * UserFilterNetworkApi.getService and composes it with applySchedulers, using a BaseObserver built
 * from the caller's addDisPose and commonInterface. Three of the four requests also give the
 * observer a Gson Type describing the wrapped result and a cache key from ValueOfTag. Stopping a
 * share passes neither.
 */
package com.jj.reviewnote.app.proxy.real;

import com.example.myutils.entity.SellDataEntity;
import com.google.gson.reflect.TypeToken;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.NormalApi;
import com.jj.reviewnote.app.futils.okhttp.UerFilterApi;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.BaseObserver;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.okhttp.v2.UserFilterNetworkApi;
import com.jj.reviewnote.app.proxy.subject.SubjectUserFilterManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.ValueOfTag;

import java.lang.reflect.Type;
import java.util.List;

public class RealUserFilterManager implements SubjectUserFilterManager {

    @Override
    public void loadTeaData(IAddDisPose addDisPose,CommonInterface<BaseResultModel<DownlandTeachDataEntity>> commonInterface) {
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResultModel<DownlandTeachDataEntity>, which a class literal would lose to erasure.
        // The observer receives it together with the cache key Cache_Teach.
        Type type = new TypeToken<BaseResultModel<DownlandTeachDataEntity>>(){}.getType();
        // This request alone uses NormalApi; the other three use UerFilterApi.
        UserFilterNetworkApi.getService(NormalApi.class)
                .LoadTeachData()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<DownlandTeachDataEntity>>
                        (addDisPose,commonInterface, type, ValueOfTag.Cache_Teach)));
    }

    @Override
    public void getMyShareNotes(IAddDisPose addDisPose,CommonInterface<BaseResultModel<List<ShareEntity>>> commonInterface) {
        Type type = new TypeToken<BaseResultModel<List<ShareEntity>>>(){}.getType();
        UserFilterNetworkApi.getService(UerFilterApi.class)
                .GetMyShareNote()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<ShareEntity>>>
                        (addDisPose,commonInterface, type, ValueOfTag.Cache_GetShareNotes)));
    }

    @Override
    public void stopShareNote(IAddDisPose addDisPose,String noteID, CommonInterface<BaseResultModel<String>> commonInterface) {
        // No Type or cache key is given here, so the observer is built with its two-argument
        // constructor.
        UserFilterNetworkApi.getService(UerFilterApi.class)
                .StopShreNote(noteID)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(addDisPose,commonInterface)));
    }

    @Override
    public void getSellData(IAddDisPose addDisPose,CommonInterface<BaseResultModel<List<SellDataEntity>>> commonInterface) {
        Type type = new TypeToken<BaseResultModel<List<SellDataEntity>>>(){}.getType();
        UserFilterNetworkApi.getService(UerFilterApi.class)
                .GetSellData()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<SellDataEntity>>>
                        (addDisPose,commonInterface, type, ValueOfTag.Cache_SellData121)));
    }
}
