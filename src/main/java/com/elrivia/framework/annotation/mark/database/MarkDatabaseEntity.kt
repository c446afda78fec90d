package com.elrivia.framework.annotation.mark.database

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 在类上标记该注解代表该类使用数据库字段映射
 */
@DocumentCatalog("M98_01_02_01")
@DocumentDescribe("在类上标记该注解代表该类使用数据库字段映射")
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class MarkDatabaseEntity()
