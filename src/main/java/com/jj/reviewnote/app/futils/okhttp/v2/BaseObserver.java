/*
 * Adapts an RxJava Observer to a CommonInterface callback: each emitted value goes to onSuccess
 * and each error goes to onFailed. The subscription's Disposable is handed to an IAddDisPose so
 * its owner can dispose it. With the caching constructor, every non-null value is also saved as
 * JSON under a key. On error, that saved copy is parsed back with the given Type and delivered to
 * onSuccess before onFailed runs.
 */
package com.jj.reviewnote.app.futils.okhttp.v2;

import com.jj.reviewnote.app.futils.okhttp.v2.err.ExceptionHandle;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.GsonUtils2;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.utils.ShareSaveUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseObserver<T> implements Observer<T> {

    CommonInterface<T> commonInterface;
    IAddDisPose basePresenter;

    private Type mType;

    /**
     * True only when built with the caching constructor, which is also the only place mType and
     * mSaveKey are set.
     */
    boolean isUserAche = false;
    private String mSaveKey;

    public BaseObserver(IAddDisPose basePresenter, CommonInterface<T> commonInterface) {
        this.commonInterface = commonInterface;
        this.basePresenter = basePresenter;
    }

    /**
     * 使用缓存
     *
     * @param basePresenter
     * @param commonInterface
     * @param type
     * @param key
     */
    public BaseObserver(IAddDisPose basePresenter, CommonInterface<T> commonInterface, Type type, String key) {
        mType = type;
        isUserAche = true;
        mSaveKey = key;
        this.commonInterface = commonInterface;
        this.basePresenter = basePresenter;
    }

    @Override
    public void onError(Throwable e) {
        if (isUserAche) {
            // The stored JSON has the CacheData shape, e.g. {"updateTimeInMills":...,
            // "data":{...}}, so only the data field is pulled out and rebuilt as T.
            String s = ShareSaveUtils.getStringFromTable(mSaveKey);
            try {
                JSONObject jsonObject = new JSONObject(s);
                String string = jsonObject.getString("data");

                T t = (T) GsonUtils2.fromLocalJson(string, mType);
                commonInterface.onSuccess(t);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // Runs even after a cached value was delivered, so a caching caller sees onSuccess
        // followed by onFailed for the same error.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            commonInterface.onFailed(((ExceptionHandle.ResponeThrowable) e).message);
        } else {
            commonInterface.onFailed("未知异常2");
        }
    }

    @Override
    public void onNext(T t) {
        if (isUserAche) {
            saveDataToPreference(t);
        }
        commonInterface.onSuccess(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (basePresenter != null) {
            basePresenter.addDispose2(d);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Wraps the cached value with its save time; the data field name must match the key that
     * onError reads back.
     */
    private class CacheData implements Serializable {
        public long updateTimeInMills;
        public T data;
    }

    protected void saveDataToPreference(T data) {
        // A null value is not cached, so any earlier saved entry stays in place.
        if(null == data){
            return;
        }

        CacheData cacheData = new CacheData();
        cacheData.data = data;
        cacheData.updateTimeInMills = System.currentTimeMillis();
        String stringData = GsonUtils.objectToJson(cacheData);
        MyLog.log(ValueOfTag.Tag_Net_Check, stringData,6);
        ShareSaveUtils.saveStringInTable(mSaveKey, stringData);
    }
}
