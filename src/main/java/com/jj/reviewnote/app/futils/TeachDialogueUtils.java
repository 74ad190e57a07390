/*
 * Shows one-time teaching tips, each a titled dialog tied to its own key in ShareSaveUtils's
 * table. Each public show method passes a fixed key, title and text to one of three private
 * builders. A builder returns early when the key already holds a value other than -1; otherwise it
 * builds a MyDialogueUtils with a "知道了"/"不再提醒" footer. Only a positive click saves the key, so a
 * tip keeps reappearing on later calls until it is acknowledged that way. The static toDelaySta
 * instead opens a web page.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;

import com.melrovan.review.utils.ShareSaveUtils;

public class TeachDialogueUtils {

    //延时复习
    public static void toDelaySta(Context context){
        // Static and keyless, so it opens the article every time it is called.
        MyUIUtils.toWebView(context,"https://articles.example/delay-review");
    }


    public void showTypeSortDia(Context context) {
        showDia(context, "tea_type_sort_dia_0094ff", "类别排序",
                "< 长按 > 条目，将它移动到想要的位置，即可完成排序！");
    }


    public void showHasDoneView(Context context) {
        showDia(context, "tea_has_done_all_task_34u34u", "今日任务已完成",
                "恭喜你，已完成了今日所有任务，向左 ← 滑动即可查看已完成任务！");

    }

    /**
     * Its key differs from showHasDoneView's, so the per-item tip and the all-done tip are
     * acknowledged separately.
     */
    public void showItemDoneRemind(Context context) {
        showDia(context, "tea_has_done_all_task_34u34_itemu", "当前任务已完成",
                "恭喜你，完成了当前任务，向左 ← 滑动即可查看已完成任务！");

    }

    public void showFullScreenRemind(Context context) {
        showDia(context, "tea_switch_screen_1345953", "温馨提示",
                "已全屏显示，点击左右边框处，即可退出全屏显←示。");
    }

    public void showTypeTeaRemind(Context context) {
        showDia(context, "tea_type_remind_more", "温馨提示",
                "【长按类别条目】\n\n可以对类别进行更多的操作，快去试试吧！");
    }

    public void showTypeSelectDia(Context context) {
        showDia(context, "tea_select_type_34234234", "类别切换成功",
                " < 长按 > 某个类别，可以将该类别设置为 < 默认类别 > ，下次进入笔记创建界面，默认为该类别。");
    }

    public void showTestNoteDia(Context context) {

        showDia(context, "test_note_343221", "笔记测试",
                "欢迎使用笔记测试功能！ \n\n测试功能 模拟 学校的考试，用来进行查漏补缺，检测记忆效果。\n\n测试功能适合临近考试使用，或者 平时学有余力 检查一下记忆效果。 不需要每天都使用！快去试试吧！");
    }

    public void showReviewTea(Context context) {
        // The body is HTML markup, so it goes through showHtmlDia, which hands it to setBodyHtml
        // instead of setBody.
        String message ="                <p><br></p><p>欢迎进入复习界面！</p><p><b style=\"\\&quot;\\\\&quot;\\\\&quot;\\&quot;\"><font color=\"#00a976\" style=\"background-color: rgba(0, 148, 255, 0.01);\">模糊：</font></b></p><p>当前笔记的不是很好，可以使用该功能（第一次复习不显示模糊按钮）。</p><p>根据自己的对该笔记的记忆情况，和下次复习时间来安排接下来的复习。</p><p><b><font color=\"#00a976\" style=\"background-color: rgba(0, 148, 255, 0.01);\">跳过：</font></b></p><p>先跳过当前笔记，进入下一条复习。</p><p><b><font color=\"#00a976\" style=\"background-color: rgba(0, 148, 255, 0.01);\">记住： </font></b></p><p>完全记住了，点击记住即可。</p><p><br></p><p>ps:</p><p><font color=\"#ff0000\" style=\"background-color: rgba(255, 240, 0, 0);\">当前界面</font><b>&nbsp;<font color=\"\\&quot;#000000\\&quot;\">向左&nbsp;</font></b><font color=\"\\&quot;#000000\\&quot;\"><span style=\"\\&quot;\\\\&quot;font-weight:\\&quot;\" 700;\\\\\\\"=\"\\&quot;\\&quot;\">←</span><b>&nbsp;</b><b>滑动</b></font>，即可查看笔记基本信息。</p>\n";

        showHtmlDia(context, "note_review_34343_rerer", "温馨提示",
                message);

    }

    public void showFlagRemind(Context context) {
        String message = "<p>Hi,欢迎来到小旗帜界面！</p><p><br></p><p>这个界面有两个作用</p><p><br></p><h4><b><font color=\"#9c00ff\">1. 专注当前模块的复习</font></b></h4><p><br></p><p>全屏显示当前模块，不受上下文的干扰，专注于当前模块的复习。</p><h4><b><br></b></h4><h4><b><font color=\"#9c00ff\">2. 使用软件的复习工具来复习</font></b></h4><h4><b><br></b></h4><p>针对文本内容，可以使用填空，系统填空，默写。这些功能来进行复习。</p><p>对于图片，可以使用图片填空功能。</p>";

        // Its key differs from showReviewTea's, so the review-screen and flag-screen tips are each
        // shown until acknowledged on their own.
        showHtmlDia(context, "note_review_34343_34343", "温馨提示",
                message);


    }


    public void showTeachBlock(Context context) {
        showDia(context, "teach_block_99093", "设置填空",
                "选中需要设置填空的文字，点击这个按钮，软件会将该文字设置为填空。\n\n笔记存储之后，在笔记详情界面点击小旗子图标，就可以使用填空复习了。");
    }

    public void showClearTheme(Context context) {
        showDia(context, "teach_block_99_34093", "清除格式",
                "选中文字，点击该按钮，软件将会把该文字所有的格式清除掉。");
    }

    public void showCardReview(Context context) {
        showDia(context, "test_note_343221_233", "温馨提示",
                "欢迎使用卡片复习功能，向右 -> 滑动 表示记住了， 向左 <- 滑动，表示先跳过这条笔记。如果忘记，或者模糊，点击空白处，进入笔记详情界面操作。");
    }

    public void showCardTest(Context context) {
        showDia(context, "test_note_343221_434", "温馨提示",
                "欢迎使用笔记测试功能，根据第一印象选择测试结果。 向右 -> 滑动 表示测试通过， 向左 <- 滑动，表示测试失败。加油吧！ ");
    }

    public void showNoteCreatDialogue(Context context) {
        showDia(context, "tea_creat_note_success_12323", "笔记创建成功",
                "如要返回主界面，点击 < 对勾 > 图标即可；如要继续创建笔记，输入标题内容即可！");

    }

    /**
     * Returns the key's state as read right after showDia. It is true when the tip was already
     * acknowledged and no dialog was built. It is false when a dialog was just shown, since
     * saveKey only runs from the click callback. listenser must be non-null whenever a dialog is
     * shown, because both button callbacks call it.
     */
    public boolean showNoteEdit(Context context, final MyDialogueUtilsListenser listenser) {

        showDia(context, "tea_note_detail_edit_343949", "快捷操作",
                "< 长按 > < 笔记标题 >，或者< 长按 > 需要编辑的文本内容，即可进入编辑界面。", listenser);
        return isShowRemindDia("tea_note_detail_edit_343949");
    }

    /**
     * Forwards both button clicks to the caller with an empty message. Unlike the other two
     * builders, it does not call setColour(false).
     */
    private void showDia(Context context, final String key, String title, String body, final MyDialogueUtilsListenser listenser) {
        if (isShowRemindDia(key)) {
            return;
        }

        MyDialogueUtils diaBuild = new MyDialogueUtils(context, 1);
        diaBuild.setTitle(title);
        diaBuild.setBody(body);
        diaBuild.setFoot("知道了", "不再提醒");
        diaBuild.showDia();
        diaBuild.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String message) {
                // Saving first means the key is already recorded when the caller's onPositiveClick
                // runs.
                saveKey(key);
                listenser.onPositiveClick("");
            }

            @Override
            public void onNegetiveClick(String message) {
                // A negative click only notifies the caller and leaves the key unsaved, so the tip
                // shows again next time.
                listenser.onNegetiveClick("");

            }

        });
    }

    /**
     * 以 html 形式进行提 示
     */
    private void showHtmlDia(Context context, final String key, String title, String html) {
        if (isShowRemindDia(key)) {
            return;
        }

        MyDialogueUtils diaBuild = new MyDialogueUtils(context, 1);
        diaBuild.setTitle(title);
        diaBuild.setBodyHtml(html);
        diaBuild.setFoot("知道了", "不再提醒");
        diaBuild.showDia();
        diaBuild.setColour(false);
        // Only the positive click is handled, so the other button records nothing and the tip
        // returns on the next call.
        diaBuild.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String message) {
                saveKey(key);
            }
        });
    }


    private void showDia(Context context, final String key, String title, String body) {
        if (isShowRemindDia(key)) {
            return;
        }

        MyDialogueUtils diaBuild = new MyDialogueUtils(context, 1);
        diaBuild.setTitle(title);
        diaBuild.setBody(body);
        diaBuild.setFoot("知道了", "不再提醒");
        diaBuild.showDia();
        diaBuild.setColour(false);
        diaBuild.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String message) {
                saveKey(key);
            }
        });
    }

    /**
     * Returns true when the tip should be skipped: any stored value other than -1, such as the 100
     * written by saveKey, counts as acknowledged.
     */
    private boolean isShowRemindDia(final String key) {
        int TestReview = ShareSaveUtils.getIntFromTable(key);
        return TestReview != -1;
    }

    private void saveKey(final String key) {
        // 100 only has to differ from -1 for isShowRemindDia to treat the key as acknowledged.
        ShareSaveUtils.saveIntInTable(key, 100);
    }


}
