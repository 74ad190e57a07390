/*
 * Builds review plans for note folders that have review rulers and turns them into expandable tree
 * views. The plan path fills the static, day-indexed originData list, where index 0 is today. Each
 * enabled ruler places a batch of its overdue notes every few days, and the result is rendered as
 * day → folder → note. The note path groups each ruler's notes per folder by projected date, or
 * into one undated group when the ruler is off. Both tree builds run on the computation scheduler
 * and pass the finished AndroidTreeView, its view and the root to the listener's onComplete on the
 * main thread, while the static today-plan methods reuse the timeline code with a one-day window
 * and write ruler types back through the query manager.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.jj.reviewnote.app.uientity.lineentity.LineItemEntity;
import com.jj.reviewnote.app.uientity.lineentity.LineTypeHolderEntity;
import com.jj.reviewnote.app.uientity.lineentity.LineTypeItemEntity;
import com.jj.reviewnote.app.uientity.lineentity.TimeReviewLineEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.NoteTreeViewItem;
import com.jj.reviewnote.app.view.treeview.TreeViewItem;
import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;
import com.jj.reviewnote.mvp.ui.activity.type.holder.SelectNoteHolder;
import com.jj.reviewnote.mvp.ui.activity.type.holder.SelectTypeHolder;
import com.jj.reviewnote.mvp.ui.activity.type.holder.TimeHolder;
import com.jj.reviewnote.mvp.ui.activity.type.holder.TypeTimeHolder;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TypeLineTimeModel extends BaseModel implements TypeLineTimeContract.Model {
    /**
     * Shared by the static today-plan methods and the instance tree builders; the constructor and
     * those static methods both refetch it from QueryManager.getManager().
     */
    private static QueryManager queryManager;
    /**
     * Per-folder groups for the note tree; cleared at the start of each note-tree load so repeated
     * loads do not duplicate folders.
     */
    private List<LineTypeHolderEntity> lineTypeHolderEntities = new ArrayList<>();

    @Inject
    public TypeLineTimeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        queryManager=QueryManager.getManager();
    }

    /**
     * Drops the Gson and Application references when the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    private Gson mGson;

    private Application mApplication;

    private Context context;
    private AndroidTreeView tView;
    private View view;
    /**
     * Day slots of the review timeline, where slot i stands for today plus i days. It is static,
     * so a plan-tree load and a today-plan call both reset and refill the same list.
     */
    private static List<TimeReviewLineEntity> originData;

    /**
     * Returns the root at once while it is still empty; children are attached on a background
     * thread, and the caller learns they are ready only through onComplete. originData is reset to
     * a fresh list before loading.
     */
    @Override
    public TreeNode getPlanTreeView(Context context, final OnItemMutiClickListenser onItemMutiClickListenser) {
        this.context = context;

        originData = new ArrayList<TimeReviewLineEntity>();
        final TreeNode root = TreeNode.root();
        loadPlanData(root, onItemMutiClickListenser);
        return root;
    }

    /**
     * Always returns null; the populated root arrives only through the listener's onComplete once
     * laodTypeLineData finishes.
     */
    @Override
    public TreeNode getNoteTreeView(Context context,final OnItemMutiClickListenser onItemMutiClickListenser) {
        this.context = context;
        final TreeNode root = TreeNode.root();
        laodTypeLineData(root,onItemMutiClickListenser);
        return null;
    }

    /**
     * Runs the note-tree build off the main thread: it clears old groups, rebuilds them from the
     * rulers, adds the nodes, then creates the tree view. The order matters because genTv reads
     * the finished root.
     */
    private void laodTypeLineData(final TreeNode root, final OnItemMutiClickListenser onItemMutiClickListenser) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                lineTypeHolderEntities.clear();
                loadRulerAndGenerateNoteData();
                generateTypeShowLine(root,onItemMutiClickListenser);
                genTv(root);
                try {
                    Thread.sleep(0);
                } catch (Exception e) {

                }
                // The emitted string carries no data; it only triggers the main-thread callback,
                // which passes the tView and view fields set by genTv.
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        onItemMutiClickListenser.onComplete(tView, view, root);
                    }
                });
    }

    /**
     * Wraps the built root in an AndroidTreeView with animation and auto-toggle off and expands
     * every node; the tView and view fields keep the result for the onComplete callback.
     */
    private void genTv(TreeNode root) {
        tView = new AndroidTreeView(context, root);
        tView.setDefaultAnimation(false);
        tView.setUseAutoToggle(false);
        view = tView.getView();
        tView.expandAll();
    }

    /**
     * Plan-tree counterpart of laodTypeLineData: it prepares 30 empty day slots, spreads the notes
     * of enabled rulers over them, then builds the nodes and the tree view.
     */
    private void loadPlanData(final TreeNode root, final OnItemMutiClickListenser onItemMutiClickListenser) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Must run before loadRulerAndGenerateData, which drops any batch whose day index
                // is at or past the slot count.
                initTimeReviewLine(30);
                loadRulerAndGenerateData();
                generateShowLine(root,onItemMutiClickListenser);
                genTv(root);
                try {
                    Thread.sleep(0);
                } catch (Exception e) {

                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        onItemMutiClickListenser.onComplete(tView, view, root);
                    }
                });
    }

    /**
     * Computes today's review notes without marking them added. With a single day slot, only
     * rulers whose next add day is today (getDuring returns 0) contribute. Each such ruler is
     * still converted back to a Type and updated, with its last-add time unchanged.
     */
    public static List<Note> laodTodayPlanOnlyLoad() {
        originData = new ArrayList<TimeReviewLineEntity>();
        originData.clear();
        queryManager=QueryManager.getManager();
        List<Note>todayNotes=new ArrayList<>();
        initTimeReviewLine(1);
        loadRulerAndGenerateData();
        // After initTimeReviewLine(1) the list holds exactly one slot; when no ruler targets
        // today, that slot has no review items and the empty list is returned.
        if(originData==null||originData.size()==0){
            return todayNotes;
        }else {
            TimeReviewLineEntity timeReviewLineEntity=originData.get(0);
            for (LineItemEntity singleItem : timeReviewLineEntity.getReviewNote()) {
                Type type=  TypeRulerModel.converRulerToiType(singleItem.getTypeRulerEntity());
                queryManager.getTypeQuery().update(type);
                todayNotes.addAll(singleItem.getAddNotes());
            }
        }
        return todayNotes;
    }

    /**
     * Same as laodTodayPlanOnlyLoad, but stamps each contributing ruler's last-add time with the
     * current time before saving it, so later getDuring calls count the next batch from today.
     */
    public static List<Note> laodTodayPlan() {
        originData = new ArrayList<TimeReviewLineEntity>();
        originData.clear();
        queryManager=QueryManager.getManager();
        List<Note>todayNotes=new ArrayList<>();
        initTimeReviewLine(1);
        loadRulerAndGenerateData();
        if(originData==null||originData.size()==0){
            return todayNotes;
        }else {
            TimeReviewLineEntity timeReviewLineEntity=originData.get(0);
            for (LineItemEntity singleItem : timeReviewLineEntity.getReviewNote()) {
                TypeRulerEntity typeRulerEntity = singleItem.getTypeRulerEntity();
                // Example: with add frequency 3, a call on the next day gets a day offset of -1
                // and a during of 2, which places the next batch three days after this one.
                typeRulerEntity.setLastAddTime(System.currentTimeMillis());
                Type type=  TypeRulerModel.converRulerToiType(typeRulerEntity);
                queryManager.getTypeQuery().update(type);

                todayNotes.addAll(singleItem.getAddNotes());
            }
        }
        return todayNotes;
    }

    /**
     * Appends count empty day slots to originData without clearing it, so callers reset the list
     * first.
     */
    private static void initTimeReviewLine(int count) {
        for (int i = 0; i < count; i++) {
            TimeReviewLineEntity lineItem = new TimeReviewLineEntity();
            originData.add(lineItem);
        }
    }

    /**
     * Builds folder → date → note nodes from lineTypeHolderEntities. Undated groups put their
     * notes straight under the folder, and dated groups get an intermediate date node labelled
     * with the group's note count.
     */
    private void generateTypeShowLine(TreeNode root, OnItemMutiClickListenser onItemMutiClickListenser) {
        for (LineTypeHolderEntity singleLineType : lineTypeHolderEntities) {
            if (singleLineType.getLineTypeItemEntities().size() == 0) {
                continue;//该文件夹下没有分组就跳过
            }
            TreeNode typeFolder = new TreeNode(new TreeViewItem(R.string.ic_folder,
                    singleLineType.getType().getType_name(), singleLineType.getTypeNoteCount()+""
                    ,singleLineType.getType()))
                    .setViewHolder(new SelectTypeHolder(context, onItemMutiClickListenser));

            for (LineTypeItemEntity lineItem : singleLineType.getLineTypeItemEntities()) {

                //noTime分组的笔记直接挂在文件夹节点下
                if (lineItem.getAddTime().equals("noTime")) {
                    for (Note singleNote : lineItem.getAddNotes()) {
                        TreeNode nNodeItem = new TreeNode(new NoteTreeViewItem(singleNote.getNote_title(), singleNote))
                                .setViewHolder(new SelectNoteHolder(context, onItemMutiClickListenser));
                        typeFolder.addChild(nNodeItem);
                    }
                } else {
                    TreeNode dateFolder = new TreeNode(new TreeViewItem(R.string.ic_sd_storage, lineItem.getAddTime(), lineItem.getAddNotes().size() + "笔记"))
                            .setViewHolder(new TypeTimeHolder(context, onItemMutiClickListenser));
                    for (Note singleNote : lineItem.getAddNotes()) {
                        TreeNode nNodeItem = new TreeNode(new NoteTreeViewItem(singleNote.getNote_title(), singleNote))
                                .setViewHolder(new SelectNoteHolder(context, onItemMutiClickListenser));
                        dateFolder.addChild(nNodeItem);
                    }
                    typeFolder.addChild(dateFolder);
                }
            }
            root.addChild(typeFolder);
        }

    }

    /**
     * Builds day → folder → note nodes from originData; a day appears only if at least one folder
     * under it got a note, and a folder only if it has notes.
     */
    private void generateShowLine(TreeNode root, OnItemMutiClickListenser onItemMutiClickListenser) {
        for (int i = 0; i < originData.size(); i++) {//按天生成,从今天开始
            TimeReviewLineEntity timeReviewLineEntity = originData.get(i);
            if (timeReviewLineEntity.getReviewNote().size() == 0) {
                continue;//该天没有复习的笔记就跳过
            }
            // Slot i is labelled with the date of now plus i days; the 1000L literal keeps the
            // product in long. For example, i = 29 gives 2,505,600,000 ms, which is past the int
            // range.
            long times = (System.currentTimeMillis() + i * 24 * 60 * 60 * 1000L);
            String drawTimes = TimeUtilsNew.getStringTimeByLong(times, "MM月dd日");//复习时间
            MyLog.log(ValueOfTag.Tag_Type_Ruler_Type, "times___" + i + "__" + drawTimes + "___" + times, 9);

            // The sub-label starts as a placeholder and is overwritten with the day's total once
            // all folders are counted.
            TreeViewItem folderItem = new TreeViewItem(R.string.ic_sd_storage, drawTimes, "笔记");
            TreeNode dateFolder = new TreeNode(folderItem)
                    .setViewHolder(new TimeHolder(context, onItemMutiClickListenser));
            //按照时间分页面分类型列出笔记
            int groupCounts = 0;//计算当天笔记数
            for (int dayIndex = 0; dayIndex < timeReviewLineEntity.getReviewNote().size(); dayIndex++) {
                LineItemEntity singleItemReviewNotes = timeReviewLineEntity.getReviewNote().get(dayIndex);
                TreeNode typeFolder = new TreeNode(new TreeViewItem(R.string.ic_folder,
                        singleItemReviewNotes.getAddType().getType_name(), singleItemReviewNotes.getAddNotes().size()+""
                        ,singleItemReviewNotes.getAddType()))
                        .setViewHolder(new SelectTypeHolder(context, onItemMutiClickListenser));
                for (int i1 = 0; i1 < singleItemReviewNotes.getAddNotes().size(); i1++) {
                    Note singleNote = singleItemReviewNotes.getAddNotes().get(i1);
                    TreeNode nNodeItem = new TreeNode(new NoteTreeViewItem(singleNote.getNote_title(), singleNote))
                            .setViewHolder(new SelectNoteHolder(context, onItemMutiClickListenser));
                    typeFolder.addChild(nNodeItem);
                }
                groupCounts += singleItemReviewNotes.getAddNotes().size();
                // A review item can carry no notes when a ruler's notes run out before its later
                // batches, so empty folders are left out here.
                if (typeFolder.getChildren().size() > 0) {
                    dateFolder.addChild(typeFolder);
                }
            }
            // Set after the loop because the day node is created before the count is known; the
            // node holds this same item, so it sees the new text.
            folderItem.subText = groupCounts + "笔记";

            if (dateFolder.getChildren().size() > 0) {
                root.addChild(dateFolder);
            }
        }
    }

    /**
     * 加载所有规则，并按文件夹生成笔记分组
     *
     */

    private void loadRulerAndGenerateNoteData() {

        // Reads all rulers rather than getAllUseRulers; the isBeginUse check below splits them
        // into dated and undated groups.
        List<Type> rulerType = queryManager.getTypeQuery().getAllRulers();
        MyLog.log(ValueOfTag.Tag_Type_Ruler_Type, "ruler_size_" + rulerType.size(), 1);
        for (Type singleTypeRuler : rulerType) {
            //找到对应的文件夹
            Type theType = queryManager.getTypeQuery().getTheTypeEntityById(singleTypeRuler.getType_name());
            if (theType == null || theType.getType_del()) {
                continue;//如果等于空说明被删除则不处理
            }
            //转换为复习规则
            TypeRulerEntity typeRulerEntity = TypeRulerModel.convertTypeToRuler(singleTypeRuler, theType);
            // Skipping a zero per-count or frequency also keeps the divisions by these values
            // below from dividing by zero.
            if (typeRulerEntity.getPerCount() == 0 || typeRulerEntity.getAddFrequency() == 0) {
                continue;//剔除错误数据
            }
            
            //把满足条件的笔记找出来
            Image autoRawImage = queryManager.getImageQuery().getAutoAddImage();
            // Caps the query at enough notes for a 30-day window: perCount notes times (30 /
            // frequency + 1) add days. For example, 5 per batch every 7 days gives 5 × (4 + 1) =
            // 25 notes.
            long needTypeCount = typeRulerEntity.getPerCount() * (30 / typeRulerEntity.getAddFrequency() + 1);
            List<Note> todayNotes=queryManager.getNoteQuery().getTypeDelayNote(typeRulerEntity.getFatherType().getId(),autoRawImage.getId(),needTypeCount);
            MyLog.log(ValueOfTag.Tag_Type_Ruler_Type, theType.getType_name()+"note_size_" + todayNotes.size(), 3);
            if (todayNotes.size() == 0) {
                continue;//没有笔记，可进行温习的那就不用添加了
            }

            //是否启用
            if (typeRulerEntity.isBeginUse()) {
                // Enabled rulers get their notes split into dated groups; the branch below puts
                // all notes of a disabled ruler into one undated group.
                LineTypeHolderEntity singleLineTypeEntity = new LineTypeHolderEntity();
                singleLineTypeEntity.setType(theType);
                singleLineTypeEntity.setTypeNoteCount(todayNotes.size());
                generateTypeNoteList(singleLineTypeEntity, typeRulerEntity, todayNotes);
                lineTypeHolderEntities.add(singleLineTypeEntity);
            }else {
                LineTypeHolderEntity singleLineTypeEntity = new LineTypeHolderEntity();
                singleLineTypeEntity.setType(theType);
                generateTypeNoteListNoUse(singleLineTypeEntity, typeRulerEntity, todayNotes);
                singleLineTypeEntity.setTypeNoteCount(todayNotes.size());
                lineTypeHolderEntities.add(singleLineTypeEntity);
                MyLog.log(ValueOfTag.Tag_Type_Ruler_Type, theType.getType_name()+"no_use_note_size_" + todayNotes.size(), 5);
            }
        }
    }

    /**
     * The "noTime" marker is what generateTypeShowLine checks to hang these notes directly under
     * the folder node.
     */
    private void generateTypeNoteListNoUse(LineTypeHolderEntity singleLineTypeEntity, TypeRulerEntity singleRuler, List<Note> todayNotes) {
        LineTypeItemEntity noTimeGroup=new LineTypeItemEntity();//没使用的就放一个分组
        noTimeGroup.setAddTime("noTime");
        noTimeGroup.getAddNotes().addAll(todayNotes);
        singleLineTypeEntity.getLineTypeItemEntities().add(noTimeGroup);
    }

    /**
     * Splits the notes, in order, into perCount-sized groups and dates group i at today plus
     * during plus i × frequency days.
     */
    private void generateTypeNoteList(LineTypeHolderEntity singleLineTypeEntity, TypeRulerEntity singleRuler, List<Note> todayNotes) {
        int during = getDuring(singleRuler);
        // One more than the number of full groups. For example, 12 notes at 5 per group gives 3
        // groups of 5, 5 and 2, while 10 notes also gives 3, where the last is empty and is
        // stopped by the check below.
        int groupCount = (int) (todayNotes.size() / singleRuler.getPerCount()) + 1;//该类型的笔记分组数
        for (int i = 0; i < groupCount; i++) {
            LineTypeItemEntity lineTypeItemEntityItem = new LineTypeItemEntity();
            String timeForShow = TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis()+(during+singleRuler.getAddFrequency()*i)*24*60*60*1000,"MM月dd日");
            MyLog.log(ValueOfTag.Tag_Type_Ruler_Type, "time__" +timeForShow, 5);
            lineTypeItemEntityItem.setAddTime(timeForShow);

            for (int i1 = 0; i1 < singleRuler.getPerCount(); i1++) {
                int position = (int) (singleRuler.getPerCount() * i + i1);
                if (position >= todayNotes.size()) {
                    break;
                }
                Note singleNoteItem = todayNotes.get(position);
                lineTypeItemEntityItem.getAddNotes().add(singleNoteItem);
            }
            // Notes are taken in order, so an empty group means every later group would be empty
            // too, and the loop ends.
            if (lineTypeItemEntityItem.getAddNotes().size() == 0) {
                break;//如果这个列表的笔记都没有那就不要了
            }

            MyLog.log(ValueOfTag.Tag_Type_Ruler_Type, "note__size_" + lineTypeItemEntityItem.getAddNotes().size(), 7);
            singleLineTypeEntity.getLineTypeItemEntities().add(lineTypeItemEntityItem);
        }
    }

    /**
     * 加载启用的规则，并把笔记分配到时间线上
     *
     */

    private static void loadRulerAndGenerateData() {
        // Only rulers from getAllUseRulers are placed; the filtering below matches
        // loadRulerAndGenerateNoteData.
        List<Type> rulerType = queryManager.getTypeQuery().getAllUseRulers();
        MyLog.log(ValueOfTag.Tag_Type_Ruler, "ruler_size_" + rulerType.size(), 1);
        for (Type singleTypeRuler : rulerType) {
            //找到对应的文件夹
            Type theType = queryManager.getTypeQuery().getTheTypeEntityById(singleTypeRuler.getType_name());
            if (theType == null || theType.getType_del()) {
                continue;//如果等于空说明被删除则不处理
            }
            //转换为复习规则
            TypeRulerEntity typeRulerEntity = TypeRulerModel.convertTypeToRuler(singleTypeRuler, theType);
            if (typeRulerEntity.getPerCount() == 0 || typeRulerEntity.getAddFrequency() == 0) {
                continue;//剔除错误数据
            }

            //把满足条件的笔记找出来
            Image autoRawImage = queryManager.getImageQuery().getAutoAddImage();
            // Same cap as in loadRulerAndGenerateNoteData, matching the most batches
            // divideTheTypeLine can place.
            long needTypeCount = typeRulerEntity.getPerCount() * (30 / typeRulerEntity.getAddFrequency() + 1);
            List<Note> todayNotes=queryManager.getNoteQuery().getTypeDelayNote(typeRulerEntity.getFatherType().getId(),autoRawImage.getId(),needTypeCount);
            MyLog.log(ValueOfTag.Tag_Type_Ruler, theType.getType_name()+"note_size_" + todayNotes.size(), 3);
            if (todayNotes.size() == 0) {
                continue;//没有笔记，可进行温习的那就不用添加了
            }

            //按照规则划分
            divideTheTypeLine(typeRulerEntity, todayNotes);
        }
    }


    /**
     * Places batch i of perCount notes on day during + i × frequency, for at most 30 / frequency +
     * 1 batches. For example, with during 2, frequency 7 and 30 slots, days 2, 9, 16 and 23 are
     * filled and day 30 stops the loop. On a one-day timeline, only a during of 0 yields a batch,
     * on day 0.
     */
    private static void divideTheTypeLine(TypeRulerEntity singleRuler, List<Note> todayNotes) {
        //分配到固定的日期
        int during = getDuring(singleRuler);
        MyLog.log(ValueOfTag.Tag_Type_Ruler, "during__" +during, 5);
        for (int i = 0; i < 30 / singleRuler.getAddFrequency() + 1; i++) {
            int position = (int) (during + singleRuler.getAddFrequency() * i);
            MyLog.log(ValueOfTag.Tag_Type_Ruler, "position__" + position, 5);
            // Later batches land even further out, so the first out-of-range day ends the loop.
            if (position >= originData.size()) {
                break;
            }

            TimeReviewLineEntity timeReviewLineEntity = originData.get(position);
            // The item is added to its day even when the notes have run out and it stays empty;
            // generateShowLine then adds no folder for it.
            LineItemEntity reviewNotesEntity = new LineItemEntity();
            reviewNotesEntity.setAddType(singleRuler.getFatherType());
            for (int i1 = 0; i1 < singleRuler.getPerCount(); i1++) {
                int position2 = (int) (singleRuler.getPerCount() * i + i1);
                if (position2 >= todayNotes.size()) {
                    break;
                }
                reviewNotesEntity.getAddNotes().add(todayNotes.get(position2));
                MyLog.log(ValueOfTag.Tag_Type_Ruler, "note__" + todayNotes.get(position2).getNote_title(), 7);
            }
            reviewNotesEntity.setTypeRulerEntity(singleRuler);
            // Keeping the ruler on the item lets the today-plan methods convert it back to a Type
            // and save it.
            timeReviewLineEntity.getReviewNote().add(reviewNotesEntity);
        }

    }

    /**
     * Returns how many days from today the ruler's next batch falls: the day offset of its last
     * add (zero or negative) plus the add frequency, floored at 0. A last-add time under one hour
     * after the epoch counts as never added and yields 0.
     */
    private static int getDuring(TypeRulerEntity singleRuler) {
        long lastAddTime = singleRuler.getLastAddTime();
        MyLog.log(ValueOfTag.Tag_Type_Ruler, "lastAddTime__" + TimeUtilsNew.getAllStringTimelByLong(lastAddTime), 5);
        if(lastAddTime<60*60*1000){
            return 0;//小于一小时等于还没有使用过制定规划
        }else {
            long currentTime = System.currentTimeMillis();
            lastAddTime = TimeUtilsNew.getTimeBeginOfDay(lastAddTime);
            long now = TimeUtilsNew.getTimeBeginOfDay(currentTime);
            // Both times are cut to day starts before dividing, so the long division counts whole
            // days. For example, an add 3 days ago with frequency 7 gives -3 + 7 = 4, while an add
            // 10 days ago gives -3, which the check below turns into 0.
            float during = (lastAddTime - now) / (24 * 60 * 60 * 1000);
            MyLog.log(ValueOfTag.Tag_Type_Ruler, "lastAddTimeDuring__c__" + during, 6);
            int interval = (int) during;
            MyLog.log(ValueOfTag.Tag_Type_Ruler, "lastAddTimeDuring__a__" + lastAddTime + "___" + singleRuler.getLastAddTime(), 6);
            MyLog.log(ValueOfTag.Tag_Type_Ruler, "lastAddTimeDuring__b__" + now + "___" + currentTime, 6);
            MyLog.log(ValueOfTag.Tag_Type_Ruler, "lastAddTimeDuring__b__" + (lastAddTime - now), 6);
            MyLog.log(ValueOfTag.Tag_Type_Ruler, "lastAddTimeDuring__c__" + interval, 6);
            //下次添加的日期已经过去则从今天开始
            if(interval+singleRuler.getAddFrequency()<0){
                return 0;
            }else {
                return (int)(interval+singleRuler.getAddFrequency());
            }
        }
    }
}
