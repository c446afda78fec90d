package com.elrivia.logcrash.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 日志写文件的后台线程：单例，任务按提交顺序在同一个后台线程上执行
 */
enum class ThreadUtils {
    INST;

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        val thread = Thread(runnable, "logcrash-writer")
        thread.isDaemon = true
        thread
    }

    fun excute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
