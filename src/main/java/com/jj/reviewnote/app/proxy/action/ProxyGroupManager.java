/*
 * Routes every request that SubjectGroupManager declares through one shared proxy object, which
 * forwards each call unchanged to a RealGroupManager held in a static field. Callers get the proxy
 * from getInstance. Its first call creates both the proxy and the delegate, and every later call
 * returns that same pair. Each method passes its IAddDisPose, its request arguments and its
 * CommonInterface callback to the delegate method of the same name, in the same order, and returns
 * nothing. Results therefore reach the caller only through the callback, and the proxy adds no
 * checks, caching or conversion of its own.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberDetailEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ReviewRecentHardModel;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.real.RealGroupManager;
import com.jj.reviewnote.app.proxy.subject.SubjectGroupManager;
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
 * Implements SubjectGroupManager purely by delegation. Callers written against the interface can
 * hold this proxy and get RealGroupManager behaviour without naming that class. Because this is a
 * concrete class, any method added to SubjectGroupManager needs a matching forwarding method here,
 * or the class stops compiling.
 */
public class ProxyGroupManager implements SubjectGroupManager {
    /**
     * Holds the one proxy instance. It stays null until getInstance first runs, and that null
     * check alone decides whether the proxy and its delegate get created.
     */
    private static ProxyGroupManager proxyUserFilterManager;
    /**
     * Delegate that receives every forwarded call. It is static and is assigned only inside
     * getInstance, so the instance methods can reach it only after getInstance has run at least
     * once. An object made with the implicit public constructor before that would find this field
     * still null.
     */
    private static SubjectGroupManager subjectGroupManager;
    /**
     * Creates the proxy lazily and returns the cached object afterwards. Example: the first call
     * sees null, builds both objects and returns the new proxy. A second call skips the block and
     * returns that same proxy, so both callers share one delegate.
     */
    public static ProxyGroupManager  getInstance(){
        if(proxyUserFilterManager == null){
            proxyUserFilterManager = new ProxyGroupManager();
            // Built in the same branch as the proxy, so the delegate is set exactly when the proxy
            // is first made. Nothing in this class replaces it later.
            subjectGroupManager = new RealGroupManager();
        }
        return proxyUserFilterManager;
    }
    /**
     * Every method below follows one pattern. IAddDisPose and the callback pass through untouched,
     * and the return type is void. Nothing here catches exceptions, so anything the delegate
     * throws propagates straight to the caller. This method sends no request arguments; the
     * callback's payload type is Integer.
     */
    @Override
    public void updateAliyunData(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        subjectGroupManager.updateAliyunData(iAddDisPose,commonInterface);
    }

    /**
     * The single String s is forwarded as is. The proxy does not check it for null or empty, so
     * such values reach the delegate unchanged. The same holds for every String parameter in this
     * class.
     */
    @Override
    public void GetAuthorSellData(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<AuthorSellEntity>>> commonInterface) {
        subjectGroupManager.GetAuthorSellData(iAddDisPose,s,commonInterface);
    }

    /**
     * Results come back as a list of MallCommentEntity inside BaseResultModel. The proxy does not
     * inspect or filter the list before the delegate delivers it.
     */
    @Override
    public void listTheNoteComment_53(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<MallCommentEntity>>> commonInterface) {
        subjectGroupManager.listTheNoteComment_53(iAddDisPose, s, commonInterface);
    }

    /**
     * Forwards four Strings in the order s, s1, s2, s3. They share one type, so the compiler
     * cannot catch a swapped position. The order here must keep matching the delegate's parameter
     * order.
     */
    @Override
    public void addOssData(IAddDisPose iAddDisPose, String s, String s1, String s2, String s3, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.addOssData(iAddDisPose, s, s1, s2, s3, commonInterface);
    }

    /**
     * The int i is a primitive copied into the call, so it can never be null. The two Strings
     * ahead of it keep their s, s1 order.
     */
    @Override
    public void insertSellNoteComment_52(IAddDisPose iAddDisPose, String s, String s1, int i, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.insertSellNoteComment_52(iAddDisPose, s, s1, i, commonInterface);
    }

    /**
     * Takes only the callback as input; the payload is a list of UserTeaEntty.
     */
    @Override
    public void loadAllDataUserTea_202(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<UserTeaEntty>>> commonInterface) {
        subjectGroupManager.loadAllDataUserTea_202(iAddDisPose, commonInterface);
    }

    /**
     * Two overloads share this name: this one takes only the callback, and the next adds three
     * Strings and an int. Java picks an overload by argument list. Each one forwards to the
     * delegate overload with the same parameters, so the proxy cannot cross them.
     */
    @Override
    public void InsertRecordTTs_51(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.InsertRecordTTs_51(iAddDisPose, commonInterface);
    }

    /**
     * Second overload of InsertRecordTTs_51. It keeps s, s1, s2 and then i in the order the
     * delegate's matching overload declares them.
     */
    @Override
    public void InsertRecordTTs_51(IAddDisPose iAddDisPose, String s, String s1, String s2, int i, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.InsertRecordTTs_51(iAddDisPose, s, s1, s2, i, commonInterface);
    }

    /**
     * Three Strings forward in the order s, s1, s2. As with addOssData, a swap between them would
     * compile without complaint.
     */
    @Override
    public void addFeedBack_43(IAddDisPose iAddDisPose, String s, String s1, String s2, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.addFeedBack_43(iAddDisPose, s, s1, s2, commonInterface);
    }

    /**
     * Forwards thirteen values in declaration order: three ints, a Boolean, five ints, a Boolean
     * and a String. The two Boolean parameters are boxed and passed on as Boolean, so a null gets
     * through this method without unboxing.
     */
    @Override
    public void InsertAnaRemeberData_42(IAddDisPose iAddDisPose, int i, int i1, int i2, Boolean aBoolean, int i3, int i4, int i5, int i6, int i7, Boolean aBoolean2, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.InsertAnaRemeberData_42(iAddDisPose, i, i1, i2, aBoolean, i3, i4, i5, i6, i7, aBoolean2, s, commonInterface);
    }

    @Override
    public void GetUserBuyHistory_41(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<BuyHisEntity>>> commonInterface) {
        subjectGroupManager.GetUserBuyHistory_41(iAddDisPose, commonInterface);
    }

    /**
     * Takes a primitive boolean, unlike the boxed Boolean parameters of InsertAnaRemeberData_42,
     * so the caller must always supply true or false.
     */
    @Override
    public void swithcPublishNote_32_3(IAddDisPose iAddDisPose, String s, boolean b, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.swithcPublishNote_32_3(iAddDisPose, s, b, commonInterface);
    }

    /**
     * Sends no request data besides the callback, so whatever the delegate acts on is not chosen
     * by any argument passed here.
     */
    @Override
    public void KillAccount_40(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.KillAccount_40(iAddDisPose, commonInterface);
    }

    @Override
    public void ListObject_39(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<OssFileManagerEntity>>> commonInterface) {
        subjectGroupManager.ListObject_39(iAddDisPose, commonInterface);
    }

    @Override
    public void GetAllVersion_38(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<VersionEntity>>> commonInterface) {
        subjectGroupManager.GetAllVersion_38(iAddDisPose, commonInterface);
    }

    /**
     * This method, loadTheTypeHardData and loadTheNoteReviewDetail share one signature shape: a
     * String and a list of CurReviewStatueUIModel in the callback. Only the delegate method called
     * tells them apart, so each forwarding call must name its own counterpart.
     */
    @Override
    public void laodSomeDayReviewDetail(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> commonInterface) {
        subjectGroupManager.laodSomeDayReviewDetail(iAddDisPose, s, commonInterface);
    }

    @Override
    public void loadTheTypeHardData(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> commonInterface) {
        subjectGroupManager.loadTheTypeHardData(iAddDisPose, s, commonInterface);
    }

    /**
     * The payload type is ReviewRecentHardModel. That differs from the CurReviewStatueUIModel
     * lists used by its neighbours, so callers cannot reuse one callback across them.
     */
    @Override
    public void loadTheRecentHadData(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<ReviewRecentHardModel>>> commonInterface) {
        subjectGroupManager.loadTheRecentHadData(iAddDisPose, commonInterface);
    }

    @Override
    public void loadTheNoteReviewDetail(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> commonInterface) {
        subjectGroupManager.loadTheNoteReviewDetail(iAddDisPose, s, commonInterface);
    }

    @Override
    public void loadAllNoteEditMode(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<NoteEditHisEntity>>> commonInterface) {
        subjectGroupManager.loadAllNoteEditMode(iAddDisPose, s, commonInterface);
    }

    /**
     * Three Strings forward in s, s1, s2 order with a plain String result in the callback.
     */
    @Override
    public void insertNoteEditModel(IAddDisPose iAddDisPose, String s, String s1, String s2, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.insertNoteEditModel(iAddDisPose, s, s1, s2, commonInterface);
    }

    /**
     * Passes the same CurReviewStatueUIModel reference it received, without copying or altering
     * it.
     */
    @Override
    public void insertAnaNoteData(IAddDisPose iAddDisPose, CurReviewStatueUIModel model, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.insertAnaNoteData(iAddDisPose, model, commonInterface);
    }

    /**
     * The list is forwarded as the same reference. An empty or null list reaches the delegate
     * exactly as the caller gave it, after the three Strings s, s1, s2.
     */
    @Override
    public void insertShareNoteData(IAddDisPose iAddDisPose, String s, String s1, String s2, List<ShareNoteUrlEntity> list, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.insertShareNoteData(iAddDisPose, s, s1, s2, list, commonInterface);
    }

    /**
     * The callback carries a Boolean. Any decision based on that answer happens in the caller, not
     * in the proxy.
     */
    @Override
    public void checShowInviteView(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Boolean>> commonInterface) {
        subjectGroupManager.checShowInviteView(iAddDisPose,commonInterface);
    }

    /**
     * One String plus a list of MyInviteDetailItem in the callback; the String passes through
     * unchanged.
     */
    @Override
    public void GetMyInviteDetails_31_a(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<MyInviteDetailItem>>> commonInterface) {
        subjectGroupManager.GetMyInviteDetails_31_a(iAddDisPose, s, commonInterface);
    }

    @Override
    public void InsertAddUserDetail_31(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.InsertAddUserDetail_31(iAddDisPose, s, commonInterface);
    }

    /**
     * Payload is a single InviteUserEntity rather than a list.
     */
    @Override
    public void GetUserInviteCode_30(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<InviteUserEntity>> commonInterface) {
        subjectGroupManager.GetUserInviteCode_30(iAddDisPose,commonInterface);
    }

    @Override
    public void CreatShareCom_36(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<ResultShareComplete>> commonInterface) {
        subjectGroupManager.CreatShareCom_36(iAddDisPose,commonInterface);
    }

    @Override
    public void deletePublishStatue_35(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.deletePublishStatue_35(iAddDisPose, s, commonInterface);
    }

    @Override
    public void getMyStatue_34(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<MyStatueEntity>>> commonInterface) {
        subjectGroupManager.getMyStatue_34(iAddDisPose,commonInterface);
    }

    @Override
    public void getTodayStatue_33(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<TodayResultEntity>> commonInterface) {
        subjectGroupManager.getTodayStatue_33(iAddDisPose,commonInterface);
    }

    /**
     * Forwards two Strings and then three ints in that order. The callback returns a
     * MyStatueEntity, which is the same element type getMyStatue_34 delivers as a list.
     */
    @Override
    public void addStatue_32(IAddDisPose iAddDisPose, String s, String s1, int i, int i1, int i2, CommonInterface<BaseResultModel<MyStatueEntity>> commonInterface) {
        subjectGroupManager.addStatue_32(iAddDisPose, s, s1, i, i1, i2, commonInterface);
    }

    /**
     * Shares the numeric suffix with deletePublishStatue_35, but the two forward to different
     * delegate methods and are not interchangeable.
     */
    @Override
    public void GetDeviceDictionaryVal_35(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.GetDeviceDictionaryVal_35(iAddDisPose,s,commonInterface);
    }

    @Override
    public void loadAllAttendData(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<RegiestAttendEntity>> commonInterface) {
        subjectGroupManager.loadAllAttendData(iAddDisPose,commonInterface);
    }

    /**
     * Has the same signature as loadAllAttendData. Each forwards to its own delegate method, so
     * mixing the two up would compile but call the other delegate method.
     */
    @Override
    public void regietAttend(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<RegiestAttendEntity>> commonInterface) {
        subjectGroupManager.regietAttend(iAddDisPose,commonInterface);
    }

    @Override
    public void GetData_34(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        subjectGroupManager.GetData_34(iAddDisPose,commonInterface);
    }

    @Override
    public void LoadHandDetail_31(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<HandDetailEntity>> commonInterface) {
        subjectGroupManager.LoadHandDetail_31(iAddDisPose,s,commonInterface);
    }

    @Override
    public void DelSellNote_29(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.DelSellNote_29(iAddDisPose,s,commonInterface);
    }

    @Override
    public void InsertBecomeCreator_24(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.InsertBecomeCreator_24(iAddDisPose,commonInterface);
    }

    /**
     * The callback payload is an Integer, delivered by the delegate unchanged.
     */
    @Override
    public void GetCreatorSettingStatue_25(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        subjectGroupManager.GetCreatorSettingStatue_25(iAddDisPose,commonInterface);
    }

    /**
     * This method and GetSellScanData_23 take one String and return a list of
     * SellNoteDetailCheckData. They differ only in the delegate method they forward to.
     */
    @Override
    public void GetSellOrderData_22(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>> commonInterface) {
        subjectGroupManager.GetSellOrderData_22(iAddDisPose,s,commonInterface);
    }

    @Override
    public void LoadHandHomeData_30(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<SellHomeEntity>>> commonInterface) {
        subjectGroupManager.LoadHandHomeData_30(iAddDisPose,commonInterface);
    }

    @Override
    public void GetSellScanData_23(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>> commonInterface) {
        subjectGroupManager.GetSellScanData_23(iAddDisPose,s,commonInterface);
    }

    /**
     * Two Strings forward in s, s1 order.
     */
    @Override
    public void DeleteNoteItem(IAddDisPose iAddDisPose, String s, String s1, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.DeleteNoteItem(iAddDisPose,s,s1,commonInterface);
    }

    @Override
    public void GetMyBuyNotes(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<BuyNoteOrderEntity>>> commonInterface) {
        subjectGroupManager.GetMyBuyNotes(iAddDisPose,commonInterface);
    }

    @Override
    public void GetCloseMessage(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<CloseMessageEntity>> commonInterface) {
        subjectGroupManager.GetCloseMessage(iAddDisPose,commonInterface);
    }

    /**
     * Forwards s and s1. The callback payload is a CloseMessageEntity, the same type
     * GetCloseMessage returns.
     */
    @Override
    public void InsertCloseMessage(IAddDisPose iAddDisPose, String s, String s1, CommonInterface<BaseResultModel<CloseMessageEntity>> commonInterface) {
        subjectGroupManager.InsertCloseMessage(iAddDisPose,s,s1,commonInterface);
    }

    @Override
    public void InserCloseOrder(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.InserCloseOrder(iAddDisPose,commonInterface);
    }

    @Override
    public void ShowAllCloseOrder(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<CloseOrderEntity>>> commonInterface) {
        subjectGroupManager.ShowAllCloseOrder(iAddDisPose,commonInterface);
    }

    @Override
    public void GetNeedCloseDta(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<SellCloseScanEntity>> commonInterface) {
        subjectGroupManager.GetNeedCloseDta(iAddDisPose,commonInterface);
    }

    /**
     * This method and GetSomeDaySellDetails both return a list of SellTodayDetailEntity. This one
     * takes no String, while the other forwards one.
     */
    @Override
    public void GetTodaySellDetails(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>> commonInterface) {
        subjectGroupManager.GetTodaySellDetails(iAddDisPose,commonInterface);
    }

    @Override
    public void GetHistorySell(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<MoneyHistoryEntity>>> commonInterface) {
        subjectGroupManager.GetHistorySell(iAddDisPose,commonInterface);
    }

    @Override
    public void GetTodaySellScan(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<MoneyHomeEntity>> commonInterface) {
        subjectGroupManager.GetTodaySellScan(iAddDisPose,commonInterface);
    }

    @Override
    public void GetOrderDetail(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<OrderDetailEntity>> commonInterface) {
        subjectGroupManager.GetOrderDetail(iAddDisPose,s,commonInterface);
    }

    @Override
    public void GetSomeDaySellDetails(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>> commonInterface) {
        subjectGroupManager.GetSomeDaySellDetails(iAddDisPose,s,commonInterface);
    }

    /**
     * The only method whose String parameter carries a descriptive name, groupId. It is forwarded
     * untouched like the others.
     */
    @Override
    public void GetGroupDetail(IAddDisPose iAddDisPose, String groupId, CommonInterface<BaseResultModel<GroupEntity>> commonInterface) {
        subjectGroupManager.GetGroupDetail(iAddDisPose,groupId,commonInterface);
    }

    /**
     * Two Strings forward as s then s1. The payload is a single GroupMemberDetailEntity.
     */
    @Override
    public void GetOtherMemberDetail(IAddDisPose iAddDisPose, String s, String s1, CommonInterface<BaseResultModel<GroupMemberDetailEntity>> commonInterface) {
        subjectGroupManager.GetOtherMemberDetail(iAddDisPose,s,s1,commonInterface);
    }

    @Override
    public void getSellTypeIndex(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<SellTypeEntity>>> commonInterface) {
        subjectGroupManager.getSellTypeIndex(iAddDisPose,commonInterface);
    }

    /**
     * Four Strings followed by an int, all forwarded in declaration order.
     */
    @Override
    public void insertSellNote(IAddDisPose iAddDisPose, String s, String s1, String s2, String s3, int i, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.insertSellNote(iAddDisPose,s,s1,s2,s3,i,commonInterface);
    }

    /**
     * Five Strings followed by an int. That is one String more than insertSellNote, so callers of
     * the two must not share an argument layout.
     */
    @Override
    public void UpdateSellDataItem(IAddDisPose iAddDisPose, String s, String s1, String s2, String s3, String s4, int i, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.UpdateSellDataItem(iAddDisPose,s,s1,s2,s3,s4,i,commonInterface);
    }

    @Override
    public void GetAllMySellNotes(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<MySellNotesEntity>>> commonInterface) {
        subjectGroupManager.GetAllMySellNotes(iAddDisPose,commonInterface);
    }

    /**
     * The parameter is named IAddDisPose, the same as its type. In the argument list that name
     * resolves to the parameter, so this method forwards exactly like the others.
     */
    @Override
    public void InsertSellNoteItemData(IAddDisPose IAddDisPose, String s, String s1, String s2, String s3, String s4, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.InsertSellNoteItemData(IAddDisPose,s,s1,s2,s3,s4,commonInterface);
    }

    /**
     * The String s comes before the int i. The int is a primitive copy, so it cannot be null.
     */
    @Override
    public void GetSellNoteDetail(IAddDisPose iAddDisPose, String s, int i, CommonInterface<BaseResultModel<SellNoteDetail>> commonInterface) {
        subjectGroupManager.GetSellNoteDetail(iAddDisPose,s,i,commonInterface);
    }

    @Override
    public void GetSellTypeData(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.GetSellTypeData(iAddDisPose,s,commonInterface);
    }

    @Override
    public void AddCheckData(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.AddCheckData(iAddDisPose,s,commonInterface);
    }

    @Override
    public void GetSellNoteDetailStatue(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        subjectGroupManager.GetSellNoteDetailStatue(iAddDisPose,s,commonInterface);
    }

    @Override
    public void GetSellCheckFailedMsg(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<String>> commonInterface) {
        subjectGroupManager.GetSellCheckFailedMsg(iAddDisPose,s,commonInterface);
    }

    @Override
    public void GetTypeNoteSells(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<List<ShowSellNoteEntitys>>> commonInterface) {
        subjectGroupManager.GetTypeNoteSells(iAddDisPose,s,commonInterface);
    }

    /**
     * An int and a long are forwarded with no widening or narrowing, since the delegate declares
     * the same types.
     */
    @Override
    public void loadDuringReviewDataByType(IAddDisPose iAddDisPose, int i, long l, CommonInterface<BaseResultModel<List<ReviewHardEntity>>> commonInterface) {
        subjectGroupManager.loadDuringReviewDataByType(iAddDisPose,i,l,commonInterface);
    }

    /**
     * This method and loadTheHardData both take one String but return different payload types:
     * TypeScanNetModel here and TypeScanHardModel there.
     */
    @Override
    public void loadTheTypeScanData(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<TypeScanNetModel>> commonInterface) {
        subjectGroupManager.loadTheTypeScanData(iAddDisPose,s,commonInterface);
    }

    @Override
    public void loadTheHardData(IAddDisPose iAddDisPose, String s, CommonInterface<BaseResultModel<TypeScanHardModel>> commonInterface) {
        subjectGroupManager.loadTheHardData(iAddDisPose,s,commonInterface);
    }

    /**
     * Takes only the callback, whose payload is a list of CompleteDetail, and forwards it like
     * every other method.
     */
    @Override
    public void loadTodayReviewDetailOnlyForTime(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<CompleteDetail>>> commonInterface) {
        subjectGroupManager.loadTodayReviewDetailOnlyForTime(iAddDisPose,commonInterface);
    }
}
