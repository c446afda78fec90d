/*
 * Parameterless marker for functions, kept at RUNTIME so reflection can find it on a method while
 * the program runs.
 */
package com.elrivia.framework.annotation.aop.cycle

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
annotation class AopOnCreate(

)
