/*
 * Holds one crash record: its time, content and type as nullable strings, all null until a caller
 * sets them.
 */
package com.elrivia.logcrash.vo

import java.io.Serializable

/**
 * 程序崩溃信息实体类
 */
class CrashInfoVo : Serializable {
    /**
     * 崩溃发生时间
     */
    var errorDatetime: String? = null

    /**
     * 崩溃内容
     */
    var errorContent: String? = null

    /**
     * 崩溃类型
     */
    var errorType: String? = null

    override fun toString(): String {
        // Each value is wrapped in single quotes, and an unset one prints as null.
        return "CrashInfoVo{" +
                "errorDatetime='" + errorDatetime + '\''.toString() +
                ", errorContent='" + errorContent + '\''.toString() +
                ", errorType='" + errorType + '\''.toString() +
                '}'.toString()
    }
}
