// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq, not served here): only its NAME.
package cn.sharesdk.tencent.qq;

/**
 * The QQ share platform, named by {@link #NAME} when a share goes to it.
 */
public class QQ {

    public static final String NAME = "QQ";
}
