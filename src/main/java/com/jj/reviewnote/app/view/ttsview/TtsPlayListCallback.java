package com.jj.reviewnote.app.view.ttsview;

/**
 * Progress events from list playback, reported back to the view that started it.
 */
public interface TtsPlayListCallback {
    void onBegin();

    void onPlayAllComplete();

    void onPause();

    void onResume();

    /**
     *
     * @param position  offset position when start play
     */
    void onPlayPosition(int position);
}
