package com.elrivia.framework.annotation.inject.ui

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于View的自动赋值，使用场景为Activity、Fragment、Adapter等
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
@DocumentCatalog("M98_02_01_03")
@DocumentDescribe("主要用于View的自动赋值，使用场景为Activity、Fragment、Adapter等")
annotation class InjectView(val attr: String = "", val id: Int, val validate: String = "")
