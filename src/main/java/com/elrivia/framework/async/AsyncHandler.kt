/*
 * Runs caller-supplied lifecycle blocks around one piece of background work using RxJava. observer
 * first runs SUBSCRIBE blocks on the calling thread, then starts RUN blocks on the io scheduler.
 * Each emitted value goes to SUCCESS blocks, a failure to ERROR blocks and completion to COMPLETE
 * blocks, all on the Android main thread. executeByType picks the entities for every phase in
 * argument order.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import com.elrivia.framework.constant.ObserverLifecycleType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * 用于异步操作，采用观察者模式
 */
@DocumentCatalog("M94_01")
@DocumentDescribe("用于异步操作，采用观察者模式")
object AsyncHandler {

    /**
     * @param entities 传递参数为预定类型的实体对象
     */
    @JvmStatic
    @DocumentTitle("异步操作 - 观察者方式")
    @DocumentDescribe("传递参数为预定类型的实体对象")
    fun observer(vararg entities: AbstractAsyncEntity) {

        // 推送周期各一次
        executeByType<AsyncSubscribeEntity>(ObserverLifecycleType.SUBSCRIBE, entities) {
            it.block()
        }
        // 执行主体方法
        Observable.create<Any> { emitter: ObservableEmitter<Any> ->
            executeByType<AsyncRunEntity>(ObserverLifecycleType.RUN, entities) {
                // Every RUN block shares this emitter, so once one calls error or complete, RxJava
                // drops later emissions; an exception thrown here is routed to onError.
                it.block(AsyncEvent(emitter))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    executeByType<AsyncErrorEntity>(ObserverLifecycleType.ERROR, entities) { entity ->
                        entity.block(it)
                    }
                },
                onComplete = {
                    executeByType<AsyncCompleteEntity>(ObserverLifecycleType.COMPLETE, entities) {
                        it.block()
                    }
                }
        ) {
            executeByType<AsyncSuccessEntity<Any>>(ObserverLifecycleType.SUCCESS, entities) { entity ->
                entity.block(it)
            }
        }
    }

    /**
     * 循环所有的传入参数，以函数方式传入指定周期的实体
     */
    @DocumentDescribe("循环所有的传入参数，以函数方式传入指定周期的实体")
    @DocumentTitle("执行特定周期方法")
    private fun <T> executeByType(
            type: ObserverLifecycleType,
            entities: Array<out AbstractAsyncEntity>,
            block: (T) -> Unit
    ) {
        // Selection uses lifecycleType alone, so an entity whose type disagrees with its class
        // fails when the block receives it; a phase with no match does nothing.
        entities.filter {
            it.lifecycleType == type
        }.forEach {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }

}
