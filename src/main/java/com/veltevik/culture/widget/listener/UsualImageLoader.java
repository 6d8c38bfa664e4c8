/*
 * Image loader that takes each path as a URL string and loads it through Glide with center-crop
 * scaling, full disk caching and a cross-fade. The default shop-details picture serves as both
 * placeholder and error image.
 */
package com.veltevik.culture.widget.listener;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veltevik.culture.R;
import com.veltevik.culture.widget.banner.loader.ImageLoader;

/**
 * Package com.veltevik.culture.widget.listener
 */

public class UsualImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView iv) {
//Glide 加载图片简单用法
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cast requires a String path; any other type throws ClassCastException.
        Glide.with(context).load((String)path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_shop_details_pic)
                .error(R.mipmap.default_shop_details_pic)
                .crossFade()
                .into(iv);
    }
}
