/*
 * Marks functions for database operations, as its description states, and carries one required
 * string.
 */
package com.elrivia.framework.annotation.aop.database

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * BINARY retention keeps it in the class file but out of runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@DocumentCatalog("M98_03_03")
@DocumentDescribe("主要用于数据库的操作")
annotation class AopDatabase(

    val value: String  //mapper总清单表名

)
