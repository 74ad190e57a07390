/*
 * Runs the runtime-permission steps that come before adding an image or opening the note editor.
 * Each path creates a PermissionUtils, asks for a pair of permissions and continues in its
 * callbacks. A storage grant leads to the image picker. The note path asks for storage, checks
 * that note types exist, then asks for calendar access only when ToolUtils.checkInsertEvent() is
 * true, and finally launches the editor through MyIView.
 */
package com.jj.reviewnote.app.functionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteInterface;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

public class CreatNoteUtils {
    /**
     * Receives messages and the editor intent; only the one-argument constructor sets it, and
     * checkCreatNotePermission dereferences it.
     */
    MyIView mRootView;

    public CreatNoteUtils(MyIView mRootView) {
        this.mRootView = mRootView;
    }

    public CreatNoteUtils() {
    }

    public void checkPermissionAddImageUseLocal(CreatNoteInterface creatNoteInterface, AppCompatActivity activity) {
        PermissionUtils permissionUtils = new PermissionUtils();
        // Only the two storage permissions are requested here; a grant hands the activity to
        // creatNoteInterface.selectImage, and a denial only shows an error toast.
        permissionUtils.checkPermission(activity, "您好，软件需要获取手机存储的读写权限，来添加图片;需要获取拍照权限，将拍摄的照片添加到笔记。", "获取权限失败，展示无法读取图片！无法获取拍照权限，非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
            @Override
            public void onGetPermissionSuccess() {
                creatNoteInterface.selectImage(activity);
            }

            @Override
            public void onGetPermissionFailed() {
                ToastyUtils.toastError(activity, "获取权限失败");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * 先获取默认的的权限，当然主要是获取读写权限罢，然后判断有没有分类，然后启动编辑页
     */
    public void checkLocalReadPermissionThenCreatNote(Activity activity) {
        PermissionUtils permissionUtils = new PermissionUtils();
        permissionUtils.checkPermission(activity, "您好，软件需要获取手机存储的读写权限，来创建笔记和访问笔记。"
                , "获取权限失败，软件可能无法使用！非常抱歉给您带来了不便！"
                , new PermissionUtils.CheckPermissionStatue() {
                    @Override
                    public void onGetPermissionSuccess() {
                        checkCreatNotePermission(activity);
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        // A denial takes the same path as a grant, so refusing storage does not
                        // stop note creation.
                        checkCreatNotePermission(activity);
                    }
                }
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    private void checkCreatNotePermission(Activity activity) {
        // With no local note types the editor is not opened; the user gets a message and the flow
        // ends.
        if (QueryManager.getManager().getTypeQuery().getAllTypeLocal().size() == 0) {
            mRootView.showMessage("您的数据出现问题，请重启应用，或者联系客服处理");
            return;
        }
        // When checkInsertEvent() is false, the calendar request is skipped and the editor opens
        // directly.
        if (!ToolUtils.checkInsertEvent()) {
            Intent intent = ToolUtils.getNoteCreatIntent(activity);
            // typeId is the literal string "null", not a null extra, in all three launch paths.
            intent.putExtra("typeId", "null");
            mRootView.launchIntentForResult(intent);
            return;
        }
        PermissionUtils permissionUtils = new PermissionUtils();
        permissionUtils.checkPermission(activity, "您好，软件需要获取手机日历读写权限，来创建笔记的提醒任务。"
                , "获取日历权限失败，软件无法在日历中创建日程，您将收不到日历提醒！\n如果想要后续添加日历提醒，请到设置里面开启日历提醒。\n非常抱歉给您带来了不便！"
                , new PermissionUtils.CheckPermissionStatue() {
                    @Override
                    public void onGetPermissionSuccess() {
                        Intent intent = ToolUtils.getNoteCreatIntent(activity);
                        intent.putExtra("typeId", "null");
                        mRootView.launchIntentForResult(intent);
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        // After a calendar denial, stores 100 under Set_Calendar in the setting
                        // table, then still opens the editor.
                        ShareSaveUtils.saveIntInTable("Set_Calendar", 100, "setting");
                        Intent intent = ToolUtils.getNoteCreatIntent(activity);
                        intent.putExtra("typeId", "null");
                        mRootView.launchIntentForResult(intent);
                    }
                }
                , Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }


}
