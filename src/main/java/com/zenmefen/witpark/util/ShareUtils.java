/*
 * Builds one set of web-page share parameters and hands it to the named ShareSDK platform. The
 * three public methods differ only in the platform name they pass. share() returns at once, and
 * success, failure or cancel reach the caller only through the listener.
 */
package com.zenmefen.witpark.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享 (ShareSDK): a web page with title, text and image, to WeChat friends, WeChat moments or QQ.
 * The outcome comes back through the listener.
 */
public class ShareUtils {

    public static void shareWechat(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        share("Wechat", title, url, text, imageUrl, listener);
    }

    public static void sharepyq(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        share("WechatMoments", title, url, text, imageUrl, listener);
    }

    public static void shareQQ(String title, String url, String text, String imageUrl, PlatformActionListener listener) {
        share("QQ", title, url, text, imageUrl, listener);
    }

    /**
     * WeChat opens the page from url, QQ from titleUrl, so both are set.
     */
    private static void share(String platformName, String title, String url, String text, String imageUrl,
                              PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setUrl(url);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        // The names passed in must match ShareSDK platform names. The platform is looked up on
        // every share, and the listener is set just before share(), so this call's listener is the
        // one notified.
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(listener);
        platform.share(sp);
    }
}
