package com.elrivia.framework.annotation.mark.ui

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 在Fragment上标记该注解，主要用于onResume周期再次执行时是否需要执行自定义刷新周期方法
 */
@DocumentCatalog("M98_01_01_01")
@DocumentDescribe("在Fragment上标记该注解，主要用于onResume周期再次执行时是否需要执行自定义刷新周期方法")
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class MarkRefresh
