/*
 * Callback for a single image download: it receives the saved local path on success, progress
 * percentages, or an error.
 */
package com.elrivia.framework.util.imageloader

interface IImageLoadCallback {
    /** 下载成功 */
    fun loadSuccess(localPath:String)
    /** 加载进度回调支持 */
    fun process(process : Int)
    /** 加载失败回调 */
    fun loadError()
}
