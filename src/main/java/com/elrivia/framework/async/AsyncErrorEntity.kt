/*
 * Holds a block that AsyncHandler.observer runs on the main thread with the Throwable when RUN
 * work fails.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.ObserverLifecycleType

@DocumentCatalog("M94_03_04")
@DocumentDescribe("用于存储异步操作的失败数据")
class AsyncErrorEntity(
        lifecycleType: ObserverLifecycleType,
        val block: (Throwable) -> Unit
) : AbstractAsyncEntity(lifecycleType)
