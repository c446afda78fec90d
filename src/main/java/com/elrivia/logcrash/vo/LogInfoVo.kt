/*
 * Bundles one log entry: a type tag plus optional business, phone, crash and interface parts.
 * Every part defaults to null, so a caller fills only the parts that fit the entry's type.
 */
package com.elrivia.logcrash.vo

import java.io.Serializable

/**
 * 日志实体
 */
class LogInfoVo : Serializable {
    /**
     * 日志类型
     */
    var logType: String? = null

    /**
     * 业务信息
     */
    var logServInfoVo: LogServInfoVo? = null

    /**
     * 手机信息
     */
    var phoneInfoVo: PhoneInfoVo? = null

    /**
     * 崩溃日志信息
     */
    var crashInfoVo: CrashInfoVo? = null

    /**
     * 接口日志信息
     */
    var interfaceErrorInfoVo: InterfaceInfoVo? = null

    /**
     * Each nested part prints through its own toString, and any unset part prints as null.
     */
    override fun toString(): String {
        return "LogInfoVo(" +
                "type=" + logType +
                ", logServInfoVo=" + logServInfoVo +
                ", phoneInfoVo=" + phoneInfoVo +
                ", crashInfoVo=" + crashInfoVo +
                ", interfaceErrorInfoVo=" + interfaceErrorInfoVo +
                ")"
    }
}
