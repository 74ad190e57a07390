/*
 * Gives the device a stable ID and records its use in the Bmob backend. getUDID derives the ID
 * once from ANDROID_ID, stores it in shared preferences and caches it in a static field.
 * updateDevices looks up the server record for that ID. Through the FindDevices callbacks it then
 * increments the use count of a single match, creates a record when none matches, or compares
 * update times when several records come back.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.bean.Table2432;
import com.melrovan.review.part.bmobutils.BmobOnlineData;
import com.melrovan.review.utils.TimeUtilsNew;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MyDevicesUtils {

    protected static final String PREFS_FILE = "gank_device_id.xml";
    protected static final String PREFS_DEVICE_ID = "gank_device_id";
    /**
     * Cached ID, filled once by getUDID and shared by all callers.
     */
    protected static String uuid;

    public static String getDeviceName() {
        return SystemUtils.getDeviceBrand() + " / " + SystemUtils.getSystemModel();
    }

    public static String getUDID() {
        if (uuid == null) {
            synchronized (MyDevicesUtils.class) {
                // Checked again inside the lock, so two threads racing here compute and store the
                // ID only once.
                if (uuid == null) {
                    final SharedPreferences prefs = MyApplication.getContext().getSharedPreferences(PREFS_FILE, 0);
                    final String id = prefs.getString(PREFS_DEVICE_ID, null);
                    // A stored ID wins, so the value stays the same across launches.
                    if (id != null) {
                        uuid = id;
                    } else {
                        final String androidId = Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            //使用androidId做为UDID
                            if (!"9774d56d682e549c".equals(androidId)) {
                                // nameUUIDFromBytes yields a name-based (MD5, version 3) UUID, so
                                // the same ANDROID_ID always maps to the same ID.
                                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
                            }
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        // commit writes synchronously while the lock is still held.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid).commit();
                    }
                }
            }
        }
        return uuid;
    }

    public void updateDevices(Context context) {

        //首先判断，当前TDID是否已经保存在服务器
        final String udid = getUDID();
        MyLog.log(ValueOfTag.Tag_Devices, "currUUID ---- " + udid, 2);
        BmobOnlineData.getTheDeviceData(context, udid, new FindDevices() {
            @Override
            public void onFindSuccess(Table2432 findData) {
                //如果找到，更新设备状态
                MyLog.log(ValueOfTag.Tag_Devices, "findData ---" + findData.getObjectId(), 2);
                updateDevice(context, findData);
            }

            @Override
            public void onFindNoData() {
                //否则新增
                Table2432 devices = new Table2432();
                // A new record starts at one use, is marked in use and is linked to the logged-in
                // user. Both save callbacks are empty, so the outcome is ignored.
                devices.setUseTimes(1);
                devices.setUse(true);
                devices.setDevicesId(udid);
                devices.setMyUserServer(MyApplication.getAuthor());

                ProxyNetUerManager.getInstance().saveDataToserver(devices, new SubjectNetUserManager.SaveStatue() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
            }

            @Override
            public void onFindError() {
                //查询失败
            }

            @Override
            public void onFindMutiDevices(List<Table2432> findData) {
                //意味着当前用户有多台设备登录
                checkIsMutiDevices(findData);


            }
        });

    }

    private void checkIsMutiDevices(List<Table2432> findData) {
        List<Long> longList = new ArrayList<>();
        for (Table2432 table2432 : findData) {
            longList.add(getTimeByLong(table2432.getUpdatedAt()));
        }

        // Bubble sort into ascending order, so index 0 holds the earliest update time. get(1)
        // below needs at least two records.
        for (int i = 0; i < longList.size() - 1; i++) {
            for (int j = 0; j < longList.size() - 1 - i; j++) {
                if (longList.get(j) > longList.get(j + 1)) {
                    long temp = longList.get(j);
                    longList.set(j, longList.get(j + 1));
                    longList.set(j + 1, temp);
                }
            }
        }

        // 按时间升序排序后，比较最早两台设备的更新时间差
        if (longList.get(0) - longList.get(1) > -1627869184L) {
            updateUser(2);
        } else {
            updateUser(1);//一个用户登录
        }

    }

    private void updateUser(int i) {
        // A null device type on the current user counts as 0.
        int userDeviceType = Integer.valueOf(MyApplication.getAuthor().getUserDeviceType() == null ? 0 : MyApplication.getAuthor().getUserDeviceType());
        if (i != userDeviceType) {
            MyUserServer newOne = new MyUserServer();
        }
    }

    private long getTimeByLong(String updatedAt) {

        // Turns the server's updatedAt text, parsed with the pattern yyyy-MM-dd HH:mm:ss, into a
        // long for the sort in checkIsMutiDevices.
        return TimeUtilsNew.getLongFromStrinig(updatedAt, "yyyy-MM-dd HH:mm:ss");

    }

    private void updateDevice(Context context, Table2432 findData) {
        // The count is bumped on the local object first and then sent with update. The outcome is
        // only logged.
        findData.setUseTimes(findData.getUseTimes() + 1);
        findData.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    MyLog.log(ValueOfTag.Tag_Devices, "updateSuccess", 3);
                } else {
                    MyLog.log(ValueOfTag.Tag_Devices, "updateFailed" + e.getMessage(), 3);
                }
            }
        });
    }

    /**
     * Outcomes of BmobOnlineData.getTheDeviceData: one matching record, none, a failed query, or
     * several records for the ID.
     */
    public interface FindDevices {

        void onFindSuccess(Table2432 findData);

        void onFindNoData();

        void onFindError();

        void onFindMutiDevices(List<Table2432> findData);
    }

}
