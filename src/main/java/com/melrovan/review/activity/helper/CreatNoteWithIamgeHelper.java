/*
 * Gates image picking on the current user's upload flow count and, when the limit is used up,
 * offers the account page instead. selectImage stores the activity, asks hasEnoughFlow for a
 * status code, and then either shows a DialogueUtils dialog with this object as its listener or
 * starts DemoActivity for a result. onDialogueClick later uses the stored activity, so selectImage
 * must run before any dialog click arrives.
 */
package com.melrovan.review.activity.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;

import com.tortalor.activity.DemoActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.account.AccountInfomationActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.value.StaticValue;

import java.util.ArrayList;

/**
 * 创建多图片笔记的辅助类，此辅助类专为建立多图片笔记而存在
 *
 */

public class CreatNoteWithIamgeHelper implements DialogueUtils.ClickListenser {
    /**
     * Set by selectImage and read by onDialogueClick to launch the account page.
     */
    private Activity activity;

    /**
     * 进行图片选择时候的检测
     */
    public void selectImage(Activity context, ArrayList<String> listString) {
        activity = context;
        // Status 0 matches neither branch, so nothing opens; hasEnoughFlow has already shown a
        // toast in that case.
        int statue = hasEnoughFlow();
        if (statue == 1) {
            showDialogue(context);
        } else if (statue == 2) {
            Intent intent = new Intent(context, DemoActivity.class);
            intent.putExtra("datalist", listString);
            // Request code 200 identifies the picker result in the calling activity's
            // onActivityResult, and the current path list goes out under "datalist".
            context.startActivityForResult(intent, 200);
        }
    }

    /**
     * 检查是否有足够的流量
     * @return 0:表示没有流量了 1：表示是普通用户的流量用完了，可以让其开通会员了  2：表示有足够的流量
     */
    private int hasEnoughFlow() {
        // Starts at 2, so a missing current user counts as having enough flow. Example: if
        // getStatueOfInt returns false and the flow count is 1500, the result is 0 and a toast
        // appears; if it returns true and the count is above Flow_All_COUNT, the result is 1.
        int result = 2;
        MyUserServer user = BmobUser.getCurrentUser(MyApplication.getContext(), MyUserServer.class);
        if (user != null) {
            if (!BinaryUtils.getStatueOfInt(user.getUserType(), 0)) {
                if (user.getFlowCount() > 1024.0) {//表示流量用完了
                    Toast.makeText(MyApplication.getContext(), "当月流量已用完", Toast.LENGTH_SHORT).show();
                    result = 0;
                }
            } else if (user.getFlowCount() > StaticValue.Flow_All_COUNT) {//表示流量用完
                result = 1;
            }
        }
        return result;
    }

    /**
     * 显示开通会员的界面
     */
    private void showDialogue(Context context) {
        // Passing this makes the helper's onDialogueClick the button handler.
        DialogueUtils dia = new DialogueUtils(context, 1, this);
        dia.setTitle("开通会员");
        dia.setBody("您当月的上传流量已用完，开通会员享受更多的上传流量。");
        dia.setFoot("取消", "开通会员");
        dia.showDia();
    }

    @Override
    public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {

    }

    @Override
    public void onTextChangeListenser(String text, int code) {

    }

    @Override
    public void onDialogueClick(int resource, int type, int code, AlertDialog alertDialog) {
        // Only the confirm button acts; any other resource, such as the cancel button, does
        // nothing here.
        if (resource == R.id.btn_ok) {
            Intent intent = new Intent(activity, AccountInfomationActivity.class);
            intent.putExtra("position", "pay");
            activity.startActivity(intent);
        }
    }
}
