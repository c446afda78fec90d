/*
 * Marks a function with a required string, which its description calls the name given to a
 * database query result.
 */
package com.elrivia.framework.annotation.inject.database

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * BINARY retention keeps it in class files but out of runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@DocumentCatalog("M98_02_05_06")
@DocumentDescribe("主要用于标记数据库查询结果的指定命名")
annotation class InjectDatabaseResult(

    /**
     * @param value 参数名称
     */
    val value: String

)
