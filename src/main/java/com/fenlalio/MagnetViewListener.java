package com.fenlalio;

/**
 * Callbacks for clicks on the magnet view and its removal.
 */
public interface MagnetViewListener {
    /**
     * 当点击事件的回调
     * @param magnetView
     */
    void onClick(FloatingMagnetView magnetView);


    /**
     * 当移除屏幕的回调
     * @param magnetView
     */
    void onRemove(FloatingMagnetView magnetView);
}
