package com.elrivia.framework.annotation.test

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 用于标记那些是测试专用接口
 */
@DocumentCatalog("M98_04_01")
@DocumentDescribe("用于标记那些是测试专用接口")
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class Test
