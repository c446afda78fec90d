/*
 * Declares a SQL script manager with an init step and a lookup that turns a description into an
 * SQLEntity; the companion constants spell both method names exactly.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.SQLOperType

/*
 *  数据库脚本管理注入方法集合
 */
@DocumentCatalog("M95_02_05")
@DocumentDescribe("数据库脚本管理注入方法集合")
interface SQLManagerConstraint {
    fun init()
    fun getSqlEntity(sqlDesc: String): SQLEntity

    companion object {
        const val initMethodName = "init"
        const val getSqlEntityMethodName = "getSqlEntity"
    }

    /**
     * Pairs the SQL text with its SQLOperType and with the kind of description that getSqlEntity
     * takes.
     */
    data class SQLEntity(
        val sqlDesc: String,
        val sqlOperType: SQLOperType,
        val sql: String
    )
}
