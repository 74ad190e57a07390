/*
 * Loads short sound resources into one static SoundPool and plays them by key at the music
 * stream's current volume. Whichever of getInstance or getInstanceAll runs first creates the
 * singleton, stores the context and decides which sounds get loaded. Later calls to either method
 * return that same instance and load nothing. The no-argument playSound takes its key from
 * MMKVUtils.getNoteMusicInt() minus one.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class SoundPlayUtils {


    /**
     * Key under which getInstance stores its one sound; getInstanceAll keys by list index 0..6
     * instead.
     */
    public static int SOUNT_SUCCESS =1;
    public static int SOUNT_FAILED =2;


    private static SoundPlayUtils soundPlayUtils;
    /**
     * Shared by every caller and created when the class loads; the pool can play at most 4 streams
     * at once.
     */
    private static SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);  //最多4个声音
    /**
     * Maps a caller-side key to the sound ID returned by SoundPool.load.
     */
    private static SparseIntArray soundPoolMap = new SparseIntArray();
    private static Context mContext;

    public SoundPlayUtils() {
    }

    /**
     * 初始化声音
     */
    public static SoundPlayUtils getInstance(Context context, int music){
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            mContext = context;
            // The single sound passed in is registered under SOUNT_FAILED only.
            soundPoolMap.put(SOUNT_FAILED , soundPool.load(context, music, 2));
        }
        return soundPlayUtils;
    }


    public static SoundPlayUtils getInstanceAll(Context context){

        List<Integer> soundIds  = new ArrayList<>();
        soundIds.add(R.raw.beep);
        soundIds.add(R.raw.next);
        soundIds.add(R.raw.notag);
        soundIds.add(R.raw.tag);
        soundIds.add(R.raw.a);
        soundIds.add(R.raw.b);
        soundIds.add(R.raw.c);

        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            mContext = context;
            // Keys follow list order, e.g. R.raw.beep is key 0 and R.raw.tag is key 3.
            for (int i = 0; i < soundIds.size(); i++) {
                soundPoolMap.put(i , soundPool.load(context, soundIds.get(i), 2));
            }
        }
        return soundPlayUtils;
    }


    /**
     * 播放声音
     */
    public void playSound() {

        // A setting value of 0 becomes -1, which the overload below treats as silence.
        playSound(MMKVUtils.getNoteMusicInt() - 1);
    }

    /**
     * 播放指定位置的声音
     * @param postion position
     */
    public void playSound( int postion) {

        if(postion == -1){
            return;
        }

        // Volume is current over max for the music stream; for example, 6 of 15 gives 0.4 on both
        // channels. Priority is 1, loop is 0 (play once) and rate is 1.
        AudioManager mgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        soundPool.play(soundPoolMap.get(postion), streamVolumeCurrent / streamVolumeMax,
                streamVolumeCurrent / streamVolumeMax, 1, 0, 1);
    }

    /**
     * 播放指定位置的声音
     * @param postion position
     */
    public void playSound( int postion,int times) {
        // Same as above with no -1 guard; times is SoundPool's loop count, so 0 plays once and 2
        // plays three times.
        AudioManager mgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        soundPool.play(soundPoolMap.get(postion), streamVolumeCurrent / streamVolumeMax,
                streamVolumeCurrent / streamVolumeMax, 1, times, 1);
    }
}
