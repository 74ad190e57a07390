/*
 * Lets the user pick a reminder sound: row 0 is the system default notification sound, and each
 * later row n maps to entry n-1 of a shared RingtoneManager. Tapping a row plays a preview and
 * records the row, and the done button saves the row and its URI under "musicPosition" and "uri"
 * and closes. All keys live in the "position" preference store, where "position" holds the row
 * picked during this visit.
 */
package com.melrovan.review.activity.setting;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.adapter.list.SetSoundAdapter;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ListViewUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;

public class SetSoundActivity extends BaseTwoActivity {
    @ViewInject(R.id.lv_sound)
    private ListView lv_sound;
    private RingtoneManager ringToneManager;
    private SetSoundAdapter adapter;
    private Uri alarmSoundUri;
    private int oldPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the saved choice into the working "position" key, so both start equal before any
        // tap.
        oldPosition = SharedPreferencesUtils.getInfoInt(this, "musicPosition", "position");
        SharedPreferencesUtils.saveInfoInt(this, "position", oldPosition, "position");
        setContentView(R.layout.activity_set_sound);
        ViewUtils.inject(this);

        adapter = new SetSoundAdapter(this, oldPosition);
        lv_sound.setAdapter(adapter);

        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.set_remind_sound), R.drawable.ic_done);
        // The manager comes from StaticValue, so it must be set before any row other than 0 is
        // tapped.
        ringToneManager = StaticValue.ringToneManager;
        // Starts from the saved URI, so pressing done without tapping a row writes the same URI
        // back.
        alarmSoundUri = Uri.parse(SharedPreferencesUtils.getInfo(this, "uri", "position"));
    }

    @OnItemClick(R.id.lv_sound)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        oldPosition = position;
        SharedPreferencesUtils.saveInfoInt(this, "position", position, "position");
        Ringtone mRingtone = null;
        // Row 0 asks for the default notification sound; any other row is shifted by one, so row 3
        // plays and stores ringtone index 2.
        if (position == 0) {
            alarmSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mRingtone = RingtoneManager.getRingtone(this, alarmSoundUri);
        } else {
            mRingtone = ringToneManager.getRingtone(position - 1);
            alarmSoundUri = ringToneManager.getRingtoneUri(position - 1);
        }
        // Plays a preview at once; getRingtone can return null, and then no preview is played.
        if (mRingtone != null) {
            mRingtone.play();
        }
        // Redraws the rows so the list reflects the newly picked position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void subTitleOne(View v) {

        // Only this done action writes musicPosition and uri; leaving the screen another way keeps
        // the earlier saved choice.
        SharedPreferencesUtils.saveInfoInt(SetSoundActivity.this, "musicPosition", oldPosition, "position");
        SharedPreferencesUtils.saveInfo(SetSoundActivity.this, "uri", alarmSoundUri.toString(), "position");
        finish();
    }

    @Override
    public void subTitleTwo(View v) {

    }

    /**
     * Finds the row's view through ListViewUtils and sets its check icon to the selected or
     * unselected radio drawable, depending on check.
     */
    private void setImageView(int position, boolean check) {
        View view = ListViewUtils.getItemView(position, lv_sound);
        ImageView iv_statue_check = (ImageView) view.findViewById(R.id.iv_statue_check);
        if (check) {
            iv_statue_check.setImageResource(R.drawable.redio_btn);
        } else {
            iv_statue_check.setImageResource(R.drawable.redio_no);

        }
    }
}
