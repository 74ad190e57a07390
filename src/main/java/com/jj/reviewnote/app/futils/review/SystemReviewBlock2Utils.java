/*
 * Shows note text for review in a WebView, turning each word or Chinese character into an
 * underlined HTML span unless the rule string says to show it. Stepping and toggling of the hidden
 * parts are left to TextReviewAction. initView loads a bundled page and only builds and adds the
 * HTML once that page has finished, so curRulerData is null until then. initRuler clears the old
 * content and rebuilds with a new rule. The page zoom is held in curWebScal and saved under the
 * SystemBlockTextView key by the grow and shrink steps.
 */
package com.jj.reviewnote.app.futils.review;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;
import com.jj.reviewnote.app.view.ttsview.TTSUtils;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.utils.ShareSaveUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemReviewBlock2Utils implements ReviewInterface {
    private String curData;
    private WebView wv_review_content;
    private int curWebScal;
    private TextReviewAction textReviewAction;
    private String curRulerData;
    /**
     * Marker that may sit inside split pieces. It is always stripped before display, and in full
     * mode its presence wraps that piece in its own paragraph.
     */
    static String br = "0094ff*****";
    /**
     * Padding placed on both sides of each underlined token in handBlockS.
     */
    String block =  " ";

    public void initView(WebView wv_review_content, TextView textShow, TextView textRemind, String originData, String ruler, SystemReviewBlockUtils.ItemClickCallback itemClickCallback) {

        this.curData = originData;
        //初始化view
        textReviewAction = new TextReviewAction(wv_review_content);
        this.wv_review_content = wv_review_content;
        WebViewLoadUtils.loadUrl(wv_review_content,"file:///android_asset/block/index.html");
        // -1 from the store means no saved zoom, so 400 is used.
        int curWebScal1 = ShareSaveUtils.getIntFromTable("SystemBlockTextView");
        if (curWebScal1 == -1) {
            curWebScal1 = 400;
        }
        curWebScal = curWebScal1;
        wv_review_content.setInitialScale(curWebScal);
        // Content is built and added only after the page has loaded, using the ruler captured from
        // the initView call.
        wv_review_content.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                curRulerData = getShowData(curData, ruler);
                //remind
                textReviewAction.addContent(NoteDetailImageTextHolder.generateBgcData(curRulerData));
            }
        });


    }

    /**
     * 显示还是隐藏的切换
     */
    public void switchBlock() {
        textReviewAction.switchAll();
    }

    /**
     * 下一个块
     */
    public boolean showNext() {
        textReviewAction.blockNext();
        // Always returns false here, whatever TextReviewAction did.
        return false;
    }

    /**
     * 上一个块
     */
    public boolean hidLast() {
        textReviewAction.blockBefore();
        return false;
    }

    /**
     * 删除所有已经设定的块
     * 切换规则
     */

    public void initRuler(String ruler) {
        textReviewAction.clear();
        // Rebuilds from the text kept in curData, so each rule change starts from the same
        // original text.
        curRulerData = getShowData(curData, ruler);
        //remind
        textReviewAction.addContent(NoteDetailImageTextHolder.generateBgcData(curRulerData));
    }

    public String getCurRulerData() {
        return curRulerData;
    }

    public void bigText() {
        // Each step adds 50 to the scale and saves it, so the next initView starts at this size.
        curWebScal = curWebScal + 50;
        wv_review_content.setInitialScale(curWebScal);
        ShareSaveUtils.saveIntInTable("SystemBlockTextView", curWebScal);
    }

    public void normalText() {
        // Resets to 300 for this view only. The saved value is left as it was, so the next
        // initView uses the last grown or shrunk scale, or 400.
        curWebScal = 300;
        wv_review_content.setInitialScale(curWebScal);
    }

    public void smillText() {
        // The scale is lowered before the check, so a call at 50 leaves curWebScal at 0 without
        // applying or saving it. The next bigText then brings it back to 50.
        curWebScal = curWebScal - 50;
        if(curWebScal <= 0){
return;
        }
        wv_review_content.setInitialScale(curWebScal);
        ShareSaveUtils.saveIntInTable("SystemBlockTextView", curWebScal);
    }

    private String getShowData(String origin, String reviewType) {
        MyLog.log(ValueOfTag.Tag_Group_Person_Complete, origin, 1);

        String[] splitStr = TTSUtils.genSplitString(origin);

        // Any A in the rule selects full mode, where every piece is tokenised and the A position
        // picks which tokens stay visible; otherwise the rule picks whole pieces.
        StringBuilder builderThisTime = new StringBuilder();

        //全篇幅
        if (reviewType.contains("A")) {
            //显示所有
            for (String str : splitStr) {
                if(str.contains(br)){
                    builderThisTime.append("<p>" + handBlock2(str.replace(br,""), reviewType) + "</p>");
                }else{
                    builderThisTime.append("" + handBlock2(str, reviewType));
                }
            }
            // In full mode the whole result is wrapped in one more paragraph.
            return "<p>" + builderThisTime.toString() + "</p>";
        } else {
            List<String> origins = new ArrayList<>();
            for (int i = 0; i < splitStr.length; i++) {
               // The marker is stripped and blank pieces are dropped, so rule letters are matched
               // only to pieces that hold text.
               String str=  splitStr[i].replace(br,"");
               if(str.trim().length() > 0){
                   origins.add(str);
               }

            }
            //每个刻度都显示
            for (int i = 0; i < origins.size(); i++) {
                // The rule cycles over the pieces. With rule SH and three pieces, pieces 0 and 2
                // get S and show plainly, while piece 1 gets H and has all its words underlined.
                int indexRuler = i % reviewType.length();
                String rulerC = reviewType.substring(indexRuler, indexRuler + 1);
                //显示
                if (rulerC.contains("S")) {
                    builderThisTime.append(getPText(origins.get(i)));
                } else {
                    builderThisTime.append(getPText(handBlockS(origins.get(i))));
                }
            }
        }


        return builderThisTime.toString();
    }


    private String getPText(String text) {
        return "<p>" + text + "</p>";
    }

    /**
     * 全部隐藏
     */
    private String handBlockS(String originS) {
        //文字加下划线，标点符号原样保留

        Pattern r = Pattern.compile("([\\u4e00-\\u9fa5])|(\\b\\w+\\b)|(\\S)");
        // Tokens are a single Chinese character, a whole run of word characters, or any other
        // single non-space character. Whitespace between tokens is dropped, and only the first two
        // kinds are underlined.
        Matcher m = r.matcher(originS);
        StringBuilder builder = new StringBuilder();
        while (m.find()) {
            if (containsWordOrHanzi(m.group())) {
                builder.append(block+"<u>" + m.group() + "</u>"+block);
            } else {
                builder.append(m.group());
            }
        }
        return builder.toString();
    }

    private String handBlock2(String originS, String rule) {
        MyLog.log(ValueOfTag.Tag_Group_Person_Complete, originS, 3);
        //记录显示的位置
        int count = 0;
        StringBuilder builder = new StringBuilder();
        // Only the position of the first A counts; the other letters only set the cycle length.
        int blockShow = rule.indexOf("A");
        int all = rule.length();

        Pattern r = Pattern.compile("([\\u4e00-\\u9fa5])|(\\b\\w+\\b)|(\\S)");
        Matcher m = r.matcher(originS);
        while (m.find()) {
            MyLog.log(ValueOfTag.Tag_Group_Person_Complete, m.group(), 5);
            // Tokens cycle through the rule. With rule BA, blockShow is 1 and all is 2, so tokens
            // 0, 2 and 4 are underlined while 1, 3 and 5 stay visible; punctuation tokens advance
            // the count too.
            if (count % all == blockShow) {
                //显示的点不处理
                builder.append(" " + m.group() + " ");
            } else {
                //文字加下划线，标点符号不加
                if (containsWordOrHanzi(m.group())) {
                    builder.append(" <u>" + m.group() + "</u> ");
                } else {
                    builder.append(" " + m.group() + " ");
                }

            }

            count++;
        }
        return builder.toString();
    }


    /**
     * 校验所传字符串中是否包含汉字或单词
     *
     * @param str
     * @return 若包含返回true， 否则返回false
     */
    private boolean containsWordOrHanzi(String str) {
        boolean temp = false;
        // Returns true when the string holds a CJK character or a word, not
        // punctuation.
        Pattern p = Pattern.compile("([\\u4e00-\\u9fa5])|(\\b\\w+\\b)");
        Matcher m = p.matcher(str);
        if (m.find()) {
            temp = true;
        }
        return temp;
    }
}
