package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for iFlytek's SpeechUtility: the speech stand-in speaks through Android's own
 * TextToSpeech, which needs no app id, so the setup call is accepted and nothing more is done.
 */
public class SpeechUtility {

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
