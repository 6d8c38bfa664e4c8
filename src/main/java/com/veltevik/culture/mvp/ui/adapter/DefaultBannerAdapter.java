/*
 * Loads each banner slide's image into its ImageView for a BGABanner, using Glide bound to the
 * injected Fragment so the request follows that fragment's lifecycle. fillBannerItem does nothing
 * for a null model, an empty image URL or a null fragment, and leaves the view as it was.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.veltevik.culture.mvp.bean.BannerBean;

import javax.inject.Inject;

public class DefaultBannerAdapter implements BGABanner.Adapter<ImageView, BannerBean> {
    private Fragment fragment;

    @Inject
    public DefaultBannerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean model, int position) {
        if (model == null) return;
        if (TextUtils.isEmpty(model.imgUrl)) return;
        if (fragment != null) {
            // centerCrop fills the slide completely, and dontAnimate shows the image without a
            // transition.
            Glide.with(fragment)
                    .load(model.imgUrl)
                    .centerCrop()
                    .dontAnimate()
                    .into(itemView);
        }
    }
}
