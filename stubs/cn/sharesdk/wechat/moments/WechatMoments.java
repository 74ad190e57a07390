package cn.sharesdk.wechat.moments;

/**
 * Stand-in for ShareSDK's WechatMoments platform: the name of the WeChat moments share target.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
