/*
 * Marks functions for backend calls, as its description states, with a required handler name and
 * an intercept flag that defaults to true.
 */
package com.elrivia.framework.annotation.aop.remote

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * BINARY retention keeps it in class files, not in runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@DocumentCatalog("M98_03_01")
@DocumentDescribe("主要用于后台接口调用")
annotation class AopRemote(

    /**
     * @Notes : 拦截处理方法
     */
    val value: String,

    /**
     * @Notes : 错误后是否拦截依赖调用
     */
    val intercept: Boolean = true

)
