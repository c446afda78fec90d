/*
 * Entry points that business code uses to start image requests. Each load* method fills a new
 * LoaderOptions with a source: a web URL, a local path, or a cloud objectKey with an optional
 * storage type, size and default images. It then wraps those options in an ImageLoaderRequest for
 * chaining. The constants are size-style strings passed to size(), and isEmpty checks object keys.
 */
package com.elrivia.framework.util.imageloader

import android.text.TextUtils
import com.elrivia.ysb.R

/**
 *@描述 图片加载框架, 此文件作为面对业务层的简单接口, 不要直接调用别的类, 业务层的未提供的接口可按统一格式来加 请写好注释
 */
object ImageLoader {

    // 图片压缩类型名称(key和具体值)
    const val TYPE_IMG_1000W_SIZE = "style/1000w_style"
    const val TYPE_IMG_800W_SIZE = "style/800w_style"
    const val TYPE_IMG_500W_SIZE = "style/500w_style"
    /**
     * Unlike the other presets, this value is an inline resize parameter with width 250, not a
     * style/ name.
     */
    const val TYPE_IMG_400W_SIZE = "image/resize,w_250"
    const val TYPE_IMG_800L_SIZE = "style/800l_style"
    const val TYPE_IMG_750W_SIZE = "style/750w_style"
    const val TYPE_IMG_250PX_SIZE = "style/250px_style"
    const val TYPE_IMG_160PX_SIZE = "style/160px_style"
    const val TYPE_IMG_100PX_SIZE = "style/100px_style"

    // 使用网络图片地址加载图片
    @JvmStatic
    fun loadUrlImg(imgUrl: String): IImageLoaderRequest {
        // Only the URL is set; ossType, size and drawables keep their LoaderOptions defaults until
        // changed on the request.
        val loaderoptions = LoaderOptions()
        loaderoptions.imgUrl = imgUrl
        return ImageLoaderRequest(loaderoptions)
    }
    // 使用本地资源加载图片
    @JvmStatic
    fun loadLocalImg(imgPath: String?): IImageLoaderRequest {
        val loaderoptions = LoaderOptions()
        // A null path becomes an empty string, so LoaderOptions never holds null here.
        loaderoptions.imgPath = imgPath ?: ""
        return ImageLoaderRequest(loaderoptions)
    }
    // 使用云端objectKey加载图片
    @JvmStatic
    fun loadObjectKeyImg(objectKey: String): IImageLoaderRequest {
        val loaderoptions = LoaderOptions()
        loaderoptions.objectKey = objectKey
        return ImageLoaderRequest(loaderoptions)
    }
    // 使用云端路径加载资源(TEMP)
    @JvmStatic
    fun loadTempImg(objectKey: String): IImageLoaderRequest {
        val loaderoptions = LoaderOptions()
        loaderoptions.objectKey = objectKey
        // "TEMP" selects the temporary storage type; ossType() can still change it, but a null or
        // empty value leaves it as is.
        loaderoptions.ossType = "TEMP"
        return ImageLoaderRequest(loaderoptions)
    }
    // 使用云端路径加载资源(PERM)
    @JvmStatic
    fun loadPermImg(objectKey: String): IImageLoaderRequest {
        val loaderoptions = LoaderOptions()
        loaderoptions.objectKey = objectKey
        // "PERM" selects the permanent storage type; the other options stay at defaults.
        loaderoptions.ossType = "PERM"
        return ImageLoaderRequest(loaderoptions)
    }

    // 加载固定大小的头像
    @JvmStatic
    fun loadHeader(objectKey: String?): IImageLoaderRequest {
        // Same as loadPermImg plus def_head as placeholder and error, at the 160px style size. A
        // head nobody set (null from Java, e.g. a chat with no icon) loads as a blank key: def_head.
        val loaderoptions = LoaderOptions()
        loaderoptions.objectKey = objectKey ?: ""
        loaderoptions.ossType = "PERM"
        loaderoptions.error = R.drawable.def_head
        loaderoptions.placeHolder = R.drawable.def_head
        loaderoptions.size = TYPE_IMG_160PX_SIZE
        return ImageLoaderRequest(loaderoptions)
    }

    // 加载头像(没有size)
    @JvmStatic
    fun loadHeaderNotSize(objectKey: String): IImageLoaderRequest {
        // Same settings as loadHeader but with no size set; the key must be non-null here.
        val loaderoptions = LoaderOptions()
        loaderoptions.objectKey = objectKey
        loaderoptions.ossType = "PERM"
        loaderoptions.error = R.drawable.def_head
        loaderoptions.placeHolder = R.drawable.def_head
        return ImageLoaderRequest(loaderoptions)
    }

    @JvmStatic
    fun isEmpty(objectKey: String?):Boolean {
        // True for null, for "", and for the literal text "null" in any case. For example, "NULL"
        // gives true, while " " gives false.
        return TextUtils.isEmpty(objectKey) || "null".equals(objectKey, ignoreCase = true)
    }
}
