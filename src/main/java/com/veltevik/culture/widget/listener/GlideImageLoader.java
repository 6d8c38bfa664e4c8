/*
 * Banner image loader that treats each path as an Adv record. It loads the record's image through
 * Glide with a center-crop then a rounded-corner transformation, caches on disk, and shows the
 * default banner picture while loading or on error.
 */
package com.veltevik.culture.widget.listener;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.util.ZQImageViewRoundOval;
import com.veltevik.culture.widget.banner.loader.ImageLoader;

/**
 * Package com.veltevik.culture.widget.listener
 * Description : 加载图片
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * The path must be an Adv; any other object makes the cast throw ClassCastException before
     * Glide is reached.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView iv) {
//Glide 加载图片简单用法
        Adv adv= (Adv)path;
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        //将图片转化为圆角
        Glide.with(context).load(adv.getImg())
                .transform(new BitmapTransformation[]{new CenterCrop(context),new ZQImageViewRoundOval(context)})
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.default_banner_pic)
        .error(R.mipmap.default_banner_pic)
        .crossFade()
        .into(iv);

    }

}
