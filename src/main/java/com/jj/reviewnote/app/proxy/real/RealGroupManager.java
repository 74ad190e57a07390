/*
 * Turns each SubjectGroupManager request into a call on the GroupApi service and sends the reply
 * back to the caller's CommonInterface. Every method follows one path: get the GroupApi service
 * from UserFilterNetworkApi, call the matching endpoint method with the caller's arguments, then
 * compose the returned stream with the transformer from applySchedulers, which is handed a new
 * BaseObserver built from iAddDisPose and commonInterface. The class keeps no state between calls,
 * so its methods can be called in any order and independently of each other. A few methods reshape
 * their input first: three wrap text or a Gson-serialised object in a RequestBody through
 * RealNetCloudManager.creatRequestbody, and a few call an endpoint under another name or with the
 * arguments reordered.
 */
package com.jj.reviewnote.app.proxy.real;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.GroupApi;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberDetailEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ReviewRecentHardModel;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.BaseObserver;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.okhttp.v2.UserFilterNetworkApi;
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
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Has no fields, so one instance can serve any number of callers. Every method returns void, so a
 * result can reach the caller only through the BaseObserver that wraps commonInterface.
 */
public class RealGroupManager implements SubjectGroupManager {
    /**
     * Asks for an Integer result and sends no arguments. It shows the pattern that every method
     * below repeats with a different endpoint and result type.
     */
    @Override
    public void updateAliyunData(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        // The service is fetched from UserFilterNetworkApi on each call, not stored. The composed
        // stream is neither kept nor returned, so the request relies on the applySchedulers
        // transformer to use the BaseObserver built from iAddDisPose and commonInterface.
        UserFilterNetworkApi.getService(GroupApi.class).updateAliyunData()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<Integer>>(iAddDisPose, commonInterface)));
    }

    /**
     * Fetches the sales rows for one note as a list of AuthorSellEntity. noteId is passed through
     * untouched, so a null or empty id reaches GroupApi as is.
     */
    @Override
    public void GetAuthorSellData(IAddDisPose iAddDisPose, String noteId, CommonInterface<BaseResultModel<List<AuthorSellEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetAuthorSellData(noteId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<AuthorSellEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Loads a note's comments as a list of MallCommentEntity. noteId is the only argument sent to
     * the endpoint.
     */
    @Override
    public void listTheNoteComment_53(IAddDisPose iAddDisPose, String noteId, CommonInterface<BaseResultModel<List<MallCommentEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).listTheNoteComment_53(noteId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<MallCommentEntity>>>(iAddDisPose, commonInterface)));

    }

    /**
     * All four strings go to addOssData in the order they arrive (type, fileName, url, sellId).
     * They share one type, so a swapped pair at a call site compiles and is not caught here.
     */
    @Override
    public void addOssData(IAddDisPose iAddDisPose, String type, String fileName, String url, String sellId, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).addOssData(type, fileName, url, sellId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Posts a comment and a score for note_id. The int score is forwarded with no range check, so
     * any bounds must be kept by the caller or by the endpoint.
     */
    @Override
    public void insertSellNoteComment_52(IAddDisPose iAddDisPose, String note_id, String content, int score, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).insertSellNoteComment_52(note_id, content, score)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * A fetch with no arguments that returns a list of UserTeaEntty through the callback.
     */
    @Override
    public void loadAllDataUserTea_202(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<UserTeaEntty>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadAllDataUserTea_202()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<UserTeaEntty>>>(iAddDisPose, commonInterface)));
    }

    /**
     * This overload of InsertRecordTTs_51 takes no data and calls the GroupApi method of the same
     * name that takes no arguments. Which overload a caller picks decides which endpoint is hit.
     */
    @Override
    public void InsertRecordTTs_51(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InsertRecordTTs_51()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes four arguments and forwards record_id, title, content and count in that order. Java
     * picks the overload from the argument list, so a call such as (d, "r1", "t", "c", 3, cb)
     * lands here and not in the version above.
     */
    @Override
    public void InsertRecordTTs_51(IAddDisPose iAddDisPose, String record_id, String title, String content, int count, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InsertRecordTTs_51(record_id, title, content, count)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * content, useId and contact are forwarded in that order. None of them is trimmed or checked
     * for empty values.
     */
    @Override
    public void addFeedBack_43(IAddDisPose iAddDisPose, String content, String useId, String contact, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).addFeedBack_43(content, useId, contact)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));

    }

    /**
     * The two Boolean parameters are boxed, so a null can pass through here untouched. The eight
     * int counters and typeId are sent exactly as given; for example good=5, vague=2, wrong=1
     * arrive at the endpoint as 5, 2, 1.
     */
    @Override
    public void InsertAnaRemeberData_42(IAddDisPose iAddDisPose, int good, int vague, int wrong, Boolean right, int neverSee, int neverSeeGood, int neverSeeVague,
                                        int neverSeeWrong, int error, Boolean masterAll, String typeId, CommonInterface<BaseResultModel<String>> commonInterface) {
        // The order of the arguments matches the signature one for one. Adding or removing a
        // counter means changing SubjectGroupManager, this call and GroupApi together, or the
        // @Override and this call stop compiling.
        UserFilterNetworkApi.getService(GroupApi.class).InsertAnaRemeberData_42(good, vague, wrong, right, neverSee, neverSeeGood, neverSeeVague,
                neverSeeWrong, error, masterAll, typeId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Fetches the purchase history as a list of BuyHisEntity. No filter arguments are sent.
     */
    @Override
    public void GetUserBuyHistory_41(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<BuyHisEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetUserBuyHistory_41()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<BuyHisEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Forwards sellId and the primitive flag activite. Unlike the Boolean parameters of
     * InsertAnaRemeberData_42, this flag cannot be null.
     */
    @Override
    public void swithcPublishNote_32_3(IAddDisPose iAddDisPose, String sellId, boolean activite, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).swithcPublishNote_32_3(sellId, activite)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * No argument names an account, so the account this acts on is not chosen by anything passed
     * through this class.
     */
    @Override
    public void KillAccount_40(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).KillAccount_40()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Lists stored file entries as OssFileManagerEntity rows, with no paging or filter arguments.
     */
    @Override
    public void ListObject_39(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<OssFileManagerEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).ListObject_39()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<OssFileManagerEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Fetches the list of VersionEntity records. It takes no input besides the callback.
     */
    @Override
    public void GetAllVersion_38(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<VersionEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetAllVersion_38()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<VersionEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * date is a plain String sent unchanged, with no format check here. Its format must already
     * match what the endpoint expects.
     */
    @Override
    public void laodSomeDayReviewDetail(IAddDisPose iAddDisPose, String date, CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).laodSomeDayReviewDetail(date)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<CurReviewStatueUIModel>>>(iAddDisPose, commonInterface)));
    }

    /**
     * type is forwarded as a String. The result type is the same list of CurReviewStatueUIModel
     * that laodSomeDayReviewDetail uses.
     */
    @Override
    public void loadTheTypeHardData(IAddDisPose iAddDisPose, String type, CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadTheTypeHardData(type)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<CurReviewStatueUIModel>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments and returns a list of ReviewRecentHardModel, a type different from the
     * CurReviewStatueUIModel lists of its neighbours.
     */
    @Override
    public void loadTheRecentHadData(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<ReviewRecentHardModel>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadTheRecentHadData()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<ReviewRecentHardModel>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes one note's id. Its callback type matches the one in laodSomeDayReviewDetail and
     * loadTheTypeHardData, so one CommonInterface implementation can be reused across all three.
     */
    @Override
    public void loadTheNoteReviewDetail(IAddDisPose iAddDisPose, String noteId, CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadTheNoteReviewDetail(noteId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<CurReviewStatueUIModel>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Returns a list of NoteEditHisEntity for noteId. noteId is forwarded without checks.
     */
    @Override
    public void loadAllNoteEditMode(IAddDisPose iAddDisPose, String noteId, CommonInterface<BaseResultModel<List<NoteEditHisEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadAllNoteEditMode(noteId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<NoteEditHisEntity>>>(iAddDisPose, commonInterface)));

    }

    /**
     * Saves an edit record. noteDetail travels as the request body, while noteId and noteTitle go
     * as separate arguments.
     */
    @Override
    public void insertNoteEditModel(IAddDisPose iAddDisPose, String noteId, String noteTitle, String noteDetail, CommonInterface<BaseResultModel<String>> commonInterface) {
        // The body is built before the call so that the full detail text, which may be long, is
        // not sent as an ordinary parameter.
        RequestBody body = RealNetCloudManager.creatRequestbody(noteDetail);
        // The third GroupApi argument is always the empty string literal, so no caller can set it
        // through this method.
        UserFilterNetworkApi.getService(GroupApi.class).insertNoteEditModel(noteId, noteTitle, "", body)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Sends a whole CurReviewStatueUIModel as its only payload, with no separate parameters.
     */
    @Override
    public void insertAnaNoteData(IAddDisPose iAddDisPose, CurReviewStatueUIModel model, CommonInterface<BaseResultModel<String>> commonInterface) {
        // GsonUtils.objectToJson turns the model into a string, and creatRequestbody wraps that
        // string. What goes on the wire is therefore whatever that serialisation produces for the
        // model.
        RequestBody body = RealNetCloudManager.creatRequestbody(GsonUtils.objectToJson(model));
        UserFilterNetworkApi.getService(GroupApi.class).insertAnaNoteData(body)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * The three text fields go as ordinary arguments. Only the urls list is serialised into the
     * request body.
     */
    @Override
    public void insertShareNoteData(IAddDisPose iAddDisPose, String content, String htmlContent, String nodeTitle, List<ShareNoteUrlEntity> urls, CommonInterface<BaseResultModel<String>> commonInterface) {
        // The whole list becomes one string, so two ShareNoteUrlEntity items produce a single JSON
        // text, not two bodies.
        String writeValueAsString = GsonUtils.objectToJson(urls);
        // Logs the same string under Tag_Share_Note before sending. The 4 is passed to MyLog
        // unchanged.
        MyLog.log(ValueOfTag.Tag_Share_Note, writeValueAsString, 4);
        // Reusing writeValueAsString keeps the logged text and the body text identical, because
        // both come from one serialisation.
        RequestBody body = RealNetCloudManager.creatRequestbody(writeValueAsString);
        UserFilterNetworkApi.getService(GroupApi.class).insertShareNoteData(content, htmlContent, nodeTitle, body)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));

    }

    /**
     * Takes no arguments and returns a Boolean through the callback.
     */
    @Override
    public void checShowInviteView(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Boolean>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).checShowInviteView()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<Boolean>>(iAddDisPose, commonInterface)));
    }

    /**
     * userId is forwarded as is. The reply is a list of MyInviteDetailItem.
     */
    @Override
    public void GetMyInviteDetails_31_a(IAddDisPose iAddDisPose, String userId, CommonInterface<BaseResultModel<List<MyInviteDetailItem>>> commonInterface) {

        // Follows the same forwarding path as the other list fetches. The blank lines around it do
        // not change anything.
        UserFilterNetworkApi.getService(GroupApi.class).GetMyInviteDetails_31_a(userId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<MyInviteDetailItem>>>(iAddDisPose, commonInterface)));

    }

    /**
     * Submits inviteCode unchanged. No empty-string check is done before the call.
     */
    @Override
    public void InsertAddUserDetail_31(IAddDisPose iAddDisPose, String inviteCode, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InsertAddUserDetail_31(inviteCode)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));

    }

    /**
     * Takes no input and receives a single ResultShareComplete object rather than a list.
     */
    @Override
    public void CreatShareCom_36(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<ResultShareComplete>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).CreatShareCom_36()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<ResultShareComplete>>(iAddDisPose, commonInterface)));

    }

    /**
     * Takes no input and receives one InviteUserEntity through the callback.
     */
    @Override
    public void GetUserInviteCode_30(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<InviteUserEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetUserInviteCode_30()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<InviteUserEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Sends only statueId. The String reply comes back through the same BaseObserver path.
     */
    @Override
    public void deletePublishStatue_35(IAddDisPose iAddDisPose, String statueId, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).deletePublishStatue_35(statueId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));

    }

    /**
     * Returns a list of MyStatueEntity. No arguments are sent.
     */
    @Override
    public void getMyStatue_34(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<MyStatueEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).getMyStatue_34()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<MyStatueEntity>>>(iAddDisPose, commonInterface)));

    }

    /**
     * Receives a single TodayResultEntity rather than a list.
     */
    @Override
    public void getTodayStatue_33(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<TodayResultEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).getTodayStatue_33()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<TodayResultEntity>>(iAddDisPose, commonInterface)));

    }

    /**
     * publishId, userId and the three int values are forwarded in signature order. The callback
     * gets one MyStatueEntity, whereas most insert-style calls here get a String.
     */
    @Override
    public void addStatue_32(IAddDisPose iAddDisPose, String publishId, String userId, int publcilCount, int complateCount, int status, CommonInterface<BaseResultModel<MyStatueEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).addStatue_32(publishId, userId, publcilCount, complateCount, status)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<MyStatueEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * selType is forwarded unchanged, and the reply is a String.
     */
    @Override
    public void GetDeviceDictionaryVal_35(IAddDisPose iAddDisPose, String selType, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetDeviceDictionaryVal_35(selType)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Returns the same RegiestAttendEntity type as regietAttend, so one callback type serves both
     * the load and the register call.
     */
    @Override
    public void loadAllAttendData(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<RegiestAttendEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadAllAttendData()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<RegiestAttendEntity>>(iAddDisPose, commonInterface)));

    }

    /**
     * Sends no arguments. The reply type matches loadAllAttendData.
     */
    @Override
    public void regietAttend(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<RegiestAttendEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).regietAttend()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<RegiestAttendEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments and returns an Integer.
     */
    @Override
    public void GetData_34(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetData_34()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<Integer>>(iAddDisPose, commonInterface)));
    }

    /**
     * judgeId is the only argument. The reply is a single HandDetailEntity.
     */
    @Override
    public void LoadHandDetail_31(IAddDisPose iAddDisPose, String judgeId, CommonInterface<BaseResultModel<HandDetailEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).LoadHandDetail_31(judgeId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<HandDetailEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Forwards a String parameter named type as the endpoint's only argument.
     */
    @Override
    public void DelSellNote_29(IAddDisPose iAddDisPose, String type, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).DelSellNote_29(type)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments and returns a String through the callback.
     */
    @Override
    public void InsertBecomeCreator_24(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InsertBecomeCreator_24()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments and returns an Integer through the callback.
     */
    @Override
    public void GetCreatorSettingStatue_25(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetCreatorSettingStatue_25()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<Integer>>(iAddDisPose, commonInterface)));
    }

    /**
     * Keyed by sellId. It returns the same list of SellNoteDetailCheckData that GetSellScanData_23
     * does.
     */
    @Override
    public void GetSellOrderData_22(IAddDisPose iAddDisPose, String sellId, CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetSellOrderData_22(sellId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<SellNoteDetailCheckData>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments and returns a list of SellHomeEntity.
     */
    @Override
    public void LoadHandHomeData_30(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<SellHomeEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).LoadHandHomeData_30()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<SellHomeEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * The same result type as GetSellOrderData_22, but keyed by a String named type instead of
     * sellId.
     */
    @Override
    public void GetSellScanData_23(IAddDisPose iAddDisPose, String type, CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetSellScanData_23(type)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<SellNoteDetailCheckData>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Sends noteId then itemId, in that order. Swapping them at a call site would still compile,
     * since both are Strings.
     */
    @Override
    public void DeleteNoteItem(IAddDisPose iAddDisPose, String noteId, String itemId, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).DeleteNoteItem(noteId, itemId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Returns a list of BuyNoteOrderEntity with no filter arguments.
     */
    @Override
    public void GetMyBuyNotes(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<BuyNoteOrderEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetMyBuyNotes()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<BuyNoteOrderEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Returns CloseMessageEntity, the same type InsertCloseMessage replies with.
     */
    @Override
    public void GetCloseMessage(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<CloseMessageEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetCloseMessage()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<CloseMessageEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Forwards realName then payNum unchanged. The callback gets a CloseMessageEntity, not a
     * String.
     */
    @Override
    public void InsertCloseMessage(IAddDisPose iAddDisPose, String realName, String payNum, CommonInterface<BaseResultModel<CloseMessageEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InsertCloseMessage(realName, payNum)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<CloseMessageEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments, so nothing passed here chooses which order is affected.
     */
    @Override
    public void InserCloseOrder(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InserCloseOrder()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Returns a list of CloseOrderEntity.
     */
    @Override
    public void ShowAllCloseOrder(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<CloseOrderEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).ShowAllCloseOrder()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<CloseOrderEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Receives one SellCloseScanEntity through the callback.
     */
    @Override
    public void GetNeedCloseDta(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<SellCloseScanEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetNeedCloseDta()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<SellCloseScanEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Returns a list of SellTodayDetailEntity, the same type GetSomeDaySellDetails uses.
     */
    @Override
    public void GetTodaySellDetails(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetTodaySellDetails()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<SellTodayDetailEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Returns a list of MoneyHistoryEntity. No date range is sent.
     */
    @Override
    public void GetHistorySell(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<MoneyHistoryEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetHistorySell()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<MoneyHistoryEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Receives one MoneyHomeEntity.
     */
    @Override
    public void GetTodaySellScan(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<MoneyHomeEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetTodaySellScan()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<MoneyHomeEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * sellId is the only argument. The reply is a single OrderDetailEntity.
     */
    @Override
    public void GetOrderDetail(IAddDisPose iAddDisPose, String sellId, CommonInterface<BaseResultModel<OrderDetailEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetOrderDetail(sellId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<OrderDetailEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Like GetTodaySellDetails, but with a date String forwarded unchanged.
     */
    @Override
    public void GetSomeDaySellDetails(IAddDisPose iAddDisPose, String date, CommonInterface<BaseResultModel<List<SellTodayDetailEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetSomeDaySellDetails(date)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<SellTodayDetailEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * The line break after the dot is only formatting; the call chain is the same as elsewhere.
     */
    @Override
    public void GetGroupDetail(IAddDisPose iAddDisPose, String groupId, CommonInterface<BaseResultModel<GroupEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetGroupDetail(groupId).
                compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<GroupEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * Sends followId then groupId, and returns one GroupMemberDetailEntity.
     */
    @Override
    public void GetOtherMemberDetail(IAddDisPose iAddDisPose, String followId, String groupId, CommonInterface<BaseResultModel<GroupMemberDetailEntity>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetOtherMemberDetail(followId,groupId).
                compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<GroupMemberDetailEntity>>(iAddDisPose, commonInterface)));
    }

    /**
     * The method name and the endpoint name differ: this calls GroupApi.GetIndex and returns a
     * list of SellTypeEntity.
     */
    @Override
    public void getSellTypeIndex(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<SellTypeEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetIndex()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<SellTypeEntity>>>(iAddDisPose, commonInterface)));
    }

    /**
     * Calls InsertSellData with typeId moved to the front. For example, insertSellNote(d, "T",
     * "R", "n1", "t1", 9, cb) sends ("t1", "T", "R", "n1", 9).
     */
    @Override
    public void insertSellNote(IAddDisPose iAddDisPose, String title, String remark, String noteId, String typeId, int price, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InsertSellData(typeId, title, remark, noteId, price)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));

    }

    /**
     * Reorders the arguments for the endpoint: (title, remark, id, noteId, sellId, price) becomes
     * (remark, sellId, title, id, noteId, price). So ("T", "R", "i", "n", "s", 5) arrives as ("R",
     * "s", "T", "i", "n", 5).
     */
    @Override
    public void UpdateSellDataItem(IAddDisPose iAddDisPose, String title, String remark, String id, String noteId, String sellId, int price, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).UpdateSellDataItem(remark, sellId, title, id, noteId, price)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments and returns a list of MySellNotesEntity.
     */
    @Override
    public void GetAllMySellNotes(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<MySellNotesEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetAllMySellNotes()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<MySellNotesEntity>>>(iAddDisPose, commonInterface)));

    }

    /**
     * Sends four values to the endpoint, in the order f_note_id, note_id, title, remark.
     */
    @Override
    public void InsertSellNoteItemData(IAddDisPose iAddDisPose, String f_note_id, String note_id, String title, String remark, String content, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).InsertSellNoteItemData(f_note_id, note_id, title, remark)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Sends judgeId and the int type together. The reply is one SellNoteDetail.
     */
    @Override
    public void GetSellNoteDetail(IAddDisPose iAddDisPose, String judgeId, int type, CommonInterface<BaseResultModel<SellNoteDetail>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetSellNoteDetail(judgeId, type)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<SellNoteDetail>>(iAddDisPose, commonInterface)));
    }

    /**
     * typeId is forwarded as is, and the reply is a String.
     */
    @Override
    public void GetSellTypeData(IAddDisPose iAddDisPose, String typeId, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetSellTypeData(typeId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Sends only noteId and returns a String.
     */
    @Override
    public void AddCheckData(IAddDisPose iAddDisPose, String noteId, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).AddCheckData(noteId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Sends judgeId and returns an Integer status.
     */
    @Override
    public void GetSellNoteDetailStatue(IAddDisPose iAddDisPose, String judgeId, CommonInterface<BaseResultModel<Integer>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetSellNoteDetailStatue(judgeId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<Integer>>(iAddDisPose, commonInterface)));
    }

    /**
     * failedMsgId is forwarded as is, and the reply is a String.
     */
    @Override
    public void GetSellCheckFailedMsg(IAddDisPose iAddDisPose, String failedMsgId, CommonInterface<BaseResultModel<String>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetSellCheckFailedMsg(failedMsgId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose, commonInterface)));
    }

    /**
     * Keyed by noteId and returns a list of ShowSellNoteEntitys.
     */
    @Override
    public void GetTypeNoteSells(IAddDisPose iAddDisPose, String noteId, CommonInterface<BaseResultModel<List<ShowSellNoteEntitys>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).GetTypeNoteSells(noteId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<ShowSellNoteEntitys>>>(iAddDisPose, commonInterface)));

    }

    /**
     * typeReview and the long time are forwarded unchanged. No unit or time-zone conversion
     * happens here, so callers must pass time in the form the endpoint expects.
     */
    @Override
    public void loadDuringReviewDataByType(IAddDisPose iAddDisPose, int typeReview, long time, CommonInterface<BaseResultModel<List<ReviewHardEntity>>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadDuringReviewDataByType(typeReview, time)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<List<ReviewHardEntity>>>(iAddDisPose, commonInterface)));

    }

    /**
     * Returns one TypeScanNetModel for typeId.
     */
    @Override
    public void loadTheTypeScanData(IAddDisPose iAddDisPose, String typeId, CommonInterface<BaseResultModel<TypeScanNetModel>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadTheTypeScanData(typeId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<TypeScanNetModel>>(iAddDisPose, commonInterface)));
    }

    /**
     * Uses the same typeId key as loadTheTypeScanData but returns a TypeScanHardModel.
     */
    @Override
    public void loadTheHardData(IAddDisPose iAddDisPose, String typeId, CommonInterface<BaseResultModel<TypeScanHardModel>> commonInterface) {
        UserFilterNetworkApi.getService(GroupApi.class).loadTheHardData(typeId)
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(new BaseObserver<BaseResultModel<TypeScanHardModel>>(iAddDisPose, commonInterface)));
    }

    /**
     * Takes no arguments and returns a list of CompleteDetail.
     */
    @Override
    public void loadTodayReviewDetailOnlyForTime(IAddDisPose iAddDisPose, CommonInterface<BaseResultModel<List<CompleteDetail>>> commonInterface) {
        // Split across lines only for length. It is the same fetch, call and compose chain used
        // throughout the class.
        UserFilterNetworkApi.getService(GroupApi.class).
                loadTodayReviewDetailOnlyForTime()
                .compose(UserFilterNetworkApi.getInstance().applySchedulers(
                        new BaseObserver<BaseResultModel<List<CompleteDetail>>>(iAddDisPose, commonInterface)));
    }


}
