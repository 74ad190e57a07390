/*
 * Declares the contract for moving local data to and from the cloud: types, notes, images, review
 * models, review time models and review note models, plus logs and permission checks. Every method
 * returns void and reports through a nested callback, and every nested callback extends
 * BaseFailedInterface. Uploads report a long on success, downloads deliver a long together with a
 * typed list, and the hand* methods deliver an int newTimes.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.futils.okhttp.entity.PureNoteWithImage;
import com.jj.reviewnote.app.proxy.subject.base.BaseFailedInterface;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.util.List;

public interface SubjectNetCloud {
    /**
     * 检查指定用户的云端权限
     */
    void checkCloudPermission(String userId,SuccessCallback back);
    //****************************************上传到云端************************************************
    /**
     * 上传记录
     */
    void insertTypeDAta(long oldId, String data, StampCallback back);

    /**
     * 加载所有的类型数据，上传到云端
     *
     */
    void uploadAllType(String userId, UploadAllTypeStatue back);

    /**
     * 上传图片数据
     */
    void uploadUserImage(String userId, String img, SuccessCallback com);

    /**
     * 上传笔记
     */
    void uploadAllNote(String userId, UploadAllTypeStatue callback);


    /**
     * 上传图片
     */
    void uploadAllImage(String userId, UploadAllTypeStatue callback);

    /**
     * 上传复习模型
     */
    void uploadAllReviewModels(String userId, UploadAllTypeStatue callback);

    /**
     * 上传复习时间模型
     */
    void uploadAllReviewTimeModels(String userId, UploadAllTypeStatue callback);

    /**
     * 上传复习笔记模型
     */
    void uploadAllReviewNoteModels(String userId, UploadAllTypeStatue callback);

    /**
     * The five *ListInsert methods share one shape: a long id, a JSON string and an
     * UploadAllTypeStatue. Only this image form names its first parameter type rather than typeId.
     */
    void uploadImageListInsert(long type, String typeJson, UploadAllTypeStatue com);

    void uploadNoteListInsert(long typeId, String typeJson, UploadAllTypeStatue callback);

    void uploadReviewTimeModelListInsert(long typeId, String typeJson, UploadAllTypeStatue callback);
    void uploadReviewModelListInsert(long typeId, String typeJson, UploadAllTypeStatue callback);
    void uploadReviewNoteModelListInsert(long typeId, String typeJson, UploadAllTypeStatue callback);

    /**
     * Each download method pairs with its own callback type. That callback's onSuccess gives a
     * long times and a list of the matching entity.
     */
    void downlandTypeData(long type, SubjectNetCloud.DownlandTypeListCallback back);

    void downlandNoteList(long type, SubjectNetCloud.DownlandNoteListCallback back);

    void downlandReviewModelList(long type, SubjectNetCloud.DownlnadReviewModelListCallback back);

    void downlandReviewTimeModelList(long type, SubjectNetCloud.DownlnadReviewTimeModelListCallback back);

    /**
     * Images arrive as PureNoteWithImage objects rather than as one of the daoreview entity types.
     */
    void downlandImageList(long type, SubjectNetCloud.DownlnadImageListCallback back);

    void downlandReviewNoteModelList(long type, SubjectNetCloud.DownlnadReviewNoteModelListCallback back);

    void uploadUserSqlImage(String userId, SubjectNetCloud.SuccessCallback com);

    /**
     * The six hand* methods share one signature: a long, an int userAddOrUpdata and a
     * HandleTypeData. They differ only in which kind of data they handle.
     */
    void handTypeData(long type,int userAddOrUpdata, SubjectNetCloud.HandleTypeData back);

    void handNoteData(long type,int userAddOrUpdata, SubjectNetCloud.HandleTypeData back);

    void handImageData(long type,int userAddOrUpdata, SubjectNetCloud.HandleTypeData back);

    void handReviewNoteModelData(long type,int userAddOrUpdata, SubjectNetCloud.HandleTypeData back);

    void handReviewModelData(long type,int userAddOrUpdata,  SubjectNetCloud.HandleTypeData back);

    void handReviewTimeModelData(long type,int userAddOrUpdata,  SubjectNetCloud.HandleTypeData back);


    /**
     * insertLog and insertNormalLog take identical parameters, so the method name alone decides
     * which operation runs.
     */
    void insertLog(String meS, String old, SuccessCallback back);

    void insertNormalLog(String meS, String old, SuccessCallback back);

    void requestReloadCommand(SuccessCallback back);

    interface SuccessStringCallback extends BaseFailedInterface {
        void onSuccess(String des);
    }

    interface SuccessCallback extends BaseFailedInterface {
        void onSuccess();
    }

    interface StampCallback extends BaseFailedInterface {
        void onSuccess(long stamp);
    }

    /**
     * All upload methods in this interface report through this callback, and the long they receive
     * is named id.
     */
    interface UploadAllTypeStatue extends BaseFailedInterface {
        void onSuccess(long id);
    }

    interface HandleTypeData extends BaseFailedInterface {
        void onSuccess(int newTimes);
    }

    /**
     * times is delivered together with the list, so a caller gets both values in a single
     * callback.
     */
    interface DownlandTypeListCallback extends BaseFailedInterface {
        void onSuccess(long times, List<Type> list);
    }

    interface DownlandNoteListCallback extends BaseFailedInterface {
        void onSuccess(long times, List<Note> list);
    }
    interface DownlnadReviewModelListCallback extends BaseFailedInterface {
        void onSuccess(long times, List<Model> list);
    }
    interface DownlnadReviewTimeModelListCallback extends BaseFailedInterface {
        void onSuccess(long times, List<Time> list);
    }
    interface DownlnadReviewNoteModelListCallback extends BaseFailedInterface {
        void onSuccess(long times, List<ReviewNote> list);
    }
    interface DownlnadImageListCallback extends BaseFailedInterface {
        void onSuccess(long times, List<PureNoteWithImage> list);
    }
}
