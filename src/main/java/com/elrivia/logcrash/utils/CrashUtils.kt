/*
 * Static helpers for the crash-logging module: timestamp formatting, reading files as bytes, text
 * or Gson beans, recursive deletion, network-type detection and a SharedPreferences wrapper. File
 * reading is layered: readByte loads raw bytes, readText decodes them, and readFileToBean or
 * readFileToList pass that text to GsonUtil. Network detection asks ConnectivityManager for the
 * transport and calls TelephonyManager only for cellular. Every preference read and write passes
 * its key through getSpKey, which itself reads the stored mobile value, so per-user keys depend on
 * a mobile value having been saved first.
 */
package com.elrivia.logcrash.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.support.annotation.RequiresPermission
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.elrivia.logcrash.utils.LogCommonContent.NetworkType
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date

object CrashUtils {

    /**
     * 判断是否有外存卡
     *
     * @return true 已加载
     *
     */
    fun isExternalStorageWritable(): Boolean {
        // Only MEDIA_MOUNTED counts, so a read-only mount (MEDIA_MOUNTED_READ_ONLY) returns false.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 返回当前系统时间 "yyyy-MM-dd HH:mm:ss:SSS"
     *
     * @return
     */
    fun getCurretnTimeDetail(): String {
        return formatDate2String(Date(System.currentTimeMillis()),
                "yyyy-MM-dd HH:mm:ss:SSS")
    }

    /**
     * 格式化时间类型为String
     *
     * @param date   Date
     * @param format 格式
     * @return String
     */
    fun formatDate2String(date: Date?, format: String): String {
        // A null date or an empty pattern yields an empty string rather than an exception.
        if (date == null || TextUtils.isEmpty(format)) {
            return ""
        }
        // A malformed pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException, which is also turned into an empty string, so callers cannot
        // tell bad input from a formatting failure.
        return try {
            SimpleDateFormat(format).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 从文件中读取text
     *
     * @param filepath 文件地址
     * @return String text
     */
    fun readText(filepath: String): String = readText(filepath, Charsets.UTF_8)

    /**
     * 从文件中读取text
     *
     * @param filepath 文件地址
     * @return String text
     */
    fun readText(filepath: String, charset: Charset): String {
        return try {
            val data = readByte(filepath)
            // A missing or unreadable file makes readByte return null, which becomes an empty
            // string here; an empty file also gives an empty string.
            if (data != null) String(data, charset) else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 从文件中读取数据流
     *
     * @param filepath 文件路劲
     * @return ByteArray
     */
    fun readByte(filepath: String): ByteArray? {
        var data: ByteArray?
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(filepath)
            val bos = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var len = -1
            // Reads in 1024-byte chunks until read returns -1 at end of stream, copying only len
            // bytes because the last read may fill the buffer partly; a 2500-byte file takes reads
            // of 1024, 1024 and 452.
            len = fis!!.read(buf, 0, buf.size)
            while (len != -1) {
                bos.write(buf, 0, len)
                len = fis!!.read(buf, 0, buf.size)
            }
            data = bos.toByteArray()
            bos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            data = null
        } finally {
            // Runs on both success and failure so the stream is closed; fis is still null here if
            // the FileInputStream constructor threw.
            this.closeSilently(fis)
        }
        return data
    }

    /**
     * 根据File的文件或文件夹访问到文件并解析，合入每层文件夹的信息
     *
     * @param file 文件或文件夹
     * @return ArrayList<T>
     */
    fun <T> readFileToList(file: File, cls: Class<T>): ArrayList<T> {
        // Beans from every directory level are appended to one flat list; a folder holding a.json
        // and sub/b.json gives two beans, in whatever order listFiles returns.
        val list = ArrayList<T>()
        if (file.exists()) {
            if (file.isFile) {
                val data = readText(file.path)
                // Each file is parsed as one JSON object of cls; an empty or unreadable file gives
                // empty text, for which Gson returns null, so nothing is added.
                val bean = GsonUtil.gsonToBean(data, cls)
                if (bean != null) {
                    list.add(bean)
                }
            } else {
                val files = file.listFiles()
                if (files != null && files.isNotEmpty()) {
                    // Recursing into every entry walks nested directories to any depth.
                    files.forEach {
                        if (it.exists()) {
                            list.addAll(readFileToList(it, cls))
                        }
                    }
                }
            }
        }

        return list
    }

    /**
     * 根据File的文件读取到文件
     *
     * @param file 文件
     * @return T
     */
    fun <T> readFileToBean(file: File, cls: Class<T>): T? {
        // A missing path or a directory returns null; only a regular file is parsed.
        if (file.exists() && file.isFile) {
            val data = readText(file.path)
            val bean = GsonUtil.gsonToBean(data, cls)
            if (bean != null) {
                return bean
            }
        }
        return null
    }

    /**
     * 根据File的文件读取到文件
     *
     * @param path 文件路劲
     * @return T
     */
    fun <T> readFileToBean(path: String, cls: Class<T>): T? {
        val file = File(path)
        if (file.exists() && file.isFile) {
            val data = readText(file.path)
            val bean = GsonUtil.gsonToBean(data, cls)
            if (bean != null) {
                return bean
            }
        }
        return null
    }


    /**
     * 根据文件路劲删除文件或文件夹
     *
     * @param file        文件路劲
     * @param isDeleteDir 是否删除文件夹
     * @return true 删除成功
     *
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun deleteFile(file: File, isDeleteDir: Boolean): Boolean {
        // A path that does not exist counts as success.
        var isSuccess = true
        if (file.exists()) {
            if (file.isFile) {
                isSuccess = file.delete()
            } else {
                val files = file.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (f in files) {
                        if (f.exists()) {
                            val success = if (f.isDirectory)
                                this.deleteFile(f, isDeleteDir)
                            else
                                f.delete()
                            // Each child's delete has already run before it is combined here, so
                            // one failure does not stop the remaining children from being tried.
                            isSuccess = isSuccess && success
                        }
                    }
                }
                // With isDeleteDir false, directories and subdirectories stay and only files go;
                // with true, the result is just the directory's own delete, which fails while any
                // child remains.
                if (isDeleteDir) {
                    isSuccess = file.delete()
                }
            }
        }
        return isSuccess
    }

    /**
     * 关闭流对象
     *
     * @param c Closeable对象
     */
    fun closeSilently(c: Closeable?) {
        if (c == null) return
        // Any Throwable from close is swallowed, so this call never throws and can sit inside
        // finally blocks.
        try {
            c.close()
        } catch (t: Throwable) {
            // do nothing
        }

    }

    /**
     * 获取当前网络类型
     *
     * @return LogCommonContent.NetworkType 中的值
     */
    fun getNetWorkStatus(context: Context): String {
        // Stays at the unknown code below API 23 (M), with no active network, or for other
        // transports such as Ethernet.
        var netWorkStatus: String = LogCommonContent.NetworkType.NETWORK_CLASS_UNKNOWN
        val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network? = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.let {
                // WiFi is tested first, so a network reporting both WiFi and cellular transports
                // is reported as WiFi.
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                //WiFi
                    netWorkStatus = NetworkType.NETWORK_WIFI
                else if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                //移动网络
                    netWorkStatus = getNetWorkClass(context)
            }
        }

        return netWorkStatus
    }


    /**
     * 根据移动网络类型分类为2G、3G、4G
     *
     * @return NETWORK_CLASS_2_G 为2g网络，NETWORK_CLASS_3_G为3g，NETWORK_CLASS_4_G为4g，其余为NETWORK_CLASS_UNKNOWN
     */
    private fun getNetWorkClass(context: Context): String {
        val telephonyManager: TelephonyManager = context.
                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Mobile radio types are grouped by generation; any type not listed here, including an
        // unknown type, yields NETWORK_CLASS_UNKNOWN.
        return when (telephonyManager.networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS
                , TelephonyManager.NETWORK_TYPE_EDGE
                , TelephonyManager.NETWORK_TYPE_CDMA
                , TelephonyManager.NETWORK_TYPE_1xRTT
                , TelephonyManager.NETWORK_TYPE_IDEN
            -> NetworkType.NETWORK_CLASS_2_G

            TelephonyManager.NETWORK_TYPE_UMTS
                , TelephonyManager.NETWORK_TYPE_EVDO_0
                , TelephonyManager.NETWORK_TYPE_EVDO_A
                , TelephonyManager.NETWORK_TYPE_HSDPA
                , TelephonyManager.NETWORK_TYPE_HSUPA
                , TelephonyManager.NETWORK_TYPE_HSPA
                , TelephonyManager.NETWORK_TYPE_EVDO_B
                , TelephonyManager.NETWORK_TYPE_EHRPD
                , TelephonyManager.NETWORK_TYPE_HSPAP
            -> NetworkType.NETWORK_CLASS_3_G

            TelephonyManager.NETWORK_TYPE_LTE
            -> NetworkType.NETWORK_CLASS_4_G

            else
            -> NetworkType.NETWORK_CLASS_UNKNOWN
        }
    }

    private fun getSp(application: Application): SharedPreferences {
        return application.getSharedPreferences(LogCommonContent.SharedPreferencesParam.FILE_NAME
                , LogCommonContent.SharedPreferencesParam.MODE)
    }

    fun getSpValue(application: Application, key: String): String? {
        // Returns null when the key, after any prefixing, was never stored.
        return getSp(application).getString(getSpKey(application, key), null)
    }

    @SuppressLint("CommitPrefEdits")
    fun push(application: Application, key: String, value: String) {
        // apply updates the in-memory map at once and writes to disk asynchronously, so a
        // getSpValue right after push already sees the value.
        commit(getSp(application).edit().putString(getSpKey(application, key), value))
    }

    private fun commit(editor: SharedPreferences.Editor) {
        editor.apply()
    }

    // 除以下公共键外，其余键都加上当前手机号前缀
    private fun getSpKey(application: Application, key: String): String {
        // Looking up the mobile key returns it unchanged, which stops the nested getSpValue call
        // from recursing further. With mobile stored as "123", key "servId" is stored as
        // "MOBILE123servId"; with no mobile stored, string concatenation makes the prefix
        // "MOBILEnull".
        return when (key) {
            LogCommonContent.SharedPreferencesParam.mobile, "isLogInAgain", "token"
                , "loginPwd", "language", "countryId", "countryCode", "countryCodeDesc", "mac"
            -> key
            else
            -> "MOBILE" + getSpValue(application, LogCommonContent.SharedPreferencesParam.mobile) + key
        }
    }
}
