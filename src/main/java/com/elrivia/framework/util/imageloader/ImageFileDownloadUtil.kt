/*
 * Finds images already stored in Glide's disk cache and downloads images to a local folder with
 * OkHttp, reporting through IImageLoadCallback. getGlideCacheFile rebuilds a cache key from an
 * OssGlideUrl and looks it up in the disk LRU cache directory. downloadFile works inside a thread
 * { } block. It first reuses any existing file whose name comes from getFileSaveName, and
 * otherwise streams the HTTP body to that file. Each callback call is wrapped in ui { }. Failed
 * downloads delete the local file, so a later call does not take a partial file for a finished
 * one.
 */
package com.elrivia.framework.util.imageloader

import android.annotation.SuppressLint
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.signature.EmptySignature
import com.elrivia.framework.context.ContextHandler
import com.elrivia.framework.util.FileUtils
import com.elrivia.framework.util.LogUtil
import com.elrivia.framework.util.thread
import com.elrivia.framework.util.ui
import com.elrivia.ysb.base.glide.OssGlideUrl
import com.elrivia.ysb.base.local.HttpContent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object ImageFileDownloadUtil {

    // 获取glide的图片缓存本地路径
    fun getGlideCacheFile(url:OssGlideUrl):File ?{
        // The url is paired with an empty signature, and SafeKeyGenerator turns that pair into the
        // string name that DiskLruCache entries are stored under.
        val key = DataCacheKey(url, EmptySignature.obtain())
        val safeKey = SafeKeyGenerator().getSafeKey(key)
        try {
            // Opens "image_manager_disk_cache" under the app cache dir with app version 1, one
            // value per entry, and a cap of 250 * 1024 * 1024 = 262,144,000 bytes. The version and
            // value count must agree with those the cache was written with for its journal to be
            // read.
            val cache = DiskLruCache.open(
                File(
                    ContextHandler.getApplication().cacheDir,
                    "image_manager_disk_cache"
                ), 1, 1, 250 * 1024 * 1024L
            )
            try {
                // A null snapshot means there is no entry for this key. On a hit, value index 0 is
                // the image file, because the cache holds one value per entry.
                if(cache!!.get(safeKey)!=null){
                    return cache.get(safeKey).getFile(0)
                }
            } finally {
                // The finally block runs even after the return above, so the cache handle is
                // released while the returned File path stays usable.
                cache?.close()
            }

        } catch (e:IOException){
            e.printStackTrace()
        }
        // Null covers both a cache miss and an IOException while opening or reading the cache.
        return null
    }

    /**
     * Returns at once; all the work happens in the thread block and in OkHttp's async callbacks.
     */
    @SuppressLint("MissingPermission")
    @Throws(InterruptedException::class)
    fun downloadFile(
        url: OssGlideUrl,
        callback: IImageLoadCallback
    ) {
        //开启子线程下载文件
        thread {
            // The start time is kept only so the total download time can be logged on success.
            val timeStart = System.currentTimeMillis()
            // 检查保存的目录是否存在
            val saveDir = HttpContent.LocalFilePath.IMAGE_CACHE
            // The save directory is created if missing, so the FileOutputStream below has a parent
            // folder to write into.
            if (!FileUtils.exist(saveDir)) {
                FileUtils.makeDirs(saveDir)
            }
            // The same url and size always map to the same file name, so a second request for the
            // same image finds the file saved by the first.
            val localPath = saveDir + getFileSaveName(url)
            // A cache hit reports success without any network call.
            if (FileUtils.exist(localPath)) {
                ui {
                    callback.loadSuccess(localPath)
                }
                return@thread
            }
            // 先创建一个OkHttpClient对象
            val client = OkHttpClient()
            // The "Connection: close" header asks the server not to keep the connection open after
            // this response.
            val request = Request.Builder()
                .url(url.url)
                .addHeader("Connection", "close")
                .build()//得到Request对象
            // enqueue runs these callbacks on OkHttp's own threads, not on the thread block that
            // started the request.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    // Removes anything written at localPath, so a failed request leaves no file
                    // for the existence check above to reuse.
                    FileUtils.delete(localPath)
                    ui {
                        callback.loadError()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val buf = ByteArray(2048)
                    var len = 0
                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        // A non-2xx status closes the body and throws, so the catch below deletes
                        // the file and reports loadError.
                        if (!response.isSuccessful) {
                            response.body()?.close()
                            throw IOException("HTTP " + response.code())
                        }
                        if (response.body() != null) {
                            inputStream = response.body()!!.byteStream()
                            // contentLength gives the total number of bytes and is used only for
                            // the logged progress.
                            val total = response.body()!!.contentLength()
                            val file = File(localPath)
                            fileOutputStream = FileOutputStream(file)
                            var sum: Long = 0
                            // read returns -1 at end of stream; also() stores each chunk size in
                            // len before the comparison.
                            while (inputStream.read(buf).also { len = it } != -1) {
                                fileOutputStream.write(buf, 0, len)
                                sum += len.toLong()
                                // The float math avoids integer truncation. For example, with
                                // total 10000 and sum 2048, 2048 * 1.0 / 10000 * 100 = 20.48,
                                // which becomes 20.
                                val progress = (sum * 1.0f / total * 100).toInt()
                                LogUtil.testInfo("ImageFileDownloadUtil-图片下载===>>>进度=$progress")
                            }
                            // Buffered bytes are pushed to the file before success is reported;
                            // the stream itself is closed in finally.
                            fileOutputStream.flush()
                            ui {
                                callback.loadSuccess(localPath)
                            }
                            LogUtil.testInfo("ImageFileDownloadUtil-图片下载===>>>下载成功")
                            val timeEnd = System.currentTimeMillis()
                            LogUtil.testInfo("ImageFileDownloadUtil-图片下载===>>>totalTime=${(timeEnd - timeStart)}")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception, including the HTTP-status IOException above, deletes the
                        // file and reports loadError.
                        FileUtils.delete(localPath)
                        ui {
                            callback.loadError()
                        }

                    } finally {
                        // Each close has its own try, so a failure closing the input stream does
                        // not skip closing the file stream.
                        try {
                            inputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            fileOutputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    /**
     * The file name is the decimal hashCode of cacheKey joined with size. It can be negative (for
     * example "-12345"), and two different urls can share a name, because the hash is 32-bit.
     */
    private fun getFileSaveName(url: OssGlideUrl): String {
        return (url.cacheKey + url.size).hashCode().toString()
    }
}
