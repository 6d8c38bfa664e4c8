package com.veltevik.culture.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animations for Banner.setBannerAnimation.
 */
public final class Transformer {

    /**
     * The plain slide: each page keeps its place, size and full opacity while it scrolls.
     */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    };

    private Transformer() {
    }
}
