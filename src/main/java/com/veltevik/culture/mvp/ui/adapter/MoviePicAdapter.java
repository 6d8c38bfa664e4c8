/*
 * Pages through movie images in a ViewPager, one ImageView per URL. setUrls turns each FilmsBean
 * image into a resized URL, replaces the stored list and tells the pager to refresh.
 * instantiateItem builds and loads a page view on demand, and destroyItem removes it.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.veltevik.culture.mvp.bean.cinema.FilmsBean;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.ImgSizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影图片adapter
 */
public class MoviePicAdapter extends PagerAdapter {
    /**
     * Owned by the adapter; setUrls rebuilds it in place and does not keep the caller's list, so
     * an empty argument leaves zero pages.
     */
    private List<String> urls = new ArrayList<>();

    public void setUrls(List<FilmsBean> urls) {
        this.urls.clear();
        for (int i = 0; i < urls.size(); i++) {
            // Passes 174 and 244 to ImgSizeUtil.processUrl for each image before storing the
            // result.
            String mUrl = ImgSizeUtil.processUrl(urls.get(i).getImg(), 174,244);
            this.urls.add(mUrl);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        GlideUtils.loadImage(container.getContext(), imageView, urls.get(position), 2);
        imageView.setTag(position);
        imageView.setOnClickListener(v -> {
            // Taps are forwarded with the page position only when a listener is present.
            if (onImageViewClickListener != null)onImageViewClickListener.onClick(position);
        });
        container.addView(imageView);
        // Returning the view itself lets isViewFromObject match pages by identity and lets
        // destroyItem cast the object back to a View.
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    public interface OnImageViewClickListener {
        void onClick(int position);
    }

    private OnImageViewClickListener onImageViewClickListener;
}
