package com.elrivia.framework.annotation.inject.dispatcher

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于派发类调度方法的注入
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
@DocumentCatalog("M98_02_04_02")
@DocumentDescribe("主要用于派发类调度方法的注入")
annotation class InjectDispatcherMethod
