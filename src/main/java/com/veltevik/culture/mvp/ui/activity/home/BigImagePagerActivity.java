/*
 * Full-screen swipeable viewer for image URLs passed in the intent, with a one-based
 * "current/total" counter and a back button. initViews reads the start index and the URL list,
 * hands the list to ImageAdapter and moves the ViewPager to the start page. After that, the page
 * listener keeps the counter current. Each page inflates its own layout and loads its image as a
 * bitmap through Glide. No presenter is used.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.barlibrary.ImmersionBar;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BigImagePagerActivity extends BaseActivity {

    @BindView(R.id.tv_current_position)
    TextView tvCurrentPosition;
    @BindView(R.id.pager)
    ViewPager viewPager;
    /**
     * Intent extra keys. Callers put the start index under INTENT_POSITION and an ArrayList of URL
     * strings under INTENT_IMGURLS.
     */
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMGURLS = "imgurls";
    ArrayList<String> imgUrls;
    /**
     * Zero-based start index, which defaults to 0 when the extra is missing.
     */
    int startPos;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(false)
                .init();
        startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
        // Null when the extra is absent; setDatas then keeps the adapter's empty list, so the
        // pager has no pages.
        imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        ImageAdapter adapter = new ImageAdapter(this);
        adapter.setDatas(imgUrls);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a one-based position: selecting index 2 of 5 URLs gives "3/5".
                tvCurrentPosition.setText((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // ViewPager clamps an index outside 0..count-1 into that range, and with no pages nothing
        // is selected.
        viewPager.setCurrentItem(startPos);
        // The counter is set here because choosing the page that is already current, such as index
        // 0, fires no onPageSelected. The count check means an empty or missing list leaves the
        // counter untouched.
        if (adapter.getCount() > 0) {
            tvCurrentPosition.setText((viewPager.getCurrentItem() + 1) + "/" + imgUrls.size());
        }
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_image_pager;
    }

    /**
     * Pager adapter where each page's key object is the inflated View itself.
     */
    private class ImageAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater inflater;
        /**
         * Starts empty, so getCount returns 0 before setDatas is called.
         */
        private List<String> datas = new ArrayList<>();

        public ImageAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }


        public void setDatas(List<String> datas) {
            if (datas != null) {
                // The caller's list is kept by reference, not copied, and a null argument keeps
                // the current list.
                this.datas = datas;
            }
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // attachToRoot is false because the view is added to the container explicitly below.
            View view = inflater.inflate(R.layout.item_pager_image, container, false);

            if (view != null) {
                final ImageView imageView = (ImageView) view.findViewById(R.id.image);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = UiUtils.getScreenWith();
                layoutParams.gravity = Gravity.CENTER;
                String url = datas.get(position);
                // Glide loads asynchronously, and the target sets the bitmap only once it is
                // ready. A failed load leaves the ImageView as the layout defined it.
                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap,
                                    GlideAnimation<? super Bitmap> glideAnimation) {
                                imageView.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);

                            }
                        });
                // The returned view is also the key that isViewFromObject and destroyItem work
                // with.
                container.addView(view, 0);
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast works because instantiateItem returned the View as the key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page belongs to a key only when the key is that same view.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, and restoreState ignores whatever it receives.
            return null;
        }

    }

    @OnClick(R.id.iv_big_back)
    public void onClick(View v) {
        // Only the back icon is bound to this handler; a click on it closes the viewer.
        if (v.getId() == R.id.iv_big_back) {
            finish();
        }
    }
}
