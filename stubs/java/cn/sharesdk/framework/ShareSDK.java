// Stand-in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK): hands out the stand-in Platform of a name
// ("Wechat", "WechatMoments", "QQ"); see Platform.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
