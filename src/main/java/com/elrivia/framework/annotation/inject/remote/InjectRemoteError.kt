package com.elrivia.framework.annotation.inject.remote

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于远程调用自定义错误处理方法的注入
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
@DocumentCatalog("M98_02_06_03")
@DocumentDescribe("主要用于远程调用自定义错误处理方法的注入")
annotation class InjectRemoteError(val value: String)
