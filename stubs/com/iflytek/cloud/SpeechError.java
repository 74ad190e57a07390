package com.iflytek.cloud;

/**
 * Stand-in for iFlytek's SpeechError: a failure reported by the speech engine (Android's
 * TextToSpeech error code).
 */
public class SpeechError extends Exception {

    /**
     * The code lives only in the message; iFlytek's SpeechError also offers getErrorCode().
     */
    public SpeechError(int errorCode) {
        super("speech error " + errorCode);
    }
}
