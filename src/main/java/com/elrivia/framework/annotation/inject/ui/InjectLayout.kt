/*
 * Class annotation carrying one Int layout value for an activity, fragment or adapter item, kept
 * in class files but not at run time.
 */
package com.elrivia.framework.annotation.inject.ui

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于组件的布局注入：
 * 1、activity的布局注入
 * 2、fragment的布局注入
 * 3、适配器的条目布局注入
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
@DocumentCatalog("M98_02_01_01")
@DocumentDescribe("主要用于组件的布局注入：\n"
        + "1、activity的布局注入\n"
        + "2、fragment的布局注入\n"
        + "3、适配器的条目布局注入\n")
/**
 * value has no default, so every use must supply it; nothing here checks that it names a real
 * resource.
 */
annotation class InjectLayout(val value: Int)
