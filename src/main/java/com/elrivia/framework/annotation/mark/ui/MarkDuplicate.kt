package com.elrivia.framework.annotation.mark.ui

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 在activity标记，代表该activity可以被重复打开
 */
@DocumentCatalog("M98_01_01_02")
@DocumentDescribe("在activity标记，代表该activity可以被重复打开")
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class MarkDuplicate
