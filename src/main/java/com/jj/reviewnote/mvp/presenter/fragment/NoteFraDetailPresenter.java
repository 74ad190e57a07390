/*
 * Shows one note's detail screen and carries out what the user does there: editing, review-plan
 * actions, masks, links, sharing, download and upload. Loading runs on a computation thread
 * through QueryManager and the model. It hands curNote, the module list mDatas and the display
 * list showImages to a NoteDetailAdapter on the main thread. Most later actions read those fields
 * and context, so initContentView must run first. Non-empty body text takes adapter position 0, so
 * handlers subtract one before indexing mDatas. A note opened without an id comes from
 * SetTeachPresenter.noteUrlEntity and can only be copied into a local type.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.myutils.common.CommonUtils;
import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.hyphenate.easeui.model.noteMessageModel.NoteMessageModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.functionUtils.note.NoteTopMsgUtils;
import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.PastUtils;
import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;
import com.jj.reviewnote.app.futils.ShareUtils;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.UpdateUtils;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.app.uientity.NoteMenuItemData;
import com.jj.reviewnote.app.uientity.NoteTeachEntity;
import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.RecentNoteOfConstant;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.TransUploadFile;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSearchActivity;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteMusicActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSetBgColorActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetNoteBlockActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.jj.reviewnote.mvp.ui.adapter.NoteDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.NoteMenuAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.jj.reviewnote.mvp.ui.holder.Utils.IImageBlockClick;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManager;
import com.melrovan.review.functionutils.SwitchModelUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.review.utils.pop.PopListViewUtils;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueOfSp;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Implements IAddDisPose so helpers handed this presenter, such as the ProxyGroupManager calls
 * below, can register their subscriptions through addDispose2 and have them disposed with the ones
 * created here.
 */
@ActivityScope
public class NoteFraDetailPresenter extends BasePresenter<NoteTDetailContract.Model, NoteTDetailContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Taken from singletons in the constructor rather than injected, and released in onDestroy
     * along with the injected references.
     */
    private QueryManager queryManager;
    private OperationDao operationDao;


    /**
     * Clears the deleted flag and saves it before anything else, so the note is restored even if
     * the type picker is dismissed. When the note's type is itself deleted, the picker moves it to
     * a chosen type. Otherwise the user is offered a review plan through showRecoverRemind,
     * because this method leaves untouched the review entries that deleteNote flagged.
     */
    private void recoverNote() {
        curNote.setNote_del(false);
        queryManager.getNoteQuery().update(curNote);
        if (curNote.getType().getType_del()) {
            FunXpopUpUtils.showTypeSelectDia(context, "选择恢复到某个类别", new TypeTreeItemClickCallback() {
                @Override
                public void onClick(AndroidTreeView tView, TreeNode treeNode, Type type) {
                    curNote.setTypeId(type.getId());
                    queryManager.getNoteQuery().update(curNote);
                    mRootView.showMessage("该笔记已恢复到  [ " + type.getType_name() + " ] ");
                    mRootView.updateMessageView();
                }
            });
        } else {
            mRootView.showMessage(mApplication.getString(R.string.note_has_recover));
            showRecoverRemind();
        }
    }


    /**
     * Web view text scale shared by every instance. The default is 400 and each step in
     * showTextSizeDia is 50. It is saved under NoteDetailTextScale by refreshTextSize and read
     * back by initContentView.
     */
    public static int curWebScal = 400;
    public static final int ORIGIN_SCAL = 400;
    /**
     * Marks that the user changed the web scale with a step during this screen's life. The
     * constructor and onDestroy reset it, so it does not carry over to the next note.
     */
    public static boolean isSetText;

    @Inject
    public NoteFraDetailPresenter(NoteTDetailContract.Model model, NoteTDetailContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // onDestroy sets these to null together with the injected references.
        queryManager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
        isSetText = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
        this.operationDao = null;
        isSetText = false;
    }

    /**
     * True when the note has body text or at least one displayed module; switchNoteFlag recomputes
     * it and shows or hides the floating action to match.
     */
    private boolean isCanOpenNoteDetail;

    /**
     * Reads a display preference stored as an int: 100 means on. For the note tag row an unset
     * value of -1 also counts as on, so tags show by default while other rows stay hidden until
     * enabled. Example: stored -1 with isNoteTag true shows the view; with false it hides it.
     */
    private boolean initSettingView(final TagListView tagListView, String tag, boolean isNoteTag) {

        int curTag = ShareSaveUtils.getIntFromTable(tag);
        boolean isCanShow = isNoteTag ? (curTag == 100 || curTag == -1) : curTag == 100;
        if (isCanShow) {
            tagListView.setVisibility(View.VISIBLE);
        } else {
            tagListView.setVisibility(View.GONE);
        }
        return isCanShow;
    }


    /**
     * Fills the tag row only when its preference allows it. The note's own tags and the
     * test-failed tag are read synchronously. Review-derived tags are then fetched asynchronously
     * and appended to the same list.
     */
    public void initTagListView(TagListView tagListView, String noteId) {
        this.tagListView = tagListView;
        if (initSettingView(this.tagListView, ValueOfSp.Note_Item_Statue_tag, true)) {
            List<Image> images = queryManager.getNoteWithImageQuery().getNoteTagByNoteId(noteId);
            List<TagEntity> tagEntitys = getTagEntitys(images, noteId);
            initTagLit(tagEntitys);
            getAutoAddTagEntitys(tagEntitys);
        }
    }

    /**
     * Hides the row when the list is empty and redraws every tag each time it is called, which
     * happens again once the async tags arrive. Tapping any tag posts Ev_Show_Tag_Creat with an
     * empty payload, whichever tag was tapped.
     */
    private void initTagLit(List<TagEntity> tagEntities) {
        if (tagEntities.size() > 0) {
            tagListView.setVisibility(View.VISIBLE);
        } else {
            tagListView.setVisibility(View.GONE);
        }
        tagListView.initSmallSize();
        tagListView.setMinW(40);
        tagListView.setTagsByEntity(tagEntities);
        tagListView.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                EventBus.getDefault().post("", "Ev_Show_Tag_Creat");
            }
        });
    }

    /**
     * Converts each tag image with NoteTagPresenter.getYesTag in query order, then appends the
     * test-failed tag last when the test history has any entry.
     */
    private List<TagEntity> getTagEntitys(List<Image> images, String noteId) {
        List<TagEntity> tagEntities = new ArrayList<>();
        for (Image image : images) {
            tagEntities.add(NoteTagPresenter.getYesTag(image));
        }
        if (checkHasTestFailedData(noteId)) {
            tagEntities.add(getTestFailedTag());
        }
        return tagEntities;
    }

    /**
     * Returns at once when no note is loaded. On success the new tags are appended to the list
     * already shown and initTagLit redraws it; a failure leaves the row as it was.
     */
    private void getAutoAddTagEntitys(final List<TagEntity> tagEntities) {
        if (curNote == null) {
            return;
        }
        ProxyGroupManager.getInstance().loadTheNoteReviewDetail(this, curNote.getId(), new CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<CurReviewStatueUIModel>> model) {
                List<TagEntity> newData = handTagListData(model.getData());
                tagEntities.addAll(newData);
                initTagLit(tagEntities);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * Examines at most the first four review records. Any record with more than four skips adds
     * the skip tag. Any record marked forgotten or delayed by a day or more adds the difficult
     * tag. Each tag appears at most once. Example: six records where only the fifth has 6 skips
     * give no tags, because the fifth is never examined; an empty list gives none.
     */
    private List<TagEntity> handTagListData(List<CurReviewStatueUIModel> list) {

        int max = 4;
        if (list.size() > max) {
            max = 4;
        } else {
            max = list.size();
        }

        boolean hasJumpCount = false;
        boolean isForget = false;

        for (int i = 0; i < max; i++) {
            CurReviewStatueUIModel curReviewStatueUIModel = list.get(i);
            if (curReviewStatueUIModel.skipTimes > 4) {
                hasJumpCount = true;
            }
            if (curReviewStatueUIModel.isForget || curReviewStatueUIModel.delayDays > 0) {
                isForget = true;
            }
        }

        List<TagEntity> tagEntities = new ArrayList<>();
        if (hasJumpCount) {
            TagEntity tagEntity = new TagEntity();
            tagEntity.setContent("跳4+");
            tagEntity.setTextColor(0xffff9d43);
            // A solid colour of 0x000000 has a zero alpha byte, so the tag body is transparent and
            // only the outline and text carry the colour.
            tagEntity.setSolidColor(0x000000);
            tagEntity.setStrokeColor(0xffff9d43);
            tagEntity.setTagStatue(TagEntity.TagStatue.Bottom_Normal);
            tagEntities.add(tagEntity);
        }

        if (isForget) {
            TagEntity tagEntity = new TagEntity();
            tagEntity.setContent("困难");
            tagEntity.setTextColor(0xffff4747);
            tagEntity.setSolidColor(0x000000);
            tagEntity.setStrokeColor(0xffff4747);
            tagEntity.setTagStatue(TagEntity.TagStatue.Bottom_Normal);
            tagEntities.add(tagEntity);
        }
        return tagEntities;
    }


    /**
     * Any row in the note's latest-30 test history counts as a failed test; an empty history adds
     * no tag. The size is also logged under Tag_Test_note.
     */
    private boolean checkHasTestFailedData(String noteId) {
        List testNotes = queryManager.getNoteWithImageQuery().getNoteTestHistoryLatest30(noteId);
        MyLog.log(ValueOfTag.Tag_Test_note, testNotes.size() + "", 5);
        if (testNotes.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    private TagEntity getTestFailedTag() {
        TagEntity tagEntity = new TagEntity();
        tagEntity.setContent("测试未通过");
        tagEntity.setTextColor(0xffffc14d);
        tagEntity.setStrokeColor(0xffffc14d);
        tagEntity.setSolidColor(0x000000);
        tagEntity.setTagStatue(TagEntity.TagStatue.Bottom_Normal);
        return tagEntity;
    }

    /**
     * Set by initTagListView or the two-argument initLocalNoteDetailView, and read by initTagLit
     * after the async tag load.
     */
    TagListView tagListView;


    /**
     * Prepares the screen for either a local note or the shared note, and sets context, which
     * dialogs and intents built later depend on.
     */
    public void initContentView(NoteTDetailFragment fragment, String noteId) {

        // -1 means no scale has been saved yet, so the default of 400 is used.
        int defaultSize = ShareSaveUtils.getIntFromTable("NoteDetailTextScale");
        if (defaultSize != -1) {
            curWebScal = defaultSize;
        } else {
            curWebScal = ORIGIN_SCAL;
        }


        this.context = fragment.getContext();
        // A null id selects the shared note held in SetTeachPresenter.noteUrlEntity. isLocal false
        // makes the menu button offer a download instead of the action menu, and isCloseBlock is
        // set true here but false for local notes.
        if (noteId == null) {
            CustomUtils.isCloseBlock = true;
            isLocal = false;
            mRootView.initContentView(SetTeachPresenter.noteUrlEntity.getNote());
            initTeaImage(SetTeachPresenter.noteUrlEntity);
            mRootView.hidNoteMenuIcon();
        } else {
            CustomUtils.isCloseBlock = false;
            isLocal = true;
            initLocalNoteDetailView(noteId);
            mRootView.setDownOrMenuImage(false);
        }
        // Drops block-reveal entries left from a previous note. For a local note this runs before
        // the async load finishes.
        listNoteDetailBaseHolder.clear();
    }

    /**
     * Builds the summary line off the main thread. Any exception becomes an empty string, so the
     * view is still updated, and the subscription is tied to the presenter through addDispose.
     */
    public void initRemindNextDay() {
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    emitter.onNext(getRemindNextDayString());
                } catch (Exception e) {
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                mRootView.initRemindNextDay(s);
            }
        }));


    }

    /**
     * Maps a bucket number to a colour. Each of 0 to 5 has its own shade, 6 to 999 share the last
     * one, and anything above 999 goes through getColorWithName. Callers pass days divided by 5.
     */
    private String getColor(int day) {
        if (day > 999) {
            return getColorWithName(day);
        }

        if (day == 0) {
            return "#c3c3c5";
        } else if (day == 1) {
            return "#c7bcec";
        } else if (day == 2) {
            return "#c0ceff";
        } else if (day == 3) {
            return "#ace8cf";
        } else if (day == 4) {
            return "#f3e5a0";
        } else if (day == 5) {
            return "#ffdab9";
        } else {
            return "#ffbaba";
        }
    }

    /**
     * Wraps the text in an HTML font tag. Example: 12 days gives bucket 12 / 5 = 2 and that
     * bucket's colour; the 10000 used for a final review gives bucket 2000, which is above 999.
     */
    private String getColorString(String add, int day) {

        return "<font color=\"" + getColor(day / 5) + "\" >" + add + "</font>";
    }

    /**
     * Any message from NoteTopMsgUtils other than its normal-display value replaces the whole
     * line. Otherwise up to four pieces are joined, each only when its preference is on or unset:
     * done-review count, days since the last done review, next review time, and the two review
     * counts. Each piece after the first is preceded by getApart's five spaces, so the line starts
     * with spaces when the first piece is off.
     */
    private String getRemindNextDayString() {
        String noteTopMsg = NoteTopMsgUtils.getInstance().getNoteTopMsg(curNote);
        if (!noteTopMsg.equals("正常显示")) {
            return noteTopMsg;
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (curNote == null) {
            return "";
        }
        if (checkWithDef(true, ValueOfSp.Note_Item_Statue_1)) {
            // Counts the review entries getDoneReviewNoteById returns; the list is built only to
            // take its size.
            int alreadyReviewCount = queryManager.getReviewNoteQuery().getDoneReviewNoteById(curNote.getId()).list().size();
            stringBuilder.append("已复习 ");
            stringBuilder.append(alreadyReviewCount);
            stringBuilder.append(" 次");
        }

        if (checkWithDef(true, ValueOfSp.Note_Item_Statue_3)) {
            String remindStr = getReviewProgress(curNote.getId());
            if (remindStr.trim().length() > 0) {
                stringBuilder.append(getApart());
                stringBuilder.append(remindStr);
            }
        }

        if (checkWithDef(true, ValueOfSp.Note_Item_Statue_2)) {
            stringBuilder.append(getApart() + getNextReviewTime(curNote.getId()));
        }

        if (checkWithDef(true, ValueOfSp.Note_Item_Statue_4)) {
            stringBuilder.append(getApart());
            stringBuilder.append(getLastReview(curNote.getId()));
        }
        return stringBuilder.toString();

    }


    /**
     * Takes the first entry from getNextRemindTime after the end of today. With none, the note is
     * at its last review and the text uses bucket 2000. The gap is measured from the start of
     * today, so a review at noon tomorrow is 36 hours away and reads as 1 day. The hours form
     * applies only when the gap is under a full day.
     */
    public String getNextReviewTime(String noteId) {

        List<ReviewNote> listNextNoTodayReview = QueryManager.getManager().getReviewNoteQuery().getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()), noteId).list();


        if (listNextNoTodayReview.size() <= 0) {

            return getColorString("最后一次复习", 10000);
        }


        long needReviewNoteTime = listNextNoTodayReview.get(0).getReviewNote_time();

        long nowTime = System.currentTimeMillis();

        long nowDayTime = TimeUtilsNew.getTimeBeginOfDay(nowTime);

        long diffTime = needReviewNoteTime - nowDayTime;


        String addString = "";
        // Integer division truncates: 2.9 days becomes 2. The same day value then picks the colour
        // bucket through getColorString, e.g. 2 / 5 = 0.
        int day = (int) (diffTime / (24 * 60 * 60 * 1000));
        if (day > 0) {
            addString += day + "天后复习";
        } else {
            long hour = (int) (diffTime / (60 * 60 * 1000));
            addString += hour + "小时之后";
        }

        return getColorString(addString, day);
    }


    /**
     * With isDefault true, an unset preference (-1) counts as on, as does 100. With false, only
     * 100 does. Every caller here passes true, so the summary pieces show until explicitly turned
     * off.
     */
    private boolean checkWithDef(boolean isDefault, String key) {
        int statue = ShareSaveUtils.getIntFromTable(key);
        if (isDefault) {
            if (statue == 100 || statue == -1) {
                return true;
            } else {
                return false;
            }

        } else {
            if (statue == 100) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * Returns two counts joined by a slash, for example 3/9. The first is the entries up to the
     * end of today from getAllReviewNoteByIdForType; the second is what
     * getAllReviewNoteByIdRestForType returns with 0.
     */
    private String getLastReview(String noteId) {

        List<ReviewNote> reviewNotes = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdForType(noteId, endToday);

        List<ReviewNote> reviewNotes1 = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdRestForType(noteId,0);

        return reviewNotes.size()+"/"+reviewNotes1.size();
    }

    /**
     * Walks the entries due by the end of today and stores in done the gap from the end of today
     * to each entry marked done. Later entries overwrite earlier ones, so the last done entry in
     * query order wins. The result is whole days since that review. Zero days, no done entries or
     * no entries at all give an empty string, which getRemindNextDayString skips. Example: last
     * done entry 2.5 days before the end of today gives 2.
     */
    private String getReviewProgress(String noteId) {
        List<ReviewNote> reviewNotes = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdForType(noteId, endToday);

        if (reviewNotes.size() > 0) {
            long done = 0;
            long un_done = 0;
            for (int i = 0; i < reviewNotes.size(); i++) {
                ReviewNote reviewNote = reviewNotes.get(i);
                if (reviewNote.getReviewNote_done() == 0) {
                    if (un_done == 0) {
                        un_done = endToday - reviewNote.getReviewNote_time();
                    }
                    MyLog.log(ValueOfTag.Tag_Test_Result, "Time_time__" + TimeUtilsNew.getAllStringTimelByLong(reviewNote.getReviewNote_time()), 1);
                } else {
                    done = endToday - reviewNote.getReviewNote_time();
                    un_done = 0;
                }
            }

            int undoneTime = (int) (done / (24 * 60 * 60 * 1000));

            if (undoneTime == 0) {
                return "";
            }

            return undoneTime + "天未复习";
        } else {
            return "";
        }
    }

    /**
     * Request codes passed with launchActivityForResult: the first for the single-module editor,
     * the second for the whole-note editor.
     */
    private static final int NOTE_DETAIL_TEXT_REQUEST_CODE = 1223;
    private static final int NOTE_DETAIL_EDIT_REQUEST_CODE = 1235;


    /**
     * Re-reads the note from the database rather than trusting the cached field; the local curNote
     * shadows it. Body text counts only if something remains after HTML is stripped, and each
     * displayed module counts once. The floating action shows only when the total is non-zero.
     */
    public void switchNoteFlag() {
        List<Image> curImages = new ArrayList<>();
        Note curNote = queryManager.getNoteQuery().getNoteEntityById(this.curNote.getId());
        if (curNote != null && MatcherUtils.filterHtmlCode(curNote.getNote_content()).length() > 0) {
            Image image = new Image();
            image.setId(curNote.getId());
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
            image.setImage_path_trans(curNote.getNote_content());
            curImages.add(image);
        }
        List<NotewithImage> noteShowData = queryManager.getNoteWithImageQuery().getNoteShowData(this.curNote.getId());
        for (NotewithImage notewithImage : noteShowData) {
            curImages.add(notewithImage.getImage());
        }
        isCanOpenNoteDetail = curImages.size() != 0;
        mRootView.switchShowFloatAction(isCanOpenNoteDetail);

    }

    /**
     * Reloads the note and its modules on a computation thread into fresh lists. On the main
     * thread it swaps them into mDatas and showImages before notifying the adapter, so the adapter
     * never sees a half-filled list. showImages is cleared and refilled in place because it is the
     * list given to the adapter when it was built.
     */
    public void refreshDataAfterWholeEdit() {
        final List<NotewithImage> newDatas = new ArrayList<>();
        final List<Image> newImages = new ArrayList<>();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {

                // Also refreshes curNote and hasContent, which set the position offset used by
                // every click handler.
                curNote = QueryManager.getManager().getNoteQuery().getNoteById(curNote.getId()).list().get(0);
                hasContent = MatcherUtils.filterHtmlCode(curNote.getNote_content()).length() > 0;
                List<NotewithImage> noteShowData = QueryManager.getManager().getNoteWithImageQuery().getNoteShowData(curNote.getId());
                newDatas.addAll(noteShowData);
                // After the model is released nothing is emitted, and the screen keeps its old
                // data.
                if (mModel == null) {
                    return;
                }
                newImages.addAll(mModel.getImageUrlList(newDatas, hasContent, curNote));
                emitter.onNext("success");

            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {

                mDatas.clear();
                mDatas.addAll(newDatas);
                showImages.clear();
                showImages.addAll(newImages);
                mAdapter.notifyDataSetChanged();
                MyNote note = new MyNote();
                note.setTitle(curNote.getNote_title());
                note.setContent("content");
                mRootView.initContentView(note);
                switchNoteFlag();
                initTitleBlock();
            }
        }));

    }

    /**
     * When hasContent, adapter position 0 is the body text and is ignored, and later positions are
     * shifted down by one for the browser's currIndex. Example: with body text, position 3 opens
     * image index 2.
     */
    public void onImageItemClick(int position) {

        if (hasContent) {
            if (position == 0) {
                return;
            }
        }
        Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
        intent.putExtra("noteId", curNote.getId());
        intent.putExtra("isNote", true);
        intent.putExtra("currIndex", hasContent ? position - 1 : position);
        mRootView.launchActivity(intent);
    }

    /**
     * Deleted notes cannot be edited. If the permission check fails and the user accepts, the
     * purchase screen opens instead. Otherwise showNoteEdit either returns true and the whole-note
     * editor opens at once, or it shows a teaching dialog whose two buttons both open it.
     */
    public void editNote() {

        if (!curNote.getNote_del()) {
            new UpdateUtils().checkHasPremissionCreatNote(context, new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String text) {
                    context.startActivity(ToolUtils.getAccountBuyIntent(mApplication));
                }

                @Override
                public void continueDo() {


                    if (new TeachDialogueUtils().showNoteEdit(context, new MyDialogueUtilsListenser() {
                        @Override
                        public void onPositiveClick(String text) {
                            Intent intent = new Intent(mApplication, NoteCreatHActivity.class);
                            intent.putExtra("noteId", curNote.getId());
                            mRootView.launchActivityForResult(intent, NOTE_DETAIL_EDIT_REQUEST_CODE);

                        }

                        @Override
                        public void onNegetiveClick(String text) {
                            Intent intent = new Intent(mApplication, NoteCreatHActivity.class);
                            intent.putExtra("noteId", curNote.getId());
                            mRootView.launchActivityForResult(intent, NOTE_DETAIL_EDIT_REQUEST_CODE);
                        }
                    })) {
                        Intent intent = new Intent(mApplication, NoteCreatHActivity.class);
                        intent.putExtra("noteId", curNote.getId());
                        mRootView.launchActivityForResult(intent, NOTE_DETAIL_EDIT_REQUEST_CODE);

                    }
                }

                @Override
                public void onNegetiveClick(String text) {

                }
            });

        }

    }

    /**
     * Local notes get the action menu. The shared note gets the download flow, which may first ask
     * for an account upgrade.
     */
    public void menuButtonClick(Context context) {
        if (isLocal) {
            showActionMenu();
        } else {
            checkHasPermissionDown();
        }
    }


    /**
     * Entries are dispatched by comparing each entry's label, so every label tested here must
     * match the text set in getMenuData exactly. The popup is hidden before any action runs.
     */
    public void showActionMenu() {
        View menuView = LayoutInflater.from(context).inflate(R.layout.pop_type, null);
        RecyclerView lv_menu = menuView.findViewById(R.id.lv_menu);

        List<NoteMenuData> menuData = getMenuData();
        NoteMenuAdapter noteMenuAdapter = new NoteMenuAdapter(menuData);
        UiUtils.configRecycleView(lv_menu, new LinearLayoutManager(context));
        lv_menu.setAdapter(noteMenuAdapter);
        noteMenuAdapter.notifyDataSetChanged();

        mRootView.showMenuNew(menuView);


        noteMenuAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                mRootView.hidPopView();
                NoteMenuData noteMenuData = menuData.get(position);
                if (noteMenuData.getShowData().equals("编辑")) {
                    editNote();
                } else if (noteMenuData.getShowData().equals("笔记内链接")) {
                    addCurNoteToAction();
                } else if (noteMenuData.getShowData().equals("复习计划")) {
                    checkReviewPlan();
                } else if (noteMenuData.getShowData().equals("停止复习")) {
                    stopNoteReview(context);
                } else if (noteMenuData.getShowData().equals("修改计划")) {
                    switchReviewMode(context);
                } else if (noteMenuData.getShowData().equals("样式及填空")) {
                    toStyleBlockActivity();
                } else if (noteMenuData.getShowData().equals("完成提示音")) {
                    Intent intent = new Intent(context, NoteMusicActivity.class);
                    mRootView.launchActivity(intent);
                } else if (noteMenuData.getShowData().equals(NoteToActionUtils.getNotePastUrlNme())) {
                    PastUtils.setClipboard(url);
                    NoteToActionUtils.showNoteUrlRemindDia(context);
                } else if (noteMenuData.getShowData().equals("分享")) {
                    pastUrl();
                } else if (noteMenuData.getShowData().equals("收藏")) {
                    queryManager.getTypeQuery().saveFastAction(2l, curNote.getId());
                    new HomeFastSetUtils().showFastActionRemind(context);
                } else if (noteMenuData.getShowData().equals("设置蒙版")) {
                    Intent intent = new Intent(context, SetNoteBlockActivity.class);
                    mRootView.launchActivityForResult(intent, 10090);
                } else if (noteMenuData.getShowData().equals("删除")) {
                    showDelNoteDialogue(context);
                } else if (noteMenuData.getShowData().equals("移动")) {
                    showMoveTypeDia();
                } else if (noteMenuData.getShowData().equals("恢复")) {
                    recoverNote();
                }
            }
        });
    }

    /**
     * Moving writes the picked type id onto the cached note, saves it and refreshes the message
     * view.
     */
    private void showMoveTypeDia() {
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView tView, TreeNode treeNode, Type type) {
                curNote.setTypeId(type.getId());
                queryManager.getNoteQuery().update(curNote);
                mRootView.showMessage("该笔记已移动到  [ " + type.getType_name() + " ] ");
                mRootView.updateMessageView();

            }
        });
    }

    /**
     * A deleted note gets only the restore entry. Otherwise the full list is returned, ending with
     * delete in red; its labels are what showActionMenu matches on.
     */
    private List<NoteMenuData> getMenuData() {
        List<NoteMenuData> showDatas = new ArrayList<>();
        if (curNote.getNote_del()) {
            showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_all_inclusive_24_note, "恢复", R.color.text_color));
            return showDatas;
        }
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_edit_24_note, "编辑", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_grain_24_note, "复习计划", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_multiple_stop_24_note, "停止复习", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_edit_road_24_note, "修改计划", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_near_me_24_note, "移动", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_favorite_24_star, "收藏", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_share_24_note, "分享", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_alarm_24_note, "完成提示音", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_brightness_6_24_note, "设置蒙版", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_text_rotation_none_24_note, "样式及填空", R.color.text_color));
        showDatas.add(creatNoteMenuData(R.drawable.ic_baseline_delete_24_note, "删除", R.color.red));
        return showDatas;
    }

    private NoteMenuData creatNoteMenuData(int icon, String showData, int dataColor) {
        NoteMenuData noteMenuData = new NoteMenuData();
        noteMenuData.setResIcon(icon);
        noteMenuData.setShowData(showData);
        noteMenuData.setDataColor(dataColor);
        return noteMenuData;
    }


    // note linker
    public void addCurNoteToAction() {
        // Registers the current note as a link target through NoteToActionUtils and records it in
        // the recent action list that showNoteActions reads.
        NoteToActionUtils.addAciontNote(curNote);
        mRootView.showMessage("笔记内链接已添加");
        new RecentNoteOfConstant().putActionNote(curNote.getId());
    }

    /**
     * Anchor view for the link helper popup and for every follow-up popup opened from it.
     */
    private View topRightHolderView;

    /**
     * Builds the link helper popup. A header holds three buttons. Fixed rows sit at positions 1 to
     * 3 (recent notes, recently created, types). One row per recorded link target follows from
     * position 4, and a clear row comes last when there are more than six targets.
     */
    public void showNoteActions(View topRightHolderView) {
        this.topRightHolderView = topRightHolderView;

        List<Note> actionNotes = new RecentNoteOfConstant().getActionNoteList();

        List<NoteMenuData> allData = new ArrayList<>();


        NoteMenuData noteMenuData2 = new NoteMenuData();
        noteMenuData2.setItemList(new ArrayList<>());
        NoteMenuItemData noteMenuItemData1 = new NoteMenuItemData();
        noteMenuItemData1.setIcon(R.drawable.ic_baseline_add_24_link_helper);
        noteMenuItemData1.setText("新建笔记");
        noteMenuData2.getItemList().add(noteMenuItemData1);
        NoteMenuItemData noteMenuItemData2 = new NoteMenuItemData();
        noteMenuItemData2.setIcon(R.drawable.ic_baseline_search_24_link_helper);
        noteMenuItemData2.setText("搜索笔记");
        noteMenuData2.getItemList().add(noteMenuItemData2);

        NoteMenuItemData noteMenuItemData3 = new NoteMenuItemData();
        noteMenuItemData3.setIcon(R.drawable.ic_baseline_link_24_note_link_item);
        noteMenuItemData3.setText("创建链接");
        noteMenuData2.getItemList().add(noteMenuItemData3);
        allData.add(noteMenuData2);


        NoteMenuData noteMenuData = new NoteMenuData();
        noteMenuData.setShowData("最近笔记");
        noteMenuData.setResIcon(R.drawable.ic_baseline_query_builder_24_link_helper);
        noteMenuData.setDataColor(R.color.text_gray);
        allData.add(noteMenuData);


        NoteMenuData noteMenuData1 = new NoteMenuData();
        noteMenuData1.setShowData("最近新建");
        noteMenuData1.setResIcon(R.drawable.ic_baseline_add_circle_outline_24_recent_add);
        noteMenuData1.setDataColor(R.color.text_gray);
        allData.add(noteMenuData1);

        NoteMenuData noteMenuData3 = new NoteMenuData();
        noteMenuData3.setShowData("类别");
        noteMenuData3.setResIcon(R.drawable.ic_round_dashboard_24_type_scan2);
        noteMenuData3.setDataColor(R.color.text_gray);
        allData.add(noteMenuData3);


        for (int i = 0; i < actionNotes.size(); i++) {
            NoteMenuData noteMenuData4 = new NoteMenuData();
            noteMenuData4.setShowData(actionNotes.get(i).getNote_title());
            noteMenuData4.setResIcon(R.drawable.ic_baseline_link_24_note_link_item);
            noteMenuData4.setDataColor(R.color.text_gray);
            noteMenuData4.setNote(actionNotes.get(i));
            allData.add(noteMenuData4);
        }

        if (actionNotes.size() > 6) {
            NoteMenuData noteMenuData4 = new NoteMenuData();
            noteMenuData4.setShowData("清空数据");
            noteMenuData4.setResIcon(R.drawable.ic_round_delete_24_round);
            noteMenuData4.setDataColor(R.color.red);
            allData.add(noteMenuData4);
        }


        new PopListViewUtils().showMenuWithHead(context, 400, allData, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String showData, int pos) {

                // Header buttons report their 1-based index followed by ValueOfConstant.PopListTag
                // instead of a row label, so they are checked before any position test.
                if (showData.equals("1" + ValueOfConstant.PopListTag)) {
                    Intent intent = new Intent(context, NoteCreatHActivity.class);
                    mRootView.launchActivity(intent);
                    return;
                } else if (showData.equals("2" + ValueOfConstant.PopListTag)) {
                    Intent intent = new Intent(context, HomeSearchActivity.class);
                    mRootView.launchActivity(intent);
                    return;
                } else if (showData.equals("3" + ValueOfConstant.PopListTag)) {
                    addCurNoteToAction();
                    return;
                }

                //最近笔记
                if (pos == 1) {
                    showRecentNotes();
                    return;
                }
                //最近创建
                if (pos == 2) {
                    showRecentCreatNotes();
                    return;
                }

                if (pos == 3) {
                    Intent intent = new Intent(context, TypeTwoActivity.class);
                    mRootView.launchActivity(intent);
                    return;
                }

                //清空数据
                if (allData.size() == pos + 1 && showData.equals("清空数据")) {
                    new RecentNoteOfConstant().clearActions();
                    return;
                }

                // Any other row is a link target; choosing it inserts a link to that note into the
                // current one.
                saveActionToImage(allData.get(pos).getNote());
            }
        });


    }

    /**
     * Lists the notes from getRecent30Notes by title; picking one opens it through
     * ToolUtils.getNoteIntentWithNoteID.
     */
    private void showRecentCreatNotes() {
        List<Note> recentNotes = QueryManager.getManager().getNoteQuery().getRecent30Notes();


        List<NoteMenuData> allData = new ArrayList<>();
        for (int i = 0; i < recentNotes.size(); i++) {
            NoteMenuData noteMenuData = new NoteMenuData();
            noteMenuData.setShowData(recentNotes.get(i).getNote_title());
            noteMenuData.setResIcon(R.drawable.ic_baseline_add_circle_outline_24_recent_creat_list);
            noteMenuData.setDataColor(R.color.text_color);
            noteMenuData.setNote(recentNotes.get(i));
            allData.add(noteMenuData);
        }


        new PopListViewUtils().showMenuNoHead(context, 400, allData, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String showData, int pos) {
                Intent intent = ToolUtils.getNoteIntentWithNoteID(context, allData.get(pos).getNote().getId());

                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * Lists the recently opened notes recorded by initLocalNoteDetailView. As in showNoteActions,
     * a clear row is added last when there are more than six.
     */
    private void showRecentNotes() {
        List<Note> recentNotes = new RecentNoteOfConstant().getRecentNoteList();


        List<NoteMenuData> allData = new ArrayList<>();
        for (int i = 0; i < recentNotes.size(); i++) {
            NoteMenuData noteMenuData = new NoteMenuData();
            noteMenuData.setShowData(recentNotes.get(i).getNote_title());
            noteMenuData.setResIcon(R.drawable.ic_baseline_access_time_24_note_recent);
            noteMenuData.setDataColor(R.color.text_color);
            noteMenuData.setNote(recentNotes.get(i));
            allData.add(noteMenuData);
        }

        if (recentNotes.size() > 6) {
            NoteMenuData noteMenuData4 = new NoteMenuData();
            noteMenuData4.setShowData("清空数据");
            noteMenuData4.setResIcon(R.drawable.ic_round_delete_24_round);
            noteMenuData4.setDataColor(R.color.red);
            allData.add(noteMenuData4);
        }

        new PopListViewUtils().showMenuNoHead(context, 400, allData, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String showData, int pos) {
                //清空数据
                if (allData.size() == pos + 1 && showData.equals("清空数据")) {
                    new RecentNoteOfConstant().clearRecentNotes();
                    return;
                }


                Intent intent = ToolUtils.getNoteIntentWithNoteID(context, allData.get(pos).getNote().getId());

                mRootView.launchActivity(intent);
            }
        });
    }


    /**
     * Stores the link as a new module whose text is the note action followed by the ADD_URL
     * marker, then reloads the screen. A follow-up menu then offers to retitle, move the link to
     * the top, or undo it. saveNoteImage leaves the new link in curOperateNoteWithImage, which the
     * undo relies on.
     */
    private void saveActionToImage(Note note) {
        String action = NoteToActionUtils.creatNoteAction(note.getId(), note.getNote_title());
        action += CreatNoteTPresenter.ADD_URL;
        saveNoteImage(action, curNote);
        mRootView.toastMssageErr("笔记内链接已插入");
        refreshDataAfterWholeEdit();

        showMoreAction(note);
    }

    /**
     * Follow-up choices for a link just inserted; the chosen label selects the action applied to
     * the linked note or to the new module.
     */
    private void showMoreAction(Note note) {
        List<NoteMenuData> allData = new ArrayList<>();
        NoteMenuData clearData = new NoteMenuData();
        clearData.setShowData("更新当前笔记标题");
        clearData.setNoDissMiss(true);
        clearData.setResIcon(R.drawable.ic_baseline_title_24_add_title_to_top);
        clearData.setDataColor(R.color.text_gray);
        allData.add(clearData);

        NoteMenuData clearData2 = new NoteMenuData();
        clearData2.setNoDissMiss(true);
        clearData2.setShowData("将链接模块置顶");
        clearData2.setResIcon(R.drawable.ic_baseline_vertical_align_top_24_to_top);
        clearData2.setDataColor(R.color.text_gray);
        allData.add(clearData2);

        NoteMenuData noteMenuData = new NoteMenuData();
        noteMenuData.setShowData("撤销添加的链接");
        noteMenuData.setResIcon(R.drawable.ic_baseline_undo_24_back_image);
        noteMenuData.setDataColor(R.color.red);
        allData.add(noteMenuData);


        new PopListViewUtils().showMenuNoHead(context, 400, allData, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String showData, int pos) {

                if (showData.equals("更新当前笔记标题")) {
                    updateNoteTitle(note);
                } else if (showData.equals("将链接模块置顶")) {
                    setOneImageToTop();
                } else if (showData.equals("撤销添加的链接")) {
                    delTheNewAddImage();
                }
            }
        });

    }

    /**
     * Last module link created by saveNoteWithIamge or moved by setOneImageToTop;
     * delTheNewAddImage flags this one as deleted.
     */
    private NotewithImage curOperateNoteWithImage;

    /**
     * Soft delete: the link row is flagged and saved rather than removed, then the list reloads
     * without it.
     */
    private void delTheNewAddImage() {
        curOperateNoteWithImage.setNotewithImage_del(true);
        queryManager.getNoteWithImageQuery().update(curOperateNoteWithImage);
        refreshDataAfterWholeEdit();
        mRootView.toastMssageErrRed("已撤销成功");
    }

    /**
     * Takes the last entry of mDatas as the newest link and gives it a sort value 1000 below the
     * first entry's, so it comes first after the reload. Example: a first sort of 5000 gives the
     * link 4000. mDatas must hold at least one entry.
     */
    private void setOneImageToTop() {
        NotewithImage notewithImage0 = mDatas.get(0);
        NotewithImage notewithImage1 = mDatas.get(mDatas.size() - 1);
        long newSort = notewithImage0.getNotewithImage_sort() - 1000;
        notewithImage1.setNotewithImage_sort(newSort);
        queryManager.getNoteWithImageQuery().update(notewithImage1);
        this.curOperateNoteWithImage = notewithImage1;
        refreshDataAfterWholeEdit();
    }

    /**
     * Appends the linked note's title after a padded bar. Example: current title A and linked note
     * B give A  |  B. The result is saved and the screen reloaded; each further use appends again.
     */
    private void updateNoteTitle(Note linkeNote) {
        String newTitle = curNote.getNote_title() + "  |  " + linkeNote.getNote_title();
        curNote.setNote_title(newTitle);
        mRootView.toastMsg(newTitle);
        queryManager.getNoteQuery().update(curNote);
        refreshDataAfterWholeEdit();

    }

    /**
     * Builds the module record from the path through SaveNoteUtils and gives it a fresh id and the
     * current time. It is inserted, then linked to the note by saveNoteWithIamge; the new Image is
     * returned to the caller.
     */
    public Image saveNoteImage(String imagePath, Note note) {

        Image needSaveImage = SaveNoteUtils.getNeedSaveImage(imagePath);
        needSaveImage.setId(UUIDUtils.getUUId());
        needSaveImage.setImage_time(System.currentTimeMillis());

        queryManager.getImageQuery().insertExcutor(needSaveImage);
        boolean topImage = false;
        saveNoteWithIamge(needSaveImage, note, topImage);
        return needSaveImage;
    }

    private void saveNoteWithIamge(Image oldImage, Note note, boolean topImage) {

        NotewithImage notewithImage = new NotewithImage();
        notewithImage.setNotewithImage_imageId(oldImage.getId());
        notewithImage.setId(UUIDUtils.getUUId());

        notewithImage.setNotewithImage_noteId(note.getId());
        notewithImage.setNote(note);
        // A current timestamp as the sort value places the module after those whose sorts are
        // older timestamps; topImage true would use -1000 instead.
        if (topImage) {
            notewithImage.setNotewithImage_sort((long) -1000);
        } else {
            notewithImage.setNotewithImage_sort(System.currentTimeMillis());
        }
        queryManager.getNoteWithImageQuery().insert(notewithImage);
        // Remembered so the undo entry in showMoreAction can flag this link as deleted.
        this.curOperateNoteWithImage = notewithImage;

        // Each new link asks the cloud handler to upload pending images.
        CloudMessageHandler.getInstance().upLoadImage();

    }


    /**
     * Sends the note's id, title and content pieces for the current user. Only after the server
     * accepts them does the share dialog open; a failure shows the server message.
     */
    public void pastUrl() {
        mRootView.showLoading();

        ProxyGroupManager.getInstance().insertShareNoteData(this,
                MyApplication.getAuthor().getUserID(),
                curNote.getId(),
                curNote.getNote_title(),
                getShareNoteContent(),
                new CommonInterface<BaseResultModel<String>>() {
                    @Override
                    public void onSuccess(BaseResultModel<String> model) {
                        mRootView.hideLoading();
                        showShareToOther();
                    }

                    @Override
                    public void onFailed(String msg) {
                        mRootView.hideLoading();
                        mRootView.showMessage(msg);
                    }
                });

    }

    /**
     * Body text becomes a type 0 piece. Each displayed text module becomes type 0 with the
     * ADD_TEXT marker removed. Image modules become type 1 only when already uploaded, using the
     * remote url stripped of IMAGE_PATH_TAG. Other modules, including images that exist only
     * locally, are left out; order follows showImages.
     */
    private List<ShareNoteUrlEntity> getShareNoteContent() {
        List<ShareNoteUrlEntity> list = new ArrayList<>();

        if (curNote.getNote_content().trim().length() > 0) {
            ShareNoteUrlEntity content = new ShareNoteUrlEntity();
            content.setType(0);
            content.setContent(curNote.getNote_content());
            list.add(content);
        }

        for (Image image : showImages) {
            if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
                ShareNoteUrlEntity content = new ShareNoteUrlEntity();
                content.setType(0);
                content.setContent(image.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, ""));
                list.add(content);
            } else if (image.getImage_md5().contains(CreatNoteTModel.IMAGE_PATH_TAG) && image.getImage_uploadImage()) {
                String imageUrl = image.getImage_url().replace(CreatNoteTModel.IMAGE_PATH_TAG, "");
                ShareNoteUrlEntity content = new ShareNoteUrlEntity();
                content.setType(1);
                content.setContent(imageUrl);
                list.add(content);
            }
        }

        return list;
    }

    /**
     * Collects the note reached through each of the current note's action modules and lists their
     * titles; both arrays are sized to that count, and picking an entry opens the note at the same
     * index.
     */
    public void showAllLinkNotes(View v) {

        List<Image> curNoteActions = QueryManager.getManager().getImageQuery().getCurNoteActions(curNote.getId());
        List<Note> tempList = new ArrayList<>();
        for (int i = 0; i < curNoteActions.size(); i++) {
            Image action = curNoteActions.get(i);
            tempList.add(QueryManager.getManager().getNoteWithImageQuery().getNoteByImageId(action.getId()));
        }
        String[] choices = new String[tempList.size()];
        int[] icons = new int[tempList.size()];
        for (int i = 0; i < tempList.size(); i++) {
            choices[i] = tempList.get(i).getNote_title();
            icons[i] = R.drawable.ic_baseline_link_24_note_action;
        }

        new PopListViewUtils().showMenu(context, 400, icons, choices, null, v, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String showData, int pos) {
                Intent intent = ToolUtils.getNoteIntentWithNoteID(context, tempList.get(pos).getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * Share link for the current note. showShareToOther sets it from the note id; the copy entries
     * and sharToWx read it.
     */
    private String url = "";

    /**
     * Builds the share link from the note id before the dialog opens. The first callback handles
     * copying and the two share targets; the second handles the share code and copying an in-app
     * link action.
     */
    public void showShareToOther() {
        ShareUtils.initShareData();
        url = "http://www.notes.example:801/Home/NoteDetail/" + curNote.getId();
        FunXpopUpUtils.showShareNoteUrlDia(context, new OnPopClickListenser() {
            @Override
            public void onUrlComplete(String context, int position) {
                if (context.equals(NoteToActionUtils.getNotePastUrlNme())) {
                    PastUtils.setClipboard(url);
                    mRootView.showMessage("链接已复制到剪切板！");
                } else if (context.equals("微信好友")) {
                    sharToWx(Wechat.NAME);
                } else if (context.equals("朋友圈")) {
                    sharToWx(WechatMoments.NAME);
                }

            }

            @Override
            public void onUrlCompleteTwo(String context, int position) {
                if (context.equals("分享码")) {
                    genCode();
                } else if (context.equals("笔记内链接")) {
                    String action = NoteToActionUtils.creatNoteAction(curNote.getId(), curNote.getNote_title());
                    CommonUtils.insertPast(mApplication, action);
                    NoteToActionUtils.showNoteUrlRemindDia(NoteFraDetailPresenter.this.context);
                }
            }
        });

    }

    /**
     * generateCsvFile signals success by including the word success in its result. That word is
     * removed and the rest is shown as the share code. Any other result becomes the error message,
     * shown by the error consumer, which also hides the loading view.
     */
    private void genCode() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {

                LinkedHashMap<String, Note> temp = new LinkedHashMap<>();
                temp.put(curNote.getId(), curNote);
                ShareNoteUtils shareNoteUtils = new ShareNoteUtils();
                String s = shareNoteUtils.generateCsvFile(context, temp);
                if (s.contains("success")) {
                    emitter.onNext(s.replace("success", ""));

                } else {
                    emitter.onError(new Throwable(s));
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                // The view may have gone while the file was being generated.
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                showRemindMessage(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                mRootView.toastMsg(throwable.getMessage());
                mRootView.hideLoading();
            }
        }));

    }

    private void showRemindMessage(String name) {
        FunXpopUpUtils.showShareNoteView(context, name, new OnPopClickListenser() {
            @Override
            public void onClick() {
            }
        });

    }


    /**
     * Shares the link, the note title and the author's name through the ShareSDK platform named by
     * the caller. showShareToOther must already have set url.
     */
    private void sharToWx(String platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setUrl(url);
        sp.setTitle(curNote.getNote_title());
        sp.setText("@来自" + MyApplication.getAuthor().getUsername());
        sp.setImageUrl("https://images.notes.example/PrivateData/108.png");
        Platform plat = ShareSDK.getPlatform(platform);
        plat.share(sp);
    }

    public void checkReviewPlan() {
        Intent intent = new Intent(mApplication, NotePlanActivity.class);
        intent.putExtra("noteId", curNote.getId());
        mRootView.launchActivity(intent);
    }


    /**
     * hasWhere is the picked row: 0 shrinks, 1 enlarges, anything else resets to 16. An unset size
     * (-1) starts from 16. Example: stored -1, then tapping enlarge gives 17. No lower or upper
     * bound is applied here. The size is saved before refreshTextSize redraws the note.
     */
    private void setSimpleTextSize(int hasWhere) {
        if (simpleTextSize == -1) {
            simpleTextSize = 16;
        }
        if (hasWhere == 0) {
            simpleTextSize--;
        } else if (hasWhere == 1) {
            simpleTextSize++;
        } else {
            simpleTextSize = 16;
        }
        CustomUtils.isCloseBlock = true;
        MyLog.log(ValueOfTag.Tag_NoteDetailTextSize, "saveTextSize" + simpleTextSize, 2);
        ShareSaveUtils.saveIntInTable(ValueOfTag.SimpleTextSize, simpleTextSize);
        refreshTextSize();
    }

    /**
     * Uses the plain text size when no WebView is in use; otherwise steps the web scale by 50.
     * Shrinking happens only above 50, so 400 reaches 50 after seven taps and an eighth shows the
     * error. Enlarging has no cap. Reset returns to 400 and, unlike the other two, leaves
     * isSetText unchanged.
     */
    public void showTextSizeDia(Context context) {
        FunXpopUpUtils.showBottomListNoDis(context, "设置字体大小", new String[]{"A-  缩小", " A+  放大", "恢复默认字体大小"}, new OnPopSelectListenser() {
            @Override
            public void onSelect(int postion, String text) {
                if (!CustomUtils.isUseWebView()) {
                    setSimpleTextSize(postion);
                } else {
                    if (postion == 0) {
                        if (curWebScal > 50) {
                            curWebScal -= 50;
                            isSetText = true;
                            refreshTextSize();
                        } else {
                            ToastyUtils.toastError(context, "已经最小了！");
                        }

                    } else if (postion == 1) {
                        isSetText = true;
                        curWebScal += 50;
                        refreshTextSize();
                    } else if (postion == 2) {
                        curWebScal = ORIGIN_SCAL;
                        refreshTextSize();
                    }
                }
            }
        });
    }


    /**
     * Saves the web scale even on the plain-text path, then asks the view to reload the current
     * note so the new size applies.
     */
    private void refreshTextSize() {
        ShareSaveUtils.saveIntInTable("NoteDetailTextScale", curWebScal);
        mRootView.refreshData(curNote.getId());
    }

    /**
     * Only a completed change gives feedback; starting and cancelling are ignored.
     */
    public void switchReviewMode(Context context) {
        new SwitchModelUtils().showSwitchDiaWithRemind(context, curNote, new SwitchModelUtils.OnSwitchModelListenser() {
            @Override
            public void onDone() {
                mRootView.toastMsg("复习计划修改成功");
            }

            @Override
            public void onBeginGenerateReviewPlan() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The completion callback both toasts and refreshes the message view, so the stopped plan
     * shows at once.
     */
    public void stopNoteReview(Context context) {
        ReviewPlanManager reviewPlanManager = new ReviewPlanManager(context);
        reviewPlanManager.setCompleteListenser(new ReviewPlanManager.DataCompleteListenser() {
            @Override
            public void complete() {
                mRootView.toastMsg("该笔记的已停止复习。");
                mRootView.updateMessageView();
            }
        });
        reviewPlanManager.stopReview(curNote.getId());
    }

    /**
     * Deletion runs only after the positive button; cancelling leaves the note as it is.
     */
    public void showDelNoteDialogue(Context context) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.delete));
        myDialogueUtils.setBody(InternationalUtils.getString(R.string.note_delete_));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                deleteNote();


            }
        });
    }

    // download the shared note into a local type
    private void checkHasPermissionDown() {
        // A shared note that carries images needs an account with rights, otherwise the purchase
        // screen is offered. A text-only shared note goes straight to the type picker.
        if (SetTeachPresenter.noteUrlEntity.getImageUrls().size() > 0 && !UpdateAccountHelper.checkHasRight()) {
            MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
            myDialogueUtils.setTitle(mApplication.getString(R.string.noteDetailUpdate));
            myDialogueUtils.setBody(mApplication.getString(R.string.noteDetailBody));
            myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), mApplication.getString(R.string.noteDetailUpdateButton));
            myDialogueUtils.showDia();
            myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String msg) {
                    mRootView.launchActivity(ToolUtils.getAccountBuyIntent(context));
                }
            });
        } else {
            showTypeDialogue(context);
        }
    }

    @SuppressLint("CheckResult")
    private void deleteNote() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                List<ReviewNote> list = new ArrayList<>();
                for (ReviewNote reviewNote : curNote.getReviewNotes()) {
                    reviewNote.setReviewNote_del(true);
                    list.add(reviewNote);
                }
                queryManager.getReviewNoteQuery().updateAllCal(list);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                curNote.setNote_del(true);
                queryManager.getNoteQuery().update(curNote);
                mRootView.hideLoading();
                EventBus.getDefault().post("success", "Ev_KillAddNoteActivityResult");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                mRootView.toastMsg(throwable.getMessage());
                mRootView.hideLoading();
            }
        }));

    }

    private void showTypeDialogue(Context context) {
        // Offers every type by name. The tapped index selects the same index in types, so both
        // must stay in the same order.
        List<Type> types = queryManager.getTypeQuery().getAllType().list();
        String[] choices = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            choices[i] = types.get(i).getType_name();
        }
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int myPosition, int rawPos, int rawChildPos, AlertDialog alertDialog) {
                saveNoteToLocal(types.get(myPosition));
            }
        });
        myDialogueUtils.setTitle(mApplication.getString(R.string.notetdetail_down_mytype));
        myDialogueUtils.clear(false, true);
        myDialogueUtils.setCloseVisiable();
        myDialogueUtils.setBodyChart(choices);
        myDialogueUtils.showDia();
    }

    /**
     * Wraps each string in its own map under the key data, keeping order; an empty array gives an
     * empty list.
     */
    private List<Map<String, String>> dataChanger(String[] tempData) {
        List<Map<String, String>> list = new ArrayList<>();

        for (String data : tempData) {
            Map<String, String> temp = new HashMap<>();
            temp.put("data", data);
            list.add(temp);

        }
        return list;
    }

    private NoteDetailAdapter mAdapter;
    private List<NotewithImage> mDatas;
    /**
     * Loaded on a computation thread by initLocalNoteDetailView or refreshDataAfterWholeEdit;
     * recoverNote, the menu actions and sharing all modify and save this cached object.
     */
    private Note curNote;

    /**
     * Shows the shared note's title and content, then builds its module list through initTeaImage.
     */
    private void initTeaNoteView(String noteId) {
        mRootView.initContentView(SetTeachPresenter.noteUrlEntity.getNote());

        initTeaImage(SetTeachPresenter.noteUrlEntity);
    }

    /**
     * Stores the tag row before loading, so the tag set-up after the load has a view to fill.
     */
    public void initLocalNoteDetailView(TagListView tagListView, String noteId) {
        this.tagListView = tagListView;
        initLocalNoteDetailView(noteId);
    }


    public void initLocalNoteDetailView(final String noteId) {
        mRootView.showGifLoading();


        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<String> emitter) throws Exception {
                // A null id emits nothing; the shared-note path never reaches here because
                // initContentView checks first.
                if (noteId == null) {
                    return;
                }

                // Each opened note is recorded in the recent list that showRecentNotes reads.
                new RecentNoteOfConstant().putRecentNote(noteId);

                List<Note> notes = QueryManager.getManager().getNoteQuery().getNoteById(noteId).list();
                // An unknown id emits nothing, so the gif loading view stays and none of the
                // main-thread set-up runs.
                if (notes.size() == 0) {
                    return;
                }
                curNote = notes.get(0);
                hasContent = MatcherUtils.filterHtmlCode(curNote.getNote_content()).length() > 0;
                mDatas = QueryManager.getManager().getNoteWithImageQuery().getNoteShowData(curNote.getId());


                MyLog.log(ValueOfTag.Tag_Note, "note image size + " + mDatas.size(), 1);
                if (mModel == null) {
                    return;
                }
                // The adapter is built here on the background thread with showImages and
                // hasContent from this load, and its click handlers are attached before the view
                // sees it.
                showImages = mModel.getImageUrlList(mDatas, hasContent, curNote);
                mAdapter = new NoteDetailAdapter(showImages, hasContent);
                addOnLocalItemClick();
                // Waits 100 ms before emitting; an interrupt or other exception during the wait is
                // ignored.
                try {
                    Thread.sleep(100);
                } catch (Exception e) {

                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {

                // Tag set-up runs before the view null check below and may query the database on
                // the main thread.
                initTagListView(tagListView, noteId);
                MyNote note = new MyNote();
                note.setTitle(curNote.getNote_title());
                note.setContent("content");
                if (mRootView == null) {
                    return;
                }
                // Order matters: the adapter set here is the one built on the background thread,
                // and switchNoteFlag, initTitleBlock and initRemindNextDay all read the curNote
                // loaded there.
                mRootView.initContentView(note);
                mRootView.setAdapter(mAdapter);
                mRootView.hidGifLoading();
                switchNoteFlag();
                initTitleBlock();
                initRemindNextDay();
                mRootView.switchRefrsh(false);
            }
        }, logError));


    }

    /**
     * The title is shown when Set_NoteTitleBlock reads as open.
     */
    private void initTitleBlock() {
        if (checkIsOpen("Set_NoteTitleBlock")) {
            mRootView.showTitle();
        } else {
            mRootView.hidTitle();
        }
    }

    /**
     * A setting counts as open only when stored as 0 in the setting table, so any other stored
     * value, including an unset one, reads as closed.
     */
    public boolean checkIsOpen(String key) {
        return ShareSaveUtils.getIntFromTable(key, "setting") == 0;
    }


    /**
     * Display list for the shared note only; when body text exists, it is the first entry.
     */
    private ArrayList<Image> imagesList = new ArrayList<>();
    /**
     * True when the body text, stripped of HTML, is non-empty. It then takes adapter position 0,
     * and every lookup in mDatas from an adapter position subtracts one.
     */
    private boolean hasContent = false;
    /**
     * False for the shared note; menuButtonClick uses it to pick between the action menu and the
     * download flow.
     */
    private boolean isLocal = false;
    // A failed load or save is logged instead of reaching RxJava's global handler.
    private final Consumer<Throwable> logError = new Consumer<Throwable>() {
        @Override
        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
            Timber.e(throwable);
        }
    };

    /**
     * The title block has no holder, so it is stored under the key title with null. showAllContent
     * treats a null holder as the title. Each change posts the new count on
     * Ev_BlockClick_AndReset.
     */
    public void addTitleBlock() {
        listNoteDetailBaseHolder.put("title", null);
        EventBus.getDefault().post(listNoteDetailBaseHolder.size(), "Ev_BlockClick_AndReset");
    }

    /**
     * Removing an absent key leaves the map unchanged, but the count is posted anyway.
     */
    public void hidTitleBlock() {
        listNoteDetailBaseHolder.remove("title");
        EventBus.getDefault().post(listNoteDetailBaseHolder.size(), "Ev_BlockClick_AndReset");
    }

    /**
     * The body text travels in the md5 field of a synthetic first entry. Images whose url equals
     * CreatNoteTModel.AutoAdd are skipped. Entries are appended to imagesList, and the adapter and
     * its link handler are set at once.
     */
    final void initTeaImage(NoteTeachEntity noteUrlEntity) {

        if (noteUrlEntity.getNote().getContent() != null && MatcherUtils.filterHtmlCode(noteUrlEntity.getNote().getContent()).trim().length() > 0) {
            hasContent = true;
            Image image = new Image();
            MyLog.log(ValueOfTag.Tag_Share_Note, "content___" + noteUrlEntity.getNote().getContent(), 30);
            image.setImage_md5(noteUrlEntity.getNote().getContent());
            imagesList.add(image);
        }
        for (Image image : noteUrlEntity.getImageUrls()) {
            if (image.getImage_url() != null && image.getImage_url().equals(CreatNoteTModel.AutoAdd)) {
                continue;
            }
            imagesList.add(image);
        }
        mAdapter = new NoteDetailAdapter(imagesList, hasContent, 100);
        addOnTeachItemClick();
        mRootView.setAdapter(mAdapter);
    }


    /**
     * Copies the shared note on a computation thread, then toasts on the main thread; failures go
     * to logError.
     */
    private void saveNoteToLocal(final Type type) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<String> emitter) throws Exception {
                saveNoteToLocalExcutor(type);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {

            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                mRootView.toastMsg(mApplication.getString(R.string.notetdetail_success_downland_note));
            }
        }, logError);


    }

    /**
     * The copy gets a short id, sort 0, the current time, the picked type and the shared title and
     * body. Only the note row is inserted here, not the shared images. saveReviewLine then builds
     * its review plan.
     */
    private void saveNoteToLocalExcutor(Type type) {
        MyNote myNote = SetTeachPresenter.noteUrlEntity.getNote();

        Note note = new Note();
        note.setNote_title(myNote.getTitle());
        note.setNote_content(myNote.getContent());
        note.setNote_del(false);
        note.setId(UUIDUtils.getShortUUId());
        note.setNote_done(false);
        note.setType(type);
        note.setNote_sort((long) 0);
        note.setNote_time(System.currentTimeMillis());

        queryManager.getNoteQuery().insert(note);

        saveReviewLine(note.getId());
    }

    /**
     * 为笔记的模板需要生成复习的模板
     *
     * @param noteId
     */
    private void saveReviewLine(String noteId) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save reviewLine!");

        // The default model must have at least one row. Each of its Time rows yields one review
        // entry, and the times chain: each entry's time comes from DataUtils.getAllTimeMi applied
        // to the previous one, starting from now. The plan's spacing therefore comes from adding
        // the steps in order.
        Model model = queryManager.getModelQuery().getDefaultModel().list().get(0);
        List<Time> times = queryManager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        List<ReviewNote> allReviewNote = new ArrayList<>();
        long beginTime = System.currentTimeMillis();
        for (int i = 0; i < times.size(); i++) {
            Time time = times.get(i);
            ReviewNote reviewNote = new ReviewNote();

            // The remind flag is 1 while the entry's index is below that step's time_during value,
            // and 0 otherwise. Example: index 2 with time_during 5 gets 1.
            if (i < time.getTime_during()) {
                reviewNote.setReviewNote_remind(1);
            } else {
                reviewNote.setReviewNote_remind(0);
            }
            reviewNote.setId(UUIDUtils.getUUId());
            reviewNote.setNoteId(noteId);
            beginTime = DataUtils.getAllTimeMi(time.getTime_during(), time.getTime_type(), beginTime);
            reviewNote.setReviewNote_time(beginTime);
            allReviewNote.add(reviewNote);
        }

        // All entries are inserted in one batch after the loop.
        queryManager.getReviewNoteQuery().insertAllCal(allReviewNote);
    }

    /**
     * The shared note reacts only to link taps; both position clicks are ignored.
     */
    private void addOnTeachItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int myPosition, int rawPos) {
            }

            @Override
            public void onPositionTwoClick(View v, int myPosition, int rawPos) {
            }

            @Override
            public void onImageUrlClick(int v) {
                onUrlClickTea(v);
            }
        });
    }

    /**
     * Splits the module text on ADD_URL and treats the first piece as the address, opening it with
     * ACTION_VIEW. The position indexes imagesList directly, and that list already holds the body
     * entry, so no offset is applied.
     */
    private void onUrlClickTea(int position) {
        Image image = imagesList.get(position);
        String imageData = image.getImage_path_trans();
        String[] tempSrc = imageData.split(CreatNoteTPresenter.ADD_URL, -1);
        String url0 = tempSrc[0];
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(ToolUtils.getUrlByUrl(url0));
        intent.setData(content_url);
        mRootView.launchActivity(intent);
    }

    /**
     * Finds action modules that point at this note and shows the backlink view when any of them is
     * still attached to a note. The first hit ends the search, and nInt serves only as a found
     * flag.
     */
    public void getAllActionIntend() {

        String action = NoteToActionUtils.getSearchNoteAction(curNote.getId());
        List<Image> curNoteActions = QueryManager.getManager().getImageQuery().getCurNoteActions(action);
        int nInt = 0;
        for (int i = 0; i < curNoteActions.size(); i++) {
            Image image = curNoteActions.get(i);
            List<NotewithImage> noteWithImages = QueryManager.getManager().getNoteWithImageQuery().checkHasTheUrl(image.getId());
            if (noteWithImages.size() > 0) {
                nInt = 100;
                break;
            }
        }
        if (nInt > 0) {
            mRootView.switchActionView(true);
        } else {
            mRootView.switchActionView(false);
        }
    }

    /**
     * Wires every adapter callback for a local note. Most receive adapter positions and subtract
     * one when hasContent before indexing mDatas.
     */
    private void addOnLocalItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int myPosition, int rawPos) {
                onImageItemClick(rawPos);
            }

            @Override
            public void onPositionTwoClick(View v, int myPosition, int rawPos) {
                showTheFile(rawPos);
            }

            @Override
            public void onPositionThreeClick(View v, int myPosition, int rawPos) {
                // statueImageClick indexes mDatas directly, so the offset is applied here.
                statueImageClick(hasContent ? rawPos - 1 : rawPos);
            }

            @Override
            public void onContentClick() {
                // A tap on the body text sets isContentClick, which both shapes the menu shown and
                // tells editImageText to save the result onto the note.
                isContentClick = true;
                showSelectOperateDia(true,curNote.getNote_content(), 0);
            }

            @Override
            public void onImageTextOperateClick(int pos) {
                isContentClick = false;
                imageTextClickPosition = pos;
                // Remembers the module's marker for editImageText to put back in front of the
                // edited text. The marker is ADD_TEXT when found in either field, ADD_URL
                // otherwise.
                NotewithImage notewithImage = mDatas.get(hasContent ? pos - 1 : pos);
                String lastText = "";
                if (notewithImage.getImage().getImage_path_trans().contains(CreatNoteTPresenter.ADD_TEXT) || notewithImage.getImage().getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
                    lastText = CreatNoteTPresenter.ADD_TEXT;
                } else {
                    lastText = CreatNoteTPresenter.ADD_URL;
                }

                imageTextLastData = lastText;

                String text = HolderUtils.getImageTextDataNoFilter(notewithImage.getImage().getImage_path_trans());
                showSelectOperateDia(false,text, pos);
            }

            @Override
            public void onImageUrlClick(int position) {
                onUrlClick(hasContent ? position - 1 : position);
            }

            @Override
            public void onActionClick(int position) {
                NotewithImage notewithImage = mDatas.get(hasContent ? position - 1 : position);
                String actionPath = notewithImage.getImage().getImage_path_trans().trim();
                // A null intent means the stored action could not be turned into a target.
                Intent intent = NoteToActionUtils.genActionIntent(context, actionPath);
                if (intent == null) {
                    mRootView.showMessage("Action无效");
                } else {
                    mRootView.launchActivity(intent);
                }
            }

            @Override
            public void onImageBlockSettingClcik(NoteDetailImageTextHolder holder, int position, boolean hasBlockSetting, String remindText) {
                mNoteDetailHolder = holder;

                // With body text present the block menu is not offered; instead the user is asked
                // to re-save the note in the editor.
                if (hasContent) {
                    showRemindText();
                    return;
                }
                showBlockItemMenu(position, hasBlockSetting, remindText);
            }

            @Override
            public void onImageItemBlockClickV3(IImageBlockClick iImageBlockClick, boolean hasBlockSetting, String remindText, int position) {
                // The callback is kept so the chosen image-mask option can be applied to the
                // tapped image afterwards.
                mImageBlockCallback = iImageBlockClick;
                showImageBlockRemind(hasBlockSetting, remindText, position);
            }

            @Override
            public void onImageItemBlockShowClick(int position) {

                handImageBlockShowClick(position);
            }

            @Override
            public void onNoteItemLongClick(int position) {
                // With body text, a long press opens the whole-note editor. Otherwise it opens the
                // part editor for the pressed module and records its position for the result.
                if (hasContent) {
                    editNote();
                } else {
                    imageTextClickPosition = position;
                    Image image = showImages.get(hasContent ? position - 1 : position);
                    String id = image.getId();
                    editNoteTextPart(id);
                }
            }

            @Override
            public void addBlock(NoteDetailBaseHolder noteDetailBaseHolder, int position) {

                // Holders are keyed by uuid, so a block is tracked once however often it reports.
                // The current count is posted on Ev_BlockClick_AndReset after every add attempt,
                // successful or not.
                NoteDetailBaseHolder formerBlock = noteDetailBaseHolder;
                String uuid = formerBlock.getUuid();
                if (!listNoteDetailBaseHolder.containsKey(uuid)) {
                    MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "add success    " + position, 3);
                    listNoteDetailBaseHolder.put(uuid, formerBlock);
                } else {
                    MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "add failed", 3);
                    MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "add failed position" + uuid + " - " + listNoteDetailBaseHolder.size(), 8);
                }
                MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "add ", 5);
                EventBus.getDefault().post(listNoteDetailBaseHolder.size(), "Ev_BlockClick_AndReset");
            }

            @Override
            public void removeBlock(NoteDetailBaseHolder noteDetailBaseHolder, int position) {
                // Removal is keyed by the same uuid, and the count is posted even when nothing was
                // tracked.
                NoteDetailBaseHolder formerBlock = noteDetailBaseHolder;
                String uuid = formerBlock.getUuid();
                if (listNoteDetailBaseHolder.containsKey(uuid)) {
                    listNoteDetailBaseHolder.remove(uuid);
                }
                MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "remove " + position, 3);

                EventBus.getDefault().post(listNoteDetailBaseHolder.size(), "Ev_BlockClick_AndReset");
            }


        });
    }

    /**
     * Targets of the mask menus, set just before each menu opens and read when an entry is chosen.
     */
    NoteDetailImageTextHolder mNoteDetailHolder;
    IImageBlockClick mImageBlockCallback;

    /**
     * A one-entry menu; choosing it leads to the delete confirmation for this position.
     */
    private void handImageBlockShowClick(int position) {
        int[] icons = {
                R.drawable.ic_baseline_delete_outline_24
        };

        String[] menu = {"删除图片"};

        FunXpopUpUtils.showBottomList(context, "图片操作", menu, icons, new OnPopSelectListenser() {

            @Override
            public void onSelect(int postion, String text) {

                removerItem(position);
            }

        });
    }

    /**
     * Position is an adapter position: it indexes showImages directly and mDatas with the body
     * offset. The image is soft-deleted in the database before both in-memory lists drop it. The
     * size guard covers a list that shrank while the dialog was open.
     */
    private void removerItem(int position) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("删除确认");
        myDialogueUtils.setBody("您确认要删除当前模块吗？  该操作将无法恢复！");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                if (showImages.size() <= position) {
                    return;
                }
                showImages.get(position).setImage_del(true);
                QueryManager.getManager().getImageQuery().update(showImages.get(position));

                showImages.remove(position);
                mDatas.remove(hasContent ? position - 1 : position);
                mAdapter.notifyItemRemoved(position);
            }
        });

    }

    /**
     * The menu depends on state. With a block setting stored, the show-hint entry appears only
     * when a hint exists; without one, a hide-hint entry appears instead. The chosen label and row
     * index are passed on with the module position.
     */
    private void showImageBlockRemind(boolean hasBlockSetting, String remindText, int position) {
        int[] icons = {
                R.drawable.ic_baseline_brightness_6_24,
                R.drawable.ic_baseline_brightness_auto_24,
                R.drawable.ic_baseline_looks_one_24
        };

        String[] menu;
        if (hasBlockSetting) {
            if (remindText.equals("")) {
                menu = new String[]{
                        "隐藏蒙版",
                        "自定义提示文本"
                };

            } else {
                menu = new String[]{
                        "隐藏蒙版",
                        "显示提示文本",
                        "自定义提示文本"
                };
            }

        } else {
            menu = new String[]{
                    "隐藏蒙版",
                    "隐藏提示文本",
                    "自定义提示文本"
            };

        }
        FunXpopUpUtils.showBottomList(context, "图片蒙版设置", menu, icons, new OnPopSelectListenser() {

            @Override
            public void onSelect(int postion, String text) {
                handBigImageClock(text, postion, position);
            }
        });

    }

    /**
     * Branches on the label, not the row, because the list changes with state. Settings are stored
     * per image id through insertImageTextBlockSetting, then applied to the image through
     * mImageBlockCallback.
     */
    private void handBigImageClock(String text, int postion, int position) {
        NotewithImage notewithImage = mDatas.get(hasContent ? position - 1 : position);
        if (text.equals("隐藏蒙版")) {
            queryManager.getTypeQuery().insertImageTextBlockSetting(8l, notewithImage.getImage().getId());
            mRootView.showMessage("已隐藏蒙版，长按即可再次开启");
            mImageBlockCallback.closeBlock();
        } else if (text.equals("显示提示文本")) {
            mImageBlockCallback.showBlockText();
        } else if (text.equals("隐藏提示文本")) {
            // Here the picked row index itself is stored as the setting value.
            queryManager.getTypeQuery().insertImageTextBlockSetting(postion, notewithImage.getImage().getId());
            mImageBlockCallback.closeBlockText();
        } else if (text.equals("自定义提示文本")) {
            showRmindTextDia(notewithImage, new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String msg) {
                    queryManager.getTypeQuery().insertImageTextBlockSetting(msg, notewithImage.getImage().getId());
                    mImageBlockCallback.useCustomRemind(msg);
                }
            });

        }

    }

    /**
     * The positive button opens the whole-note editor through editNote, with its permission check.
     */
    private void showRemindText() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("该笔记为较老版本创建，请先进入编辑笔记界面，再存储一下即可使用。");
        myDialogueUtils.setFoot("取消", "去编辑");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                editNote();
            }
        });

    }

    /**
     * Builds one of three text-mask menus from whether a block setting exists and whether a hint
     * text is set. Each icon array matches its menu's length.
     */
    private void showBlockItemMenu(int position, boolean hasBlockSetting, String msg) {
        int[] icons;
        String[] menu;
        if (hasBlockSetting) {
            icons = new int[]{
                    R.drawable.ic_baseline_brightness_6_24,
                    R.drawable.ic_baseline_brightness_auto_24,
                    R.drawable.ic_baseline_looks_one_24,
                    R.drawable.ic_baseline_looks_two_24,
                    R.drawable.ic_baseline_looks_3_24
            };

            menu = new String[]{
                    "隐藏蒙版",
                    "隐藏提示文本",
                    "取标题作为提示文本",
                    "取模块开始字符作为提示文本",
                    "自定义提示文本"
            };
        } else {
            if (msg.equals("")) {
                icons = new int[]{
                        R.drawable.ic_baseline_brightness_6_24,
                        R.drawable.ic_baseline_looks_one_24,
                        R.drawable.ic_baseline_looks_two_24,
                        R.drawable.ic_baseline_looks_3_24
                };

                menu = new String[]{
                        "隐藏蒙版",
                        "取标题作为提示文本",
                        "取模块开始字符作为提示文本",
                        "自定义提示文本"
                };
            } else {
                icons = new int[]{
                        R.drawable.ic_baseline_brightness_6_24,
                        R.drawable.ic_baseline_brightness_auto_24,
                        R.drawable.ic_baseline_looks_one_24,
                        R.drawable.ic_baseline_looks_two_24,
                        R.drawable.ic_baseline_looks_3_24
                };

                menu = new String[]{
                        "隐藏蒙版",
                        "显示提示文本",
                        "取标题作为提示文本",
                        "取模块开始字符作为提示文本",
                        "自定义提示文本"
                };
            }

        }

        FunXpopUpUtils.showBottomList(context, "文本蒙版设置", menu, icons, new OnPopSelectListenser() {

            @Override
            public void onSelect(int postion, String text) {
                handImageBlockItemClick(postion, position, text, msg);
            }
        });

    }

    /**
     * Hiding the mask stores the row index. Hiding the hint, the title choice and the start-text
     * choice store fixed values. The show-hint and custom choices store the text itself. Each
     * change is applied to mNoteDetailHolder.
     */
    private void handImageBlockItemClick(int postion, int position, String text, String msg) {
        NotewithImage notewithImage = mDatas.get(hasContent ? position - 1 : position);
        if (text.equals("隐藏蒙版")) {
            queryManager.getTypeQuery().insertImageTextBlockSetting(postion, notewithImage.getImage().getId());
            mRootView.showMessage("已隐藏蒙版，长按即可再次开启");
            mNoteDetailHolder.showContent();
        } else if (text.equals("显示提示文本")) {
            queryManager.getTypeQuery().insertImageTextBlockSetting(msg, notewithImage.getImage().getId());
            mNoteDetailHolder.useCustomRemind();
        } else if (text.equals("隐藏提示文本")) {
            queryManager.getTypeQuery().insertImageTextBlockSetting(1l, notewithImage.getImage().getId());
            mNoteDetailHolder.useHidBlockText();
        } else if (text.equals("取标题作为提示文本")) {
            String title = mNoteDetailHolder.useTitleAsRemind();
            // useTitleAsRemind yields this placeholder when the text has no title, and then
            // nothing is stored.
            if (title.trim().equals("点击显示内容")) {
                mRootView.toastMssageErr("文本中未发现标题内容");

            } else {
                queryManager.getTypeQuery().insertImageTextBlockSetting(2l, notewithImage.getImage().getId());
            }
        } else if (text.equals("取模块开始字符作为提示文本")) {

            queryManager.getTypeQuery().insertImageTextBlockSetting(3l, notewithImage.getImage().getId());
            mNoteDetailHolder.useBeginTextAsRemind();
        } else if (text.equals("自定义提示文本")) {
            showRmindTextDia(notewithImage, new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String msg) {
                    queryManager.getTypeQuery().insertImageTextBlockSetting(msg, notewithImage.getImage().getId());
                    mNoteDetailHolder.useCustomRemind(msg);
                }
            });

        }

    }

    /**
     * Prefills the edit box with the hint already stored for this module, which the query returns
     * in a Type's name field; the box is empty when none exists.
     */
    private void showRmindTextDia(NotewithImage notewithImage, MyDialogueUtilsListenser myDialogueUtilsListenser) {
        Type typeById = queryManager.getTypeQuery().getImageTextBlockById(notewithImage.getImage().getId());
        String content = typeById != null ? typeById.getType_name() + "" : "";
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle("添加提示文本");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.creat));
        myDialogueUtils.setBody(content, 500, false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(myDialogueUtilsListenser);
    }

    /**
     * The menu follows isContentClick, set by the caller, rather than isContent: body text gets
     * only two entries. Actions match on the label, and pos is an adapter position.
     */
    private void showSelectOperateDia(boolean isContent,String msg, int pos) {

        String[] menu = isContentClick ?
                new String[]{"填空复习", "样式及填空"} : new String[]{"填空复习", "编辑", "样式及填空", "删除文本模块"};
        int[] icons = new int[]{
                R.drawable.ic_baseline_tour_24,
                R.drawable.ic_baseline_edit_24,
                R.drawable.ic_baseline_looks_two_24,
                R.drawable.ic_baseline_delete_forever_24
        };

        FunXpopUpUtils.showBottomList(context, "文本蒙版设置", menu, icons, new OnPopSelectListenser() {

            @Override
            public void onSelect(int postion, String text) {
                if (text.equals("填空复习")) {

                    Intent intent = new Intent(mApplication, NoteManagerActivity.class);
                    // Passes type 4, the tapped position and the note id to NoteManagerActivity.
                    intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 4);
                    intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, pos);
                    intent.putExtra("data", curNote.getId());
                    mRootView.launchActivity(intent);
                } else if (text.equals("编辑")) {
                    NotewithImage notewithImage = mDatas.get(hasContent ? pos - 1 : pos);
                    editNoteTextPart(notewithImage.getImage().getId());
                } else if (text.equals("删除文本模块")) {
                    removerItem(pos);
                } else if (text.equals("语音播放")) {
                    Intent intent = new Intent(mApplication, NoteTtsActivity.class);
                    intent.putExtra("curImage", mDatas.get(pos).getImage().getId());
                    mRootView.launchActivity(intent);
                } else if (text.equals("样式及填空")) {
                    toStyleBlockActivity();
                }

            }


        });

    }

    /**
     * Opens the style screen with request code 390.
     */
    private void toStyleBlockActivity() {
        Intent intent = new Intent(context, NoteSetBgColorActivity.class);
        mRootView.launchActivityForResult(intent, 390);
    }


    /**
     * editPosition is copied from imageTextClickPosition only after permission passes, so
     * updateEditItem and deleteTextPosition later act on the module that was opened.
     */
    private void editNoteTextPart(String id) {
        new UpdateUtils().checkHasPremissionCreatNote(context, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                context.startActivity(ToolUtils.getAccountBuyIntent(mApplication));
            }

            @Override
            public void continueDo() {
                editPosition = imageTextClickPosition;
                Intent intent = new Intent(mApplication, NoteEditPartActivity.class);
                intent.putExtra("data", id);
                mRootView.launchActivityForResult(intent, NOTE_DETAIL_TEXT_REQUEST_CODE);
            }
        });

    }

    /**
     * Marker prefix, ADD_TEXT or ADD_URL, set in onImageTextOperateClick and put back by
     * editImageText.
     */
    private String imageTextLastData = "";

    /**
     * Body-text edits are saved on the note and the whole view is reloaded. For a module, the
     * saved database text passes through MatcherUtils.blockShowAll and gets the remembered marker
     * in front. The result is written only to the in-memory Image before the row is redrawn.
     */
    public void editImageText(String currentText) {
        MyLog.log(ValueOfTag.Tag_Note, "data_txt_edit" + currentText, 5);
        if (isContentClick && hasContent) {
            curNote.setNote_content(currentText);
            queryManager.getNoteQuery().update(curNote);
            initLocalNoteDetailView(curNote.getId());
        } else {
            Image imageNow = mDatas.get(hasContent ? imageTextClickPosition - 1 : imageTextClickPosition).getImage();
            Image image = queryManager.getImageQuery().getImageById(imageNow.getId());
            imageNow.setImage_path_trans((imageTextLastData + MatcherUtils.blockShowAll(image.getImage_path_trans())));
            mAdapter.notifyItemChanged(imageTextClickPosition);
        }


    }

    /**
     * Takes the part before the first ADD_URL marker as the address and opens it in the in-app web
     * view; the caller has already removed the body offset.
     */
    private void onUrlClick(int position) {
        Image image = mDatas.get(position).getImage();
        String imageData = image.getImage_path_trans();
        String[] tempSrc = imageData.split(CreatNoteTPresenter.ADD_URL, -1);
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra("url", tempSrc[0]);
        mRootView.launchActivity(intent);

    }

    /**
     * Holds -1 when no size has been saved; setSimpleTextSize then starts from 16.
     */
    int simpleTextSize = ShareSaveUtils.getIntFromTable(ValueOfTag.SimpleTextSize);
    /**
     * Captured once when the presenter is created, so review counts keep that day's end even if
     * the screen stays open past midnight.
     */
    long endToday = TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis());
    /**
     * Display list given to the adapter; for a local note, refreshDataAfterWholeEdit refills it in
     * place.
     */
    private List<Image> showImages = new ArrayList<>();

    private void statueImageClick(int position) {
        Image image = mDatas.get(position).getImage();
        String clickPath = image.getImage_path_trans().replace("file://", "");
        MyLog.log(ValueOfTag.Tag_Note, "clickPath——" + clickPath, 4);
        File file = new File(clickPath);
        if (file.exists()) {
            if (image.getImage_uploadImage()) {
                mRootView.showMessage("文件已上传服务器");
            } else {
                uploadCurrentFile(image, position);
            }
        } else {
            if (image.getImage_uploadImage()) {
                showDownlandDialogue(image, position);
            } else {
                mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
            }
        }

    }

    /**
     * Needs a network connection. On success only the tapped row is redrawn; on failure the
     * helper's message is shown.
     */
    private void uploadCurrentFile(Image image, int position) {
        if (!WifeStatueUtils.isNetworkAvailable(mApplication)) {
            mRootView.showMessage("当前网络不可用");
            return;
        }

        mRootView.showLoading();
        new TransUploadFile().transAndUploadExcutor(image, new IUploadImageStatus() {
            @Override
            public void onProgress(long currentSize) {

            }

            @Override
            public void onSuccess(String msg) {
                mRootView.hideLoading();
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(String msg) {
                mRootView.hideLoading();
                mRootView.showMessage(msg);
            }
        });
    }

    /**
     * The positive button opens the review-mode switch, which lets the restored note get a plan.
     */
    private void showRecoverRemind() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("该笔记已成功恢复，但是还没有安排复习计划，您可以使用切换模式功能为其安排复习计划。");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), mApplication.getString(R.string.note_detail_plan_review_cover));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                switchReviewMode(context);
            }
        });

    }

    /**
     * Opens files ending in .pdf in the in-app viewer and any other existing file through
     * OpenFileUtils. A missing file falls back to the same download choice as statueImageClick.
     */
    private void showTheFile(int position) {
        final String clickPath = mDatas.get(hasContent ? position - 1 : position).getImage().getImage_path_trans().replace("file://", "");
        File file = new File(clickPath);
        if (file.exists()) {
            if (file.getName().endsWith(".pdf")) {
                Intent intent = new Intent(context, NotePdfActivity.class);
                intent.putExtra("path", file.getAbsolutePath());
                mRootView.launchActivity(intent);
            } else {

                OpenFileUtils.openFile(mApplication, file, position, curNote.getId());
            }
        } else {
            // The bounds check protects only this fallback path. Here the position is shifted by
            // the content offset.
            int index = hasContent ? position - 1 : position;
            if (mDatas.size() > index && index >= 0) {
                Image image = mDatas.get(index).getImage();
                if (image.getImage_uploadImage()) {
                    showDownlandDialogue(image, position);
                } else {
                    mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
                }
            } else {
                mRootView.showMessage("位置异常");
            }

        }
    }

    /**
     * Set by initContentView from the fragment; dialogs, popups and intents built here use it.
     */
    private Context context;
    private NoteMessageModel noteMessageModel;

    public void showDownlandDialogue(final Image image, final int position) {

        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("文件下载");
        myDialogueUtils.setBody("该文件存储在远程服务器中，您是否要将该文件下载到本地？");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                dowanlandTheFile(image, position);
            }
        });
    }

    /**
     * Redraws each row whose image id matches the uploaded one, using its index in mDatas.
     */
    @Subscriber(tag = "Ev_FileUploadSuccess")
    public void startDownLandService(final String imageId) {
        MyLog.log(ValueOfTag.Tag_ImageComand, "GegEventPressenter", 9);
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getImage().getId().equals(imageId)) {
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * The path is saved whether or not the view is still present. If the view has gone, only the
     * view updates are skipped.
     */
    private void dowanlandTheFile(final Image image, final int position) {
        mRootView.showLoading();
        MyLog.log(ValueOfTag.Tag_ImageShow, "url__" + image.getImage_url(), 5);
        // The local copy keeps the file name taken from the stored path and goes under
        // DES_PATH/downlandImage.
        final String name = MatcherUtils.getFileNameFromPath(image.getImage_path_trans());

        new OkGoDownland().downLnadFile2(image.getImage_url(), StaticValue.DES_PATH + "/downlandImage", name, new IDownlandStatus() {

            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);

                image.setImage_path_trans("file:///" + StaticValue.DES_PATH + "/downlandImage/" + name);
                QueryManager.getManager().getImageQuery().updateExcutor(image);

                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage("文件下载成功");
                mRootView.hideLoading();


                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String msg) {
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed" + msg, 3);
                mRootView.showMessage("文件下载失败");
                mRootView.hideLoading();


            }
        });


    }

    /**
     * Saves an empty text module first so the part editor has an id to open; the result comes back
     * under NoteDetailAddTextRequest.
     */
    public void insertText() {
        Image newImage = mModel.saveNoteText("", curNote);
        Intent intent = new Intent(context, NoteEditPartActivity.class);
        intent.putExtra("data", newImage.getId());

        mRootView.launchActivityForResult(intent, NoteDetailAddTextRequest);
    }

    private static int NoteDetailAddTextRequest = ValueOfConstant.NoteDetailAddTextRequest;
    private int imageTextClickPosition = 0;

    /**
     * Position of the module last opened in the part editor; deleteTextPosition and updateEditItem
     * act on it.
     */
    private int editPosition;

    /**
     * Removes the entry only from showImages and the adapter; mDatas keeps it until the next full
     * reload.
     */
    public void deleteTextPosition() {
        showImages.remove(editPosition);
        mAdapter.notifyItemRemoved(editPosition);
    }

    /**
     * Skips when editPosition is past the end. Otherwise it copies the saved text from the
     * database into the displayed Image and redraws that row.
     */
    public void updateEditItem() {
        if (showImages.size() <= editPosition) {
            return;
        }
        Image image = showImages.get(editPosition);
        image.setImage_path_trans(queryManager.getImageQuery().getImageById(image.getId()).getImage_path_trans());
        mAdapter.notifyItemChanged(editPosition);
    }

    /**
     * Reveals every tracked block; a null holder stands for the title. The map is then cleared and
     * a count of zero is posted.
     */
    @Subscriber(tag = "Ev_ShowContent")
    public void showAllContent(String s) {
        MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "showAllContent" + listNoteDetailBaseHolder.size(), 3);
        for (NoteDetailBaseHolder holder : listNoteDetailBaseHolder.values()) {
            // the title block is stored with a null holder
            if (holder == null) {
                mRootView.showTitle();
                continue;
            }
            MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "show item content" + holder.getUuid(), 5);
            holder.showContentView();
        }
        listNoteDetailBaseHolder.clear();
        EventBus.getDefault().post(listNoteDetailBaseHolder.size(), "Ev_BlockClick_AndReset");
    }

    private boolean isContentClick = false;

    /**
     * Blocks currently tracked, keyed by holder uuid, plus the key title with a null holder for
     * the title block. Its size is what Ev_BlockClick_AndReset carries.
     */
    HashMap<String, NoteDetailBaseHolder> listNoteDetailBaseHolder = new HashMap<>();

    public void showOperateActionNew() {
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }


    /**
     * Diagnostic menu dispatched by label. Most entries log or show upload state for the current
     * note; one clears all upload records and message stamps.
     */
    public void showNoteDetailTestMethoed() {
        FunXpopUpUtils.showBottomList(context, "谨慎操作", new String[]{
                "1当前笔记上传状态19",
                "2查询当前需要上传的ImageSize",
                "3查询笔记当前所有模块信息",
                "查询当前笔记记忆数据",
                "将当前笔记设为未上传",
                "上传当前笔记",
                "清空所有的上传数据",
                "查询当前数据上传或者下载的时间戳",
                "4回退Image到三天前"

        }, new OnPopSelectListenser() {

            @Override
            public void onSelect(int postion, String text) {
                if (text.equals("1当前笔记上传状态19")) {
                    showCurImageUploadStatue();
                } else if (text.equals("2查询当前需要上传的ImageSize")) {
                    showCurNeedUploadImageSize();
                } else if (text.equals("3查询笔记当前所有模块信息")) {
                    getCurNoteAllImage();
                } else if (text.equals("查询当前笔记记忆数据")) {
                    testAnaRemeberdata();
                } else if (text.equals("将当前笔记设为未上传")) {
                } else if (text.equals("上传当前笔记")) {

                } else if (text.equals("清空所有的上传数据")) {
                    // A local QueryManager from the singleton shadows the field here.
                    QueryManager queryManager = QueryManager.getManager();
                    queryManager.getSqlQuery().clearUploadAllData();
                    queryManager.getMessageLineQuery().clearAllStamp();
                    mRootView.showMessage("清空所有的上传数据");
                } else if (text.equals("查询当前数据上传或者下载的时间戳")) {

                    searchCurCloudStamp();
                } else if (text.equals("4回退Image到三天前")) {
                    backToImage();
                }

            }

        });
    }

    /**
     * The stored stamp is divided by 1000 before formatting and then logged under
     * Tag_Test_Image_statue.
     */
    private void searchCurCloudStamp() {
        long noteStamp = queryManager.getMessageLineQuery().getNoteStamp() / 1000;
        String allStringTimelByLong = TimeUtilsNew.getAllStringTimelByLong(noteStamp);
        MyLog.log(ValueOfTag.Tag_Test_Image_statue, "curCloudNote stamp  -- " + allStringTimelByLong, 3);
    }

    private void testAnaRemeberdata() {
        mRootView.onAnaRemeberCallbackEx();


    }

    /**
     * Moves the image stamp back three days: now minus 259200000 ms, stored multiplied by 1000 and
     * read back divided by 1000, so the time shown is three days ago.
     */
    private void backToImage() {
        long time = System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 3);
        queryManager.getMessageLineQuery().insertImageStamp(time * 1000);
        long imageStamp = queryManager.getMessageLineQuery().getImageStamp() / 1000;
        mRootView.showMessage("cur  time   " + TimeUtilsNew.getAllStringTimelByLong(imageStamp));
    }

    /**
     * Shows how many note-module links await upload, next to the current image stamp.
     */
    private void showCurNeedUploadImageSize() {
        List<NotewithImage> needUploadNoteWithImages = queryManager.getNoteWithImageQuery().getNeedUploadNoteWithImages();
        long imageStamp = queryManager.getMessageLineQuery().getImageStamp() / 1000;
        mRootView.showMessage(needUploadNoteWithImages.size() + "    " + "____    " + TimeUtilsNew.getAllStringTimelByLong(imageStamp));
    }

    /**
     * Logs each displayed module's path and its update and delete flags, for both the image and
     * its link row.
     */
    private void showCurImageUploadStatue() {
        List<NotewithImage> noteShowData = QueryManager.getManager().getNoteWithImageQuery().getNoteShowData(curNote.getId());
        for (NotewithImage notewithImage : noteShowData) {
            Image image = notewithImage.getImage();
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, image.getImage_path_trans(), 3);
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, image.getImage_update() + "", 3);
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, image.getImage_del() + "", 3);
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, notewithImage.getNotewithImage_update() + "", 5);
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, notewithImage.getNotewithImage_del() + "", 5);
        }

    }

    /**
     * Logs every link row getNoteShowDataTest returns, with its image details, and notes a link
     * whose image is null.
     */
    private void getCurNoteAllImage() {
        List<NotewithImage> noteShowData = QueryManager.getManager().getNoteWithImageQuery().getNoteShowDataTest(curNote.getId());
        for (NotewithImage notewithImage : noteShowData) {
            Image image1 = notewithImage.getImage();

            MyLog.log(ValueOfTag.Tag_Test_Image_statue, "new Image And ThreeWithImage   " + notewithImage.getNotewithImage_update(), 25);
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, "NoteWithImage   " + notewithImage.getId(), 1);
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, "getNotewithImage_update   " + notewithImage.getNotewithImage_update(), 5);
            MyLog.log(ValueOfTag.Tag_Test_Image_statue, "getNotewithImage_del   " + notewithImage.getNotewithImage_del(), 5);
            if (image1 == null) {
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, " image  null  ", 3);
            } else {
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, "Image   " + notewithImage.getImage().getId(), 2);
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, MatcherUtils.filterNoteData(image1.getImage_path_trans()), 3);
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, "getImage_update   " + image1.getImage_update(), 3);
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, "getImage_del   " + image1.getImage_del(), 3);
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, "getImage_md5    " + notewithImage.getImage().getImage_md5(), 3);
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, "getImage_path_trans    " + notewithImage.getImage().getImage_path_trans(), 3);
                MyLog.log(ValueOfTag.Tag_Test_Image_statue, "getImage_path    " + notewithImage.getImage().getImage_path(), 3);

            }

        }
    }


    /**
     * Separator of five spaces placed between summary pieces.
     */
    private  String getApart() {
        return "     ";
    }


    /**
     * Both branches return the same colour, so every bucket above 999 looks alike.
     */
    private String getColorWithName(int day) {
        if (day == 1000) {
            return "#3f78f9";
        }
        return "#3f78f9";
    }

    private void handTextBlockShowClick(int position) {
    }
}
