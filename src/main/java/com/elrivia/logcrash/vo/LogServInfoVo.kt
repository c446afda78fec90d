/*
 * Snapshots the current user's id, name and mobile number from shared preferences when the object
 * is built. It uses CrashUtils.getSpValue with keys from LogCommonContent.
 */
package com.elrivia.logcrash.vo

import android.app.Application

import com.elrivia.logcrash.utils.CrashUtils
import com.elrivia.logcrash.utils.LogCommonContent

import java.io.Serializable

/**
 * 业务信息实体
 */
class LogServInfoVo(application: Application) : Serializable {
    /**
     * 用户id
     */
    var servId: String?

    /**
     * 用户名姓名
     */
    var servName: String?

    /**
     * 电话号码
     */
    var mobile: String?
    override fun toString(): String {
        // All three values print in single quotes, and a missing one shows as null.
        return "LogServInfoVo{" +
                "servId='" + servId + '\''.toString() +
                ", servName='" + servName + '\''.toString() +
                ", mobile='" + mobile + '\''.toString() +
                '}'.toString()
    }

    /**
     * The fields have no initializers, so this block must assign all three. They are read once, so
     * later preference changes never reach an existing object.
     */
    init {
        servId = CrashUtils.getSpValue(application, LogCommonContent.SharedPreferencesParam.servId)
        servName = CrashUtils.getSpValue(application, LogCommonContent.SharedPreferencesParam.servName)
        mobile = CrashUtils.getSpValue(application, LogCommonContent.SharedPreferencesParam.mobile)
    }
}
