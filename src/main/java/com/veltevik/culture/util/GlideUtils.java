package com.veltevik.culture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Loads network images into image views with Glide: plain, with a placeholder, with rounded
 * corners, or blurred as a backdrop.
 */
public class GlideUtils {

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Shows placeholder while loading and when the image cannot be had.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Fills the view, cropped to it, with corners rounded by radiusDp.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int radiusDp) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new ZQImageViewRoundOval(context, radiusDp))
                .into(imageView);
    }

    /**
     * A blurred copy of the image, for a backdrop behind the sharp one.
     */
    public static void vagueImage(Context context, ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new Blur(context))
                .into(imageView);
    }

    /**
     * Blurs the bitmap: scaled down by SCALE, then box-blurred across rows and columns, twice.
     */
    private static class Blur extends BitmapTransformation {

        private static final int SCALE = 4;
        private static final int RADIUS = 6;

        Blur(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = Math.max(1, toTransform.getWidth() / SCALE);
            int height = Math.max(1, toTransform.getHeight() / SCALE);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] buffer = new int[pixels.length];
            for (int pass = 0; pass < 2; pass++) {
                boxBlur(pixels, buffer, width, height, 1, width);
                boxBlur(buffer, pixels, height, width, width, 1);
            }
            Bitmap result = small.isMutable() && small != toTransform ? small
                    : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            return result;
        }

        /**
         * Averages each pixel with its RADIUS neighbours on both sides along lines of length
         * pixels; step is the distance between neighbours, lineStep between line starts.
         */
        private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
            for (int line = 0; line < lines; line++) {
                int start = line * lineStep;
                for (int i = 0; i < length; i++) {
                    int a = 0;
                    int r = 0;
                    int g = 0;
                    int b = 0;
                    int count = 0;
                    int from = Math.max(0, i - RADIUS);
                    int to = Math.min(length - 1, i + RADIUS);
                    for (int k = from; k <= to; k++) {
                        int p = in[start + k * step];
                        a += p >>> 24;
                        r += (p >> 16) & 0xFF;
                        g += (p >> 8) & 0xFF;
                        b += p & 0xFF;
                        count++;
                    }
                    out[start + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                }
            }
        }

        @Override
        public String getId() {
            return "GlideUtils.Blur" + SCALE + "." + RADIUS;
        }
    }
}
