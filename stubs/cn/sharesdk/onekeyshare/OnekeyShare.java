package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Stand-in for ShareSDK's OnekeyShare: lets the customize callback fill the content, then hands it
 * to Android's share sheet, where the user picks the app, and reports to the callback. As with
 * Platform.share, the sheet is started from the application's context.
 */
public class OnekeyShare {
    /** The share target named here is Android's share sheet. */
    private static final String PLATFORM_NAME = "SystemShare";

    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform platform = ShareSDK.getPlatform(PLATFORM_NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        platform.setPlatformActionListener(callback);
        platform.share(params);
    }
}
