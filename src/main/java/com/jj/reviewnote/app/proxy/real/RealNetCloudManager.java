/*
 * Sends the app's cloud-sync requests through a Retrofit ReviewApi and reports each outcome to a
 * callback supplied by the caller. Six kinds of record each get four calls: types, notes, images,
 * review models, review time models and review notes. The four calls are a status query that takes
 * a stamp and a mode, a full upload, a paged download that follows returned stamps until a page
 * says it is complete, and an insert upload made against a stamp. Every call is asynchronous: the
 * method returns at once, and the result arrives later through onSuccess or onFailed. The only
 * state is the ReviewApi instance and the token, which is read from TakenUtils per request.
 * checkCloudPermission is the one method that writes the token.
 */
package com.jj.reviewnote.app.proxy.real;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.ReviewApi;
import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.futils.okhttp.TakenUtils;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandImageEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewModelEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewTimeEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.PureNote;
import com.jj.reviewnote.app.futils.okhttp.entity.PureNoteWithImage;
import com.jj.reviewnote.app.futils.okhttp.entity.PureType;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealNetCloudManager implements SubjectNetCloud {
    /**
     * Assigned once in the constructor and used by every request below. No method here reassigns
     * it.
     */
    ReviewApi reviewApi;

    public RealNetCloudManager() {
        // The token is not stored with the service. Each method reads it from TakenUtils when it
        // builds its request.
        reviewApi = ReviewApiUtils.getReviewApi();
    }

    /**
     * Asks the server about type data for the given stamp and mode. Any 2xx reply goes to
     * onSuccess with the body's result code unchanged, so the caller decides what each code means.
     * A non-2xx reply gives the fixed text "on request failed". A transport error gives its
     * message prefixed with "failed_".
     */
    @Override
    public void handTypeData(long sptamp, int mode, final HandleTypeData handleTypeData) {
        reviewApi.handNoteTypeData(TakenUtils.getCurrentTaken(), sptamp, mode).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                // isSuccessful covers only 2xx statuses. A reply with status 404 or 500 is logged
                // here but reaches the caller without the server's text.
                if (response.isSuccessful()) {
                    handleTypeData.onSuccess(response.body().getResultCode());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    handleTypeData.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                // The error is logged before the callback runs, so a callback that throws still
                // leaves a log entry.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                handleTypeData.onFailed("failed_" + t.getMessage());
            }
        });
    }

    /**
     * Posts the whole type set as one JSON body. On any 2xx reply the Long in the body's data goes
     * to onSuccess, and the result code is not read. Unlike handTypeData, a transport error passes
     * the raw exception message with no prefix.
     */
    @Override
    public void uploadAllType(String json, final UploadAllTypeStatue successCallback) {
        reviewApi.uploadAllTypes(TakenUtils.getCurrentTaken(), creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    successCallback.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    successCallback.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Wraps a JSON string as an OkHttp body declared as application/json in UTF-8. The string is
     * sent exactly as given, with no validation, so an empty or malformed string still becomes a
     * request body. The method is static and public, so it needs no instance.
     */
    public static RequestBody creatRequestbody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            json);
    }

    /**
     * Starts a paged type download from the caller's stamp with a fresh empty list. Because each
     * call gets its own list, two downloads running at the same time never mix their items.
     */
    @Override
    public void downlandTypeData(long stamp, final DownlandTypeListCallback successCallback) {
        downlandTypeData(stamp, successCallback, new ArrayList<Type>());
    }

    /**
     * Fetches one page, then either finishes or requests the next page starting from the stamp
     * this page returned. The same list passes through every request and is filled from inside the
     * anonymous callback, which is why it is final. Example: from stamp 0, a page with 3 types,
     * stamp 50 and complete false leads to a request at stamp 50. A page with 2 types, stamp 80
     * and complete true then gives onSuccess(80, list of 5 types).
     */
    private void downlandTypeData(long stamp, final DownlandTypeListCallback successCallback, final List<Type> received) {
        reviewApi.downlandTypelist(TakenUtils.getCurrentTaken(), stamp).enqueue(new Callback<BaseResultModel<DownlandTypeEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<DownlandTypeEntity>> call, Response<BaseResultModel<DownlandTypeEntity>> response) {
                // A page counts only when the status is 2xx and the result code is 1. Any other
                // code, even on a 2xx reply, ends the whole download through onFailed, and the
                // pages gathered so far are not delivered.
                if (response.isSuccessful() && response.body().getResultCode() == 1) {
                    // The size is only logged. Items from pages that are not complete are kept
                    // until the final page.
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "success downland size --- " + response.body().getData().getData().size(), 3);
                    // Every page is converted and kept; all items are delivered together with the
                    // complete page's stamp. The caller stores that stamp for the next sync.
                    received.addAll(convet(response.body().getData().getData()));
                    if (response.body().getData().isComplete()) {
                        successCallback.onSuccess(response.body().getData().getStamp(), received);
                    } else {
                        // The next page is a new asynchronous request enqueued from inside the
                        // callback, so the current callback returns right after. The download ends
                        // only on a page marked complete or on a failure. Every page request reads
                        // the token again from TakenUtils.
                        downlandTypeData(response.body().getData().getStamp(), successCallback, received);
                    }
                } else {
                    // The failure text is the Response's toString, which carries the status and
                    // URL rather than a message from the body.
                    successCallback.onFailed(response.toString());
                }

            }

            @Override
            public void onFailure(Call<BaseResultModel<DownlandTypeEntity>> call, Throwable t) {
                // A transport error on any page, including a later one, reports only the message.
                // The items already received stay in the list and never reach the caller.
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Maps each PureType to a Type with convertToType, keeping page order. An empty page gives an
     * empty list, which adds nothing to the total.
     */
    private List<Type> convet(List<PureType> list) {
        List<Type> list1 = new ArrayList<>();
        for (PureType type : list) {
            list1.add(type.convertToType());
        }
        return list1;
    }

    /**
     * Sends new types together with the stamp they were made against. Unlike the other insert
     * calls here, it reads the result code. Code 0 fails with the server's resultData text. Every
     * other code, not only 1, counts as success and passes the body's Long data to onSuccess.
     */
    @Override
    public void insertTypeDAta(long stamp, String list, final StampCallback successCallback) {
        reviewApi.insertTypelist(TakenUtils.getCurrentTaken(), stamp, creatRequestbody(list)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode() == 0) {
                        successCallback.onFailed(response.body().getResultData());
                    } else {
                        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "insert data success", 3);
                        successCallback.onSuccess(response.body().getData());
                    }
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.toString(), 3);
                    // A non-2xx reply reports only the HTTP status message to the caller, while
                    // the full Response text goes to the log.
                    successCallback.onFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Works like handTypeData but for notes. The stamp is also logged before the request is sent,
     * using a different level from the other log lines.
     */
    @Override
    public void handNoteData(long sptamp, int mode, final HandleTypeData handleNoteStatue) {
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "note_stamp_" + sptamp, 5);
        reviewApi.HandNoteData(TakenUtils.getCurrentTaken(), sptamp, mode).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    handleNoteStatue.onSuccess(response.body().getResultCode());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    handleNoteStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                handleNoteStatue.onFailed("failed_" + t.getMessage());
            }
        });
    }

    /**
     * Full upload of notes with the same reply handling as uploadAllType. Any 2xx reply passes the
     * body's Long data to onSuccess whatever its result code.
     */
    @Override
    public void uploadAllNote(String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.uploadNoteList(TakenUtils.getCurrentTaken(), creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Starts a fresh list for each call, then runs the same paging loop as the type download,
     * beginning at the caller's stamp.
     */
    @Override
    public void downlandNoteList(long stamp, final DownlandNoteListCallback successCallback) {
        downlandNoteList(stamp, successCallback, new ArrayList<Note>());
    }

    /**
     * Each page of PureNote is converted to Note through convertNote before it is added. The stamp
     * delivered to the caller is the one from the page marked complete, not from any earlier page.
     */
    private void downlandNoteList(long stamp, final DownlandNoteListCallback successCallback, final List<Note> received) {
        reviewApi.downlandNoteList(TakenUtils.getCurrentTaken(), stamp).enqueue(new Callback<BaseResultModel<DownlandNoteEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<DownlandNoteEntity>> call, Response<BaseResultModel<DownlandNoteEntity>> response) {
                // Result code 1 is required for each page, so a 2xx reply with another code fails
                // the download and drops the notes gathered so far.
                if (response.isSuccessful() && response.body().getResultCode() == 1) {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "success downland size --- " + response.body().getData().getData().size(), 3);
                    received.addAll(convertNote(response.body().getData().getData()));
                    if (response.body().getData().isComplete()) {
                        successCallback.onSuccess(response.body().getData().getStamp(), received);
                    } else {
                        // The next request starts from this page's stamp, so the server decides
                        // where each following page begins.
                        downlandNoteList(response.body().getData().getStamp(), successCallback, received);
                    }
                } else {
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<DownlandNoteEntity>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Builds one Note per PureNote, in page order. The conversion itself is done by
     * PureNote.convertNote.
     */
    private List<Note> convertNote(List<PureNote> list) {
        List<Note> list1 = new ArrayList<>();
        for (PureNote note : list) {
            list1.add(note.convertNote());
        }
        return list1;
    }

    /**
     * Sends new notes with the stamp. Unlike insertTypeDAta, the result code is not read here, so
     * any 2xx reply, whatever its code, reaches onSuccess with the body's data.
     */
    @Override
    public void uploadNoteListInsert(long stamp, String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.uploadNoteListInsert(TakenUtils.getCurrentTaken(), stamp, creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Status query for images with the same reply handling as the other status queries: any 2xx
     * reply passes the result code on to the caller.
     */
    @Override
    public void handImageData(long sptamp, int mode, final HandleTypeData handleNoteStatue) {
        reviewApi.HandImageData(TakenUtils.getCurrentTaken(), sptamp, mode).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    handleNoteStatue.onSuccess(response.body().getResultCode());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    handleNoteStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                handleNoteStatue.onFailed("failed_" + t.getMessage());
            }
        });
    }

    /**
     * Full upload of image records from the given JSON. On any 2xx status the reply's Long data
     * goes to onSuccess. A transport error passes the bare exception message.
     */
    @Override
    public void uploadAllImage(String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadImageList(TakenUtils.getCurrentTaken(), creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Image pages are kept as PureNoteWithImage. Unlike types and notes, there is no conversion
     * step before items are added.
     */
    @Override
    public void downlandImageList(long stamp, final DownlnadImageListCallback successCallback) {
        downlandImageList(stamp, successCallback, new ArrayList<PureNoteWithImage>());
    }

    /**
     * Follows the same page loop as the type download. From stamp 10, pages of 4 and then 1 image,
     * with stamps 30 and 45 and the second marked complete, give onSuccess(45, list of 5).
     */
    private void downlandImageList(long stamp, final DownlnadImageListCallback successCallback, final List<PureNoteWithImage> received) {
        reviewApi.DownlandImageList(TakenUtils.getCurrentTaken(), stamp).enqueue(new Callback<BaseResultModel<DownlandImageEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<DownlandImageEntity>> call, Response<BaseResultModel<DownlandImageEntity>> response) {
                if (response.isSuccessful() && response.body().getResultCode() == 1) {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "success downland image size --- " + response.body().getData().getData().size(), 3);
                    // addAll copies references, so the delivered list holds the objects the
                    // response parsed.
                    received.addAll(response.body().getData().getData());
                    if (response.body().getData().isComplete()) {
                        successCallback.onSuccess(response.body().getData().getStamp(), received);
                    } else {
                        downlandImageList(response.body().getData().getStamp(), successCallback, received);
                    }
                } else {
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<DownlandImageEntity>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }


    /**
     * Uses the token passed in rather than reading TakenUtils. Success needs both a 2xx status and
     * result code 1. Any other code fails with the fixed text "failed", which carries no server
     * detail.
     */
    @Override
    public void uploadUserImage(String taken, String json, final SuccessCallback successCallback) {
        reviewApi.UploadUserVersion(taken, creatRequestbody(json)).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode() == 1) {
                        successCallback.onSuccess();
                    } else {
                        successCallback.onFailed("failed");
                    }
                } else {
                    // A non-2xx reply reports the Response's toString, unlike the code check
                    // above, which gives only a fixed text.
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Success here depends only on the HTTP status. The body and its result code are never read,
     * so a 2xx reply carrying an error code still calls onSuccess.
     */
    @Override
    public void uploadUserSqlImage(String json, final SuccessCallback successCallback) {
        reviewApi.uploadUserSqlImageData(TakenUtils.getCurrentTaken(), creatRequestbody(json)).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    successCallback.onSuccess();
                } else {
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                // Of the methods here that report through SuccessCallback, this is the only one
                // that prefixes the transport error with "failed__".
                successCallback.onFailed("failed__" + t.getMessage());
            }
        });
    }

    /**
     * Asks whether the server has a reload command for the current token. Result code 1 calls
     * onSuccess. Any other code on a 2xx reply fails with "no command".
     */
    @Override
    public void requestReloadCommand(final SuccessCallback successCallback) {
        reviewApi.GetReloadCommand(TakenUtils.getCurrentTaken()).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode() == 1) {
                        successCallback.onSuccess();
                    } else {
                        successCallback.onFailed("no command");
                    }
                } else {
                    // A non-2xx reply and a transport error both give "request failed", and
                    // neither is logged, so the caller cannot tell them apart.
                    successCallback.onFailed("request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                successCallback.onFailed("request failed");
            }
        });
    }

    /**
     * Insert upload for images made against the stamp. As with the note insert, only the HTTP
     * status decides success, and the body's Long data goes to onSuccess.
     */
    @Override
    public void uploadImageListInsert(long stamp, String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadImageListInsert(TakenUtils.getCurrentTaken(), stamp, creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Status query for review models. The caller receives the raw result code on any 2xx reply and
     * a fixed failure text on any other status.
     */
    @Override
    public void handReviewModelData(long sptamp, int mode, final HandleTypeData handleNoteStatue) {
        reviewApi.HandReviewModelData(TakenUtils.getCurrentTaken(), sptamp, mode).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    handleNoteStatue.onSuccess(response.body().getResultCode());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    handleNoteStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                handleNoteStatue.onFailed("failed_" + t.getMessage());
            }
        });
    }

    /**
     * Full upload of review models. Success passes the body's Long data without checking the
     * result code.
     */
    @Override
    public void uploadAllReviewModels(String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadReviewModeList(TakenUtils.getCurrentTaken(), creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Starts a fresh list of Model for each call, so repeated downloads do not add to each other's
     * results.
     */
    @Override
    public void downlandReviewModelList(long stamp, final DownlnadReviewModelListCallback successCallback) {
        downlandReviewModelList(stamp, successCallback, new ArrayList<Model>());
    }

    /**
     * Review model pages already arrive as Model objects, so they are added directly without a
     * conversion pass. The token is read again for every page request.
     */
    private void downlandReviewModelList(long stamp, final DownlnadReviewModelListCallback successCallback, final List<Model> received) {
        reviewApi.DownlandReviewModelList(TakenUtils.getCurrentTaken(), stamp).enqueue(new Callback<BaseResultModel<DownlandReviewModelEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<DownlandReviewModelEntity>> call, Response<BaseResultModel<DownlandReviewModelEntity>> response) {
                if (response.isSuccessful() && response.body().getResultCode() == 1) {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "success downland model size --- " + response.body().getData().getData().size(), 3);
                    received.addAll(response.body().getData().getData());
                    if (response.body().getData().isComplete()) {
                        successCallback.onSuccess(response.body().getData().getStamp(), received);
                    } else {
                        downlandReviewModelList(response.body().getData().getStamp(), successCallback, received);
                    }
                } else {
                    // Any result code other than 1 stops the loop here, even on the first page,
                    // and the caller gets the Response text.
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<DownlandReviewModelEntity>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Insert upload for review models against the stamp. Any 2xx reply is treated as success,
     * whatever the result code in the body.
     */
    @Override
    public void uploadReviewModelListInsert(long stamp, String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadReviewModelListInsert(TakenUtils.getCurrentTaken(), stamp, creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Status query for review time models, with the same reply handling as the other status
     * queries. Transport errors are prefixed with "failed_".
     */
    @Override
    public void handReviewTimeModelData(long sptamp, int mode, final HandleTypeData handleNoteStatue) {
        reviewApi.HandReviewTimeModelData(TakenUtils.getCurrentTaken(), sptamp, mode).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    handleNoteStatue.onSuccess(response.body().getResultCode());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    handleNoteStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                handleNoteStatue.onFailed("failed_" + t.getMessage());
            }
        });
    }

    /**
     * Full upload of review time models. The Long in the reply body goes to onSuccess on any 2xx
     * status.
     */
    @Override
    public void uploadAllReviewTimeModels(String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadReviewTimeModeList(TakenUtils.getCurrentTaken(), creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Starts an empty list of Time for this download only, then hands it to the page loop below.
     */
    @Override
    public void downlandReviewTimeModelList(long stamp, final DownlnadReviewTimeModelListCallback successCallback) {
        downlandReviewTimeModelList(stamp, successCallback, new ArrayList<Time>());
    }

    /**
     * Pages of Time are added as they arrive. Example: from stamp 0, a single page with 6 items,
     * stamp 12 and complete true ends at once with onSuccess(12, list of 6).
     */
    private void downlandReviewTimeModelList(long stamp, final DownlnadReviewTimeModelListCallback successCallback, final List<Time> received) {
        reviewApi.DownlandReviewTimeModelList(TakenUtils.getCurrentTaken(), stamp).enqueue(new Callback<BaseResultModel<DownlandReviewTimeEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<DownlandReviewTimeEntity>> call, Response<BaseResultModel<DownlandReviewTimeEntity>> response) {
                if (response.isSuccessful() && response.body().getResultCode() == 1) {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "success downland Time size --- " + response.body().getData().getData().size(), 3);
                    received.addAll(response.body().getData().getData());
                    if (response.body().getData().isComplete()) {
                        successCallback.onSuccess(response.body().getData().getStamp(), received);
                    } else {
                        // The follow-up request uses this page's stamp, not the stamp this method
                        // was called with.
                        downlandReviewTimeModelList(response.body().getData().getStamp(), successCallback, received);
                    }
                } else {
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<DownlandReviewTimeEntity>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Insert upload for review time models against the stamp. Success is decided by HTTP status
     * alone.
     */
    @Override
    public void uploadReviewTimeModelListInsert(long stamp, String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadReviewTimeModelListInsert(TakenUtils.getCurrentTaken(), stamp, creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Status query for review notes. Any 2xx reply passes the body's result code to onSuccess, and
     * the caller decides what each code means.
     */
    @Override
    public void handReviewNoteModelData(long sptamp, int mode, final HandleTypeData handleNoteStatue) {
        reviewApi.HandReviewNoteModelData(TakenUtils.getCurrentTaken(), sptamp, mode).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    handleNoteStatue.onSuccess(response.body().getResultCode());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    handleNoteStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                handleNoteStatue.onFailed("failed_" + t.getMessage());
            }
        });
    }

    /**
     * Full upload of review notes with the same handling as the other full uploads. A transport
     * error passes the bare exception message.
     */
    @Override
    public void uploadAllReviewNoteModels(String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadReviewNoteModeList(TakenUtils.getCurrentTaken(), creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Starts an empty list of ReviewNote for this call and passes it, with the caller's stamp, to
     * the page loop.
     */
    @Override
    public void downlandReviewNoteModelList(long stamp, final DownlnadReviewNoteModelListCallback successCallback) {
        downlandReviewNoteModelList(stamp, successCallback, new ArrayList<ReviewNote>());
    }

    /**
     * Review note pages are added without conversion. The stamp handed to onSuccess comes from the
     * page marked complete.
     */
    private void downlandReviewNoteModelList(long stamp, final DownlnadReviewNoteModelListCallback successCallback, final List<ReviewNote> received) {
        reviewApi.DownlandReviewNoteModelList(TakenUtils.getCurrentTaken(), stamp).enqueue(new Callback<BaseResultModel<DownlandReviewNoteEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<DownlandReviewNoteEntity>> call, Response<BaseResultModel<DownlandReviewNoteEntity>> response) {
                if (response.isSuccessful() && response.body().getResultCode() == 1) {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "success downland ReviewNote size --- " + response.body().getData().getData().size(), 3);
                    received.addAll(response.body().getData().getData());
                    if (response.body().getData().isComplete()) {
                        successCallback.onSuccess(response.body().getData().getStamp(), received);
                    } else {
                        downlandReviewNoteModelList(response.body().getData().getStamp(), successCallback, received);
                    }
                } else {
                    // A failed page reports the Response's toString. Review notes gathered from
                    // earlier pages are not passed on.
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<DownlandReviewNoteEntity>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Insert upload for review notes against the stamp. Any 2xx reply calls onSuccess with the
     * body's Long data, whatever its result code.
     */
    @Override
    public void uploadReviewNoteModelListInsert(long stamp, String json, final UploadAllTypeStatue uploadAllTypeStatue) {
        reviewApi.UploadReviewNoteModelListInsert(TakenUtils.getCurrentTaken(), stamp, creatRequestbody(json)).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if (response.isSuccessful()) {
                    uploadAllTypeStatue.onSuccess(response.body().getData());
                } else {
                    MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, response.isSuccessful() + "__" + response.toString(), 3);
                    uploadAllTypeStatue.onFailed("on request failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "failed__" + t.getMessage(), 3);
                uploadAllTypeStatue.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Sends log content as a JSON body. The request carries both the current token from TakenUtils
     * and the taken argument as separate values. Any 2xx reply counts as success, and the body is
     * not read.
     */
    @Override
    public void insertLog(String taken, String content, final SuccessCallback successCallback) {
        reviewApi.insertLog(TakenUtils.getCurrentTaken(), taken, creatRequestbody(content)).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    successCallback.onSuccess();
                } else {
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void insertNormalLog(String taken, String content, final SuccessCallback successCallback) {
        // Identifies the user by MyApplication.getAuthor().getUserID() instead of a token, so it
        // does not read TakenUtils. getAuthor() must return an author here, because getUserID is
        // called on it while the request is being built.
        reviewApi.insertNormalLog(MyApplication.getAuthor().getUserID(), taken, creatRequestbody(content)).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (response.isSuccessful()) {
                    successCallback.onSuccess();
                } else {
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Asks the server whether the current token grants the named permission. A non-2xx reply fails
     * with the HTTP status message and returns early, so the body is never read on that path.
     * Result code 1 means granted. Any other code fails with the server's resultData text.
     */
    @Override
    public void checkCloudPermission(String permission, final SuccessCallback successCallback) {
        reviewApi.CheckCloudPermission(TakenUtils.getCurrentTaken(), permission).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if (!response.isSuccessful()) {
                    successCallback.onFailed(response.message());
                    return;
                }
                BaseResultModel<String> model = response.body();
                if (model.getResultCode() == 1) {
                    // The body's data is saved through TakenUtils before onSuccess runs, so the
                    // saved value is already in place when the caller reacts to success.
                    TakenUtils.saveTaken(response.body().getData());
                    successCallback.onSuccess();
                } else {
                    successCallback.onFailed(model.getResultData());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                // A transport error passes only the exception message. The stored token is left
                // unchanged on this path.
                successCallback.onFailed(t.getMessage());
            }
        });
    }


}
