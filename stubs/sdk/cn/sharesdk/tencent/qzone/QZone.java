// Stand-in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone, not served here): only its NAME.
package cn.sharesdk.tencent.qzone;

/**
 * The QZone share platform, named by {@link #NAME} when a share goes to it.
 */
public class QZone {

    public static final String NAME = "QZone";
}
