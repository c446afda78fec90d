package com.elrivia.framework.annotation.inject.ui

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于Activity的分组，可以按分组批量关闭等
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
@DocumentCatalog("M98_02_01_02")
@DocumentDescribe("主要用于Activity的分组，可以按分组批量关闭等")
annotation class InjectGroup(val value:String)
