/*
 * Parameterless marker placed on fields that receive a service dependency.
 */
package com.elrivia.framework.annotation.inject.service

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * BINARY retention stores it in class files but hides it from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
@DocumentCatalog("M98_02_03_01")
@DocumentDescribe("主要用于服务类的依赖注入")
annotation class InjectService
