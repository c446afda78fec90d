/*
 * Marks a field with an SQL script string and a statement type from SQLOperType, both required, as
 * its description of SQL injection states.
 */
package com.elrivia.framework.annotation.inject.database

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.SQLOperType
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Applies to fields, not functions; BINARY retention keeps both values out of runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@DocumentCatalog("M98_02_05_01")
@DocumentDescribe("主要用于sql脚本的注入")
annotation class InjectSQL(

    /**
     * @param sql sql字符串
     */
    val sql: String,

    /**
     * @param type 语句类型
     */
    val type: SQLOperType

)
