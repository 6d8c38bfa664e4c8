/*
 * Builds the pages and the indicator only when start() runs, using the items, loader, style and
 * gravity set before it. A single main-thread Runnable moves to the next page and reposts itself.
 * Touches, window visibility and detaching cancel or reschedule it, so at most one turn is
 * pending. Page changes, whether swiped or automatic, refresh the indicator through the page
 * listener. Setters called after start() show no effect until start() is called again.
 */
package com.veltevik.culture.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.banner.listener.OnBannerListener;
import com.veltevik.culture.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel on a ViewPager: one page per item given to setImages, each drawn by the
 * ImageLoader, with dots or a "2/5" counter over the bottom edge. After start() it moves on to
 * the next page every few seconds (back to the first after the last) while it is shown and not
 * being touched. A tap on a page is passed to the OnBannerListener with the page's position.
 */
public class Banner extends FrameLayout {

    /** setBannerStyle: a row of dots, one per page. */
    private static final int STYLE_CIRCLE = 1;
    /** setBannerStyle: the counter "current/total". */
    private static final int STYLE_NUMBER = 2;
    /** setIndicatorGravity: indicator at the bottom left, centre or right. */
    private static final int GRAVITY_LEFT = 5;
    /**
     * Any other value passed to setIndicatorGravity, 6 included, centres the indicator.
     */
    private static final int GRAVITY_RIGHT = 7;
    /**
     * Wait before each automatic turn, counted again after each touch ends.
     */
    private static final long DELAY_MILLIS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final TextView number;
    /**
     * Bound to the main looper, so page turns run on the UI thread that owns the ViewPager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;

    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = STYLE_CIRCLE;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    /**
     * Set by start() and never cleared; no turn is scheduled before it is true.
     */
    private boolean started;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // Wraps around: with 5 pages, page 4 is followed by page 0.
                int next = (viewPager.getCurrentItem() + 1) % count;
                // The jump back to page 0 is made without animation; every other step scrolls
                // smoothly.
                viewPager.setCurrentItem(next, next != 0);
                // Reposts itself, so turning goes on until a removeCallbacks call; with one page
                // or none it stops.
                handler.postDelayed(this, DELAY_MILLIS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        // Both indicators are added here; buildIndicator chooses which one is visible.
        addView(dots, indicatorParams());
        number = new TextView(context);
        number.setTextColor(ContextCompat.getColor(context, R.color.banner_indicator_selected));
        number.setTextSize(12);
        int padH = dp(8);
        number.setPadding(padH, dp(2), padH, dp(2));
        GradientDrawable numberBg = new GradientDrawable();
        numberBg.setColor(ContextCompat.getColor(context, R.color.banner_number_bg));
        numberBg.setCornerRadius(dp(10));
        number.setBackground(numberBg);
        addView(number, indicatorParams());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots or counter in step with swipes as well as automatic turns.
                showIndicator(position);
            }
        });
    }

    /**
     * 1 for dots, 2 for the "current/total" counter.
     */
    public void setBannerStyle(int bannerStyle) {
        // Takes effect at the next start(), which rebuilds the indicator.
        this.bannerStyle = bannerStyle;
    }

    /**
     * 5 puts the indicator at the bottom left, 6 in the middle, 7 at the right.
     */
    public void setIndicatorGravity(int gravity) {
        // Also read only by buildIndicator, so it too waits for the next start().
        indicatorGravity = gravity == GRAVITY_LEFT ? Gravity.LEFT
                : gravity == GRAVITY_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
    }

    public void setBannerAnimation(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
    }

    /**
     * The items, one per page, handed as they are to the ImageLoader. A null list shows no page.
     */
    public void setImages(List<?> images) {
        // Pages are not rebuilt here; start() must be called to show the new items.
        this.images = images == null ? new ArrayList<>() : images;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the pages from the current items, shows the first and starts turning them.
     */
    public void start() {
        // Cancels a pending turn, so calling start() again does not leave two posts running.
        handler.removeCallbacks(nextPage);
        // The adapter receives a copy, so later changes to the list passed in leave the pages as
        // they are until the next start().
        viewPager.setAdapter(new ImagePagerAdapter(new ArrayList<Object>(images)));
        viewPager.setCurrentItem(0, false);
        buildIndicator();
        started = true;
        scheduleNext();
    }

    private void scheduleNext() {
        handler.removeCallbacks(nextPage);
        // Turns are scheduled only after start(), with at least two pages, and while the window is
        // visible.
        if (started && images.size() > 1 && getWindowVisibility() == VISIBLE) {
            handler.postDelayed(nextPage, DELAY_MILLIS);
        }
    }

    private void buildIndicator() {
        int count = images.size();
        dots.removeAllViews();
        // Any style other than 2 shows dots.
        boolean circle = bannerStyle != STYLE_NUMBER;
        // A single page shows no dots, but the counter style still shows "1/1".
        dots.setVisibility(circle && count > 1 ? VISIBLE : GONE);
        number.setVisibility(!circle && count > 0 ? VISIBLE : GONE);
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | indicatorGravity;
        ((LayoutParams) number.getLayoutParams()).gravity = Gravity.BOTTOM | indicatorGravity;
        if (circle) {
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                dots.addView(dot, params);
            }
        }
        // The gravity written into the indicators' layout params needs a new layout pass to apply.
        requestLayout();
        // Paints the first page's dot or count right after the indicator is rebuilt.
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        number.setText((position + 1) + "/" + images.size());
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Each call gives every dot a fresh oval, in the selected colour for the current page
            // and the normal colour for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.banner_indicator_selected : R.color.banner_indicator_normal));
            dots.getChildAt(i).setBackground(dot);
        }
    }

    private LayoutParams indicatorParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(dp(10), dp(8), dp(10), dp(8));
        return params;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(6) is 16.5 + 0.5, truncated to 17.
        return (int) (value * density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Stops turning while a finger is down so the page does not move under it; lifting or
            // cancelling restarts the full wait.
            handler.removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleNext();
        }
        // Events still reach the pager and pages, so swipes and taps work as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Hiding the window cancels the pending turn; showing it again resumes turning, but only
        // once start() has run.
        if (visibility == VISIBLE) {
            scheduleNext();
        } else {
            handler.removeCallbacks(nextPage);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // started stays true, so if the window becomes visible again, turning resumes.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /**
     * One ImageView per item, filled by the ImageLoader; a tap reports the page's position.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private final List<Object> items;

        ImagePagerAdapter(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity decides
            // the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                // Without an ImageLoader the page stays empty but still reports taps.
                imageLoader.displayImage(getContext(), items.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the adapter position, which matches the item's index in the list
                    // copied at start().
                    listener.onBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The ViewPager calls this for pages it no longer keeps, so only nearby pages stay in
            // the view tree.
            container.removeView((View) object);
        }
    }
}
