/*
 * Applies the stored highlight-block line spacing and color from MMKV to a TextReviewAction, and
 * gives the asset URL of the block page.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;

public class BlockUtils {

    public static void initBlockViewSetting(TextReviewAction textReviewAction) {

        //设置高亮块的间距
        String height = MMKVUtils.getString("Block_Height");
        // No stored value falls back to normal spacing; a stored value that matches none of the
        // labels leaves spacing unchanged.
        if (height == null) {
            textReviewAction.setLineHeightNormal();
        } else {
            // Spacing labels are matched with contains, so a longer stored string holding a label
            // still matches.
            if (height.contains("普通间距")) {
                textReviewAction.setLineHeightNormal();
            } else if (height.contains("1.5倍间距")) {
                textReviewAction.setLineHeightMiddle();
            } else if (height.contains("2倍间距")) {
                textReviewAction.setLineHeight();
            }
        }

        String blockColor = MMKVUtils.getString("Block_Color");
        // Colors are matched exactly; no stored value means yellow, and an unknown value leaves
        // the color unchanged.
        if (blockColor == null) {
            textReviewAction.setYellowBlockColor();
        } else {
            if (blockColor.equals("黄色")) {
                textReviewAction.setYellowBlockColor();
            } else if (blockColor.equals("紫色")) {
                textReviewAction.setRedBlockColor();
            } else if (blockColor.equals("荧光绿")) {
                textReviewAction.setGreenBlockColor();
            } else if (blockColor.equals("绿色")) {
                textReviewAction.setGreenTwoBlockColor();
            }
        }

    }


    public static String getBlockPath() {

        return "file:///android_asset/block2/index.html";
    }
}
