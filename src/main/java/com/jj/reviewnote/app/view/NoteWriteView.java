/*
 * Runs a fill-in-the-blank recall exercise over a note's text. initView cuts the text into blocks
 * at HTML line breaks and punctuation, and shows one block at a time, tracked by showPosition.
 * Each block's tokens become a row of top tiles: bracketed [[...]] parts are hidden, or the whole
 * block when it has no brackets, while candidate answers appear in a recycler list and a bottom
 * tag row. Choosing a candidate fills the first hidden tile; once none is hidden,
 * generateRemindHid grades each filled tile against originData and swaps the candidates for the
 * refresh/next panel. topList and originData are index-aligned, and tile changes go through
 * updateTop so the tag view and topList stay in step.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.NoteWriteAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoteWriteView extends LinearLayout {
    private  TagListView topTagView;
    private  TagListView bottomTagView;
    private ScrollView sv_remind;
    private LinearLayout lin_operate;
    private Button btn_next;
    private RecyclerView rv_remind;
    /**
     * Expected text for each top tile: position i answers topList position i, which checkReult and
     * handTopItemClick rely on.
     */
    List<String> originData = new ArrayList<>();
    NoteWriteAdapter mAdapter;
    /**
     * Backing list of the recycler adapter: the answer for the first hidden tile plus distractors,
     * shuffled.
     */
    List<String> mData = new ArrayList<>();
    private List<TagEntity> bottomList;
    /**
     * Pool of tokens from which distractors are drawn.
     */
    private List<String> listRemindAnswers = new ArrayList<>();

    /**
     * Index into split of the block on screen.
     */
    private int showPosition;
    /**
     * Non-blank text blocks built by getShowData; null until initView runs.
     */
    String[] split;
    /**
     * Entities shown in the bottom tag row, read back by position in handBottomItemClick.
     */
    List<TagEntity> curBottomTagListData;
    /**
     * Static, so every instance shares it. generateRemindHid resets it to 3 or to the tile count,
     * and initRemindView uses it to size the bottom row.
     */
    public static int customReminds = 3;
    private List<TagEntity> topList;

    public NoteWriteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_note_write, this);
        topTagView = inflate.findViewById(R.id.t1);
        bottomTagView = inflate.findViewById(R.id.t2);
        sv_remind = inflate.findViewById(R.id.sv_remind_write);
        lin_operate = inflate.findViewById(R.id.lin_operate_write);
        btn_next = inflate.findViewById(R.id.btn_next);
        rv_remind = inflate.findViewById(R.id.rv_remind);
        btn_next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a note with no blocks: shows a "no content" toast instead of
                // indexing into split.
                if(split.length==0){
                    ToastyUtils.toastInfo(context,"没有内容");
                    return;
                }
                addNextClick();
            }
        });
        // Refresh rebuilds the current block from scratch, dropping everything entered for it.
        Button btn_refresh = inflate.findViewById(R.id.btn_refresh);
        btn_refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(split.length==0){
                    ToastyUtils.toastInfo(context,"没有内容");
                    return;
                }
                String newText = split[showPosition];
                handTextData(newText);
            }
        });
    }



    public void initView(String originTitle){
        MyLog.log(ValueOfTag.Tag_NoteWrite,"mOriginData___"+originTitle,1);
        // The presenter's ADD_TEXT marker is stripped before splitting, so it never becomes a
        // tile.
        String replace = originTitle.replace(CreatNoteTPresenter.ADD_TEXT, "");
        getShowData(replace);
        // With no non-blank block nothing is drawn, and both buttons only toast.
        if(split.length>0){
            String s = split[0];
            handTextData(s);
            showPosition=0;
        }
    }

    /**
     * Attaches the adapter with a LinearLayoutManager configured through
     * UiUtils.configRecycleView; initRecycle calls it once with the view's own adapter.
     */
    public void setAdapter(NoteWriteAdapter adapter){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        UiUtils.configRecycleView(rv_remind,layoutManager);
        rv_remind.setAdapter(adapter);
    }





    /**
     * Undo: turns the last filled tile back into a hidden one and refreshes candidates. With
     * nothing filled, it instead hides every tile marked wrong so those slots can be answered
     * again.
     */
    public void delLastWrite() {
        int lastWritePosition = getLastWritePosition();
        if(lastWritePosition== -1){
            deleteAllErrorData();
        }else{
            TagEntity topHidTagEntity = getTopHidTagEntity();
            updateTop(lastWritePosition,topHidTagEntity);
            generateRemindHid();
        }
    }

    public String[] getSplit() {
        return split;
    }

    /**
     * Grades each filled (Top_Input) tile by exact string comparison with originData at the same
     * index, recolouring it right or wrong; revealed and hidden tiles are left alone.
     */
    public void checkReult() {
        for(int i=0;i<topList.size();i++){
            TagEntity tagEntity = topList.get(i);
            if(tagEntity.getTagStatue()== TagEntity.TagStatue.Top_Input){
                if(tagEntity.getContent().equals(originData.get(i))){
                    TagEntity topRightTagEntity = getTopRightTagEntity(tagEntity.getContent());
                    updateTop(i,topRightTagEntity);
                }else {
                    TagEntity tagEntity1 = getTopErrorTagEntity(tagEntity.getContent());
                    updateTop(i,tagEntity1);
                }
            }
        }
    }

    /**
     * Jumps to block textBlock and rebuilds it; textBlock must be a valid index into split.
     */
    public void skipToPosition(int textBlock) {
        showPosition=textBlock;
        handTextData(split[showPosition]);
    }

    /**
     * Advances showPosition and shows that block, recursing past any block that trims to empty.
     */
    private void addNextClick() {
        showPosition++;
        String textBlock = split[showPosition];
        String trim = textBlock.trim();
        if(trim.length()==0){
            addNextClick();
        }else {
            handTextData(textBlock);
        }
    }

    /**
     * Splits on the "|" markers inserted by genSplitString and drops pieces that trim to empty,
     * while kept pieces keep their surrounding spaces. For plain text such as "a，b。", this gives
     * "a，|b。|" and the blocks "a，" and "b。".
     */
    private void getShowData(String replace) {
        String htmlStr = genSplitString(replace);
        String[] splits = htmlStr.split("\\|");

        List<String> strings = new ArrayList<>();
        for(int i=0;i<splits.length;i++){
            String trim = splits[i].trim();
            if(trim.length()>0){
                strings.add(splits[i]);
            }
        }
        split = new String[strings.size()];
        strings.toArray(split);
    }

    /**
     * 如果只有一个字  直接填空好了
     * @param showStr
     */
    private void handTextData(String showStr) {
        // Rebuilds the distractor pool first; the no-bracket path later replaces it with
        // originData.
        generateRemindData(showStr);
        MyLog.log(ValueOfTag.Tag_NoteWrite,"handTextData___"+showStr,5);
        //生成recycle的数据
        initRecycle();
        // originData is refilled for each block, so answers from the previous block never reach
        // grading.
        originData.clear();
        //检测数据中是否有块数据
        List<String> textBlockWriteData = MatcherUtils.getTextBlockWriteData(showStr);
        if(textBlockWriteData.size()>0){
          //有需要填的内容  创建整块数据 比如    throw                       [[com.google]]                        异常
            handTextBlockData(showStr,textBlockWriteData);
        }else {
          //处理没有需要填的内容 可能是普通的文本  也可能是一个代码  并且代码没有放在块里
            handNormalData(showStr);

        }
    }

    private void handTextBlockData(String showStr, List<String> textBlockWriteData) {
        // originFilter is only logged.
        String originFilter = showStr.replace(" ", "").trim();
        MyLog.log(ValueOfTag.Tag_NoteWrite,"originFilter___"+originFilter,7);
        // Matches a whole [[...]] group, else a word, else any single character; the group
        // alternative comes first, so a group is taken whole. Example: "throw [[java.io]] ex"
        // gives throw revealed, java, . and io hidden, and ex revealed.
        String pattern = "(\\[\\[([^\\]])*\\]\\]|(\\b\\w+\\b|.))";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(showStr);
        topList = new ArrayList<>();
        while (m.find()) {
            String group = m.group();
            // Whitespace matches produce no tile.
            if(group.trim().length()==0){

            }else if(group.contains("[[")&&group.contains("]]")){
                // The brackets are removed, and the inside is split into hidden tiles by
                // handBlockData2.
                String group1 = group.replace("[[", "").replace("]]", "");
                handBlockData2(group1);
            }else{
                // Text outside brackets is shown already revealed but is still recorded in
                // originData, keeping indices aligned.
                TagEntity topRightTagEntity = getTopRightTagEntity(group);
                topList.add(topRightTagEntity);
                originData.add(group);
            }
        }
        topTagView.setTagsByEntity(topList);


        // Offers candidates for the first hidden tile, or grades at once if the brackets produced
        // no hidden tile.
        generateRemindHid();
    }

    /**
     * Adds one hidden tile per token of the bracket content and records each token as that tile's
     * answer.
     */
    private void handBlockData2(String group) {
        MyLog.log(ValueOfTag.Tag_NoteWrite,"handBlockData2__"+group,9);
        // Each Chinese character is its own token, since Java's \w matches only ASCII word
        // characters by default; ASCII words stay whole, and any other non-space character stands
        // alone. Example: "学习java!" gives 学, 习, java and !.
        String pattern = "([\\u4e00-\\u9fa5])|(\\b\\w+\\b)|(\\S)";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(group);
        while (m.find()) {
            MyLog.log(ValueOfTag.Tag_NoteWrite,"handBlockData2__groupS__"+m.group(),13);
            TagEntity topHidTagEntity = getTopHidTagEntity();
            topList.add(topHidTagEntity);
            originData.add(m.group());
        }
    }

    /**
     * Without brackets the whole block becomes the answer: every token is hidden, and the tokens
     * themselves form the distractor pool.
     */
    private void handNormalData(String showStr) {
        String pattern = "([\\u4e00-\\u9fa5])|(\\b\\w+\\b)|(\\S)";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(showStr);
        while (m.find()){
            originData.add(m.group());
        }


        // A single token is handled by handOneData.
        if(originData.size()==1){
            handOneData(originData.get(0));
        }else{
            listRemindAnswers.clear();
            listRemindAnswers.addAll(originData);
            initLastView();
        }

    }

    /**
     * Order matters: topList and the bottom row must exist before generateRemindHid reads topList
     * and offers candidates.
     */
    private void initLastView() {
        initBlockView();
        initRemindView();
        addClickListenser();
        generateRemindHid();
    }

    /**
     * A one-character token is shown already revealed, and the block counts as finished. A longer
     * token is split into characters, each hidden, so "hello" yields five tiles: h, e, l, l, o.
     */
    private void handOneData(String showStr) {
        originData.clear();

        if(showStr.length()==1){
            originData.add(showStr);
            initBlockView();
            TagEntity topRightTagEntity = getTopRightTagEntity(showStr);
            updateTop(0,topRightTagEntity);
            generateRemindHid();
        }else{
            // Splits by UTF-16 char, one substring per index.
            for(int i=0;i<showStr.length();){
                String substring = showStr.substring(i, i + 1);
                MyLog.log(ValueOfTag.Tag_NoteWrite,"substring__"+substring,7);
                originData.add(substring);
                i=i+1;
            }
            listRemindAnswers.clear();
            listRemindAnswers.addAll(originData);
            initLastView();
        }
    }

    /**
     * The adapter and its click listener are created once and reused; later blocks only change
     * mData.
     */
    private void initRecycle() {
        if(mAdapter==null){
            mAdapter = new NoteWriteAdapter(mData);
            setAdapter(mAdapter);
            mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
                @Override
                public void onActionClick(int position) {
                    handleItemClick(position);
                }


            });
        }
    }

    /**
     * A tap on a recycler candidate writes it into the first hidden tile as Top_Input and
     * recomputes the candidates; if no tile is hidden, the tap is ignored.
     */
    private void handleItemClick(int position) {
        int needWriteposition = getNeedWriteposition();
        if(needWriteposition == -1){
            return;
        }
        TagEntity topInputTagEntity = getTopInputTagEntity(mData.get(position));
        updateTop(needWriteposition,topInputTagEntity);
        generateRemindHid();
    }


    /**
     * Marks block boundaries with "|": before </p>, </h and <br tags, in place of newlines, and
     * after Chinese and ASCII clause punctuation. The tag markers are placed before
     * MatcherUtils.filterHtmlCode processes the markup.
     */
    private String genSplitString(String replace) {
        String s1 = MatcherUtils.handBlock(replace);
        String replace1 = s1.replace("</p>", "|" + "</p>");
        String replace3 = replace1.replace("\n", "|");
        String replace2 = replace3.replace("<br", "|" + "<br");
        String s = replace2.replace("</h", "|" + "</h");

        s = MatcherUtils.filterHtmlCode(s);

        //在标点后插入分隔符
        s = s.replaceAll("、","、|");
        s = s.replaceAll("，","，|");
        s = s.replaceAll("。","。|");
        s = s.replaceAll("；","；|");
        s = s.replaceAll("？","？|");
        s = s.replaceAll("！","！|");
        s = s.replaceAll(",",",|");
        s = s.replaceAll(";",";|");
        // "?" is a regex metacharacter, so the pattern escapes it; the replacement string needs no
        // escape.
        s = s.replaceAll("\\?","?|");
        s = s.replaceAll("!","!|");
        s = s.replaceAll("：","："+"|");
        return s;
    }

    /**
     * Turns every wrong tile back into a hidden one, then recomputes candidates.
     */
    private void deleteAllErrorData() {
        for(int i=0;i<topList.size();i++){
            TagEntity tagEntity = topList.get(i);
            if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Error){
                TagEntity topHidTagEntity = getTopHidTagEntity();
                updateTop(i,topHidTagEntity);
            }
        }

        generateRemindHid();
    }


    private void initBlockView() {
        TagEntity topHidTagEntity = new TagEntity();
        // "test" never shows: its text colour equals its fill colour, so the tile looks empty.
        topHidTagEntity.setContent("test");
        topHidTagEntity.setTagStatue(TagEntity.TagStatue.Top_Hid);
        topHidTagEntity.setSolidColor(ToolUtils.getColorbyR(R.color.bg_color));
        topHidTagEntity.setStrokeColor(ToolUtils.getColorbyR(R.color.text_low_gray));
        topHidTagEntity.setTextColor(ToolUtils.getColorbyR(R.color.bg_color));


        // The same entity fills every slot; updateTop replaces entries with new objects rather
        // than changing this one.
        topList = new ArrayList<>();
        for(int i=0;i<originData.size();i++){
            topList.add(topHidTagEntity);
        }

        topTagView.setTagsByEntity(topList);

    }

    /**
     * Builds one orange tile per answer. bottomList gets them all, shuffled, while the bottom row
     * shows only the first customReminds in original order.
     */
    private void initRemindView() {
        bottomList = new ArrayList<>();
        List<TagEntity> list = new ArrayList<>();
        for(int i=0;i<originData.size();i++){
            TagEntity tagEntity = new TagEntity();
            tagEntity.setStrokeColor(ToolUtils.getColorbyR(R.color.orange));
            tagEntity.setContent(originData.get(i));
            tagEntity.setSolidColor(ToolUtils.getColorbyR(R.color.bg_color));
            tagEntity.setTextColor(ToolUtils.getColorbyR(R.color.orange));
            bottomList.add(tagEntity);
            // customReminds here still holds the value from the last generateRemindHid call, or 3
            // before any call.
            if(i<customReminds){
                list.add(tagEntity);
            }

        }


        Collections.shuffle(bottomList);
        curBottomTagListData = list;
        bottomTagView.setTagsByEntity(list);
    }

    /**
     * Central refresh after each change. With no hidden tile it grades and shows the operate
     * panel; otherwise it offers the first hidden tile's answer among distractors in the recycler.
     */
    private void generateRemindHid() {
        int firstNeedWritePosition = getFirstNeedWritePosition();
        MyLog.log(ValueOfTag.Tag_NoteWrite,"firstNeedWritePosition__"+firstNeedWritePosition,1);
        if(firstNeedWritePosition == -1){
            checkReult();
            sv_remind.setVisibility(GONE);
            lin_operate.setVisibility(VISIBLE);
            // The next button is hidden on the last block: with 3 blocks it is hidden when
            // showPosition is 2.
            if(showPosition>=split.length-1){
                btn_next.setVisibility(GONE);
            }else {
                btn_next.setVisibility(VISIBLE);
            }
            return;
        }
        sv_remind.setVisibility(VISIBLE);
        lin_operate.setVisibility(GONE);
        String needWriteContent = originData.get(firstNeedWritePosition);
        mData.clear();
        mData.add(needWriteContent);
        List<String> mStrings = new ArrayList<>();
        mStrings.addAll(listRemindAnswers);
        // Removes one occurrence of the correct answer, so it is not offered again as a wrong
        // choice.
        mStrings.remove(needWriteContent);

        Collections.shuffle(mStrings);

        // A pool of fewer than 4 tokens sets customReminds to the tile count. A pool of 5 tokens
        // sets it to 3, so the loop below adds at most 2 distractors and the list holds 3 choices.
        if(listRemindAnswers.size()<4){
            customReminds = originData.size();
        }else {
            customReminds = 3;
        }

        // Adds up to customReminds-1 distractors, bounded by the pool size.
        for (int i=0;i<mStrings.size()&&i<=customReminds-2;i++){
            mData.add(mStrings.get(i));
        }
        // Shuffling hides which entry is correct, since the correct one was added first.
        Collections.shuffle(mData);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Fills the pool with the block's tokens after removing [[ and ]], so on the bracket path
     * distractors can also be words shown revealed. The pool is shuffled here and again for each
     * candidate list.
     */
    private void generateRemindData(String sm) {
        listRemindAnswers.clear();
        //生成带有提示的数据
        String replace = sm.replace("[[", "");
        String replace1 = replace.replace("]]", "");
        String pattern = "([\\u4e00-\\u9fa5])|(\\b\\w+\\b)|(\\S)";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(replace1);
        while (m.find()) {
            listRemindAnswers.add(m.group());
        }
        Collections.shuffle(listRemindAnswers);
    }

    /**
     * Top-row taps go to handTopItemClick, and bottom-row taps to handBottomItemClick.
     */
    private void addClickListenser() {
        topTagView.addOnItemClick(new OnItemMutiClickListenser(){
            @Override
            public void onImageTextClick(int position) {
                handTopItemClick(position);
            }
        });
        bottomTagView.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                handBottomItemClick(position);
            }
        });
    }

    /**
     * Tap cycle on a top tile: a hidden tile reveals its answer as a hint; a filled tile is graded
     * at once; a hint or wrong tile goes back to hidden. Tiles already marked right ignore taps.
     */
    private void handTopItemClick(int position) {
        TagEntity tagEntity = topList.get(position);
        if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Hid){
            TagEntity topRemindTagEntity = getTopRemindTagEntity(originData.get(position));
            updateTop(position,topRemindTagEntity);
            // Revealing a hidden tile moves the candidate list on to the next hidden one.
            generateRemindHid();
        }else if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Input){
            if(tagEntity.getContent().equals(originData.get(position))){
                TagEntity topRightTagEntity = getTopRightTagEntity(tagEntity.getContent());
                updateTop(position,topRightTagEntity);
            }else {
                TagEntity topErrorTagEntity = getTopErrorTagEntity(tagEntity.getContent());
                updateTop(position,topErrorTagEntity);
            }

        }else if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Remind){
            resetOriginTop(position, tagEntity);
        }else if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Error){
            resetOriginTop(position, tagEntity);
        }



    }

    /**
     * Puts a fresh hidden tile at position and recomputes candidates.
     */
    private void resetOriginTop(int position, TagEntity tagEntity) {
        TagEntity topHidTagEntity = getTopHidTagEntity();
        updateTop(position,topHidTagEntity);
        generateRemindHid();
    }

    /**
     * The tag view and topList must change together: grading and the position lookups read
     * topList, not the view.
     */
    private void updateTop(int position, TagEntity tagEntity) {
        topTagView.updateItemAll(position,tagEntity);
        topList.set(position, tagEntity);
    }

    private void handBottomItemClick(int position) {
        // curBottomTagListData holds the tiles shown on the bottom row.
        TagEntity tagEntity = curBottomTagListData.get(position);
        // Taps are ignored once every tile is filled.
        int needWriteposition = getNeedWriteposition();
        if(needWriteposition ==-1){
            return ;
        }

        // A tile already greyed as Bottom_Click cannot be used twice.
        if(tagEntity.getTagStatue() == TagEntity.TagStatue.Bottom_Click){
            return ;
        }
        TagEntity topInputTagEntity = getTopInputTagEntity(tagEntity.getContent());
        updateTop(needWriteposition,topInputTagEntity);

        TagEntity tagEntity1 = getBottomClickTagEntity(tagEntity.getContent());
        bottomTagView.updateItemAll(position,tagEntity1);

        // Candidates are recomputed after 150 ms. The sleep runs on the computation scheduler, and
        // generateRemindHid runs back on the main thread because it updates views.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                Thread.sleep(150);
                emitter.onNext("success");
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        generateRemindHid();

                    }
                });


    }

    /**
     * Returns the index of the first hidden tile, or -1 when none remains.
     */
    private int getNeedWriteposition() {
        for(int i=0;i<topList.size();i++){
            TagEntity tagEntity = topList.get(i);
            if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Hid){
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the last filled tile, scanning backwards, or -1 when none remains.
     */
    private int getLastWritePosition() {
        for(int i=topList.size()-1;i>=0;i--){
            TagEntity tagEntity = topList.get(i);
            if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Input){
                return i;
            }
        }
        return -1;
    }

    private int getFirstNeedWritePosition() {
        for(int i=0;i<topList.size();i++){
            TagEntity tagEntity = topList.get(i);
            if(tagEntity.getTagStatue() == TagEntity.TagStatue.Top_Hid){
                return i;
            }
        }
        return -1;
    }

    /**
     * Right or revealed tile: its content in white on the text_color_pay fill.
     */
    private TagEntity getTopRightTagEntity(String content) {
        TagEntity tagEntity = new TagEntity();
        tagEntity.setContent(content);
        tagEntity.setTagStatue(TagEntity.TagStatue.Top_Right);
        tagEntity.setSolidColor(ToolUtils.getColorbyR(R.color.text_color_pay));
        tagEntity.setStrokeColor(ToolUtils.getColorbyR(R.color.text_color_pay));
        tagEntity.setTextColor(ToolUtils.getColorbyR(R.color.white));
        return tagEntity;
    }

    /**
     * Wrong tile: the entered content in white on red.
     */
    private TagEntity getTopErrorTagEntity(String content) {
        TagEntity tagEntity2 = new TagEntity();
        tagEntity2.setContent(content);
        tagEntity2.setTagStatue(TagEntity.TagStatue.Top_Error);
        tagEntity2.setSolidColor(ToolUtils.getColorbyR(R.color.red));
        tagEntity2.setStrokeColor(ToolUtils.getColorbyR(R.color.red));
        tagEntity2.setTextColor(ToolUtils.getColorbyR(R.color.white));
        return tagEntity2;
    }

    /**
     * Hidden tile; like initBlockView's, its placeholder text matches the fill colour, so nothing
     * shows.
     */
    private TagEntity getTopHidTagEntity() {
        TagEntity tagEntity2 = new TagEntity();
        tagEntity2.setContent("test");
        tagEntity2.setTagStatue(TagEntity.TagStatue.Top_Hid);
        tagEntity2.setSolidColor(ToolUtils.getColorbyR(R.color.bg_color));
        tagEntity2.setStrokeColor(ToolUtils.getColorbyR(R.color.text_low_gray));
        tagEntity2.setTextColor(ToolUtils.getColorbyR(R.color.bg_color));
        return tagEntity2;
    }

    /**
     * Hint tile showing the correct answer on the filemedia colour.
     */
    private TagEntity getTopRemindTagEntity(String content) {
        TagEntity tagEntity2 = new TagEntity();
        tagEntity2.setStrokeColor(ToolUtils.getColorbyR(R.color.filemedia));
        tagEntity2.setContent(content);
        tagEntity2.setTagStatue(TagEntity.TagStatue.Top_Remind);
        tagEntity2.setSolidColor(ToolUtils.getColorbyR(R.color.filemedia));
        tagEntity2.setTextColor(ToolUtils.getColorbyR(R.color.white));
        return tagEntity2;
    }

    /**
     * Filled tile awaiting grading, on the fileyellowppt colour.
     */
    private TagEntity getTopInputTagEntity(String content) {
        TagEntity tagEntity1 = new TagEntity();
        tagEntity1.setContent(content);
        tagEntity1.setSolidColor(ToolUtils.getColorbyR(R.color.fileyellowppt));
        tagEntity1.setTextColor(ToolUtils.getColorbyR(R.color.white));
        tagEntity1.setStrokeColor(ToolUtils.getColorbyR(R.color.fileyellowppt));
        tagEntity1.setTagStatue(TagEntity.TagStatue.Top_Input);
        return tagEntity1;
    }

    private TagEntity getBottomNormalTagEntity(String content) {
        TagEntity tagEntity1 = new TagEntity();
        tagEntity1.setTagStatue(TagEntity.TagStatue.Bottom_Normal);
        tagEntity1.setStrokeColor(ToolUtils.getColorbyR(R.color.orange));
        tagEntity1.setContent(content);
        tagEntity1.setSolidColor(ToolUtils.getColorbyR(R.color.bg_color));
        tagEntity1.setTextColor(ToolUtils.getColorbyR(R.color.orange));
        return tagEntity1;
    }

    private TagEntity getBottomNeedUseTagEntity(String content) {
        TagEntity tagEntity5 = new TagEntity();
        tagEntity5.setContent(content);
        tagEntity5.setTagStatue(TagEntity.TagStatue.Bottom_NeedUse);
        tagEntity5.setSolidColor(ToolUtils.getColorbyR(R.color.bg_color));
        tagEntity5.setStrokeColor(ToolUtils.getColorbyR(R.color.text_low_gray));
        tagEntity5.setTextColor(ToolUtils.getColorbyR(R.color.text_low_gray));
        return tagEntity5;
    }

    /**
     * Used bottom tile, with greyed text and border.
     */
    private TagEntity getBottomClickTagEntity(String content) {
        TagEntity tagEntity5 = new TagEntity();
        tagEntity5.setContent(content);
        tagEntity5.setTagStatue(TagEntity.TagStatue.Bottom_Click);
        tagEntity5.setSolidColor(ToolUtils.getColorbyR(R.color.bg_color));
        tagEntity5.setStrokeColor(ToolUtils.getColorbyR(R.color.text_low_gray));
        tagEntity5.setTextColor(ToolUtils.getColorbyR(R.color.text_low_gray));
        return tagEntity5;
    }


}
