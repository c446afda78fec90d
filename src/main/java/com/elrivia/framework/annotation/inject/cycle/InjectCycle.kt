/*
 * Tags a function with one of seven lifecycle stages; its description names Activity and Fragment
 * lifecycle methods.
 */
package com.elrivia.framework.annotation.inject.cycle

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * BINARY retention keeps the stage in the class file, hidden from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@DocumentCatalog("M98_02_02_01")
@DocumentDescribe("主要用于Activity和Fragment的生命周期方法的注入")
annotation class InjectCycle(

    /**
     * @Notes : 生命周期的类型
     */
    val value: CycleType

) {

    /**
     * Nesting the enum limits value to these constants.
     */
    enum class CycleType {
        CONSTRUCTOR,
        RENDER,
        MOUNT,
        UPDATE,
        REFRESH,
        BACK,
        PUSH
    }

}
