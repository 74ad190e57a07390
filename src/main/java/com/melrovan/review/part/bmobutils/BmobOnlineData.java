package com.melrovan.review.part.bmobutils;

import android.content.Context;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.jj.reviewnote.app.utils.MyDevicesUtils;
import com.melrovan.review.cloud.bean.OnLineDataEntity;
import com.melrovan.review.cloud.bean.Table2432;
import com.melrovan.review.utils.ShareSaveUtils;

import java.util.List;

/**
 * Reads the data kept online on Bmob: the device records and the app's online settings.
 */
public class BmobOnlineData {

    /**
     * Finds the records of the device with this id and reports none, one or several.
     */
    public static void getTheDeviceData(Context context, String udid, final MyDevicesUtils.FindDevices findDevices) {
        BmobQuery<Table2432> query = new BmobQuery<>();
        // Fetches all records whose devicesId equals udid. There is no limit, so every duplicate
        // comes back.
        query.addWhereEqualTo("devicesId", udid);
        query.findObjects(new FindListener<Table2432>() {
            @Override
            public void done(List<Table2432> list, BmobException e) {
                if (e != null) {
                    findDevices.onFindError();
                } else if (list.isEmpty()) {
                    findDevices.onFindNoData();
                } else if (list.size() == 1) {
                    findDevices.onFindSuccess(list.get(0));
                } else {
                    // Several records for one device go to their own callback, not to
                    // onFindSuccess.
                    findDevices.onFindMutiDevices(list);
                }
            }
        });
    }

    /**
     * Keeps the online settings (which back end, 0 Aliyun and 1 Bmob, and the price flag) in the
     * local settings table.
     */
    public static void getTheSettingData(Context context) {
        BmobQuery<OnLineDataEntity> query = new BmobQuery<>();
        // There is no condition, so the one row fetched is whichever the server returns first.
        query.setLimit(1);
        query.findObjects(new FindListener<OnLineDataEntity>() {
            @Override
            public void done(List<OnLineDataEntity> list, BmobException e) {
                // On an error or an empty result nothing is saved, and the stored values stay as
                // they were.
                if (e == null && !list.isEmpty()) {
                    OnLineDataEntity data = list.get(0);
                    // Each field is saved only when present. A null field keeps the stored value.
                    if (data.getIsBome() != null) {
                        ShareSaveUtils.saveIntInTable("isBome", data.getIsBome());
                    }
                    if (data.getIsMuchMoney() != null) {
                        ShareSaveUtils.saveIntInTable("isMuchMoney", data.getIsMuchMoney());
                    }
                }
            }
        });
    }
}
