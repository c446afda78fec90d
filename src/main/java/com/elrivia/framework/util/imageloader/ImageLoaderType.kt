/*
 * Holds style-name constants for watermarked image compression: one default and one 500w variant.
 */
package com.elrivia.framework.util.imageloader

/**
 *@描述 图片压缩类型配置
 */
object ImageLoaderType {

    // 图片压缩类型名称(key和具体值)
    //加水印图片压缩
    const val TYPE_WATER_MARK_IMG = "style/wm_style"

    const val TYPE_WATER_MARK_IMG_500W_SIZE = "style/500w_wm_style"

}
