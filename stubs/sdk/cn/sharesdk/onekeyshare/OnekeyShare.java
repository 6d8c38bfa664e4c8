// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare, not served here): keeps what is set and opens nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * A share of a title, text, link and image to one platform (or a chooser). No share SDK is
 * here, so {@link #show(Context)} opens nothing and sends nothing; it only logs what would have
 * been shared.
 */
public class OnekeyShare {

    private static final String TAG = "OnekeyShare";

    private boolean ssoDisabled;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private Bitmap imageData;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    private String platform;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * The platform NAME to share to directly; unset means the platform chooser.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Opens nothing: there is no share SDK here. The share is only logged.
     */
    public void show(Context context) {
        Log.i(TAG, "not shared (no share SDK here): platform=" + (platform == null ? "chooser" : platform)
                + ", title=" + title + ", url=" + url);
    }
}
