/*
 * Checks runtime permissions and, when any is missing, walks the user through three steps: an
 * explanation dialog, the system request, and a retry dialog after a denial. checkPermission shows
 * the explanation, and its positive button triggers the RxPermissions request. That request either
 * reports success or opens the denial dialog, whose positive button requests again. The loop ends
 * only when the user grants everything or presses a negative button, which reports failure through
 * CheckPermissionStatue.
 */
package com.jj.reviewnote.app.futils;

import android.app.Activity;
import android.os.Build;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtils {

    public static boolean checkHasPermission(android.app.Activity activity, String... permission) {
        // Below API 23, permissions are granted at install time, so this reports true without
        // checking.
        if (Build.VERSION.SDK_INT < 23) return true;
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Stays false for an empty permission list, so passing no names on API 23 or later counts
        // as not granted.
        boolean hasPermission = false;
        for (int i = 0; i < permission.length; i++) {
            // Returns at the first missing permission, so a true result needs every one granted.
            hasPermission = rxPermissions.isGranted(permission[i]);
            if (!hasPermission)
                return hasPermission;
        }
        return hasPermission;
    }

    public void checkPermission(final Activity activity, final String remindMsg, final String failedMsg, final CheckPermissionStatue checkPermissionStatue, final String... permissions) {
        if (checkHasPermission(activity, permissions)) {
            checkPermissionStatue.onGetPermissionSuccess();
            return;
        }
        // The listener is passed into the constructor, so it is in place before the dialog shows.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(activity, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String string) {
                super.onPositiveClick(string);
                // Calls the private overload, which skips the explanation and goes straight to the
                // system request.
                checkPermission(activity, failedMsg, checkPermissionStatue, permissions);
            }

            @Override
            public void onNegetiveClick(String string) {
                super.onNegetiveClick(string);
                checkPermissionStatue.onGetPermissionFailed();
            }
        });
        myDialogueUtils.setFoot("不给你", "给你权限");
        myDialogueUtils.setColour(false);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody(remindMsg);
        myDialogueUtils.showDia();
    }

    public interface CheckPermissionStatue {
        void onGetPermissionFailed();

        void onGetPermissionSuccess();
    }

    private void checkPermission(final Activity activity, final String failedMsg, final CheckPermissionStatue checkPermissionStatue, final String... permissions) {

        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits one combined Boolean here, true only if all requested permissions
        // are granted.
        rxPermissions
                .request(permissions)
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    checkPermissionStatue.onGetPermissionSuccess();
                                } else {
                                    showDenyPermissionMesage(activity, failedMsg, checkPermissionStatue, permissions);
                                }
                            }
                        });
    }

    /**
     * Re-entering checkPermission from this dialog restarts the request, so the user can retry any
     * number of times.
     */
    private void showDenyPermissionMesage(final Activity activity, final String failedMsg, final CheckPermissionStatue checkPermissionStatue, final String... permissions) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(activity, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String string) {
                super.onPositiveClick(string);
                checkPermission(activity, failedMsg, checkPermissionStatue, permissions);
            }

            @Override
            public void onNegetiveClick(String string) {
                super.onNegetiveClick(string);
                checkPermissionStatue.onGetPermissionFailed();
            }
        });
        myDialogueUtils.setColour(false);
        myDialogueUtils.setFoot("我知道了", "再次申请权限");
        myDialogueUtils.setTitle("提醒");
        myDialogueUtils.setBody(failedMsg);
        myDialogueUtils.showDia();
    }
}
