/*
 * Marks a function with an array of classes, which its description calls dispatch classes invoked
 * in order.
 */
package com.elrivia.framework.annotation.aop.dispatcher

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * RUNTIME retention lets reflection read the class array, in its declared order, while the program
 * runs.
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@DocumentCatalog("M98_03_04")
@DocumentDescribe("主要用于派发类的顺序调用")
annotation class AopDispatcher(

    val value: Array<KClass<*>>

)
