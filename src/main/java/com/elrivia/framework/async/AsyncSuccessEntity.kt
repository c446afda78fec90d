/*
 * Holds the callback that receives a result of type T, tagged with the lifecycle stage passed to
 * the base entity.
 */
package com.elrivia.framework.async

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.framework.constant.ObserverLifecycleType

@DocumentCatalog("M94_03_03")
@DocumentDescribe("用于存储异步操作的成功数据")
class AsyncSuccessEntity<T>(
        lifecycleType: ObserverLifecycleType,
        val block: (T) -> Unit
) : AbstractAsyncEntity(
        lifecycleType
)
