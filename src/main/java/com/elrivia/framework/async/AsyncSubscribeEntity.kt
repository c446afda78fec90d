/*
 * Holds a no-argument block that AsyncHandler.observer runs at once on the calling thread, before
 * background work starts.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.ObserverLifecycleType

@DocumentCatalog("M94_03_01")
@DocumentDescribe("用于存储异步操作的开始订阅数据")
class AsyncSubscribeEntity(
        lifecycleType: ObserverLifecycleType,
        val block: () -> Unit
) : AbstractAsyncEntity(lifecycleType)
