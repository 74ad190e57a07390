/*
 * Drives a side drawer where the user picks a sort order, review-progress filters, tag-image
 * filters and a test-result filter for the note list, and hands the choices back through
 * OnNoteFilterCallback. Each row is a TagListView whose items are TagEntity objects recoloured in
 * place to show whether they are selected. The current choices live in curSortPosition,
 * curTestPosition and the LinkedHashMaps. onCreate builds the rows, then resetFilterView reapplies
 * any FilterSelectModel given to the constructor. The complete button packs the state into a new
 * FilterSelectModel, calls onSelectSuccess and dismisses; the sort text button calls onSortClick
 * and dismisses instead.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.jj.reviewnote.app.view.flowlayoutview.FilterTagTextView;
import com.jj.reviewnote.app.view.flowlayoutview.FilterTextView;
import com.jj.reviewnote.app.view.flowlayoutview.OnNoteFilterCallback;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.lxj.xpopup.core.DrawerPopupView;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class NoteFilterDrawerView extends DrawerPopupView {
    private TagListView tlv_1, tlv_2, tlv_3, tlv_4;
    private ImageView iv_reset, iv_reset_2, iv_reset_3;
    private TextView tv_click_sort;
    /**
     * Option lists for the sort, progress and test-result rows; row positions index into these
     * lists, and addMoreProgressFilter refills the progress list in place.
     */
    List<TagEntity> sortTagEntisys, planFilterTagEntitys,testResultTagEntitys;
    /**
     * Selected sort index, defaulting to the first option, and selected test-result index, where
     * -1 means no test-result filter.
     */
    private int curSortPosition = 0 , curTestPosition = -1;
    /**
     * Selected progress labels mapped to their row index; keys are the visible label text, so
     * updateProgress can re-highlight them after the row is rebuilt.
     */
    LinkedHashMap<String, Integer> selectProgress = new LinkedHashMap<>();
    /**
     * Display tags for the chosen tag images, keyed by image id; init3Tag builds row 3 from these,
     * and its removal listener assumes the same key order as selectTagMap.
     */
    LinkedHashMap<String, TagEntity> selectTag = new LinkedHashMap<>();
    /**
     * Chosen tag images keyed by image id; this is the map handed back in FilterSelectModel.
     */
    LinkedHashMap<String, Image> selectTagMap = new LinkedHashMap<>();
    private OnNoteFilterCallback onNoteFilterCallback;

    public NoteFilterDrawerView(@NonNull Context context, OnNoteFilterCallback onNoteFilterCallback) {
        super(context);
        this.onNoteFilterCallback = onNoteFilterCallback;
    }
    private FilterSelectModel filterSelectModel;
    /**
     * Copies the sort and test positions at once so the rows built in onCreate start with them; a
     * null model keeps the defaults. The model's maps are only read later, in resetFilterView.
     */
    public NoteFilterDrawerView(@NonNull Context context, FilterSelectModel filterSelectModel,
                                OnNoteFilterCallback onNoteFilterCallback) {
        super(context);
        this.onNoteFilterCallback = onNoteFilterCallback;
        this.filterSelectModel = filterSelectModel;
        if (filterSelectModel != null){
            curSortPosition = filterSelectModel.getSortPosition();
            curTestPosition = filterSelectModel.getTestPosition();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_filter_note;
    }


    /**
     * Runs last in onCreate, after every row and option list exists, because it indexes those
     * lists and updates the row views. It takes the progress and tag-image maps from the model,
     * re-highlights the sort and test choices, and rebuilds the progress and tag rows from that
     * state.
     */
    private void resetFilterView(FilterSelectModel filterSelectModel){
        if (filterSelectModel == null)return ;
        selectProgress = filterSelectModel.getSelectProgress();
        selectTagMap = filterSelectModel.getSelectTagMap();
        initSortTag();
        initTestTag();
        updateProgress();
        updateSelectTagImage();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_reset = findViewById(R.id.iv_reset);
        iv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the map alone would leave old highlights; updateProgress recolours
                // every progress item from the now empty map.
                selectProgress.clear();
                updateProgress();
            }
        });
        iv_reset_2 = findViewById(R.id.iv_reset_2);
        iv_reset_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               reSelectTagImage();
            }
        });
        findViewById(R.id.iv_type_filter_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoteFilterCallback.onTypeAnaClick();
            }
        });
        iv_reset_3 = findViewById(R.id.iv_reset_3);
        iv_reset_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTestTagEntity();
            }
        });
        tv_click_sort = findViewById(R.id.tv_click_sort);
        tv_click_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoteFilterCallback.onSortClick();
                dismiss();
            }
        });
        findViewById(R.id.tv_reset_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAllCondition();
            }
        });
        findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh model from the current fields on each tap, so the callback always
                // gets the latest sort, test, progress and tag choices.
                FilterSelectModel filterSelectModel = new FilterSelectModel();
                filterSelectModel.setSelectProgress(selectProgress);
                filterSelectModel.setSelectTagMap(selectTagMap);
                filterSelectModel.setTestPosition(curTestPosition);
                filterSelectModel.setSortPosition(curSortPosition);
                onNoteFilterCallback.onSelectSuccess(filterSelectModel);
                dismiss();
            }
        });
        // Each row gets its item view factory before its tags, and its highlight and click
        // listener after them; row 3 starts with the placeholder item from reset3.
        tlv_1 = findViewById(R.id.tlv_1);
        tlv_1.setTextViewCreat(new FilterTextView(getContext()));
        sortTagEntisys = getSortTagEntisys();
        tlv_1.setTagsByEntity(sortTagEntisys);
        initSortTag();
        handSortClick();
        tlv_2 = findViewById(R.id.tlv_2);
        tlv_2.setTextViewCreat(new FilterTextView(getContext()));
        planFilterTagEntitys = getPlanFilterTagEntitys();
        tlv_2.setTagsByEntity(planFilterTagEntitys);
        handProgressClick();

        tlv_3 = findViewById(R.id.tlv_3);
        reset3();
        tlv_4 = findViewById(R.id.tlv_4);
        tlv_4.setTextViewCreat(new FilterTextView(getContext()));
        testResultTagEntitys = getTestResultTagEntitys();
        tlv_4.setTagsByEntity(testResultTagEntitys);
        initTestTag();
        handTestItemClick();

        resetFilterView(filterSelectModel);
    }

    /**
     * Builds and shows a text dialog with a title and body, then registers a listener that
     * overrides nothing.
     */
    private void showHelpDia(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(getContext(), 1);
        myDialogueUtils.setTitle("排序和过滤使用说明");
        myDialogueUtils.setBody("排序：即使按照条件对笔记进行排序处理，");
        myDialogueUtils.setFoot("");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
        });
    }


    /**
     * Unhighlights the chosen test result and sets curTestPosition back to -1, meaning no test
     * filter; it reads the list at curTestPosition, so a selection must exist.
     */
    private void resetTestTagEntity(){
        TagEntity tagEntity =  getNoClickTagEntity(testResultTagEntitys.get(curTestPosition));
        tlv_4.updateItem(curTestPosition,tagEntity);
        curTestPosition = -1;
        iv_reset_3.setVisibility(View.GONE);
    }

    /**
     * Clears the progress and tag-image filters and redraws both rows; init3Tag, finding no tags,
     * falls back to the placeholder. Sort order and test result are left as they are.
     */
    private void resetAllCondition(){
        selectProgress.clear();
        updateProgress();
        selectTag.clear();
        selectTagMap.clear();
        init3Tag();
    }

    /**
     * Opens the tag-image picker with the current selectTagMap; each pick or unpick goes to addTag
     * or delTag, which keep both tag maps and row 3 in step.
     */
    private void reSelectTagImage(){
        FunXpopUpUtils.showSelectImageTag(getContext(), selectTagMap, new NoteTagDetailView.OnImageTagSelect() {
            @Override
            public void onSelectImageTag(Image image) {
                addTag(image);
            }

            @Override
            public void onDeSelectImageTag(Image image) {
                delTag(image);
            }

            @Override
            public void onLongClick(Image image) {

            }
        });
    }

    /**
     * Only highlights the current sort item and clears no others, relying on every item starting
     * unselected from getTagEntitys.
     */
    private void initSortTag(){
        TagEntity tagEntity = getClickTagEntity(sortTagEntisys.get(curSortPosition));
        tlv_1.updateItem(curSortPosition , tagEntity);;
    }

    private void initTestTag(){
        MyLog.log(ValueOfTag.Tag_Test_Result,"curTestPosition_" +curTestPosition,1);
        // -1 means no test result is chosen, so there is nothing to highlight.
        if (curTestPosition == -1)return;
        TagEntity tagEntity =getClickTagEntity(testResultTagEntitys.get(curTestPosition));
        tlv_4.updateItem(curTestPosition,tagEntity);
    }

    /**
     * Keeps exactly one sort option highlighted: clicking a new item highlights it and
     * unhighlights the old one, while clicking the current item does nothing, so a sort order
     * can't be cleared.
     */
    private void handSortClick(){
        tlv_1.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                if (curSortPosition != position){
                    TagEntity tagEntity = getClickTagEntity(sortTagEntisys.get(position));
                    tlv_1.updateItem(position,tagEntity);

                    TagEntity tagEntity2 = getNoClickTagEntity(sortTagEntisys.get(curSortPosition));
                    tlv_1.updateItem(curSortPosition,tagEntity2);
                    curSortPosition = position;
                }
            }
        });
    }


    private void handTestItemClick(){
        tlv_4.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                if (curTestPosition != position){
                    TagEntity tagEntity = getClickTagEntity(testResultTagEntitys.get(position));
                    tlv_4.updateItem(position,tagEntity);

                    // With no earlier choice there is nothing to unhighlight, so the new index is
                    // stored and the method returns here.
                    if (curTestPosition == -1){
                        curTestPosition = position;
                        return;
                    }
                    TagEntity tagEntity2 = getNoClickTagEntity(testResultTagEntitys.get(curTestPosition));
                    tlv_4.updateItem(curTestPosition,tagEntity2);
                    curTestPosition = position;
                    iv_reset_3.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Toggles progress filters, except that clicking 更多 (more) expands the row instead of
     * selecting. A label not yet in selectProgress is highlighted and added; a label already there
     * is unhighlighted and removed. E.g. clicking 第3次 at index 3 stores 3, and a second click
     * removes it. The reset icon shows while at least one label is selected.
     */
    private void handProgressClick(){
        tlv_2.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                if (planFilterTagEntitys.get(position).getContent().equals("更多")){
                    addMoreProgressFilter();
                }else {
                    if (selectProgress.get(planFilterTagEntitys.get(position).getContent()) == null){
                        TagEntity tagEntity = getClickTagEntity(planFilterTagEntitys.get(position));
                        tlv_2.updateItem(position,tagEntity);
                        // the last entry (completed) is stored as -1
                        selectProgress.put(tagEntity.getContent(),
                                position ==( planFilterTagEntitys.size()-1)?
                                       -1: position);
                    }else {
                        TagEntity tagEntity = getNoClickTagEntity(planFilterTagEntitys.get(position));
                        tlv_2.updateItem(position,tagEntity);
                        selectProgress.remove(tagEntity.getContent());
                    }
                    iv_reset.setVisibility(selectProgress.size()==0?View.GONE:View.VISIBLE);
                }
            }
        });
    }


    /**
     * Stores the image and its display tag under the same id so the two maps keep matching order,
     * then rebuilds row 3; putting an id already present replaces the value without moving it.
     */
    private void addTag(final Image image){
        selectTagMap.put(image.getId(),image);
        TagEntity tagEntity = NoteTagDetailView.getYesTag(image);
        selectTag.put(image.getId(),tagEntity);
        init3Tag();
    }
    /**
     * Always drops the image from selectTagMap, but rebuilds row 3 only if its display tag was
     * present.
     */
    private void delTag(final Image image){
        selectTagMap.remove(image.getId());
        if (selectTag.get(image.getId()) != null){
            selectTag.remove(image.getId());
            init3Tag();
        }
    }

    /**
     * Rebuilds row 3 from selectTag's values in insertion order. With one or more tags it switches
     * to FilterTagTextView items, shows the reset icon and installs a listener that removes a
     * clicked tag; with none it shows the placeholder through reset3.
     */
    private  void init3Tag(){

        List<TagEntity> selectTagEntity = new ArrayList<>();
        for (TagEntity tagEntity : selectTag.values()) {
            selectTagEntity.add(tagEntity);
        }
        if (selectTagEntity.size() > 0){
            tlv_3.setTextViewCreat(new FilterTagTextView(getContext()));
            tlv_3.setTagsByEntity(selectTagEntity);
            iv_reset_2.setVisibility(View.VISIBLE);
            tlv_3.addOnItemClick(new OnItemMutiClickListenser() {
                @Override
                public void onImageTextClick(int position) {
                    // The clicked index is used for both the local list and a walk over
                    // selectTagMap, taking the position-th image to match the position-th tag;
                    // removing its id from both maps keeps them aligned.
                    selectTagEntity.remove(position);
                    tlv_3.setTagsByEntity(selectTagEntity);
                    int i=0;
                    for (Image image : selectTagMap.values()) {
                        if (i == position){
                            selectTagMap.remove(image.getId());
                            selectTag.remove(image.getId());
                            // Leaving the loop right after removing avoids continuing to iterate a
                            // map just changed, which would throw ConcurrentModificationException.
                            break;
                        }
                        i++;
                    }

                    // Removing the last tag returns the row to the placeholder.
                    if (selectTagEntity.size() == 0){
                        reset3();
                    }
                }
            });
        }
        if (selectTagEntity.size() == 0){
            reset3();
        }
    }


    /**
     * Shows the single placeholder item, hides the tag reset icon, and makes a click open the tag
     * picker through the overload that takes no map; picks go through addTag and delTag, which
     * switch the row back to selected tags.
     */
    private void reset3(){
        tlv_3.setTextViewCreat(new FilterTextView(getContext()));
        tlv_3.setTagsByEntity(getTagFilter());
        iv_reset_2.setVisibility(View.GONE);
        tlv_3.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                FunXpopUpUtils.showSelectImageTag(getContext(), new NoteTagDetailView.OnImageTagSelect() {
                    @Override
                    public void onSelectImageTag(Image image) {
                        addTag(image);
                    }

                    @Override
                    public void onDeSelectImageTag(Image image) {
                        delTag(image);
                    }

                    @Override
                    public void onLongClick(Image image) {

                    }
                });
            }
        });
    }


    /**
     * Replaces the progress row with a list five entries longer. Trace from the first 12 entries:
     * ss has 17 slots, index 0 is 未开始, indexes 1 to 15 get 第1次 to 第15次, then index 15 is
     * overwritten with 更多 and index 16 is 已完成. Once the new length reaches 50 (47 entries growing
     * to 52) 更多 is no longer written, so the row stops growing. 第n次 stays at index n, matching
     * indexes already stored in selectProgress.
     */
    private void addMoreProgressFilter(){
        String[] ss = new String[planFilterTagEntitys.size()+5];

        ss[0] = "未开始";
        for (int i = 1; i< ss.length -1 ; i++) {
            ss[i] = "第" + i +"次";
        }

        if (ss.length < 50) ss[ss.length-2] = "更多";
        ss[ss.length-1] = "已完成";

        // The local list shadows the field; the field is cleared and refilled so the same list
        // object stays referenced, and updateProgress then re-highlights the selected labels by
        // text.
        List<TagEntity> planFilterTagEntitys = getTagEntitys(ss);
        this.planFilterTagEntitys.clear();

        this.planFilterTagEntitys.addAll(planFilterTagEntitys);
        tlv_2.setTagsByEntity(planFilterTagEntitys);
        updateProgress();
    }

    /**
     * Recolours every progress item from selectProgress by label text, so it works after the row
     * is rebuilt with a different length.
     */
    private void updateProgress(){
        for ( int i = 0 ; i<planFilterTagEntitys.size() ; i++) {
            TagEntity tagEntity = planFilterTagEntitys.get(i);
            if (selectProgress.containsKey(tagEntity.getContent())){
                TagEntity tagEntity2 = getClickTagEntity(tagEntity);
                tlv_2.updateItem(i,tagEntity2);
            }else {
                TagEntity tagEntity3 = getNoClickTagEntity(tagEntity);
                tlv_2.updateItem(i,tagEntity3);
            }
        }
    }

    /**
     * Rebuilds display tags in selectTagMap's order so both maps match, then redraws row 3.
     */
    private void updateSelectTagImage(){
        for (Image image : selectTagMap.values()) {
            TagEntity tagEntity = NoteTagDetailView.getYesTag(image);
            selectTag.put(image.getId(),tagEntity);
        }
        init3Tag();
    }

    /**
     * Changes the given entity's colours in place and returns the same object, so the entities in
     * the option lists carry their last shown state.
     */
    private TagEntity getClickTagEntity(TagEntity tagEntity){
        tagEntity.setSolidColor(0xfffbeae2);
        tagEntity.setTextColor(0xffeb6100);
        return tagEntity;
    }

    private TagEntity getNoClickTagEntity(TagEntity tagEntity){
        tagEntity.setSolidColor(0x22494848);
        tagEntity.setTextColor(0xbb606060);
        return tagEntity;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    /**
     * Nine sort options; curSortPosition indexes this list.
     */
    private List<TagEntity> getSortTagEntisys() {
        return getTagEntitys(new String[]{"创建时间 ↑","创建时间 ↓","笔记标题 ↑","笔记标题 ↓","上次复习时间 ↑","上次复习时间 ↓","下次复习时间 ↑","下次复习时间 ↓","手动排序"});
    }
    /**
     * Twelve entries: 未开始 at 0, 第n次 at n for 1 to 9, 更多 at 10 and 已完成 at 11.
     */
    private List<TagEntity> getPlanFilterTagEntitys() {
        return getTagEntitys(new String[]{"未开始", "第" + 1 +"次","第" + 2 +"次","第" + 3 +"次",
                "第" + 4 +"次","第" + 5 +"次","第6次","第7次","第8次","第9次","更多","已完成"});
    }
    /**
     * Three test results; curTestPosition indexes this list or is -1.
     */
    private List<TagEntity> getTestResultTagEntitys(){
        return  getTagEntitys(new String[]{"未通过","通过","未测试"});
    }

    private List<TagEntity> getTagFilter(){
        return getTagEntitys(new String[]{"添加过滤标签"});
    }


    /**
     * Each label gets a new entity in unselected colours, so highlighting is added only by later
     * updateItem calls.
     */
    private List<TagEntity> getTagEntitys(String[] ss){
        List<TagEntity> tagEntitys = new ArrayList<>();
        for (String s : ss) {
           TagEntity tagEntity = new TagEntity();
           tagEntity.setContent(s);
           tagEntitys.add(getNoClickTagEntity(tagEntity));
       }
        return tagEntitys;
    }

}
