/*
 * Turns raw sensor angles from OrientationEventListener into right-angle screen rotations and
 * reports to a registered listener only when the rounded rotation changes. Each raw reading
 * replaces any pending message on the handler and is delayed by 400 ms, so only an angle held
 * steady that long is processed. The handler then rounds it and compares it with the last reported
 * quarter turn.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.OrientationEventListener;

import java.lang.reflect.Field;

public class ScreenOrientationListener extends OrientationEventListener {
    private static final String TAG = "ScreenOrientationListener";
    private Context mContext;
    private Object mOLegacy;
    private Field mFieldRotation;

    public ScreenOrientationListener(Context context) {
        super(context);
        mContext = context;
    }

    private OnOrientationChangedListener mOnOrientationChangedListener;

    public void setOnOrientationChangedListener(OnOrientationChangedListener onOrientationChangedListener) {
        mOnOrientationChangedListener = onOrientationChangedListener;
    }

    /**
     * Last reported quarter turn, from 0 to 3. It starts at 0, so a first settled reading near 0
     * degrees reports nothing.
     */
    private int mOrientation;

    @Override
    public void onOrientationChanged(int i) {
        // Unknown readings, as when the device lies flat, are ignored and leave any pending
        // message in place.
        if(i == ORIENTATION_UNKNOWN || handler == null) return;
        handler.removeCallbacksAndMessages(null);
        // The angle travels as the message's what field; e.g. readings 80 then 92 within 400 ms
        // leave only 92 to be handled.
        handler.sendEmptyMessageDelayed(i, 400);
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs this listener, and that thread must have one.
     */
    Handler handler  = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            // The angle is rounded to the nearest quarter turn, e.g. 44 becomes 0, 45 to 134 become 1,
            // and 315 to 359 wrap back to 0.
            int rotation = ((i + 45) / 90) % 4;
            if (mOrientation != rotation) {
                mOrientation = rotation;
                if (mOnOrientationChangedListener != null) {
                    // Reports the nearest right angle, one of 0, 90, 180 or 270.
                    mOnOrientationChangedListener.onOrientationChanged(mOrientation * 90);
                }
            }
        }
    };

    public interface OnOrientationChangedListener {
        void onOrientationChanged(int rotation);
    }

}
