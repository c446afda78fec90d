/*
 * Holds the settings for one image load and runs it through Glide, either into an ImageView as a
 * drawable or bitmap, or out to an ILoadBitmap or ILoadImageFile callback. Each loader resolves
 * its source with getPath, which picks a local path, an http URL or an OSS object key, in that
 * order, and applies the placeholder and error resources. Set the fields before calling a load
 * method, since getPath reads them at call time and again when a load fails. When a load of an
 * OssGlideUrl fails, the listener deletes Glide's cached file for that URL. getHttp and
 * getLoadPath only return the resolved address and load nothing.
 */
package com.elrivia.framework.util.imageloader

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elrivia.framework.context.ContextHandler
import com.elrivia.framework.util.FileUtils
import com.elrivia.framework.util.LogUtil
import com.elrivia.logcrash.handler.CrashHandler
import com.elrivia.ysb.base.glide.OssGlideUrl
import com.elrivia.ysb.base.oss.OssHandler

import java.io.File

class LoaderOptions {
    /**被加载文件的地址 type String*/
    var imgPath = ""
    /**http路径  type String*/
    var imgUrl = ""
    /**oss文件的objectkey  type String */
    var objectKey = ""
    /**oss文件类型  type String */
    var ossType = "PERM"
        set(value) {
            // Only the exact strings TEMP and PERM are stored; any other value, such as lowercase
            // temp, leaves the previous value, which starts as PERM.
            if (value == "TEMP") {
                field = "TEMP"
            }
            if (value == "PERM") {
                field = "PERM"
            }
        }
    /**oss文件的尺寸  type String */
    var size = ""
    /**是否需要添加水印参数 type Boolean */
    var addWaterMark = false
    /**加载时默认展示图片 type Int */
    var placeHolder = 0
    /**加载失败默认展示图片 type Int*/
    var error = 0
    /**将图片加载到哪里  type ImageView*/
    fun into(imageView: ImageView){
        // Exceptions thrown while building or starting the request are printed and swallowed, so
        // the caller gets no signal of them.
        try {
            // The model is whatever getPath returns: the imgPath String as it is, or an
            // OssGlideUrl for imgUrl, objectKey and the fallback.
            val builder = Glide.with(imageView.context).load(getPath())
            val options = RequestOptions()
            options.placeholder(placeHolder)
            options.error(error)
            builder.apply(options)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // Every source except a non-empty imgPath is an OssGlideUrl, so this
                        // cleanup covers imgUrl, objectKey and fallback loads. getPath is called
                        // again here and reflects the fields as they are when the failure arrives.
                        if (getPath() is OssGlideUrl) {
                            // If no cached file is found for the URL, the let block is skipped and
                            // nothing is logged or deleted.
                            ImageFileDownloadUtil.getGlideCacheFile(getPath() as OssGlideUrl)?.let {
                                LogUtil.testInfo("====================>>图片加载失败=======>>>>>>${it.absoluteFile}----${it.length()}")
                                // The file is deleted and the exception saved only when the
                                // write-storage permission is granted; without it the failure is
                                // only logged.
                                if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    FileUtils.delete(it)
                                    // A null exception skips saving, but the file has already been
                                    // deleted.
                                    e?.run {
                                        CrashHandler.saveExceptionInfo(e)
                                    }
                                }
                            }
                        }
                        // Returning false lets Glide go on with its normal failure handling, so
                        // the error resource is shown on the target.
                        return false
                    }

                    // Returning false lets Glide hand the loaded resource to the target as usual.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(imageView)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**将图片加载到哪里  type ImageView*/
    fun intoBitmap(imageView: ImageView){
        try {
            // asBitmap makes Glide decode a Bitmap instead of a Drawable; the failure handling is
            // the same as in into.
            val builder = Glide.with(imageView.context).asBitmap().load(getPath())
            val options = RequestOptions()
            options.placeholder(placeHolder)
            options.error(error)
            builder.apply(options)
                .listener(object : RequestListener<android.graphics.Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.Bitmap>?, isFirstResource: Boolean): Boolean {
                        if (getPath() is OssGlideUrl) {
                            ImageFileDownloadUtil.getGlideCacheFile(getPath() as OssGlideUrl)?.let {
                                LogUtil.testInfo("====================>>图片加载失败=======>>>>>>${it.absoluteFile}----${it.length()}")
                                if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    FileUtils.delete(it)
                                    e?.run {
                                        CrashHandler.saveExceptionInfo(e)
                                    }
                                }
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(resource: android.graphics.Bitmap?, model: Any?, target: Target<android.graphics.Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(imageView)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**以Bitmap形式获取图片  type ILoadBitmap*/
    fun getBitmap(target: ILoadBitmap){
        try {
            // The application context ties the load to the application, not to a screen. If
            // getApplication returns null, the !! throws, the catch below prints it and target is
            // never called.
            val builder = Glide.with(ContextHandler.getApplication()!!).asBitmap().load(getPath())
            val options = RequestOptions()
            options.placeholder(placeHolder)
            options.error(error)
            builder.apply(options)
                .listener(object : RequestListener<android.graphics.Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.Bitmap>?, isFirstResource: Boolean): Boolean {
                        if (getPath() is OssGlideUrl) {
                            ImageFileDownloadUtil.getGlideCacheFile(getPath() as OssGlideUrl)?.let {
                                LogUtil.testInfo("====================>>图片加载失败=======>>>>>>${it.absoluteFile}----${it.length()}")
                                if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    FileUtils.delete(it)
                                    e?.run {
                                        CrashHandler.saveExceptionInfo(e)
                                    }
                                }
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(resource: android.graphics.Bitmap?, model: Any?, target: Target<android.graphics.Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(BitmapLoadTarget(target))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**以文件形式获取图片  type ILoadImageFile*/
    fun getFile(target: ILoadImageFile){
        try {
            // asFile asks Glide for the image as a File instead of decoded pixels; FileLoadTarget
            // below passes it to target on success only.
            val builder = Glide.with(ContextHandler.getApplication()!!).asFile().load(getPath())
            val options = RequestOptions()
            options.placeholder(placeHolder)
            options.error(error)
            builder.apply(options)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                        if (getPath() is OssGlideUrl) {
                            ImageFileDownloadUtil.getGlideCacheFile(getPath() as OssGlideUrl)?.let {
                                LogUtil.testInfo("====================>>图片加载失败=======>>>>>>${it.absoluteFile}----${it.length()}")
                                if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    FileUtils.delete(it)
                                    e?.run {
                                        CrashHandler.saveExceptionInfo(e)
                                    }
                                }
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(FileLoadTarget(target))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**获取url地址  type ILoadHttpUrl*/
    fun getHttp(target: ILoadHttpUrl){
        // Runs at once and without Glide: target receives the resolved address even when no field
        // is set.
        target.loadHttpSuccess(getLoadPath())
    }

    /**
     * getPath only returns a String or an OssGlideUrl, so one branch always assigns url. For
     * example, imgPath a.jpg comes back unchanged, while an objectKey yields the url of the
     * OssGlideUrl built for it.
     */
    fun getLoadPath():String {
        var url = ""
        var path = getPath()
        if (path is OssGlideUrl) {
            url =  path.url
        } else if (path is String) {
            url =  path
        }
        return url
    }

    private fun getPath(): Any {
        // The first non-empty field wins: imgPath, then imgUrl, then objectKey. TextUtils.isEmpty
        // treats null and empty as unset, so with imgPath and imgUrl both set, imgUrl is ignored.
        return if(!TextUtils.isEmpty(imgPath)){
            imgPath
        } else if(!TextUtils.isEmpty(imgUrl)){//图片地址不为空判断
            // A plain URL is wrapped with empty key and size and no watermark, so getLoadPath and
            // the failure listeners treat it as an OssGlideUrl.
            OssGlideUrl(imgUrl,"","",false)
        } else if(!TextUtils.isEmpty(objectKey)){//图片objectKey不为空判断
            // OssHandler builds the address from objectKey with ossType, size and addWaterMark;
            // the same key, size and flag are kept in the OssGlideUrl next to it.
            OssGlideUrl(OssHandler.getOssObjectKeyUrlGlide(objectKey, ossType, size, addWaterMark),objectKey,size,addWaterMark)
        } else {
            // With all three fields empty a fixed OssGlideUrl is still returned, so getPath never
            // yields an empty model.
            OssGlideUrl("http://test","","",false)
        }
    }
}
