/*
 * Declares a single hook, callDispatcherMethod, taking a target of type T and returning nothing,
 * with its name kept as a constant.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog(value = "M95_02_07")
@DocumentDescribe(value = "调度执行方法注入方法集合")
interface InjectDispatcherMethodConstraint<T>
{
    fun callDispatcherMethod(target:T)

    companion object
    {
        const val callDispatcherMethodMethodName = "callDispatcherMethod"
    }
}
