/*
 * Wraps caller lambdas in async entities, each tagged with its ObserverLifecycleType stage and
 * returned as AbstractAsyncEntity so that different stages can be collected together.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.ObserverLifecycleType

/**
 * 用于观察者模式中生命周期的实现
 */
@DocumentCatalog("M94_02")
@DocumentDescribe("用于观察者模式中生命周期的实现")
object Observer {

    @JvmStatic
    fun onSubscribe(block: () -> Unit): AbstractAsyncEntity {
        return AsyncSubscribeEntity(ObserverLifecycleType.SUBSCRIBE, block)
    }

    @JvmStatic
    fun onRun(block: (AsyncEvent) -> Unit): AbstractAsyncEntity {
        return AsyncRunEntity(ObserverLifecycleType.RUN, block)
    }

    @JvmStatic
    fun <T> onSuccess(block: T.() -> Unit): AbstractAsyncEntity {
        // The receiver lambda fits the (T) -> Unit field, so inside the block this is the result.
        return AsyncSuccessEntity(ObserverLifecycleType.SUCCESS, block)
    }

    @JvmStatic
    fun onError(block: Throwable.() -> Unit): AbstractAsyncEntity {
        // Inside the block, this is the error.
        return AsyncErrorEntity(ObserverLifecycleType.ERROR, block)
    }

    @JvmStatic
    fun onComplete(block: () -> Unit): AbstractAsyncEntity {
        return AsyncCompleteEntity(ObserverLifecycleType.COMPLETE, block)
    }
}
