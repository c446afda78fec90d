/*
 * Holds the work block that AsyncHandler.observer runs on an io-scheduler thread, passing an
 * AsyncEvent to report results.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.ObserverLifecycleType

@DocumentCatalog("M94_03_02")
@DocumentDescribe("用于存储异步操作的运行数据")
class AsyncRunEntity(
        lifecycleType: ObserverLifecycleType,
        val block: (AsyncEvent) -> Unit
) : AbstractAsyncEntity(lifecycleType)
