/*
 * Shows note text in two TextViews for review. In the main view, characters can be hidden as
 * clickable stars and revealed one at a time; the remind view shows everything.
 * getDataShowDataByRule splits the text into clauses after punctuation, lays each clause out in
 * cycles of the rule's length, and turns every character into a cell. The character at the rule's
 * A index becomes a fixed visible cell; the others become hideable cells, numbered in order
 * through blockPositionCount. Cells are kept in listBlock and listRemind, which only grow, so
 * initRuler clears them and the counters before rebuilding. showNext and hidLast redraw the main
 * view from listBlock around showPosition.
 */
package com.jj.reviewnote.app.futils.review;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SystemReviewBlockUtils implements ReviewInterface {
    /**
     * Cells of the main view in display order; hideable ones carry positions 0 up to
     * blockPositionCount minus one.
     */
    private List<ShowTextEntity> listBlock = new ArrayList<>();
    /**
     * Cells of the remind view, all in their shown form.
     */
    private List<ShowTextEntity> listRemind = new ArrayList<>();
    /**
     * Number of hideable cells, which is also the next position to hand out.
     */
    private int blockPositionCount = 0;
    /**
     * Position of the next cell showNext will highlight; cells below it are drawn revealed.
     */
    private int showPosition =0;
    private int curTextSize = 20;
    private TextView textViewShow;
    private TextView textViewRemind;
    private String mOriginData;
    private ItemClickCallback itemClickCallback;

    public void initView(WebView wv_review_content, TextView textShow, TextView textRemind, String originData, String ruler, ItemClickCallback itemClickCallback) {
        this.textViewShow = textShow;
        this.textViewRemind = textRemind;
        this.mOriginData = originData;
        //初始化view
        textViewShow.setTextSize(curTextSize);
        textViewRemind.setTextSize(curTextSize);
        this.itemClickCallback = itemClickCallback;
        // Only the main-view pass numbers its cells, so blockPositionCount counts main-view
        // hideable cells alone.
        getDataShowDataByRule(originData, ruler,textViewShow,false);
        //remind
        getDataShowDataByRule(originData, ruler,textViewRemind,true);
        // The remind view starts hidden; switchBlock swaps which of the two is visible.
        textViewRemind.setVisibility(View.GONE);
    }

    /**
     * 显示还是隐藏的切换
     */
    public void switchBlock() {
        if(textViewShow.getVisibility() == View.VISIBLE){
            textViewShow.setVisibility(View.GONE);
            textViewRemind.setVisibility(View.VISIBLE);
        }else{
            textViewShow.setVisibility(View.VISIBLE);
            textViewRemind.setVisibility(View.GONE);
        }
    }

    /**
     * 显示下一个块
     */
    public boolean showNext() {
        // The test allows showPosition to equal blockPositionCount, one step past the last cell,
        // where everything is revealed and nothing is highlighted. With three hideable cells, four
        // calls return true and the fifth returns false.
        if(showPosition <= blockPositionCount){

            textViewShow.setText("");

            for(ShowTextEntity entityx: listBlock){
                // Fixed cells have position -10000, so they always land in this branch and show
                // their text.
                if(showPosition > entityx.getPosition()){
                    textViewShow.append(entityx.getShowSpann());
                }else if(showPosition == entityx.getPosition()){
                    SpannableString spannableString = new SpannableString(entityx.getShowSpann());
                    // Only one-character cells, padded to length 3, get the red highlight, on a
                    // copy, so the stored cell stays as it was.
                    if(spannableString.length() == 3){
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textViewShow.append(spannableString);
                }else{
                    textViewShow.append(entityx.getHidSpann());
                }
            }
            // Needed for the ClickableSpans in the redrawn text to receive taps.
            textViewShow.setMovementMethod(new LinkMovementMethod());
            showPosition++;
            return true;
        }
        return false;
    }

    /**
     * 隐藏上一个块
     */
    public boolean hidLast() {
        // showPosition is one past the highlighted cell, so this steps back two, renders and steps
        // on one, as showNext does; at zero nothing is shown and there is nothing to hide.
        if(showPosition > 0){
            // From showPosition 1 this reaches -1. Every hideable cell is then drawn hidden, none
            // is highlighted, and showPosition ends at 0.
            showPosition -= 2;
            textViewShow.setText("");

            for(ShowTextEntity entityx: listBlock){
                if(showPosition > entityx.getPosition()){
                    textViewShow.append(entityx.getShowSpann());
                }else if(showPosition == entityx.getPosition()){
                    SpannableString spannableString = new SpannableString(entityx.getShowSpann());
                    if(spannableString.length() == 3){
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textViewShow.append(spannableString);
                }else{
                    textViewShow.append(entityx.getHidSpann());
                }
            }
            textViewShow.setMovementMethod(new LinkMovementMethod());
            showPosition++;
            return true;
        }

        return false;
    }

    /**
     * This view keeps no rule output, so callers get null.
     */
    @Override
    public String getCurRulerData() {
        return null;
    }

    @Override
    public void bigText() {
        // Size steps by one and is not saved; both views are kept at the same size.
        curTextSize = curTextSize+1;
        textViewShow.setTextSize(curTextSize);
        textViewRemind.setTextSize(curTextSize);
    }

    @Override
    public void normalText() {
        // 20 is also the starting size set in the field initialiser.
        curTextSize = 20;
        textViewShow.setTextSize(curTextSize);
        textViewRemind.setTextSize(curTextSize);
    }

    @Override
    public void smillText() {
        curTextSize = curTextSize - 1;
        textViewShow.setTextSize(curTextSize);
        textViewRemind.setTextSize(curTextSize);
    }

    /**
     * 删除所有已经设定的块
     * 切换规则
     */
    public void initRuler(String r) {
        // Every counter and list is reset, since cell creation only appends and positions carry on
        // from blockPositionCount.
        showPosition = 0;
        listBlock.clear();
        listRemind.clear();
        blockPositionCount = 0;
        getDataShowDataByRule(mOriginData, r,textViewShow,false);
        //remind
        getDataShowDataByRule(mOriginData, r,textViewRemind,true);
        // The main view is made visible again even if switchBlock had left the remind view
        // showing.
        textViewRemind.setVisibility(View.GONE);
        textViewShow.setVisibility(View.VISIBLE);
    }

    private void getDataShowDataByRule(String originData, String reviewRule, TextView textView, Boolean isRemind) {
        textView.setText("");
        // Each punctuation mark gets a | after it and the text is split on |, so each clause keeps
        // its closing mark; a | already in the text also splits.
        String[] splitMuzi = originData.replaceAll("、", "、|").replaceAll("，", "，|").replaceAll("。", "。|").replaceAll("；", "；|").replaceAll("？", "？|").replaceAll("！", "！|")
                .replaceAll(",", ",|").replaceAll("\\.", ".|").replaceAll(";", ";|").replaceAll("\\?", "?|").replaceAll("!", "!|")
                .replaceAll("：","：|").trim().split("\\|");
        //所有行遍历
        for (String line : splitMuzi) {
            //按照显示规则进行每行的遍历
            int indexStart = reviewRule.indexOf("A");
            // Example: rule BAB (length 3, A at 1) on the clause 春眠不觉晓， of length 6 runs k from 0
            // to 2. k 0 gives hideable 春, fixed 眠 and hideable 不. k 1 gives hideable 觉, fixed 晓
            // and a hideable comma that takes a position number but gets no star. k 2 lies past
            // the end and adds nothing.
            for (int k = 0; k < (line.length() / reviewRule.length()) + 1; k++) {
                int startI = 0;
                for (int i = startI + (k * reviewRule.length()); i < indexStart + (k * reviewRule.length()); i++) {
                    // 这里重复执行k次
                    String str1 = "";
                    // Indices past the clause end in the last cycle are skipped by this check and
                    // by the one for the fixed cell.
                    if(i+1 <= line.length()){
                        str1 = line.substring(i, i + 1);
                        creatShowTextEntity(str1, false,isRemind);
                    }
                }

                String blockStr = "";
                if(indexStart+(k * reviewRule.length())+1 <= line.length()){
                    blockStr = line.substring(indexStart+(k * reviewRule.length()),
                            indexStart + 1+(k * reviewRule.length()));
                    creatShowTextEntity(blockStr, true,isRemind);
                }

                for (int i = indexStart + 1 + (k * reviewRule.length());
                     i < reviewRule.length()+(k * reviewRule.length()); i++) {
                    String str2 = "";
                    if(i+1 <= line.length()){
                        str2 = line.substring(i, i + 1);
                        creatShowTextEntity(str2, false,isRemind);
                    }

                }
            }
            // 换行
            String blockStr = "\n";
            // Each clause ends with a fixed newline cell, so clauses show on separate lines.
            creatShowTextEntity(blockStr, true,isRemind);
        }
        // The remind view draws every cell in its shown form, the main view draws every hideable
        // cell as a star, and setMovementMethod lets their ClickableSpans receive taps.
        if(isRemind){
            for(ShowTextEntity entityx: listRemind){
                textView.append(entityx.getShowSpann());
                textView.setMovementMethod(new LinkMovementMethod());
            }
        }else{
            for(ShowTextEntity entityx: listBlock){
                textView.append(entityx.getHidSpann());
                textView.setMovementMethod(new LinkMovementMethod());
            }
        }
    }

    /**
     * isHid marks the fixed, always-visible cell, which is padded plain text with no click or
     * colour. Remind cells all get position -10000 and are never compared; main-view hideable
     * cells take the next number from blockPositionCount.
     */
    private void creatShowTextEntity(String str, boolean isHid,boolean isRemind) {
        ShowTextEntity entity1 = new ShowTextEntity();
        if(isRemind){
            if(isHid){
                entity1.setShowSpann(new SpannableString(" "+ str+" "));
            }else{
                entity1.setShowSpann(generateString(str,true));
            }
            entity1.setPosition(-10000);
            listRemind.add(entity1);
        }else{
            if(isHid){
                entity1.setHidSpann(new SpannableString(" "+ str+" "));
                entity1.setShowSpann(new SpannableString(" "+ str+" "));
                entity1.setPosition(-10000);
            }else{
                entity1.setShowSpann(generateString(str,true));
                entity1.setHidSpann(generateString(str,false));
                entity1.setPosition(blockPositionCount);
                blockPositionCount++;
            }
            listBlock.add(entity1);
        }


    }

    /**
     * Punctuation found by checkIsMark comes back plain, unpadded and not clickable. Any other
     * character is padded to three characters and shown either as itself underlined or as a star.
     * In both forms it gets a blue colour and a click span that reports the real character.
     */
    private SpannableString generateString(String str, Boolean isShowData) {
        if(checkIsMark(str)){
            return new SpannableString(str);
        }else{
            SpannableString spanString = new SpannableString(" " + (isShowData?str:"*") + " ");
            if(isShowData){
                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            MyClickAbleSpan clickAbleSpans = new MyClickAbleSpan(str){
                @Override
                public void onClick(String data) {
                    itemClickCallback.shoData(data);
                }
            };
            spanString.setSpan(clickAbleSpans, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(Color.BLUE),0,spanString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spanString;
        }
    }

    private boolean checkIsMark(String str) {
        // The full-width colon is not in this list, so it becomes a hideable star cell even though
        // the split also breaks after it.
        String mark = "，。？！；、,.;?!";
        return mark.contains(str);
    }

    /**
     * Passes the framework click on to onClick(String) with the stored text. The base version does
     * nothing; the anonymous subclass in generateString forwards the text to the callback.
     */
    public class MyClickAbleSpan extends ClickableSpan {
        private String data;
        public MyClickAbleSpan(String data){
            this.data = data;
        }
        @Override
        public void onClick(@NonNull View widget) {
            onClick(data);
        }

        public void onClick(String data){

        }
    }

    /**
     * One cell of a view: hidSpann and showSpann are its hidden and revealed forms, and position
     * is its reveal order, or -10000 for cells never highlighted.
     */
    public class ShowTextEntity{
        private SpannableString hidSpann;

        private SpannableString showSpann;

        private boolean isHidSpann;
        /**
         * 位置
         */
        private int position;

        public ShowTextEntity() {
        }

        public ShowTextEntity(SpannableString hidSpann, SpannableString showSpann, boolean isHidSpann, int position) {
            this.hidSpann = hidSpann;
            this.showSpann = showSpann;
            this.isHidSpann = isHidSpann;
            this.position = position;
        }

        public SpannableString getHidSpann() {
            return hidSpann;
        }

        public void setHidSpann(SpannableString hidSpann) {
            this.hidSpann = hidSpann;
        }

        public SpannableString getShowSpann() {
            return showSpann;
        }

        public void setShowSpann(SpannableString showSpann) {
            this.showSpann = showSpann;
        }

        public boolean isHidSpann() {
            return isHidSpann;
        }

        public void setHidSpann(boolean hidSpann) {
            isHidSpann = hidSpann;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Receives the real character behind a tapped cell.
     */
    public interface ItemClickCallback{
        public void shoData(String data);
    }
}
