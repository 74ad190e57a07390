/*
 * Holds one list row's sentence text and whether that row is the one currently being spoken.
 */
package com.jj.reviewnote.app.view.ttsview;

public class TtsRvModel {
    private boolean isSpeaking;
    private String showData;

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;
    }

    public String getShowData() {
        return showData;
    }

    public void setShowData(String showData) {
        this.showData = showData;
    }
}
