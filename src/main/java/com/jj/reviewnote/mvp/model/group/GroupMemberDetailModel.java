/*
 * Builds the PersonDetailModel shown for one group member: a header with head image, name,
 * membership line and start-of-use date, plus a list of overview rows that each carry a review
 * count and a completion percentage. getPersonDetailModel fills it for the signed-in author from
 * MyApplication.getAuthor() and counts reviews in the local database through QueryManager over
 * three time windows. getNetData fills it from a GroupMemberDetailEntity and sums that entity's
 * per-entry counts into two rows. Both paths format their rows through createOverviewPart, so
 * every row carries the same two key labels.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.example.myutils.entity.PersonDetailModel;
import com.example.myutils.entity.PersonDetailPartModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberCompleteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberDetailEntity;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 这个人有什么复习任务
 * </pre>
 */
@ActivityScope
public class GroupMemberDetailModel extends BaseModel implements GroupMemberDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    private QueryManager queryManager;


    /**
     * Injected constructor: the repository manager goes to BaseModel, and the Gson and Application
     * are kept until onDestroy.
     */
    @Inject
    public GroupMemberDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // Taken from the shared QueryManager rather than injected, so the local review counts in
        // genLocalOverviewPart read through it.
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the stored Gson and Application so this
        // activity-scoped model stops referencing them once the screen is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public PersonDetailModel getPersonDetailModel() {
        // Local path: getAuthor must return a user here, because a null result would throw on the
        // first getter call below.
        MyUserServer myUserServer = MyApplication.getAuthor();
        PersonDetailModel personDetailModel = new PersonDetailModel();
        personDetailModel.headImage = myUserServer.getImageUrl();
        personDetailModel.userName = myUserServer.getUsername();
        // Empty for a user that getUserEnd does not count as a member; otherwise either an expiry
        // line or the permanent-member text.
        personDetailModel.userEnd = getUserEnd(myUserServer);
        // The registration time is formatted by MatcherUtils.getDataFromTime and followed by three
        // spaces and a fixed suffix.
        personDetailModel.beginUse = MatcherUtils.getDataFromTime(myUserServer.getUserCreatedAt()) + "   开始使用艾宾浩斯复习笔记";

        List<PersonDetailPartModel> personDetailPartModelList = getLocalOverviewParts();
        personDetailModel.list = personDetailPartModelList;
        return personDetailModel;
    }

    @Override
    public PersonDetailModel getNetData(GroupMemberDetailEntity entity) {
        MyApplication.getAuthor();
        PersonDetailModel personDetailModel = new PersonDetailModel();
        personDetailModel.headImage = entity.getUserHead();
        personDetailModel.userName = entity.getUserName();
        personDetailModel.userEnd = "";
        personDetailModel.beginUse = MatcherUtils.getDataFromTime(entity.getUserRegiest()) + "   开始使用艾宾浩斯复习笔记";

        List<PersonDetailPartModel> personDetailPartModelList = getMemberOverviewParts(entity);
        personDetailModel.list = personDetailPartModelList;
        return personDetailModel;
    }

    /**
     * Builds only the 7-day and 30-day rows, with no history row as getLocalOverviewParts() has.
     */
    private List<PersonDetailPartModel> getMemberOverviewParts(GroupMemberDetailEntity entity) {


        int weekDoneCount = 0;
        int weekAllCount = 0;

        int allAllCount = 0;
        int allDoneCount = 0;

        // entity.getData() is read on every pass; a null list throws here, and an empty one leaves
        // all four totals at zero.
        for (int i = 0; i < entity.getData().size(); i++) {

            GroupMemberCompleteEntity item = entity.getData().get(i);

            // the first seven entries make up the 7-day overview
            if (i < 7) {
                weekAllCount = weekAllCount + item.getPerAllCount();
                weekDoneCount = weekDoneCount + item.getPerDoneCount();
            }

            // Every entry, the first seven included, goes into the 30-day totals, so with ten
            // entries the week row sums entries 0 to 6 and the 30-day row sums all ten.
            allAllCount = allAllCount + item.getPerAllCount();
            allDoneCount = allDoneCount + item.getPerDoneCount();
        }

        // A zero total is divided as 1, so an empty week shows "0%", while genLocalOverviewPart shows "100%" for
        // the same case. Integer division truncates: 2 of 3 gives "66%".
        PersonDetailPartModel pV2 = createOverviewPart("7天概览", weekDoneCount + "", (weekDoneCount * 100 / (weekAllCount == 0 ? 1 : weekAllCount)) + "%");
        // Same formula as the week row over the all-entry totals, for example 45 done of 60 gives
        // 4500 / 60 = "75%".
        PersonDetailPartModel pV3 = createOverviewPart("30天概览", allDoneCount + "", (allDoneCount * 100 / (allAllCount == 0 ? 1 : allAllCount)) + "%");

        List<PersonDetailPartModel> personDetailPartModelList = new ArrayList<>();
        personDetailPartModelList.add(pV2);
        personDetailPartModelList.add(pV3);

        return personDetailPartModelList;
    }


    private List<PersonDetailPartModel> getLocalOverviewParts() {

        // The three windows end at this one captured instant, so the rows never drift apart by the
        // time taken between queries.
        long currentTimeMillis = System.currentTimeMillis();
        // 7 days and 30 days in milliseconds
        PersonDetailPartModel p1 = genLocalOverviewPart("7天概览", (currentTimeMillis - 604800000L), currentTimeMillis);
        PersonDetailPartModel p2 = genLocalOverviewPart("30天概览", (currentTimeMillis - 2592000000L), currentTimeMillis);
        // A begin of 0 makes the history window cover every stored time up to now.
        PersonDetailPartModel p3 = genLocalOverviewPart("历史概览", 0, currentTimeMillis);


        List<PersonDetailPartModel> personDetailPartModelList = new ArrayList<>();
        personDetailPartModelList.add(p1);
        personDetailPartModelList.add(p2);
        personDetailPartModelList.add(p3);
        return personDetailPartModelList;
    }

    /**
     * Runs two queries over the window, one with flag 1 and one with flag 0; the first list's size
     * is the done count and the sum of both sizes is the total.
     */
    private PersonDetailPartModel genLocalOverviewPart(String title, long timeBegin, long timeEnd) {

        int done = queryManager.getReviewNoteQuery().getReviewDuringData(timeBegin, timeEnd, 1).size();
        int not = queryManager.getReviewNoteQuery().getReviewDuringData(timeBegin, timeEnd, 0).size();

        int allCount = done + not;
        // No reviews in the window shows "100%"; otherwise integer division truncates, for example
        // 5 done of 8 gives 500 / 8 = "62%".
        String cal = allCount == 0 ? "100%" : (done * 100) / allCount + "%";
        return createOverviewPart(title, done + "", cal);
    }

    /**
     * Each row pairs the cumulative-review label with v1 as the count and the completion-rate
     * label with v3 as the percentage.
     */
    private PersonDetailPartModel createOverviewPart(String title, String v1, String v3) {
        PersonDetailPartModel personDetailPartModel = new PersonDetailPartModel();
        personDetailPartModel.setTitle(title);
        personDetailPartModel.setK1("累计复习");
        personDetailPartModel.setV1(v1 + "");
        personDetailPartModel.setK2("完成率");
        personDetailPartModel.setV2(v3);
        return personDetailPartModel;
    }

    /**
     * Returns an empty string when BinaryUtils.getStatueOfInt is false for the user type at
     * position 0; otherwise position 4 chooses between an expiry line formatted as year, month,
     * day, hour and minute and the fixed permanent-member text.
     */
    private String getUserEnd(MyUserServer myUserServer) {

        if (!BinaryUtils.getStatueOfInt(myUserServer.getUserType(), 0)) {
            return "";
        }

        if (BinaryUtils.getStatueOfInt(myUserServer.getUserType(), 4)) {
            return "会员到期时间：" + TimeUtilsNew.getStringTimeByLong(MyApplication.getAuthor().getEndTime(), "yyyy年MM月dd日 HH:mm");
        } else {
            return "永久高级会员";
        }

    }

}
