/*
 * Wraps an iFlytek SpeechSynthesizer to speak either one text or a list of texts in order. Each
 * spoken text is reported through ProxyGroupManager along with the current note and image IDs.
 * initTTs must run first, since it creates the synthesizer and applies the saved voice, speed and
 * pitch. For a list, each onCompleted from the shared listener mt calls rePlay. rePlay waits in
 * follow-read mode, then speaks the next text on the main thread and advances playPosition until
 * the list runs out.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ttsview.TtsPlayListCallback;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TTsUtils {


    /**
     * Play modes for setPlayModel; only playFallowRead changes behavior, adding a pause in rePlay.
     */
    public static final int playRead = 0 ;
    public static final int playFallowRead = 1 ;
    public static final int playReview = 2 ;
    private SpeechSynthesizer mTts;
    private String mEngineType = "cloud";
    private String voicer = "xiaoyan";
    private IAddDisPose iAddDisPose;
    /**
     * Random defaults until addCurNoteMessage supplies the current note and image.
     */
    private String noteID = "noteid"+ UUIDUtils.getShortUUId();
    private String imageID = "imageID"+ UUIDUtils.getShortUUId();

    /**
     * Set only by the list ttsPlay; mt's handlers call it without a null check, and mt is passed
     * only on the list path.
     */
    TtsPlayListCallback callback;

    List<String> mTexts;

    int playModel;

    int playType;

    long beginTime;
    long endTime;
    long stopTme;
    long resumeTime;

    /**
     * 讯飞合成
     * @param context
     * @param mTtsInitListener
     */
    public void initTTs(Context context, InitListener mTtsInitListener){

        this.context = context;
        // The listener receives the synthesizer's init result.
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);

        // Runs after creation because setVoiceParm returns early while mTts is null.
        setVoiceParm();
    }

    public void initAddDisPose(IAddDisPose iAddDisPose){
        this.iAddDisPose = iAddDisPose;
    }


    public void addCurNoteMessage(String noteID , String imageID){
        this.noteID = noteID;
        this.imageID = imageID;
    }

    public void ttsPlay(String text, SynthesizerListener mTtsListener){

        playType = playTypeSingle;

        mTts.startSpeaking(text, mTtsListener);

        // For list items, playPosition here is the index of this text, because the caller
        // increments it afterwards. Both result callbacks ignore the outcome.
        ProxyGroupManager.getInstance().InsertRecordTTs_51(iAddDisPose, text, noteID, imageID, playPosition, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> model) {

            }

            @Override
            public void onFailed(String model) {

            }
        });
    }


    SynthesizerListener mt = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            beginTime = System.currentTimeMillis();
            // Cleared per utterance so a pause from an earlier item is not subtracted from this
            // one.
            stopTme = 0;
            resumeTime = 0;
            callback.onBegin();
        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        @Override
        public void onSpeakPaused() {
            stopTme = System.currentTimeMillis();
            callback.onPause();
        }

        @Override
        public void onSpeakResumed() {
            resumeTime =System.currentTimeMillis();
            callback.onResume();
        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {

            endTime = System.currentTimeMillis();

            // Runs whether or not speechError is set, so a failed item still moves on to the next.
            rePlay();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    private Context context;

    int playPosition = 0;

    int playTypeList = 0;
    int playTypeSingle = 1;

    private void rePlay() {

        // Speaking time minus the last pause. For example, begin 1000, paused 2000, resumed 3000,
        // end 6000 gives 5000 − 1000 = 4000 ms. Only the latest pause counts, since each pause
        // overwrites the fields.
        long playDuring = endTime - beginTime - (resumeTime - stopTme);
        MyLog.log(ValueOfTag.Tag_TTS , "playDuring  "+playDuring ,5);
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Sleeps on a computation thread for as long as the text took to speak, leaving a
                // gap of that length before the next item.
                if(playModel ==  playFallowRead){
                    Thread.sleep(playDuring);
                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // playPosition already points at the next index, so reaching the size
                        // means every text has been spoken.
                        if(playPosition >= mTexts.size()){
                            callback.onPlayAllComplete();
                            return;
                        }
                        ttsPlay(mTexts.get(playPosition) , mt);
                        callback.onPlayPosition(playPosition);
                        playPosition++;
                    }
                });

        // Registering the disposable lets the host cancel a pending step; without iAddDisPose the
        // subscription is not tracked.
        if(iAddDisPose != null){
            iAddDisPose.addDispose2(disposable);
        }
    }

    /**
     * 朗读list
     * @param memoryCardList
     */
    public void ttsPlay(List<String> memoryCardList , TtsPlayListCallback callback){

        playType = playTypeList;

        // Speaks item 0 at once and reports position 0, leaving playPosition at 1 for rePlay. An
        // empty list throws from get(0).
        playPosition = 0;
        mTexts = memoryCardList;
        this.callback = callback;

        ttsPlay(mTexts.get(playPosition) , mt);
        callback.onPlayPosition(playPosition);
        playPosition++;
    }

    public boolean checkIsSpeaking(){
        // Reports false before initTTs as well.
        if(mTts == null){
            return false;
        }
        return mTts.isSpeaking();
    }

    public void stopPlay(){
        // Pauses rather than stops, which fires onSpeakPaused; reStart resumes and fires
        // onSpeakResumed.
        mTts.pauseSpeaking();
    }


    public void reStart(){
        mTts.resumeSpeaking();
    }

    public void onDestry(){
        if(mTts!=null) {
            // Stops, then destroys; after this, initTTs must run again before playback.
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
        }
    }


    public void setPlayModel(int playModel){
        this.playModel = playModel;
    }

    private void setVoiceParm() {

        // Saved settings fall back to "xiaoyan", speed 50 and pitch 50.
        voicer = ShareSaveUtils.getStringFromTableWithDef("TTS_Person_Name" ,voicer) ;
        int speed = ShareSaveUtils.getIntFromTable("TTS_Person_Speed" , 50);
        int voice = ShareSaveUtils.getIntFromTable("TTS_Person_Voice" , 50);
       if (mTts == null) {
            return;
        }

        // Clears earlier parameters before setting new ones.
        mTts.setParameter("params", null);
        if (mEngineType.equals( "cloud")) {
            mTts.setParameter("engine_type", "cloud");
            mTts.setParameter("tts_data_notify", "1");

            mTts.setParameter("voice_name", voicer);
            // The SDK takes numeric parameters as strings.
            mTts.setParameter("speed", speed + "");
            mTts.setParameter("pitch", voice+"");
            mTts.setParameter("volume", "50");
        } else {
            mTts.setParameter("engine_type", "local");
            mTts.setParameter("voice_name", "");

        }

        mTts.setParameter("stream_type", "3");
        mTts.setParameter("request_audio_focus", "false");
        mTts.setParameter("audio_format", "pcm");
        // Synthesized audio is written as PCM to msc/tts.pcm in the app's external files
        // directory.
        mTts.setParameter("tts_audio_path", context.getExternalFilesDir("msc").getAbsolutePath() + "/tts.pcm");

    }

}
