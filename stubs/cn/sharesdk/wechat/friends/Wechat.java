package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's Wechat platform: the name of the WeChat friends share target.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
