/*
 * Base of the async entities; AsyncHandler.observer picks which ones to run purely by their
 * lifecycleType.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.ObserverLifecycleType

@DocumentCatalog("M94_03")
@DocumentDescribe("用于存储异步操作的顶级抽象数据")
abstract class AbstractAsyncEntity(
        val lifecycleType: ObserverLifecycleType
)
