package com.elrivia.framework.annotation.inject.remote

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于标记远程调用时是否需要分页处理
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MustBeDocumented
@DocumentCatalog("M98_02_06_04")
@DocumentDescribe("主要用于标记远程调用时是否需要分页处理")
annotation class InjectPaging(val limit: Int = 20, val offset: Int = 0)
