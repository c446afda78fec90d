package com.elrivia.framework.annotation.inject.remote

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于远程调用方法忽略错误的标记
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
@DocumentCatalog("M98_02_06_02")
@DocumentDescribe("主要用于远程调用方法忽略错误的标记")
annotation class InjectIgnore
