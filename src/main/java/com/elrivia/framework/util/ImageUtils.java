package com.elrivia.framework.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.IImageLoaderRequest;
import com.elrivia.framework.util.imageloader.ImageLoader;

/**
 * 单张图片（或视频封面）按原图宽高比显示，规则仿微信朋友圈：长边定为最大边长，
 * 短边按比例缩放，但不小于最大边长的三分之一（过长的图居中裁切显示）。
 */
public class ImageUtils {

    /**
     * 列表中单图的最大边长占屏幕宽度的比例
     */
    private static final float WECHAT_SCALE = 0.5f;

    /**
     * 搜索结果中单图的最大边长占屏幕宽度的比例
     */
    private static final float SEARCH_SCALE = 0.3f;

    /**
     * 按原图宽高设置图片控件大小并加载图片
     *
     * @param width     原图宽
     * @param height    原图高
     * @param objectKey 图片的 OSS 标识
     * @param isTemp    true 为临时存储桶中的图片，false 为永久存储桶中的图片
     */
    public static void setImageShowForWeChat(ImageView imageView, int width, int height, String objectKey, boolean isTemp) {
        show(imageView, width, height, objectKey, isTemp, WECHAT_SCALE);
    }

    /**
     * 只按原图宽高设置控件（如图片或视频的外层布局）的大小
     */
    public static void setImageShowForWeChat(View view, int width, int height) {
        int[] size = displaySize(view, width, height, WECHAT_SCALE);
        applySize(view, size[0], size[1]);
    }

    /**
     * 视频封面：按视频宽高设置控件大小并加载封面
     */
    public static void setVideoShowForWeChat(ImageView imageView, int width, int height, String coverObjectKey, boolean isTemp) {
        show(imageView, width, height, coverObjectKey, isTemp, WECHAT_SCALE);
    }

    /**
     * 搜索结果中的单图：尺寸比列表中小
     */
    public static void setImageShowForSearch(ImageView imageView, int width, int height, String objectKey, boolean isTemp) {
        show(imageView, width, height, objectKey, isTemp, SEARCH_SCALE);
    }

    private static void show(ImageView imageView, int width, int height, String objectKey, boolean isTemp, float scale) {
        if (imageView == null) {
            return;
        }
        int[] size = displaySize(imageView, width, height, scale);
        applySize(imageView, size[0], size[1]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (ImageLoader.isEmpty(objectKey)) {
            return;
        }
        IImageLoaderRequest request = isTemp ? ImageLoader.loadTempImg(objectKey) : ImageLoader.loadPermImg(objectKey);
        request.size(ImageLoader.TYPE_IMG_500W_SIZE).into(imageView);
    }

    /**
     * 显示尺寸 {宽, 高}（px）
     */
    private static int[] displaySize(View view, int width, int height, float scale) {
        int screenWidth = view.getContext() != null
                ? DeviceUtil.getScreenWidth(view.getContext())
                : DeviceUtil.getScreenWidth(ContextHandler.getApplication());
        int maxSide = (int) (screenWidth * scale);
        int minSide = maxSide / 3;
        if (width <= 0 || height <= 0) {
            return new int[]{maxSide, maxSide};
        }
        if (width >= height) {
            int h = Math.max(minSide, (int) ((long) maxSide * height / width));
            return new int[]{maxSide, h};
        }
        int w = Math.max(minSide, (int) ((long) maxSide * width / height));
        return new int[]{w, maxSide};
    }

    private static void applySize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
