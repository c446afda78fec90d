/*
 * Groups shared string constants into nested objects: log type labels, network codes, clicked view
 * types, and the SharedPreferences file name, mode and keys used by CrashUtils.
 */
package com.elrivia.logcrash.utils

class LogCommonContent {

    object LogType {
        /**
         * 异常
         */
        var EXCEPTION = "EXCEPTION"

        /**
         * 接口收到的异常错误和本地错误
         */
        val INTERFACE_ERROR = "INTERFACE_ERROR"

        /**
         * 崩溃
         */
        val CRASH = "CRASH"
    }

    object NetworkType {
        /**
         * getNetWorkStatus starts from "0" and replaces it only when WiFi or a listed cellular
         * generation is detected.
         */
        val NETWORK_CLASS_UNKNOWN = "0"
        val NETWORK_WIFI = "1"
        val NETWORK_CLASS_2_G = "2"
        val NETWORK_CLASS_3_G = "3"
        val NETWORK_CLASS_4_G = "4"
    }

    object ClickViewType {
        var ACTIVITY = "ACTIVITY"

        var RECYCLERVIEW = "RECYCLERVIEW"
    }

    object SharedPreferencesParam {
        val FILE_NAME = "FILE"
        val MODE = 0

        val servId = "servId"
        val servName = "servName"
        val mobile = "mobile"
    }
}
