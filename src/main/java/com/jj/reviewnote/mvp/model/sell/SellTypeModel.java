/*
 * Builds the left-column entries of a sell-type screen from a list of sell-type entities, while
 * holding the Gson and Application objects supplied through its injected constructor. The
 * constructor hands the repository manager to BaseModel. onDestroy clears the held references
 * after the base cleanup, so nothing here should run after it.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.uientity.sell.SellTypeLeftEntity;
import com.jj.reviewnote.mvp.contract.SellTypeContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SellTypeModel extends BaseModel implements SellTypeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SellTypeModel(IRepositoryManager repositoryManager, Gson mGson , Application mApplication) {
        super(repositoryManager);
        this.mGson  = mGson ;
        this.mApplication = mApplication ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson  = null;
        mApplication = null ;
    }


    @Override
    public List<SellTypeLeftEntity> getLeftData(List<SellTypeEntity> sellTypeList) {
        // The result has the same length and order as the input. An empty list gives an empty
        // result, and a null list fails in the loop.
        List<SellTypeLeftEntity> leftList = new ArrayList<>() ;
        for (SellTypeEntity entity : sellTypeList){
            SellTypeLeftEntity tempLeft = new SellTypeLeftEntity();
            // Each entry starts at position 0, and nothing here changes that. Any other position
            // has to be set by whoever uses the list.
            tempLeft.setPosition(0);
            tempLeft.setShowName(entity.getSellNoteType());
            leftList.add(tempLeft);
        }
        return leftList;
    }
}
