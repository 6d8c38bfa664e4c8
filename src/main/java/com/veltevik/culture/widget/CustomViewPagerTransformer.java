/*
 * Scales ViewPager pages by their distance from the center: full size in the middle, shrinking
 * toward the sides.
 */
package com.veltevik.culture.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPagerTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // Offsets beyond one page are clamped, so pages farther away stay at MIN_SCALE.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // Equals 1 minus the absolute position. At position 0.5 it is 0.5, giving a scale of 0.88
        // + 0.5 × 0.12 = 0.94.
        float tempScale = position < 0 ? 1 + position : 1 - position;

        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        // scale linearly from MIN_SCALE at the sides to MAX_SCALE at the center
        float scaleValue = MIN_SCALE + tempScale * slope;
        view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
    }

    public static final float MIN_SCALE = 0.88f;
    public static final float MAX_SCALE = 1.0f;
}
