/*
 * Captures device facts when built: OS release and model from Build, and network status from
 * CrashUtils.getNetWorkStatus using the given context. version is a fixed literal, not read from
 * the app package.
 */
package com.elrivia.logcrash.vo

import android.app.Application
import android.os.Build

import com.elrivia.logcrash.utils.CrashUtils

import java.io.Serializable

/**
 * 手机信息实体
 */
class PhoneInfoVo(context: Application) : Serializable {
    /**
     * 安卓App版本信息
     */
    var version: String? = "2.0.2"

    /**
     * 安卓系统版本
     */
    var osVersion: String?

    /**
     * 手机型号
     */
    var model: String?

    /**
     * 网络类型
     */
    var net: String?

    override fun toString(): String {
        return "PhoneInfoVo{" +
                "version='" + version + '\''.toString() +
                ", osVersion='" + osVersion + '\''.toString() +
                ", model='" + model + '\''.toString() +
                ", net='" + net + '\''.toString() +
                '}'.toString()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so version is
     * already set when this runs. Every field stays a var that callers may overwrite later.
     */
    init {
        osVersion = Build.VERSION.RELEASE
        model = Build.MODEL
        net = CrashUtils.getNetWorkStatus(context)
    }
}
