/*
 * Plays sound resources through one static MediaPlayer on background threads and keeps a playing
 * flag in static state that stopMusic reads. getRing separately fills StaticValue with
 * notification ringtone titles, once per process.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.util.Log;

import com.melrovan.review.value.StaticValue;

import java.util.ArrayList;

/**
 * 播放音乐的工具类
 * 
 */
public class MusicUtils {

	/**
	 * Set before playback starts and cleared on completion or on any exception; stopMusic only
	 * touches mPlayer while it is true.
	 */
	private static boolean isPlaying ;
	private static MediaPlayer mPlayer;
	private static Context contextCur;
	private static  String musicNmae;

	public MusicUtils( ) {
		//不能被实例化的
		throw new UnsupportedOperationException("cannot be instantiated");
	}
	/**
	 * Each call starts a new thread; concurrent calls each replace mPlayer, so stopMusic reaches
	 * only the latest player.
	 */
	public static void playNewThread(final String musicName, final Context context) {

		new Thread() {
			@Override
			public void run() {
				playMusic(musicName, context);
			}

		}.start();
	}

	public static void playNewThread(final int musicName, final Context context) {

		new Thread() {
			@Override
			public void run() {
				playMusic(musicName, context);
			}

		}.start();
	}

	/**
	 * 播放音乐的方法
	 * 
	 * @param musicName
	 * @param context
	 */
	public static void playMusic(int musicName, Context context) {
		try {
			isPlaying=true;
			// MediaPlayer.create returns null when the resource cannot be prepared, so start
			// throws, the catch runs and isPlaying is cleared.
			mPlayer = MediaPlayer.create(context,musicName);
			mPlayer.start();
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					isPlaying=false;
				}
			});
		} catch (Exception e) {
			isPlaying=false;
			e.printStackTrace();
		}
		
	
	}


	

	/**
	 * Only stops current playback; nothing is started from musicName.
	 */
	public static void playMusic(String musicName, Context context) {

		stopMusic();
		
	}

	public static void stopMusic() {
		if (isPlaying) {
			mPlayer.stop();
		}
		
	}
	
	public static void getRing(Context  context){
		// Builds the list once; a non-empty list means it was already loaded.
		if(StaticValue.musicNmaes.size()==0){
			 RingtoneManager ringtoneManager = new RingtoneManager(context);
			 ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);//得到所有的通知铃声
			Cursor cursor = ringtoneManager.getCursor();
			StaticValue.ringToneManager=ringtoneManager;
			int displayNum = cursor.getCount();
			Log.i("tag", displayNum + "消息音个数");
               //展示自定义的音乐
			ArrayList<String> tmps=new ArrayList<>();
			// Index 0 is a default-ringtone label, so list index i + 1 matches cursor row i in the
			// RingtoneManager kept in StaticValue.
			tmps.add("默认铃声");
			for (int i = 0; i < displayNum; i++){
				Ringtone ringtone = ringtoneManager.getRingtone(i);
				ringtoneManager.getRingtoneUri(i);
				String ringtoneTitle = ringtone.getTitle(context);
               tmps.add(ringtoneTitle);
			}
			StaticValue.musicNmaes=tmps;
		}else{
			return;
		}
	}
}
