/*
 * Parameterless marker for fields, which its description says flags an auto-increment database
 * column.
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
 * Targets fields, unlike the function markers, and BINARY retention keeps it from runtime
 * reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@DocumentCatalog("M98_02_05_03")
@DocumentDescribe("主要用于标明数据库自增列")
annotation class InjectDatabaseAutoincrement(

)
