package com.veltevik.culture.widget.banner.listener;

/**
 * Hears a tap on a banner page, by its position in the list given to Banner.setImages.
 */
public interface OnBannerListener {

    void onBannerClick(int position);
}
