package com.elrivia.framework.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用 Glide 显示图片（网络地址或本地路径），可裁成圆形或圆角
 */
public class GlideUtil {

    private static final String SHAPE_CIRCLE = "CIRCLE";
    private static final String SHAPE_ROUND = "ROUND";

    /**
     * 圆角的半径（dp）
     */
    private static final float ROUND_RADIUS_DP = 4f;

    /**
     * 显示图片
     *
     * @param url         图片地址，空串时显示 errorRes
     * @param placeholder 加载中的图片，0 为不设置
     * @param errorRes    加载失败的图片，0 为不设置
     */
    public static void displayImg(String url, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int errorRes) {
        display(url, imageView, placeholder, errorRes, null);
    }

    /**
     * 显示圆形图片
     */
    public static void displayCircleImg(String url, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int errorRes) {
        display(url, imageView, placeholder, errorRes, SHAPE_CIRCLE);
    }

    /**
     * 显示圆角图片
     */
    public static void displayRoundImg(String url, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int errorRes) {
        display(url, imageView, placeholder, errorRes, SHAPE_ROUND);
    }

    /**
     * 显示本地图片
     *
     * @param shape "CIRCLE" 为圆形，"ROUND" 为圆角，其他（含 null）为原样
     */
    public static void displayLocalImg(String path, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int errorRes, String shape) {
        display(path, imageView, placeholder, errorRes, shape);
    }

    private static void display(String source, ImageView imageView, int placeholder, int errorRes, String shape) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        RequestOptions options;
        if (SHAPE_CIRCLE.equals(shape)) {
            options = RequestOptions.circleCropTransform();
        } else if (SHAPE_ROUND.equals(shape)) {
            int radius = (int) (ROUND_RADIUS_DP * context.getResources().getDisplayMetrics().density + 0.5f);
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
        } else {
            options = new RequestOptions();
        }
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (errorRes != 0) {
            options = options.error(errorRes).fallback(errorRes);
        }
        Glide.with(context)
                .load(source == null || source.isEmpty() ? null : source)
                .apply(options)
                .into(imageView);
    }
}
