/*
 * Fills ShareSDK share parameters from the ResultShareComplete given at construction, sharing a
 * webpage whose URL, title and text come from that result, with a fixed image URL, for every
 * platform.
 */
package com.jj.reviewnote.app.futils.wxpay;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jj.reviewnote.app.uientity.ResultShareComplete;

public class MyShareData implements ShareContentCustomizeCallback {



    private ResultShareComplete resultShareComplete;
    public MyShareData(ResultShareComplete resultShareComplete){
        this.resultShareComplete=resultShareComplete;
    }


    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // 以网页形式分享
        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

        // The values are read when the share happens, so later changes to the held result take
        // effect.
        paramsToShare.setUrl(resultShareComplete.getUrl());
        paramsToShare.setTitle(resultShareComplete.getTitle());
        paramsToShare.setText(resultShareComplete.getContent());
        paramsToShare.setImageUrl("https://static.example/PrivateData/108.png");
        // WeChat and WeChat Moments get no settings beyond those already applied above.
        if (platform.getName().equals(Wechat.NAME) || platform.getName().equals(WechatMoments.NAME)) {
            // 微信平台暂无额外设置
        }
    }
}
