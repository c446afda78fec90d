package com.elrivia.framework.annotation.inject.remote

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * @describe 主要用于远程调用的相关参数的注入
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
@DocumentCatalog("M98_02_06_01")
@DocumentDescribe("主要用于远程调用的相关参数的注入")
annotation class InjectRemoteParam(val criteria: KClass<*>, val intercept: Boolean = false, val vo: KClass<*>)
