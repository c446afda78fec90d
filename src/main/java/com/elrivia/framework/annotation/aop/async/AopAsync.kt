/*
 * Marks functions for asynchronous work on a child thread, as its description states; it carries
 * no parameters.
 */
package com.elrivia.framework.annotation.aop.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * RUNTIME retention keeps it readable through reflection at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@DocumentCatalog("M98_03_02")
@DocumentDescribe("主要用于子线程异步操作")
annotation class AopAsync(
)
