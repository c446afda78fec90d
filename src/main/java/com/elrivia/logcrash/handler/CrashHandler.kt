/*
 * Records app crashes, manually caught exceptions, interface errors and a per-Activity operation
 * history as JSON files under the app's external files directory. init must run first: it sets the
 * Application and every folder path that the companion functions read through the singleton
 * instance, and installs this object as the handler for uncaught exceptions. Activity lifecycle
 * and click hooks add to or update the shared in-memory operActivityVoList, which
 * saveOperationActivityInfoToFile merges into the stored OperationVo and then clears. Each write
 * first checks the WRITE_EXTERNAL_STORAGE permission and the external storage state, turns a
 * LogInfoVo or OperationVo into JSON with GsonUtil, and silently drops any failure.
 */
package com.elrivia.logcrash.handler

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Process
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.elrivia.logcrash.utils.CrashUtils
import com.elrivia.logcrash.utils.GsonUtil
import com.elrivia.logcrash.utils.LogCommonContent
import com.elrivia.logcrash.utils.ThreadUtils
import com.elrivia.logcrash.vo.ClickViewInfoVo
import com.elrivia.logcrash.vo.CrashInfoVo
import com.elrivia.logcrash.vo.InterfaceInfoVo
import com.elrivia.logcrash.vo.LogInfoVo
import com.elrivia.logcrash.vo.LogServInfoVo
import com.elrivia.logcrash.vo.OperationActivityVo
import com.elrivia.logcrash.vo.OperationVo
import com.elrivia.logcrash.vo.PhoneInfoVo

import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter

/**
 * The private constructor leaves the companion's instance as the only object, so the paths and
 * Application set in init belong to it.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * Built when the companion is first used; building it also captures mDefaultCrashHandler,
         * which is read before init installs this object and so holds the previous handler.
         */
        val instance: CrashHandler = CrashHandler()

        // 用于存放当前运行的Activity信息
        val operActivityVoList: ArrayList<OperationActivityVo> = ArrayList()

        /**
         * 手动捕获异常信息
         *
         * @param exception
         */
        fun saveExceptionInfo(exception: Exception) {
            // Touches the lateinit application, so init must have run before any save call;
            // without the permission nothing is written.
            if (ActivityCompat.checkSelfPermission(instance.application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // 子线程写文件
                    ThreadUtils.INST.excute(Runnable {
                        // The outer try only covers handing the task to ThreadUtils, so errors
                        // during the background write are caught here.
                        try {
                        val logInfoVo = LogInfoVo()
                        logInfoVo.logType = LogCommonContent.LogType.EXCEPTION
                        // Colons are replaced because the timestamp becomes the file name; two
                        // exceptions saved with the same timestamp text get the same name, and the
                        // later write replaces the earlier file.
                        val curretnTimeDetail = CrashUtils.getCurretnTimeDetail().replace(":", "-")
                        // Log.getStackTraceString returns an empty string when the throwable or
                        // one of its causes is an UnknownHostException, which is what the fallback
                        // below covers.
                        val stackTrace = Log.getStackTraceString(exception)
                        val crashInfoVo = CrashInfoVo()
                        crashInfoVo.errorContent = stackTrace
                        crashInfoVo.errorDatetime = curretnTimeDetail
                        // The text on the first line before any colon is the exception class name;
                        // with an empty trace the class name is taken from the exception.
                        val firstLine = stackTrace.lineSequence().first()
                        // For example a first line "java.io.IOException: disk full" gives
                        // "java.io.IOException".
                        val errorType = if (firstLine.isNotEmpty()) firstLine.substringBefore(":").trim() else exception.javaClass.name
                        crashInfoVo.errorType = errorType
                        logInfoVo.crashInfoVo = crashInfoVo
                        logInfoVo.phoneInfoVo = PhoneInfoVo(instance.application)
                        logInfoVo.logServInfoVo = LogServInfoVo(instance.application)
                        val crashFileName = curretnTimeDetail + ".txt"
                        // When storage isn't writable the record is dropped without notice.
                        if (CrashUtils.isExternalStorageWritable()) {
                            val crashFile = File(instance.exceptionLogPath)
                            // The folder is created on first use; if it neither exists nor can be
                            // made, nothing is written.
                            if (crashFile.exists() || crashFile.mkdirs()) {
                                val outputStream = FileOutputStream(instance.exceptionLogPath + crashFileName)
                                // use closes the stream even when the write throws; the !! turns a
                                // null JSON result into an exception that the catch above absorbs.
                                outputStream.use { it.write(GsonUtil.gsonString(logInfoVo)!!.toByteArray()) }
                            }
                        }
                        } catch (e: Exception) {
                        }
                    })
                } catch (e: Exception) {
                }

            }
        }

        /**
         * 接口错误信息
         */
        fun saveInterfaceErrorInfo(interfaceInfoVo: InterfaceInfoVo) {
            // Unlike saveExceptionInfo, the file is written on the caller's thread.
            if (ActivityCompat.checkSelfPermission(instance.application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    val logInfoVo = LogInfoVo()
                    logInfoVo.logType = LogCommonContent.LogType.INTERFACE_ERROR
                    logInfoVo.interfaceErrorInfoVo = interfaceInfoVo
                    logInfoVo.phoneInfoVo = PhoneInfoVo(instance.application)
                    logInfoVo.logServInfoVo = LogServInfoVo(instance.application)
                    // The file is named by the interface's own interfaceDatetime with colons left
                    // in, so equal datetimes write to one file and the later one replaces the
                    // earlier.
                    val crashFileName = interfaceInfoVo.interfaceDatetime + ".txt"
                    if (CrashUtils.isExternalStorageWritable()) {
                        val crashFile = File(instance.interfaceLogPath)
                        if (crashFile.exists() || crashFile.mkdirs()) {
                            val outputStream = FileOutputStream(instance.interfaceLogPath + crashFileName)
                            outputStream.use { it.write(GsonUtil.gsonString(logInfoVo)!!.toByteArray()) }
                        }
                    }
                } catch (e: Exception) {
                }

            }
        }

        /**
         * 获取所以的错误信息
         */
        fun getCrashMessage(): ArrayList<LogInfoVo> {
            // logPath is the parent folder of crashLogPath, exceptionLogPath and interfaceLogPath.
            return CrashUtils.readFileToList(File(instance.logPath), LogInfoVo::class.java)
        }

        /**
         * 删除logInfo文件夹下所有文件
         */
        fun deleteLogInfo(): Boolean {
            // Stays false without the permission; otherwise returns what CrashUtils.deleteFile
            // reports for the whole log folder.
            var deleteResult = false
            if (ActivityCompat.checkSelfPermission(instance.application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                deleteResult = CrashUtils.deleteFile(File(instance.logPath), true)
            }
            return deleteResult
        }

        /**
         * 保存进入Activity的相关信息
         *
         * @param name
         * @param id
         */
        fun saveEnterActivityInfo(name: String, id: String?) {
            // 在Activity被新建时创建OperationActivityVo(操作Activity信息)对象
            val operationActivityVo = OperationActivityVo(id, name)
            // 加入到operActivityVoList任务栈中
            operActivityVoList.add(operationActivityVo)
        }

        /**
         * 保存停止Activity的相关信息
         *
         * @param name
         * @param id
         */
        fun saveStopActivityInfo(name: String, id: String?) {
            // size counts entries passed from the end, so operActivityVoList.size - size - 1
            // always equals i and the record matched is the one updated.
            var size = 0
            var activityVo: OperationActivityVo
            // Searching from the newest entry picks the latest record of this name and id whose
            // stopTime is still 0; if none matches, nothing changes.
            for (i in operActivityVoList.indices.reversed()) {
                activityVo = operActivityVoList[i]
                if (activityVo.name == name && activityVo.stopTime == 0L && activityVo.id.equals(id)) {
                    // Closes this record; the click and interface savers only attach data to
                    // records whose stopTime is still 0.
                    operActivityVoList[operActivityVoList.size - size - 1].setStopTime()
                    break
                }
                size++
            }
        }

        /**
         * 保存点击View的相关信息
         *
         * @param name
         * @param id
         * @param view
         */
        fun saveActivityClickInfo(name: String, id: String?, view: View) {
            // Same newest-first search as saveStopActivityInfo; a click for an Activity with no
            // open record is dropped.
            var size = 0
            var activityVo: OperationActivityVo
            for (i in operActivityVoList.indices.reversed()) {
                activityVo = operActivityVoList[i]
                if (activityVo.name == name && activityVo.stopTime == 0L && activityVo.id.equals(id)) {
                    operActivityVoList[operActivityVoList.size - size - 1].clickViewInfoList.add(ClickViewInfoVo(instance.application, view))
                    break
                }
                size++
            }
        }

        /**
         * 保存点击RecyclerView的相关信息
         *
         * @param name
         * @param id
         * @param view
         * @param recyclerView
         * @param isLongClick
         */
        fun saveActivityAdapterClickInfo(name: String, id: String?, view: View, recyclerView: RecyclerView, isLongClick: Boolean) {
            // Same search again; the RecyclerView and isLongClick flag are handed to
            // ClickViewInfoVo along with the item view.
            var size = 0
            var activityVo: OperationActivityVo
            for (i in operActivityVoList.indices.reversed()) {
                activityVo = operActivityVoList[i]
                if (activityVo.name == name && activityVo.stopTime == 0L && activityVo.id.equals(id)) {
                    operActivityVoList[operActivityVoList.size - size - 1].clickViewInfoList.add(ClickViewInfoVo(instance.application, view, recyclerView, isLongClick))
                    break
                }
                size++
            }
        }

        /**
         * 保存数据请求与相应的相关信息
         *
         * @param name
         * @param id
         * @param interfaceInfoVo
         */
        fun saveActivityInterfaceInfo(name: String, id: String?, interfaceInfoVo: InterfaceInfoVo) {
            var size = 0
            var activityVo: OperationActivityVo
            for (i in operActivityVoList.indices.reversed()) {
                activityVo = operActivityVoList[i]
                if (activityVo.name == name && activityVo.stopTime == 0L && activityVo.id.equals(id)) {
                    // The list keeps the caller's InterfaceInfoVo object itself, so later changes
                    // to it appear in the saved history.
                    operActivityVoList[operActivityVoList.size - size - 1].interfaceInfoList.add(interfaceInfoVo)
                    break
                }
                size++
            }
        }

        /**
         * 保存操作历史信息到文件
         */
        fun saveOperationActivityInfoToFile() {
            // Merges the in-memory history into the stored file: the saved OperationVo is read
            // back, the current list is appended, and the whole result is written over the file.
            if (ActivityCompat.checkSelfPermission(instance.application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (CrashUtils.isExternalStorageWritable()) {
                        var operationVo: OperationVo? = getOperationMessage()
                        // With no stored history yet, a new OperationVo is made from the live
                        // list.
                        if (operationVo == null) {
                            operationVo = OperationVo(operActivityVoList)
                        } else {
                            operationVo.operActivityVoList.addAll(operActivityVoList)
                        }
                        val crashFile = File(instance.operationPath)
                        if (crashFile.exists() || crashFile.mkdirs()) {
                            val outputStream = FileOutputStream(instance.operationPath + instance.operationFileName)
                            outputStream.use { it.write(GsonUtil.gsonString(operationVo)!!.toByteArray()) }
                            // The list is cleared only after a successful write, so entries from a
                            // failed write stay for the next call instead of being lost.
                            operActivityVoList.clear()
                        }
                    }
                } catch (e: Exception) {
                }

            }
        }

        /**
         * 获取OperationVo全局操作历史信息
         *
         * @return
         */
        fun getOperationMessage(): OperationVo? {
            // Reads the single operation file at operationPath plus operationFileName.
            return CrashUtils.readFileToBean(File(instance.operationPath + instance.operationFileName), OperationVo::class.java)
        }

        /**
         * 删除operation文件
         */
        fun deleteOperationInfo(): Boolean {
            var deleteResult = false
            if (ActivityCompat.checkSelfPermission(instance.application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Removes only the operation file, leaving the log folders; stays false without
                // the permission.
                deleteResult = CrashUtils.deleteFile(File(instance.operationPath + instance.operationFileName), true)
            }
            return deleteResult
        }
    }

    /**
     * 程序的Context对象
     */
    lateinit var application: Application

    /**
     * 系统默认的UncaughtException处理类
     */
    private val mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Every path set in init ends with File.separator, so callers append a file name directly.
     */
    lateinit var operationPath: String// 全局History文件
    /**
     * Each save replaces this one file with the merged history.
     */
    var operationFileName = "operation.txt"// 全局History文件名称
    lateinit var logPath: String// 文件夹下
    lateinit var crashLogPath: String// 崩溃文件夹名称
    lateinit var exceptionLogPath: String// 异常文件夹名称
    lateinit var interfaceLogPath: String// 接口文件夹名称

    /**
     * 初始化,注册Context对象, 获取系统默认的UncaughtException处理器, 设置该CrashHandler为程序的默认处理器
     *
     * @param application
     */
    fun init(application: Application) {
        this.application = application
        // operation and log are sibling folders under the Ysb external files folder; crash,
        // exception and interface sit inside log.
        this.operationPath = application.getExternalFilesDir("Ysb").toString() + File.separator + "operation" + File.separator
        this.logPath = application.getExternalFilesDir("Ysb").toString() + File.separator + "log" + File.separator
        this.crashLogPath = application.getExternalFilesDir("Ysb").toString() + File.separator + "log" + File.separator + "crash" + File.separator
        this.exceptionLogPath = application.getExternalFilesDir("Ysb").toString() + File.separator + "log" + File.separator + "exception" + File.separator
        this.interfaceLogPath = application.getExternalFilesDir("Ysb").toString() + File.separator + "log" + File.separator + "interface" + File.separator
        // Installed last, so by the time this object handles a crash the Application and paths are
        // already set.
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // 保存异常信息到sdCard中
        saveCrashInfo(ex)
        // 交给系统默认的异常处理器来处理, 没有则直接结束进程
        if (mDefaultCrashHandler != null) {
            // Passes the crash on to the handler that was in place before init.
            mDefaultCrashHandler.uncaughtException(thread, ex)
        } else {
            Process.killProcess(Process.myPid())
        }
        // Ends the process in case it is still running after the previous step.
        System.exit(0)
    }

    /**
     * 保存错误信息到文件中
     */
    private fun saveCrashInfo(ex: Throwable) {
        // Without the permission the crash isn't recorded, but uncaughtException still passes it
        // on.
        if (ActivityCompat.checkSelfPermission(instance.application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                ex.printStackTrace(printWriter)
                // Each cause in the chain is printed again as its own full trace after the main
                // one.
                var cause: Throwable? = ex.cause
                while (cause != null) {
                    cause.printStackTrace(printWriter)
                    cause = cause.cause
                }
                printWriter.close()
                var crashStrLog = stringWriter.toString()
                // The check searches the whole text, so a crash is kept when any frame or message
                // contains "com.yixin."; other crashes aren't written.
                if (!TextUtils.isEmpty(crashStrLog) && crashStrLog.contains("com.yixin.")) {// 只处理本应用包名下的崩溃日志
                    val logInfoVo = LogInfoVo()
                    logInfoVo.logType = LogCommonContent.LogType.CRASH
                    val curretnTimeDetail = CrashUtils.getCurretnTimeDetail()
                    val crashInfoVo = CrashInfoVo()
                    crashInfoVo.errorContent = crashStrLog
                    crashInfoVo.errorDatetime = curretnTimeDetail
                    // A stack trace starts with the class name, then ": message", so text on the
                    // first line before any colon is the type, e.g. "java.lang.IllegalStateException: boom"
                    // gives "java.lang.IllegalStateException".
                    val firstLine = crashStrLog.lineSequence().first()
                    val errorType = firstLine.substringBefore(":").trim()
                    crashInfoVo.errorType = errorType// 错误类型
                    logInfoVo.crashInfoVo = crashInfoVo
                    logInfoVo.phoneInfoVo = PhoneInfoVo(instance.application)
                    logInfoVo.logServInfoVo = LogServInfoVo(instance.application)
                    // Unlike saveExceptionInfo, errorDatetime keeps its colons and only the file
                    // name has them replaced.
                    val crashFileName = curretnTimeDetail.replace(":", "-") + ".txt"
                    if (CrashUtils.isExternalStorageWritable()) {
                        val crashFile = File(crashLogPath)
                        if (crashFile.exists() || crashFile.mkdirs()) {
                            // A crash at the same timestamp text as an earlier one replaces that
                            // file.
                            val outputStream = FileOutputStream(crashLogPath + crashFileName)
                            outputStream.use { it.write(GsonUtil.gsonString(logInfoVo)!!.toByteArray()) }
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }
    }
}
