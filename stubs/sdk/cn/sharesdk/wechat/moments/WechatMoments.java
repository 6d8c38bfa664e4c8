// Stand-in for ShareSDK's WeChat moments platform (cn.sharesdk.wechat.moments, not served here): only its NAME.
package cn.sharesdk.wechat.moments;

/**
 * The WeChat moments share platform, named by {@link #NAME} when a share goes to it.
 */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
