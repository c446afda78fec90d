/*
 * Marks a function with one event kind and an array of target ids; RUNTIME retention lets
 * reflection read both while the app runs.
 */
package com.elrivia.framework.annotation.inject.dispatcher

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @describe 主要用于视图事件的注入，目前支持点击、长按
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
@DocumentCatalog("M98_02_04_01")
@DocumentDescribe("主要用于视图事件的注入，目前支持点击、长按")
annotation class InjectDispatcher(val event:EventType,val id:IntArray){
    /**
     * Four kinds are defined; each annotated function names exactly one, while id may list several
     * targets.
     */
    enum class EventType{
        CLICK,LONG_CLICK,ADAPTER_CLICK,ADAPTER_LONG_CLICK
    }
}
