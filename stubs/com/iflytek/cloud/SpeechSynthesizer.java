/*
 * Reports speaking to the listener but never calls onBufferProgress or onEvent, unlike iFlytek's
 * synthesizer, which reports buffering through onBufferProgress.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for iFlytek's SpeechSynthesizer: speaks through Android's TextToSpeech and reports
 * begin, progress, pause, resume and completion to the listener on the main thread. The "speed",
 * "pitch" (50 is normal) and "volume" (0-100) parameters are applied; the others are kept and not
 * needed. Android's engine cannot pause, so pausing stops it and remembers the position reached,
 * and resuming speaks the rest.
 */
public class SpeechSynthesizer {
    private final TextToSpeech tts;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private String text;
    /** where the current utterance starts in text, and how far it has been spoken */
    private int offset;
    private int reached;
    private int utterance;
    private boolean speaking;
    private boolean paused;
    private boolean begun;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                if (initListener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initListener.onInit(status == TextToSpeech.SUCCESS ? 0 : status);
                        }
                    });
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                report(utteranceId, new Runnable() {
                    @Override
                    public void run() {
                        if (!begun) {
                            begun = true;
                            listener.onSpeakBegin();
                        }
                    }
                });
            }

            @Override
            public void onRangeStart(String utteranceId, final int start, final int end, int frame) {
                report(utteranceId, new Runnable() {
                    @Override
                    public void run() {
                        // Android calls onRangeStart only from API 26 and only for engines that
                        // report ranges, so without it reached stays at offset and a resume speaks
                        // the utterance again from its start.
                        reached = offset + start;
                        listener.onSpeakProgress((offset + end) * 100 / Math.max(1, text.length()), offset + start, offset + end);
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                report(utteranceId, new Runnable() {
                    @Override
                    public void run() {
                        speaking = false;
                        listener.onCompleted(null);
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                onError(utteranceId, TextToSpeech.ERROR);
            }

            @Override
            public void onError(String utteranceId, final int errorCode) {
                report(utteranceId, new Runnable() {
                    @Override
                    public void run() {
                        speaking = false;
                        listener.onCompleted(new SpeechError(errorCode));
                    }
                });
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        return new SpeechSynthesizer(context, initListener);
    }

    /** "params" with null clears all parameters. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        this.text = text;
        this.listener = listener;
        begun = false;
        paused = false;
        speak(0);
        // Always 0 here, even before the engine has finished starting, whereas iFlytek returns an
        // error code when speaking cannot begin.
        return 0;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            tts.stop();
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (paused) {
            paused = false;
            listener.onSpeakResumed();
            speak(reached);
        }
    }

    public void stopSpeaking() {
        speaking = false;
        paused = false;
        utterance++;
        tts.stop();
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        tts.shutdown();
        return true;
    }

    private void speak(int from) {
        offset = from;
        reached = from;
        speaking = true;
        tts.setSpeechRate(number("speed", 50) / 50f);
        tts.setPitch(number("pitch", 50) / 50f);
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, number("volume", 100) / 100f);
        tts.speak(text.substring(from), TextToSpeech.QUEUE_FLUSH, bundle, String.valueOf(++utterance));
    }

    private int number(String key, int def) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Runs the report on the main thread if it is about the current utterance and not paused. */
    private void report(final String utteranceId, final Runnable report) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (String.valueOf(utterance).equals(utteranceId) && !paused && listener != null) {
                    report.run();
                }
            }
        });
    }
}
