/*
 * Wraps one Observable emitter so RUN blocks can report results: success may be called repeatedly,
 * while error or complete ends the stream.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import io.reactivex.ObservableEmitter

@DocumentCatalog("M94_04")
@DocumentDescribe("主要用于异步操作时，进行指定的成功、失败、完成等方法的指派")
class AsyncEvent(
        private var emitter: ObservableEmitter<Any>
) {

    fun success(result: Any) {
        emitter.onNext(result)
    }

    fun error(e: Throwable) {
        emitter.onError(e)
    }

    fun complete() {
        emitter.onComplete()
    }

}
