/*
 * Declares one contract for a broad set of server operations: selling notes and their items,
 * orders, payouts and close messages, creator status, invites, feedback, stored file records,
 * group details, attendance, and review statistics. Every method takes an IAddDisPose first and a
 * CommonInterface wrapping a BaseResultModel last, and returns void. A caller therefore receives
 * each result only through that callback, and the result type differs per operation. The interface
 * itself declares no shared state and fixes no order between calls.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberDetailEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ReviewRecentHardModel;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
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
import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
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

import java.util.List;

/**
 * Because nothing is returned, any value a caller needs must be read inside the back it passes.
 * The dis argument travels with every call, so an implementation always has it available next to
 * the callback.
 */
public interface SubjectGroupManager {
    /**
     * A list result comes wrapped in BaseResultModel, so callers unwrap the model before they
     * reach the MySellNotesEntity items.
     */
    void GetAllMySellNotes(IAddDisPose dis, CommonInterface<BaseResultModel<List<MySellNotesEntity>>> back);
    void GetSellCheckFailedMsg(IAddDisPose dis, String sellNoteId, CommonInterface<BaseResultModel<String>> back);
    void GetMyBuyNotes(IAddDisPose dis, CommonInterface<BaseResultModel<List<BuyNoteOrderEntity>>> back);
    void GetOrderDetail(IAddDisPose dis, String orderId, CommonInterface<BaseResultModel<OrderDetailEntity>> back);
    /**
     * Both the item id and the id of the sell note that owns it are required, so an item is always
     * named together with its note.
     */
    void DeleteNoteItem(IAddDisPose dis, String itemId,String sellNoteId, CommonInterface<BaseResultModel<String>> back);
    /**
     * This overload carries the record's sttId, quxIds, audioUrl and an int time explicitly. Of
     * the two forms, only this one lets the caller supply record fields.
     */
    void InsertRecordTTs_51(IAddDisPose dis, String sttId,String quxIds,String audioUrl,int time,CommonInterface<BaseResultModel<String>> back);
    /**
     * This overload takes only dis and back, so none of the fields of the other form come from the
     * caller.
     */
    void InsertRecordTTs_51(IAddDisPose dis, CommonInterface<BaseResultModel<String>> back);
    void AddCheckData(IAddDisPose dis,String sellNoteId, CommonInterface<BaseResultModel<String>> back);
    /**
     * The member is chosen by target together with a sell note id, so the same target can be
     * queried in the context of different notes.
     */
    void GetOtherMemberDetail(IAddDisPose dis, String target,String sellnoteId, CommonInterface<BaseResultModel<GroupMemberDetailEntity>> back);
    void ShowAllCloseOrder(IAddDisPose dis, CommonInterface<BaseResultModel<List<CloseOrderEntity>>> back);
    /**
     * handOrScan is a plain int, so which values pick which view is not fixed by this signature.
     */
    void GetSellNoteDetail(IAddDisPose dis, String target,int handOrScan, CommonInterface<BaseResultModel<SellNoteDetail>> back);
    /**
     * This takes the same string fields as InsertSellNoteItemData plus an int isShow. Of the two
     * methods, only the update can set isShow.
     */
    void UpdateSellDataItem(IAddDisPose dis, String itemId,String sellNoteId,String data,String extra,String title,
                            int isShow,
                            CommonInterface<BaseResultModel<String>> back);
    /**
     * itemId is supplied by the caller even on insert, so the item's id is chosen before the call
     * rather than returned by it.
     */
    void InsertSellNoteItemData(IAddDisPose dis, String itemId,String sellNoteId,String data,String extra,String title,
                           CommonInterface<BaseResultModel<String>> back);
    void DelSellNote_29(IAddDisPose dis, String sellNoteId, CommonInterface<BaseResultModel<String>> back);
    /**
     * price is an int, so no fractional amount can be passed through this signature. The String
     * result is the only thing the caller gets back from the insert.
     */
    void insertSellNote(IAddDisPose dis,String title,String content,String typeId,String coverUrl,int price, CommonInterface<BaseResultModel<String>> back);
    void getSellTypeIndex(IAddDisPose dis, CommonInterface<BaseResultModel<List<SellTypeEntity>>> back);
    void GetSellTypeData(IAddDisPose dis,String typeId, CommonInterface<BaseResultModel<String>> back);
    /**
     * The status arrives as a boxed Integer inside the result model. Unboxing it to int throws if
     * the model holds null.
     */
    void GetSellNoteDetailStatue(IAddDisPose dis,String sellNodeId, CommonInterface<BaseResultModel<Integer>> back);
    /**
     * The void and the name sit on separate lines but form one declaration. It shares its
     * parameters and its List of SellNoteDetailCheckData result type with GetSellScanData_23.
     */
    void
    GetSellOrderData_22(IAddDisPose dis,String sellNodeId, CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>> back);

    void GetSellScanData_23(IAddDisPose dis,String sellNodeId, CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>> back);


    /**
     * No input besides dis and back is passed, so whatever identifies the requester is not a
     * parameter here.
     */
    void InsertBecomeCreator_24(IAddDisPose dis, CommonInterface<BaseResultModel<String>> back);

    /**
     * The setting status comes back as a boxed Integer, with the same null unboxing caution as
     * GetSellNoteDetailStatue.
     */
    void GetCreatorSettingStatue_25(IAddDisPose dis, CommonInterface<BaseResultModel<Integer>> back);

    void GetAuthorSellData(IAddDisPose dis,String author, CommonInterface<BaseResultModel<List<AuthorSellEntity>>> back);
    void GetTypeNoteSells(IAddDisPose dis,String typeId, CommonInterface<BaseResultModel<List<ShowSellNoteEntitys>>> back);
    /**
     * The whole CurReviewStatueUIModel is passed rather than separate fields, so whatever that
     * model holds is what this call receives.
     */
    void insertAnaNoteData(IAddDisPose dis, CurReviewStatueUIModel model, CommonInterface<BaseResultModel<String>> back);
    /**
     * The nine int parameters are positional, and the compiler cannot catch two of them being
     * swapped. isRed and isContent are boxed Boolean, so unlike the counts they accept null.
     */
    void InsertAnaRemeberData_42(IAddDisPose dis,
                                 int averageCount,
                                 int totalCount,
                                 int redCount,
                                 Boolean isRed,
                                 int evlauResult,
                                 int evlauContent,
                                 int orderResult,
                                 int orderContent,
                                 int mustContent,
                                 Boolean isContent,
                                 String content,
                                 CommonInterface<BaseResultModel<String>> back);
    /**
     * userID is passed explicitly here, while most methods in this interface take no user id at
     * all.
     */
    void addFeedBack_43(IAddDisPose dis,String title,
                        String content,
                        String userID, CommonInterface<BaseResultModel<String>> back);// 用户建议
    void GetTodaySellScan(IAddDisPose dis, CommonInterface<BaseResultModel<MoneyHomeEntity>> back);
    void InserCloseOrder(IAddDisPose dis, CommonInterface<BaseResultModel<String>> back);
    /**
     * GetCloseMessage takes no input and yields a single CloseMessageEntity.
     */
    void GetCloseMessage(IAddDisPose dis, CommonInterface<BaseResultModel<CloseMessageEntity>> back);
    /**
     * This yields the same CloseMessageEntity type as GetCloseMessage, so one result type serves
     * both the read and the write.
     */
    void InsertCloseMessage(IAddDisPose dis,String account,String name,
                            CommonInterface<BaseResultModel<CloseMessageEntity>> back);
    void GetNeedCloseDta(IAddDisPose dis, CommonInterface<BaseResultModel<SellCloseScanEntity>> back);
    void ListObject_39(IAddDisPose dis, CommonInterface<BaseResultModel<List<OssFileManagerEntity>>> back);
    void deletePublishStatue_35(IAddDisPose dis,String statueId, CommonInterface<BaseResultModel<String>> back);
    void GetAllVersion_38(IAddDisPose dis,
                          CommonInterface<BaseResultModel<List<VersionEntity>>> back);
    void GetUserInviteCode_30(IAddDisPose dis,
                              CommonInterface<BaseResultModel<InviteUserEntity>> back);
    void GetUserBuyHistory_41(IAddDisPose dis,
                              CommonInterface<BaseResultModel<List<BuyHisEntity>>> back);
    /**
     * The flag comes back as a boxed Boolean, and unboxing a null value throws.
     */
    void checShowInviteView(IAddDisPose dis,
                            CommonInterface<BaseResultModel<Boolean>> back);



    void InsertAddUserDetail_31(IAddDisPose dis,String userid,
                                CommonInterface<BaseResultModel<String>> back);
    /**
     * pageSize is typed as a String, not a number, so the caller formats it before the call.
     */
    void GetMyInviteDetails_31_a(IAddDisPose dis,String pageSize
            ,CommonInterface<BaseResultModel<List<MyInviteDetailItem>>> back);
    void LoadHandDetail_31(IAddDisPose dis, String id,
                          CommonInterface<BaseResultModel<HandDetailEntity>> back);
    void LoadHandHomeData_30(IAddDisPose dis,
                             CommonInterface<BaseResultModel<List<SellHomeEntity>>> back);
    /**
     * This is a key-to-value lookup: a String key in, a String value wrapped in the result model
     * out.
     */
    void GetDeviceDictionaryVal_35(IAddDisPose dis, String key,
                                   CommonInterface<BaseResultModel<String>> back);
    void CreatShareCom_36(IAddDisPose dis,
                          CommonInterface<BaseResultModel<ResultShareComplete>> back);
    void GetTodaySellDetails(IAddDisPose dis,
                          CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>> back);
    /**
     * This delivers the same list type as GetTodaySellDetails, with the day chosen by a date
     * String whose format this signature does not fix.
     */
    void GetSomeDaySellDetails(IAddDisPose dis,String date,
                          CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>> back);
    void GetHistorySell(IAddDisPose dis,
                          CommonInterface<BaseResultModel<List<MoneyHistoryEntity>>> back);
    void KillAccount_40(IAddDisPose dis,
                        CommonInterface<BaseResultModel<String>> back);
    void getTodayStatue_33(IAddDisPose dis,
                           CommonInterface<BaseResultModel<TodayResultEntity>> back);
    /**
     * size is a String rather than a number, as are name, type and imgUrl.
     */
    void addOssData(IAddDisPose dis,String name,
                    String type,
                    String imgUrl, String size,CommonInterface<BaseResultModel<String>> back);
    /**
     * The single MyStatueEntity this yields is the same element type that getMyStatue_34 returns
     * as a list.
     */
    void addStatue_32(IAddDisPose dis,
                      String title,
                      String path,
                      int level,
                      int flag,
                      int type,

                      CommonInterface<BaseResultModel<MyStatueEntity>> back);
    void getMyStatue_34(IAddDisPose dis,
                        CommonInterface<BaseResultModel<List<MyStatueEntity>>> back);
    /**
     * The publish state is a boolean, so one method covers both turning publishing on and turning
     * it off.
     */
    void swithcPublishNote_32_3(IAddDisPose dis,String id,boolean pbulish,
                        CommonInterface<BaseResultModel<String>> back);
    void GetGroupDetail(IAddDisPose dis,String id,
                        CommonInterface<BaseResultModel<GroupEntity>> back);
    void GetData_34(IAddDisPose dis,
                        CommonInterface<BaseResultModel<Integer>> back);
    /**
     * loadAllAttendData and regietAttend both deliver a RegiestAttendEntity and take no input
     * besides dis and back.
     */
    void loadAllAttendData(IAddDisPose dis,
                           CommonInterface<BaseResultModel<RegiestAttendEntity>> back);
    void listTheNoteComment_53(IAddDisPose dis,String path,
                               CommonInterface<BaseResultModel<List<MallCommentEntity>>> back);
    void insertSellNoteComment_52(IAddDisPose dis,
                                  String id,String content,int stars,
                                  CommonInterface<BaseResultModel<String>> back);
    void regietAttend(IAddDisPose dis,
                      CommonInterface<BaseResultModel<RegiestAttendEntity>> back);
    void updateAliyunData(IAddDisPose dis,
                          CommonInterface<BaseResultModel<Integer>> back);
    void loadAllDataUserTea_202(IAddDisPose dis,
                                CommonInterface<BaseResultModel<List<UserTeaEntty>>> back);
    void loadTheTypeScanData(IAddDisPose dis, String typeId,
                             CommonInterface<BaseResultModel<TypeScanNetModel>> back);
    void loadTheHardData(IAddDisPose dis, String typeId,
                         CommonInterface<BaseResultModel<TypeScanHardModel>> back);
    void loadTheTypeHardData(IAddDisPose dis, String typeId,
                             CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> back);
    void loadTheRecentHadData(IAddDisPose dis,
                              CommonInterface<BaseResultModel<List<ReviewRecentHardModel>>> back);
    /**
     * predictTime is a String here, while loadDuringReviewDataByType takes predictTime as a long,
     * so callers convert between the two.
     */
    void insertShareNoteData(IAddDisPose dis, String predictTime, String requestId, String sourceText, List<ShareNoteUrlEntity> noteEntity,
                             CommonInterface<BaseResultModel<String>> back);

    /**
     * edit is passed with two ids, orignId and afterId, so each edit record ties a before id to an
     * after id.
     */
    void insertNoteEditModel(IAddDisPose dis, String edit,String orignId, String afterId,
                             CommonInterface<BaseResultModel<String>> back);
    /**
     * type is an int and predictTime a long, and both are passed together with no default for
     * either.
     */
    void loadDuringReviewDataByType(IAddDisPose dis,
                                    int type,long predictTime,
                                    CommonInterface<BaseResultModel<List<ReviewHardEntity>>> back);

    void loadAllNoteEditMode(IAddDisPose dis,
                             String id,
                             CommonInterface<BaseResultModel<List<NoteEditHisEntity>>> back);


    /**
     * This yields CompleteDetail items, while the two day and note queries below yield
     * CurReviewStatueUIModel lists.
     */
    void loadTodayReviewDetailOnlyForTime(IAddDisPose dis,
                                          CommonInterface<BaseResultModel<List<CompleteDetail>>> back);
    /**
     * The day is chosen by a time String whose format this signature does not fix.
     */
    void laodSomeDayReviewDetail(IAddDisPose dis,String time,
                                          CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> back);

    /**
     * This returns the same CurReviewStatueUIModel list type as laodSomeDayReviewDetail, but it is
     * keyed by noteID.
     */
    void loadTheNoteReviewDetail(IAddDisPose dis,String noteID,
                                          CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> back);
}
