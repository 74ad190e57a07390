/*
 * Shows the home "more" popup menu and opens the activity that matches the tapped entry.
 * showHomeMoreFun stores the Context in a field, then showLastOperate builds seven icon-and-label
 * items through getNoteMenuData and shows them with PopListViewUtils. The click callback uses the
 * stored Context and compares the tapped label with the same label strings to pick the activity to
 * start. The labels in getNoteMenuData and in onItemClick must therefore stay identical.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetUserTeaTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingShareActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.pop.PopListViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTFunctionUtils {

    /**
     * Set on each showHomeMoreFun call and read later by the click callback; a second call before
     * a tap replaces it.
     */
    private Context mContext;



    public void showHomeMoreFun(Context mContext, View view) {
        this.mContext = mContext;
        showLastOperate(view);
    }

    private void showLastOperate(View view) {
        PopListViewUtils utils = new PopListViewUtils();
        // The callback ignores colorId and matches on the label alone; a label with no matching
        // branch does nothing.
        utils.showMenuNoHeadBottom(mContext, 400, getNoteMenuData(), view, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String showData, int colorId) {
                if (showData.equals("我的信息")) {
                    Intent intent = new Intent(mContext, GroupMemberDetailActivity.class);
                    mContext.startActivity(intent);
                }
                else if (showData.equals("类别")) {
                    Intent intent = new Intent(mContext, TypeTwoActivity.class);
                    mContext.startActivity(intent);
                }
                else if (showData.equals("获取分享笔记")) {
                    Intent intent = new Intent(mContext, SettingShareActivity.class);
                    mContext.startActivity(intent);
                }else if (showData.equals("从Excel导入笔记")) {
                    Intent intent = new Intent(mContext, SetExcelActivity.class);
                    mContext.startActivity(intent);
                }else if (showData.equals("探索")) {
                    Intent intent = new Intent(mContext, SellHomeTwoActivity.class);
                    mContext.startActivity(intent);
                }else if (showData.equals("设置")) {
                    Intent intent = new Intent(mContext, MySettingActivity.class);
                    mContext.startActivity(intent);
                }else if (showData.equals("教程")) {
                    Intent intent = new Intent(mContext, SetUserTeaTwoActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    /**
     * Order here is display order. Each label is also the key the click handler matches on, so
     * renaming one means changing its branch too.
     */
    private List<NoteMenuData> getNoteMenuData() {
        List<NoteMenuData> menuDataList = new ArrayList<>();
        menuDataList.add(getNoteMenuDataItem(R.drawable.ic_baseline_person_24_person, "我的信息"));
        menuDataList.add(getNoteMenuDataItem(R.drawable.ic_baseline_dashboard_24_fast, "类别"));
        menuDataList.add(getNoteMenuDataItem(R.drawable.ic_baseline_share_24_fast_home, "获取分享笔记"));
        menuDataList.add(getNoteMenuDataItem(R.drawable.ic_baseline_explicit_24_from_excel, "从Excel导入笔记"));
        menuDataList.add(getNoteMenuDataItem(R.drawable.ic_baseline_work_24_all_note, "探索"));
        menuDataList.add(getNoteMenuDataItem(R.drawable.ic_baseline_settings_24_set_fast, "设置"));
        menuDataList.add(getNoteMenuDataItem(R.drawable.ic_baseline_local_library_24_home_tea, "教程"));
        return menuDataList;
    }

    private NoteMenuData getNoteMenuDataItem(int resInt,String showData) {
        NoteMenuData menuData = new NoteMenuData();
        menuData.setShowData(showData);
        menuData.setResIcon(resInt);
        // Every item gets black text, whatever its icon.
        menuData.setDataColor(R.color.black);
        return menuData;
    }
}
