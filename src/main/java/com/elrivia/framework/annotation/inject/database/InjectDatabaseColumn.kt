/*
 * Marks a field with a string, which its description says designates a database column.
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
 * BINARY retention keeps the string in the class file but not in runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@DocumentCatalog("M98_02_05_04")
@DocumentDescribe("主要用于标明数据库列")
annotation class InjectDatabaseColumn(

    val value: String

)
