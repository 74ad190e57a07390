package com.jj.reviewnote.app.futils.homefast;

import android.content.Context;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home page's shortcuts, from ValueOfConstant.HomeFastData and HomeFastIcon. Which ones the
 * user shows is kept under "HomeFastSet" as the ids of the shown ones, each followed by "###"
 * (HomeFastSetPresenter writes it); before the first choice the ones marked "0" (SwitchOpen) are
 * shown.
 */
public class HomeFastSetUtils {

    /**
     * Key under which HomeFastSetPresenter saves the user's choice; renaming it makes every user
     * fall back to the defaults.
     */
    private static final String SAVE_KEY = "HomeFastSet";
    private static final String SEPARATOR = "###";

    /**
     * Every shortcut, each with whether it is shown.
     */
    public static List<HomeFastEntity> toHomeFastData() {
        String saved = MMKVUtils.getString(SAVE_KEY);
        // Null means no choice has been saved yet. Any saved string, even one naming no shortcut,
        // replaces the defaults.
        List<String> shown = saved == null ? null : Arrays.asList(saved.split(SEPARATOR));
        List<HomeFastEntity> list = new ArrayList<>();
        // HomeFastIcon is read at the same index, so both arrays must stay in the same order and
        // HomeFastIcon must be at least as long.
        for (int i = 0; i < ValueOfConstant.HomeFastData.length; i++) {
            String[] data = ValueOfConstant.HomeFastData[i];
            // Column 0 is the id matched against the saved list. Column 3 is read only while
            // nothing is saved.
            boolean open = shown == null ? data[3].equals("0") : shown.contains(data[0]);
            list.add(new HomeFastEntity(data[0], data[1], data[2], ValueOfConstant.HomeFastIcon[i], open));
        }
        return list;
    }

    /**
     * The shown shortcuts, then the one that opens this setting.
     */
    public static List<HomeFastEntity> toHomeFastShowData() {
        List<HomeFastEntity> list = new ArrayList<>();
        for (HomeFastEntity entity : toHomeFastData()) {
            if (entity.isOpen()) {
                list.add(entity);
            }
        }
        // Always appended last and never filtered, so the home page keeps a way into this setting
        // even when every shortcut is hidden.
        list.add(new HomeFastEntity("setting", "快捷方式", "设置首页显示的快捷方式",
                R.drawable.ic_baseline_settings_24_action, true));
        return list;
    }

    /**
     * Tells the user an item was added to the home page's quick list.
     */
    public void showFastActionRemind(Context context) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("已添加到首页快捷方式，可在首页查看");
        myDialogueUtils.setFoot("知道了");
        myDialogueUtils.showDia();
    }
}
