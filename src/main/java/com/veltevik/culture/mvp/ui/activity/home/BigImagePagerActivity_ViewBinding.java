/*
 * Binds an image pager activity's views from a root view: it fills the target's position label and
 * pager fields and routes clicks on the back button to the activity's onClick through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the root. unbind clears
 * those fields and the listener, and can succeed only once.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class BigImagePagerActivity_ViewBinding implements Unbinder {
    private BigImagePagerActivity target;

    /**
     * Kept so unbind can detach the click listener set in the constructor; it is null after
     * unbind.
     */
    private View view7f0907f8;

    @UiThread
    public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigImagePagerActivity_ViewBinding(final BigImagePagerActivity target, View source) {
        this.target = target;

        View view;
        target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_big_back, "method 'onClick'");
        view7f0907f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BigImagePagerActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCurrentPosition = null;
        target.viewPager = null;

        view7f0907f8.setOnClickListener(null);
        view7f0907f8 = null;
    }
}
