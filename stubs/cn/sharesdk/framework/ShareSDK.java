package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's ShareSDK: gives the share target of a name (see Platform).
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
