/*
 * Binds one backup entry. The title is the creation time as a full date and time, and the subtitle
 * is the size in megabytes. The detail line gives the source device name, marked when its id
 * matches this device. The status label reads green for a server backup and orange for a local
 * one.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

public class SetBackDatabaseDetailHolder extends MyBaseHolder<OssFileManagerEntity> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_statue)
    TextView tv_statue;
    @BindView(R.id.tv_subtitle_detail)
    TextView tv_subtitle_detail;

    public SetBackDatabaseDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OssFileManagerEntity data, int position) {
        String showTime = TimeUtilsNew.getStringTimeByLong(data.getCreatTime(), "yyyy年MM月dd日 HH:mm:ss");
        tv_title.setText(showTime);
        tv_subtitle.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
        // The bytes are divided in float arithmetic, so 3,145,728 bytes gives 3.0. DoubleUtils
        // then formats that value and "M" is appended.
        Double size = Double.valueOf(data.getSize() * 1.0f / 1024 / 1024);
        tv_subtitle.setText(DoubleUtils.getData(size) + "M");

        // A null name and the literal text "null" both give an empty detail line.
        if (data.getDeviceName() == null || data.getDeviceName().equals("null")) {
            tv_subtitle_detail.setText("");
        } else {
            tv_subtitle_detail.setText("From - " + data.getDeviceName() + " " + checkIsLocalDevice(data.getDeviceID()));
        }

        // Text and color are set in both branches so a recycled row always matches its entry.
        if (data.isServer()) {
            tv_statue.setText("服务器备份");
            tv_statue.setTextColor(MyApplication.getContext().getResources().getColor(R.color.green));
        } else {
            tv_statue.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
            tv_statue.setText("本地备份");
        }
    }

    private String checkIsLocalDevice(String device_id) {
        // A null stored id never matches, and a null device_id fails equals, so in either case the
        // entry is not marked as the current device.
        String current_id = MMKVUtils.getDeviceIDString();
        if (current_id != null && current_id.equals(device_id)) {
            return "(当前设备)";
        } else {
            return "";

        }
    }


}
