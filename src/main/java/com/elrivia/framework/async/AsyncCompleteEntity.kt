/*
 * Holds a no-argument block that AsyncHandler.observer runs on the main thread once RUN work calls
 * complete.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.ObserverLifecycleType

@DocumentCatalog("M94_03_05")
@DocumentDescribe("用于存储异步操作的完成数据")
class AsyncCompleteEntity(
        lifecycleType: ObserverLifecycleType,
        val block: () -> Unit
) : AbstractAsyncEntity(lifecycleType)
