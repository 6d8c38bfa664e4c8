// Stand-in for ShareSDK's WeChat friends platform (cn.sharesdk.wechat.friends, not served here): only its NAME.
package cn.sharesdk.wechat.friends;

/**
 * The WeChat friends share platform, named by {@link #NAME} when a share goes to it.
 */
public class Wechat {

    public static final String NAME = "Wechat";
}
