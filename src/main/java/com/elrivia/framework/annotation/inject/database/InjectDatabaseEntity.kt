/*
 * Marks a function with a class reference, which its description calls the type of a database
 * query result.
 */
package com.elrivia.framework.annotation.inject.database

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * BINARY retention hides the class reference from runtime reflection; KClass<out Any> accepts any
 * non-null class.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@DocumentCatalog("M98_02_05_05")
@DocumentDescribe("主要用于标记数据库查询结果的类型")
annotation class InjectDatabaseEntity(

    val value: KClass<out Any>

)
