/*
 * Marks a field with a name for an SQL script, as its description states.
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
 * The value defaults to empty, so the annotation can be used without arguments.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@DocumentCatalog("M98_02_05_02")
@DocumentDescribe("主要用于sql脚本名称的指定注入")
annotation class InjectSQLDescribe(

    val value: String  = ""

)
