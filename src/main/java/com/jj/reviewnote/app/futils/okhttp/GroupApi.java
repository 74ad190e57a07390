/*
 * Retrofit service interface: each method binds one relative path to an RxJava Observable, and
 * Retrofit generates the implementation. No request is sent until the Observable is subscribed,
 * and each subscription sends the request again. Arguments become URL query parameters under their
 * @Query names, and the three POST methods also send a caller-built RequestBody.
 */
package com.jj.reviewnote.app.futils.okhttp;

import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberDetailEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ReviewRecentHardModel;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.uientity.BuyHisEntity;
import com.jj.reviewnote.app.uientity.CompleteDetail;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.uientity.MallCommentEntity;
import com.jj.reviewnote.app.uientity.MyStatueEntity;
import com.jj.reviewnote.app.uientity.NoteEditHisEntity;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.uientity.RegiestAttendEntity;
import com.jj.reviewnote.app.uientity.ResultShareComplete;
import com.jj.reviewnote.app.uientity.ReviewHardEntity;
import com.jj.reviewnote.app.uientity.TodayResultEntity;
import com.jj.reviewnote.app.uientity.TypeScanHardModel;
import com.jj.reviewnote.app.uientity.TypeScanNetModel;
import com.jj.reviewnote.app.uientity.UserTeaEntty;
import com.jj.reviewnote.app.uientity.VersionEntity;
import com.jj.reviewnote.app.uientity.invite.InviteUserEntity;
import com.jj.reviewnote.app.uientity.invite.MyInviteDetailItem;
import com.jj.reviewnote.app.uientity.sell.AuthorSellEntity;
import com.jj.reviewnote.app.uientity.sell.BuyNoteOrderEntity;
import com.jj.reviewnote.app.uientity.sell.CloseMessageEntity;
import com.jj.reviewnote.app.uientity.sell.CloseOrderEntity;
import com.jj.reviewnote.app.uientity.sell.HandDetailEntity;
import com.jj.reviewnote.app.uientity.sell.MoneyHistoryEntity;
import com.jj.reviewnote.app.uientity.sell.MoneyHomeEntity;
import com.jj.reviewnote.app.uientity.sell.MySellNotesEntity;
import com.jj.reviewnote.app.uientity.sell.OrderDetailEntity;
import com.jj.reviewnote.app.uientity.sell.SellCloseScanEntity;
import com.jj.reviewnote.app.uientity.sell.SellHomeEntity;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetail;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetailCheckData;
import com.jj.reviewnote.app.uientity.sell.SellTodayDetailEntity;
import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Server calls for groups, statistics, invites, statuses and the note mall, made through
 * UserFilterNetworkApi (which adds the user id). Each answers a BaseResultModel whose Data has the
 * type named here.
 */
public interface GroupApi {

    /**
     * Data is an Integer, so the server must answer with a JSON number.
     */
    @GET("Group/updateAliyunData")
    Observable<BaseResultModel<Integer>> updateAliyunData();

    /**
     * Query names are sent exactly as written and must match the server's parameter names; a null
     * noteId drops the parameter from the URL.
     */
    @GET("Group/GetAuthorSellData")
    Observable<BaseResultModel<List<AuthorSellEntity>>> GetAuthorSellData(@Query("noteId") String noteId);

    /**
     * Data is a list of MallCommentEntity for the given noteId.
     */
    @GET("Group/listTheNoteComment_53")
    Observable<BaseResultModel<List<MallCommentEntity>>> listTheNoteComment_53(@Query("noteId") String noteId);

    /**
     * Four string parameters; any that is null is left out of the query rather than sent empty.
     */
    @GET("Group/addOssData")
    Observable<BaseResultModel<String>> addOssData(@Query("type") String type, @Query("fileName") String fileName, @Query("url") String url, @Query("sellId") String sellId);

    /**
     * Uses the snake_case key note_id; score is an int, so it is always sent as its decimal text.
     */
    @GET("Group/insertSellNoteComment_52")
    Observable<BaseResultModel<String>> insertSellNoteComment_52(@Query("note_id") String note_id, @Query("content") String content, @Query("score") int score);

    @GET("Group/loadAllDataUserTea_202")
    Observable<BaseResultModel<List<UserTeaEntty>>> loadAllDataUserTea_202();

    /**
     * Two overloads share this path; this one sends no query parameters.
     */
    @GET("Group/InsertRecordTTs_51")
    Observable<BaseResultModel<String>> InsertRecordTTs_51();

    /**
     * Same path as the overload above, with record_id, title, content and count; count is always
     * sent, 0 included.
     */
    @GET("Group/InsertRecordTTs_51")
    Observable<BaseResultModel<String>> InsertRecordTTs_51(@Query("record_id") String record_id, @Query("title") String title, @Query("content") String content, @Query("count") int count);

    /**
     * Here the user id is passed explicitly as useId; all values are URL-encoded, so free text in
     * content may hold spaces or non-ASCII characters.
     */
    @GET("Group/addFeedBack_43")
    Observable<BaseResultModel<String>> addFeedBack_43(@Query("content") String content, @Query("useId") String useId, @Query("contact") String contact);

    /**
     * right and masterAll are boxed Booleans: a value is sent as true or false, and null leaves
     * the key out, while the nine int counts are always sent, 0 included.
     */
    @GET("Group/InsertAnaRemeberData_42")
    Observable<BaseResultModel<String>> InsertAnaRemeberData_42(@Query("good") int good, @Query("vague") int vague, @Query("wrong") int wrong, @Query("right") Boolean right, @Query("neverSee") int neverSee, @Query("neverSeeGood") int neverSeeGood, @Query("neverSeeVague") int neverSeeVague, @Query("neverSeeWrong") int neverSeeWrong, @Query("error") int error, @Query("masterAll") Boolean masterAll, @Query("typeId") String typeId);

    @GET("Group/GetUserBuyHistory_41")
    Observable<BaseResultModel<List<BuyHisEntity>>> GetUserBuyHistory_41();

    /**
     * activite is a primitive boolean, so it is always sent as true or false.
     */
    @GET("Group/swithcPublishNote_32_3")
    Observable<BaseResultModel<String>> swithcPublishNote_32_3(@Query("sellId") String sellId, @Query("activite") boolean activite);

    /**
     * No parameters; every subscription sends the call again.
     */
    @GET("Group/KillAccount_40")
    Observable<BaseResultModel<String>> KillAccount_40();

    /**
     * Data is a list of OssFileManagerEntity.
     */
    @GET("Group/ListObject_39")
    Observable<BaseResultModel<List<OssFileManagerEntity>>> ListObject_39();

    /**
     * Data is a list of VersionEntity.
     */
    @GET("Group/GetAllVersion_38")
    Observable<BaseResultModel<List<VersionEntity>>> GetAllVersion_38();

    /**
     * date goes out as the caller's string; this interface does no formatting.
     */
    @GET("Group/laodSomeDayReviewDetail")
    Observable<BaseResultModel<List<CurReviewStatueUIModel>>> laodSomeDayReviewDetail(@Query("date") String date);

    @GET("Group/loadTheTypeHardData")
    Observable<BaseResultModel<List<CurReviewStatueUIModel>>> loadTheTypeHardData(@Query("type") String type);

    /**
     * Takes no parameters; Data is a list of ReviewRecentHardModel.
     */
    @GET("Group/loadTheRecentHadData")
    Observable<BaseResultModel<List<ReviewRecentHardModel>>> loadTheRecentHadData();

    @GET("Group/loadTheNoteReviewDetail")
    Observable<BaseResultModel<List<CurReviewStatueUIModel>>> loadTheNoteReviewDetail(@Query("noteId") String noteId);

    @GET("Group/loadAllNoteEditMode")
    Observable<BaseResultModel<List<NoteEditHisEntity>>> loadAllNoteEditMode(@Query("noteId") String noteId);

    @Headers("Content-Type:application/json")
    @POST("Group/insertNoteEditModel")
    Observable<BaseResultModel<String>> insertNoteEditModel(@Query("noteId") String noteId, @Query("noteTitle") String noteTitle, @Query("noteDetail") String noteDetail, @Body RequestBody body);

    /**
     * Everything goes in the body, which the caller builds.
     */
    @Headers("Content-Type:application/json")
    @POST("Group/insertAnaNoteData")
    Observable<BaseResultModel<String>> insertAnaNoteData(@Body RequestBody body);

    /**
     * content, htmlContent and nodeTitle are URL-encoded into the query string, separately from
     * the JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("Group/insertShareNoteData")
    Observable<BaseResultModel<String>> insertShareNoteData(@Query("content") String content, @Query("htmlContent") String htmlContent, @Query("nodeTitle") String nodeTitle, @Body RequestBody body);

    /**
     * Data is a Boolean.
     */
    @GET("Group/checShowInviteView")
    Observable<BaseResultModel<Boolean>> checShowInviteView();

    /**
     * userId is passed explicitly for this call.
     */
    @GET("Group/GetMyInviteDetails_31_a")
    Observable<BaseResultModel<List<MyInviteDetailItem>>> GetMyInviteDetails_31_a(@Query("userId") String userId);

    /**
     * inviteCode is dropped from the URL when null.
     */
    @GET("Group/InsertAddUserDetail_31")
    Observable<BaseResultModel<String>> InsertAddUserDetail_31(@Query("inviteCode") String inviteCode);

    /**
     * Data is a single ResultShareComplete.
     */
    @GET("Group/CreatShareCom_36")
    Observable<BaseResultModel<ResultShareComplete>> CreatShareCom_36();

    /**
     * Data is a single InviteUserEntity.
     */
    @GET("Group/GetUserInviteCode_30")
    Observable<BaseResultModel<InviteUserEntity>> GetUserInviteCode_30();

    @GET("Group/deletePublishStatue_35")
    Observable<BaseResultModel<String>> deletePublishStatue_35(@Query("statueId") String statueId);

    @GET("Group/getMyStatue_34")
    Observable<BaseResultModel<List<MyStatueEntity>>> getMyStatue_34();

    @GET("Group/getTodayStatue_33")
    Observable<BaseResultModel<TodayResultEntity>> getTodayStatue_33();

    /**
     * The three ints are always sent, 0 included, while the two ids are dropped when null; Data is
     * the MyStatueEntity the server returns.
     */
    @GET("Group/addStatue_32")
    Observable<BaseResultModel<MyStatueEntity>> addStatue_32(@Query("publishId") String publishId, @Query("userId") String userId, @Query("publcilCount") int publcilCount, @Query("complateCount") int complateCount, @Query("status") int status);

    @GET("Group/GetDeviceDictionaryVal_35")
    Observable<BaseResultModel<String>> GetDeviceDictionaryVal_35(@Query("selType") String selType);

    @GET("Group/loadAllAttendData")
    Observable<BaseResultModel<RegiestAttendEntity>> loadAllAttendData();

    /**
     * Data has the same RegiestAttendEntity type as loadAllAttendData.
     */
    @GET("Group/regietAttend")
    Observable<BaseResultModel<RegiestAttendEntity>> regietAttend();

    /**
     * Takes no parameters; Data is an Integer.
     */
    @GET("Group/GetData_34")
    Observable<BaseResultModel<Integer>> GetData_34();

    @GET("Group/LoadHandDetail_31")
    Observable<BaseResultModel<HandDetailEntity>> LoadHandDetail_31(@Query("judgeId") String judgeId);

    @GET("Group/DelSellNote_29")
    Observable<BaseResultModel<String>> DelSellNote_29(@Query("type") String type);

    @GET("Group/InsertBecomeCreator_24")
    Observable<BaseResultModel<String>> InsertBecomeCreator_24();

    /**
     * Data is an Integer.
     */
    @GET("Group/GetCreatorSettingStatue_25")
    Observable<BaseResultModel<Integer>> GetCreatorSettingStatue_25();

    @GET("Group/GetSellOrderData_22")
    Observable<BaseResultModel<List<SellNoteDetailCheckData>>> GetSellOrderData_22(@Query("sellId") String sellId);

    @GET("Group/LoadHandHomeData_30")
    Observable<BaseResultModel<List<SellHomeEntity>>> LoadHandHomeData_30();

    @GET("Group/GetSellScanData_23")
    Observable<BaseResultModel<List<SellNoteDetailCheckData>>> GetSellScanData_23(@Query("type") String type);

    /**
     * Both noteId and itemId are sent; either one is dropped when null.
     */
    @GET("Group/DeleteNoteItem")
    Observable<BaseResultModel<String>> DeleteNoteItem(@Query("noteId") String noteId, @Query("itemId") String itemId);

    @GET("Group/GetMyBuyNotes")
    Observable<BaseResultModel<List<BuyNoteOrderEntity>>> GetMyBuyNotes();

    @GET("Group/GetCloseMessage")
    Observable<BaseResultModel<CloseMessageEntity>> GetCloseMessage();

    /**
     * realName and payNum travel as query parameters; Data is a CloseMessageEntity.
     */
    @GET("Group/InsertCloseMessage")
    Observable<BaseResultModel<CloseMessageEntity>> InsertCloseMessage(@Query("realName") String realName, @Query("payNum") String payNum);

    @GET("Group/InserCloseOrder")
    Observable<BaseResultModel<String>> InserCloseOrder();

    @GET("Group/ShowAllCloseOrder")
    Observable<BaseResultModel<List<CloseOrderEntity>>> ShowAllCloseOrder();

    @GET("Group/GetNeedCloseDta")
    Observable<BaseResultModel<SellCloseScanEntity>> GetNeedCloseDta();

    @GET("Group/GetTodaySellDetails")
    Observable<BaseResultModel<List<SellTodayDetailEntity>>> GetTodaySellDetails();

    @GET("Group/GetHistorySell")
    Observable<BaseResultModel<List<MoneyHistoryEntity>>> GetHistorySell();

    @GET("Group/GetTodaySellScan")
    Observable<BaseResultModel<MoneyHomeEntity>> GetTodaySellScan();

    @GET("Group/GetOrderDetail")
    Observable<BaseResultModel<OrderDetailEntity>> GetOrderDetail(@Query("sellId") String sellId);

    @GET("Group/GetSomeDaySellDetails")
    Observable<BaseResultModel<List<SellTodayDetailEntity>>> GetSomeDaySellDetails(@Query("date") String date);

    @GET("Group/GetGroupDetail")
    Observable<BaseResultModel<GroupEntity>> GetGroupDetail(@Query("groupId") String groupId);

    @GET("Group/GetOtherMemberDetail")
    Observable<BaseResultModel<GroupMemberDetailEntity>> GetOtherMemberDetail(@Query("followId") String followId, @Query("groupId") String groupId);

    @GET("Group/GetIndex")
    Observable<BaseResultModel<List<SellTypeEntity>>> GetIndex();

    /**
     * price is a primitive int, so it is always sent, 0 included; the four strings are dropped
     * when null.
     */
    @GET("Group/InsertSellData")
    Observable<BaseResultModel<String>> InsertSellData(@Query("typeId") String typeId, @Query("title") String title, @Query("remark") String remark, @Query("noteId") String noteId, @Query("price") int price);

    /**
     * sellId and id are separate parameters; the server matches them by query name, not by
     * argument order.
     */
    @GET("Group/UpdateSellDataItem")
    Observable<BaseResultModel<String>> UpdateSellDataItem(@Query("remark") String remark, @Query("sellId") String sellId, @Query("title") String title, @Query("id") String id, @Query("noteId") String noteId, @Query("price") int price);

    @GET("Group/GetAllMySellNotes")
    Observable<BaseResultModel<List<MySellNotesEntity>>> GetAllMySellNotes();

    /**
     * f_note_id and note_id are snake_case keys.
     */
    @GET("Group/InsertSellNoteItemData")
    Observable<BaseResultModel<String>> InsertSellNoteItemData(@Query("f_note_id") String f_note_id, @Query("note_id") String note_id, @Query("title") String title, @Query("remark") String remark);

    /**
     * type is an int and always sent; judgeId is dropped when null.
     */
    @GET("Group/GetSellNoteDetail")
    Observable<BaseResultModel<SellNoteDetail>> GetSellNoteDetail(@Query("judgeId") String judgeId, @Query("type") int type);

    @GET("Group/GetSellTypeData")
    Observable<BaseResultModel<String>> GetSellTypeData(@Query("typeId") String typeId);

    @GET("Group/AddCheckData")
    Observable<BaseResultModel<String>> AddCheckData(@Query("noteId") String noteId);

    /**
     * Data is an Integer.
     */
    @GET("Group/GetSellNoteDetailStatue")
    Observable<BaseResultModel<Integer>> GetSellNoteDetailStatue(@Query("judgeId") String judgeId);

    /**
     * Data is a String.
     */
    @GET("Group/GetSellCheckFailedMsg")
    Observable<BaseResultModel<String>> GetSellCheckFailedMsg(@Query("failedMsgId") String failedMsgId);

    @GET("Group/GetTypeNoteSells")
    Observable<BaseResultModel<List<ShowSellNoteEntitys>>> GetTypeNoteSells(@Query("noteId") String noteId);

    /**
     * time is a long sent in full as decimal text, for example 1234567890123 goes out unchanged;
     * typeReview is always sent.
     */
    @GET("Group/loadDuringReviewDataByType")
    Observable<BaseResultModel<List<ReviewHardEntity>>> loadDuringReviewDataByType(@Query("typeReview") int typeReview, @Query("time") long time);

    /**
     * Data is a single TypeScanNetModel for the given typeId.
     */
    @GET("Group/loadTheTypeScanData")
    Observable<BaseResultModel<TypeScanNetModel>> loadTheTypeScanData(@Query("typeId") String typeId);

    @GET("Group/loadTheHardData")
    Observable<BaseResultModel<TypeScanHardModel>> loadTheHardData(@Query("typeId") String typeId);

    /**
     * Takes no parameters; Data is a list of CompleteDetail.
     */
    @GET("Group/loadTodayReviewDetailOnlyForTime")
    Observable<BaseResultModel<List<CompleteDetail>>> loadTodayReviewDetailOnlyForTime();
}
